package unnamed;

/**
 * Marker type; it declares nothing beyond UseCase2.
 */
public interface ConfigurableCallback extends UseCase2 {
}
