/*
 * Single-method callback that receives a long time value and an Interval.
 */
package unnamed;

public interface PayloadListener {
    void onPayload(long time, Interval interval);
}
