// Stand-in for Kawa's gnu.kawa.functions.MultiplyOp: $St is Scheme's '*' on numbers.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class MultiplyOp
{
    public static final Procedure $St = new Procedure() {
        @Override
        public Object applyN(Object[] args)
        {
            Number result = IntNum.make(1);
            for (Object arg : args) {
                // Exact products wrap at 64 bits; Kawa's don't.
                result = Arithmetic.combine(result, (Number) arg, '*');
            }
            return result;
        }
    };
}
