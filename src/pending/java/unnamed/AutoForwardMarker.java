/*
 * Singleton variant of ComposeComponents3 that prints as AutoForward and returns a fixed hash
 * code.
 */
package unnamed;

public final class AutoForwardMarker extends ComposeComponents3 {
  public static final AutoForwardMarker INSTANCE = new AutoForwardMarker();

  public AutoForwardMarker() {
    super();
  }

  @Override
  public boolean equals(Object obj) {
    // Equality is by type, so any AutoForwardMarker instance equals INSTANCE.
    return this == obj ? true : obj instanceof AutoForwardMarker;
  }

  @Override
  public int hashCode() {
    return -2071522234;
  }

  @Override
  public String toString() {
    return "AutoForward";
  }
}
