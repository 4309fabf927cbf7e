/*
 * Subclass of a kotlinx-datetime internal format class that keeps a base year fixed at 2000 and a
 * reducedYear flag. Equality and hashing use only these two values, with baseYear first in the
 * multiply-by-31 hash.
 */
package unnamed;

public final class YearFormat extends kotlinx.datetime.internal.format.d {
    public final int baseYear;
    public final boolean reducedYear;

    public YearFormat(boolean reducedYear) {
        super(kotlinx.datetime.format.j.a);
        this.baseYear = 2000;
        this.reducedYear = reducedYear;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof YearFormat) {
            YearFormat that = (YearFormat) other;
            return this.baseYear == that.baseYear && this.reducedYear == that.reducedYear;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.baseYear);
        return result * 31 + Boolean.hashCode(this.reducedYear);
    }
}
