// Stand-in for Kawa's gnu.kawa.functions.AddOp: $Mn is Scheme's '-' on numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp
{
    public static final Procedure $Mn = new Procedure() {
        @Override
        public Object applyN(Object[] args)
        {
            // A lone argument comes back unchanged; Kawa's (- x) negates.
            Number result = (Number) args[0];
            for (int i = 1; i < args.length; i++) {
                result = Arithmetic.combine(result, (Number) args[i], '-');
            }
            return result;
        }
    };
}
