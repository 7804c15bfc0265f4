// Stand-in for the component runtime's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A row whose LinearLayout, horizontal by Android's default, sits in the parent and holds children
 * added through $layout.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer
{
    private final ComponentContainer container;
    private final LinearLayout layout;

    public HorizontalArrangement(ComponentContainer container)
    {
        this.container = container;
        layout = new LinearLayout(container.$form());
        container.$add(layout);
    }

    @Override
    public View getView()
    {
        return layout;
    }

    @Override
    public Form $form()
    {
        return container.$form();
    }

    @Override
    public LinearLayout $layout()
    {
        return layout;
    }
}
