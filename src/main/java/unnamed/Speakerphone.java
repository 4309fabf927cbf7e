/*
 * Defines one speakerphone audio route; all instances are equal whatever their label, and all
 * share a fixed hash and text.
 */
package unnamed;

public final class Speakerphone extends AudioRoute {

    public static final Speakerphone SPEAKER = new Speakerphone("Speaker");

    public Speakerphone(String label) {
        super(label);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The label is never compared.
            return !(other instanceof Speakerphone) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 1999551388;
    }

    @Override
    public final String toString() {
        return "Speakerphone";
    }

}
