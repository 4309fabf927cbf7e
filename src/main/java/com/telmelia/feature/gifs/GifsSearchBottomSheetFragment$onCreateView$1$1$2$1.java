package com.telmelia.feature.gifs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.GifSearchViewModel;

/**
 * The GIF sheet's selection reference bound to its fragment: a tapped gif's URL is returned and the sheet closes.
 */
final class GifsSearchBottomSheetFragment$onCreateView$1$1$2$1 extends FunctionReferenceImpl implements Function1 {
    GifsSearchBottomSheetFragment$onCreateView$1$1$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((GifsSearchBottomSheetFragment) this.receiver).onGifSelected((String) p0);
        return Unit.INSTANCE;
    }
}
