// Stand-in for Kawa's gnu.lists.LList: a Scheme list; Empty is the empty list, Pair the others.
package gnu.lists;

public class LList
{
    public static final LList Empty = new LList();

    public static Pair list1(Object a)
    {
        return new Pair(a, Empty);
    }

    public static Pair list2(Object a, Object b)
    {
        return new Pair(a, list1(b));
    }

    public static Pair list3(Object a, Object b, Object c)
    {
        return new Pair(a, list2(b, c));
    }

    public static Pair list4(Object a, Object b, Object c, Object d)
    {
        return new Pair(a, list3(b, c, d));
    }

    /** The elements of values from start on, as a list. */
    public static LList makeList(Object[] values, int start)
    {
        LList list = Empty;
        for (int i = values.length; --i >= start; ) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    /** Reverses a list by relinking its pairs. */
    public static LList reverseInPlace(Object list)
    {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.getCdr();
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray()
    {
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        for (Object rest = this; rest != Empty; rest = ((Pair) rest).getCdr()) {
            values.add(((Pair) rest).getCar());
        }
        return values.toArray();
    }
}
