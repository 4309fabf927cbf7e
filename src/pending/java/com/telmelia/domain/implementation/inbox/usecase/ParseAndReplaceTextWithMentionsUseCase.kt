package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.DefaultNameProvider
import unnamed.Enrichment
import unnamed.IndexRange
import unnamed.IndexRange2
import unnamed.MemberRange
import unnamed.MemberRecord
import unnamed.MentionParsingUseCase
import unnamed.MentionRange
import unnamed.MessageParams
import unnamed.MissingMemberRange
import unnamed.MultiModeHandler
import unnamed.PhoneNumberRepository
import unnamed.SuccessResult2
import unnamed.TextWithMentions
import unnamed.TokenLocation
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/** Use case that prepares a message body with mentions for display.
 *
 * This use case handles three main tasks:
 * 1. Locate the mention tokens of the message Enrichment.
 * 2. Fetch member information for mentions.
 * 3. Replace tokenized text with readable member names and generate
 * corresponding MentionRange.
 *
 * @property mentionMatcher Service for matching mention tokens to members
 * @property messageRepository Repository providing the current account
 * @property memberProvider Provider for member information data
 * @property defaultNameProvider Provides the default name when
 * member name is unavailable
 */
class ParseAndReplaceTextWithMentionsUseCase(
    private val mentionMatcher: MultiModeHandler,
    private val messageRepository: AccountRepositoryImpl,
    private val memberProvider: PhoneNumberRepository,
    private val defaultNameProvider: DefaultNameProvider,
) : MentionParsingUseCase {

  override fun getName(): String = "ParseAndReplaceTextWithMentionsUseCase"

  /**
   * Replaces each mention token in the message body with the member's name
   * and builds the resulting string.
   *
   * The method iterates through the [TokenLocation]s found for the tokens of
   * the message enrichment, replaces the corresponding substrings of the
   * message body and records the range of every replaced mention.
   *
   * @return [TextWithMentions] containing:
   * - [TextWithMentions.text] -
   * The modified text with tokens replaced by member names.
   * - [TextWithMentions.mentions] -
   * The [MentionRange] list, containing one range per mention.
   */
  override suspend fun UseCaseContext.onInvoke(param: MessageParams):
      UseCaseResult<TextWithMentions> {
    val originalText: String? = param.messageBody
    val enrichment: Enrichment? = param.messageEnrichment

    // Early return for null or empty text
    if (originalText.isNullOrEmpty()) {
      // A null or empty body yields empty text, never null, and no ranges.
      return SuccessResult2(data = TextWithMentions("", emptyList()))
    }

    // With no enrichment or no tokens, the body is returned unchanged with no ranges.
    val tokens: Collection<String> = enrichment?.tokens?.values
        ?: return SuccessResult2(
            data = TextWithMentions(text = originalText, mentions = emptyList()))

    val tokenLocations: List<Pair<MemberRecord, TokenLocation>> =
        mentionMatcher.findTokenLocations(ValueBox(tokens), accountId)

    // Get current account information and member data
    val account = messageRepository.observeAccount(accountId).firstOrNull()
    val phoneNumberId = account?.id

    val members = getMembersForMentions(enrichment.tokens?.values.orEmpty(), memberProvider)

    // Index in originalText up to which text has been consumed. Each segment is cut from here to
    // the end of the next token, so locations must come in ascending, non-overlapping order.
    var lastIndex = 0
    val textBuilder = StringBuilder()
    val mentionRanges = mutableListOf<MentionRange>()

    for ((member, tokenLocation) in tokenLocations) {
      // Extract the text up to the end of the token; failures are logged
      val textBeforeMention: CharSequence? =
          runLogging { originalText.subSequence(lastIndex, tokenLocation.endIndex) }.getOrNull()

      // Log if we couldn't extract the text segment
      if (textBeforeMention == null) {
        // A location that cannot be cut is logged and skipped, and lastIndex stays where it was.
        AppLogger.logError(
            "ParseAndReplaceTextWithMentionsUseCase -> Failed subSequence" +
                " jumpIndex=$lastIndex, endIndex=${tokenLocation.endIndex}," +
                " messageText=$originalText")
      }

      if (textBeforeMention != null) {
        // Get mention text from member name or default
        val mentionText: String =
            if (!member.name.isNullOrBlank()) member.name.orEmpty() else defaultNameProvider()

        // Replace the range in text; failures are logged
        val textWithReplacedMention: CharSequence? =
            runLogging {
                  // The indices are shifted because the segment starts at lastIndex. For example,
                  // with lastIndex 10 and a token at 14..20, positions 4..10 of the segment are
                  // replaced.
                  textBeforeMention.replaceRange(
                      startIndex = tokenLocation.startIndex - lastIndex,
                      endIndex = tokenLocation.endIndex - lastIndex,
                      replacement = mentionText)
                }
                .getOrNull()

        // Log if replacement failed
        if (textWithReplacedMention == null) {
          AppLogger.logError(
              "ParseAndReplaceTextWithMentionsUseCase ->" + " Failed replaceRange" +
                  " startIndex=${tokenLocation.startIndex - lastIndex}," +
                  " endIndex=${tokenLocation.endIndex - lastIndex}" + ", replacement=$mentionText")
        }

        // Append the processed text to the result
        textBuilder.append(textWithReplacedMention ?: textBeforeMention)

        // Calculate mention range in the final text
        val startRange = textBuilder.length - mentionText.length
        // endRange always equals the builder length. For example, with length 6 and a 3-character
        // name, startRange is 3 and endRange is 6.
        val endRange = startRange + mentionText.length

        // Determine mention type and add to ranges
        mentionRanges.add(
            if (member.id == phoneNumberId) IndexRange(startRange, endRange)
            else {
              val taggedIds = enrichment.taggedIds
              if (taggedIds?.mentionedIds?.contains(member.id) == true ||
                  taggedIds?.mentionedNames?.contains(member.id) == true) {
                IndexRange2(startRange, endRange)
              } else {
                // Check if member exists in our lookup map
                val isKnownMember = members[member.id] != null
                if (isKnownMember) MemberRange(startRange, endRange)
                else MissingMemberRange(startRange, endRange)
              }
            })

        // Update the position for next iteration
        lastIndex = tokenLocation.endIndex
      }
    }

    // Append remaining text; failures are logged
    runLogging { textBuilder.append(originalText.substring(lastIndex)) }
        .onFailure {
          AppLogger.logError(
              "ParseAndReplaceTextWithMentionsUseCase -> Failed substring jumpIndex=$lastIndex" +
                  ", messageText=$originalText")
        }

    // Return the processed text with mention ranges
    return SuccessResult2(
        data =
            TextWithMentions(
                text = textBuilder.toString(),
                mentions = mentionRanges,
            ))
  }

  override fun getLogLevel(): LogLevel = LogLevel.DEBUG
}

/**
 * Runs [block] and wraps its outcome in a [Result]. Failures are logged; a cancellation
 * other than a timeout is rethrown.
 */
private inline fun <T> runLogging(block: () -> T): Result<T> =
    try {
      Result.success(block())
    } catch (e: TimeoutCancellationException) {
      AppLogger.logCancellation(e)
      Result.failure(e)
    } catch (e: CancellationException) {
      AppLogger.logCancellation(e)
      throw e
    } catch (e: Throwable) {
      AppLogger.logException(throwable = e, level = LogLevel.ERROR)
      Result.failure(e)
    }
