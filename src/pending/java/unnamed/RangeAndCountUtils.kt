/*
 * Static helpers for range size and token counting.
 */
package unnamed

import kotlin.ranges.IntRange

internal object RangeAndCountUtils {
    /**
     * Compares last - first, so 1..1 gives 0 and false, while 1..2 gives true.
     */
    @JvmStatic
    fun isNonEmpty(range: IntRange): Boolean = (range.last - range.first) > 0

    /**
     * Counts matches of token on both sides, with duplicates counted each time.
     */
    @JvmStatic
    fun hasEqualCounts(callParticipantEntity: RemovedTokenData, callPhoneParticipants: List<Pair<MemberRecord, *>>, token: String): Boolean {
        val sourceCount = callParticipantEntity.tokens.count { it.token == token }
        val targetCount = callPhoneParticipants.count { it.first.token == token }

        return sourceCount == targetCount
    }
}
