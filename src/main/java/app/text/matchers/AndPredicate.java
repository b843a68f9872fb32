/*
 * Combines a list of predicates into one that accepts an input only when every listed predicate
 * accepts it, checking them in list order. Equality, hashing and the text form all derive from
 * that same list.
 */
package app.text.matchers;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable
{
    public final List components;

    public AndPredicate(List components)
    {
        this.components = components;
    }

    @Override
    public final boolean apply(Object t)
    {
        // Stops at the first rejection, so later predicates never run; an empty list accepts
        // everything.
        for (int i = 0; i < components.size(); i++)
            if (!((Predicate)components.get(i)).apply(t)) return false;
        return true;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof AndPredicate)
        {
            AndPredicate that = (AndPredicate)obj;
            return components.equals(that.components);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Equal lists give equal hashes, keeping this consistent with equals.
        return components.hashCode() + 0x12472c2c;
    }

    @Override
    public final String toString()
    {
        StringBuilder packageBuf = new StringBuilder("Predicates.and(");
        boolean selector = true;
        Iterator iterator = components.iterator();
        while (iterator.hasNext())
        {
            Object comp = iterator.next();
            // A comma goes before every element but the first, so components a and b print as
            // Predicates.and(a,b).
            if (!selector)
                packageBuf.append(',');
            packageBuf.append(comp);
            selector = false;
        }
        packageBuf.append(')');
        return packageBuf.toString();
    }
}
