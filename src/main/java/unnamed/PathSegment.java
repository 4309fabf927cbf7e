package unnamed;

/**
 * Marker interface; it adds no members beyond those of UseCase.
 */
public interface PathSegment extends UseCase {
}
