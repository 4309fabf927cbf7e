/*
 * Immutable holder pairing a semantics configuration with a BoundsRect node; the constructor takes
 * them in the reverse of field order.
 */
package unnamed;

public final class SemanticsEntry {

    public final BoundsRect node;
    public final androidx.compose.ui.semantics.c configuration;

    public SemanticsEntry(androidx.compose.ui.semantics.c configuration, BoundsRect node) {
        this.configuration = configuration;
        this.node = node;
    }
}
