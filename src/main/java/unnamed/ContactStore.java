package unnamed;

/**
 * Declares no members beyond those inherited from UseCase.
 */
public interface ContactStore extends UseCase {
}
