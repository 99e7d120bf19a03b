/*
 * A growable list of primitive longs: a long array plus a count of live slots, where slots at or
 * past count are spare capacity. The Object-taking methods unbox Long arguments or box long
 * results and hand off to the long-based code. The mutators call ensureMutable before changing
 * anything; add(int, Object), addAll, remove and removeRange also bump modCount. equals and addAll
 * take a fast path when the other side is a LongArrayList and otherwise use the superclass method.
 */
package app.proto;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ProtoMutableList, ListTypeMarker {
    /**
     * Shared empty instance over a zero-length array, flagged as not mutable.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);

    /**
     * Backing storage: its length is the capacity, and only indices below count hold elements.
     */
    public long[] values;
    public int count;

    public LongArrayList() {
        super(true);
        // Starts with capacity 10, so the first ten addLong calls need no copy.
        values = new long[10];
        count = 0;
    }

    /**
     * Adopts the given array as is rather than copying it; count must not exceed its length.
     */
    public LongArrayList(long[] values, int count, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Lists of other types are compared by the superclass equals.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        LongArrayList lal = (LongArrayList) o;
        if (this.count != lal.count) {
            return false;
        }
        // Only the first count slots are compared, so two lists with different capacities but the
        // same live values are equal.
        long[] arr = lal.values;
        int i;
        for (i = 0; i < this.count; ++i) {
            if (this.values[i] != arr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int val = 1;
        for (int i = 0; i < this.count; ++i) {
            long value = this.values[i];
            byte[] bytes = Bytes.EMPTY_BYTE_ARRAY;
            // Each step folds in the element's Long hash as 31 * hash + (int)(v ^ (v >>> 32)); for
            // a single element 5 this gives 1 * 31 + 5 = 36.
            val = val * 31 + (int) (value ^ (value >>> 32));
        }
        return val;
    }

    @Override
    public ProtoMutableList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every live element; a capacity equal to count is allowed.
        if (capacity < this.count) {
            throw new IllegalArgumentException();
        }
        // Arrays.copyOf truncates or zero-pads to capacity, and the copy is mutable even when this
        // list is not.
        return new LongArrayList(Arrays.copyOf(this.values, capacity), this.count, true);
    }

    public void addLong(long val) {
        this.ensureMutable();
        int c = this.count;
        // When full, the array grows by half plus one: 10 slots become 16, and a zero-length array
        // becomes 1 because of the +1.
        if (c == this.values.length) {
            long[] grown = new long[((c * 3) / 2) + 1];
            System.arraycopy(this.values, 0, grown, 0, c);
            this.values = grown;
        }
        this.values[this.count++] = val;
    }

    @Override
    public boolean add(Object obj) {
        this.addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public void add(int index, Object obj) {
        long value = ((Long) obj).longValue();
        this.ensureMutable();
        // An index equal to count is allowed and appends at the end.
        if (index < 0 || index > this.count) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(index));
        }
        if (this.count < this.values.length) {
            // With room left, the tail shifts one slot right in place; arraycopy handles the
            // overlapping ranges.
            System.arraycopy(this.values, index, this.values, index + 1, this.count - index);
        } else {
            // When full, both halves go into a larger array with a one-slot gap at index, so no
            // second shift is needed.
            long[] newValues = new long[((this.count * 3) / 2) + 1];
            System.arraycopy(this.values, 0, newValues, 0, index);
            System.arraycopy(this.values, index, newValues, index + 1, this.count - index);
            this.values = newValues;
        }
        this.values[index] = value;
        this.count = this.count + 1;
        this.modCount = this.modCount + 1;
    }

    @Override
    public boolean addAll(Collection<?> collection) {
        this.ensureMutable();
        byte[] bytes = Bytes.EMPTY_BYTE_ARRAY;
        Objects.requireNonNull(collection);
        // Other collection types go through the superclass addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList lal = (LongArrayList) collection;
        int size = lal.count;
        // Adding an empty LongArrayList changes nothing and returns false.
        if (size == 0) {
            return false;
        }
        int newCount = this.count;
        // Rejects a total above Integer.MAX_VALUE before newCount + size could wrap to a negative
        // number.
        if (Integer.MAX_VALUE - newCount < size) {
            throw new OutOfMemoryError();
        }
        int newSize = newCount + size;
        // Grows to exactly the needed size with no headroom, so the next addLong copies again.
        if (newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, newSize);
        }
        // Appends after the current live elements; neither count has been updated yet, so adding a
        // list to itself copies its old contents once.
        System.arraycopy(lal.values, 0, this.values, this.count, lal.count);
        this.count = newSize;
        this.modCount = this.modCount + 1;
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return this.indexOf(obj) != -1;
    }

    @Override
    public Object get(int index) {
        return this.getLong(index);
    }

    public long getLong(int index) {
        this.ensureIndexInRange(index);
        return this.values[index];
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Long arguments never match, including null and Integer, so contains(5) with an int
        // literal returns false.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long value = ((Long) obj).longValue();
        int n = this.count;
        for (int i = 0; i < n; ++i) {
            if (this.values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        long value = this.values[index];
        // The shift is skipped when the last element is removed; the old value is left in the
        // now-spare slot.
        if (index < this.count - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, this.count - index - 1);
        }
        this.count = this.count - 1;
        this.modCount = this.modCount + 1;
        return value;
    }

    @Override
    public void removeRange(int left, int right) {
        this.ensureMutable();
        if (right < left) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // The end index is exclusive: with count 5, the range [1, 3) copies elements 3 and 4 down
        // to slots 1 and 2 and leaves count at 3.
        System.arraycopy(this.values, right, this.values, left, this.count - right);
        this.count -= (right - left);
        this.modCount = this.modCount + 1;
    }

    @Override
    public Object set(int index, Object obj) {
        long value = ((Long) obj).longValue();
        this.ensureMutable();
        this.ensureIndexInRange(index);
        // set does not change the size, so modCount is left as it is.
        long prev = this.values[index];
        this.values[index] = value;
        return prev;
    }

    @Override
    public int size() {
        return this.count;
    }

    public void ensureIndexInRange(int index) {
        // Checks against count rather than capacity, so spare slots can never be read.
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsExceptionMessage(index));
        }
    }

    public String makeOutOfBoundsExceptionMessage(int index) {
        return "Index:" + index + ", Size:" + this.count;
    }
}
