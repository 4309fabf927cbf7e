/*
 * Compose content lambda shared by two fragments, chosen by kind. Kind 0 renders the contacts
 * settings scaffold from the view model's lifecycle-aware state, with back and item-click
 * callbacks. Any other kind renders a modal dialog whose dismiss calls dismissIfDismissible. In
 * both branches, each callback is a function reference stored in a composer slot and rebuilt only
 * when its receiver changes.
 */
package com.telmelia.feature.settings.contacts;

import androidx.fragment.app.Fragment;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeDialogKt;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeUiHelpersKt;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ContactsSettingsState;
import unnamed.ConversationUiUtils;

public final class ContactsSettingsContent implements Function2 {
    /**
     * 0 selects the settings screen and any other value the disclosure dialog. The fragment must
     * be the matching subclass, or the cast in that branch fails.
     */
    public final int kind;
    public final Fragment fragment;

    public ContactsSettingsContent(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Sentinel stored in a slot that has not been filled yet, tested on first composition.
        ComposerMarker empty = ComposerEmpty.EMPTY;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ContactsSettingsFragment settingsFragment = (ContactsSettingsFragment) fragment;
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                // Runs the body when the composer's check passes. Otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The state value is read once here and passed whole to the scaffold.
                    ContactsSettingsState state = (ContactsSettingsState) FlowWithLifecycleKt
                            .rememberStateWithLifecycle(settingsFragment.getViewModel().state, composer).getValue();

                    // Callbacks are remembered function references, rebuilt only when their receiver changes.
                    boolean fragmentChanged = composer.changed(settingsFragment);
                    Object onBackRemembered = composer.rememberedValue();
                    if (fragmentChanged || onBackRemembered == empty) {
                        // Reference to navigateBack on this fragment, described by its name and
                        // JVM signature.
                        ContactsSettingsFragment$onCreateView$1$1$1$1 onBackReference = new ContactsSettingsFragment$onCreateView$1$1$1$1(0,
                                settingsFragment, ContactsSettingsFragment.class, "navigateBack",
                                "navigateBack()V", 0);
                        composer.updateRememberedValue(onBackReference);
                        onBackRemembered = onBackReference;
                    }
                    Function0 onBack = (Function0) (KFunction) onBackRemembered;

                    ContactsSettingsViewModel viewModel = settingsFragment.getViewModel();
                    boolean viewModelChanged = composer.changed(viewModel);
                    // The second slot read in this branch, so it holds the item-click reference
                    // only while the reads stay in this order.
                    Object onItemClickRemembered = composer.rememberedValue();
                    if (viewModelChanged || onItemClickRemembered == empty) {
                        ContactsSettingsFragment$onCreateView$1$1$2$1 onItemClickReference = new ContactsSettingsFragment$onCreateView$1$1$2$1(1,
                                viewModel, ContactsSettingsViewModel.class, "onItemClick",
                                "onItemClick(Lcom/telmelia/feature/settings/contacts/ContactsSettingsState$Item;)V",
                                0);
                        composer.updateRememberedValue(onItemClickReference);
                        onItemClickRemembered = onItemClickReference;
                    }
                    // The item-click reference is cast through KFunction to Function1 for the
                    // scaffold.
                    ComposeUiHelpersKt.showSettingsScaffold(state, onBack, (Function1) (KFunction) onItemClickRemembered,
                            null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 lands here, so this fragment must be a
                // SyncEverywhereDisclosureDialogFragment.
                SyncEverywhereDisclosureDialogFragment dialogFragment = (SyncEverywhereDisclosureDialogFragment) fragment;
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean fragmentChanged = composer.changed(dialogFragment);
                    Object onDismissRemembered = composer.rememberedValue();
                    if (fragmentChanged || onDismissRemembered == empty) {
                        SyncEverywhereDisclosureDialogFragment$onCreateView$1$1$1$1 onDismissReference = new SyncEverywhereDisclosureDialogFragment$onCreateView$1$1$1$1(0,
                                dialogFragment, SyncEverywhereDisclosureDialogFragment.class, "dismissIfDismissible",
                                "dismissIfDismissible()V", 0);
                        composer.updateRememberedValue(onDismissReference);
                        onDismissRemembered = onDismissReference;
                    }
                    // The dialog body comes from rememberComposableLambda over a
                    // ComposeLambdaDispatcher2 bound to this dialog fragment. The other arguments
                    // are passed as literal values.
                    ComposeDialogKt.ModalDialogContent((Function0) (KFunction) onDismissRemembered, null, 0L, null, null,
                            false, null,
                            ConversationUiUtils.rememberComposableLambda(1859632606,
                                    new ComposeLambdaDispatcher2(dialogFragment, 5), composer),
                            composer, 12582912, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
