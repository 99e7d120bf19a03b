/*
 * Supplies one shared ProtoList that is always empty. size is always 0, so iteration ends at once,
 * and get throws IndexOutOfBoundsException for every index, including 0.
 */
package app.proto;

import java.util.AbstractList;

public final class ProtoLists {
    public static final ProtoList EMPTY_LIST = new EmptyList();

    // AbstractList already refuses add, set and remove.
    private static final class EmptyList extends AbstractList implements ProtoList {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
