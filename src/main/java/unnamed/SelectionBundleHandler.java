/*
 * Callback that takes a Bundle and, when the bundle holds a string under the key for its case,
 * writes an updated SendMessageViewState into the view model's MutableStateFlow. caseIndex, fixed
 * at construction, chooses the behavior. Case 0 removes the text in range, logs the selection and
 * stores the "result_suggestion" string through SendMessageViewState.copy$default. Any other case
 * splices "selectedSnippetText" into the current input over range. Each path returns Unit, and
 * when the key is absent the state is left unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.telmelia.feature.legacy.SendMessageViewExtKt;
import com.telmelia.feature.legacy.SendMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectionBundleHandler implements Function1 {
    public final int caseIndex;
    public final ContactNotesActions viewModel;
    public final IntRange range;

    public SelectionBundleHandler(ContactNotesActions contactNotesActions, IntRange intRange, int n) {
        this.caseIndex = n;
        this.viewModel = contactNotesActions;
        this.range = intRange;
    }


    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        
        IntRange intRange = this.range;
        ContactNotesActions contactNotesActions = this.viewModel ;
        Bundle bundle = (Bundle)object;
        switch (n) {
            case 0: {
                // getClass() on a null bundle throws NullPointerException, so this serves as a
                // null check before the bundle is read.
                bundle.getClass();
                // The range is removed even when the bundle holds no suggestion, because this
                // happens before the key is checked.
                SendMessageViewExtKt.removeTextRange(contactNotesActions, intRange);
                AppLogger.logInfoWithDefaults("Handling AI suggestion selection", null, null, 6);
                String string = bundle.getString("result_suggestion");
                if (string != null) {
                    MutableStateFlow stateFlow = contactNotesActions.getViewState();
                    // The loop reads the current value, builds a copy and publishes it with
                    // compareAndSet. If another writer changed the state in between, the CAS fails
                    // and the loop retries with the fresh value, so neither update is lost.
                    while (true) {
                        Object object2 = stateFlow.getValue();
                        if (!stateFlow.compareAndSet(object2, SendMessageViewState.copy$default((SendMessageViewState)object2, null, string, false, false, 27))) continue;
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                bundle.getClass();
                // These three getClass() calls fail fast on a null bundle, view model or range
                // before any state is read.
                contactNotesActions.getClass();
                intRange.getClass();
                String string = bundle.getString("selectedSnippetText");
                if (string != null) {
                    MutableStateFlow stateFlow = contactNotesActions.getViewState();
                    while (true) {
                        Object object2 = stateFlow.getValue();
                        SendMessageViewState sendMessageViewState = (SendMessageViewState)object2;
                        // The splice is rebuilt from the latest input on every retry, so a
                        // concurrent change to the text is never overwritten with a stale copy.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sendMessageViewState.input);
                        // The snippet replaces the characters between range.getFirst() and
                        // range.getLast() as passed to SpannableStringBuilder.replace.
                        spannableStringBuilder.replace(intRange.getFirst(), intRange.getLast(), string);
                        String string2 = spannableStringBuilder.toString();
                        if (!stateFlow.compareAndSet(object2, SendMessageViewState.copy$default(sendMessageViewState, null, string2, false, false, 27))) continue;
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
