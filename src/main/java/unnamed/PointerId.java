/*
 * Wraps a long pointer identifier and compares and hashes by that value alone. describe and
 * areEqual work on a raw long without creating an instance.
 */
package unnamed;

public final class PointerId {
	
	public final long value;
	
	public PointerId(final long value) {
		this.value = value;
	}
	
	public static final boolean areEqual(final long v1, final long v2) {
		return v1 == v2;
	}
	
	@Override
	public final boolean equals(final Object other) {
		
		if (other instanceof final PointerId id1) {
			final long v = id1.value;
			if (this.value == v) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return Long.hashCode(this.value);
	}
	
	public static String describe(final long v) {
		// For value 7 this yields PointerId(value=7).
		return "PointerId(value=" + v + ')';
	}
	
	@Override
	public final String toString() {
		return describe(this.value);
	}
}
