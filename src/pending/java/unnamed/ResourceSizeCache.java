/*
 * Size-bounded cache that weighs each entry by its SizedHolder size, counting a null value as 1.
 * On removal it hands the old value, with true, to engine.e.k, but only when both engine and the
 * value are non-null.
 */
package unnamed;

public final class ResourceSizeCache extends SizeBoundedCache {
    public com.bumptech.glide.load.engine.b engine;

    @Override
    public final int sizeOf(Object value) {
        SizedHolder item = (SizedHolder) value;
        return item == null ? 1 : item.size();
    }

    @Override
    public final void entryRemoved(Object key, Object value) {
        SizedHolder oldValue = (SizedHolder) value;
        com.bumptech.glide.load.engine.b engine = this.engine;
        if (engine != null && oldValue != null) engine.e.k(oldValue, true);
    }

    public ResourceSizeCache(long size) {
        super(size);
    }
}
