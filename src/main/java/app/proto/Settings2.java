/*
 * Message with an int level, two Item sub-messages and a boolean enabled field; the bits mask
 * records which fields were set: 1 for level, 2 for primary, 4 for secondary and 8 for enabled.
 * The static setters write a field and set its bit, and the has methods test that bit, so whether
 * a field is present is tracked apart from its value. Getters for the Item fields return Item's
 * default instance in place of null. dynamicMethod uses the same shifted opcode table as
 * SearchResults but builds a ConfigBuilder.
 */
package app.proto;

public final class Settings2 extends GeneratedMessage implements MessageOrBuilder {
    private static final Settings2 DEFAULT_INSTANCE;

    private int bits;
    private int level_;
    private Item primary_;
    private Item secondary_;
    private boolean enabled_;

    static {
        Settings2 settings = new Settings2();
        DEFAULT_INSTANCE = settings;
        GeneratedMessage.registerDefaultInstance(Settings2.class, settings);
    }

    @Override
    public final Object dynamicMethod(int opCodeCase, Object object2, Object object3) {
        switch (opCodeCase - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        ""};
                return new RawMessageInfo(Settings2.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Settings2();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return Settings2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setLevel(Settings2 setting, int level) {
        // Setting level 0 still sets bit 1, so hasLevel returns true even though getLevel returns
        // the same value as when unset.
        setting.bits = setting.bits | 1;
        setting.level_ = level;
    }

    public static void setPrimary(Settings2 setting, Item item) {
        setting.primary_ = item;
        setting.bits = setting.bits | 2;
    }

    public static void setSecondary(Settings2 setting, Item item) {
        setting.secondary_ = item;
        setting.bits = setting.bits | 4;
    }

    public static void setEnabled(Settings2 setting, boolean enabled) {
        setting.bits = setting.bits | 8;
        setting.enabled_ = enabled;
    }

    public static Settings2 defaultInstance() {
        return Settings2.DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        // The cast expects createBuilder to return the ConfigBuilder that dynamicMethod's builder
        // case constructs.
        return (ConfigBuilder) Settings2.DEFAULT_INSTANCE.createBuilder();
    }

    public boolean isEnabled() {
        return enabled_;
    }

    public boolean hasLevel() {
        // Tests only the presence bit, not whether level_ differs from 0.
        return (bits & 1) != 0;
    }

    public boolean hasEnabled() {
        return (bits & 8) != 0;
    }

    public boolean hasSecondary() {
        return (bits & 4) != 0;
    }

    public int getLevel() {
        return level_;
    }

    public Item getPrimary() {
        return primary_ == null ? Item.defaultInstance() : primary_;
    }

    public Item getSecondary() {
        return secondary_ == null ? Item.defaultInstance() : secondary_;
    }
}
