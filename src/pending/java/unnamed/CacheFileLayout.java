/*
 * Contract exposing a root directory, several files and an AppExitInfo index object.
 */
package unnamed;

import java.io.File;

public interface CacheFileLayout {
   File getRootDir();

   File getDataFile();

   File getMetadataFile();

   AppExitInfo getIndex();

   File getTempFile();

   File getJournalFile();

   File getBackupFile();
}
