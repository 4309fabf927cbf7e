package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * LoadContactTagFacet's error mapper (as ContactFacetLoader constructs it): the bound reference to
 * FeatureErrorConversions.from on FeatureError's companion, which ContactTagErrorMapper applies, so a failed
 * fetch's Throwable becomes a FeatureError.
 */
final class LoadContactTagFacet$1 extends FunctionReferenceImpl implements Function1 {
    LoadContactTagFacet$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        return new ContactTagErrorMapper((FeatureError.Companion) this.receiver).invoke((Throwable) error);
    }
}
