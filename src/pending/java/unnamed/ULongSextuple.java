/*
 * Value holder for six long fields compared as unsigned longs; equals checks them from first to
 * sixth and stops at the first mismatch.
 */
package unnamed;

import kotlin.ULong;

public final class ULongSextuple {

	public final long first;
	public final long second;
	public final long third;
	public final long fourth;
	public final long fifth;
	public final long sixth;


	public ULongSextuple(long value1, long value2, long value3,
			long value4, long value5, long value6) {
		this.first = value1;
		this.second = value2;
		this.third = value3;
		this.fourth = value4;
		this.fifth = value5;
		this.sixth = value6;
	}


	@Override
	public final boolean equals(Object o) {

		if (this == o) {

			return true;

		}

		// Null is rejected before the type check, though instanceof alone would also reject it.
		if (o == null) {

			return false;

		}

		if (!(o instanceof ULongSextuple)) {

			return false;

		}

		ULongSextuple that = (ULongSextuple) o;

		if (!ULong.equals_impl0(this.first, that.first)) {

			return false;

		}

		if (!ULong.equals_impl0(this.second, that.second)) {

			return false;

		}

		if (!ULong.equals_impl0(this.third, that.third)) {

			return false;

		}

		if (!ULong.equals_impl0(this.fourth, that.fourth)) {

			return false;

		}

		if (!ULong.equals_impl0(this.fifth, that.fifth)) {

			return false;

		}

		return ULong.equals_impl0(this.sixth, that.sixth);
	}


	@Override
	public final int hashCode() {
		// The first field's hash times 31 seeds a chain of hashCombineULong calls that fold in the
		// second to fifth fields in order; the sixth field's hash is then added without another
		// combine step.
		return ULong.hashCode_impl(this.sixth) +
				       ObjectHelpers.hashCombineULong(ObjectHelpers.hashCombineULong(ObjectHelpers.hashCombineULong(
						       ObjectHelpers.hashCombineULong(
								       ULong.hashCode_impl(this.first) * 31,
								       this.second, 31), this.third, 31), this.fourth, 31),
						       this.fifth, 31);
	}

}
