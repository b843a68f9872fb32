package app.text.matchers;

/**
 * Decides for one char at a time whether it belongs to the set a matcher stands for.
 */
public abstract class CharMatcher
{
    /**
     * Judges one UTF-16 char, so a supplementary code point arrives as two halves.
     */
    public abstract boolean matches(char c);
}
