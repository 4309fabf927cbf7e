/*
 * Singleton EventType2 whose stored name is phone-number-delete while toString reports
 * PhoneNumberDelete; equality is by type alone, matching the fixed hash code.
 */
package unnamed;

public final class PhoneNumberDelete extends EventType2 {
  public static final PhoneNumberDelete INSTANCE;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PhoneNumberDelete)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 333477074;
  }

  @Override
  public final String toString() {
    return "PhoneNumberDelete";
  }

  public PhoneNumberDelete(String str) {
    super(str);
  }

  static {
    // INSTANCE is built once during class initialization; objects made through the public
    // constructor still compare equal to it.
    PhoneNumberDelete phoneNumberDelete = new PhoneNumberDelete("phone-number-delete");
    INSTANCE = phoneNumberDelete;
  }
}
