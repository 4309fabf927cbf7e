/*
 * Composable body of the blocklist settings screen, invoked by Compose with a composer and a
 * change bitmask. When the composer does not skip, it reads the view model's state with lifecycle
 * awareness. It then remembers four callbacks (back, item click, unblock, dismiss dialog) in
 * consecutive composer slots and passes them with the current state fields to
 * BlockedNumbersContent. The remember blocks read slots in call order, so their order must stay
 * the same on every composition.
 */
package com.telmelia.feature.settings.blocklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;

import unnamed.BlockedNumberId;
import unnamed.BlocklistComposables;
import unnamed.BlocklistItem;
import unnamed.BlocklistState;

public final class BlocklistSettingsContent implements Function2 {
    /**
     * Supplies the view model through its lazy viewModel holder and receives the back callback.
     */
    public final BlocklistSettingsFragment fragment;

    public BlocklistSettingsContent(BlocklistSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BlocklistSettingsFragment fragment = this.fragment;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skip decision from the low bits of changed. For example, changed = 2 gives false and 0,
        // which lets the composer skip; changed = 0 gives true and forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BlocklistSettingsViewModel stateViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            // Collection is tied to the view lifecycle with STARTED as the given state. The flow's
            // current value is passed as the initial one, so the first read has data.
            State state = FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getState(), stateViewModel.getState().getValue(),
                    fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0);

            // Each callback is remembered, rebuilt only when its receiver changes.
            boolean fragmentChanged = composer.changed(fragment);
            // Each rememberedValue call reads the next slot, so this is the back callback's slot
            // only because it comes first.
            Object onBackRemembered = composer.rememberedValue();
            // The sentinel marks a slot with nothing stored yet, which is the case on the first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || onBackRemembered == empty) {
                Function0<Unit> onBackReference = () -> {
                    fragment.onBackClick();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBackReference);
                onBackRemembered = onBackReference;
            }
            Function0 onBack = (Function0) onBackRemembered;

            // The view model is read again for each callback. composer.changed keys the remembered
            // lambda to that instance, so a new instance rebuilds it.
            BlocklistSettingsViewModel itemClickViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            boolean itemClickViewModelChanged = composer.changed(itemClickViewModel);
            Object onItemClickRemembered = composer.rememberedValue();
            if (itemClickViewModelChanged || onItemClickRemembered == empty) {
                Function1<Object, Unit> onItemClickReference = item -> {
                    itemClickViewModel.onItemClick((BlocklistItem) item);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onItemClickReference);
                onItemClickRemembered = onItemClickReference;
            }
            Function1 onItemClick = (Function1) onItemClickRemembered;

            List blocklist = ((BlocklistState) state.getValue()).getBlocklist();
            // A null list stays null, and a non-null list is passed as an immutable copy.
            List items = blocklist != null ? ExtensionsKt.toImmutableList((Iterable) blocklist) : null;
            // Each field reads state.getValue() separately, so values are taken at the moment each
            // line runs.
            boolean blocklistEmpty = ((BlocklistState) state.getValue()).getBlocklistEmpty();
            boolean hasBlocklist = ((BlocklistState) state.getValue()).getHasBlocklist();
            BlocklistItem phoneNumberUnblockingInProgress = ((BlocklistState) state.getValue()).getPhoneNumberUnblockingInProgress();

            BlocklistSettingsViewModel unblockViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            boolean unblockViewModelChanged = composer.changed(unblockViewModel);
            Object onUnblockRemembered = composer.rememberedValue();
            if (unblockViewModelChanged || onUnblockRemembered == empty) {
                // The id comes boxed; the view model's method takes its string.
                Function1<Object, Unit> onUnblockReference = id -> {
                    unblockViewModel.unblockPhoneNumber(((BlockedNumberId) id).getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onUnblockReference);
                onUnblockRemembered = onUnblockReference;
            }
            Function1 onUnblock = (Function1) onUnblockRemembered;

            BlocklistSettingsViewModel dismissViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            boolean dismissViewModelChanged = composer.changed(dismissViewModel);
            Object onDismissRemembered = composer.rememberedValue();
            if (dismissViewModelChanged || onDismissRemembered == empty) {
                Function0<Unit> onDismissReference = () -> {
                    dismissViewModel.dismissUnblockPhoneNumberDialog();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onDismissReference);
                onDismissRemembered = onDismissReference;
            }
            // The dismiss callback is cast inline. The trailing null and the 0 flags go to
            // BlockedNumbersContent unchanged.
            BlocklistComposables.BlockedNumbersContent(onBack, onItemClick, items, blocklistEmpty, hasBlocklist,
                    phoneNumberUnblockingInProgress, onUnblock, (Function0) onDismissRemembered, null,
                    composer, 0);
        } else {
            // When skipping, the previous output of this group is kept and nothing below is
            // recomposed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
