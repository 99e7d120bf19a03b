/*
 * Builder for the message whose default instance comes from SettingsDefault; both constructors
 * start from that instance.
 */
package app.proto;

public final class SettingsBuilder extends MessageBuilder implements MessageOrBuilder {
    public SettingsBuilder() {
        super(SettingsDefault.defaultInstance());
    }

    public SettingsBuilder(Suppliers registry) {
        super(SettingsDefault.defaultInstance());
    }
}
