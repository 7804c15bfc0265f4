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
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 6, 7 and 10: Save, Photo and Exit. */
public class FilesTest extends ScreenTest
{
    @Test
    public void saveWritesThePictureAndShowsItAsTheBackground() throws Exception
    {
        launch();
        click(screen.Button_Red);
        touch(50, 60);
        click(screen.Button_Save);
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/mypicture.png");
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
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
        launch();
        ShadowActivity activity = shadowOf(screen);
        click(screen.Button_Photo);
        Intent request = activity.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The camera app's part: a green picture at the output it was given.
        File output = new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals(0xFF00FF00, canvasPixel(200, 250));

        click(screen.Button_Photo);
        Intent second = activity.getNextStartedActivityForResult().intent;
        photo.eraseColor(0xFF0000FF);
        try (FileOutputStream out = new FileOutputStream(((Uri) second.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.receiveResult(second, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0xFF00FF00, canvasPixel(200, 250));
        assertNull(activity.getNextStartedActivityForResult());
    }

    @Test
    public void exitClosesTheApp() throws Exception
    {
        launch();
        assertFalse(screen.isFinishing());
        click(screen.Button_Exit);
        assertTrue(screen.isFinishing());
    }
}
