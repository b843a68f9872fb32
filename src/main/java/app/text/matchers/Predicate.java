package app.text.matchers;

/**
 * A yes/no test on one object.
 */
public interface Predicate
{
    /**
     * Untyped: each implementation casts the argument as it needs.
     */
    boolean apply(Object t);
}
