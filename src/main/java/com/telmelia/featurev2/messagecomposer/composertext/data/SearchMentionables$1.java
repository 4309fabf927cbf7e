package com.telmelia.featurev2.messagecomposer.composertext.data;

import com.telmelia.graphql.error.FeatureError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.FeatureErrorConversions;

/**
 * SearchMentionables' error mapper (as SearchMentionablesQuery constructs it): the bound
 * reference to FeatureErrorConversions.from on FeatureError's companion, so a failed search's
 * Throwable becomes a FeatureError.
 */
final class SearchMentionables$1 extends FunctionReferenceImpl implements Function1 {
    SearchMentionables$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        return FeatureErrorConversions.from((FeatureError.Companion) this.receiver, (Throwable) error);
    }
}
