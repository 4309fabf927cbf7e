package com.telmelia.featurev2.contactdetails.editaccess.data;

import com.telmelia.graphql.error.FeatureError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.FeatureErrorConversions;

/**
 * LoadContactAccess's error mapper (as AccessLoadOperation constructs it): the bound reference to
 * FeatureErrorConversions.from on FeatureError's companion, so a failed fetch's Throwable becomes
 * a FeatureError.
 */
final class LoadContactAccess$1 extends FunctionReferenceImpl implements Function1 {
    LoadContactAccess$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        return FeatureErrorConversions.from((FeatureError.Companion) this.receiver, (Throwable) error);
    }
}
