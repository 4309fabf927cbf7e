/*
 * Compose list content that reads the call list state from the fragment's view model and passes it
 * to CallListScreen along with the list scope and four view model callbacks. The change flags are
 * checked first, and when the content may skip, skipToGroupEnd keeps the previous output. Each
 * callback is cached in the composition slot table and rebuilt only when the view model instance
 * differs or the slot is empty, so CallListScreen receives the same function objects across
 * recompositions. The four remember steps read consecutive slots, so their order must stay the
 * same on every run.
 */
package com.telmelia.feature.home;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;
import com.telmelia.feature.home.calls.HomeCallListViewModel;
import com.telmelia.feature.home.calls.HomeCallListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.HomeCallListState;

/**
 * Item content for the calls list. It reads the call list state, caches four CallListViewModel
 * callbacks and draws CallListScreen (CallListViewModel is HomeCallListViewModel).
 */
public final class CallsListLambda implements Function4 {
    /**
     * The view model is fetched from this fragment on every run, so a view model replaced on the
     * fragment is used on the next recomposition.
     */
    public final HomeFragment homeFragment;

    public CallsListLambda(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is cast to LazyListState and the fourth to the change flags; the
        // first argument is never read.
        LazyListState listScope = (LazyListState) obj2;
        int intValue = ((Integer) obj4).intValue();
        Composer composer = (Composer) obj3;
        // Record whether the list scope argument changed in the compose flags
        if ((intValue & 48) == 0) {
            // Bit 32 means the list scope changed and bit 16 means it did not; the guard above
            // keeps flags that a caller has already set.
            intValue |= composer.changed(listScope) ? 32 : 16;
        }
        // 145 is 128 + 16 + 1, so the first argument is false only when bits 128 and 16 are set
        // and bit 1 is clear. For example, 144 skips, while 32 | 128 gives 160 & 145 = 128, which
        // is not 144, so the body runs.
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            HomeCallListViewModel stateViewModel = this.homeFragment.getCallListViewModel();
            // The flow's current value is the starting value and the view lifecycle is passed with
            // STARTED. getViewLifecycleOwner throws IllegalStateException if the fragment has no
            // view at this point.
            HomeCallListState rememberStateWithLifecycle = (HomeCallListState) FlowWithLifecycleKt.rememberStateWithLifecycle(stateViewModel.getState(), stateViewModel.getState().getValue(),
                    this.homeFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            HomeCallListViewModel callListViewModel = this.homeFragment.getCallListViewModel();
            // changedInstance compares by identity, so a new view model instance replaces the
            // cached lambda even when it is otherwise equal.
            boolean hChanged = composer.changedInstance(callListViewModel);
            Object remembered = composer.rememberedValue();
            if (hChanged || remembered == Composer.Companion.getEmpty()) {
                // References to the view model's members: (II)V here, then (String)V twice and ()V.
                remembered = (Function2<Integer, Integer, Unit>) (first, last) -> {
                    callListViewModel.onVisibleItemsUpdated(first, last);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            Function2 kFunction = (Function2) remembered;
            HomeCallListViewModel callListViewModel2 = this.homeFragment.getCallListViewModel();
            boolean hChanged2 = composer.changedInstance(callListViewModel2);
            Object remembered2 = composer.rememberedValue();
            if (hChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function1<String, Unit>) id -> {
                    callListViewModel2.onItemClick(id);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered2);
            }
            Function1 kFunction2 = (Function1) remembered2;
            HomeCallListViewModel callListViewModel3 = this.homeFragment.getCallListViewModel();
            boolean hChanged3 = composer.changedInstance(callListViewModel3);
            Object remembered3 = composer.rememberedValue();
            if (hChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = (Function1<String, Unit>) id -> {
                    callListViewModel3.onItemLongClick(id);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered3);
            }
            Function1 kFunction3 = (Function1) remembered3;
            HomeCallListViewModel callListViewModel4 = this.homeFragment.getCallListViewModel();
            boolean hChanged4 = composer.changedInstance(callListViewModel4);
            Object remembered4 = composer.rememberedValue();
            if (hChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = (Function0<Unit>) () -> {
                    callListViewModel4.onScrollToTop();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered4);
            }
            Function0 kFunction4 = (Function0) remembered4;
            // Shift binds tighter than &, so this is 0x70000 & (intValue << 12). It moves the list
            // scope flags to the slot CallListScreen reads: 16 becomes 0x10000 and 32 becomes
            // 0x20000. The callbacks are passed in a different order than they were built, and
            // null fills the fourth argument.
            HomeCallListScreenKt.CallListScreen(0x70000 & intValue << 12, composer, rememberStateWithLifecycle, null, listScope, (Function0) kFunction4, (Function1) kFunction2, (Function1) kFunction3, (Function2) kFunction);
        } else {
            // Reached when nothing changed, so the previous composition of this group is reused
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
