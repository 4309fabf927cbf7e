/*
 * Immutable pairing of one character with an integer value, read back through the getters
 * CharacterValueBase declares.
 */
package unnamed;

public final class CharacterCount extends CharacterValueBase {
    public final char character;
    public final int value;

    public CharacterCount(char c, int i) {
        this.character = c;
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final char getCharacter() {
        return this.character;
    }
}
