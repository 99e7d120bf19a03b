/*
 * Abstract read-only set. Subclasses supply iterator and size, as AbstractSet requires, plus
 * copyIntoArray and asList.
 */
package app.proto;

import java.util.AbstractSet;

// AbstractSet refuses add, and removal goes through an UnmodifiableIterator, so the set cannot change.
public abstract class ImmutableSetBase extends AbstractSet {
    public abstract int copyIntoArray(Object[] dest, int offset);

    public abstract UnmodifiableIterator asList();
}
