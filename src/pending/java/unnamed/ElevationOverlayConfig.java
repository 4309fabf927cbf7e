/*
 * Reads the elevation overlay settings from a Context's theme once, at construction, and keeps
 * them as final fields together with the display density. Attributes missing from the theme fall
 * back to false for the enabled flag and 0 for each color.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.telmelia.R;

public final class ElevationOverlayConfig {

  /**
   * Math.round(5.1000000000000005) yields 5, so DEFAULT_ELEVATION is 5.
   */
  public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

  public final boolean enabled;

  public final int overlayColor;

  public final int overlayAccentColor;

  public final int surfaceColor;

  public final float density;

  public ElevationOverlayConfig(Context context) {
    Resources.Theme theme = context.getTheme();
    boolean enabled = ScheduleState.resolveBooleanAttribute(theme, R.attr.elevationOverlayEnabled, false);
    int overlayColor = NavControllerLookup.getThemeColor(context, R.attr.elevationOverlayColor, 0);
    int overlayAccentColor = NavControllerLookup.getThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor = NavControllerLookup.getThemeColor(context, R.attr.colorSurface, 0);
    // density is the display-metrics scale factor, read from the context's resources rather than
    // from the theme.
    float density = context.getResources().getDisplayMetrics().density;

    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.overlayAccentColor = overlayAccentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }
}
