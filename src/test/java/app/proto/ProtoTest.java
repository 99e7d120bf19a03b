/*
 * Plain JUnit tests, with no Robolectric runner, for app.proto helpers. They cover LongArrayList
 * growth, edits, equality and errors, SingletonSet, a FunctionValue call in a small interpreter,
 * Settings2 presence bits, SearchResults defaults and suppliers that share one instance.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ProtoTest {

    @Test
    public void longListAddsInsertsAndGrows() {
        LongArrayList list = new LongArrayList();
        for (long i = 0; i < 10; i++) {
            list.add(i);
        }
        list.add(5, 50L); // insert while full
        // Inserting at 0 shifts every element right by one, so 50 ends up at index 6.
        list.add(0, -1L);
        for (long i = 10; i < 16; i++) {
            list.addLong(i); // fills the grown array and grows again
        }
        List<Long> expected = List.of(-1L, 0L, 1L, 2L, 3L, 4L, 50L, 5L, 6L, 7L, 8L, 9L,
                10L, 11L, 12L, 13L, 14L, 15L);
        // Ten adds, two inserts and six appends give 18 elements in the order shown.
        assertEquals(expected, list);
        // Equal hash codes show that LongArrayList hashes the same as a List<Long> with the same
        // elements.
        assertEquals(expected.hashCode(), list.hashCode());
    }

    @Test
    public void longListSetRemoveAndRangeClear() {
        // All six slots of the array count as elements here.
        LongArrayList list = new LongArrayList(new long[] {1, 2, 3, 4, 5, 6}, 6, true);
        // set returns the value it replaces, 2.
        assertEquals(2L, list.set(1, 20L));
        assertEquals(6L, list.remove(5));
        assertEquals(1L, list.remove(0));
        // After the two removes the list is 20, 3, 4, 5; clearing sublist [1, 3) drops 3 and 4,
        // leaving 20 and 5.
        list.subList(1, 3).clear();
        assertEquals(List.of(20L, 5L), list);
    }

    @Test
    public void longListEqualityIgnoresSpareCapacityAndAddAllGrows() {
        // Only the first size slots count: a uses 1 and 2 of {1, 2, 7}, and b uses 1 and 2 of {1,
        // 2, 9, 9}, so the two are equal despite different spare values.
        LongArrayList a = new LongArrayList(new long[] {1, 2, 7}, 2, true);
        LongArrayList b = new LongArrayList(new long[] {1, 2, 9, 9}, 2, true);
        assertEquals(a, b);
        assertNotEquals(a, new LongArrayList(new long[] {1, 3}, 2, true));
        // Same prefix but size 3, so unequal.
        assertNotEquals(a, new LongArrayList(new long[] {1, 2, 3}, 3, true));
        // addAll returns true when it added something and false for an empty argument; a grows
        // from 2 elements to 5, past its 3-slot array.
        assertTrue(a.addAll(new LongArrayList(new long[] {3, 4, 5}, 3, true)));
        assertFalse(a.addAll(new LongArrayList()));
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L), a);
    }

    @Test
    public void emptyListRefusesChangesAndIndexErrorsGiveIndexAndSize() {
        LongArrayList empty = LongArrayList.EMPTY;
        // The shared EMPTY list refuses every form of add.
        assertThrows(UnsupportedOperationException.class, () -> empty.add(1L));
        assertThrows(UnsupportedOperationException.class, () -> empty.add(0, 1L));
        assertThrows(UnsupportedOperationException.class, () -> empty.addAll(List.of(1L)));
        LongArrayList list = new LongArrayList(new long[] {1, 2, 3}, 3, true);
        // Valid indices for get run 0 to 2, so get(3) fails; add at 4 is past the size. Both
        // messages give the index and the size.
        assertEquals("Index:3, Size:3",
                assertThrows(IndexOutOfBoundsException.class, () -> list.get(3)).getMessage());
        assertEquals("Index:4, Size:3",
                assertThrows(IndexOutOfBoundsException.class, () -> list.add(4, 9L)).getMessage());
    }

    @Test
    public void singletonSetHoldsOneElementAndRefusesChanges() {
        SingletonSet set = new SingletonSet("x");
        assertTrue(set.contains("x"));
        assertFalse(set.contains("y"));
        assertEquals(1, set.size());
        assertEquals("[x]", set.toString());
        Iterator<?> it = set.iterator();
        assertEquals("x", it.next());
        assertFalse(it.hasNext());
        Object[] dest = new Object[4];
        // copyIntoArray writes the element at offset 2 and returns 3, one past it; every other
        // slot stays null.
        assertEquals(3, set.copyIntoArray(dest, 2));
        assertArrayEquals(new Object[] {null, null, "x", null}, dest);
        assertThrows(UnsupportedOperationException.class, () -> set.add("y"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("x"));
    }

    @Test
    public void functionCallBindsArgumentsAndStopsAtFirstReturn() {
        Scope caller = new Scope();
        Value five = new Value(5);
        caller.define("x", five);
        Scope closure = new Scope();
        // The closure already has a bound to UNDEFINED and b bound to five; the check after the
        // first call shows that the call leaves the closure's a unchanged.
        closure.define("a", Value.UNDEFINED);
        closure.define("b", five);
        List<Value> params = List.of(new Value("a"), new Value("b"));
        List<Value> args = List.of(new Reference("x"));

        // Parameter a takes argument Reference("x"), resolved in the caller to five. The plain
        // Reference("b") is evaluated and passed over, and the first ReturnValue ends the call
        // with five before "late" is reached.
        FunctionValue f = new FunctionValue("f", params, List.of(new Reference("b"),
                new ReturnValue(new Reference("a")), new ReturnValue(new Value("late"))), closure);
        assertSame(five, f.call(caller, args));
        assertSame(Value.UNDEFINED, closure.names.get("a"));
        // b has no argument: UNDEFINED, not the closure's b
        f = new FunctionValue("g", params, List.of(new ReturnValue(new Reference("b"))), closure);
        assertSame(Value.UNDEFINED, f.call(caller, args));
        // A body with no ReturnValue yields UNDEFINED, even though its statement evaluates to
        // five.
        f = new FunctionValue("h", params, List.of(new Reference("a")), closure);
        assertSame(Value.UNDEFINED, f.call(caller, args));
        // a statement whose name holds a reference is read through that reference
        closure.define("r", new Reference("ret"));
        closure.define("ret", new ReturnValue(five));
        f = new FunctionValue("i", params, List.of(new Reference("r")), closure);
        // r resolves to Reference("ret"), which resolves to a ReturnValue of five, so the plain
        // statement returns five.
        assertSame(five, f.call(caller, args));
    }

    @Test
    public void settingsFromBuilderStartEmptyAndSettersMarkOnlyTheirField() {
        Settings2 settings = (Settings2) Settings2.newBuilder().instance;
        // The builder's instance is a fresh message, not the shared default.
        assertNotSame(Settings2.defaultInstance(), settings);
        assertFalse(settings.hasLevel() || settings.hasSecondary() || settings.hasEnabled());
        // Unset message fields read as Item's default instance.
        assertSame(Item.defaultInstance(), settings.getPrimary());
        assertSame(Item.defaultInstance(), settings.getSecondary());
        Settings2.setLevel(settings, 7);
        Settings2.setPrimary(settings, new Item());
        assertTrue(settings.hasLevel());
        // Setting the level marks only hasLevel; setting the primary marks neither secondary nor
        // enabled.
        assertFalse(settings.hasSecondary() || settings.hasEnabled());
        Settings2.setEnabled(settings, false);
        // Setting enabled to false still marks the field present, so presence is tracked apart
        // from the value.
        assertTrue(settings.hasEnabled());
        assertFalse(settings.hasSecondary());
        Settings2.setSecondary(settings, new Item());
        assertTrue(settings.hasSecondary());
        // The level keeps its value of 7 through the later setters.
        assertEquals(7, settings.getLevel());
    }

    @Test
    public void searchResultsDefaultToEmpty() {
        assertEquals("", SearchResults.defaultInstance().getLabel());
        assertTrue(SearchResults.defaultInstance().getItemsList().isEmpty());
    }

    @Test
    public void suppliersShareOneInstance() {
        // Each INSTANCE hands out the expected factory type and returns the same object on every
        // call; wrap likewise makes Object::new give one shared object.
        assertTrue(ConfigSupplier.INSTANCE.get() instanceof ConfigFactory);
        assertSame(ConfigSupplier.INSTANCE.get(), ConfigSupplier.INSTANCE.get());
        assertTrue(PayloadSupplier.INSTANCE.get() instanceof PayloadFactory);
        assertSame(PayloadSupplier.INSTANCE.get(), PayloadSupplier.INSTANCE.get());
        Supplier once = Suppliers.wrap(Object::new);
        assertSame(once.get(), once.get());
    }
}
