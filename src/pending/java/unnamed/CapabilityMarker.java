package unnamed;

/**
 * Adds no members to UseCase2; it only marks implementers by type.
 */
public interface CapabilityMarker
extends UseCase2 {
}
