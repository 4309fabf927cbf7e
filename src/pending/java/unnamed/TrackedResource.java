package unnamed;

/**
 * Adds nothing to UseCase2; the type serves only to mark implementations.
 */
public interface TrackedResource extends UseCase2 {
}
