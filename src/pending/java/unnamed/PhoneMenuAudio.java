/*
 * Singleton marker whose equals is true for any PhoneMenuAudio, matched by a fixed hash constant,
 * and whose toString returns the plain name.
 */
package unnamed;

public final class PhoneMenuAudio extends ComposeComponents3 {
    public static final PhoneMenuAudio instance = new PhoneMenuAudio();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneMenuAudio)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1475801159;
    }

    @Override
    public final String toString() {
        return "PhoneMenuAudio";
    }
}
