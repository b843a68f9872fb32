/*
 * Holds two constant arrays of attribute resource ids, kept in a fixed order for styleable
 * lookups.
 */
package app.res.styleable;

// Styleable attribute id arrays.
public abstract class Styleables
{
    public static final int[] FIRST_ATTRS = {2130969192, 2130969607};
    public static final int[] SECOND_ATTRS = {16842931, 2130969204, 2130969205, 2130969206, 2130969255, 2130969265, 2130969266};
}
