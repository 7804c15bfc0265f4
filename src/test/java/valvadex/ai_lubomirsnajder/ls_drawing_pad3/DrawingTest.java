/*
 * Drives the drawing pad through ScreenTest's helpers and checks the result pixel by pixel. It
 * covers the colour buttons setting the pen, a tap stamping a dot, a drag drawing lines, New
 * wiping the canvas, the note button printing text with a timestamp, and a shake clearing. Every
 * check renders the canvas view into a bitmap, so it sees what the screen shows. Lines are
 * compared with inked rather than for equality, because a one-pixel anti-aliased line never
 * matches the pen colour exactly.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.TextView;
import java.text.DateFormat;
import java.util.Date;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Colours, dot, line, New, note and shake. */
public class DrawingTest extends ScreenTest
{
    /**
     * Opaque ARGB values in the form Bitmap.getPixel returns. White is the empty canvas and black
     * the starting pen.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    @Test
    public void eachColourButtonPaintsTheNextDotInItsColour() throws Exception
    {
        launch();
        com.google.appinventor.components.runtime.Button[] buttons = { screen.Button_Red, screen.Button_Green,
                screen.Button_Blue, screen.Button_Yellow, screen.Button_White, screen.Button_Black };
        // Pen colours in button order. Green and blue differ from the swatch colours StartTest
        // reads off the buttons: 0xFF33CC00 against 0xFF00FF00, and 0xFF000099 against 0xFF0000FF.
        int[] colours = { 0xFFFF0000, 0xFF33CC00, 0xFF000099, 0xFFFFFF00, WHITE, BLACK };
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // Each dot is 40 px right of the last, from x 30 to 230. With radius 10 no two dots
            // overlap, so each check sees only its own colour.
            touch(30 + 40 * i, 40);
            assertEquals(colours[i], canvasPixel(30 + 40 * i, 40));
        }
    }

    @Test
    public void aTapLeavesAFilledDotOfRadiusTenThatTurningThePhoneKeeps() throws Exception
    {
        ActivityController<Screen1> controller = build();
        start(controller);
        touch(100, 100);
        assertEquals(BLACK, canvasPixel(100, 100));
        // Points 8 px from the centre are inked and points 12 px away are white, which puts the
        // radius between 8 and 12.
        assertEquals(BLACK, canvasPixel(108, 100));
        assertEquals(BLACK, canvasPixel(100, 92));
        assertEquals(WHITE, canvasPixel(112, 100));
        assertEquals(WHITE, canvasPixel(100, 88));
        // Switching to landscape recreates the activity, so the dot still being there shows the
        // drawing survives recreation.
        RuntimeEnvironment.setQualifiers("+land");
        screen = controller.configurationChange().get();
        idle();
        assertEquals(BLACK, canvasPixel(100, 100));
    }

    @Test
    public void aDragDrawsLinesThroughItsPointsAndNoDot() throws Exception
    {
        launch();
        click(screen.Button_Red);
        // Finger down at (20,50), moved to (60,50) and lifted at (60,150), giving a horizontal
        // segment and then a vertical one.
        touch(20, 50, 60, 50, 60, 150);
        Bitmap canvas = shot(screen.Canvas1.getView());
        // Sampling starts one pixel past each end and steps by 3, so no sample needs the end
        // points to be inked.
        for (int x = 21; x < 60; x += 3) {
            assertTrue(inked(canvas.getPixel(x, 50), 0xFFFF0000));
        }
        for (int y = 51; y < 150; y += 3) {
            assertTrue(inked(canvas.getPixel(60, y), 0xFFFF0000));
        }
        // Each point is 5 or 6 px from a path point: (60,45) from (60,50), (55,150) from (60,150),
        // and (20,56) from (20,50). A radius-10 dot at any of those points would cover them, so
        // white here means a drag stamps no dots.
        assertEquals(WHITE, canvas.getPixel(60, 45));
        assertEquals(WHITE, canvas.getPixel(55, 150));
        assertEquals(WHITE, canvas.getPixel(20, 56));
    }

    @Test
    public void newPaintsTheWholeCanvasWhiteAndResetsThePen() throws Exception
    {
        launch();
        click(screen.Button_Blue);
        touch(10, 10);
        touch(200, 250, 300, 300);
        click(screen.Button_New);
        Bitmap canvas = shot(screen.Canvas1.getView());
        for (int x = 0; x < canvas.getWidth(); x += 7) {
            for (int y = 0; y < canvas.getHeight(); y += 7) {
                assertEquals(WHITE, canvas.getPixel(x, y));
            }
        }
        // After New the pen is black again. The pixel 2 px below the line is white, so the stroke
        // is narrow.
        touch(40, 40, 140, 40);
        canvas = shot(screen.Canvas1.getView());
        assertTrue(inked(canvas.getPixel(90, 40), BLACK));
        assertEquals(WHITE, canvas.getPixel(90, 42));
    }

    @Test
    public void theNoteIsWrittenWithTheDateAndTimeNearTheBottom() throws Exception
    {
        launch();
        ((TextView) screen.TextBox_Poznamka.getView()).setText("Hello");
        // The expected text is the note, two spaces, and the current date and time in the default
        // locale's format.
        String expected = "Hello  " + DateFormat.getDateTimeInstance().format(new Date());
        click(screen.Button_Poznamka);
        Bitmap canvas = shot(screen.Canvas1.getView());
        // Text is expected on a baseline 15 px above the canvas bottom. Every non-white pixel must
        // lie between 20 px above it and 5 px below it, which allows for ascenders and descenders.
        int baseline = canvas.getHeight() - 15;
        int left = canvas.getWidth();
        int right = 0;
        for (int x = 0; x < canvas.getWidth(); x++) {
            for (int y = 0; y < canvas.getHeight(); y++) {
                if (canvas.getPixel(x, y) != WHITE) {
                    assertTrue("ink at y " + y, y > baseline - 20 && y < baseline + 5);
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        Paint paint = new Paint();
        // The expected string is measured at size 14 scaled by display density. Ink should run
        // from x 5 to 5 plus that width, within 2 and 8 px.
        paint.setTextSize(14 * screen.getResources().getDisplayMetrics().density);
        assertEquals(5, left, 2);
        assertEquals(5 + paint.measureText(expected), right, 8);
    }

    @Test
    public void shakingThePhoneClearsTheDrawingButNotAtRestNorWhileTheAppIsAway() throws Exception
    {
        ActivityController<Screen1> controller = build();
        start(controller);
        touch(100, 100);
        // The magnitude of (0.3, 0.2, 9.8) is about 9.81, practically gravity, so it is far below
        // the 8 m/s² shake margin and nothing clears.
        accelerate(0.3f, 0.2f, 9.8f);
        assertEquals(BLACK, canvasPixel(100, 100));
        // While the screen is paused the sensor listener is unregistered, so this reading is lost.
        // Its magnitude is about 27.0, about 17 over gravity, which would otherwise count as a
        // shake.
        controller.pause();
        accelerate(25f, 3f, 9.8f);
        controller.resume();
        assertEquals(BLACK, canvasPixel(100, 100));
        // After resume the same reading arrives as the first strong one, so it raises Shaking and
        // the canvas is cleared.
        accelerate(25f, 3f, 9.8f);
        assertEquals(WHITE, canvasPixel(100, 100));
    }

    /** An anti-aliased one-pixel line leaves the paint colour blended half and half with the white. */
    private static boolean inked(int pixel, int colour)
    {
        // Halves each channel and adds 0x7F, the midpoint between the colour and white. Red
        // 0xFFFF0000 shifts to 0xFFFF8000, is masked to 0x7F0000, and gives 0xFE7F7F. The mask
        // drops alpha and clears the bit each channel takes from the one above it.
        int expected = (colour >> 1 & 0x7F7F7F) + 0x7F7F7F;
        // Compares blue, green and red separately, each within 29, and ignores alpha.
        return Math.abs((pixel & 0xFF) - (expected & 0xFF)) < 30 && Math.abs((pixel >> 8 & 0xFF) - (expected >> 8 & 0xFF)) < 30
                && Math.abs((pixel >> 16 & 0xFF) - (expected >> 16 & 0xFF)) < 30;
    }
}
