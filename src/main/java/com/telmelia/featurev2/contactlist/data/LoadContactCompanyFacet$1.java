package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.FeatureErrorConversions;

/**
 * LoadContactCompanyFacet's error mapper (as ContactCompanyFacetLoader constructs it):
 * the bound reference to FeatureErrorConversions.from on FeatureError's
 * companion, so a failed fetch's Throwable becomes a FeatureError.
 */
final class LoadContactCompanyFacet$1 extends FunctionReferenceImpl implements Function1 {
    LoadContactCompanyFacet$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        return FeatureErrorConversions.from((FeatureError.Companion) this.receiver, (Throwable) error);
    }
}
