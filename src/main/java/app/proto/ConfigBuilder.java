/*
 * Builder for Settings2 messages; both constructors start from Settings2's shared default
 * instance.
 */
package app.proto;

public final class ConfigBuilder extends MessageBuilder implements MessageOrBuilder {
    public ConfigBuilder() {
        super(Settings2.defaultInstance());
    }

    public ConfigBuilder(Suppliers registry) {
        super(Settings2.defaultInstance());
    }
}
