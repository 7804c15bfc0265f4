/*
 * Checks the buttons that reach past the canvas: Save, Photo and Exit. Save writes the canvas as a
 * PNG in the external Pictures folder and then shows it as the background. Photo starts the camera
 * and loads its picture when the result is OK. Exit finishes the activity so it can be
 * garbage-collected. The test plays the camera's part through Robolectric shadows: it writes the
 * photo to the URI the intent carries and feeds back the result code.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Save, Photo and Exit. */
public class FilesTest extends ScreenTest
{
    @Test
    public void saveWritesThePictureAndShowsItAsTheBackground() throws Exception
    {
        launch();
        click(screen.Button_Red);
        touch(50, 60);
        click(screen.Button_Save);
        // The path is fixed at Pictures/mypicture.png under external storage. ErrorsTest blocks
        // this path by creating a file named Pictures.
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/mypicture.png");
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The picture is as wide as the canvas view, so its pixel coordinates match the canvas one
        // to one.
        assertEquals(screen.Canvas1.getView().getWidth(), picture.getWidth());
        assertEquals(0xFFFF0000, picture.getPixel(50, 60));
        assertEquals(0xFFFFFFFF, picture.getPixel(80, 60));
        // Clear wipes the drawing: the red dot that still shows is the saved picture, now the background.
        accelerate(25f, 3f, 9.8f);
        assertEquals(0xFFFF0000, canvasPixel(50, 60));
    }

    @Test
    public void photoAsksTheCameraAppAndShowsThePictureUnlessCancelled() throws Exception
    {
        // Android's rule for apps that target 24 or later: a file:// URI handed to another app is refused.
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        launch();
        ShadowActivity activity = shadowOf(screen);
        click(screen.Button_Photo);
        // No alert appears, so starting the camera intent passed the file-URI rule turned on
        // above.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent request = activity.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The camera app's part: a green picture at the output it was given.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF00FF00);
        // The photo is written through the content resolver to the EXTRA_OUTPUT URI.
        try (OutputStream out = screen.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.receiveResult(request, Activity.RESULT_OK, null);
        idle();
        // The 40 by 30 photo shows at (200,250), so it is scaled up to fill the canvas.
        assertEquals(0xFF00FF00, canvasPixel(200, 250));

        click(screen.Button_Photo);
        Intent second = activity.getNextStartedActivityForResult().intent;
        photo.eraseColor(0xFF0000FF);
        try (OutputStream out = screen.getContentResolver().openOutputStream(second.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A cancelled result keeps the green background, even though blue was written to the
        // second output.
        activity.receiveResult(second, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0xFF00FF00, canvasPixel(200, 250));
        // Handling the cancel started no further activity.
        assertNull(activity.getNextStartedActivityForResult());
    }

    @Test
    public void exitClosesTheAppAndLetsItGo() throws Exception
    {
        ActivityController<Screen1> controller = build();
        start(controller);
        assertFalse(screen.isFinishing());
        click(screen.Button_Exit);
        assertTrue(screen.isFinishing());
        // Runs the finished activity through the rest of its lifecycle.
        controller.pause().stop().destroy();
        WeakReference<Screen1> closed = new WeakReference<>(screen);
        // Drops the test's reference. The next launch replaces screen, so no field of the test
        // still holds the old activity.
        controller = null;
        launch();
        // Up to five garbage collections with 50 ms pauses. The weak reference clears only once
        // nothing reaches the old activity.
        for (int i = 0; i < 5 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(closed.get());
    }
}
