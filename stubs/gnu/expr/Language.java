// Stand-in for Kawa's gnu.expr.Language: the language that Scheme code runs under.
package gnu.expr;

public class Language
{
    /** Scheme is the only language here, so there is no default to keep. */
    public static void setDefaults(Language language)
    {
    }
}
