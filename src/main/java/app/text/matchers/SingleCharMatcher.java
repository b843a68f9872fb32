/*
 * Matches exactly one character, and prints itself as a unicode escape of that character.
 */
package app.text.matchers;

public final class SingleCharMatcher extends CharMatcher
{
    public final char expected;

    public SingleCharMatcher(char expected)
    {
        this.expected = expected;
    }

    @Override
    public final boolean matches(char c)
    {
        return c == expected;
    }

    @Override
    public final String toString()
    {
        StringBuilder codeBuf = new StringBuilder("CharMatcher.is('");
        // Holds a backslash, a u and four hex digits, which are filled in from the right.
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        char c = expected;
        // Four hex digits, lowest digit last
        for (int i = 0; i < 4; i++)
        {
            // Takes the low nibble, then shifts it away, so 'A' (0x41) fills the digits 0, 0, 4, 1
            // and prints as backslash-u0041.
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
            c >>= 4;
        }
        String val = String.copyValueOf(chars);
        codeBuf.append(val);
        codeBuf.append("')");
        return codeBuf.toString();
    }
}
