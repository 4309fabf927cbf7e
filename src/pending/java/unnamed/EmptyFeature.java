/*
 * Subclass of FlatBufferTable that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyFeature extends FlatBufferTable {
}
