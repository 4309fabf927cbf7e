/*
 * Converts sizes by a fixed font scale: scale multiplies and unscale divides, so with fontScale
 * 1.5, 10 scales to 15 and back to 10.
 */
package unnamed;

public final class LinearFontScaleConverter implements SpConverter {

	public final float fontScale;
	public LinearFontScaleConverter(float fontScale) {
		this.fontScale = fontScale;
	}


	@Override
	public final float unscale(float f) {
		return f / this.fontScale;
	}


	@Override
	public final float scale(float f) {
		return f * this.fontScale;
	}


	@Override
	public final boolean equals(Object o) {

		if (this == o) {

			return true;

		}

		if (!(o
				      instanceof LinearFontScaleConverter)) {

			return false;

		}

		// Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching Float.hashCode.
		return Float.compare(this.fontScale, ((LinearFontScaleConverter) o).fontScale) ==
				       0;
	}


	@Override
	public final int hashCode() {
		return Float.hashCode(this.fontScale);
	}


	@Override
	public final String toString() {

		StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
		return ObjectHelpers.appendFloatAndChar(sb, this.fontScale, ')');

	}

}
