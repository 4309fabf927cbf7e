/*
 * Pairs a file with a size value; neither can change after construction.
 */
package unnamed;

import java.io.File;

public final class CachedFile {
    public final File file;
    public final long size;

    public CachedFile(File file, long size) {
        this.file = file;
        this.size = size;
    }
}
