/*
 * Singleton DateType labelled Today: every TodayFilter instance equals every other, and all share
 * one fixed hash code.
 */
package unnamed;

public final class TodayFilter extends DateType {
	public static final TodayFilter INSTANCE = new TodayFilter();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TodayFilter)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 931813438;
	}

	@Override
	public final String toString() {
		return "Today";
	}
}
