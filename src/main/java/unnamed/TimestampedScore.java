package unnamed;

/**
 * Immutable pair of a long timestamp and a float score, compared by value.
 */
public final class TimestampedScore {
    public final long timestamp;
    public final float score;

    public TimestampedScore(long timestamp, float score) {
        this.timestamp = timestamp;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimestampedScore) {
            TimestampedScore timestampedScore = (TimestampedScore) obj;
            if (this.timestamp == timestampedScore.timestamp) {
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
                // matches Float.hashCode below, so equal objects always hash alike.
                return Float.compare(this.score, timestampedScore.score) == 0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.score) + (Long.hashCode(this.timestamp) * 31);
    }

    @Override
    public final String toString() {
        return "TimestampedMosScore(timestamp=" + this.timestamp + ", score=" + this.score + ")";
    }
}
