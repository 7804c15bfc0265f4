/*
 * Routes each Kawa procedure call into Screen1, with one overload per argument count: apply0
 * through apply4, plus applyN for seven arguments. Each overload switches on the ModuleMethod's
 * integer selector. Some selectors call a static initializer on Screen1, and others call a handler
 * or environment method on the $main instance. A selector works only through the overload that
 * matches its argument count. Any other selector or count falls through to ModuleBody's default
 * handling.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Runs Screen1's Scheme-callable procedures: the constructor hands every ModuleMethod this frame with a
 * selector, and the selector picks the Screen1 member that it stands for.
 */
public class Screen1$frame extends ModuleBody
{
    /**
     * The Screen1 instance that every instance-side case calls into. While it is unset, those
     * cases throw NullPointerException, but the static initializer cases still run.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
        // Zero-argument selectors come in groups of three for each button: a Repl init, a plain
        // init and its event handler. Selectors 51 and 52 are missing here because the canvas
        // Touched and Dragged handlers take arguments.
        switch (method.selector) {
        case 15: return Screen1.nullValue();
        // $define has no result, so the procedure's value is null.
        case 16: $main.$define(); return null;
        case 17: return Screen1.screenInit();
        case 18: return $main.Screen1$Initialize();
        case 19: return Screen1.buttonBlackReplInit();
        case 20: return Screen1.buttonBlackInit();
        case 21: return $main.Button_Black$Click();
        case 22: return Screen1.buttonRedReplInit();
        case 23: return Screen1.buttonRedInit();
        case 24: return $main.Button_Red$Click();
        case 25: return Screen1.buttonGreenReplInit();
        case 26: return Screen1.buttonGreenInit();
        case 27: return $main.Button_Green$Click();
        case 28: return Screen1.buttonBlueReplInit();
        case 29: return Screen1.buttonBlueInit();
        case 30: return $main.Button_Blue$Click();
        case 31: return Screen1.buttonYellowReplInit();
        case 32: return Screen1.buttonYellowInit();
        case 33: return $main.Button_Yellow$Click();
        case 34: return Screen1.buttonWhiteReplInit();
        case 35: return Screen1.buttonWhiteInit();
        case 36: return $main.Button_White$Click();
        case 37: return Screen1.buttonPhotoReplInit();
        case 38: return Screen1.buttonPhotoInit();
        case 39: return $main.Button_Photo$Click();
        case 40: return Screen1.buttonNewReplInit();
        case 41: return Screen1.buttonNewInit();
        case 42: return $main.Button_New$Click();
        case 43: return Screen1.buttonSaveReplInit();
        case 44: return Screen1.buttonSaveInit();
        case 45: return $main.Button_Save$Click();
        case 46: return Screen1.buttonExitReplInit();
        case 47: return Screen1.buttonExitInit();
        case 48: return $main.Button_Exit$Click();
        case 49: return Screen1.canvas1ReplInit();
        case 50: return Screen1.canvas1Init();
        case 53: return Screen1.buttonPoznamkaReplInit();
        case 54: return Screen1.buttonPoznamkaInit();
        case 55: return $main.Button_Poznamka$Click();
        case 56: return Screen1.textBoxPoznamkaReplInit();
        case 57: return Screen1.textBoxPoznamkaInit();
        case 58: return $main.AccelerometerSensor1$Shaking();
        // An unknown selector, or a known one called with another argument count, is left to
        // ModuleBody's default handling.
        default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable
    {
        // Selector 3 is also handled in apply2. The one-argument lookup and the two-argument
        // lookup with a default share one selector and are told apart by which overload receives
        // the call.
        switch (method.selector) {
        case 1: $main.androidLogForm(arg1); return null;
        case 3: return $main.lookupInFormEnvironment((Symbol) arg1);
        // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE, so Scheme gets its own true
        // or false.
        case 5: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
        case 10: $main.addToFormDoAfterCreation(arg1); return null;
        case 11: $main.sendError(arg1); return null;
        case 12: $main.processException(arg1); return null;
        case 59: return $main.Camera1$AfterPicture(arg1);
        default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
    {
        switch (method.selector) {
        case 2: $main.addToFormEnvironment((Symbol) arg1, arg2); return null;
        case 3: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
        case 6: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return null;
        case 7: $main.addToEvents(arg1, arg2); return null;
        case 9: $main.addToGlobalVars(arg1, arg2); return null;
        case 14: return $main.lookupHandler(arg1, arg2);
        default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable
    {
        // Selector 51, the canvas Touched handler, is the only three-argument procedure, so a
        // single test replaces a switch.
        if (method.selector == 51) {
            return $main.Canvas1$Touched(arg1, arg2, arg3);
        }
        return super.apply3(method, arg1, arg2, arg3);
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        switch (method.selector) {
        case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
        // The event arguments must arrive as a Java Object[]. A Scheme list or any other value
        // throws ClassCastException before dispatch.
        case 13: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                ? Boolean.TRUE : Boolean.FALSE;
        default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable
    {
        // Dragged takes seven arguments, more than the fixed overloads carry, so they arrive as an
        // array. An array shorter than seven throws ArrayIndexOutOfBoundsException.
        if (method.selector == 52) {
            return $main.Canvas1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
        return super.applyN(method, args);
    }
}
