// Stand-in for the component runtime's TextBox: a one-line text field with a hint.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.EditText;

/**
 * An EditText in its container; Text reads or writes its content, and Hint sets its hint.
 */
public class TextBox extends AndroidViewComponent
{
    private final EditText view;

    public TextBox(ComponentContainer container)
    {
        view = new EditText(container.$form());
        container.$add(view);
    }

    @Override
    public View getView()
    {
        return view;
    }

    public void Hint(String hint)
    {
        view.setHint(hint);
    }

    public String Text()
    {
        return view.getText().toString();
    }

    public void Text(String text)
    {
        view.setText(text);
    }
}
