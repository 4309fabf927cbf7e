/*
 * For each CommentWrapper it receives, this starts a coroutine in the item info provider's scope
 * that handles the value with the provider. The call only schedules that work and returns Unit at
 * once.
 */
package com.telmelia.feature.conversation.single.itemviewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.telmelia.common.coroutine.ViewModelCoroutineScopeKt;

import unnamed.CommentWrapper;

public final class ItemInfoObserver implements Function1 {
    public final ItemInfoProvider provider;

    public ItemInfoObserver(ItemInfoProvider itemInfoProvider) {
        this.provider = itemInfoProvider;
    }

    public final Object invoke(Object p0) {
        CommentWrapper accountInfo = (CommentWrapper)p0;
        // A null value fails here with NullPointerException before any coroutine is launched.
        accountInfo.getClass();
        ItemInfoProvider provider = this.provider;
        ViewModelCoroutineScopeKt.launch$default(provider.getCoroutineScope(), null, new ItemInfoProvider$observeData$2$1(provider, accountInfo, null), 3);

        return Unit.INSTANCE;
    }
}
