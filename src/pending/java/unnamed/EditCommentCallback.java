/*
 * A single Function1 that performs five edit-comment actions on its owner view model, chosen by
 * the caseIndex fixed at construction. Cases 0 and 2 rewrite the owner's editState, from a mention
 * selection or from an input change. Case 1 moves the cursor. Case 3 finds the previous neighbour
 * item, and any other index finds the next one. Callers must pass the input type their case
 * expects, or the cast fails with ClassCastException.
 */
package unnamed;

import com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditCommentCallback implements Function1 {
    public final int caseIndex;
    public final EditActivityCommentViewModel owner;

    public EditCommentCallback(EditActivityCommentViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int caseIndex = this.caseIndex;
        EditActivityCommentViewModel owner = this.owner;
        switch (caseIndex) {
            case 0:
                MentionItemSelectionResult mentionItemSelectionResult = (MentionItemSelectionResult) input;
                // Calling getClass throws NullPointerException on a null result before any state
                // is touched.
                mentionItemSelectionResult.getClass();
                MutableStateFlow mutableStateFlow = owner.editState;
                // Optimistic update: read the current ComposerState2, build a copy, and store it
                // only if editState still holds what was read. If another writer changed it in
                // between, compareAndSet fails and the loop retries on the new value.
                while (true) {
                    Object mentionItemSelected = mutableStateFlow.getValue();
                    Object updatedValue = mentionItemSelected;
                    ComposerState2 composerState2 = (ComposerState2) updatedValue;
                    Enrichment mentionItemSelected2 = mentionItemSelectionResult.enrichment;
                    // The copy is given IntRange.EMPTY as its range argument, and takes the
                    // raw-mention text and the enrichment from the selection result.
                    if (mutableStateFlow.compareAndSet(mentionItemSelected, ComposerState2.copy(composerState2, null, null, null, IntRange.Companion.getEMPTY(), mentionItemSelectionResult.textWithRawMentions, mentionItemSelected2, false, null, null, 455))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Integer newCursorIndex = (Integer) input;
                // Unboxing throws NullPointerException on null before updateCursor is called.
                newCursorIndex.intValue();
                owner.updateCursor(newCursorIndex);
                return Unit.INSTANCE;
            case 2:
                HandleInputChangeResult result = (HandleInputChangeResult) input;
                MutableStateFlow mutableStateFlow2 = owner.editState;
                while (true) {
                    Object inputChange = mutableStateFlow2.getValue();
                    Object updatedValue2 = inputChange;
                    // Same retry loop as case 0, copying in the text and enrichment from the
                    // input-change result, but passing null where case 0 passes the empty range.
                    if (mutableStateFlow2.compareAndSet(inputChange, ComposerState2.copy((ComposerState2) updatedValue2, null, null, null, null, result.textWithRawMentions, result.enrichment, false, null, null, 271))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                // The third argument gives the direction: -1 here and 1 in the default branch.
                return EditActivityCommentViewModel.findNeighbourItem(owner, (ItemViewModelAccessor) input, -1);
            default:
                return EditActivityCommentViewModel.findNeighbourItem(owner, (ItemViewModelAccessor) input, 1);
        }
    }
}
