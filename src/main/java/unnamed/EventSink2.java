/*
 * Extends UseCaseParams without adding members; it serves only as a type.
 */
package unnamed;

public interface EventSink2 extends UseCaseParams {
}
