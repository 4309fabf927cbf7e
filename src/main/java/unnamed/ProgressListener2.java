/*
 * Callbacks for state changes, int failure codes, and per-file progress updates.
 */
package unnamed;

public interface ProgressListener2 {
    void onStateChange(int state);

    void onFailure(int error);

    void onProgress(float progress, int currentFileIndex, int totalFiles);
}
