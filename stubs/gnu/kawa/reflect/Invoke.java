// Stand-in for Kawa's gnu.kawa.reflect.Invoke: makes objects and calls their methods by name,
// converting numbers, booleans and strings to the Java parameter types.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke
{
    /** (make class-name arg...): a new instance of the named class. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable
        {
            Object[] ctorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
            // The first constructor that fits is used, in an order Java leaves unspecified; Kawa
            // instead ranks overloads and calls the most specific.
            for (Constructor<?> ctor : Class.forName(args[0].toString()).getConstructors()) {
                Object[] converted = convert(ctor.getParameterTypes(), ctorArgs);
                if (converted != null) {
                    try {
                        return ctor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + args[0] + " fits " + ctorArgs.length + " arguments");
        }
    };

    /** Calls the public method of that name that fits the arguments. */
    public static Object invoke(Object target, String name, Object[] args) throws Throwable
    {
        // The first method that fits is called, in the unspecified order of getMethods, whereas
        // Kawa picks the most specific overload.
        for (Method method : target.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getName() + " fits "
                + args.length + " arguments");
    }

    /** The arguments as the parameter types take them, or null where one does not fit. */
    static Object[] convert(Class<?>[] types, Object[] args)
    {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg instanceof Number && (type == int.class || type == Integer.class)) {
                converted[i] = ((Number) arg).intValue();
            } else if (arg instanceof Number && (type == long.class || type == Long.class)) {
                converted[i] = ((Number) arg).longValue();
            } else if (arg instanceof Number && (type == float.class || type == Float.class)) {
                converted[i] = ((Number) arg).floatValue();
            } else if (arg instanceof Number && (type == double.class || type == Double.class)) {
                converted[i] = ((Number) arg).doubleValue();
            } else if (arg instanceof CharSequence && type == String.class) {
                converted[i] = arg.toString();
            } else if (arg instanceof Boolean && type == boolean.class
                    || arg == null && !type.isPrimitive() || type.isInstance(arg)) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
