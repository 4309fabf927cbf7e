package unnamed;

/**
 * Marker interface that adds nothing to UseCase. Implementers get only its members.
 */
public interface Tagged extends UseCase {
}
