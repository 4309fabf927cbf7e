/*
 * Contract for building a SuspendableTask from a fetched image source and its load options.
 */
package unnamed;

import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

public interface ControllerFactory {
    SuspendableTask createController(SourceFetchResult sourceFetchResult, Options imageLoadOptions);
}
