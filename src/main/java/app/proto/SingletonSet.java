/*
 * An immutable set of exactly one element. contains, hashCode and toString all call methods on
 * that element, so it must not be null or those calls throw NullPointerException. The hash equals
 * the element's hash, which matches the Set rule that a set's hash is the sum of its elements'
 * hashes.
 */
package app.proto;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] dest, int offset) {
        // Writes the element at offset and returns the next free index.
        dest[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return this.element.equals(o);
    }

    @Override
    public final UnmodifiableIterator asList() {
        // Returns a new iterator on every call, the same as iterator.
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
