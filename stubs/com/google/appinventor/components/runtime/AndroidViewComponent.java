// Part of the component runtime stand-in: a component shown as an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component
{
    public abstract View getView();

    public int Width()
    {
        return getView().getWidth();
    }

    public void Width(int width)
    {
        setLength(width, true);
    }

    public int Height()
    {
        return getView().getHeight();
    }

    public void Height(int height)
    {
        setLength(height, false);
    }

    /** -1: automatic; -2: fill parent (along the row or column: the room left there); else pixels. */
    private void setLength(int length, boolean isWidth)
    {
        View view = getView();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        boolean along = isWidth == (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL);
        int size = length == -2 ? (along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT)
                : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
        if (isWidth) {
            params.width = size;
        } else {
            params.height = size;
        }
        if (along) {
            params.weight = length == -2 ? 1 : 0;
        }
        view.setLayoutParams(params);
    }
}
