/*
 * Turns the text field's content and selection into suggestions, and applies a chosen suggestion
 * back to the input state. detectInputCommand runs command detection and mention detection at the
 * same time and maps each outcome to an InputParseResult; for a found mention it also formats the
 * text through draftStore. applyInputMessageChange passes an enrichment through
 * messageSendUseCase, writes the styled or unchanged text into the shared view state, then moves
 * the cursor. launchInputMessageChange runs that step in a scope the caller supplies.
 */
package com.telmelia.feature.conversation

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.legacy.SendMessageViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange
import unnamed.CommandNotFound
import unnamed.DefaultInstanceProvider
import unnamed.Detected
import unnamed.DetectedCommand
import unnamed.DraftRepository
import unnamed.EmptyCommandResult
import unnamed.Failure
import unnamed.InputMentionDetected
import unnamed.InputParseResult
import unnamed.MentionNotFound
import unnamed.MentionTextFormatter
import unnamed.MessageParams
import unnamed.PolymorphicAdapter
import unnamed.ResourceHelper
import unnamed.ShowMemberSelection2
import unnamed.SuccessResult2
import unnamed.TextRangeParams
import unnamed.TextSelectionParams
import unnamed.UiHelpers4
import unnamed.ValueAdapter

class WriteMessageHandlerImpl
    @Suppress("LongParameterList")
    constructor(
    private val conversationRepository: ConversationRepository,
    private val mentionFormatter: PolymorphicAdapter,
    private val draftStore: ValueAdapter,
    private val messageSendUseCase: DraftRepository,
) {
    // Always returns two results in a fixed order, command first and mention second, because
    // awaitAll keeps the order of its deferreds. If either branch throws, coroutineScope cancels
    // the other and rethrows.
    suspend fun detectInputCommand(
        text: CharSequence?,
        range: IntRange?,
    ): List<InputParseResult> =
        coroutineScope {
            awaitAll(
                async {
                    when (val result = conversationRepository.execute(TextSelectionParams(text, range), null)) {
                        // A miss still yields a result (EmptyCommandResult), so the list keeps its
                        // command slot.
                        CommandNotFound -> {
                            EmptyCommandResult
                        }

                        is Detected -> {
                            DetectedCommand(
                                commands = result.matchingCommands,
                                range = result.commandReplacementRange,
                            )
                        }
                    }
                },
                async {
                    when (val result = mentionFormatter.execute(TextRangeParams(text, range), null)) {
                        MentionNotFound -> {
                            DefaultInstanceProvider
                        }

                        is InputMentionDetected -> {
                            // The formatter gets the whole input as a string, with null text
                            // becoming an empty string. The range comes from the mention's
                            // replacementRange.
                            ShowMemberSelection2(
                                formattedText = draftStore.execute(
                                    MentionTextFormatter(
                                        text = text?.toString().orEmpty(),
                                        mention = result,
                                    ),
                                    null,
                                ),
                                range = result.replacementRange,
                            )
                        }
                    }
                },
            )
        }

    private suspend fun applyInputMessageChange(
        input: String,
        enrichment: InputParseResult,
        resourceHelper: ResourceHelper,
        forceSetInput: Boolean,
        viewState: MutableStateFlow<SendMessageViewState>,
        cursorPosition: Int?,
        setCursorPosition: suspend (Int) -> Unit,
    ) {
        // A Failure leaves text null, which keeps the typed input in the field.
        val text = when (val result = messageSendUseCase.invokeWithDefaults(MessageParams(enrichment.enrichment, input))) {
            is Failure -> null
            is SuccessResult2 -> result.data
        }
        // A successful result is styled through resourceHelper; on a Failure the raw input is
        // kept.
        val updatedInput: CharSequence = text?.let {
            UiHelpers4.buildStyledText(it, resourceHelper)
        } ?: input
        // Compares plain strings, so text that differs only in styling is not written back unless
        // forceSetInput is true.
        if (forceSetInput || viewState.value.input.toString() != updatedInput.toString()) {
            viewState.update { state ->
                state.copy(input = updatedInput)
            }
        }
        // Puts the cursor at the start of the enrichment range, or at 0 when the updated input is
        // empty. If cursorPosition is also given, the later call below sets the cursor last.
        enrichment.range?.let { range ->
            val newPosition = range.first
            setCursorPosition(newPosition.takeIf { updatedInput.isNotEmpty() } ?: 0)
        }
        // Move the cursor one past the given position, clamped to the end of the input.
        cursorPosition?.let {
            // Reads the length from the state, not from updatedInput. For example, with an input
            // of length 5, position 2 gives 3, while position 5 gives 6, which is past the end and
            // is clamped to 5.
            val newPosition = (it + 1).takeIf { updatedPosition -> updatedPosition <= viewState.value.input.length } ?: viewState.value.input.length
            setCursorPosition(newPosition)
        }
    }

    // Returns at once with the Job. The state and cursor change only when the launched coroutine
    // runs, and cancelling the Job can stop it before it writes.
    private fun launchInputMessageChange(
        scope: CoroutineScope,
        input: String,
        enrichment: InputParseResult,
        resourceHelper: ResourceHelper,
        forceSetInput: Boolean,
        viewState: MutableStateFlow<SendMessageViewState>,
        cursorPosition: Int?,
        setCursorPosition: suspend (Int) -> Unit,
    ): Job =
        scope.launch {
            applyInputMessageChange(input, enrichment, resourceHelper, forceSetInput, viewState, cursorPosition, setCursorPosition)
        }
}
