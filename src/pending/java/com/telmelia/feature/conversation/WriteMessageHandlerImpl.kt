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
import unnamed.SuccessResult
import unnamed.TextRangeParams
import unnamed.TextSelectionParams
import unnamed.UiHelpers4
import unnamed.ValueAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConversationComposer
import unnamed.ConversationRepository
import unnamed.ConvertCommentInputToSendUseCase
import unnamed.CoroutineDispatchers
import unnamed.CursorOffsetParams
import unnamed.DraftStore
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
import unnamed.MessageSendParams
import unnamed.MessageSendUseCase
import unnamed.ResourceResolver
import unnamed.Success
import unnamed.TextWithMentions
import unnamed.UseCase
import unnamed.builderStyledText

class WriteMessageHandlerImpl
    @Suppress("LongParameterList")
    constructor(
    private val conversationRepository: ConversationRepository,
    private val mentionFormatter: PolymorphicAdapter,
    private val draftStore: ValueAdapter,
    private val messageSendUseCase: DraftRepository,
    private val textRangeUseCase: UseCase<MentionParams, String>,
    private val mentionSearchUseCase: MentionSearchUseCase,
    private val cursorOffsetUseCase: UseCase<CursorOffsetParams, Int>,
    private val convertCommentInputToSendUseCase: ConvertCommentInputToSendUseCase,
    private val inputParser: InputParser,
    private val dispatchers: CoroutineDispatchers,
) : ConversationComposer {
    suspend fun detectInputCommand(
        text: CharSequence?,
        range: IntRange?,
    ): List<InputParseResult> =
        coroutineScope {
            // Both detections run concurrently, and the list always holds the command result first
            // and the mention result second. If either one throws, the other is cancelled and the
            // exception propagates.
            awaitAll(
                async {
                    when (val result = conversationRepository.execute(TextSelectionParams(text, range), null)) {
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
        // A Failure leaves text null, which turns into an empty input and clears the field.
        val text = when (val result = messageSendUseCase.invokeWithDefaults(MessageParams(enrichment.enrichment, input))) {
            is Failure -> null
            is SuccessResult -> result.data
        }
        val updatedInput: CharSequence = text?.let {
            UiHelpers4.buildStyledText(it, resourceHelper)
        } ?: ""
        // Only the plain text is compared, so a styling-only change is skipped unless
        // forceSetInput is true.
        if (forceSetInput || viewState.value.input.toString() != updatedInput.toString()) {
            viewState.update { state ->
                state.copy(input = updatedInput)
            }
        }
        enrichment.range?.let { range ->
            val newPosition = range.first
            // Moves the cursor to the start of the replacement range, or to 0 when the rebuilt
            // input is empty.
            setCursorPosition(newPosition.takeIf { updatedInput.isNotEmpty() } ?: 0)
        }
        // Move the cursor one past the given position, clamped to the end of the input.
        cursorPosition?.let {
            // The length is read after the update above, so the clamp uses the current input. For
            // example, 6 + 1 with a 5-character input gives 5.
            val newPosition = (it + 1).takeIf { updatedPosition -> updatedPosition <= viewState.value.input.length } ?: viewState.value.input.length
            setCursorPosition(newPosition)
        }
    }

    // Runs in the caller's scope, and the returned Job lets the caller cancel or join the change.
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
        val currentCommand =
            convertCommentInputToSendUseCase(
                MessageParams(lastLocallyDetectedCommand, newValue?.toString() ?: ""),
            )

        // If the converted input matches the command already held, nothing has changed, so
        // parsing, callbacks and state updates are all skipped.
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
            val start = it.first
            val endExclusive = it.last
            // Characters are removed from the input already in the state, not from newValue.
            state.value.input.replaceRange(start, endExclusive, "")
        }?.toString() ?: newValue?.toString() ?: ""
        // Input that is only whitespace becomes an empty string before the second conversion.
        val cleanValue = inputWithoutDeleted.takeIf { it.isNotBlank() } ?: ""

        val finalLocalCommand = convertCommentInputToSendUseCase(
            MessageParams(newCommand, cleanValue),
        )

        // This callback runs on the caller's dispatcher, before the switch to Main below.
        onUpdateCommand(HandleInputChangeResult(newCommand, finalLocalCommand))

        // State and cursor updates happen on Main. An optimistic result leaves the stored input
        // unchanged, but the cursor callback still runs.
        withContext(Dispatchers.Main) {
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

        // The command and text are reported before the send use case runs, so the caller sees them
        // even if sending fails.
        onUpdateCommand(MentionItemSelectionResult(mentionResult.command, mentionResult.text))
        val result = messageSendUseCase.invokeWithDefaults(
            MessageSendParams(mentionResult.command, mentionResult.text),
        )
        // A Failure clears the input to an empty string instead of keeping the earlier text.
        state.update { currentState ->
            val textWithMentions =
                when (result) {
                    is Failure -> null
                    is Success -> result.value
                } as TextWithMentions?
            currentState.copy(
                input = textWithMentions?.let { builderStyledText(it, resourceResolver) } ?: "",
            )
        }
        val nextCursor =
            cursorOffsetUseCase(
                CursorOffsetParams(
                    result.toString(),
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
        // A reversed range is rebuilt to start at 1 and keep its end. For example, 5..3 becomes
        // 1..3.
        val safeStart = if (range.start > range.endInclusive) 1 else range.start
        val safeRange = safeStart..range.endInclusive

        val result =
            textRangeUseCase(
                MentionParams(
                    text = text,
                    range = safeRange,
                ),
            )
        // The end is one past the start unless the text has at most one character and the start is
        // 1 or more. For example, "ab" with 0..1 gives 0 to 1, and "a" with 2..1 gives 1 to 1.
        return InputMentionParam(
            rangeStart = safeStart,
            rangeEndExclusive = if (text.length > 1 || safeStart < 1) safeStart + 1 else safeStart,
            mentioningSequence = result,
        )
    }
}
