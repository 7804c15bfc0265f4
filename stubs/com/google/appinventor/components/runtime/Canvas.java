// Stand-in for the component runtime's Canvas: a drawing surface over a background colour or picture.
// Taps raise Touched, finger moves raise Dragged.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Canvas extends AndroidViewComponent
{
    private final CanvasView view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** What was drawn, kept apart from the background so that Clear leaves the background. */
    private Bitmap drawing;
    private android.graphics.Canvas pen;
    /** null: the background is plain white. */
    private Bitmap backgroundImage;

    public Canvas(ComponentContainer container)
    {
        view = new CanvasView(container.$form());
        paint.setTextSize(14 * view.getResources().getDisplayMetrics().density);
        container.$add(view);
    }

    @Override
    public View getView()
    {
        return view;
    }

    /** 0: text starts at x, 1: is centred on it, 2: ends at it. */
    public void TextAlignment(int alignment)
    {
        paint.setTextAlign(Paint.Align.values()[alignment]);
    }

    /** A picture file, stretched over the canvas; a path to no picture leaves the background plain. */
    public void BackgroundImage(String path)
    {
        backgroundImage = BitmapFactory.decodeFile(path);
        view.invalidate();
    }

    public void PaintColor(int argb)
    {
        paint.setColor(argb);
    }

    public void LineWidth(float width)
    {
        paint.setStrokeWidth(width);
    }

    public void DrawCircle(int centerX, int centerY, float radius, boolean fill)
    {
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        pen.drawCircle(centerX, centerY, radius, paint);
        view.invalidate();
    }

    public void DrawLine(int x1, int y1, int x2, int y2)
    {
        paint.setStyle(Paint.Style.STROKE);
        pen.drawLine(x1, y1, x2, y2, paint);
        view.invalidate();
    }

    public void DrawText(String text, int x, int y)
    {
        paint.setStyle(Paint.Style.FILL);
        pen.drawText(text, x, y, paint);
        view.invalidate();
    }

    public void Clear()
    {
        drawing.eraseColor(Color.TRANSPARENT);
        view.invalidate();
    }

    /**
     * Writes what the canvas shows to that path under external storage, as a PNG (JPEG for a .jpg or
     * .jpeg name); returns the file's full path.
     */
    public String SaveAs(String fileName) throws IOException
    {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(picture));
        String name = fileName.toLowerCase();
        boolean jpeg = name.endsWith(".jpg") || name.endsWith(".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private class CanvasView extends View
    {
        private final int touchSlop;
        private float startX, startY, prevX, prevY;
        private boolean dragging;

        CanvasView(Context context)
        {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
        {
            if (width > 0 && height > 0) {
                Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pen = new android.graphics.Canvas(resized);
                if (drawing != null) {
                    pen.drawBitmap(drawing, 0, 0, null);
                }
                drawing = resized;
            }
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas)
        {
            if (backgroundImage != null) {
                canvas.drawBitmap(backgroundImage, null, new Rect(0, 0, getWidth(), getHeight()), null);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            if (drawing != null) {
                canvas.drawBitmap(drawing, 0, 0, null);
            }
        }

        /** A touch that stays within the touch slop is a tap (Touched); one that moves farther, a drag. */
        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = prevX = x;
                startY = prevY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(x - startX, y - startY) > touchSlop) {
                    dragging = true;
                    EventDispatcher.dispatchEvent(Canvas.this, "Dragged", startX, startY, prevX, prevY, x, y, false);
                    prevX = x;
                    prevY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    EventDispatcher.dispatchEvent(Canvas.this, "Touched", x, y, false);
                }
                break;
            }
            return true;
        }
    }
}
