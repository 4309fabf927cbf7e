/*
 * A named mode value whose equality ignores the name. Any two LightMode objects are equal, every
 * one has the same constant hashCode, and toString is always "Light".
 */
package unnamed;

public final class LightMode extends NamedBase {
    public final static LightMode LIGHT = new LightMode("light");

    public LightMode(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LightMode;
    }

    @Override
    public final int hashCode() {
        return -1293303074;
    }

    @Override
    public final String toString() {
        return "Light";
    }
}
