/*
 * String-backed constants for vCard ENCODING values. ADAPTER is created before any constant, and
 * the static block adds 8BIT, 7BIT and the lower-case b, which is the only one built with false.
 */
package unnamed;

public final class VCardEncoding extends StringEnum {
    public static final FieldLookupCache ADAPTER = new FieldLookupCache(VCardEncoding.class, 2);
    public static final VCardEncoding QUOTED_PRINTABLE = new VCardEncoding("QUOTED-PRINTABLE", true);
    public static final VCardEncoding BASE64 = new VCardEncoding("BASE64", true);
    public static final VCardEncoding B_ENCODING;

    static {
        new VCardEncoding("8BIT", true);
        new VCardEncoding("7BIT", true);
        B_ENCODING = new VCardEncoding("b", false);
    }

    public VCardEncoding(String str, boolean z) {
        super(str, z);
    }
}
