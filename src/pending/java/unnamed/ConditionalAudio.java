/*
 * Stateless singleton variant of ComposeComponents3 with type-based equality, a fixed hash code
 * and its own name as its text.
 */
package unnamed;

public final class ConditionalAudio extends ComposeComponents3 {
    public static final ConditionalAudio INSTANCE = new ConditionalAudio();

    @Override
    public boolean equals(Object other) {
        // Any ConditionalAudio counts as equal.
        if(this == other) return true;
        if (!(other instanceof ConditionalAudio)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 2130924736;
    }

    @Override
    public String toString() {
        return "ConditionalAudio";
    }
}
