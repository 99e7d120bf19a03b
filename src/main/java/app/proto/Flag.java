/*
 * Pairs a flag name with a default value. Both fields are final, so a Flag never changes after it
 * is made.
 */
package app.proto;

public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    // No flag source is wired in, so a flag gives its default.
    public Object get() {
        return this.defaultValue;
    }
}
