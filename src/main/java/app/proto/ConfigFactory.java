/*
 * Empty implementation of ConfigPayload with no fields or methods.
 */
package app.proto;

public final class ConfigFactory implements ConfigPayload {
}
