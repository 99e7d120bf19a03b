/*
 * A single default Item is created when the class loads, and defaultInstance returns that same
 * object every time.
 */
package app.proto;

// The message type of Settings2's primary and secondary items.
public final class Item {
    private static final Item DEFAULT_INSTANCE = new Item();

    public static Item defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
