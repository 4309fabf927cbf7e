package unnamed;

/**
 * Declares no members and only marks a subtype of UseCase2.
 */
public interface ErrorMarker extends UseCase2 {
}
