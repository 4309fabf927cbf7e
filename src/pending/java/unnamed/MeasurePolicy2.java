/*
 * Measures content in a CachingMeasureScope under long constraints, producing ViewportMetrics.
 */
package unnamed;

public interface MeasurePolicy2 {
   ViewportMetrics measure(CachingMeasureScope scope, long constraints);
}
