/*
 * Holds a font family name in a UiHelpers subtype.
 */
package unnamed;

public final class NamedTypeface extends UiHelpers {
    public final String familyName;

    public NamedTypeface(String familyName) {
        this.familyName = familyName;
    }
}
