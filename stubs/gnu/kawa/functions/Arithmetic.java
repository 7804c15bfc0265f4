// Part of the Kawa stand-in: exact (IntNum) arithmetic when both numbers are integers, else double.
package gnu.kawa.functions;

import gnu.math.IntNum;

class Arithmetic
{
    static boolean isExact(Number n)
    {
        return n instanceof IntNum || n instanceof Integer || n instanceof Long || n instanceof Short
                || n instanceof Byte;
    }

    static Number combine(Number a, Number b, char op)
    {
        if (isExact(a) && isExact(b)) {
            long x = a.longValue(), y = b.longValue();
            return IntNum.make(op == '*' ? x * y : x - y);
        }
        double x = a.doubleValue(), y = b.doubleValue();
        return op == '*' ? x * y : x - y;
    }
}
