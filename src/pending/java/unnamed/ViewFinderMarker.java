package unnamed;

/**
 * Declares no members of its own; it only extends UseCase2.
 */
public interface ViewFinderMarker extends UseCase2 {
}
