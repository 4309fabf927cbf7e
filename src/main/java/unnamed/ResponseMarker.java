package unnamed;

/**
 * Declares no members and only marks a subtype of UseCase.
 */
public interface ResponseMarker extends UseCase {
}
