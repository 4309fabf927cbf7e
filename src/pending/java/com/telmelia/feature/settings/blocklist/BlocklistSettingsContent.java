package com.telmelia.feature.settings.blocklist;

import androidx.compose.runtime.Composer;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.BlocklistState;
import unnamed.ComposableGroupOne;
import unnamed.ComposeHelpers4;
import unnamed.MeasureBlock;
import unnamed.ReadOnlyList;
import unnamed.ValueHolder;

/**
 * Compose content for the blocklist screen. It reads the view model state and passes it, with four
 * callbacks, to BlockedNumbersContent.
 */
public final class BlocklistSettingsContent implements Function2 {
    public final BlocklistSettingsFragment fragment;

    public BlocklistSettingsContent(BlocklistSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BlocklistSettingsFragment fragment = this.fragment;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, nothing this block reads has changed. The
        // composer may then skip the body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ValueHolder state = FlowWithLifecycleKt.rememberStateWithLifecycle(
                    ((BlocklistSettingsViewModel) fragment.viewModel.getValue()).state, composer);

            // Each callback is a remembered function reference, rebuilt only when its receiver changes.
            boolean fragmentChanged = composer.changed(fragment);
            // The composer matches remembered values by call position, so these rememberedValue
            // calls must keep their order and run on every execution.
            Object onBackRemembered = composer.rememberedValue();
            // EMPTY marks a slot that holds no remembered value yet, as on the first composition.
            Object empty = Composer.Companion.getEmpty();
            // Rebuilding only when the fragment changes keeps the reference identity stable, so
            // the child does not see a new callback on each recomposition.
            if (fragmentChanged || onBackRemembered == empty) {
                BlocklistSettingsFragment$onCreateView$1$1$1$1 onBackReference = new BlocklistSettingsFragment$onCreateView$1$1$1$1(0,
                        fragment, BlocklistSettingsFragment.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(onBackReference);
                onBackRemembered = onBackReference;
            }
            Function0 onBack = (Function0) (KFunction) onBackRemembered;

            // The key check must use the same view model instance the reference is bound to, so
            // each callback fetches it again.
            BlocklistSettingsViewModel itemClickViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            boolean itemClickViewModelChanged = composer.changed(itemClickViewModel);
            Object onItemClickRemembered = composer.rememberedValue();
            if (itemClickViewModelChanged || onItemClickRemembered == empty) {
                BlocklistSettingsFragment$onCreateView$1$1$2$1 onItemClickReference = new BlocklistSettingsFragment$onCreateView$1$1$2$1(1,
                        itemClickViewModel, BlocklistSettingsViewModel.class, "onItemClick",
                        "onItemClick(Lcom/telmelia/feature/settings/blocklist/BlocklistItem;)V", 0);
                composer.updateRememberedValue(onItemClickReference);
                onItemClickRemembered = onItemClickReference;
            }
            Function1 onItemClick = (Function1) (KFunction) onItemClickRemembered;

            List blocklist = ((BlocklistState) state.getValue()).blocklist;
            // A null blocklist stays null rather than becoming an empty list.
            ReadOnlyList items = blocklist != null ? ComposableGroupOne.toReadOnlyList((Iterable) blocklist) : null;
            // State is read several times, but every read in this pass comes from the same holder.
            boolean blocklistEmpty = ((BlocklistState) state.getValue()).blocklistEmpty;
            boolean hasBlocklist = ((BlocklistState) state.getValue()).hasBlocklist;
            MeasureBlock phoneNumberUnblockingInProgress = ((BlocklistState) state.getValue()).phoneNumberUnblockingInProgress;

            BlocklistSettingsViewModel unblockViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            boolean unblockViewModelChanged = composer.changed(unblockViewModel);
            Object onUnblockRemembered = composer.rememberedValue();
            if (unblockViewModelChanged || onUnblockRemembered == empty) {
                BlocklistSettingsFragment$onCreateView$1$1$3$1 onUnblockReference = new BlocklistSettingsFragment$onCreateView$1$1$3$1(1,
                        unblockViewModel, BlocklistSettingsViewModel.class, "unblockPhoneNumber",
                        "unblockPhoneNumber-BY1tnjQ(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(onUnblockReference);
                onUnblockRemembered = onUnblockReference;
            }
            Function1 onUnblock = (Function1) (KFunction) onUnblockRemembered;

            BlocklistSettingsViewModel dismissViewModel = (BlocklistSettingsViewModel) fragment.viewModel.getValue();
            boolean dismissViewModelChanged = composer.changed(dismissViewModel);
            Object onDismissRemembered = composer.rememberedValue();
            if (dismissViewModelChanged || onDismissRemembered == empty) {
                BlocklistSettingsFragment$onCreateView$1$1$4$1 onDismissReference = new BlocklistSettingsFragment$onCreateView$1$1$4$1(0,
                        dismissViewModel, BlocklistSettingsViewModel.class, "dismissUnblockPhoneNumberDialog",
                        "dismissUnblockPhoneNumberDialog()V", 0);
                composer.updateRememberedValue(onDismissReference);
                onDismissRemembered = onDismissReference;
            }
            ComposeHelpers4.BlockedNumbersContent(onBack, onItemClick, items, blocklistEmpty, hasBlocklist,
                    phoneNumberUnblockingInProgress, onUnblock, (Function0) (KFunction) onDismissRemembered, null,
                    composer, 0);
        } else {
            // Skipping reuses the previous output, so no callbacks are rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
