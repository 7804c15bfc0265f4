// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) is a procedure calling that method.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart
{
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args)
        {
            Object target = args[0];
            Object name = args[1];
            // This always returns a procedure that calls a method, whereas Kawa's object:name can
            // also read a field.
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable
                {
                    return Invoke.invoke(target, name.toString(), methodArgs);
                }
            };
        }
    };
}
