/*
 * Implements ColumnScope with no members of its own, adding nothing to what ColumnScope declares.
 */
package unnamed;

public final class NoOpMarker implements ColumnScope {
}
