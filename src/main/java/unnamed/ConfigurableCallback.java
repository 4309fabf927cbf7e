package unnamed;

/**
 * Marker type; it declares nothing beyond UseCase.
 */
public interface ConfigurableCallback extends UseCase {
}
