/*
 * Implementation of Payload that adds no fields or methods.
 */
package app.proto;

public final class PayloadFactory implements Payload {
}
