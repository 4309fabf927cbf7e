/*
 * Value type for a page request: a limit and an offset, compared and hashed on both, so equal
 * pairs can serve as map keys.
 */
package unnamed;

public final class PagingParams {
    public final int limit;
    public final int offset;

    /**
     * The first argument becomes the limit and the second the offset.
     */
    public PagingParams(int i, int i2) {
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingParams)) {
            return false;
        }
        PagingParams pagingParams = (PagingParams) obj;
        if (this.limit != pagingParams.limit) {
            return false;
        }
        return this.offset == pagingParams.offset;
    }

    @Override
    public final int hashCode() {
        // Works out to limit * 31 + offset; for example, limit 20 and offset 40 give 620 + 40 =
        // 660.
        return Integer.hashCode(this.offset) + (Integer.hashCode(this.limit) * 31);
    }

    @Override
    public final String toString() {
        return "PagingParams(limit=" + this.limit + ", offset=" + this.offset + ")";
    }
}
