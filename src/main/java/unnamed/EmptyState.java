/*
 * A view effect marker with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyState implements ViewEffect {
}
