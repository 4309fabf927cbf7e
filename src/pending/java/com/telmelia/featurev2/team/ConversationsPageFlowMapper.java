/*
 * Turns a flow of conversation pages into one that is recombined with the presenter's conversation
 * store changes, deduplicated and run on the background context.
 */
package com.telmelia.featurev2.team;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConversationsPageFlowMapper implements Function1 {
    public final TeamPresenterModel presenter;

    public ConversationsPageFlowMapper(TeamPresenterModel teamPresenterModel) {
        this.presenter = teamPresenterModel;
    }

    @Override
    public final Object invoke(Object o) {
        Flow conversationsPage = (Flow) o;
        TeamPresenterModel teamPresenterModel = this.presenter;
        // flowCombine emits only once both flows have emitted; the onStart action runs before the
        // store flow is collected, distinctUntilChanged drops equal consecutive results, and
        // flowOn moves all upstream work onto backgroundContext.
        return FlowKt.flowOn(FlowKt.distinctUntilChanged(FlowKt.flowCombine(conversationsPage, FlowKt.onStart((Flow) teamPresenterModel.conversationsStore.changes.getValue(), new TeamPresenter$present$conversationsPage$2$1$1(2, null)), new TeamPresenter$present$conversationsPage$2$1$2(3, null))), teamPresenterModel.dispatcher.backgroundContext);
    }
}
