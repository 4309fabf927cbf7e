package com.telmelia.featurev2.messagecomposer.composertext.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The users' page loader of SearchMentionables: the bound reference to the UserLoader's page
 * function; a null cursor asks for the first page.
 */
final class SearchMentionables$loaders$1 extends FunctionReferenceImpl implements Function2 {
    SearchMentionables$loaders$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object cursor, Object continuation) {
        return ((UserLoader) this.receiver).loadUsers((String) cursor, (Continuation) continuation);
    }
}
