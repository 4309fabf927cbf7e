package unnamed;

/**
 * Declares no members and only marks a type as a UseCase.
 */
public interface ContentMarker extends UseCase {
}
