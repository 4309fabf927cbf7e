package unnamed;

/**
 * Declares no members beyond those inherited from UseCase2.
 */
public interface ContactStore extends UseCase2 {
}
