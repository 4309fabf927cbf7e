/*
 * Marker interface that places event types under ActionBase without adding members.
 */
package unnamed;

public interface BaseEvent extends ActionBase {}
