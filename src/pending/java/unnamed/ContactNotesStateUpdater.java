/*
 * One Function1 class covers six handlers on a ContactNotesViewModel, and the integer i, set at
 * construction, picks which one runs. Handlers 0, 2 and the default write the view model's
 * MutableStateFlows through compareAndSet retry loops. Each loop reads the current value, tries to
 * swap in the new one, and repeats if another writer got there first. Where several flows change,
 * the loops run one after another in a fixed order, not as one atomic step. Handlers 1 and 3 call
 * getAdjacentItem with offsets -1 and +1. Handler 4 requests storage write permission, passing a
 * callback that captures the view model and the media item.
 */
package unnamed;

import com.telmelia.feature.contact.single.notes.ContactNotesViewModel;
import com.telmelia.feature.legacy.SendMessageViewState;
import com.telmelia.feature.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContactNotesStateUpdater implements Function1 {
    public final ContactNotesViewModel v;
    /**
     * Handler selector for invoke; any value other than 0 to 4 reaches the default input-change
     * handler.
     */
    public final int i;

    public ContactNotesStateUpdater(ContactNotesViewModel contactNotesViewModel, int i) {
        this.i = i;
        this.v = contactNotesViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.i;
        ContactNotesViewModel contactNotesViewModel = this.v;
        switch (i) {
            case 0:
                MentionItemSelectionResult mentionItemSelectionResult = (MentionItemSelectionResult) p0;
                // getClass serves as a null check: a null argument throws NullPointerException
                // before any flow is touched.
                mentionItemSelectionResult.getClass();
                MutableStateFlow mutableStateFlow = contactNotesViewModel.pendingDeleteId;
                // compareAndSet succeeds only if pendingDeleteId still holds the value just read,
                // so a concurrent write forces another pass. The selected mention's enrichment is
                // stored once before the next flow is updated.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Enrichment enrichment = (Enrichment) value;
                    Enrichment enrichment2 = mentionItemSelectionResult.enrichment;
                    if (mutableStateFlow.compareAndSet(value, enrichment2)) {
                        while (true) {
                            MutableStateFlow mutableStateFlow2 = contactNotesViewModel.inputSelection;
                            Object value2 = mutableStateFlow2.getValue();
                            IntRange intRange = (IntRange) value2;
                            // With the enrichment stored, the input selection is reset to the
                            // empty IntRange, again retried until the swap succeeds.
                            if (mutableStateFlow2.compareAndSet(value2, IntRange.Companion.getEMPTY())) {
                                while (true) {
                                    MutableStateFlow mutableStateFlow3 = contactNotesViewModel.draftText;
                                    Object value3 = mutableStateFlow3.getValue();
                                    String str = (String) value3;
                                    String str2 = mentionItemSelectionResult.textWithRawMentions;
                                    // Last, the draft text becomes the text with raw mentions. The
                                    // return from the innermost loop ends all three loops, so the
                                    // order is always enrichment, then selection, then text. A
                                    // collector can briefly see the new enrichment alongside the
                                    // old text.
                                    if (mutableStateFlow3.compareAndSet(value3, str2)) {
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            case 1:
                ItemViewModelAccessor itemViewModelAccessor = (ItemViewModelAccessor) p0;
                itemViewModelAccessor.getClass();
                // Passes -1 as the offset to getAdjacentItem and returns whatever it yields;
                // handler 3 makes the same call with +1.
                return contactNotesViewModel.getAdjacentItem(itemViewModelAccessor, -1);
            case 2:
                int intValue = ((Integer) p0).intValue();
                while (true) {
                    MutableStateFlow mutableStateFlow4 = contactNotesViewModel.draftState;
                    Object value4 = mutableStateFlow4.getValue();
                    PendingCursorPosition2 pendingCursorPosition2 = (PendingCursorPosition2) value4;
                    // Swaps in a new PendingCursorPosition2 built from the given int and the
                    // current composerState input as a string. The input is re-read inside the
                    // loop, so a retry after a lost race uses the latest text.
                    if (mutableStateFlow4.compareAndSet(value4, new PendingCursorPosition2(intValue, ((SendMessageViewState) contactNotesViewModel.composerState.getValue()).input.toString()))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                ItemViewModelAccessor itemViewModelAccessor2 = (ItemViewModelAccessor) p0;
                itemViewModelAccessor2.getClass();
                return contactNotesViewModel.getAdjacentItem(itemViewModelAccessor2, 1);
            case 4:
                MediaItem2 mediaItem2 = (MediaItem2) p0;
                mediaItem2.getClass();
                ErrorReporter errorReporter = contactNotesViewModel.errorReporter;
                // Only WRITE_EXTERNAL_STORAGE is requested. The errorReporter field is cast to
                // PermissionRequester, so the object stored there must implement it or this line
                // throws ClassCastException.
                String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                PermissionRequester permissionRequester = (PermissionRequester) errorReporter;
                // The MultiplexFunction1 built with selector 3 captures the view model and the
                // media item and is passed to requestPermissions as its second argument.
                MultiplexFunction1 multiplexFunction1 = new MultiplexFunction1(3, contactNotesViewModel, mediaItem2);
                permissionRequester.requestPermissions(strArr, multiplexFunction1);
                return Unit.INSTANCE;
            default:
                // Default handler for an input change. It updates four flows in order:
                // pendingDeleteId to the result's enrichment, draftText to its raw-mention text,
                // saveResultId to null, and isSendEnabled to false.
                HandleInputChangeResult handleInputChangeResult = (HandleInputChangeResult) p0;
                while (true) {
                    MutableStateFlow mutableStateFlow5 = contactNotesViewModel.pendingDeleteId;
                    Object value5 = mutableStateFlow5.getValue();
                    Enrichment enrichment3 = (Enrichment) value5;
                    Enrichment enrichment4 = handleInputChangeResult.enrichment;
                    if (mutableStateFlow5.compareAndSet(value5, enrichment4)) {
                        while (true) {
                            MutableStateFlow mutableStateFlow6 = contactNotesViewModel.draftText;
                            Object value6 = mutableStateFlow6.getValue();
                            String str3 = (String) value6;
                            String str4 = handleInputChangeResult.textWithRawMentions;
                            if (mutableStateFlow6.compareAndSet(value6, str4)) {
                                while (true) {
                                    MutableStateFlow mutableStateFlow7 = contactNotesViewModel.saveResultId;
                                    Object value7 = mutableStateFlow7.getValue();
                                    Integer num = (Integer) value7;
                                    // saveResultId is cleared to null no matter what it held; the
                                    // loop only repeats if another writer changed it between
                                    // getValue and compareAndSet.
                                    if (mutableStateFlow7.compareAndSet(value7, null)) {
                                        while (true) {
                                            MutableStateFlow mutableStateFlow8 = contactNotesViewModel.isSendEnabled;
                                            Object value8 = mutableStateFlow8.getValue();
                                            Boolean bool = (Boolean) value8;
                                            // break leaves only the isSendEnabled loop. The return
                                            // after it then exits the outer loops, so Unit comes
                                            // back only after all four writes have succeeded.
                                            if (mutableStateFlow8.compareAndSet(value8, Boolean.FALSE)) {
                                                break;
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
