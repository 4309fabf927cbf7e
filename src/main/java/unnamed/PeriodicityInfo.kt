/*
 * Stores a repeat interval and a flex interval in milliseconds, with equality, hashing and text
 * form based on both values; only code in the same module can construct it.
 */
package unnamed

class PeriodicityInfo internal constructor(
    @JvmField val repeatIntervalMillis: Long,
    @JvmField val flexIntervalMillis: Long
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Uses the exact Java class, so a null or other type returns false before the cast.
        if (o == null || PeriodicityInfo::class.java != o.javaClass) {
            return false
        }
        val that = o as PeriodicityInfo
        return that.repeatIntervalMillis == repeatIntervalMillis &&
            that.flexIntervalMillis == flexIntervalMillis
    }

    override fun hashCode(): Int {
        var result = repeatIntervalMillis.hashCode()
        result = 31 * result + flexIntervalMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "PeriodicityInfo{" +
            "repeatIntervalMillis=" + repeatIntervalMillis +
            ", flexIntervalMillis=" + flexIntervalMillis +
            '}'
    }
}
