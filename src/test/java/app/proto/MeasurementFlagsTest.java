/*
 * Checks that a newly built MeasurementFlags reports its general, client and service switches all
 * on.
 */
package app.proto;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementFlagsTest {

    @Test
    public void flagsAreOnByDefault() {
        MeasurementFlags flags = new MeasurementFlags();
        assertTrue(flags.isEnabled());
        assertTrue(flags.isClientEnabled());
        assertTrue(flags.isServiceEnabled());
    }
}
