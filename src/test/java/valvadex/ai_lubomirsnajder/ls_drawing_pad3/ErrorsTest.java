package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Procedure;
import java.io.File;
import kawa.lib.misc;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A failing handler shows the runtime-error alert; events reach only their bound component's handler. */
public class ErrorsTest extends ScreenTest
{
    @Test
    public void aFailingHandlerShowsTheAlertWhoseButtonEndsTheApp() throws Exception
    {
        launch();
        // The phone's storage has a file where the Pictures folder should be, so Save cannot write.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Pictures").createNewFile());
        click(screen.Button_Save);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("mypicture.png"));
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertFalse(screen.isFinishing());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aValueTheRuntimeCannotCoerceIsTitledWithItsErrorType() throws Exception
    {
        launch();
        EventDispatcher.dispatchEvent(screen.Canvas1, "Touched", "far away", 5f, false);
        idle();
        assertEquals("Bad Value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void eventsReachOnlyTheHandlerOfTheBoundComponent() throws Exception
    {
        launch();
        // Another object raising Click gets no handler: the pen stays black.
        Button stranger = new Button(screen.HorizontalArrangement2);
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        touch(30, 30);
        assertEquals(0xFF000000, canvasPixel(30, 30));

        // A name not bound in the form loses its delegation on its first event, even once it is bound.
        int[] calls = { 0 };
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), stranger);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args)
            {
                return ++calls[0];
            }
        });
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertTrue(EventDispatcher.dispatchEvent(stranger, "Click"));
        assertEquals(1, calls[0]);
    }
}
