package unnamed

import kotlin.time.Duration

/**
 * Kotlin's [Duration] members for Java code that holds a Duration as its packed long (Java cannot
 * name `equals-impl0`, `hashCode-impl`, `toString-impl`).
 */
object DurationImpls {
    @JvmStatic
    @JvmName("equals_impl0")
    fun equals_impl0(first: Duration, second: Duration): Boolean = first == second

    @JvmStatic
    @JvmName("hashCode_impl")
    fun hashCode_impl(duration: Duration): Int = duration.hashCode()

    @JvmStatic
    @JvmName("toString_impl")
    fun toString_impl(duration: Duration): String = duration.toString()
}
