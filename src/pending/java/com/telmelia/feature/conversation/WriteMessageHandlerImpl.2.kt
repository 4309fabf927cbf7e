/*
 * Handles the conversation input box: it detects commands, reacts to text edits, applies a picked
 * mention and works out mention ranges, handing the real work to injected use cases and parsers.
 * An edit is converted with the last detected command and dropped if it matches the known command.
 * Otherwise it is parsed for a new command and a deleted range, and that range is cut from the
 * current state input. The converted text then goes to the caller's callback and, unless
 * optimistic, into the caller-owned state flow on the main thread. Mention selection resolves the
 * candidate, styles the text when it can, writes it to state and then moves the cursor.
 */
package com.telmelia.feature.conversation

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.legacy.SendMessageViewState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.ConversationComposer
import unnamed.ConversationRepository
import unnamed.ConvertCommentInputToSendUseCase
import unnamed.CoroutineDispatchers
import unnamed.CursorOffsetParams
import unnamed.DraftStore
import unnamed.Failure
import unnamed.HandleInputChangeResult
import unnamed.InputMentionParam
import unnamed.InputParseRequest
import unnamed.InputParser
import unnamed.LocalCommand
import unnamed.MentionCandidate
import unnamed.MentionFormatter
import unnamed.MentionItem
import unnamed.MentionItemSearchParam
import unnamed.MentionItemSelectionResult
import unnamed.MentionParams
import unnamed.MentionSearchUseCase
import unnamed.MessageParams
import unnamed.MessageSendParams
import unnamed.MessageSendUseCase
import unnamed.ResourceResolver
import unnamed.Success
import unnamed.TextWithMentions
import unnamed.UseCase
import unnamed.builderStyledText

class WriteMessageHandlerImpl @Inject constructor(
    private val textRangeUseCase: UseCase<MentionParams, String>,
    private val conversationRepository: ConversationRepository,
    private val draftStore: DraftStore,
    private val mentionFormatter: MentionFormatter,
    private val mentionSearchUseCase: MentionSearchUseCase,
    private val messageSendUseCase: MessageSendUseCase,
    private val cursorOffsetUseCase: UseCase<CursorOffsetParams, Int>,
    private val convertCommentInputToSendUseCase: ConvertCommentInputToSendUseCase,
    private val inputParser: InputParser,
    private val dispatchers: CoroutineDispatchers,
) : ConversationComposer {

    override suspend fun detectInputCommand(
        value: CharSequence,
        selection: IntRange,
    ): LocalCommand? =
        withContext(dispatchers.default) {
            mentionFormatter.detectCommand(value, selection)
        }

    override suspend fun handleInputMessageChange(
        resourceResolver: ResourceResolver,
        state: MutableStateFlow<SendMessageViewState>,
        newValue: CharSequence?,
        selectionStart: Int,
        selectionEnd: Int,
        cursorPosition: Int,
        lastLocallyDetectedCommand: LocalCommand?,
        command: String?,
        selection: IntRange,
        pendingCursorPosition: Int?,
        isOptimisticResult: Boolean,
        onUpdateCommand: (HandleInputChangeResult) -> Unit,
        onUpdateCursor: (LocalCommand?, Int?) -> Unit,
    ) {
        // A null newValue is treated as empty text; if the converted result equals the command
        // already known, the edit changed nothing and the method returns before parsing, callbacks
        // or state writes.
        val currentCommand =
            convertCommentInputToSendUseCase(
                MessageParams(lastLocallyDetectedCommand, newValue?.toString() ?: ""),
            )

        if (currentCommand == command) {
            return
        }

        val parseResult = inputParser(
            InputParseRequest(
                lastLocallyDetectedCommand,
                selectionStart,
                selectionEnd,
                cursorPosition,
                selection,
                pendingCursorPosition,
            ),
        )

        val newCommand = parseResult.command
        val deletedRange = parseResult.deletedRange

        // Without a deleted range the raw input is used as it is.
        val inputWithoutDeleted = deletedRange?.let {
            // The cut uses the current state input, not newValue, and removes indices from first
            // up to but not including last, e.g. 2..5 on "abcdefg" leaves "abfg".
            val start = it.first
            val endExclusive = it.last
            state.value.input.replaceRange(start, endExclusive, "")
        }?.toString() ?: newValue?.toString() ?: ""
        // Text of only whitespace becomes "", so the final conversion never gets bare spaces.
        val cleanValue = inputWithoutDeleted.takeIf { it.isNotBlank() } ?: ""

        val finalLocalCommand = convertCommentInputToSendUseCase(
            MessageParams(newCommand, cleanValue),
        )

        // The callback runs before the switch to Main, on the caller's dispatcher.
        onUpdateCommand(HandleInputChangeResult(newCommand, finalLocalCommand))

        withContext(Dispatchers.Main) {
            // An optimistic result leaves the state input alone but still moves the cursor below.
            if (!isOptimisticResult) {
                state.update { currentState -> currentState.copy(input = finalLocalCommand) }
            }
            onUpdateCursor(parseResult.command, pendingCursorPosition)
        }
    }

    override suspend fun handleMentionItemSelection(
        resourceResolver: ResourceResolver,
        state: MutableStateFlow<SendMessageViewState>,
        item: MentionCandidate,
        input: String,
        message: String,
        replacedRange: IntRange,
        lastLocallyDetectedCommand: LocalCommand?,
        selection: IntRange,
        onUpdateCommand: (MentionItemSelectionResult) -> Unit,
        onUpdateCursor: (Int) -> Unit,
    ) {
        // The search combines the candidate, both ranges, the last command and both strings into
        // one MentionItem holding the new command and text.
        val mentionResult: MentionItem =
            mentionSearchUseCase(
                MentionItemSearchParam(
                    item.mentioningSequence,
                    item.candidate,
                    item.range,
                    lastLocallyDetectedCommand,
                    replacedRange,
                    selection,
                    input,
                    message,
                ),
            )

        // The callback gets the unstyled mention text, before styling is tried.
        onUpdateCommand(MentionItemSelectionResult(mentionResult.command, mentionResult.text))
        val result = messageSendUseCase.invokeWithDefaults(
            MessageSendParams(mentionResult.command, mentionResult.text),
        )
        // A Failure keeps the text that was handed in.
        state.update { currentState ->
            val textWithMentions =
                when (result) {
                    is Failure -> null
                    is Success -> result.value
                } as TextWithMentions?
            currentState.copy(
                input = textWithMentions?.let { builderStyledText(it, resourceResolver) } ?: mentionResult.text,
            )
        }
        // The cursor offset is worked out from the unstyled mention text and the replaced range
        // after the state write, so the cursor moves only once the new input is in state.
        val nextCursor =
            cursorOffsetUseCase(
                CursorOffsetParams(
                    mentionResult.text.toString(),
                    replacedRange,
                    mentionResult.mentionCommand,
                ),
            )
        onUpdateCursor(nextCursor)
    }

    override fun extractTextRange(
        text: String,
        range: IntRange,
    ): InputMentionParam {
        // An inverted range has its start forced to 1, e.g. 5..3 becomes 1..3; a forward range is
        // kept as is.
        val safeStart = if (range.start > range.endInclusive) 1 else range.start
        val safeRange = safeStart..range.endInclusive

        val result =
            textRangeUseCase(
                MentionParams(
                    text = text,
                    range = safeRange,
                ),
            )
        // The exclusive end is one past the start when the text is longer than one character or
        // the start is below 1, otherwise it equals the start; e.g. text "ab" with start 2 gives
        // 3, text "a" with start 2 gives 2.
        return InputMentionParam(
            rangeStart = safeStart,
            rangeEndExclusive = if (text.length > 1 || safeStart < 1) safeStart + 1 else safeStart,
            mentioningSequence = result,
        )
    }
}
