/*
 * Exposes GeoBuilderDefaults.DEFAULT as DEFAULTS. It first touches ColorConstants.defaultColors,
 * so a null value there fails at class load.
 */
package unnamed;

public abstract class ConfigConstants {

  public static final GeoBuilder DEFAULTS;

  static {
    ColorConstants.defaultColors.getClass();
    DEFAULTS = GeoBuilderDefaults.DEFAULT;
  }

}
