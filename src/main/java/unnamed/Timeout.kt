package unnamed

/**
 * When an [Interval] poll stops: [invoke] gets the number of polls run so far and answers true
 * once it reaches [limit]. (`Interval` builds it as `Timeout(limit, 4)`,
 * `QueryOperation`'s polling asks `until(pollings)` before each poll); the second argument is
 * kept as given, no caller shows its use.
 */
data class Timeout(val limit: Int, val flags: Int) : (Int) -> Boolean {
    override fun invoke(pollings: Int): Boolean = pollings >= limit
}
