/*
 * Compose modifier element that exposes a single value through getValue.
 */
package unnamed;

public interface ValueProvider11 extends androidx.compose.ui.Modifier.Element {
    Object getValue();
}
