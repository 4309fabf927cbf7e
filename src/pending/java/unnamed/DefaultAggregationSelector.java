/*
 * Picks an aggregation from the ordinal of each instrument's type, and also acts as an aggregator
 * factory by delegating to whichever aggregation it picks. createAggregator applies explicit
 * bucket advice. isSupported does not, so support is judged on the choice made without advice.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Provides a default aggregation for each instrument type. */
public final class DefaultAggregationSelector implements MetricAggregation, MetricAggregatorFactory {

  public static final DefaultAggregationSelector INSTANCE = new DefaultAggregationSelector();
  public static final RateLimitedLogger logger =
      new RateLimitedLogger(Logger.getLogger(DefaultAggregationSelector.class.getName()));

  public static MetricAggregation selectAggregation(InstrumentDescriptor instrument, boolean applyAdvice) {
    // instrument types are matched by ordinal
    switch (instrument.type.ordinal()) {
      case 0:
      case 1:
      case 3:
      case 4:
        return SummingAggregation.INSTANCE;
      // Ordinal 2 uses the advised bucket boundaries only when applyAdvice is true and the advice
      // holds a non-null list; otherwise it uses the default histogram.
      case 2:
        if (applyAdvice) {
          List boundaries = instrument.advice.explicitBucketBoundaries;
          if (boundaries != null) {
            return new BucketHistogramAggregation(boundaries);
          }
        }
        return BucketHistogramAggregation.DEFAULT;
      case 5:
      case 6:
        return LastValueAggregator.INSTANCE;
    }
    // Any ordinal not listed falls through to here, logs a warning through the rate-limited logger
    // and gets the drop aggregation.
    logger.log(
        Level.WARNING,
        "Unable to find default aggregation for instrument: " + instrument,
        null);
    return DropAggregation.INSTANCE;
  }

  @Override
  public final MetricAggregator createAggregator(
      InstrumentDescriptor instrument,
      KindedAdapter exemplarFilter,
      MemoryMode memoryMode) {
    // The cast requires each returned aggregation to also be a MetricAggregatorFactory, or it
    // throws ClassCastException.
    return ((MetricAggregatorFactory) selectAggregation(instrument, true))
        .createAggregator(instrument, exemplarFilter, memoryMode);
  }

  @Override
  public final boolean isSupported(InstrumentDescriptor instrument) {
    return ((MetricAggregatorFactory) selectAggregation(instrument, false)).isSupported(instrument);
  }

  @Override
  public final String toString() {
    return "DefaultAggregation";
  }
}
