/*
 * Unit tests for the text matchers and the split iterator: splitting on a comma with and without a
 * limit, empty tokens, the iterator protocol, AndPredicate's short-circuit and toString, and the
 * toString forms of SingleCharMatcher and NoneMatcher.
 */
package app.text.matchers;

import static org.junit.Assert.*;

import com.google.android.material.datepicker.h_2;
import android.media.MediaCodec;
import java.util.*;
import org.junit.Test;
import splitter.SplitterSpec;

public class MatchersTest {
  private static final int ALL = Integer.MAX_VALUE;

  /**
   * The comma matcher goes into the holder's l_3 field, and the spec gets NoneMatcher.NONE and the
   * limit; the tests below show the result splits at each comma.
   */
  private static SplitIterator split(String s, int limit) {
    h_2 holder = new h_2((MediaCodec) null);
    holder.l_3 = new SingleCharMatcher(',');
    return new SplitIterator(holder, new SplitterSpec(NoneMatcher.NONE, limit), s);
  }

  private static List<Object> all(SplitIterator it) {
    List<Object> out = new ArrayList<>();
    it.forEachRemaining(out::add);
    return out;
  }

  @Test
  public void splitsOnSeparator() {
    assertEquals(List.of("a", "b", "c"), all(split("a,b,c", ALL)));
  }

  @Test
  public void splitLimitsEmptyTokensAndEnd() {
    // Worked cases: limit 2 on "a,b,c" splits once, so the rest "b,c" is the last token; a
    // trailing comma yields an empty final token; an empty input still yields one empty token.
    assertEquals(List.of("a", "b,c"), all(split("a,b,c", 2)));
    assertEquals(List.of("a", ""), all(split("a,", ALL)));
    assertEquals(List.of(""), all(split("", ALL)));
    SplitIterator it = split("x", ALL);
    assertTrue(it.hasNext());
    // A second hasNext must not advance the iterator.
    assertTrue(it.hasNext());
    assertEquals("x", it.next());
    assertFalse(it.hasNext());
    assertThrows(NoSuchElementException.class, it::next);
    assertThrows(UnsupportedOperationException.class, it::remove);
  }

  @Test
  public void andPredicate() {
    Predicate yes = t -> true, no = t -> false;
    assertTrue(new AndPredicate(List.of(yes, yes)).apply("v"));
    assertTrue(new AndPredicate(List.of()).apply("v"));
    // stops at the first false: the non-predicate after it is never cast
    assertFalse(new AndPredicate(List.of(yes, no, "x")).apply("v"));
    assertThrows(ClassCastException.class, () -> new AndPredicate(List.of(yes, "x")).apply("v"));
    assertEquals("Predicates.and(a,b)", new AndPredicate(List.of("a", "b")).toString());
    assertEquals("Predicates.and()", new AndPredicate(List.of()).toString());
  }

  @Test
  public void charMatchers() {
    SingleCharMatcher a = new SingleCharMatcher('A');
    assertTrue(a.matches('A'));
    assertFalse(a.matches('a'));
    assertEquals("CharMatcher.is('\\u0041')", a.toString());
    assertEquals("CharMatcher.is('\\uABCD')", new SingleCharMatcher('\uABCD').toString());
    assertFalse(NoneMatcher.NONE.matches('A'));
    assertEquals("CharMatcher.none()", NoneMatcher.NONE.toString());
  }
}
