/*
 * Inner content of ImageLoad's constraints box. For each box scope, it remembers a coroutine
 * lambda built from the options, the scope and the source, and launches it as an effect keyed on
 * the image key and the loading key. It then reads the current load state from the holder and
 * passes the scope and that state to the caller's content lambda.
 */
package com.skydoves.landscapist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeEffects;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ImageSource2;
import unnamed.Measurable;
import unnamed.ValueSetter;

public final class a implements Function3 {
    public final Object c;
    public final Object e;
    public final ImageOptions i;
    public final ImageSource2 n;
    public final ComposableLambdaImpl v;
    public final ValueSetter w;

    public a(
            Object key,
            Object loadingKey,
            ImageOptions options,
            ImageSource2 source,
            int flags,
            ComposableLambdaImpl content,
            ValueSetter stateFlow
    ) {
        this.c = key;
        this.e = loadingKey;
        this.i = options;
        this.n = source;
        this.v = content;
        this.w = stateFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Measurable measurable = (Measurable) p1;
        Composer composer = (Composer) p2;
        int dirty = (Integer) p3;
        // The measurable gets its own three-bit slot at bits 1-3, holding 4 if it changed and 2 if
        // it did not.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(measurable) ? 4 : 2;
        }
        // The body is skipped only when (dirty & 0x13) equals 18, that is, bit 0 is clear and bits
        // 1 and 4 are both set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ImageOptions options = this.i;
            boolean optionsChanged = composer.changed(options);
            int measurableBits = dirty & 0xe;
            // The lambda is rebuilt when the options, the source or the box scope change, so a
            // resize gives the loading coroutine new constraints.
            boolean invalid = optionsChanged | measurableBits == 4;
            ImageSource2 source = this.n;
            invalid = invalid | composer.changed(source);
            Object it = composer.rememberedValue();
            if (invalid || it == ComposerEmpty.EMPTY) {
                it = new ImageLoadKt$ImageLoad$2$1$1(options, measurable, source, null);
                composer.updateRememberedValue(it);
            }
            Function2 imageLoadLambda = (Function2) it;
            // The effect restarts only when the image key or the loading key changes, not when the
            // lambda alone is rebuilt.
            ComposeEffects.rememberCoroutineTwoKeys(this.c, e, imageLoadLambda, composer);
            ImageLoadState state = (ImageLoadState) w.getValue();
            // measurableBits carries the scope's changed slot, so the content can skip work when
            // the scope is unchanged.
            this.v.invoke(measurable, state, composer, Integer.valueOf(measurableBits));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
