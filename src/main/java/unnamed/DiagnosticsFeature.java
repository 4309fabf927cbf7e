/*
 * Feature key constant wrapping the string diagnostics.androidSDK, where equality and hashing
 * ignore the key.
 */
package unnamed;

public final class DiagnosticsFeature extends TaggedString {
    public static final DiagnosticsFeature DIAGNOSTICS = new DiagnosticsFeature("diagnostics.androidSDK");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two DiagnosticsFeature objects count as equal, whatever key each was built with,
        // which matches the fixed hashCode.
        return (obj instanceof DiagnosticsFeature) && true;
    }

    @Override
    public final int hashCode() {
        return 1333676177;
    }

    @Override
    public final String toString() {
        return "Diagnostics";
    }

    public DiagnosticsFeature(String key) {
        super(key);
    }
}
