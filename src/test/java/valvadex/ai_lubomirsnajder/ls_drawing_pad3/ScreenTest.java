/*
 * Base for the screen tests, run under Robolectric with native graphics so that views really
 * render and pixels can be read. build finds the activity class through the app's launcher intent
 * and registers a simulated accelerometer. start runs the lifecycle up to resumed and sets screen.
 * click, touch and accelerate each drain the main looper afterwards, so handlers have run before
 * the test looks. touch and canvasPixel need screen to be set by start.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.youngandroid.runtime;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Launches Screen1 as Android does (the manifest's launcher intent) and acts on it as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest
{
    /**
     * The running activity. Tests replace it whenever they recreate or relaunch the screen.
     */
    protected Screen1 screen;

    /** The device's accelerometer. */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    /** Builds the launcher activity; before it is created, the companion (live mode) may step in. */
    @SuppressWarnings("unchecked")
    protected ActivityController<Screen1> build() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // The sensor is added before the activity exists, so AccelerometerSensor finds a default
        // accelerometer when the screen resumes and registers its listener.
        sensors().addSensor(accelerometer);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named in the manifest is cast to Screen1 unchecked.
        Class<Screen1> activityClass = (Class<Screen1>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent);
    }

    protected Screen1 start(ActivityController<Screen1> controller)
    {
        // setup runs create, start, post-create, resume and visible, so pause listeners have been
        // told the screen resumed.
        screen = controller.setup().get();
        idle();
        return screen;
    }

    protected Screen1 launch() throws Exception
    {
        return start(build());
    }

    @After
    public void leaveLiveMode()
    {
        // The live-mode flag is static, so without this reset it would carry into the next test.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    protected static void idle()
    {
        // Runs every task queued on the main looper, so posted UI work has finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowSensorManager sensors()
    {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    /** The device's part: the accelerometer reads this acceleration (m/s²). */
    protected void accelerate(float x, float y, float z)
    {
        // Only listeners registered at this moment get the reading, so a paused screen misses it.
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, z }).build());
        idle();
    }

    protected static void click(com.google.appinventor.components.runtime.Button button)
    {
        button.getView().performClick();
        idle();
    }

    /** A finger down at the first point, moved through the others, lifted at the last. */
    protected void touch(float... xy)
    {
        View canvas = screen.Canvas1.getView();
        long t = SystemClock.uptimeMillis();
        // last indexes the final x,y pair. With an odd count the extra value is unused, and fewer
        // than two values throws.
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            // The first point is the finger going down and every later point is a move. A single
            // pair gives a down and an up at the same place, which is a tap.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Event times rise with the index, so the events stay in time order.
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
        // The up time, t plus the array length, comes after every move.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
        idle();
    }

    /** What the view shows, drawn into a bitmap. */
    protected static Bitmap shot(View view)
    {
        // The bitmap has the view's laid-out size, and getPixel throws for points outside it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    protected int canvasPixel(int x, int y)
    {
        return shot(screen.Canvas1.getView()).getPixel(x, y);
    }
}
