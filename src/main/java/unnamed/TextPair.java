/*
 * Holds two strings as a CallRequest; the first must be non-null, but the second may be null.
 */
package unnamed;

public final class TextPair implements CallRequest {
	public final String first;
	public final String second;

	public TextPair(String first, String second) {
		first.getClass();
		this.first = first;
		this.second = second;
	}
}
