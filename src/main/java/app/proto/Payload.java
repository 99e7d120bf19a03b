/*
 * Empty marker interface, implemented by PayloadFactory.
 */
package app.proto;

public interface Payload {
}
