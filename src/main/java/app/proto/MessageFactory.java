/*
 * The kind argument is ignored, so every instance starts from SearchResults' default instance.
 */
package app.proto;

// Builder of SearchResults; the int is the builder kind its caller passes, and SearchResults is the only kind here.
public final class MessageFactory extends MessageBuilder implements MessageOrBuilder {
    public MessageFactory(int kind) {
        super(SearchResults.defaultInstance());
    }
}
