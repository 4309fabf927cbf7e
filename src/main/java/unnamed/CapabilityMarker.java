package unnamed;

/**
 * Adds no members to UseCase; it only marks implementers by type.
 */
public interface CapabilityMarker
extends UseCase {
}
