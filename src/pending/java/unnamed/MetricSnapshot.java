/*
 * Read-only summary of a metric: whether it is empty or full, its bucket count, mean, standard
 * deviation, variance, sample count, total, and highest and lowest buckets.
 */
package unnamed;

public interface MetricSnapshot extends TimedAttributed {
    boolean isEmpty();

    boolean isFull();

    int getBucketCount();

    double getMean();

    double getStdDev();

    long getCount();

    double getVariance();

    Buckets getHighest();

    Buckets getLowest();

    long getTotal();
}
