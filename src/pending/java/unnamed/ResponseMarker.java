package unnamed;

/**
 * Declares no members and only marks a subtype of UseCase2.
 */
public interface ResponseMarker extends UseCase2 {
}
