/*
 * Defines a named-value subtype with one shared constant keyed by its id string.
 */
package unnamed;

public final class NewParadigmContact extends NamedValue2 {
  public static final NewParadigmContact CONTACT_NEW_PARADIGM_SYNC = new NewParadigmContact("CONTACT_NEW_PARADIGM_SYNC_ID");

  @Override
  public boolean equals(Object o) {
    // Any two instances are equal whatever key they hold, which matches the constant hashCode.
    return this == o || o instanceof NewParadigmContact;
  }

  @Override
  public int hashCode() {
    return 2019671464;
  }

  @Override
  public String toString() {
    return "NewParadigmContact";
  }

  public NewParadigmContact(String key) {
    super(key);
  }
}
