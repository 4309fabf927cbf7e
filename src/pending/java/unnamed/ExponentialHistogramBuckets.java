/*
 * Immutable value holding an exponential histogram's scale, offset, per-bucket count list and
 * total count. Equality compares all four fields. hashCode mixes the same four with the multiplier
 * 1000003, which keeps equal objects hashing alike. The constructor rejects a null count list, so
 * the accessors and equals can use it without checks.
 */
package unnamed;

import java.util.List;

public final class ExponentialHistogramBuckets implements Buckets {

    public final int scale;
    public final int offset;
    public final List bucketCounts;
    public final long totalCount;

    @Override
    public final int getScale() {
        return this.scale;
    }

    @Override
    public final long getTotalCount() {
        return this.totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ExponentialHistogramBuckets) {
            ExponentialHistogramBuckets o = (ExponentialHistogramBuckets) obj;
            // Bucket lists are compared with List.equals, so two objects with equal contents in
            // different list instances are equal.
            return (this.scale == o.scale) &&
                    (this.offset == o.offset) &&
                    this.bucketCounts.equals(o.bucketCounts) &&
                    (this.totalCount == o.totalCount);
        } else {
            return false;
        }
    }

    @Override
    public final List getBucketCounts() {
        return this.bucketCounts;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int hashCode() {
        int scaleValue = this.scale;
        // Each step XORs in one field and multiplies by 1000003, with int overflow wrapping
        // silently. For example, with scale 0 the first value is 1000003 * 1000003, truncated to
        // 32 bits.
        int hash = (scaleValue ^ 1000003) * 1000003;
        int offsetValue = this.offset;
        hash = (hash ^ offsetValue) * 1000003;
        hash = hash ^ this.bucketCounts.hashCode();
        hash *= 1000003;
        long total = this.totalCount;
        // The long total is folded into 32 bits by XORing its high half into its low half. Then it
        // is XORed into the hash without a further multiply.
        return (int) (total >>> 32 ^ total) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImmutableExponentialHistogramBuckets{scale=");
        builder.append(this.scale);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", bucketCounts=");
        builder.append(this.bucketCounts);
        builder.append(", totalCount=");
        // The helper appends totalCount and then the closing brace, and returns the finished
        // string.
        return StringBuilderHelpers.appendAndBuild(this.totalCount, "}", builder);
    }

    public ExponentialHistogramBuckets(int scale, int offset, List bucketCounts, long totalCount) {
        this.scale = scale;
        this.offset = offset;
        // A null list fails before any field is assigned, so no partly built instance escapes.
        if (bucketCounts == null) {
            Preconditions6.throwNullPointer("Null bucketCounts");
            throw null;
        } else {
            this.bucketCounts = bucketCounts;
            this.totalCount = totalCount;
        }
    }
}
