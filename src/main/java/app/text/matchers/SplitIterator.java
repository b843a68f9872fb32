/*
 * Lazily splits a character sequence into string tokens at each separator character, scanning one
 * token ahead and buffering it. hasNext() does the scanning and records progress in state, offset
 * and limit, while next() only hands over the buffered token and marks that a fresh scan is due.
 * The separator comes from the strategy, and the trimmer and token limit come from the spec.
 */
package app.text.matchers;

import splitter.SplitterSpec;
import util.StateCodes;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator
{
    /**
     * Set to 1 once a token is buffered, 2 after next() takes it, 3 when input is exhausted, and 4
     * during a scan, so a scan that threw leaves hasNext() throwing from then on.
     */
    public int state;
    public String nextToken;
    /**
     * Index where the next scan starts, or -1 once the last token has been cut.
     */
    public int offset;
    public final NoneMatcher trimmer;
    public final com.google.android.material.datepicker.h_2 strategy;
    /**
     * Counts down once per token; when it reaches 1, the next token swallows the rest of the
     * sequence.
     */
    public int limit;
    public final CharSequence sequence;

    public SplitIterator(com.google.android.material.datepicker.h_2 strategy,
                         SplitterSpec spec,
                         CharSequence sequence)
    {
        this.strategy = strategy;
        state = 2;
        offset = 0;
        trimmer = (NoneMatcher)spec.trimmer;
        limit = spec.limit;
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext()
    {
        if (state == 4) throw new IllegalStateException();
        switch (StateCodes.ordinal(state))
        {
            case 2:
                return false;
            case 0:
                return true;
            default:
                state = 4;
                String value = null;
                int start = offset;
                while (true)
                {
                    if (offset == -1)
                    {
                        state = 3;
                        break;
                    }
                    int separatorStart = offset;
                    SingleCharMatcher sep = (SingleCharMatcher)strategy.l_3;
                    CharSequence toSplit = sequence;
                    int p = separatorStart;
                    int len = toSplit.length();
                    com.bumptech.glide.c.i(p, len);
                    // Linear scan for the first separator at or after offset, ending with -1 when
                    // none remains.
                    while (p < len)
                        if (sep.matches(toSplit.charAt(p))) break;
                        else p++;
                    if (p >= len) p = -1;
                    // No separator left: the token runs to the end of the sequence
                    if (p == -1)
                    {
                        p = sequence.length();
                        offset = -1;
                    }
                    else offset = p + 1;
                    int separatorEnd = offset;
                    // Empty token at the start position: skip it
                    if (separatorEnd == start)
                    {
                        offset++;
                        if (offset > sequence.length()) offset = -1;
                        continue;
                    }
                    while (start < p && trimmer.matches(sequence.charAt(start))) start++;
                    while (p > start && trimmer.matches(sequence.charAt(p - 1))) p--;
                    // On the last allowed token the cut moves to the end of the input, so limit 2
                    // on a,b,c yields a, then b,c.
                    if (limit == 1)
                    {
                        p = sequence.length();
                        offset = -1;
                        while (p > start && trimmer.matches(sequence.charAt(p - 1))) p--;
                    }
                    else
                        limit--;
                    // Consecutive separators yield empty tokens: a,,b gives a, the empty string,
                    // then b, and a trailing separator adds a final empty token.
                    value = sequence.subSequence(start, p).toString();
                    break;
                }
                nextToken = value;
                if (state != 3)
                {
                    state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next()
    {
        if (!hasNext()) throw new NoSuchElementException();
        else
        {
            // Forces the following hasNext() to scan for a new token instead of returning this one
            // again.
            state = 2;
            String result = nextToken;
            nextToken = null;
            return result;
        }
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
