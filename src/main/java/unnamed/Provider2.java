/*
 * Marker interface extending ValueProvider3 with no members of its own.
 */
package unnamed;

public interface Provider2 extends ValueProvider3 {}
