package unnamed;

/**
 * Declares no members; it only marks UseCase2 implementations.
 */
public interface MarkerUseCase extends UseCase2 {
}
