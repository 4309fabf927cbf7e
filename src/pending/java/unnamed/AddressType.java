/*
 * Declares string-valued address type constants (home, work, dom, intl, postal, parcel, pref),
 * each created with the flag false, plus a shared ADAPTER lookup for the class.
 */
package unnamed;

public final class AddressType extends StringEnum {
  public static final FieldLookupCache ADAPTER = new FieldLookupCache(AddressType.class, 2);

  public AddressType(String str, boolean z11) {
    super(str,z11);
  }
  static { new AddressType("home", false);
    new AddressType("work", false);
    new AddressType("dom", false);
    new AddressType("intl", false);
    new AddressType("postal", false);
    new AddressType("parcel", false);
    new AddressType("pref", false); }
}
