/*
 * Builds a shared flow of the selected phone number from the repository's data store. Each data
 * store snapshot goes through a mapLatest step, and repeated values are dropped. Each new value is
 * then switched via transformLatest into a flow built with the repository, and repeats are dropped
 * again before the result is shared in the repository's app scope.
 */
package com.telmelia.storage.room.datasource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class SelectedPhoneNumberFlowSharer implements Function0 {
    public final AccountLocalDataSourceImpl repository;

    public SelectedPhoneNumberFlowSharer(AccountLocalDataSourceImpl accountLocalDataSourceImpl) {
        this.repository = accountLocalDataSourceImpl;
    }

    @Override
    public final Object invoke() {
        Flow flow = FlowKt.mapLatest(this.repository.dataStore.getData(), new AccountLocalDataSourceImpl$selectedPhoneNumberFlow$2$1(2, (Continuation) null));
        AccountLocalDataSourceImpl accountLocalDataSourceImpl = this.repository;
        // Sharing starts eagerly in appScope, so collection begins before any subscriber appears,
        // and a replay of 1 hands late collectors the latest value.
        return FlowKt.shareIn(FlowKt.distinctUntilChanged(FlowKt.transformLatest(FlowKt.distinctUntilChanged(flow), new AccountLocalDataSourceImpl$selectedPhoneNumberFlow_delegate$lambda$0$$inlined$flatMapLatest$1((Continuation) null, accountLocalDataSourceImpl))), accountLocalDataSourceImpl.appScope, SharingStarted.Companion.getEagerly(), 1);
    }
}
