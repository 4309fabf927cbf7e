/*
 * Compose list content for the conversations list. It reads the current view state from a State
 * captured at construction and passes it to ChatListScreenContent with the list scope and seven
 * view model callbacks. The change flags decide whether to run or to skip. Each callback is cached
 * in the composition slot table and rebuilt only when the fragment's view model instance differs
 * or the slot is empty, which keeps the same function objects across recompositions. The seven
 * remember steps consume consecutive slots, so their order must not change between runs.
 */
package com.telmelia.feature.home;

import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import com.telmelia.feature.home.composable.HomeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ViewState3;

public final class HomeListLambda implements Function4 {
    public final HomeFragment homeFragment;
    /**
     * getValue is read during composition, so a change in this state causes this content to
     * recompose.
     */
    public final State conversationsState;

    public HomeListLambda(HomeFragment homeFragment, State conversationsState) {
        this.homeFragment = homeFragment;
        this.conversationsState = conversationsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the list scope and the last two arguments are used; the first argument is ignored.
        LazyListState listScope = (LazyListState) obj2;
        int intValue = ((Integer) obj4).intValue();
        Composer composer = (Composer) obj3;
        // Record whether the list scope argument changed in the compose flags
        if ((intValue & 48) == 0) {
            // 32 marks a changed list scope and 16 an unchanged one; flags already set by the
            // caller are kept.
            intValue |= composer.changed(listScope) ? 32 : 16;
        }
        // The first argument is false only when bits 128 and 16 are set and bit 1 is clear. For
        // example, 144 & 145 = 144 skips, while 33 & 145 = 33 runs.
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            // The cast throws ClassCastException if the state holds anything other than a
            // ViewState3.
            ViewState3 viewState3 = (ViewState3) this.conversationsState.getValue();
            HomeViewModel viewModel = this.homeFragment.getViewModel();
            // Identity comparison: only a different view model instance rebuilds the cached
            // lambda.
            boolean hChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (hChanged || remembered == Composer.Companion.getEmpty()) {
                // References to the view model's members: ()V here, then (II)V, (String)V four
                // times and ()V.
                remembered = (Function0<Unit>) () -> {
                    viewModel.onScrollToTop();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            // Kept as Object because the slot table returns Object, and cast at the call.
            Object kFunction = remembered;
            HomeViewModel viewModel2 = this.homeFragment.getViewModel();
            boolean hChanged2 = composer.changedInstance(viewModel2);
            Object remembered2 = composer.rememberedValue();
            if (hChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function2<Integer, Integer, Unit>) (first, last) -> {
                    viewModel2.onVisibleItemsUpdated(first, last);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered2);
            }
            Object kFunction2 = remembered2;
            HomeViewModel viewModel3 = this.homeFragment.getViewModel();
            boolean hChanged3 = composer.changedInstance(viewModel3);
            Object remembered3 = composer.rememberedValue();
            if (hChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = (Function1<String, Unit>) id -> {
                    viewModel3.handleConversationSelection(id);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered3);
            }
            Object kFunction3 = remembered3;
            HomeViewModel viewModel4 = this.homeFragment.getViewModel();
            boolean hChanged4 = composer.changedInstance(viewModel4);
            Object remembered4 = composer.rememberedValue();
            if (hChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = (Function1<String, Unit>) id -> {
                    viewModel4.handleConversationLongClick(id);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered4);
            }
            Object kFunction4 = remembered4;
            HomeViewModel viewModel5 = this.homeFragment.getViewModel();
            boolean hChanged5 = composer.changedInstance(viewModel5);
            Object remembered5 = composer.rememberedValue();
            if (hChanged5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = (Function1<String, Unit>) id -> {
                    viewModel5.toggleRead(id);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered5);
            }
            Object kFunction5 = remembered5;
            HomeViewModel viewModel6 = this.homeFragment.getViewModel();
            boolean hChanged6 = composer.changedInstance(viewModel6);
            Object remembered6 = composer.rememberedValue();
            if (hChanged6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = (Function1<String, Unit>) id -> {
                    viewModel6.toggleResolved(id);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered6);
            }
            Object kFunction6 = remembered6;
            HomeViewModel viewModel7 = this.homeFragment.getViewModel();
            boolean hChanged7 = composer.changedInstance(viewModel7);
            Object remembered7 = composer.rememberedValue();
            if (hChanged7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = (Function0<Unit>) () -> {
                    viewModel7.onClearFiltersClick();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered7);
            }
            Object kFunction7 = remembered7;
            // The callbacks are passed as visible items, clear filters, scroll to top, selection,
            // long click, toggle read and toggle resolved, and null fills the tenth argument. &
            // binds tighter than |, so the flags are 8 | (intValue & 112), which keeps the list
            // scope bits in place: for intValue 33, 33 & 112 = 32 and the result is 40.
            HomeComposables.ChatListScreenContent(viewState3, listScope, (Function2) kFunction2, (Function0) kFunction7, (Function0) kFunction, (Function1) kFunction3, (Function1) kFunction4, (Function1) kFunction5, (Function1) kFunction6, null, composer, 8 | intValue & 112);
        } else {
            // Reused when the flags allow skipping, leaving the previous list output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
