/*
 * Groups a color state list, a configuration and a theme's hash code into one value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResourceKey {
  public final ColorStateList colors;
  public final Configuration configuration;
  public final int themeHash;

  public ThemedResourceKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
    this.colors = colors;
    this.configuration = configuration;
    // Only the hash is kept, not the theme itself, and a null theme is stored as 0.
    this.themeHash = theme == null ? 0 : theme.hashCode();
  }
}
