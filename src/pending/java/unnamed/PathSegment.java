package unnamed;

/**
 * Marker interface; it adds no members beyond those of UseCase2.
 */
public interface PathSegment extends UseCase2 {
}
