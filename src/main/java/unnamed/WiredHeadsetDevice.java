package unnamed;

/**
 * Audio route for a wired headset whose equality depends only on its type: every
 * WiredHeadsetDevice equals every other and shares one fixed hash code, whatever name was passed
 * in.
 */
public final class WiredHeadsetDevice extends AudioRoute {
  public static final WiredHeadsetDevice INSTANCE = new WiredHeadsetDevice("Wired HeadSet");

  public WiredHeadsetDevice(String name) {
    super(name);
  }

  @Override
  public final String toString() {
    // The text returned here is not the name passed to the superclass constructor.
    return "WiredHeadset";
  }

  @Override
  public final int hashCode() {
    return 1346360272;
  }

  @Override
  public final boolean equals(java.lang.Object value) {
    if (this == value) {
      return true;
    }
    if (!(value instanceof WiredHeadsetDevice)) {
      return false;
    }
    return true;
  }
}
