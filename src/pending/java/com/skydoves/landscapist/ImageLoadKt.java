/*
 * Composes an image load. It remembers a load-state holder that starts at ImageLoadState.None and
 * is reset whenever key or the options' loading key changes, and it remembers a coroutine lambda
 * built from loader and that holder. The lambda is launched as an effect keyed on the same two
 * values, so a new key restarts loading. Content is laid out in a constraints box whose inner
 * lambda receives the box scope and the holder. The restart scope re-invokes this function with
 * the original arguments when it has to recompose.
 */
package com.skydoves.landscapist;

import androidx.compose.runtime.f;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ColorFactory2;
import unnamed.ComposableDispatchLambda;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposeUiUtils3;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.DispatchingFunction4;
import unnamed.ImageSource2;
import unnamed.PointerInputModifier;
import unnamed.Preconditions;
import unnamed.RecomposeScopeImpl;
import unnamed.SizeUtils;
import unnamed.ValueSetter;

public abstract class ImageLoadKt {
    public static final int a;

    static {
        a = 0;
        if ((1 & 1) == 0) {
            Preconditions.fail("width and height must be >= 0");
        }
        SizeUtils.createConstraints(0, 0, 0, 0);
    }

    public static final void ImageLoad(
            Object key,
            Function1 loader,
            ComposeModifier modifier,
            ImageOptions options,
            ImageSource2 source,
            ComposableLambdaImpl content,
            Composer composer,
            int changed
    ) {
        ComposeModifier modifier1 = modifier;
        composer.startRestartGroup(-751886323);
        // Record which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot, with key in bits 1-3, loader in bits 4-6 and so
        // on, each shifted by 3. When the caller leaves a slot zero, it is filled with 4 (changed)
        // or 2 (unchanged) at that shift. Bit 3 of a slot selects identity comparison through
        // changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(key) : composer.changedInstance(key)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(loader) : composer.changedInstance(loader)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(options) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(source) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is 0x12492, meaning all six slots hold 2 (2+16+128+1024+8192+65536). The mask also
        // keeps bit 0, so the body is skipped only when every parameter is reported unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object loadingOptionsKey = options.getLoadingOptionsKey();
            // The holder is recreated as None when the key slot reads 4, when an identity-compared
            // key differs, or when the loading key changed. A new key therefore never shows the
            // old image's state.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(key))
                    | composer.changed(loadingOptionsKey);
            Object it = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (invalid || it == empty) {
                it = f.j(ImageLoadState.None.INSTANCE);
                composer.updateRememberedValue(it);
            }
            ValueSetter stateFlow = (ValueSetter) it;
            // The load lambda is rebuilt when the loader changes or when a new holder was created
            // above, so it always writes into the current holder.
            boolean loaderInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(loader))
                    | composer.changed(stateFlow);
            Object loadLambda = composer.rememberedValue();
            if (loaderInvalid || loadLambda == empty) {
                loadLambda = new ImageLoadKt$ImageLoad$1$1(loader, stateFlow, null);
                composer.updateRememberedValue(loadLambda);
            }
            // Launching restarts whenever key or loadingOptionsKey changes and cancels the
            // previous run.
            ComposeEffects.rememberCoroutineTwoKeys(key, loadingOptionsKey, (Function2) loadLambda, composer);
            // A modifier is added from the options only when a content description is set;
            // otherwise the caller's modifier is used unchanged.
            ComposeUiUtils3.boxWithConstraints(
                    options.getContentDescription() != null
                            ? PointerInputModifier.observeWithFlag(modifier, false, new DispatchingFunction4(options, 4))
                            : modifier1,
                    null,
                    true,
                    ConversationUiUtils.rememberComposableLambda(-906212105,
                            new a(key, loadingOptionsKey, options, source, dirty, content, stateFlow), composer),
                    composer,
                    3456,
                    2);
        }
        else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block re-invokes ImageLoad with the original changed flags, not the computed
            // dirty flags.
            scope.block = new ComposableDispatchLambda(key, loader, modifier, options, source, content, changed);
        }
    }
}
