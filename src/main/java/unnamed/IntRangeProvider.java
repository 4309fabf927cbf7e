/*
 * Declares a single method that hands out a Kotlin IntRange, with no range logic of its own.
 */
package unnamed;

import kotlin.ranges.IntRange;

public interface IntRangeProvider {
   IntRange getRange();
}
