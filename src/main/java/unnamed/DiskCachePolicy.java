/*
 * Decides, for a Glide DataSource, whether a load from that source should be cached, based on an
 * integer strategy fixed at construction. Three shared instances cover strategies 0, 1 and 2.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class DiskCachePolicy {
    public static final DiskCachePolicy NEVER = new DiskCachePolicy(0);
    public static final DiskCachePolicy NOT_LOCAL = new DiskCachePolicy(1);
    public static final DiskCachePolicy REMOTE_ONLY = new DiskCachePolicy(2);
    public final int strategy;

    public DiskCachePolicy(int i) {
        this.strategy = i;
    }

    /**
     * Strategy 0 refuses every source. Strategy 1 accepts any source except DATA_DISK_CACHE and
     * MEMORY_CACHE, so NOT_LOCAL gives true for REMOTE and false for MEMORY_CACHE. Any other
     * value, including 2, accepts REMOTE alone.
     */
    public final boolean shouldCache(DataSource dataSource) {
        boolean z;
        int i = this.strategy;
        if (i == 0) {
            return false;
        }
        if (i == 1) {
            z = true;
            if (dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE) {
                return z;
            }
        } else if (dataSource == DataSource.REMOTE) {
            return true;
        } else {
            return false;
        }
        return false;
    }
}
