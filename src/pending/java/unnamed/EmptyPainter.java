/*
 * Singleton painter state that supplies no painter: getPainter returns null and toString gives
 * Empty.
 */
package unnamed;

public final class EmptyPainter implements PainterState {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    @Override
    public final androidx.compose.ui.graphics.painter.a getPainter() {
        return null;
    }

    /**
     * Any EmptyPainter equals any other, which agrees with the constant hashCode, so all instances
     * act as the single INSTANCE in sets and maps.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyPainter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
