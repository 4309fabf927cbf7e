/*
 * Supplies the Compose content of the GIF search bottom sheet as a two-argument function taking a
 * composer and change flags. It reads the fragment's lazily created GifSearchViewModel, collects
 * its gifResults and query flows as lifecycle-aware state, and passes them to GifPicker together
 * with three callbacks. Typing goes to the view model's onQueryChanged, while choosing a GIF or
 * closing goes back to the fragment's onGifSelected and dismiss. The callbacks are kept in
 * composition slots and built again only when their receiver instance changes.
 */
package com.telmelia.feature.gifs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelLazy;

import java.util.List;

import unnamed.ComposerEmpty;
import unnamed.GifPickerUi;
import unnamed.GifSearchViewModel;

public final class GifsSearchContent implements Function2 {
    public final GifsSearchBottomSheetFragment fragment;

    public GifsSearchContent(GifsSearchBottomSheetFragment gifsSearchBottomSheetFragment) {
        this.fragment = gifsSearchBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GifsSearchBottomSheetFragment gifsSearchBottomSheetFragment = this.fragment;
        ViewModelLazy viewModelLazy = gifsSearchBottomSheetFragment.viewModel;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The flags decide whether recomposition may be skipped: with flags 2, (2 & 3) == 2, so
        // the composer may skip and skipToGroupEnd keeps the earlier output; any other low bits
        // force the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Each viewModelLazy.getValue() returns the same cached view model after the first
            // call, so both states come from one instance.
            State rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(((GifSearchViewModel) viewModelLazy.getValue()).gifResults, composer);
            State rememberStateWithLifecycle2 = FlowWithLifecycleKt.rememberStateWithLifecycle(((GifSearchViewModel) viewModelLazy.getValue()).query, composer);
            GifSearchViewModel obj3 = (GifSearchViewModel) viewModelLazy.getValue();
            boolean changed = composer.changedInstance((Object) obj3);
            // rememberedValue reads the next slot in a fixed order, so the three lookups below
            // must stay in this order and must not become conditional, or each would read another
            // callback's slot.
            Object rememberedValue = composer.rememberedValue();
            Object composerMarker = ComposerEmpty.EMPTY;
            // On first composition the slot holds the EMPTY marker, so the reference is built even
            // though nothing has changed yet.
            if (changed || rememberedValue == composerMarker) {
                GifsSearchBottomSheetFragment$onCreateView$1$1$1$1 gifsSearchBottomSheetFragment$onCreateView$1$1$1$1 = new GifsSearchBottomSheetFragment$onCreateView$1$1$1$1(1, obj3, GifSearchViewModel.class, "onQueryChanged", "onQueryChanged(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(gifsSearchBottomSheetFragment$onCreateView$1$1$1$1);
                rememberedValue = gifsSearchBottomSheetFragment$onCreateView$1$1$1$1;
            }
            KFunction kFunction = (KFunction) rememberedValue;
            boolean changed2 = composer.changedInstance((Object) gifsSearchBottomSheetFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == composerMarker) {
                GifsSearchBottomSheetFragment$onCreateView$1$1$2$1 gifsSearchBottomSheetFragment$onCreateView$1$1$2$1 = new GifsSearchBottomSheetFragment$onCreateView$1$1$2$1(1, gifsSearchBottomSheetFragment, GifsSearchBottomSheetFragment.class, "onGifSelected", "onGifSelected(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(gifsSearchBottomSheetFragment$onCreateView$1$1$2$1);
                rememberedValue2 = gifsSearchBottomSheetFragment$onCreateView$1$1$2$1;
            }
            KFunction kFunction2 = (KFunction) rememberedValue2;
            // Both the selection and dismiss references are keyed on the fragment instance, so a
            // new fragment replaces both in their slots.
            boolean changed3 = composer.changedInstance((Object) gifsSearchBottomSheetFragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == composerMarker) {
                GifsSearchBottomSheetFragment$onCreateView$1$1$3$1 gifsSearchBottomSheetFragment$onCreateView$1$1$3$1 = new GifsSearchBottomSheetFragment$onCreateView$1$1$3$1(0, gifsSearchBottomSheetFragment, GifsSearchBottomSheetFragment.class, "dismiss", "dismiss()V", 0);
                composer.updateRememberedValue(gifsSearchBottomSheetFragment$onCreateView$1$1$3$1);
                rememberedValue3 = gifsSearchBottomSheetFragment$onCreateView$1$1$3$1;
            }
            // The trailing null and 0 fill the picker's remaining optional argument and its flags;
            // the list and query values are read here, so new emissions recompose this block.
            GifPickerUi.GifPicker((List) rememberStateWithLifecycle.getValue(), (String) rememberStateWithLifecycle2.getValue(), (Function1) kFunction, (Function1) kFunction2, (Function0) ((KFunction) rememberedValue3), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
