package unnamed;

/**
 * Adds nothing to UseCase; the type serves only to mark implementations.
 */
public interface TrackedResource extends UseCase {
}
