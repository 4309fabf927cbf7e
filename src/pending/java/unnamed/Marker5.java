package unnamed;

/**
 * Declares no members beyond those of UseCase2.
 */
public interface Marker5 extends UseCase2 {
}
