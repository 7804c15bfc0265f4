// Stand-in for Kawa's kawa.lib.lists: pairs and lists.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
    public static final Procedure car = cxr(0, false);
    public static final Procedure cdr = cxr(1, true);
    public static final Procedure cadr = cxr(1, false);
    public static final Procedure caddr = cxr(2, false);
    public static final Procedure cadddr = cxr(3, false);

    /** The car (or, with tail, the cdr) after skipping that many pairs. */
    private static Procedure cxr(int skip, boolean tail)
    {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args)
            {
                Pair pair = (Pair) args[0];
                for (int i = tail ? 1 : 0; i < skip; i++) {
                    pair = (Pair) pair.getCdr();
                }
                return tail ? pair.getCdr() : pair.getCar();
            }
        };
    }

    public static Pair cons(Object car, Object cdr)
    {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list)
    {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }
}
