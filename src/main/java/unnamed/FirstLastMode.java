/*
 * Singleton LabeledBase labelled FirstLast whose equality depends on type alone, so hashCode can
 * return one fixed constant and stay consistent with equals.
 */
package unnamed;

public final class FirstLastMode extends LabeledBase {
  public static final FirstLastMode INSTANCE;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // The label passed to the constructor is ignored, so any two FirstLastMode objects compare
    // equal.
    if (!(object instanceof FirstLastMode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 58987449;
  }

  @Override
  public final String toString() {
    return "FirstLast";
  }

  public FirstLastMode(String str) {
    super(str);
  }

  static {
    FirstLastMode firstLastMode = new FirstLastMode("FirstLast");
    INSTANCE = firstLastMode;
  }
}
