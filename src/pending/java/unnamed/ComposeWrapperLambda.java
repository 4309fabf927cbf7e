/*
 * Lets one Function2 class stand in for many composable restarts. Each instance holds up to three
 * captured objects, a flag word and a branch number. invoke casts the objects to the types the
 * chosen branch expects and calls the matching composable with the Composer it receives. Every
 * branch takes its flags from the stored field or from constants, never from the int passed to
 * invoke, and returns Unit.INSTANCE. Six constructors fill the same five fields in different
 * parameter orders, and three of them fix the branch number themselves.
 */
package unnamed;

import com.telmelia.featurev2.internalthread.InternalThread$AvatarVisibility;
import com.skydoves.landscapist.ImageOptions;
import com.stripe.android.identity.networking.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes one of several composables with captured arguments; switch_id selects which one.
public final class ComposeWrapperLambda implements Function2 {
    /**
     * Values 0 to 28 pick a named branch; any other value, including negatives, falls to the
     * default branch that draws TintedLabel.
     */
    public final int switch_id;
    /**
     * The three object slots are untyped, so a value of the wrong type for the chosen branch fails
     * with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Most branches force this word's low bit on and pass it through ComposeHelpers2.mixBits.
     * Branch 7 sets the bit after mixBits instead. Branches 1, 11, 15 and 22 pass it unchanged as
     * a separate argument, next to a flag word built from a constant.
     */
    public final int flags;
    public final Object third;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // All fields are read into locals once; each branch then casts only the slots it needs.
        int switchId = this.switch_id;
        int changedFlags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (switchId) {
            case 0: {
                // Branch 0 passes clock, position calculator and content to BorderedSurface in
                // slot order.
                Clock3 clock1 = (Clock3) first;
                PositionCalculator calculator = (PositionCalculator) second;
                androidx.compose.runtime.internal.a contentLambda = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Forcing the low bit turns a stored 0 into 1 and a stored 6 into 7 before
                // mixBits.
                int allFlags = ComposeHelpers2.mixBits(changedFlags | 1);
                ComposeSupport.BorderedSurface(clock1, calculator, contentLambda, composer, allFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 layout = (Function3) first;
                ComposeModifier modifier1 = (ComposeModifier) second;
                Function1 onDismissRequest = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Here the flag word handed over is mixBits(7), built from a constant, while the
                // stored flags go in the last position.
                CallUiComposables.viewHostDefault(layout, modifier1, onDismissRequest, composer, ComposeHelpers2.mixBits(7), this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                BadgeScopeImpl badgeScope = (BadgeScopeImpl) first;
                ComposeModifier modifier2 = (ComposeModifier) second;
                androidx.compose.runtime.internal.a contentLambda2 = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags2 = ComposeHelpers2.mixBits(changedFlags | 1);
                // Branches 2 and 3 both take a BadgeScopeImpl in the first slot. Branch 2 draws
                // StyledLabel with a content lambda, and branch 3 draws the contact avatar icon at
                // a DpValue size.
                CallActivityUtils.StyledLabel(badgeScope, modifier2, contentLambda2, composer, allFlags2);
                return Unit.INSTANCE;
            }
            case 3: {
                BadgeScopeImpl badgeScope2 = (BadgeScopeImpl) first;
                ContactAvatarIcon avatar = (ContactAvatarIcon) second;
                DpValue size = (DpValue) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags3 = ComposeHelpers2.mixBits(changedFlags | 1);
                ComposeUtilsKt.contactAvatarIcon(badgeScope2, avatar, size, composer, allFlags3);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeModifier modifier3 = (ComposeModifier) first;
                androidx.compose.runtime.g lazyList = (androidx.compose.runtime.g) second;
                androidx.compose.runtime.internal.a itemContent = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags4 = ComposeHelpers2.mixBits(changedFlags | 1);
                // gifList receives the modifier, the second slot and the item content in slot
                // order, with the low-bit-forced flag word.
                ArrayChecks.gifList(modifier3, lazyList, itemContent, composer, allFlags4);
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonSpec spec = (ButtonSpec) first;
                String label = (String) second;
                ComposeModifier modifier5 = (ComposeModifier) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags5 = ComposeHelpers2.mixBits(changedFlags | 1);
                // StatusText receives the button spec, the label text and the modifier in slot
                // order.
                AppHelpers3.StatusText(spec, label, modifier5, composer, allFlags5);
                return Unit.INSTANCE;
            }
            case 6: {
                List users = (List) first;
                InternalThread$AvatarVisibility visibility = (InternalThread$AvatarVisibility) second;
                Function1 onClick = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags6 = ComposeHelpers2.mixBits(changedFlags | 1);
                // AvatarStack gets the user list, an avatar visibility value and the click
                // callback, all in slot order.
                AppHelpers2.AvatarStack(users, visibility, onClick, composer, allFlags6);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.internal.a contentLambda3 = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Branch 7 calls the content lambda itself, with the first two slots as its
                // arguments, and sets the low bit after mixBits rather than before.
                contentLambda3.c(this.first, this.second, composer, ComposeHelpers2.mixBits(changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 icon = (Function0) first;
                String label2 = (String) second;
                ComposeModifier modifier7 = (ComposeModifier) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags7 = ComposeHelpers2.mixBits(changedFlags | 1);
                // clearAttachmentButton takes its arguments in reverse: flag word and Composer
                // first, then modifier, label and icon, from the third slot back to the first.
                AttachmentComposables.clearAttachmentButton(allFlags7, composer, modifier7, label2, icon);
                return Unit.INSTANCE;
            }
            case 9: {
                ContentScopeImpl contentScope = (ContentScopeImpl) first;
                Function0 onCancel = (Function0) second;
                Function0 onDiscard = (Function0) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags8 = ComposeHelpers2.mixBits(changedFlags | 1);
                // The second slot goes to DiscardChangesDialog before the third, so swapping them
                // at construction would swap the two Function0 callbacks it receives.
                com.telmelia.featurev2.contactdetails.ContactDetailsUiKt.DiscardChangesDialog(contentScope, onCancel, onDiscard, composer, allFlags8);
                return Unit.INSTANCE;
            }
            case 10: {
                ContactTagFilterState filterState = (ContactTagFilterState) first;
                ComposeModifier modifier9 = (ComposeModifier) second;
                String selectedTag = (String) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags9 = ComposeHelpers2.mixBits(changedFlags | 1);
                // ContactSearchBar receives the filter state, the modifier and the selected tag
                // string in slot order.
                ComposeHelpers.ContactSearchBar(filterState, modifier9, selectedTag, composer, allFlags9);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeModifier modifier11 = (ComposeModifier) first;
                ContextMenuColors colors = (ContextMenuColors) second;
                Function1 onClick3 = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // PillButton gets mixBits(1) as its flag word and the stored flags as an extra
                // last argument, as branch 1 does with mixBits(7).
                PillButtons.PillButton(modifier11, colors, onClick3, composer, ComposeHelpers2.mixBits(1), this.flags);
                return Unit.INSTANCE;
            }
            case 12: {
                ContextMenuColors colors2 = (ContextMenuColors) first;
                ComposeModifier modifier12 = (ComposeModifier) second;
                androidx.compose.runtime.internal.a content12 = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags10 = ComposeHelpers2.mixBits(changedFlags | 1);
                // Branch 12 reads the colors from the first slot while branch 11 reads them from
                // the second, so the two are built with different slot layouts.
                PillButtons.PillContainer(colors2, modifier12, content12, composer, allFlags10);
                return Unit.INSTANCE;
            }
            case 13: {
                ActivityScopeImpl scope = (ActivityScopeImpl) first;
                CallDetail detail = (CallDetail) second;
                Function0 onOpenCall = (Function0) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags11 = ComposeHelpers2.mixBits(changedFlags | 1);
                // CallActivityRow receives the activity scope, the call detail and the open-call
                // callback.
                ConversationUiUtils.CallActivityRow(scope, detail, onOpenCall, composer, allFlags11);
                return Unit.INSTANCE;
            }
            case 14: {
                ConversationUiState state = (ConversationUiState) first;
                // Branches 14 and 18 read content from the third slot and the modifier from the
                // second, then pass content before modifier to their composables.
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                ComposeModifier modifier = (ComposeModifier) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags2 = ComposeHelpers2.mixBits(changedFlags | 1);
                com.telmelia.featurev2.conversation.ConversationComposablesKt.conversationScreen(state, content, modifier, composer, allFlags2);
                return Unit.INSTANCE;
            }
            case 15: {
                ComposeModifier modifier1 = (ComposeModifier) first;
                Function1 onDismiss1 = (Function1) second;
                DatePickerCallbacks callbacks = (DatePickerCallbacks) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags = ComposeHelpers2.mixBits(7);
                // The stored flags go in second position, between the modifier and the dismiss
                // callback, while the flag word is built from the constant 7.
                androidx.compose.material3.l.f(modifier1, this.flags, onDismiss1, callbacks, composer, allFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                ClosableSignal contentCloseEvent = (ClosableSignal) first;
                SectionBody sectionBody = (SectionBody) second;
                Function0 onFormStateChange = (Function0) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags = ComposeHelpers2.mixBits(changedFlags | 1);
                // render gets the close signal, the section body and the Function0 from the third
                // slot, in slot order.
                SectionContent.render(contentCloseEvent, sectionBody, onFormStateChange, composer, allFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                com.mohamedrejeb.compose.dnd.d dragAndDropState = (com.mohamedrejeb.compose.dnd.d) first;
                ComposeModifier modifier2 = (ComposeModifier) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags2 = ComposeHelpers2.mixBits(changedFlags | 1);
                com.mohamedrejeb.compose.dnd.c.a(dragAndDropState, modifier2, content, composer, allFlags2);
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerState4 composerState = (ComposerState4) first;
                androidx.compose.runtime.internal.a content6 = (androidx.compose.runtime.internal.a) third;
                ComposeModifier modifier4 = (ComposeModifier) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags4 = ComposeHelpers2.mixBits(changedFlags | 1);
                com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNoteSheetKt.EditContactNoteUi(composerState, content6, modifier4, composer, allFlags4);
                return Unit.INSTANCE;
            }
            case 19: {
                FlashMessage flashMessage = (FlashMessage) first;
                androidx.compose.material3.i0 snackbarHostState = (androidx.compose.material3.i0) second;
                Function1 onDismiss = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags3 = ComposeHelpers2.mixBits(changedFlags | 1);
                // SnackbarFlashMessage receives the flash message, the second slot and a dismiss
                // callback in slot order.
                com.telmelia.ui.flashmessage.FlashMessageComposables.SnackbarFlashMessage(flashMessage, snackbarHostState, onDismiss, composer, allFlags3);
                return Unit.INSTANCE;
            }
            case 20: {
                String query = (String) first;
                List selectedFilters = (List) second;
                Function1 onFilterToggled = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags5 = ComposeHelpers2.mixBits(changedFlags | 1);
                // SearchResultsList takes the flag word and Composer first, followed by the query,
                // the selected filters and the toggle callback.
                com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt.SearchResultsList(allFlags5, composer, query, selectedFilters, onFilterToggled);
                return Unit.INSTANCE;
            }
            case 21: {
                ImageOptions options = (ImageOptions) first;
                ComposeModifier modifier1 = (ComposeModifier) second;
                androidx.compose.ui.graphics.painter.a painter = (androidx.compose.ui.graphics.painter.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags = ComposeHelpers2.mixBits(changedFlags | 1);
                // ShowImage receives image options, a modifier and the third slot as painter, in
                // slot order.
                UiSupport.ShowImage(options, modifier1, painter, composer, allFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ListAdapterDelegate section = (ListAdapterDelegate) first;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Branch 22 passes the stored flags as the third argument, between the second and
                // third slots, and uses mixBits(1) as its flag word.
                ComposeHelpers5.ContentSlot(section, this.second, this.flags, this.third, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.foundation.lazy.b lazyState = (androidx.compose.foundation.lazy.b) first;
                SizedItemCollection itemCollection = (SizedItemCollection) second;
                Function1 onMessagePinned = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags = ComposeHelpers2.mixBits(changedFlags | 1);
                // The lazy list state, item collection and pin callback reach
                // requestScrollToTopOnNearTopItemChange in slot order.
                com.telmelia.graphql.pagination.compose.LazyListStateExt.requestScrollToTopOnNearTopItemChange(lazyState, itemCollection, onMessagePinned, composer, allFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                ContentRenderer contentRenderer = (ContentRenderer) first;
                androidx.compose.runtime.internal.a eventContent = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // render is called on the first slot itself, with the second slot passed untyped
                // as its first argument.
                contentRenderer.render(this.second, eventContent, composer, ComposeHelpers2.mixBits(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                LifecycleProvider lifecycleProvider = (LifecycleProvider) first;
                IdentityStep step = (IdentityStep) second;
                Function1 onStepResult = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags2 = ComposeHelpers2.mixBits(changedFlags | 1);
                // Branches 25 and 26 share the LifecycleProvider in the first slot. Branch 25
                // shows identityPrompt for an IdentityStep, and branch 26 shows identityResult for
                // an IdentityOutcome.
                IdentityComposables.identityPrompt(lifecycleProvider, step, onStepResult, composer, allFlags2);
                return Unit.INSTANCE;
            }
            case 26: {
                LifecycleProvider lifecycleProvider2 = (LifecycleProvider) first;
                IdentityOutcome outcome = (IdentityOutcome) second;
                Function1 onFinish = (Function1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags6 = ComposeHelpers2.mixBits(changedFlags | 1);
                IdentityComposables.identityResult(lifecycleProvider2, outcome, onFinish, composer, allFlags6);
                return Unit.INSTANCE;
            }
            case 27: {
                Resource result = (Resource) first;
                Function1 onRetry = (Function1) second;
                androidx.compose.runtime.internal.a successContent = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags2 = ComposeHelpers2.mixBits(changedFlags | 1);
                com.stripe.android.identity.ui.w.a(result, onRetry, successContent, composer, allFlags2);
                return Unit.INSTANCE;
            }
            case 28: {
                List users1 = (List) first;
                Function1 onClick2 = (Function1) second;
                ComposeModifier modifier3 = (ComposeModifier) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags3 = ComposeHelpers2.mixBits(changedFlags | 1);
                // userList receives the users, the click callback and the modifier from the third
                // slot.
                UserListComposables.userList(users1, onClick2, modifier3, composer, allFlags3);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every branch number without its own case, for example 29 or -1.
                LabelSpec label3 = (LabelSpec) first;
                String sentText = (String) second;
                ColorUtils labelColor = (ColorUtils) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int allFlags = ComposeHelpers2.mixBits(changedFlags | 1);
                PaginationContent.TintedLabel(label3, sentText, labelColor, composer, allFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes branch 7 and stores content in the third slot, the one branch 7 calls directly.
     */
    public ComposeWrapperLambda(androidx.compose.runtime.internal.a content, Object first, Object second, int flags) {
        this.switch_id = 7;
        this.third = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * General form: the three slots in order, then flags, then the branch number last.
     */
    public ComposeWrapperLambda(Object first, Object second, Object third, int flags, int switchId) {
        this.switch_id = switchId;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Same layout as the general form, but the fourth int is discarded and the fifth becomes
     * flags.
     */
    public ComposeWrapperLambda(Object first, Object second, Function1 third, int ignored, int flags, int switchId) {
        this.switch_id = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes branch 22; the parameter order matches ContentSlot's argument order, so section,
     * second, flags and third line up with it.
     */
    public ComposeWrapperLambda(ListAdapterDelegate section, Object second, int flags, Object third, int ignored) {
        this.switch_id = 22;
        this.first = section;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Stores state first, modifier second and content third, the layout that branches 14 and 18
     * cast to.
     */
    public ComposeWrapperLambda(ChatStateContract state, androidx.compose.runtime.internal.a content, ComposeModifier modifier, int flags, int switchId) {
        this.switch_id = switchId;
        this.first = state;
        this.third = content;
        this.second = modifier;
        this.flags = flags;
    }

    /**
     * Fixes branch 15; the trailing int is discarded, and flags is later passed as the second
     * argument of the material3 call in that branch.
     */
    public ComposeWrapperLambda(ComposeModifier modifier, int flags, Function1 second, DatePickerCallbacks third, int ignored) {
        this.switch_id = 15;
        this.first = modifier;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }
}
