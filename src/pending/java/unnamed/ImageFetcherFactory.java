/*
 * Produces a SuspendTask from data, load options and a coil3.a image loader.
 */
package unnamed;

public interface ImageFetcherFactory {

    SuspendTask create(Object data, ImageLoadOptions options, coil3.a imageLoader);

}
