/*
 * Empty serializable base type with no members of its own.
 */
package app.text.matchers;

import java.io.Serializable;

public abstract class AbstractPredicate implements Serializable {}
