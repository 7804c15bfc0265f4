// Stand-in for the component runtime's Button: a push button with a colour, shape or image; raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

/**
 * An Android button in its container that raises Click; updateAppearance shows any loaded image,
 * or else the colour and shape.
 */
public class Button extends AndroidViewComponent
{
    private final android.widget.Button view;
    private int backgroundColor;
    private int shape;
    private Drawable image;

    public Button(ComponentContainer container)
    {
        view = new android.widget.Button(container.$form());
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.$add(view);
    }

    @Override
    public View getView()
    {
        return view;
    }

    public void BackgroundColor(int argb)
    {
        backgroundColor = argb;
        updateAppearance();
    }

    public void FontSize(float size)
    {
        view.setTextSize(size);
    }

    /** 0: default, 1: rounded. */
    public void Shape(int shape)
    {
        this.shape = shape;
        updateAppearance();
    }

    /** An image from the app's assets, shown in place of the colour. */
    public void Image(String asset) throws IOException
    {
        try (InputStream in = view.getContext().getAssets().open(asset)) {
            image = Drawable.createFromStream(in, asset);
        }
        updateAppearance();
    }

    public void Text(String text)
    {
        view.setText(text);
    }

    private void updateAppearance()
    {
        if (image != null) {
            view.setBackground(image);
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        // Shapes 2 and 3 get square corners here, unlike App Inventor's rectangular and oval
        // buttons.
        background.setCornerRadius(shape == 1 ? 10 * view.getResources().getDisplayMetrics().density : 0);
        view.setBackground(background);
    }
}
