package unnamed;

/**
 * Marker interface that adds nothing to UseCase2. Implementers get only its members.
 */
public interface Tagged extends UseCase2 {
}
