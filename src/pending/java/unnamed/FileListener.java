/*
 * Receives a file's progress updates and its final result.
 */
package unnamed;

import java.io.File;

public interface FileListener {
    void onFileCompleted(File file, FileTransferResult result);

    void onFileProgress(File file, AppHelpers appHelpers, int progress);
}
