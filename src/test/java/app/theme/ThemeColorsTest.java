/*
 * Checks the ThemeColors helpers in Robolectric against a context wrapped in AppTheme: alpha
 * blending of one colour over another, theme attribute lookup with a fallback colour, and lookup
 * through a view that throws when the attribute is absent.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {
    /**
     * Expected colorPrimary of AppTheme; both resolve tests compare against it.
     */
    private static final int PURPLE_500 = 0xFF6200EE;

    /**
     * Wrapping the application in AppTheme is what makes colorPrimary resolvable;
     * behavior_peekHeight resolves to no colour in it, and the tests use it as the missing case.
     */
    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.vellelin.islamic.ringtones.R.style.AppTheme);

    @Test
    public void blendScalesTheForegroundsOwnAlpha() {
        // alpha 200 * 0.5 = 100 over white: 255 * 155 / 255
        assertEquals(0xFF9B9B9B, ThemeColors.blendColorAlpha(Color.WHITE, 0xC8000000, 0.5f));
        // 255 * 0.5 rounds up to 128
        assertEquals(0xFF7F7F7F, ThemeColors.blendColorAlpha(Color.WHITE, Color.BLACK, 0.5f));
    }

    @Test
    public void resolveThemeColorFallsBackOnlyWhenMissing() {
        assertEquals(PURPLE_500, ThemeColors.resolveThemeColor(themed, R.attr.colorPrimary, Color.RED));
        // The fallback is returned here because AppTheme supplies no colour for this attribute.
        assertEquals(Color.RED,
                ThemeColors.resolveThemeColor(themed, R.attr.behavior_peekHeight, Color.RED));
    }

    @Test
    public void resolveViewColorAttrReadsTheViewsThemeOrThrows() {
        View view = new View(themed);
        assertEquals(PURPLE_500, ThemeColors.resolveViewColorAttr(view, R.attr.colorPrimary));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ThemeColors.resolveViewColorAttr(view, R.attr.behavior_peekHeight));
        // The message must start with the view's class name, so the error names the view that
        // lacked the attribute.
        assertTrue(e.getMessage(), e.getMessage().startsWith("android.view.View "));
    }
}
