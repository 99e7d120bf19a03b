/*
 * Base of message types. Each type registers its shared default instance in a concurrent map keyed
 * by class, and createBuilder gets a builder from the subclass's dynamicMethod with op code 5.
 */
package app.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage {
    public static final Map<Class, GeneratedMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        // Registering the same class again replaces the earlier default instance.
        defaultInstances.put(type, defaultInstance);
    }

    // Op codes follow protobuf-lite's MethodToInvoke order starting at 1:
    // 4 = new mutable instance, 5 = new builder, 6 = default instance.
    public abstract Object dynamicMethod(int opCode, Object arg0, Object arg1);

    public MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null, null);
    }
}
