package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/** Utilities related to theme colors. */
public class ThemeColors {

  /**
   * Reads a color attribute from the view's own context; the view's canonical class name goes to
   * the resolver along with the attribute.
   */
  @ColorInt
  public static int resolveViewColorAttr(@NonNull View view, @AttrRes int colorAttr) {
    return MaterialAttributes.resolveOrThrow(
        view.getContext(),
        colorAttr,
        view.getClass().getCanonicalName());
  }

  /**
   * Blends the specified {@code backgroundColor} with a {@code foregroundColor} that is given at an
   * additional alpha value.
   */
  @ColorInt
  public static int blendColorAlpha(
      @ColorInt int backgroundColor,
      @ColorInt int foregroundColor,
      @FloatRange(from = 0, to = 1) float alpha) {
    // The extra alpha scales the foreground's existing alpha instead of replacing it. For example,
    // a foreground alpha of 200 at 0.5 gives 100, and 255 at 0.5 rounds 127.5 up to 128.
    int alphaAdjustedForegroundColor =
        ColorUtils.setAlphaComponent(
            foregroundColor, Math.round(Color.alpha(foregroundColor) * alpha));
    return ColorUtils.compositeColors(alphaAdjustedForegroundColor, backgroundColor);
  }

  /**
   * Resolves the theme color for an attribute, returning {@code defaultColor} if an attribute with
   * the given {@code key} is missing.
   *
   * @param context The context to use for resolving the theme color.
   * @param key The key of the attribute.
   * @param defaultColor The default color for the case of a missing attribute.
   * @return The color obtained with {@code key} or {@code defaultColor} if an attribute with the
   *     given {@code key} is missing.
   */
  @ColorInt
  public static int resolveThemeColor(@NonNull Context context, @AttrRes int key,
      @ColorInt int defaultColor) {
    TypedValue typedValue = MaterialAttributes.resolve(context, key);
    // A null result means the attribute is missing. Otherwise the raw data is returned without
    // checking the value's type.
    return typedValue != null ? typedValue.data : defaultColor;
  }
}
