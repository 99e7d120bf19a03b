/*
 * Wraps any object. asString uses String.valueOf, so a null object prints as null. UNDEFINED is
 * one shared Value holding the string undefined.
 */
package app.proto;

public class Value {
    public static final Value UNDEFINED = new Value("undefined");

    public final Object object;

    public Value(Object object) {
        this.object = object;
    }

    public String asString() {
        return String.valueOf(this.object);
    }

    // Plain values never change, so a copy can be the value itself.
    public Value copy() {
        return this;
    }
}
