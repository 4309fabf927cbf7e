package unnamed;

/**
 * Declares no members; it only marks UseCase implementations.
 */
public interface MarkerUseCase extends UseCase {
}
