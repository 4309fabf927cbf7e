/*
 * Holds one inclusive range that contains only status code 429.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class HttpStatusRanges {
    public static final IntRange RATE_LIMIT_RANGE = new IntRange(429, 429);
}
