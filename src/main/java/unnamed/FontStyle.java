/*
 * Holds a font style number and compares and hashes instances by that number alone; toString names
 * 0 "Normal", 1 "Italic" and any other value, such as 2 or -1, "Invalid".
 */
package unnamed;

/**
 * Font style value: 0 is normal, 1 is italic.
 */
public final class FontStyle {

	public final int style;
	public FontStyle(int style) {
		this.style = style;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof FontStyle &&
				       style == ((FontStyle) other).style;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(style);
	}

	@Override
	public final String toString() {

		switch (this.style) {

			case 0: {
				return "Normal";
			}

			case 1: {
				return "Italic";
			}

			default: {
				return "Invalid";
			}

		}

	}

}
