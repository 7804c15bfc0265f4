/*
 * Builds and runs the single screen of a drawing pad on the App Inventor runtime, with the Kawa
 * Scheme library underneath. The constructor wraps every helper, thunk and event handler in a
 * ModuleMethod. $define then calls run, which does one of two things: in the REPL it creates
 * components and registers handlers at once, and otherwise it fills four queues. $define drains
 * those queues in a fixed order, and each component object ends up both in a public field and in
 * the form environment. After that, dispatchEvent receives every delegated event, checks that the
 * component object is the one bound under its name, and applies the handler bound under the
 * component-and-event name. The handlers recolour the canvas pen, draw circles, lines and text,
 * take and show photos, save the picture, clear the canvas on shaking and close the app.
 */
package valvadex.ai_lubomirsnajder.ls_drawing_pad3;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable
{
    /**
     * Static handle to the live form. run sets it to null, and $define sets it back to this only
     * after run has returned, so it stays null for the whole queue-building phase.
     */
    public static Screen1 Screen1;
    public AccelerometerSensor AccelerometerSensor1;
    public Button Button_Black;
    public Button Button_Blue;
    public Button Button_Exit;
    public Button Button_Green;
    public Button Button_New;
    public Button Button_Photo;
    public Button Button_Poznamka;
    public Button Button_Red;
    public Button Button_Save;
    public Button Button_White;
    public Button Button_Yellow;
    public Camera Camera1;
    public Canvas Canvas1;
    public Clock Clock1;
    /**
     * Symbol under which run names the form; it matches the key that $define uses when it binds
     * this object into the form environment.
     */
    public Symbol form$Mnname$Mnsymbol;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    /**
     * Callable wrappers for event handlers and helpers, each built on the shared frame in the
     * constructor; run binds the handler ones into the form environment under their
     * Component$Event symbols.
     */
    public final ModuleMethod AccelerometerSensor1$Shaking;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod Button_Black$Click;
    public final ModuleMethod Button_Blue$Click;
    public final ModuleMethod Button_Exit$Click;
    public final ModuleMethod Button_Green$Click;
    public final ModuleMethod Button_New$Click;
    public final ModuleMethod Button_Photo$Click;
    public final ModuleMethod Button_Poznamka$Click;
    public final ModuleMethod Button_Red$Click;
    public final ModuleMethod Button_Save$Click;
    public final ModuleMethod Button_White$Click;
    public final ModuleMethod Button_Yellow$Click;
    public final ModuleMethod Camera1$AfterPicture;
    public final ModuleMethod Canvas1$Dragged;
    public final ModuleMethod Canvas1$Touched;
    public final ModuleMethod $define;
    public final ModuleMethod dispatchEvent;
    /**
     * Maps symbols to live objects: handler names to their ModuleMethods, component names to
     * component instances, and Screen1 to this form; dispatchEvent and the container lookup in
     * $define both read from it.
     */
    public Environment form$Mnenvironment;
    /**
     * Queue of promises that $define forces once the global variables exist and before any
     * component is built; it is consed newest-first and reversed before it is drained.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Separate environment for global variables, filled by $define from
     * global$Mnvars$Mnto$Mncreate; in this screen it receives only the null-value entry.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of two-element lists (variable symbol, value thunk); $define reverses it and calls
     * each thunk once to get the stored value.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod send$Mnerror;
    /**
     * Filled reflectively by $define through SlotSet, so every component field name must match its
     * component symbol exactly; renaming a field breaks component creation.
     */
    public TextBox TextBox_Poznamka;
    /**
     * Queue of four-element lists (container symbol, class-name FString, component symbol, init
     * thunk or Boolean.FALSE), consed newest-first by addToComponents and reversed once in
     * $define.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component symbol . event symbol) pairs; $define walks it without reversing, so
     * events are registered in the reverse of the order in which they were queued.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Debug flag that run resets to Boolean.FALSE before it does anything else.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Names given to the helper ModuleMethods in the constructor, so Scheme code can refer to them
     * by these symbols.
     */
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    /**
     * Fully qualified component class names. The CLASS_NAME copies go to addComponentWithinRepl,
     * and the TYPE_NAME copies are queued for $define, which instantiates the class through
     * Invoke.make. Each pair holds the same text, so if one changes the other must change too.
     */
    static final FString ACCELEROMETER_SENSOR_CLASS_NAME;
    static final FString ACCELEROMETER_SENSOR_TYPE_NAME;
    static final FString BUTTON_POZNAMKA_CLASS_NAME;
    static final FString BUTTON_POZNAMKA_TYPE_NAME;
    static final FString BUTTON_EXIT_CLASS_NAME;
    static final FString BUTTON_EXIT_TYPE_NAME;
    static final FString BUTTON_PHOTO_CLASS_NAME;
    static final FString BUTTON_PHOTO_TYPE_NAME;
    static final FString BUTTON_NEW_CLASS_NAME;
    static final FString BUTTON_NEW_TYPE_NAME;
    static final FString BUTTON_WHITE_CLASS_NAME;
    static final FString BUTTON_WHITE_TYPE_NAME;
    static final FString BUTTON_YELLOW_CLASS_NAME;
    static final FString BUTTON_YELLOW_TYPE_NAME;
    static final FString BUTTON_SAVE_CLASS_NAME;
    static final FString BUTTON_SAVE_TYPE_NAME;
    static final FString BUTTON_BLACK_CLASS_NAME;
    static final FString BUTTON_BLACK_TYPE_NAME;
    static final FString BUTTON_RED_CLASS_NAME;
    static final FString BUTTON_RED_TYPE_NAME;
    static final FString BUTTON_GREEN_CLASS_NAME;
    static final FString BUTTON_GREEN_TYPE_NAME;
    static final FString BUTTON_BLUE_CLASS_NAME;
    static final FString BUTTON_BLUE_TYPE_NAME;
    static final FString CAMERA_CLASS_NAME;
    static final FString CAMERA_TYPE_NAME;
    static final FString CANVAS_CLASS_NAME;
    static final FString CANVAS_TYPE_NAME;
    static final FString CLOCK_CLASS_NAME;
    static final FString CLOCK_TYPE_NAME;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS_NAME;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE_NAME;
    static final FString HORIZONTAL_ARRANGEMENT2_CLASS_NAME;
    static final FString HORIZONTAL_ARRANGEMENT2_TYPE_NAME;
    static final FString TEXTBOX_CLASS_NAME;
    static final FString TEXTBOX_TYPE_NAME;
    /**
     * Symbols for component names, property names, method names, event names and handler keys;
     * property setters and component calls look components up by these symbols, not by the Java
     * fields.
     */
    static final SimpleSymbol ABOUT_SCREEN;
    static final SimpleSymbol ACCELEROMETER_SENSOR1;
    static final SimpleSymbol ACCELEROMETER_SENSOR1_SHAKING_HANDLER;
    static final SimpleSymbol AFTER_PICTURE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol BUTTON_BLACK;
    static final SimpleSymbol BUTTON_BLACK_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_BLUE;
    static final SimpleSymbol BUTTON_BLUE_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_EXIT;
    static final SimpleSymbol BUTTON_EXIT_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_GREEN;
    static final SimpleSymbol BUTTON_GREEN_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_NEW;
    static final SimpleSymbol BUTTON_NEW_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_PHOTO;
    static final SimpleSymbol BUTTON_PHOTO_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_POZNAMKA;
    static final SimpleSymbol BUTTON_POZNAMKA_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_RED;
    static final SimpleSymbol BUTTON_RED_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_SAVE;
    static final SimpleSymbol BUTTON_SAVE_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_WHITE;
    static final SimpleSymbol BUTTON_WHITE_CLICK_HANDLER;
    static final SimpleSymbol BUTTON_YELLOW;
    static final SimpleSymbol BUTTON_YELLOW_CLICK_HANDLER;
    static final SimpleSymbol CAMERA1;
    static final SimpleSymbol CAMERA1_AFTER_PICTURE_HANDLER;
    static final SimpleSymbol CANVAS1;
    static final SimpleSymbol CANVAS1_DRAGGED_HANDLER;
    static final SimpleSymbol CANVAS1_TOUCHED_HANDLER;
    static final SimpleSymbol CLEAR;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol CLOCK1;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol FORMAT_DATE_TIME;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
    static final SimpleSymbol HINT;
    static final SimpleSymbol ICON;
    static final SimpleSymbol IMAGE;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol LINE_WIDTH;
    static final SimpleSymbol NOW;
    /**
     * Small integer constants for properties and geometry. NUM_MINUS_2 is the Width and Height
     * value that every sized component receives; NUM_2 and NUM_15 feed the New and note
     * calculations.
     */
    static final IntNum NUM_0;
    static final IntNum NUM_1;
    static final IntNum NUM_10;
    static final IntNum NUM_15;
    static final IntNum NUM_2;
    static final IntNum NUM_3;
    static final IntNum NUM_5;
    /**
     * Pen colours that the colour buttons write to Canvas1's PaintColor; Button_New uses NUM_WHITE
     * and NUM_BLACK to paint over the canvas and then reset the pen.
     */
    static final IntNum NUM_BLACK;
    static final IntNum NUM_BLUE;
    static final IntNum NUM_GREEN;
    static final IntNum NUM_MINUS_2;
    static final IntNum NUM_RED;
    static final IntNum NUM_WHITE;
    static final IntNum NUM_YELLOW;
    static final SimpleSymbol PAINT_COLOR;
    /**
     * Argument type lists that go with callYailPrimitive and callComponentMethod calls, one type
     * symbol per argument, so the runtime can coerce each argument before the call.
     */
    static final PairWithPosition MULTIPLY_TYPES;
    /**
     * Button and screen background colours, set once by the init thunks and by the screen property
     * setup; a click handler never changes them.
     */
    static final IntNum BLACK_BACKGROUND_COLOR;
    static final IntNum BLUE_BACKGROUND_COLOR;
    static final IntNum GRAY_BACKGROUND_COLOR;
    static final IntNum GREEN_BACKGROUND_COLOR;
    static final IntNum RED_BACKGROUND_COLOR;
    static final IntNum WHITE_BACKGROUND_COLOR;
    static final IntNum YELLOW_BACKGROUND_COLOR;
    static final PairWithPosition SUBTRACT_TYPES;
    static final PairWithPosition STRING_APPEND_TYPES;
    static final SimpleSymbol PROP_TEXT;
    static final SimpleSymbol SAVE_AS;
    static final SimpleSymbol SCREEN1;
    static final SimpleSymbol SCREEN1_INITIALIZE_HANDLER;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol SHAKING;
    static final SimpleSymbol SHAPE;
    static final SimpleSymbol TAKE_PICTURE;
    static final SimpleSymbol TEXTBOX_POZNAMKA;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol TOUCHED;
    static final SimpleSymbol TYPE_NUMBER;
    static final SimpleSymbol TYPE_TEXT;
    static final SimpleSymbol WIDTH;
    /**
     * Global-variable symbol that $define binds to the value produced by nullValueThunk.
     */
    static final SimpleSymbol NULL_VALUE;
    static final PairWithPosition CANVAS1_DRAGGED_TYPES;
    static final PairWithPosition BUTTON_POZNAMKA_CLICK_TYPES;
    static final PairWithPosition CANVAS1_TOUCHED_TYPES;
    static final SimpleSymbol DRAGGED;
    static final PairWithPosition INSTANT_IN_TIME_TYPES;
    static final PairWithPosition DRAW_LINE_TYPES;
    static final PairWithPosition SAVE_AS_TYPES;
    static final SimpleSymbol DRAW_CIRCLE;
    static final SimpleSymbol DRAW_LINE;
    static final SimpleSymbol DRAW_TEXT;
    /**
     * Each component with properties has two thunks: the Repl one is passed straight to
     * addComponentWithinRepl, and the other is queued for the second pass of $define. Both are
     * ModuleMethods created anew by every constructor call.
     */
    static ModuleMethod buttonBlackReplThunk;
    static ModuleMethod buttonBlackThunk;
    static ModuleMethod buttonBlueReplThunk;
    static ModuleMethod buttonBlueThunk;
    static ModuleMethod buttonExitReplThunk;
    static ModuleMethod buttonExitThunk;
    static ModuleMethod buttonGreenReplThunk;
    static ModuleMethod buttonGreenThunk;
    static ModuleMethod buttonNewReplThunk;
    static ModuleMethod buttonNewThunk;
    static ModuleMethod buttonPhotoReplThunk;
    static ModuleMethod buttonPhotoThunk;
    static ModuleMethod buttonPoznamkaReplThunk;
    static ModuleMethod buttonPoznamkaThunk;
    static ModuleMethod buttonRedReplThunk;
    static ModuleMethod buttonRedThunk;
    static ModuleMethod buttonSaveReplThunk;
    static ModuleMethod buttonSaveThunk;
    static ModuleMethod buttonWhiteReplThunk;
    static ModuleMethod buttonWhiteThunk;
    static ModuleMethod buttonYellowReplThunk;
    static ModuleMethod buttonYellowThunk;
    static ModuleMethod canvas1ReplThunk;
    static ModuleMethod canvas1Thunk;
    static ModuleMethod textBoxPoznamkaReplThunk;
    static ModuleMethod textBoxPoznamkaThunk;
    /**
     * Thunks with no component of their own: nullValueThunk supplies the global null value, and
     * screenThunk is wrapped in a Promise that sets the screen properties in the non-REPL path.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod screenThunk;

    // Sets up the form: in the REPL components and handlers are registered right away,
    // otherwise they are queued and created later by $define.
    public final void run(CallContext ctx) throws Throwable
    {
        // Values produced in the REPL branch are written here; when called through run(), this is
        // the VoidConsumer installed there, so those values are dropped.
        Consumer result = ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Creates the form environment named after the form symbol; isBoundInFormEnvironment
        // dereferences it without a null check, so it must exist before any event can arrive.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
        // The name is built by appending to the form name: symbol->string of Screen1 gives
        // "Screen1", and after the append it becomes "Screen1-global-vars".
        global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars").toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = SCREEN1;
        // All four queues are reset to empty, so each call to run queues only its own entries and
        // earlier entries do not pile up.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // The REPL test compares against the Boolean.FALSE instance by identity; any other value
        // selects the branch that sets the screen properties at once.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "Drawing pad by Alex", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, NUM_3, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "ls_drawing_pad3", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, GRAY_BACKGROUND_COLOR, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "crayon.gif", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
            // Only the Title setter's result is written to the consumer; the earlier setters run
            // for their side effects alone.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Drawing pad", TYPE_TEXT), result);
        } else {
            // Property setup is deferred behind a Promise, and $define forces it after the global
            // variables are created and before the first component is built.
            addToFormDoAfterCreation(new Promise(screenThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the handler goes into whichever form the runtime treats as current, not
            // into this object's form$Mnenvironment.
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_HANDLER, Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE_HANDLER, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Registers delegation right away so that the REPL form receives Screen1 Initialize
            // events, using the same string names that dispatchEvent later converts back to
            // symbols.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            // Outside the REPL the (Screen1 . Initialize) pair is queued; it is the first event
            // queued, so $define registers it last.
            addToEvents(SCREEN1, INITIALIZE);
        }
        // Cleared here; outside the REPL the field stays null until the first pass of $define
        // stores the instance by reflection.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the thunk position means the arrangement has no property thunk, so
            // the second pass of $define skips it.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT1_CLASS_NAME,
                    HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE_NAME, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
        }
        Button_Black = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button_Black's container is HorizontalArrangement1, which was queued just before it;
            // the first pass of $define creates components in queue order, so the container is
            // already bound when the button needs it.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_BLACK_CLASS_NAME,
                    BUTTON_BLACK, buttonBlackReplThunk), result);
        } else {
            // Each button repeats a three-step pattern: queue the component, bind its Click
            // handler under Button_X$Click, and queue the (Button_X . Click) event. A button added
            // without all three steps never has its clicks handled.
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_BLACK_TYPE_NAME, BUTTON_BLACK, buttonBlackThunk);
        }
        // The handler binding must exist before events arrive, because dispatchEvent resolves the
        // handler by name at event time and not at registration time.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_BLACK_CLICK_HANDLER, Button_Black$Click);
        } else {
            addToFormEnvironment(BUTTON_BLACK_CLICK_HANDLER, Button_Black$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Black", "Click");
        } else {
            addToEvents(BUTTON_BLACK, CLICK);
        }
        Button_Red = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_RED_CLASS_NAME,
                    BUTTON_RED, buttonRedReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_RED_TYPE_NAME, BUTTON_RED, buttonRedThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_RED_CLICK_HANDLER, Button_Red$Click);
        } else {
            addToFormEnvironment(BUTTON_RED_CLICK_HANDLER, Button_Red$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Red", "Click");
        } else {
            addToEvents(BUTTON_RED, CLICK);
        }
        Button_Green = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_GREEN_CLASS_NAME,
                    BUTTON_GREEN, buttonGreenReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_GREEN_TYPE_NAME, BUTTON_GREEN, buttonGreenThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_GREEN_CLICK_HANDLER, Button_Green$Click);
        } else {
            addToFormEnvironment(BUTTON_GREEN_CLICK_HANDLER, Button_Green$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Green", "Click");
        } else {
            addToEvents(BUTTON_GREEN, CLICK);
        }
        Button_Blue = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_BLUE_CLASS_NAME,
                    BUTTON_BLUE, buttonBlueReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_BLUE_TYPE_NAME, BUTTON_BLUE, buttonBlueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_BLUE_CLICK_HANDLER, Button_Blue$Click);
        } else {
            addToFormEnvironment(BUTTON_BLUE_CLICK_HANDLER, Button_Blue$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Blue", "Click");
        } else {
            addToEvents(BUTTON_BLUE, CLICK);
        }
        Button_Yellow = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_YELLOW_CLASS_NAME,
                    BUTTON_YELLOW, buttonYellowReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_YELLOW_TYPE_NAME, BUTTON_YELLOW, buttonYellowThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_YELLOW_CLICK_HANDLER, Button_Yellow$Click);
        } else {
            addToFormEnvironment(BUTTON_YELLOW_CLICK_HANDLER, Button_Yellow$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Yellow", "Click");
        } else {
            addToEvents(BUTTON_YELLOW, CLICK);
        }
        Button_White = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_WHITE_CLASS_NAME,
                    BUTTON_WHITE, buttonWhiteReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_WHITE_TYPE_NAME, BUTTON_WHITE, buttonWhiteThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_WHITE_CLICK_HANDLER, Button_White$Click);
        } else {
            addToFormEnvironment(BUTTON_WHITE_CLICK_HANDLER, Button_White$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_White", "Click");
        } else {
            addToEvents(BUTTON_WHITE, CLICK);
        }
        Button_Photo = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_PHOTO_CLASS_NAME,
                    BUTTON_PHOTO, buttonPhotoReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_PHOTO_TYPE_NAME, BUTTON_PHOTO, buttonPhotoThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_PHOTO_CLICK_HANDLER, Button_Photo$Click);
        } else {
            addToFormEnvironment(BUTTON_PHOTO_CLICK_HANDLER, Button_Photo$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Photo", "Click");
        } else {
            addToEvents(BUTTON_PHOTO, CLICK);
        }
        Button_New = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_NEW_CLASS_NAME,
                    BUTTON_NEW, buttonNewReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_NEW_TYPE_NAME, BUTTON_NEW, buttonNewThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_NEW_CLICK_HANDLER, Button_New$Click);
        } else {
            addToFormEnvironment(BUTTON_NEW_CLICK_HANDLER, Button_New$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_New", "Click");
        } else {
            addToEvents(BUTTON_NEW, CLICK);
        }
        Button_Save = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_SAVE_CLASS_NAME,
                    BUTTON_SAVE, buttonSaveReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_SAVE_TYPE_NAME, BUTTON_SAVE, buttonSaveThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_SAVE_CLICK_HANDLER, Button_Save$Click);
        } else {
            addToFormEnvironment(BUTTON_SAVE_CLICK_HANDLER, Button_Save$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Save", "Click");
        } else {
            addToEvents(BUTTON_SAVE, CLICK);
        }
        Button_Exit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_EXIT_CLASS_NAME,
                    BUTTON_EXIT, buttonExitReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_EXIT_TYPE_NAME, BUTTON_EXIT, buttonExitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_EXIT_CLICK_HANDLER, Button_Exit$Click);
        } else {
            addToFormEnvironment(BUTTON_EXIT_CLICK_HANDLER, Button_Exit$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Exit", "Click");
        } else {
            addToEvents(BUTTON_EXIT, CLICK);
        }
        // The canvas is placed in the screen directly, after the button row, and both of its
        // handlers are bound below; Touched receives three event arguments and Dragged receives
        // seven.
        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CANVAS_CLASS_NAME, CANVAS1, canvas1ReplThunk),
                    result);
        } else {
            addToComponents(SCREEN1, CANVAS_TYPE_NAME, CANVAS1, canvas1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CANVAS1_TOUCHED_HANDLER, Canvas1$Touched);
        } else {
            addToFormEnvironment(CANVAS1_TOUCHED_HANDLER, Canvas1$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1",
                    "Touched");
        } else {
            addToEvents(CANVAS1, TOUCHED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CANVAS1_DRAGGED_HANDLER, Canvas1$Dragged);
        } else {
            addToFormEnvironment(CANVAS1_DRAGGED_HANDLER, Canvas1$Dragged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1",
                    "Dragged");
        } else {
            addToEvents(CANVAS1, DRAGGED);
        }
        // The second row holds the note button and text box and is created after the canvas, so it
        // sits below the canvas in the screen's layout order.
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT2_CLASS_NAME,
                    HORIZONTAL_ARRANGEMENT2, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE_NAME, HORIZONTAL_ARRANGEMENT2, Boolean.FALSE);
        }
        Button_Poznamka = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_POZNAMKA_CLASS_NAME,
                    BUTTON_POZNAMKA, buttonPoznamkaReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_POZNAMKA_TYPE_NAME, BUTTON_POZNAMKA, buttonPoznamkaThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON_POZNAMKA_CLICK_HANDLER, Button_Poznamka$Click);
        } else {
            addToFormEnvironment(BUTTON_POZNAMKA_CLICK_HANDLER, Button_Poznamka$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Button_Poznamka", "Click");
        } else {
            addToEvents(BUTTON_POZNAMKA, CLICK);
        }
        // The text box has no event handler; Button_Poznamka$Click reads its Text property
        // instead.
        TextBox_Poznamka = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, TEXTBOX_CLASS_NAME,
                    TEXTBOX_POZNAMKA, textBoxPoznamkaReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, TEXTBOX_TYPE_NAME, TEXTBOX_POZNAMKA, textBoxPoznamkaThunk);
        }
        // The sensor has no property thunk; its only role is to deliver Shaking, which clears the
        // canvas.
        AccelerometerSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACCELEROMETER_SENSOR_CLASS_NAME,
                    ACCELEROMETER_SENSOR1, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1, ACCELEROMETER_SENSOR_TYPE_NAME, ACCELEROMETER_SENSOR1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ACCELEROMETER_SENSOR1_SHAKING_HANDLER, AccelerometerSensor1$Shaking);
        } else {
            addToFormEnvironment(ACCELEROMETER_SENSOR1_SHAKING_HANDLER, AccelerometerSensor1$Shaking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AccelerometerSensor1", "Shaking");
        } else {
            addToEvents(ACCELEROMETER_SENSOR1, SHAKING);
        }
        // The camera's AfterPicture event carries the picture path into Camera1$AfterPicture;
        // TakePicture is started by Button_Photo$Click.
        Camera1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CAMERA_CLASS_NAME, CAMERA1, Boolean.FALSE),
                    result);
        } else {
            addToComponents(SCREEN1, CAMERA_TYPE_NAME, CAMERA1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CAMERA1_AFTER_PICTURE_HANDLER, Camera1$AfterPicture);
        } else {
            addToFormEnvironment(CAMERA1_AFTER_PICTURE_HANDLER, Camera1$AfterPicture);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1",
                    "AfterPicture");
        } else {
            addToEvents(CAMERA1, AFTER_PICTURE);
        }
        // Clock1 has no event registered and no thunk; the note handler uses it only to read the
        // current time and format it.
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLOCK_CLASS_NAME, CLOCK1, Boolean.FALSE),
                    result);
        } else {
            addToComponents(SCREEN1, CLOCK_TYPE_NAME, CLOCK1, Boolean.FALSE);
        }
        // Called in both modes once every component and event has been recorded, either created or
        // queued.
        runtime.initRuntime();
    }

    /**
     * The body is empty, so the messages that callers format and pass in are dropped.
     */
    public void androidLogForm(Object message)
    {
    }

    /**
     * Binds the name in this form's own environment; $define uses it for handlers, for the form
     * under Screen1, and for each created component, so a later put with the same name replaces
     * the earlier binding.
     */
    public void addToFormEnvironment(Symbol name, Object object)
    {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    // Falls back to the default when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
        if(this.form$Mnenvironment != null)
        {
            return this.form$Mnenvironment.isBound(name)?this.form$Mnenvironment.get(name):defaultValue;
        }
        else
        {
            return defaultValue;
        }
    }

    /**
     * Defaults to Boolean.FALSE rather than null, so an unbound component name yields FALSE, which
     * dispatchEvent's identity comparison never matches to a real component.
     */
    public Object lookupInFormEnvironment(Symbol name)
    {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment this does not check for a null environment, so it relies on
     * run having created form$Mnenvironment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name)
    {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same pattern as addToFormEnvironment, but it writes to the global-variable environment;
     * $define calls it once per queued global variable.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Conses onto the front, so the newest pair comes first; for example, after Screen1 Initialize
     * and then Button_Black Click are queued, the list begins with (Button_Black . Click).
     */
    public void addToEvents(Object componentName, Object eventName)
    {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * The element order fixes how $define reads each entry: car is the container, cadr the class
     * name, caddr the component symbol and cadddr the init thunk or FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stored as a proper two-element list, so $define reads the thunk with cadr, not cdr.
     */
    public void addToGlobalVars(Object var, Object valThunk)
    {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Accepts any object, but $define passes every entry to force, so queued entries are expected
     * to be promises such as the one wrapping screenThunk.
     */
    public void addToFormDoAfterCreation(Object thunk)
    {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is sent as null and anything else as its toString text, so non-Throwable values
     * can be reported too.
     */
    public void sendError(Object error)
    {
        RetValManager.sendError((error == null)?null:error.toString());
    }

    /**
     * The message is fetched by applying the Scheme named part getMessage, not by a direct Java
     * call. The alert title is the YailRuntimeError's own error type, or "Runtime Error" for any
     * other exception, and the button reads "End Application".
     */
    public void processException(Object exception){
        try
        {
            // Casts to Throwable, so passing a non-Throwable fails here; that failure is caught
            // below and rethrown unwrapped.
            ReplApplication.reportError((Throwable)exception);
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
                    (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error",
                    "End Application");
        }
        catch (Throwable throwable)
        {
            // Rethrows whatever failed inside error reporting without wrapping it, so the caller
            // sees the original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true only when a bound handler ran without throwing. A component name with no
     * binding in the form environment returns false and also unregisters itself from delegation.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String registeredComponentName, String eventName, final Object[] args) {
        boolean handled = false;
        // The string name is turned back into the symbol used when the component was bound; for
        // example, "Canvas1" resolves to the same symbol as CANVAS1.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity check: an event from an object that is not the instance bound under that
            // name is ignored, and false is returned without unregistering anything.
            if (lookupInFormEnvironment(registeredSymbol) == component) {
                // Handlers are bound under keys such as Button_Red$Click, so the full event name
                // built from the component and event names has to produce that form for the lookup
                // to succeed.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try
                {
                    // The event arguments become a Scheme list starting at index 0 and are applied
                    // positionally, so their count has to fit the handler: none for clicks and
                    // Shaking, three for Touched, seven for Dragged, one for AfterPicture.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable exception) {
                    // Handler failures do not propagate: each is logged, printed and shown in an
                    // alert through processException, and handled stays false.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // An unbound name means the component is unknown to this form, so delegation for that
            // component and event pair is dropped and later events for it no longer reach this
            // method.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Null component or event names are passed on as null rather than turned into text; the
     * resulting symbol is looked up with the FALSE default.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                (componentName == null) ? null : componentName.toString(),
                (eventName == null) ? null : eventName.toString())));
    }

    @Override
    public void $define()
    {
        try
        {
            // The Scheme language defaults must be set before run, because the queued thunks and
            // the list helpers used below run through Kawa procedures.
            Language.setDefaults(Scheme.getInstance());
            try
            {
                // Runs the queue-building phase; an exception there is reported, but setup carries
                // on with whatever was queued before the failure.
                this.run();
            }
            catch (Exception exception)
            {
                this.androidLogForm(exception.getMessage());
                this.processException(exception);
            }
            // Both steps come after run, because run sets Screen1 to null; binding this under
            // Screen1 lets components whose container is SCREEN1 find the form in the first pass.
            Screen1 = this;
            this.addToFormEnvironment(SCREEN1, this);
            // Walks the events list newest-first without reversing it, so Screen1 Initialize,
            // which was queued first, is registered last.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(),
                        (eventName == null) ? null : eventName.toString());
            }
            try
            {
                // The null-value entry is consed on last, so after the reverse below it is created
                // after every global variable queued in run; in this screen it is the only entry.
                addToGlobalVars(NULL_VALUE, nullValueThunk);
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // Each value thunk is called exactly once here, and its result, not the thunk,
                    // is stored in the global environment.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Promises are forced in queue order; here the queue holds only the
                // screen-property promise, so the screen's title, colours and icon are set before
                // any child component exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // Reversed once and reused by all three passes, so every pass sees the 18
                // components in queue order, from HorizontalArrangement1 to Clock1.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container must already be bound. For example, Button_Red finds
                    // HorizontalArrangement1, which was created at the start of this pass; a
                    // missing container would yield FALSE as the constructor argument.
                    Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                    // Constructs the class named by the FString, passing the container as the
                    // single constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the instance in the public field whose name equals the component
                    // symbol, then binds it under the same symbol, so the field and the
                    // environment entry always hold the same object.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Property thunks run only after every component exists, so a thunk can refer to
                // any component; FALSE entries, such as the arrangements, sensor, camera and
                // clock, are skipped.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Initialize is called last, in queue order, on each instance read back from its
                // field, after all properties have been set.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            }
            catch (YailRuntimeError exception)
            {
                // Only YailRuntimeError is reported as an alert here; any other failure in the
                // three passes reaches the outer catch and is rethrown.
                processException(exception);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null as a value the Scheme side can use.
     */
    static Object nullValue(){
        return null;
    }

    public Screen1()
    {
        // Registers this module instance before the frame is wired, and the frame keeps a back
        // reference in $main so calls made through the ModuleMethods reach this instance.
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // Each ModuleMethod gets its own selector number on the shared frame; when one is called,
        // Kawa passes the call to that frame together with this number.
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYMBOL, 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
        // Arity 0 marks a thunk that takes no arguments. Every thunk and no-argument handler below
        // uses it.
        // This static field is reassigned by every construction, so it always refers to the frame
        // of the most recently built Screen1.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        // The source-location property only records where the thunk was defined; it has no effect
        // on behaviour.
        nullValueThunk.setProperty("source-location", "/tmp/runtime357917040809747849.scm:541");
        $define = new ModuleMethod(frame, 16, "$define", 0);
        screenThunk = new ModuleMethod(frame, 17, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 18, SCREEN1_INITIALIZE_HANDLER, 0);
        buttonBlackReplThunk = new ModuleMethod(frame, 19, null, 0);
        buttonBlackThunk = new ModuleMethod(frame, 20, null, 0);
        Button_Black$Click = new ModuleMethod(frame, 21, BUTTON_BLACK_CLICK_HANDLER, 0);
        buttonRedReplThunk = new ModuleMethod(frame, 22, null, 0);
        buttonRedThunk = new ModuleMethod(frame, 23, null, 0);
        Button_Red$Click = new ModuleMethod(frame, 24, BUTTON_RED_CLICK_HANDLER, 0);
        buttonGreenReplThunk = new ModuleMethod(frame, 25, null, 0);
        buttonGreenThunk = new ModuleMethod(frame, 26, null, 0);
        Button_Green$Click = new ModuleMethod(frame, 27, BUTTON_GREEN_CLICK_HANDLER, 0);
        buttonBlueReplThunk = new ModuleMethod(frame, 28, null, 0);
        buttonBlueThunk = new ModuleMethod(frame, 29, null, 0);
        Button_Blue$Click = new ModuleMethod(frame, 30, BUTTON_BLUE_CLICK_HANDLER, 0);
        buttonYellowReplThunk = new ModuleMethod(frame, 31, null, 0);
        buttonYellowThunk = new ModuleMethod(frame, 32, null, 0);
        Button_Yellow$Click = new ModuleMethod(frame, 33, BUTTON_YELLOW_CLICK_HANDLER, 0);
        buttonWhiteReplThunk = new ModuleMethod(frame, 34, null, 0);
        buttonWhiteThunk = new ModuleMethod(frame, 35, null, 0);
        Button_White$Click = new ModuleMethod(frame, 36, BUTTON_WHITE_CLICK_HANDLER, 0);
        buttonPhotoReplThunk = new ModuleMethod(frame, 37, null, 0);
        buttonPhotoThunk = new ModuleMethod(frame, 38, null, 0);
        Button_Photo$Click = new ModuleMethod(frame, 39, BUTTON_PHOTO_CLICK_HANDLER, 0);
        buttonNewReplThunk = new ModuleMethod(frame, 40, null, 0);
        buttonNewThunk = new ModuleMethod(frame, 41, null, 0);
        Button_New$Click = new ModuleMethod(frame, 42, BUTTON_NEW_CLICK_HANDLER, 0);
        buttonSaveReplThunk = new ModuleMethod(frame, 43, null, 0);
        buttonSaveThunk = new ModuleMethod(frame, 44, null, 0);
        Button_Save$Click = new ModuleMethod(frame, 45, BUTTON_SAVE_CLICK_HANDLER, 0);
        buttonExitReplThunk = new ModuleMethod(frame, 46, null, 0);
        buttonExitThunk = new ModuleMethod(frame, 47, null, 0);
        Button_Exit$Click = new ModuleMethod(frame, 48, BUTTON_EXIT_CLICK_HANDLER, 0);
        canvas1ReplThunk = new ModuleMethod(frame, 49, null, 0);
        canvas1Thunk = new ModuleMethod(frame, 50, null, 0);
        // The two canvas handlers are the only multi-argument handlers here, and their arity
        // values have to allow the three and seven arguments that dispatchEvent applies.
        Canvas1$Touched = new ModuleMethod(frame, 51, CANVAS1_TOUCHED_HANDLER, 12291);
        Canvas1$Dragged = new ModuleMethod(frame, 52, CANVAS1_DRAGGED_HANDLER, 28679);
        buttonPoznamkaReplThunk = new ModuleMethod(frame, 53, null, 0);
        buttonPoznamkaThunk = new ModuleMethod(frame, 54, null, 0);
        Button_Poznamka$Click = new ModuleMethod(frame, 55, BUTTON_POZNAMKA_CLICK_HANDLER, 0);
        textBoxPoznamkaReplThunk = new ModuleMethod(frame, 56, null, 0);
        textBoxPoznamkaThunk = new ModuleMethod(frame, 57, null, 0);
        AccelerometerSensor1$Shaking = new ModuleMethod(frame, 58, ACCELEROMETER_SENSOR1_SHAKING_HANDLER, 0);
        // AfterPicture receives one argument, the picture, so its arity differs from the
        // zero-argument click handlers above.
        Camera1$AfterPicture = new ModuleMethod(frame, 59, CAMERA1_AFTER_PICTURE_HANDLER, 4097);
    }

    /**
     * Sets the same seven screen properties as the REPL branch of run, in the same order, and
     * returns the Title setter's result; the two lists must be kept in step.
     */
    static Object screenInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "Drawing pad by Alex", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, NUM_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "ls_drawing_pad3", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, GRAY_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "crayon.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Drawing pad", TYPE_TEXT);
    }

    /**
     * Runs through dispatchEvent once the Initialize event is registered; it points the canvas
     * background at a fixed absolute path and resets the note text box.
     */
    public Object Screen1$Initialize() throws Throwable
    {
        // Every handler calls setThisForm first, so the property and method calls that follow
        // target this form's components.
        runtime.setThisForm();
        // Button_Save$Click writes to "/Pictures/mypicture.png" while this reads an absolute path
        // ending in the same Pictures/mypicture.png name.
        runtime.setAndCoerceProperty$Ex(CANVAS1, BACKGROUND_IMAGE,"/storage/emulated/0/Pictures/mypicture.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(TEXTBOX_POZNAMKA, PROP_TEXT,"", TYPE_TEXT);
    }

    /**
     * The Repl and non-Repl thunks for each component have identical bodies; a property change
     * must go into both, or the REPL and the built app will differ.
     */
    static Object buttonBlackReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, BACKGROUND_COLOR, BLACK_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonBlackInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, BACKGROUND_COLOR, BLACK_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_BLACK, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    /**
     * Changes only the canvas pen colour, so strokes already drawn keep their colours and later
     * circles and lines use the new one.
     */
    public Object Button_Black$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_BLACK, TYPE_NUMBER);
    }

    static Object buttonRedReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, BACKGROUND_COLOR, RED_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_RED, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonRedInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, BACKGROUND_COLOR, RED_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_RED, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_RED, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    public Object Button_Red$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_RED, TYPE_NUMBER);
    }

    static Object buttonGreenReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, BACKGROUND_COLOR, GREEN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonGreenInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, BACKGROUND_COLOR, GREEN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_GREEN, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    public Object Button_Green$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_GREEN, TYPE_NUMBER);
    }

    static Object buttonBlueReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, BACKGROUND_COLOR, BLUE_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonBlueInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, BACKGROUND_COLOR, BLUE_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_BLUE, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    public Object Button_Blue$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_BLUE, TYPE_NUMBER);
    }

    static Object buttonYellowReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, BACKGROUND_COLOR, YELLOW_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonYellowInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, BACKGROUND_COLOR, YELLOW_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_YELLOW, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    public Object Button_Yellow$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_YELLOW, TYPE_NUMBER);
    }

    static Object buttonWhiteReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, BACKGROUND_COLOR, WHITE_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonWhiteInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, BACKGROUND_COLOR, WHITE_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, FONT_SIZE, NUM_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, SHAPE, NUM_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_WHITE, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    public Object Button_White$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_WHITE, TYPE_NUMBER);
    }

    static Object buttonPhotoReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_PHOTO, IMAGE, "photo.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON_PHOTO, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_PHOTO, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonPhotoInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_PHOTO, IMAGE, "photo.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON_PHOTO, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_PHOTO, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    /**
     * Starts the camera with no arguments; the result arrives later, as a separate event, through
     * Camera1$AfterPicture.
     */
    public Object Button_Photo$Click() throws Throwable
    {
        runtime.setThisForm();
        return runtime.callComponentMethod(CAMERA1, TAKE_PICTURE, LList.Empty, LList.Empty);
    }

    static Object buttonNewReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_NEW, IMAGE, "new.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON_NEW, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_NEW, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonNewInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_NEW, IMAGE, "new.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON_NEW, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_NEW, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    // Paints over the canvas with one white line twice as wide as the canvas is high.
    public Object Button_New$Click() throws Throwable
    {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_WHITE, TYPE_NUMBER);
        // Worked example: for a canvas height of 400 the line width becomes 2 × 400 = 800, and a
        // line that wide centred on y = 0 reaches 400 below the top edge, covering the full
        // height.
        runtime.setAndCoerceProperty$Ex(CANVAS1, LINE_WIDTH, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(NUM_2, runtime.getProperty$1(CANVAS1, HEIGHT)), MULTIPLY_TYPES, "*"), TYPE_NUMBER);
        // Draws along the top edge from (0, 0) to (Width, 0), so the wide stroke spans the canvas
        // horizontally.
        runtime.callComponentMethod(CANVAS1, DRAW_LINE, LList.list4(NUM_0, NUM_0, runtime.getProperty$1(CANVAS1, WIDTH), NUM_0), DRAW_LINE_TYPES);
        // After the wipe the pen goes back to black at width 1 whatever colour was chosen before,
        // so the user has to pick a colour again after New.
        runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR, NUM_BLACK, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1, LINE_WIDTH, NUM_1, TYPE_NUMBER);
    }

    static Object buttonSaveReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_SAVE, IMAGE, "save.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON_SAVE, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_SAVE, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object buttonSaveInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(BUTTON_SAVE, IMAGE, "save.gif", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON_SAVE, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON_SAVE, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    public Object Button_Save$Click() throws Throwable
    {
        runtime.setThisForm();
        // Saves the canvas to a fixed name and uses the path that SaveAs returns as the new
        // background image, so the saved drawing becomes the backdrop for later strokes.
        return runtime.setAndCoerceProperty$Ex(CANVAS1, BACKGROUND_IMAGE, runtime.callComponentMethod(CANVAS1, SAVE_AS, LList.list1("/Pictures/mypicture.png"), SAVE_AS_TYPES), TYPE_TEXT);
    }

    static Object buttonExitReplInit() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(BUTTON_EXIT, IMAGE, "exit.gif", TYPE_TEXT);
    }

    static Object buttonExitInit() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(BUTTON_EXIT, IMAGE, "exit.gif", TYPE_TEXT);
    }

    public Object Button_Exit$Click() throws Throwable
    {
        runtime.setThisForm();
        // Calls the runtime's close-application primitive with no arguments, which ends the app
        // from the Exit button.
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Canvas thunks set text alignment and size only; pen colour and line width are left to the
     * handlers.
     */
    static Object canvas1ReplInit() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(CANVAS1, TEXT_ALIGNMENT, NUM_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(CANVAS1, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    static Object canvas1Init() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(CANVAS1, TEXT_ALIGNMENT, NUM_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(CANVAS1, WIDTH, NUM_MINUS_2, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1, HEIGHT, NUM_MINUS_2, TYPE_NUMBER);
    }

    /**
     * Each argument is sanitized first; the sprite flag is sanitized but not used. The call draws
     * a filled circle of radius 10 at the touch point, with the boolean TRUE as the fourth
     * argument, matching the boolean at the end of CANVAS1_TOUCHED_TYPES.
     */
    public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable
    {
        Object touchX = runtime.sanitizeComponentData(x);
        Object touchY = runtime.sanitizeComponentData(y);
        runtime.sanitizeComponentData(touchedAnySprite);
        runtime.setThisForm();
        return runtime.callComponentMethod(CANVAS1, DRAW_CIRCLE, LList.list4(touchX, touchY, NUM_10, Boolean.TRUE), CANVAS1_TOUCHED_TYPES);
    }

    /**
     * Only the previous and current points are used; the start point and sprite flag are sanitized
     * and dropped.
     */
    public Object Canvas1$Dragged(Object startX,Object startY,Object prevX,
                                  Object prevY,Object currentX,Object currentY,Object draggedAnySprite) throws Throwable {
        runtime.sanitizeComponentData(startX);
        runtime.sanitizeComponentData(startY);
        Object fromX = runtime.sanitizeComponentData(prevX);
        Object fromY = runtime.sanitizeComponentData(prevY);
        Object toX = runtime.sanitizeComponentData(currentX);
        Object toY = runtime.sanitizeComponentData(currentY);
        runtime.sanitizeComponentData(draggedAnySprite);
        runtime.setThisForm();
        // Worked example: a drag moving from (10, 20) to (12, 25) draws one segment between those
        // points; consecutive Dragged events chain such segments into a stroke in the current pen
        // colour and width.
        return runtime.callComponentMethod(CANVAS1, DRAW_LINE, LList.list4(fromX, fromY, toX, toY), CANVAS1_DRAGGED_TYPES);
    }

    static Object buttonPoznamkaReplInit() throws Throwable
    {
        // The label text is a non-ASCII Unicode string written with escapes; any change must keep
        // the source encoding in mind.
        return runtime.setAndCoerceProperty$Ex(BUTTON_POZNAMKA, PROP_TEXT, "Pozn\u00e1mka", TYPE_TEXT);
    }

    static Object buttonPoznamkaInit() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(BUTTON_POZNAMKA, PROP_TEXT, "Pozn\u00e1mka", TYPE_TEXT);
    }

    // Draws the note text followed by the current date and time near the bottom of the canvas.
    public Object Button_Poznamka$Click() throws Throwable
    {
        runtime.setThisForm();
        // Worked example: for note text abc and a canvas height of 400, the string is abc, two
        // spaces, then the formatted time, drawn at x = 5 and y = 400 − 15 = 385.
        return runtime.callComponentMethod(CANVAS1, DRAW_TEXT,
                LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3(runtime.getProperty$1(TEXTBOX_POZNAMKA, PROP_TEXT), "  ",
                runtime.callComponentMethod(CLOCK1, FORMAT_DATE_TIME,
                LList.list1(runtime.callComponentMethod(CLOCK1, NOW, LList.Empty, LList.Empty)), INSTANT_IN_TIME_TYPES)),
                STRING_APPEND_TYPES, "join"), NUM_5,
                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(CANVAS1, HEIGHT), NUM_15),
                SUBTRACT_TYPES, "-")), BUTTON_POZNAMKA_CLICK_TYPES);
    }

    static Object textBoxPoznamkaReplInit() throws Throwable
    {
        // The hint is only placeholder text; the note handler reads Text, so the hint never
        // appears in the drawing.
        return runtime.setAndCoerceProperty$Ex(TEXTBOX_POZNAMKA, HINT, "zadaj pozn\u00e1mku k obr\u00e1zku", TYPE_TEXT);
    }

    static Object textBoxPoznamkaInit() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(TEXTBOX_POZNAMKA, HINT, "zadaj pozn\u00e1mku k obr\u00e1zku", TYPE_TEXT);
    }

    /**
     * Clear takes no arguments and empties the drawing on every shake; there is no confirmation or
     * undo.
     */
    public Object AccelerometerSensor1$Shaking() throws Throwable
    {
        runtime.setThisForm();
        return runtime.callComponentMethod(CANVAS1, CLEAR, LList.Empty, LList.Empty);
    }

    /**
     * The picture argument is sanitized before use and then becomes the canvas background, so
     * strokes drawn afterwards sit on top of the photo.
     */
    public Object Camera1$AfterPicture(Object image) throws Throwable
    {
        Object picture = runtime.sanitizeComponentData(image);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(CANVAS1, BACKGROUND_IMAGE, picture, TYPE_TEXT);
    }

    /**
     * Converts each symbol to its name, collects the names newest-first, restores their order with
     * reverseInPlace, joins them and interns the result; for example, Button_Red and $Click give
     * the symbol Button_Red$Click. A non-symbol argument fails the cast.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray)throws Throwable
    {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Swaps in VoidConsumer during the body so values written by run(CallContext) are discarded,
     * and passes the caller's original consumer and any failure to runCleanup afterwards.
     */
    @Override
    public void run()
    {
        CallContext callContext = CallContext.getInstance();
        Consumer consumer = callContext.consumer;
        callContext.consumer = VoidConsumer.instance;
        Throwable failure;

        try
        {
            this.run(callContext);
            failure = null;
        }
        catch (Throwable throwable)
        {
            // Catches every Throwable so that runCleanup always runs, with either null or the
            // failure.
            failure = throwable;
        }
        ModuleBody.runCleanup(callContext, failure, consumer);
    }

    /**
     * The unchecked cast to a type parameter is erased, so the original throwable, checked or not,
     * is thrown as it is; callers write throw rethrow(t) because the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static
    {
        try
        {
            // readResolve yields the shared symbol for each name, so these constants are the same
            // objects as symbols of the same name made elsewhere, and identity-based lookups in
            // the environments match.
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            CLOCK_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
            AFTER_PICTURE = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
            CAMERA1_AFTER_PICTURE_HANDLER = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
            CAMERA_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Camera");
            CAMERA_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Camera");
            SHAKING = (SimpleSymbol) new SimpleSymbol("Shaking").readResolve();
            ACCELEROMETER_SENSOR1_SHAKING_HANDLER = (SimpleSymbol) new SimpleSymbol("AccelerometerSensor1$Shaking").readResolve();
            CLEAR = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
            ACCELEROMETER_SENSOR_TYPE_NAME = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            ACCELEROMETER_SENSOR1 = (SimpleSymbol) new SimpleSymbol("AccelerometerSensor1").readResolve();
            ACCELEROMETER_SENSOR_CLASS_NAME = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            TEXTBOX_TYPE_NAME = new FString("com.google.appinventor.components.runtime.TextBox");
            HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            TEXTBOX_CLASS_NAME = new FString("com.google.appinventor.components.runtime.TextBox");
            BUTTON_POZNAMKA_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Poznamka$Click").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Three types, text and two numbers, matching DrawText's string, x and y; the file and
            // position arguments only attach source-position data to each list cell.
            BUTTON_POZNAMKA_CLICK_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 836047), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 836040), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 836034);
            SUBTRACT_TYPES = PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 836019), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 836011);
            NUM_15 = IntNum.make(15);
            NUM_5 = IntNum.make(5);
            // Three text types for the three joined parts: the note text, the two-space separator
            // and the formatted time.
            STRING_APPEND_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 835912), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 835907), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 835901);
            INSTANT_IN_TIME_TYPES = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("InstantInTime").readResolve(), LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 835881);
            NOW = (SimpleSymbol) new SimpleSymbol("Now").readResolve();
            FORMAT_DATE_TIME = (SimpleSymbol) new SimpleSymbol("FormatDateTime").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            DRAW_TEXT = (SimpleSymbol) new SimpleSymbol("DrawText").readResolve();
            BUTTON_POZNAMKA_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_POZNAMKA = (SimpleSymbol) new SimpleSymbol("Button_Poznamka").readResolve();
            BUTTON_POZNAMKA_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT2_TYPE_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT2_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            DRAGGED = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
            CANVAS1_DRAGGED_HANDLER = (SimpleSymbol) new SimpleSymbol("Canvas1$Dragged").readResolve();
            // Four number types, matching the four coordinates that Canvas1$Dragged passes to
            // DrawLine.
            CANVAS1_DRAGGED_TYPES = PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 778432), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 778425), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 778418), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 778410);
            TOUCHED = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            CANVAS1_TOUCHED_HANDLER = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
            // Three numbers and a boolean: x, y, radius and the fill flag that Canvas1$Touched
            // passes to DrawCircle.
            CANVAS1_TOUCHED_TYPES = PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make((SimpleSymbol) new SimpleSymbol("boolean").readResolve(), LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 770188), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 770181), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 770174), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 770166);
            DRAW_CIRCLE = (SimpleSymbol) new SimpleSymbol("DrawCircle").readResolve();
            CANVAS_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Canvas");
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            CANVAS_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Canvas");
            BUTTON_EXIT_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Exit$Click").readResolve();
            BUTTON_EXIT_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_EXIT = (SimpleSymbol) new SimpleSymbol("Button_Exit").readResolve();
            BUTTON_EXIT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_SAVE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Save$Click").readResolve();
            // SaveAs takes a single text argument, the file name given in Button_Save$Click.
            SAVE_AS_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 680081);
            SAVE_AS = (SimpleSymbol) new SimpleSymbol("SaveAs").readResolve();
            BUTTON_SAVE_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_SAVE = (SimpleSymbol) new SimpleSymbol("Button_Save").readResolve();
            BUTTON_SAVE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_NEW_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_New$Click").readResolve();
            // Also four numbers, but used by Button_New$Click's top-edge line rather than by
            // dragging.
            DRAW_LINE_TYPES = PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 627033), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 627026), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 627019), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 627011);
            NUM_0 = IntNum.make(0);
            DRAW_LINE = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
            // Both operands of the line-width product, 2 and the canvas Height, are coerced to
            // numbers.
            MULTIPLY_TYPES = PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 626885), "/tmp/1428755297394_0.730529011990807-0/youngandroidproject/../src/valvadex/ai_sampleuser/ls_drawing_pad3/Screen1.yail", 626877);
            NUM_2 = IntNum.make(2);
            LINE_WIDTH = (SimpleSymbol) new SimpleSymbol("LineWidth").readResolve();
            BUTTON_NEW_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_NEW = (SimpleSymbol) new SimpleSymbol("Button_New").readResolve();
            BUTTON_NEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_PHOTO_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Photo$Click").readResolve();
            TAKE_PICTURE = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
            CAMERA1 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
            BUTTON_PHOTO_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            BUTTON_PHOTO = (SimpleSymbol) new SimpleSymbol("Button_Photo").readResolve();
            BUTTON_PHOTO_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_WHITE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_White$Click").readResolve();
            // The click colours are plain single-word IntNums, so they keep the signed int value,
            // unlike the two-word background colours.
            NUM_WHITE = IntNum.make(-1);
            BUTTON_WHITE_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            // The background colours are two-word IntNums, so the ARGB value stays positive.
            WHITE_BACKGROUND_COLOR = IntNum.make(new int[] { -1, 0 });
            BUTTON_WHITE = (SimpleSymbol) new SimpleSymbol("Button_White").readResolve();
            BUTTON_WHITE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_YELLOW_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Yellow$Click").readResolve();
            NUM_YELLOW = IntNum.make(-256);
            BUTTON_YELLOW_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            YELLOW_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
            BUTTON_YELLOW = (SimpleSymbol) new SimpleSymbol("Button_Yellow").readResolve();
            BUTTON_YELLOW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_BLUE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Blue$Click").readResolve();
            // The blue pen value differs from the blue button background value set below; the same
            // is true of green, so the pen shade is not the button's shade.
            NUM_BLUE = IntNum.make(-16777063);
            BUTTON_BLUE_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BLUE_BACKGROUND_COLOR = IntNum.make(new int[] { -16776961, 0 });
            BUTTON_BLUE = (SimpleSymbol) new SimpleSymbol("Button_Blue").readResolve();
            BUTTON_BLUE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_GREEN_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Green$Click").readResolve();
            NUM_GREEN = IntNum.make(-13382656);
            BUTTON_GREEN_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            GREEN_BACKGROUND_COLOR = IntNum.make(new int[] { -16711936, 0 });
            BUTTON_GREEN = (SimpleSymbol) new SimpleSymbol("Button_Green").readResolve();
            BUTTON_GREEN_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_RED_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Red$Click").readResolve();
            NUM_RED = IntNum.make(-65536);
            BUTTON_RED_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            RED_BACKGROUND_COLOR = IntNum.make(new int[] { -65536, 0 });
            BUTTON_RED = (SimpleSymbol) new SimpleSymbol("Button_Red").readResolve();
            BUTTON_RED_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON_BLACK_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button_Black$Click").readResolve();
            NUM_BLACK = IntNum.make(-16777216);
            PAINT_COLOR = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            BUTTON_BLACK_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            NUM_MINUS_2 = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            NUM_1 = IntNum.make(1);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            NUM_10 = IntNum.make(10);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            BLACK_BACKGROUND_COLOR = IntNum.make(new int[] { -16777216, 0 });
            BUTTON_BLACK = (SimpleSymbol) new SimpleSymbol("Button_Black").readResolve();
            BUTTON_BLACK_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT1_TYPE_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            TEXTBOX_POZNAMKA = (SimpleSymbol) new SimpleSymbol("TextBox_Poznamka").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            CANVAS1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            // The screen's background colour, used only in the property setup in run and
            // screenInit.
            GRAY_BACKGROUND_COLOR = IntNum.make(new int[] { -3355444, 0 });
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NUM_3 = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // This symbol's name is the global-variable key that $define binds to nullValueThunk's
            // result.
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        }
        catch (Throwable throwable)
        {
            // Any failure while building these constants escapes class initialization unwrapped
            // through rethrow.
            throw rethrow(throwable);
        }
    }
}
