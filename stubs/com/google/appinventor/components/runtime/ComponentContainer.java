// Part of the component runtime stand-in: what holds components (the screen's column, an arrangement's row).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public interface ComponentContainer
{
    Form $form();

    LinearLayout $layout();

    /** Adds a component's view at the end, at its own size. */
    default void $add(View view)
    {
        $layout().addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
