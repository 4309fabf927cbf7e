/*
 * Pairs a loaded paging Page with a boolean flag. The constructor rejects a null page through
 * getClass, while the flag can take either value.
 */
package unnamed;

public final class ValueWithFlag {
    public final androidx.paging.PagingSource.LoadResult.Page<PageCursor, Object> value;

    public final boolean flag;

    public ValueWithFlag(androidx.paging.PagingSource.LoadResult.Page<PageCursor, Object> value, boolean flag) {
        value.getClass();
        this.value = value;
        this.flag = flag;
    }
}
