/*
 * Dark skin tone constant built from its code point string. Equality depends only on the class, so
 * every DarkSkinTone instance equals every other.
 */
package unnamed;

public final class DarkSkinTone extends SkinToneType {
    public static final DarkSkinTone DARK = new DarkSkinTone("\uD83C\uDFFF");

    public DarkSkinTone(String unicode) {
        super(unicode);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DarkSkinTone);
    }

    @Override
    public final int hashCode() {
        // Constant hash that matches the class-only equals above.
        return 1679086246;
    }

    @Override
    public final String toString() {
        return "Dark";
    }
}
