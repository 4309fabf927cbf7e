package com.telmelia.featurev2.globalsearch.data;

import com.telmelia.graphql.error.FeatureError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.FeatureErrorFactory;

/**
 * LoadRecentSearches's error mapper (as GlobalSearchOperation constructs it): the bound reference to
 * FeatureErrorFactory.from on FeatureError's companion, so a failed fetch's Throwable becomes a
 * FeatureError.
 */
final class LoadRecentSearches$1 extends FunctionReferenceImpl implements Function1 {
    LoadRecentSearches$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        return FeatureErrorFactory.from((FeatureError.Companion) this.receiver, (Throwable) error);
    }
}
