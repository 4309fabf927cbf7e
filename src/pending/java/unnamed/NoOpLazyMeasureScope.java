/*
 * Implements LazyMeasureScope with an empty body and no members.
 */
package unnamed;

public final class NoOpLazyMeasureScope implements LazyMeasureScope {}
