package com.telmelia.feature.contact.single.notes

/*
 * ContactNotesViewModel lines that wait on names not in the build yet; they belong in the class and
 * go back into it once these compile.
 *
 * The note rows' info provider (ItemInfoProvider, end 4: its ItemComparisons.isSameItem rule, which
 * DiffableItem.isSameAs is, stands nowhere) and its accessor (ItemViewModelAccessor); the
 * composer's text-range parser (ParseTextRangeUseCase, the generated factory's ConversationComposer:
 * its extractTextRange result, with input, addedMentionSymbolAtPosition and putCursorAtPosition,
 * is computed by no class in the tree) and the notes' event logger (MarkNotesUpdatedUseCase, the
 * generated factory's NotesLocalStore, of which no member is used); the command picker's
 * InputCommandType.CONTACT_NOTE (the enum's readers, the command menus, show no entry for it).
 */

import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.models.InputCommandType
import unnamed.ItemViewModelAccessor
import unnamed.MarkNotesUpdatedUseCase
import unnamed.ParseTextRangeUseCase

/*
 * Constructor parameters, after `errorReporter`:
 */

    private val conversationComposer: ParseTextRangeUseCase,
    private val notesLocalStore: MarkNotesUpdatedUseCase,

/*
 * Fields, after `draftText`; and the combined screen state's flows, after `editingNoteId`:
 */

    private val selectedNote = MutableStateFlow<ItemInfoProvider?>(null)

            selectedNote,

/*
 * After `events`:
 */

    // Returns the item view model found `offset` positions away from the given item, if any.
    fun getAdjacentItem(itemAccessor: ItemViewModelAccessor, offset: Int): ItemInfoProvider? {
        val flow = screenState
        // Both the item identity and its view model key must match. If the item is not found the
        // lookup stops and returns null.
        val currentItem = flow.value.items.indexOfFirst {
            it.isSameAs(itemAccessor) &&
                (it as ItemViewModelAccessor).itemViewModel.key == itemAccessor.itemViewModel.key
        }
            .takeIf { it >= 0 } ?: return null
        // For example, an item at index 3 with offset -1 gives index 2. An index past either end,
        // or a non-accessor entry, gives null.
        val accessor = flow.value.items.getOrNull(currentItem + offset) as? ItemViewModelAccessor
        return accessor?.itemViewModel
    }

/*
 * After `refresh`, with ContactNotesEvent.ComposerUpdated and ContactNotesActions.onComposerUpdated
 * (PendingCursorPosition takes position and text as the build's takes cursorPosition and
 * expectedText):
 */

    override fun onComposerUpdated() {
        composerState.apply {
            // Works on the current composer text and selection. The returned text, mention
            // position and cursor target all come from this one result.
            val result = conversationComposer.extractTextRange(
                input = composerState.value.input.toString(),
                composerSelection = this@ContactNotesViewModel.composerSelection.value
            )
            update { it.copy(input = result.input) }
            isSendEnabled.update { isSendEnabled -> true }
            saveResultId.update { saveSuccess -> result.addedMentionSymbolAtPosition }
            // The cursor target is stored together with the text it applies to, so both come from
            // the same edit.
            draftState.update { PendingCursorPosition(position = result.putCursorAtPosition, text = result.input) }
            eventChannel.trySend(element = ContactNotesEvent.ComposerUpdated)
        }
    }

/*
 * After `onBackPressed`, with ContactNotesEvent.ShowInputCommandSelection and
 * ContactNotesActions.onInputCommandRequested:
 */

    override fun onInputCommandRequested() {
        eventChannel.trySend(
            element = ContactNotesEvent.ShowInputCommandSelection(
                inputCommandType = InputCommandType.CONTACT_NOTE,
                composerSelection = IntRange.EMPTY
            )
        )
    }
