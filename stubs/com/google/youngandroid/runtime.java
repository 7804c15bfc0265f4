// Stand-in for the YAIL runtime module (not served): what a compiled screen calls to reach its components
// by name, with values coerced to the types that its calls name.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Calendar;

public class runtime extends ModuleBody implements Runnable
{
    /** FALSE unless the companion (live mode) sets it. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form whose components the calls name. */
    public static Object $Stthis$Mnform$St;

    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object applyN(Object[] args)
        {
            ((Activity) $Stthis$Mnform$St).finish();
            return null;
        }
    };

    /** The module's top level: its definitions are the static members above, so nothing is left to run. */
    @Override
    public void run()
    {
    }

    public static void initRuntime()
    {
        setThisForm();
    }

    public static void setThisForm()
    {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable
    {
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), property.toString(),
                new Object[] { coerce(value, type) }));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable
    {
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), property.toString(), new Object[0]));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable
    {
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), method.toString(),
                coerceArgs(args, types)));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable
    {
        return ((Procedure) procedure).applyN(coerceArgs(args, types));
    }

    /** Java values as the blocks see them: integers as exact numbers, floats as doubles. */
    public static Object sanitizeComponentData(Object value)
    {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return IntNum.make(((Number) value).longValue());
        }
        return value instanceof Float ? ((Float) value).doubleValue() : value;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value)
    {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment((Symbol) name, value);
    }

    /** Live mode: creates a component in its container at once, names it in the form and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName,
            Object initThunk) throws Throwable
    {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(className, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        form.callInitialize(component);
        return null;
    }

    /** A component named by a symbol: the form's own name is the form, others are bound in its environment. */
    static Object lookupComponent(Object component) throws Throwable
    {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Form form = (Form) $Stthis$Mnform$St;
        if (component == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
            return form;
        }
        Object found = form.lookupInFormEnvironment((Symbol) component);
        if (found == Boolean.FALSE) {
            throw new YailRuntimeError("There is no component named " + component, "Runtime Error");
        }
        return found;
    }

    /** The list's values, each coerced to the type at its place in the types list. */
    static Object[] coerceArgs(Object args, Object types)
    {
        Object[] values = ((LList) args).toArray();
        Object rest = types;
        for (int i = 0; i < values.length && rest instanceof Pair; i++, rest = ((Pair) rest).getCdr()) {
            values[i] = coerce(values[i], ((Pair) rest).getCar());
        }
        return values;
    }

    static Object coerce(Object value, Object type)
    {
        switch (type.toString()) {
        case "number":
            if (value instanceof Number) {
                return value;
            }
            if (value instanceof CharSequence) {
                String text = value.toString().trim();
                try {
                    return IntNum.make(Long.parseLong(text));
                } catch (NumberFormatException notInteger) {
                    try {
                        return Double.parseDouble(text);
                    } catch (NumberFormatException notNumber) {
                        break;
                    }
                }
            }
            break;
        case "text":
            if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                return value.toString();
            }
            break;
        case "boolean":
            if (value instanceof Boolean) {
                return value;
            }
            break;
        case "InstantInTime":
            if (value instanceof Calendar) {
                return value;
            }
            break;
        default:
            return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad Value");
    }
}
