/*
 * Serializable record of shard counts: total, successful, skipped and failed. The constructor
 * takes the serializer's presence bitmask first, and equality, hashing and the Shard(...) text all
 * cover the four counts.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ShardStats {
    public final int failed;
    public final int skipped;
    public final int successful;
    public final int total;

    public static final ResponseSerializerHolder Companion = new ResponseSerializerHolder();

    public ShardStats(int seen, int total, int successful, int skipped, int failed) {
        // Each of the four fields owns one of the low four bits of seen. A value of 15 passes,
        // while 7 lacks a bit, and throwMissingFieldException reports the absent field against the
        // ShardSerializer descriptor.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ShardSerializer.INSTANCE.getDescriptor());
        }
        this.total = total;
        this.successful = successful;
        this.skipped = skipped;
        this.failed = failed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShardStats)) {
            return false;
        }
        ShardStats stats = (ShardStats) other;
        if (this.total != stats.total) {
            return false;
        }
        if (this.successful != stats.successful) {
            return false;
        }
        if (this.skipped != stats.skipped) {
            return false;
        }
        return this.failed == stats.failed;
    }

    public final int hashCode() {
        // Combines total, successful, skipped and failed in that order, passing 31 to each
        // hashInts step.
        return Integer.hashCode(this.failed) + StringBuilders2.hashInts(this.skipped, StringBuilders2.hashInts(this.successful, Integer.hashCode(this.total) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shard(total=");
        sb.append(this.total);
        sb.append(", successful=");
        sb.append(this.successful);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(")");
        return sb.toString();
    }
}
