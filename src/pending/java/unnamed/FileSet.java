/*
 * Mutable holder pairing a RecentEmojiStore with five related File references.
 */
package unnamed;

import java.io.File;

public final class FileSet {
    public RecentEmojiStore database;
    public File backupFile;
    public File logFile;
    public File lockFile;
    public File primaryFile;
    public File tempFile;
}
