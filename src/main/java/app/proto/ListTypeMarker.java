/*
 * Empty marker interface that declares no members.
 */
package app.proto;

public interface ListTypeMarker {
}
