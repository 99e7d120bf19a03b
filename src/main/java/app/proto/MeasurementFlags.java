/*
 * Exposes two boolean flags read from a content-URI flag source, plus a constant enabled state.
 * The static initializer builds one FlagFactory and creates both flags with default true; the
 * getters unbox each flag's current value.
 */
package app.proto;

import android.net.Uri;

public final class MeasurementFlags implements FlagProvider {
    public static final Flag clientFlag;
    public static final Flag serviceFlag;

    static {
        Uri uri = UriFactory.contentUri("com.google.android.gms.measurement");
        FlagFactory flagFactory = new FlagFactory(uri, true, false).build();
        clientFlag = flagFactory.createFlag("measurement.sfmc.client", true);
        serviceFlag = flagFactory.createFlag("measurement.sfmc.service", true);
    }

    @Override
    public boolean isEnabled() {
        // Always true; neither flag is consulted.
        return true;
    }

    @Override
    public boolean isClientEnabled() {
        return ((Boolean) clientFlag.get()).booleanValue();
    }

    @Override
    public boolean isServiceEnabled() {
        return ((Boolean) serviceFlag.get()).booleanValue();
    }
}
