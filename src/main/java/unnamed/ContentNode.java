/*
 * Marker subtype of TollFreeBlockedResult that declares no members of its own.
 */
package unnamed;

public interface ContentNode extends TollFreeBlockedResult {
}
