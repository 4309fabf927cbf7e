package unnamed;

/**
 * Declares no members and only marks a type as a UseCase2.
 */
public interface ContentMarker extends UseCase2 {
}
