/*
 * FileCache that keeps the given file system and builds a coil3.disk.a from that file system, the
 * path, the coroutine context and maxSize, passed in that order.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import okio.FileSystem;
import okio.Path;

public final class DiskCacheFactory implements FileCache {
    public final coil3.disk.a diskCache;
    public final FileSystem fileSystem;

    public DiskCacheFactory(long maxSize, Path path, FileSystem fileSystem, EmptyCoroutineContext emptyCoroutineContext) {
        this.fileSystem = fileSystem;
        this.diskCache = new coil3.disk.a(fileSystem, path, emptyCoroutineContext, maxSize);
    }
}
