/*
 * Describes a value that carries an expiry time and can be sampled at a given progress.
 */
package unnamed;

public interface ExpirableValue {

    default boolean isExpired(long time) {
        // Expiry is inclusive: a time equal to the expiry time already counts as expired.
        return time >= getExpiryTime();
    }

    boolean isEmpty();

    FloatSeries getCandidate(long domainSize);

    long getExpiryTime();

    AnimationValue getOrigin();

    Object getValue();

    Object getValueAt(long progress);
}
