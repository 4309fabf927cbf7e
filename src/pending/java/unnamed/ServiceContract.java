/*
 * Marker interface that extends AlertAction3 and declares no members of its own.
 */
package unnamed;

public interface ServiceContract extends AlertAction3 {}
