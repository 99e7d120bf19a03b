/*
 * Empty marker interface, implemented by ConfigFactory.
 */
package app.proto;

public interface ConfigPayload {
}
