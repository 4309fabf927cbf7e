/*
 * Closeable okio file entry that provides its metadata, source and target paths, file system and a
 * BufferedSource.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public interface FileEntry extends AutoCloseable {
    UiHelpers getMetadata();

    Path getSourcePath();

    Path getTargetPath();

    FileSystem getFileSystem();

    BufferedSource source();
}
