package com.telmelia.feature.gifs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.GifSearchViewModel;

/**
 * The GIF sheet's query reference bound to its view model: a typed query becomes the search.
 */
final class GifsSearchBottomSheetFragment$onCreateView$1$1$1$1 extends FunctionReferenceImpl implements Function1 {
    GifsSearchBottomSheetFragment$onCreateView$1$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((GifSearchViewModel) this.receiver).getMutableQuery().setValue((String) p0);
        return Unit.INSTANCE;
    }
}
