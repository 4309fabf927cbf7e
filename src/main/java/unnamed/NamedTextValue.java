/*
 * Holds a key with its display text; toString yields only the text.
 */
package unnamed;

public final class NamedTextValue extends BaseItemViewModel {
	public final String text;
	public final String key;

	public NamedTextValue(String key, String text) {
		this.key = key;
		this.text = text;
	}

	@Override
	public final String toString() {
		return this.text;
	}
}
