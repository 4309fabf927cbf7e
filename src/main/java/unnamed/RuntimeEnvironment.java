package unnamed;

public abstract class RuntimeEnvironment {
  public static final Class MEMORY_CLASS;

  public static final boolean IS_ROBOLECTRIC;

  static {
    Class robolectric = null;
    Class maybe = null;
    try {
      // Each probe swallows any Throwable, so a class that cannot load just leaves the field null.
      maybe = Class.forName("libcore.io.Memory");
    } catch (Throwable ignored) {
    }
    MEMORY_CLASS = maybe;
    try {
      robolectric = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable ignored) {
    }
    IS_ROBOLECTRIC = robolectric != null;
  }

  /** True when the Android memory class is present and not running under Robolectric. */
  public static boolean isAndroid() {
    // False under Robolectric even when the memory class loads.
    return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
  }
}
