/*
 * Stateless singleton ComposeComponents3 value: every PlayAudio instance equals any other, has a
 * fixed hash code and uses its own name as its string form.
 */
package unnamed;

public final class PlayAudio extends ComposeComponents3 {
    public static final PlayAudio playAudio = new PlayAudio();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 164071218;
    }

    @Override
    public final String toString() {
        return "PlayAudio";
    }
}
