/*
 * Read-only accessor for a payload, its settings and a timestamp.
 */
package unnamed;

public interface ConfigProvider2 {
    HexCredentials getPayload();

    SortedEntryMap getSettings();

    long getTimestamp();
}
