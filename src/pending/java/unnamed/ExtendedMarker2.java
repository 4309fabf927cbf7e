/*
 * Declares an interface adding nothing beyond SessionMarker.
 */
package unnamed;

public interface ExtendedMarker2 extends SessionMarker {}
