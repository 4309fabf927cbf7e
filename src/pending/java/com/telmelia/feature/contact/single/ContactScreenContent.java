/*
 * A Compose content lambda that picks its body from type. 0 draws a full-screen
 * delete-confirmation dialog, 1 draws that dialog's confirm and dismiss actions, and any other
 * value draws the contact screen. Type 0 nests a new type-1 instance over the same fragment as the
 * dialog content. So the fragment must be a DeleteContactConfirmationDialogFragment for types 0
 * and 1 and a ContactFragment otherwise, or the cast fails. Every body skips when the composer
 * allows it. Each body caches its click callbacks in remembered slots and rebuilds one only when
 * its target object changed or the slot was empty.
 */
package com.telmelia.feature.contact.single;

import androidx.fragment.app.Fragment;

import com.telmelia.common.android.compose.FlowStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ArrayChecks;
import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposeComponents2;
import unnamed.ComposerEmpty;
import unnamed.ContactViewState;
import unnamed.ContentLambda12;
import unnamed.ConversationUiUtils;
import unnamed.ValueProvider8;
import unnamed.ValueSetter;

public final class ContactScreenContent implements Function2 {
    /**
     * Chooses the body in invoke: 0, 1, or anything else.
     */
    public final int type;
    /**
     * Cast in each body to the fragment class that body expects.
     */
    public final Fragment fragment;

    public ContactScreenContent(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private final Object invoke$0(Composer composer, int changed) {
        // EMPTY is what rememberedValue returns for a slot that holds nothing yet, so comparing
        // against it detects the first composition.
        ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
        Fragment fragment = this.fragment;
        // shouldExecute gets the low bit of changed and whether its two low bits differ from 2.
        // For changed = 2 both are false/0. When it declines, skipToGroupEnd keeps the previous
        // output.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DeleteContactConfirmationDialogFragment deleteContactConfirmationDialogFragment = (DeleteContactConfirmationDialogFragment) fragment;
        boolean changedFragment = composer.changedInstance(deleteContactConfirmationDialogFragment);
        Object whenClosed = composer.rememberedValue();
        // Builds a bound reference to onDismissClicked only for a new fragment instance or an
        // empty slot. Otherwise the stored one is reused, so FullScreenDialog sees the same
        // callback object across recompositions.
        if (changedFragment || whenClosed == colorFactory2) {
            whenClosed = new DeleteContactConfirmationDialogFragment$onCreateView$1$1$1$1(0, deleteContactConfirmationDialogFragment, DeleteContactConfirmationDialogFragment.class, "onDismissClicked", "onDismissClicked()V", 0);
            composer.updateRememberedValue(whenClosed);
        }
        // The dialog's content is a remembered composable lambda wrapping a type-1 instance, which
        // draws the action buttons.
        ComposeComponents2.FullScreenDialog((Function0) ((KFunction) whenClosed), null, ConversationUiUtils.rememberComposableLambda(-1024257726, new ContactScreenContent(fragment, 1), composer), composer, 384, 2);
        return Unit.INSTANCE;
    }

    private final Object invoke$1(Composer composer, int changed) {
        ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
        Fragment fragment = this.fragment;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DeleteContactConfirmationDialogFragment deleteContactConfirmationDialogFragment = (DeleteContactConfirmationDialogFragment) fragment;
        // Confirm and dismiss each take their own remembered slot. rememberedValue moves through
        // slots in call order, so this read/update order must stay the same on every composition.
        boolean changedFragment = composer.changedInstance(deleteContactConfirmationDialogFragment);
        Object whenClosed = composer.rememberedValue();
        if (changedFragment || whenClosed == colorFactory2) {
            whenClosed = new DeleteContactConfirmationDialogFragment$onCreateView$1$1$2$1$1(0, deleteContactConfirmationDialogFragment, DeleteContactConfirmationDialogFragment.class, "onConfirmDeleteClicked", "onConfirmDeleteClicked()V", 0);
            composer.updateRememberedValue(whenClosed);
        }
        Function0 function0 = (Function0) ((KFunction) whenClosed);
        DeleteContactConfirmationDialogFragment deleteContactConfirmationDialogFragment2 = (DeleteContactConfirmationDialogFragment) fragment;
        boolean changedFragment2 = composer.changedInstance(deleteContactConfirmationDialogFragment2);
        Object whenClosed2 = composer.rememberedValue();
        if (changedFragment2 || whenClosed2 == colorFactory2) {
            whenClosed2 = new DeleteContactConfirmationDialogFragment$onCreateView$1$1$2$2$1(0, deleteContactConfirmationDialogFragment2, DeleteContactConfirmationDialogFragment.class, "onDismissClicked", "onDismissClicked()V", 0);
            composer.updateRememberedValue(whenClosed2);
        }
        // Confirm callback first, dismiss second.
        ArrayChecks.ConfirmationActions(function0, (Function0) ((KFunction) whenClosed2), null, composer, 0);
        return Unit.INSTANCE;
    }

    private final Object invoke$2(Composer composer, int changed) {
        ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
        Fragment fragment = this.fragment;
        if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ContactFragment contactFragment = (ContactFragment) fragment;
        // Only screenState's value is read here. The details and notes states are handed unread to
        // the tab content lambdas below.
        ValueProvider8 screenState = FlowStateKt.collectAsState(contactFragment.getViewModel().state, composer);
        ValueSetter detailsState = FlowStateKt.collectAsState(contactFragment.getDetailsViewModel().state, composer);
        ValueSetter notesState = FlowStateKt.collectAsState(contactFragment.getNotesViewModel().state, composer);
        // Boolean state remembered across recompositions, initially true
        Object remembered = composer.rememberedValue();
        // Created only when the slot is empty and not keyed to any input, so it survives every
        // recomposition at this position.
        if (remembered == colorFactory2) {
            remembered = androidx.compose.runtime.f.j(Boolean.TRUE);
            composer.updateRememberedValue(remembered);
        }
        // The same state object goes to the notes tab lambda, and its current value goes to
        // ContactScreen, so both work from one shared flag.
        ValueProvider8 flagState = (ValueSetter) remembered;
        ContactViewState value = (ContactViewState) screenState.getValue();

        // The nine callbacks below share one pattern. It fetches the view model again, checks
        // whether it is a different instance than last time, and rebuilds the bound method
        // reference only then. Each one uses its own slot in a fixed order.
        ContactViewModel viewModel = contactFragment.getViewModel();
        boolean changedViewModel = composer.changedInstance(viewModel);
        Object onNavigationClicked = composer.rememberedValue();
        if (changedViewModel || onNavigationClicked == colorFactory2) {
            onNavigationClicked = new ContactFragment$onCreateView$1$1$1$1(0, viewModel, ContactViewModel.class, "onNavigationClicked", "onNavigationClicked()V", 0);
            composer.updateRememberedValue(onNavigationClicked);
        }
        Function0 function0 = (Function0) ((KFunction) onNavigationClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onSaveContactClicked = composer.rememberedValue();
        if (changedViewModel || onSaveContactClicked == colorFactory2) {
            onSaveContactClicked = new ContactFragment$onCreateView$1$1$2$1(0, viewModel, ContactViewModel.class, "onSaveContactClicked", "onSaveContactClicked()V", 0);
            composer.updateRememberedValue(onSaveContactClicked);
        }
        Function0 function1 = (Function0) ((KFunction) onSaveContactClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onAvatarClicked = composer.rememberedValue();
        if (changedViewModel || onAvatarClicked == colorFactory2) {
            onAvatarClicked = new ContactFragment$onCreateView$1$1$3$1(0, viewModel, ContactViewModel.class, "onAvatarClicked", "onAvatarClicked()V", 0);
            composer.updateRememberedValue(onAvatarClicked);
        }
        Function0 function2 = (Function0) ((KFunction) onAvatarClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onContactNameClicked = composer.rememberedValue();
        if (changedViewModel || onContactNameClicked == colorFactory2) {
            onContactNameClicked = new ContactFragment$onCreateView$1$1$4$1(0, viewModel, ContactViewModel.class, "onContactNameClicked", "onContactNameClicked()V", 0);
            composer.updateRememberedValue(onContactNameClicked);
        }
        Function0 function3 = (Function0) ((KFunction) onContactNameClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onCallClicked = composer.rememberedValue();
        if (changedViewModel || onCallClicked == colorFactory2) {
            onCallClicked = new ContactFragment$onCreateView$1$1$5$1(0, viewModel, ContactViewModel.class, "onCallClicked", "onCallClicked()V", 0);
            composer.updateRememberedValue(onCallClicked);
        }
        Function0 function4 = (Function0) ((KFunction) onCallClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onMessageClicked = composer.rememberedValue();
        if (changedViewModel || onMessageClicked == colorFactory2) {
            onMessageClicked = new ContactFragment$onCreateView$1$1$6$1(0, viewModel, ContactViewModel.class, "onMessageClicked", "onMessageClicked()V", 0);
            composer.updateRememberedValue(onMessageClicked);
        }
        Function0 function5 = (Function0) ((KFunction) onMessageClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onEmailClicked = composer.rememberedValue();
        if (changedViewModel || onEmailClicked == colorFactory2) {
            onEmailClicked = new ContactFragment$onCreateView$1$1$7$1(0, viewModel, ContactViewModel.class, "onEmailClicked", "onEmailClicked()V", 0);
            composer.updateRememberedValue(onEmailClicked);
        }
        Function0 function6 = (Function0) ((KFunction) onEmailClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onExternalLinkClicked = composer.rememberedValue();
        if (changedViewModel || onExternalLinkClicked == colorFactory2) {
            onExternalLinkClicked = new ContactFragment$onCreateView$1$1$8$1(0, viewModel, ContactViewModel.class, "onExternalLinkClicked", "onExternalLinkClicked()V", 0);
            composer.updateRememberedValue(onExternalLinkClicked);
        }
        Function0 function7 = (Function0) ((KFunction) onExternalLinkClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onMoreClicked = composer.rememberedValue();
        if (changedViewModel || onMoreClicked == colorFactory2) {
            onMoreClicked = new ContactFragment$onCreateView$1$1$9$1(0, viewModel, ContactViewModel.class, "onMoreClicked", "onMoreClicked()V", 0);
            composer.updateRememberedValue(onMoreClicked);
        }
        Function0 function8 = (Function0) ((KFunction) onMoreClicked);

        viewModel = contactFragment.getViewModel();
        changedViewModel = composer.changedInstance(viewModel);
        Object onTabSelected = composer.rememberedValue();
        if (changedViewModel || onTabSelected == colorFactory2) {
            // The only callback that takes an argument, the selected tab, so it is cast to
            // Function1 instead of Function0.
            onTabSelected = new ContactFragment$onCreateView$1$1$10$1(1, viewModel, ContactViewModel.class, "onTabSelected", "onTabSelected(Lcom/telmelia/feature/contact/single/ContactScreenState$Tab;)V", 0);
            composer.updateRememberedValue(onTabSelected);
        }
        // Arguments are, in order: the current screen state, the nine callbacks in the order built
        // above, the details and notes tab lambdas, and the shared flag's value. All the Function0
        // arguments share a type, so swapping two would compile and wire the wrong click.
        ContactScreenKt.ContactScreen(value, function0, function1, function2, function3, function4, function5, function6,
                function7, function8, (Function1) ((KFunction) onTabSelected),
                ConversationUiUtils.rememberComposableLambda(923659908, new ContactDetailsTabContent(contactFragment, detailsState), composer),
                ConversationUiUtils.rememberComposableLambda(-1620247540, new ContentLambda12(contactFragment, notesState, flagState, 0), composer),
                (Boolean) flagState.getValue(), null, composer, 8);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number. 0 goes to invoke$0, 1 to invoke$1, any other
        // value to invoke$2.
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                return invoke$2((Composer) obj, ((Number) obj2).intValue());
            }
            return invoke$1((Composer) obj, ((Number) obj2).intValue());
        }
        return invoke$0((Composer) obj, ((Number) obj2).intValue());
    }
}
