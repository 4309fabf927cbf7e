/*
 * Presents the team screen as a composable that returns a new ConversationListState2 on each call.
 * It remembers a text value starting as an empty string, a coroutine scope from the dispatcher,
 * and a paging flow over pagingSource with 50/50 settings whose page flow is transformed by
 * ConversationsPageFlowMapper. Two effects run alongside: one keyed on Unit that receives the text
 * value, and one keyed on the current set of selected ids derived from the paging state. The
 * returned state bundles the text, the paging data, empty and placeholder flags and an event
 * function bound to this presenter.
 */
package com.telmelia.featurev2.team;

import androidx.compose.runtime.f;

import com.telmelia.graphql.pagination.PagingExtKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.MiscUtils;
import unnamed.AsyncDataSource;
import unnamed.zo7;
import unnamed.ComposeEffects;
import unnamed.ColorFactory2;
import unnamed.ComposerEmpty;
import unnamed.PageLoader;
import unnamed.PagingSettings;
import unnamed.CallFlows;
import unnamed.StateUpdateAction;
import unnamed.ValueProvider8;
import unnamed.DispatchingFunction3;
import unnamed.ValueSetter;
import unnamed.OperationContext2;
import unnamed.ViewFactory2;
import unnamed.Renderer;
import unnamed.ClockedStore;
import unnamed.ConversationListState2;
import unnamed.SessionRepository;
import unnamed.ModelUtils;

public final class TeamPresenterModel implements ViewFactory2 {
    /**
     * Gives the coroutine scope here and the background context the page mapper runs on.
     */
    public final OperationContext2 dispatcher;
    public final SessionRepository navigator;
    /**
     * Its changes value is combined with every conversation page in ConversationsPageFlowMapper.
     */
    public final ClockedStore conversationsStore;
    public final PageLoader pagingSource;

    public TeamPresenterModel(SessionRepository sessionRepository, PageLoader pageLoader, ClockedStore clockedStore, OperationContext2 operationContext2) {
        this.navigator = sessionRepository;
        this.pagingSource = pageLoader;
        this.conversationsStore = clockedStore;
        this.dispatcher = operationContext2;
    }

    @Override // unnamed.ViewFactory2
    public final Renderer create(int changed, zo7 composer) {
        composer.f0(-2061126492);
        Object obj = composer.P();
        ColorFactory2 empty = ComposerEmpty.EMPTY;
        if (obj == empty) {
            obj = f.j("");
            composer.o0(obj);
        }
        ValueSetter bag = (ValueSetter) obj;
        OperationContext2 operationContext2 = this.dispatcher;
        CoroutineScope coroutineScope = MiscUtils.rememberTraceableScope(operationContext2, composer);
        PagingSettings pagingSettings = new PagingSettings(50, 50);
        // Change bits the caller passed for this presenter instance.
        int thisChanged = (changed & 14) ^ 6;
        // Example: changed = 4 makes thisChanged 2 but (changed & 6) == 4, so the mapper is
        // rebuilt; changed = 0 makes thisChanged 6, so composer.f(this) decides.
        boolean z = (thisChanged > 4 && composer.f(this)) || (changed & 6) == 4;
        Object obj2 = composer.P();
        if (z || obj2 == empty) {
            obj2 = new ConversationsPageFlowMapper(this);
            composer.o0(obj2);
        }
        ValueSetter rememberPagingState = PagingExtKt.rememberPagingState(PagingExtKt.rememberRetainedPagingFlow(pagingSettings, this.pagingSource, coroutineScope, (Function1) obj2, composer, 8), operationContext2, composer);
        Unit unit = Unit.INSTANCE;
        Object obj3 = composer.P();
        if (obj3 == empty) {
            obj3 = new TeamPresenter$present$1$1(bag, null);
            composer.o0(obj3);
        }
        // Unit.INSTANCE never changes, so this effect's key stays the same across recompositions.
        ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) obj3);
        boolean pagingChanged = composer.f((AsyncDataSource) rememberPagingState.getValue());
        Object obj4 = composer.P();
        if (pagingChanged || obj4 == empty) {
            // Rebuilt whenever the paging value changes, so the derived selection follows the
            // current page data.
            obj4 = f.e(new StateUpdateAction(rememberPagingState, 16));
            composer.o0(obj4);
        }
        ValueProvider8 selectedIds = (ValueProvider8) obj4;
        Set selectedIdsValue = (Set) selectedIds.getValue();
        // The non-short-circuit | means composer.f(selectedIds) is evaluated even when the
        // presenter check already returned true.
        boolean selectedIdsChanged = ((thisChanged > 4 && composer.f(this)) || (changed & 6) == 4) | composer.f(selectedIds);
        Object obj5 = composer.P();
        if (selectedIdsChanged || obj5 == empty) {
            obj5 = new TeamPresenter$present$2$1(this, selectedIds, null);
            composer.o0(obj5);
        }
        ComposeEffects.rememberCoroutineOneKey(composer, selectedIdsValue, (Function2) obj5);
        boolean presenterChanged = (thisChanged > 4 && composer.f(this)) || (changed & 6) == 4;
        Object obj6 = composer.P();
        if (presenterChanged || obj6 == empty) {
            obj6 = new DispatchingFunction3(this, 16);
            composer.o0(obj6);
        }
        // The third argument is true only when loading has finished and the data is empty; while a
        // load is still running it is false even with no items.
        ConversationListState2 state = new ConversationListState2((String) ((ValueSetter) bag).getValue(), new CallFlows((AsyncDataSource) rememberPagingState.getValue()), ((AsyncDataSource) rememberPagingState.getValue()).getLoadState().finished && ((AsyncDataSource) rememberPagingState.getValue()).isEmpty(), ModelUtils.isPlaceholderState((AsyncDataSource) rememberPagingState.getValue()), (Function1) obj6);
        composer.q(false);
        return state;
    }
}
