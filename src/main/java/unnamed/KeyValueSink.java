/*
 * Receives one string key and value for a given target object.
 */
package unnamed;

public interface KeyValueSink {
    void put(Object target, String key, String value);
}
