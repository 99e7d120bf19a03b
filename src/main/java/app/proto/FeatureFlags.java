/*
 * Contract for reporting two boolean states, isActive and isEnabled.
 */
package app.proto;

public interface FeatureFlags {
    boolean isActive();
    boolean isEnabled();
}
