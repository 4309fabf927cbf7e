/*
 * A zero-argument Function0 for Kotlin callers. invoke casts the bound receiver to
 * GifsSearchBottomSheetFragment, so a receiver of another type fails with ClassCastException.
 */
package com.telmelia.feature.gifs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.GifSearchViewModel;

/**
 * The GIF sheet's dismiss reference bound to its fragment: it closes the sheet.
 */
final class GifsSearchBottomSheetFragment$onCreateView$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    GifsSearchBottomSheetFragment$onCreateView$1$1$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((GifsSearchBottomSheetFragment) this.receiver).dismiss();
        // Function0 returns Object, so Unit.INSTANCE is the Kotlin Unit result.
        return Unit.INSTANCE;
    }
}
