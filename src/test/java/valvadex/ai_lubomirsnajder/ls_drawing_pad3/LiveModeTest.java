/*
 * Builds the screen the way the companion app does in live mode. It also calls the module's
 * procedures through Kawa's apply, as Scheme code would. The runtime's repl flag and current form
 * are set before the activity is created. ScreenTest resets the flag after each test, so later
 * tests run in normal mode. The procedure calls check argument passing, default values and the
 * error raised for a wrong argument count.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Live (REPL) mode, and the module's Scheme-callable procedures. */
public class LiveModeTest extends ScreenTest
{
    @Test
    public void theCompanionGetsTheSameScreenBuiltAtOnce() throws Exception
    {
        ActivityController<Screen1> controller = build();
        // The companion's part: live mode, with the form being created as the current form.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        // Both static values are set before start, so they are in place when the activity is
        // created.
        runtime.$Stthis$Mnform$St = controller.get();
        start(controller);
        assertEquals("Drawing pad", screen.getTitle().toString());
        // The toolbar has ten children, six colour buttons plus Photo, New, Save and Exit, just as
        // in a normal start.
        assertEquals(10, ((LinearLayout) screen.HorizontalArrangement1.getView()).getChildCount());
        assertEquals("zadaj pozn\u00e1mku k obr\u00e1zku", ((TextView) screen.TextBox_Poznamka.getView()).getHint());
        // The canvas is the layout's second child, between the toolbar and the note row.
        assertSame(screen.Canvas1.getView(), screen.$layout().getChildAt(1));
        click(screen.Button_Red);
        touch(50, 50);
        assertEquals(0xFFFF0000, canvasPixel(50, 50));
        // A shake still clears the canvas in live mode.
        accelerate(25f, 3f, 9.8f);
        assertEquals(0xFFFFFFFF, canvasPixel(50, 50));
    }

    @Test
    public void theModulesProceduresReachTheForm() throws Throwable
    {
        launch();
        // Scheme.apply takes a procedure and a list of arguments, so each call below picks an
        // overload by the list's length.
        Procedure apply = Scheme.apply;
        Symbol answer = misc.string$To$Symbol("answer");
        Symbol missing = misc.string$To$Symbol("missing");
        apply.apply2(screen.add$Mnto$Mnform$Mnenvironment, LList.list2(answer, IntNum.make(42)));
        // The one-argument lookup returns the bound 42. For an unbound name it returns false, and
        // a second argument becomes the default it returns instead.
        assertEquals(42, ((IntNum) apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(answer))).intValue());
        assertEquals(Boolean.FALSE, apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(missing)));
        assertEquals("none", apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(missing, "none")));
        assertEquals(Boolean.TRUE, apply.apply2(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, LList.list1(answer)));
        // lookup-handler joins the component and event names and returns the same procedure the
        // field holds. symbolAppend returns an interned symbol, identical to one made from the
        // joined string.
        assertSame(screen.Button_Red$Click, apply.apply2(screen.lookup$Mnhandler, LList.list2("Button_Red", "Click")));
        assertSame(misc.string$To$Symbol("Button_Black$Click"),
                Screen1.symbolAppend(new Object[] { misc.string$To$Symbol("Button_Black"), misc.string$To$Symbol("$Click") }));

        // dispatchEvent takes the component, its name, the event name and a Java array of
        // arguments. TRUE means a handler ran, and the red dot below proves it was Button_Red's
        // Click.
        assertEquals(Boolean.TRUE, apply.apply2(screen.dispatchEvent,
                LList.list4(screen.Button_Red, "Button_Red", "Click", new Object[0])));
        touch(50, 50);
        assertEquals(0xFFFF0000, canvasPixel(50, 50));

        apply.apply2(screen.send$Mnerror, LList.list1("lost connection"));
        // send-error logs its message under the RetValManager tag.
        assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);

        // process-exception shows an alert carrying the exception's message. A value that is not a
        // Throwable fails the cast, and the ClassCastException propagates.
        apply.apply2(screen.process$Mnexception, LList.list1(new IllegalStateException("boom")));
        assertEquals("boom", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        try {
            apply.apply2(screen.process$Mnexception, LList.list1("not an error"));
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            // An empty list gives lookup zero arguments, which no overload accepts, and the error
            // message names the procedure.
            apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.Empty);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("lookup-in-form-environment"));
        }
    }
}
