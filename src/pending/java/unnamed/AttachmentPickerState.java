/*
 * Holds three state flows for an attachment picker overlay (a visible flag, the list of input
 * commands and a visible range) and opens the add-attachment screen. showAttachmentPicker filters
 * and publishes the inputs, and attaches a Compose overlay only when the picker was hidden,
 * handing it isVisible and a lambda built from this object. hide clears the flag, so the next show
 * attaches an overlay again. openAddAttachment does not touch that state: it registers a result
 * listener and then navigates by deep link.
 */
package unnamed;

import android.net.Uri;
import android.view.ViewGroup;

import com.telmelia.common.AttachmentType;
import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase;
import com.telmelia.feature.conversation.command.AddAttachmentResultListener;
import com.telmelia.feature.legacy.OverlayHostKt;
import com.telmelia.feature.legacy.SendMessageView;
import com.telmelia.feature.legacy.SendMessageViewState;
import com.telmelia.models.InputCommandType;
import com.telmelia.navigation.InternalDeepLinks$AttachmentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AttachmentPickerState {
    /**
     * Starts false; showAttachmentPicker tests it to decide whether an overlay must be attached.
     */
    public final MutableStateFlow isVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow attachments = StateFlowKt.MutableStateFlow(ImmutableArrayList2.EMPTY);
    public final MutableStateFlow visibleRange = StateFlowKt.MutableStateFlow(IntRange.Companion.getEMPTY());

    public static void openAddAttachment(final androidx.fragment.app.p fragment,
            final ContactNotesActions notesActions,
            final AnalyticsTracker analytics,
            final List attachmentTypes,
            final CopyAttachmentsToCacheUseCase copyAttachmentsToCacheUseCase) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(notesActions, "notesActions");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(attachmentTypes, "attachmentTypes");
        Intrinsics.checkNotNullParameter(copyAttachmentsToCacheUseCase, "copyAttachmentsToCache");
        // The listener is registered under the request key before navigation starts, so the
        // attachment screen's result already has a receiver.
        FragmentExtKt.addLifecycleCallback(fragment,
                "REQUEST_ADD_ATTACHMENT",
                new AddAttachmentResultListener(fragment, notesActions, copyAttachmentsToCacheUseCase, analytics));
        AppNavController navController = PhoneUtils.findNavController(fragment);
        Iterable iterable = (Iterable) attachmentTypes;
        // Sized from the input list; each AttachmentType is mapped by its int value through
        // fromValue into the deep-link attachment type, keeping input order.
        ArrayList deepLinkTypes = new ArrayList<>(CollectionsKt.j(iterable));
        for (AttachmentType type : (Iterable<AttachmentType>) iterable) {
            AttachmentTypeCompanion companion = InternalDeepLinks$AttachmentType.Companion;
            int value = type.value;
            companion.getClass();
            deepLinkTypes.add(AttachmentTypeCompanion.fromValue(value));
        }
        // The mapped types are passed to a collection helper together with "&" and a
        // ScreenRouteMapper, and the string form of that result fills the %s query slot of the
        // add-attachment link; navigation then runs with a null third argument.
        NavigationExtKt.navigate(navController,
                Uri.parse(
                        String.format(
                                "quo://attachment/add?%s",
                                new Object[] {CollectionsKt.o(deepLinkTypes,
                                                "&",
                                                null,
                                                null,
                                                new ScreenRouteMapper(21),
                                                30)
                                        .toString()})),
                null);
    }

    public final void showAttachmentPicker(
            androidx.fragment.app.p fragment,
            ContactNotesActions notesActions,
            AnalyticsTracker analytics,
            SendMessageView sendMessageView,
            List visibleInputs,
            IntRange range,
            String selectedAttachmentType,
            ConversationStateListener stateListener,
            ViewGroup rootView) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(notesActions, "notesActions");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sendMessageView, "sendMessageView");
        Intrinsics.checkNotNullParameter(visibleInputs, "visibleInputs");
        Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        // The AI command is only offered in conversations
        ArrayList filteredInputs = new ArrayList<>();
        for (Object input : (Iterable) visibleInputs) {
            InputCommandType value = (InputCommandType) input;
            // The view state is read again for each input. Every input other than AI passes, and
            // AI passes only when the send view type is CONVERSATION; for example, inputs [AI, X]
            // in a non-conversation view yield [X].
            if (((SendMessageViewState) notesActions.getViewState().getValue()).type == SendMessageView.Type.CONVERSATION ||
                    value != InputCommandType.AI) {
                filteredInputs.add(input);
            }
        }

        // The filtered list and the range are published on every call, even when the overlay is
        // already showing.
        ReadOnlyList inputs = CoroutineLauncher.toImmutableList(filteredInputs);
        this.attachments.setValue(inputs);
        this.visibleRange.setValue(range);
        // Only a change from hidden to visible attaches an overlay; repeated calls while visible
        // skip this block and attach nothing more until hide resets the flag.
        if (!(Boolean) this.isVisible.getValue()) {
            this.isVisible.setValue(Boolean.TRUE);
            androidx.fragment.app.q activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            IndexedLambda content = new IndexedLambda(this, notesActions, fragment, analytics, stateListener,
                    selectedAttachmentType, 13);
            OverlayHostKt.attachComposeOverlay(activity,
                    sendMessageView,
                    this.isVisible,
                    new androidx.compose.runtime.internal.a(178699779, content, true),
                    rootView);
        }
    }

    /**
     * Sets only the flag; attachments and range keep their last values until the next show
     * replaces them.
     */
    public final void hide() {
        this.isVisible.setValue(Boolean.FALSE);
    }
}
