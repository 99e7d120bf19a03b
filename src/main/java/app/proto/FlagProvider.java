/*
 * Three boolean queries, overall, client and service, with no implementation shown.
 */
package app.proto;

public interface FlagProvider {
    boolean isEnabled();

    boolean isClientEnabled();

    boolean isServiceEnabled();
}
