/*
 * Marker implementation of DateRangeState2 with no state or behavior.
 */
package unnamed;

public final class EmptyMarkerImpl implements DateRangeState2 {}
