/*
 * The default instance is created and registered with GeneratedMessage when the class loads.
 * dynamicMethod subtracts one before switching, so op code 4 gives a new SettingsDefault, 5 a new
 * SettingsBuilder and 6 the shared default. Any other code gives null.
 */
package app.proto;

public final class SettingsDefault extends GeneratedMessage implements MessageOrBuilder {
    private static final SettingsDefault DEFAULT_INSTANCE = new SettingsDefault();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsDefault.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int opCode, Object arg0, Object arg1) {
        switch (opCode - 1) {
            case 3:
                return new SettingsDefault();
            case 4:
                return new SettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsDefault defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
