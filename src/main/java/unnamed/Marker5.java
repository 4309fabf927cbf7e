package unnamed;

/**
 * Declares no members beyond those of UseCase.
 */
public interface Marker5 extends UseCase {
}
