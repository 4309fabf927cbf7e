/*
 * Reconciles mention tokens with a text edit described by a cursor, an offset, a limit and an
 * optional focus range. execute gets (member, location) pairs from executor.createFlowTraced and
 * walks them in order, keeping a running length shift. Each token is either relocated into
 * finalTokens or, when the edit touches it, turned into a removal range. A removal drops
 * overlapping mentions from the tagged lists and sets offsets for every later kept token. The
 * result holds the surviving enrichment and the last removal range.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlin.math.max

class InputParserImpl(@JvmField val executor: MultiModeHandler) : Marker2 {

    override val emptyHints: Set<Nothing?>
        get() = emptySet()
    /**
     * This is a getter, so the level is read from LogLevelDefaults2.current on each access.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override fun execute(scope: UseCaseScope, parameters: InputParseRequest): InputParseResult {
        val enrichment = parameters.enrichment
        val baseCursor = parameters.baseCursor
        val requestedOffset = parameters.cursorOffset
        val limit = parameters.limit
        val focusRange = parameters.focusRange
        val maxCursor = parameters.maxCursor
        // Track changes to initial index therefore they can be removed if needed
        var processedMentions: MentionLists? = enrichment?.taggedIds
        // Will keep all mentions with updated enrichment values
        val finalTokens = mutableMapOf<String, MemberRecord>()
        // Track mention removal range, it's only part where removal will be performed
        var removedRange: IntRange? = null

        // With no enrichment, the result has neither enrichment nor range.
        if (enrichment != null) {

            // In order to track the shift of the tokens, we need to keep track of it
            var shiftLength = 0
            // Both offsets stay 0 until a removal, and after that they are added to every later
            // kept token: lastMentionRemovalIndex pulls the token back by the removed name's
            // length plus one, and firstMentionRemovalIndex pulls it back by the removal range's
            // overhang around the removed token.
            var lastMentionRemovalIndex = 0
            var firstMentionRemovalIndex = 0
            // Once this is true, kept tokens no longer get the limit - requestedOffset shift.
            var firstPass = false
            val enrichTokens = enrichment.tokens?.values ?: emptyList()
            //Extract the token into a structure where we have information about start and end position in string
            val tokenWithLocation = executor.createFlowTraced(Value(enrichTokens), scope.serviceContext)
            for ((member, location) in tokenWithLocation) {
                val tokenStart = location.startIndex
                // For example, base 5 and offset 3 put the cursor at 8.
                val cursorAfterPaste = baseCursor + requestedOffset
                // shiftLength is the summed replacement-minus-name length of all earlier pairs, so
                // two earlier names of length 4 replaced by text of length 6 shift this start by
                // 4.
                val tokenStartShifted = tokenStart + shiftLength

                val replacementName = member.replacement
                val mentionName = member.name
                val replacementLength = (replacementName?.length ?: 0)

                // A token ending at or before the last removal range's end is neither kept nor
                // removed, though shiftLength still advances past it.
                if (removedRange == null || (tokenStartShifted + replacementLength) > removedRange.last) {
                    // Track if we have a mention that is part of the paste
                    val mentionInPaste = isNonEmpty(focusRange) &&
                        (tokenStartShifted <= focusRange.last && tokenStartShifted >= focusRange.first || tokenStartShifted + replacementLength >= focusRange.first && tokenStartShifted + replacementLength <= focusRange.last)
                    // A token is kept when neither of its ends falls inside the focus range, and a
                    // token that encloses the focus range also counts as kept. With no focus
                    // range, it is kept only if the cursor lies strictly outside the token's span.
                    if (!mentionInPaste && (isNonEmpty(focusRange) || tokenStartShifted > cursorAfterPaste || cursorAfterPaste > tokenStartShifted + replacementLength)) {
                        // Mention is outside of paste

                        val tokenIds = (finalTokens[mentionName]?.tokenIds ?: emptyList()).plus(
                            TokenLocation(
                                location.startIndex + when {
                                    firstPass -> 0
                                    // Before any removal, a token starting past the cursor or past
                                    // maxCursor moves by limit - requestedOffset, so limit 5 and
                                    // offset 2 move start 10 to 13.
                                    location.startIndex + shiftLength > cursorAfterPaste || (maxCursor != null && location.startIndex + shiftLength > maxCursor) -> {
                                        limit - requestedOffset
                                    }
                                    else -> 0
                                } + lastMentionRemovalIndex + firstMentionRemovalIndex,
                                location.endIndex + when {
                                    firstPass -> 0
                                    // The end gets the same shift as the start, so the token keeps
                                    // its length.
                                    location.startIndex + shiftLength > cursorAfterPaste || (maxCursor != null && location.startIndex + shiftLength > maxCursor) -> {
                                        limit - requestedOffset
                                    }
                                    else -> 0
                                } + lastMentionRemovalIndex + firstMentionRemovalIndex,
                            ),
                        )

                        // Entries are keyed by name, so repeated mentions merge into one member
                        // with their locations appended in order.
                        finalTokens[mentionName] = member.copy(tokenIds = tokenIds)
                    } else {
                        // Mention is inside of paste or under the cursor, so it gets removed

                        val startIndex = if (isNonEmpty(focusRange) && focusRange.first < tokenStartShifted) {
                            focusRange.first
                        } else {
                            // For example, shifted start 10 gives 9.
                            tokenStartShifted - 1
                        }

                        // This is the token's shifted end, so start 10 plus replacement length 6
                        // gives 16.
                        val completePasteLength = (replacementName?.length ?: 0) + tokenStartShifted
                        val endIndex = if (isNonEmpty(focusRange) && completePasteLength <= focusRange.last) {
                            focusRange.last
                        } else {
                            completePasteLength
                        }

                        // Finds the end of the last token starting inside the focus range,
                        // recomputed with its own running shift, so the removal covers that token.
                        // It is 0 without a focus range.
                        val lastIndexOfFocusPaste = if (isNonEmpty(focusRange)) {
                            var currentDiff = 0
                            var lastIndex = 0
                            tokenWithLocation.forEach { (mentionToken, indexRecord) ->
                                val startPosition = indexRecord.startIndex + currentDiff
                                val endPosition = startPosition + (mentionToken.replacement?.length ?: 0)
                                currentDiff += (mentionToken.replacement?.length ?: 0) - mentionToken.name.length
                                if (startPosition <= focusRange.last && startPosition >= focusRange.first) {
                                    lastIndex = endPosition
                                }
                            }
                            lastIndex
                        } else {
                            0
                        }

                        // For example, focus 6..12 and a token at 10 of length 6 give 6..16.
                        val outsideRange = IntRange(startIndex, max(endIndex, lastIndexOfFocusPaste))

                        var currentDiff = 0
                        // Overlap is strict at both ends. The lambda advances currentDiff, so it
                        // relies on filter visiting the pairs in order.
                        val removedMentions = tokenWithLocation.filter { pair ->
                            // Get range item is located on
                            val startPosition = pair.second.startIndex + currentDiff
                            val endPosition = startPosition + (pair.first.replacement?.length ?: 0)
                            currentDiff += (pair.first.replacement?.length ?: 0) - pair.first.name.length
                            // Check if item is in range
                            startPosition < outsideRange.last && endPosition > outsideRange.first
                        }.map {
                            RemovedToken(
                                it.first.name,
                                it.second,
                                (it.first.replacement?.length ?: 0) - it.first.name.length,
                            )
                        }

                        val removedTokenData = RemovedTokenData(removedMentions)

                        val token = removedMentions.map { it.token }
                        val initialEnrichementData = enrichment.taggedIds

                        // Each removal rebuilds these lists from the original taggedIds. An entry
                        // is dropped only when it names a removed token and hasEqualCounts holds.
                        val mentionIds =
                            initialEnrichementData?.ids?.filterNot { it in token && hasEqualCounts(
                                removedTokenData, tokenWithLocation, it
                            ) } ?: emptyList()

                        val mentionNames =
                            initialEnrichementData?.names?.filterNot { it in token && hasEqualCounts(
                                removedTokenData, tokenWithLocation, it
                            ) } ?: emptyList()

                        val mentionAliases =
                            initialEnrichementData?.aliases?.filterNot { it in token && hasEqualCounts(
                                removedTokenData, tokenWithLocation, it
                            ) } ?: emptyList()

                        processedMentions = MentionLists(
                            mentionIds,
                            mentionNames,
                            mentionAliases,
                        )

                        // Overhang before the token, never negative: shifted start 10 and range
                        // start 6 give 9 - 6 = 3.
                        val cursorShiftForRemoved = let {
                            // We need to limit removal by the initial cursor start position, so we don't remove stuff how was before mention we removed
                            val diff = tokenStart - 1 + shiftLength - outsideRange.first
                            if (diff > 0) {
                                diff
                            } else {
                                0
                            }
                        }

                        // Overhang after the token, net of the other removed tokens' length
                        // changes: range end 20, token end 16 and diffs summing to 1 give 3.
                        val cursorShiftForRemoved2 = let {
                            val diff = removedTokenData.tokens.drop(1).sumOf { it.replacementNameAndTokenDiff }
                            val remaining = outsideRange.last - (completePasteLength) - diff
                            if (remaining > 0) {
                                remaining
                            } else {
                                0
                            }
                        }

                        firstMentionRemovalIndex = -(cursorShiftForRemoved + cursorShiftForRemoved2)

                        // Only the latest range is returned, and it also decides which later
                        // tokens are still examined.
                        removedRange = outsideRange

                        // Following mentions move back by the removed mention text
                        lastMentionRemovalIndex = -(mentionName.length + 1)

                        firstPass = true
                    }
                }

                // Update the shift to compensate for replaced characters
                shiftLength = replacementLength - mentionName.length + shiftLength
            }
        }

        // Enrichment is null when no token was kept, even if a range was removed.
        return InputParseResult(
            enrichment = finalTokens.takeIf { it.isNotEmpty() }?.run { Enrichment(processedMentions, finalTokens) },
            range = removedRange,
        )
    }

    /**
     * Ignores serviceContext and casts whatever measureUseCase returns.
     */
    override fun createFlowTraced(parameters: InputParseRequest, serviceContext: ServiceContext?): InputParseResult {
        return measureUseCase(parameters, null) as InputParseResult
    }

    override fun getName(): String {
        return "HandleInputWithMentionChangeUseCase"
    }

    override fun getDefaultState(params: InputParseRequest): Map<Nothing, Nothing> = emptyMap()
}
