package unnamed;

/**
 * Creates the controller task for one fetched source with the given image load options.
 */
public interface ControllerFactory {
    SuspendableTask createController(SourceFetchResult sourceFetchResult, ImageLoadOptions imageLoadOptions);
}
