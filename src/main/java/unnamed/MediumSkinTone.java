/*
 * Singleton skin-tone value built around a fixed string, with type-based equality and a constant
 * hash.
 */
package unnamed;

public final class MediumSkinTone extends SkinToneType {
    public static final MediumSkinTone instance = new MediumSkinTone("\uD83C\uDFFD");
    /** The same tone under the name PreferencesUpdater reads. */
    public static final MediumSkinTone INSTANCE = instance;

    /**
     * Equality goes by type alone, so any two MediumSkinTone objects are equal whatever string
     * they hold.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MediumSkinTone;
        }
        return true;
    }

    /**
     * A fixed hash stays consistent with type-only equality.
     */
    public final int hashCode() {
        return -1044879707;
    }

    public final String toString() {
        return "Medium";
    }

    public MediumSkinTone(String str) {
        super(str);
    }
}
