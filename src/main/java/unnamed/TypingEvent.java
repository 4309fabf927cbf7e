/*
 * A StatusBase value in which every TypingEvent instance equals every other, whatever name was
 * passed in. hashCode is a fixed constant and toString always returns Typing, so both stay
 * consistent with that equality.
 */
package unnamed;

public final class TypingEvent extends StatusBase {

    public static final TypingEvent TYPING = new TypingEvent("typing");

    public TypingEvent(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TypingEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 234257890;
    }

    @Override
    public String toString() {
        return "Typing";
    }
}
