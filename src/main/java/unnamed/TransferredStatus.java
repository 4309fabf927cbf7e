/*
 * A TaggedString holding "transferred", with the shared TRANSFERRED instance as the usual value.
 */
package unnamed;

public final class TransferredStatus extends TaggedString {
  public static final TransferredStatus TRANSFERRED = new TransferredStatus("transferred");

  public TransferredStatus(String value) {
    super(value);
  }

  @Override
  public String toString() {
    return "Transferred";
  }

  @Override
  public boolean equals(Object other) {
    // Every TransferredStatus equals every other one whatever string it wraps, which is why
    // hashCode can return a constant.
    if (this == other) {
      return true;
    } else if (!(other instanceof TransferredStatus)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return 213069804;
  }
}
