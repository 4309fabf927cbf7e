/*
 * Immutable pairing of a string key with its FlagEntry value.
 */
package unnamed;

public final class KeyValuePair {
	public final String key;
	public final FlagEntry value;

	public KeyValuePair(String key, FlagEntry value) {
		this.key = key;
		this.value = value;
	}
}
