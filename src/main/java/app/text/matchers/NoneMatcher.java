/*
 * Character matcher that rejects every character; it holds no state, so the shared NONE instance
 * can serve all callers.
 */
package app.text.matchers;

public final class NoneMatcher extends CharMatcher
{
    public static final NoneMatcher NONE = new NoneMatcher();

    @Override
    public final boolean matches(char c)
    {
        return false;
    }

    @Override
    public final String toString()
    {
        return "CharMatcher.none()";
    }
}
