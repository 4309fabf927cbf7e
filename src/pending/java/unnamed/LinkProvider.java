/*
 * Marker interface that adds no members to Module.
 */
package unnamed;

public interface LinkProvider extends Module {}
