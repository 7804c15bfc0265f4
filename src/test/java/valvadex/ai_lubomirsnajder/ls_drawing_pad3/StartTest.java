/*
 * Launches the app, saves a picture of the whole window, and prints each public Component field of
 * Screen1 with its type, position, size, text and hint. It then checks the layout and look at
 * start. Fields are found by reflection, so every component Screen1 exposes is listed without
 * being named here. The layout checks compare view edges within the screen's column.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.junit.Test;

/** The drawing pad at start, and the start command: launches the app, writes target/screen1.png and lists what it shows. */
public class StartTest extends ScreenTest
{
    @Test
    public void startShowsTheDrawingPad() throws Exception
    {
        launch();
        View window = screen.getWindow().getDecorView();
        Bitmap picture = shot(window);
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (Field field : Screen1.class.getFields()) {
            Object value = field.get(screen);
            // Excludes the form itself in case a field refers to it.
            if (value instanceof Component && value != screen) {
                // Components that are not AndroidViewComponents, such as the accelerometer, have
                // no view and print as non-visible.
                View view = value instanceof AndroidViewComponent ? ((AndroidViewComponent) value).getView() : null;
                String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
                String hint = view instanceof TextView && ((TextView) view).getHint() != null
                        ? " hint \"" + ((TextView) view).getHint() + "\"" : "";
                System.out.println(field.getName() + ": " + value.getClass().getSimpleName() + (view == null
                        ? " (non-visible)" : " at " + view.getLeft() + "," + view.getTop() + " size "
                        + view.getWidth() + "x" + view.getHeight() + text + hint));
            }
        }

        assertEquals("Drawing pad", screen.getTitle().toString());
        LinearLayout column = screen.$layout();
        // The column's background is a ColorDrawable in 0xFFCCCCCC.
        assertEquals(0xFFCCCCCC, ((android.graphics.drawable.ColorDrawable) column.getBackground()).getColor());
        LinearLayout toolbar = (LinearLayout) screen.HorizontalArrangement1.getView();
        View canvas = screen.Canvas1.getView();
        LinearLayout noteRow = (LinearLayout) screen.HorizontalArrangement2.getView();
        // The toolbar's centre must be within 1 px of the column's centre, which allows for
        // integer halving.
        assertEquals(column.getWidth() / 2, (toolbar.getLeft() + toolbar.getRight()) / 2, 1);
        // The rows stack with no gaps: toolbar, canvas, then the note row, which ends at the
        // column's bottom. The full-width canvas takes the height left between them.
        assertEquals(toolbar.getBottom(), canvas.getTop());
        assertEquals(column.getWidth(), canvas.getWidth());
        assertEquals(canvas.getBottom(), noteRow.getTop());
        assertEquals(column.getHeight(), noteRow.getBottom());

        // Swatch colours in toolbar order, black first.
        int[] colours = { 0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFFFFFFFF };
        assertEquals(10, toolbar.getChildCount());
        for (int i = 0; i < colours.length; i++) {
            GradientDrawable background = (GradientDrawable) toolbar.getChildAt(i).getBackground();
            assertEquals(colours[i], background.getColor().getDefaultColor());
            assertTrue(background.getCornerRadius() > 0);
            // Each colour button has rounded corners and 10 px text.
            assertEquals(10, ((TextView) toolbar.getChildAt(i)).getTextSize(), 0.01);
            // Seen in the window, below the title bar, not under it.
            int[] at = new int[2];
            toolbar.getChildAt(i).getLocationInWindow(at);
            // getLocationInWindow gives coordinates that match the window picture, because both
            // start at the window's top-left corner.
            assertEquals(colours[i], picture.getPixel(at[0] + toolbar.getChildAt(i).getWidth() / 2,
                    at[1] + toolbar.getChildAt(i).getHeight() / 2));
        }
        View[] imageButtons = { screen.Button_Photo.getView(), screen.Button_New.getView(), screen.Button_Save.getView(),
                screen.Button_Exit.getView() };
        for (int i = 0; i < imageButtons.length; i++) {
            // The image buttons follow the six swatches in the order Photo, New, Save, Exit, and
            // each has a bitmap background.
            assertEquals(imageButtons[i], toolbar.getChildAt(colours.length + i));
            assertTrue(imageButtons[i].getBackground() instanceof BitmapDrawable);
        }
        assertEquals(screen.Button_Poznamka.getView(), noteRow.getChildAt(0));
        assertEquals("Pozn\u00e1mka", ((TextView) noteRow.getChildAt(0)).getText().toString());
        TextView note = (TextView) noteRow.getChildAt(1);
        assertEquals("zadaj pozn\u00e1mku k obr\u00e1zku", note.getHint().toString());

        // Initialize empties the note whenever it runs.
        note.setText("draft");
        // Dispatching Initialize by hand after start runs Screen1's handler a second time.
        EventDispatcher.dispatchEvent(screen, "Initialize");
        assertEquals("", note.getText().toString());
    }
}
