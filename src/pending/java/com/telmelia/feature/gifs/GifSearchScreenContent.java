/*
 * Builds the GIF results grid as a three-argument composable body taking a ColorSpec, a composer
 * and change flags. It remembers a saveable LazyStaggeredGridState, starts an effect keyed on the
 * results list, and lays the results out with CollectionInserter.verticalStaggeredGrid. The item
 * content is made from the list and the onGifSelected callback, so tapping an item reports the
 * chosen GIF through that callback.
 */
package com.telmelia.feature.gifs;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BundleUtils;
import unnamed.ColorSpec;
import unnamed.ColumnArrangement;
import unnamed.CollectionInserter;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.GridContentLambda;
import unnamed.ReadOnlyList;
import unnamed.RippleConfig;
import unnamed.SingletonToken;
import unnamed.SizeModifier;
import unnamed.StateInitLambda;
import unnamed.StateSaver;

public final class GifSearchScreenContent implements Function3 {
    public final ReadOnlyList viewModelState;
    public final Function1 onGifSelected;

    public GifSearchScreenContent(ReadOnlyList list, Function1 function1) {
        this.viewModelState = list;
        this.onGifSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColorSpec colorSpec = (ColorSpec) obj;
        Composer composer = (Composer) obj2;
        Integer number = (Integer) obj3;
        colorSpec.getClass();
        int intValue = number.intValue();
        // When the caller gave no change info for colorSpec, the bits are filled in here: 4 if it
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(colorSpec) ? 4 : 2;
        }
        // Example: flags 16 with an unchanged colorSpec become 18, and 18 & 19 == 18 lets the body
        // be skipped; a changed colorSpec gives 20, and 20 & 19 == 16, so the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            StateSaver x = LazyStaggeredGridState.x;
            Object[] objArr = new Object[0];
            boolean changed = composer.changed(0) | composer.changed(0);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new StateInitLambda(26);
                composer.updateRememberedValue(rememberedValue);
            }
            // rememberSaveable with the saver from LazyStaggeredGridState keeps the scroll state
            // across recreation; the initializer only runs when nothing was saved.
            LazyStaggeredGridState gridState = (LazyStaggeredGridState) BundleUtils.rememberSaveable(objArr, x, (Function0) rememberedValue, composer, 0);
            boolean changed2 = composer.changed((Object) gridState);
            Object rememberedValue2 = composer.rememberedValue();
            // The effect body is rebuilt only when a different grid state is handed out, so it
            // always holds the current one.
            if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new GifSearchScreenKt$GifSearchScreen$2$1$1(gridState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The coroutine is keyed on the results list, so it is cancelled and started again
            // whenever a new list instance arrives.
            ComposeEffects.rememberCoroutineOneKey(composer, this.viewModelState, (Function2) rememberedValue2);
            SingletonToken singletonToken = new SingletonToken();
            ColumnArrangement arrangement = new ColumnArrangement(12.0f, true, new RippleConfig());
            // Applies insets taken from colorSpec first, then padding of 10 and 0 around them.
            ComposeModifier withPaddingHorizontalVerticalDefaults$default = ComposeHelpers.withPaddingHorizontalVerticalDefaults$default(ComposeHelpers.withInsets(SizeModifier.Companion, colorSpec), 10.0f, 0.0f, 2);
            ReadOnlyList list = this.viewModelState;
            boolean changed3 = composer.changedInstance((Object) list);
            Function1 function1 = this.onGifSelected;
            boolean changed4 = changed3 | composer.changed((Object) function1);
            Object rememberedValue3 = composer.rememberedValue();
            // The item lambda captures both the list and the callback, so a change to either
            // builds a new one; otherwise the grid keeps the remembered one.
            if (changed4 || rememberedValue3 == ComposerEmpty.EMPTY) {
                rememberedValue3 = new GridContentLambda(list, function1, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            CollectionInserter.verticalStaggeredGrid(singletonToken, withPaddingHorizontalVerticalDefaults$default, gridState, null, 10.0f, arrangement, null, false, null, (Function1) rememberedValue3, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
