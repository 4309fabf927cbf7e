package unnamed;

/**
 * Singleton labeled mode named "LastFirst". Equality depends only on the class, and the hash is
 * fixed to match.
 */
public final class LastFirstMode extends LabeledBase {
  public static final LastFirstMode INSTANCE;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LastFirstMode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1391474727;
  }

  @Override
  public final String toString() {
    return "LastFirst";
  }

  public LastFirstMode(String str) {
    super(str);
  }

  static {
    LastFirstMode firstLastMode = new LastFirstMode("LastFirst");
    INSTANCE = firstLastMode;
  }
}
