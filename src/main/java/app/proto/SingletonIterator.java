/*
 * Iterator over exactly one element, which may be null. hasNext is true until next has run once,
 * after which next throws NoSuchElementException. remove always throws, as UnmodifiableIterator
 * fixes it.
 */
package app.proto;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public final Object element;
    public boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
