/*
 * Callback that reports progress as a double together with a SortedEntryMap.
 */
package unnamed;

public interface DoubleProgressCallback {
    void onProgress(double d, SortedEntryMap sortedEntryMap);
}
