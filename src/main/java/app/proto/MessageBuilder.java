/*
 * Starts from a message's default instance and asks it, through dynamicMethod op code 4, for a new
 * mutable instance, which becomes the working instance.
 */
package app.proto;

public class MessageBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(4, null, null);
    }
}
