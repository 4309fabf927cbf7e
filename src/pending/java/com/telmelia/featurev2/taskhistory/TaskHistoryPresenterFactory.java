/*
 * Builds the task history screen's state inside a composition. A traceable coroutine scope drives
 * a retained paging flow, built with an ItemClickHandler over dataSource and the screen's task id,
 * and that flow is turned into a paging-state holder. A remembered event handler is then wrapped
 * in a TraceableEventLauncher, together with an event scope, resolver and registry taken from
 * composition locals. The returned LazyItemsState carries the items, a placeholder flag and that
 * launcher as its event sink.
 */
package com.telmelia.featurev2.taskhistory;

import androidx.compose.runtime.f;

import com.telmelia.graphql.pagination.PagingExtKt;
import com.telmelia.navigation.TaskHistoryScreen;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.NkeResolver;
import unnamed.MiscUtils;
import unnamed.TypedDelegate;
import unnamed.AsyncDataSource;
import unnamed.TimeoutConfig;
import unnamed.ComposerEmpty;
import unnamed.ModelUtils;
import unnamed.TaskHistoryItems;
import unnamed.LazyItemsState;
import unnamed.TraceSpan;
import unnamed.PagingSettings;
import unnamed.ValueHolder;
import unnamed.ComposerMarker;
import unnamed.ItemClickHandler;
import unnamed.ModelUtils2;
import unnamed.MutableStateHolder;
import unnamed.TraceableEventLauncher;
import unnamed.ViewFactory2;
import unnamed.Renderer;
import unnamed.TraceableState;
import unnamed.TraceableLocals;
import unnamed.DurationContextElement;
import unnamed.Composer2;
import unnamed.SessionRepository;

public final class TaskHistoryPresenterFactory implements ViewFactory2 {
    public final TaskHistoryScreen screen;
    public final SessionRepository navigator;
    public final TypedDelegate dataSource;
    public final TraceableState scopeProvider;

    public TaskHistoryPresenterFactory(
            TaskHistoryScreen screen,
            SessionRepository tasks,
            TypedDelegate navigator,
            TraceableState d) {
        screen.getClass();
        tasks.getClass();
        d.getClass();
        this.screen = screen;
        this.navigator = tasks;
        this.dataSource = navigator;
        this.scopeProvider = d;
    }

    @Override
    public final Renderer create(int i, Composer2 composer) {
        composer.startReplaceGroup(-1607376906);
        TraceableState d = this.scopeProvider;
        CoroutineScope scope = MiscUtils.rememberTraceableScope(d, composer);
        PagingSettings pagingConfig = new PagingSettings(50, 50);
        String taskId = this.screen.taskId;
        // Throws NullPointerException when the screen carries no task id, before any paging flow
        // is created.
        taskId.getClass();
        ValueHolder pagingState =
                PagingExtKt.rememberPagingState(
                        PagingExtKt.rememberRetainedPagingFlow(
                                pagingConfig,
                                new ItemClickHandler(27, this.dataSource, taskId),
                                scope,
                                null,
                                composer,
                                24),
                        d,
                        composer);
        // Decides whether the handler must be rebuilt. (i & 6) == 4 counts as this factory having
        // changed, some other flag values fall back to composer.changed(this), and a changed
        // pagingState always counts.
        boolean z = ((i & 0xe ^ 6) > 4 && composer.changed(this) || (i & 6) == 4) | composer.changed(pagingState);

        Object o = composer.rememberedValue();
        ComposerMarker cE = ComposerEmpty.EMPTY;
        // Rebuilding on change keeps the handler from holding an earlier factory or paging state.
        if (z || o == cE) {
            o =
                    new TaskHistoryPresenter$present$eventSink$1$1(
                            this, pagingState, null);
            composer.updateRememberedValue(o);
        }
        Function3 eventHandler = (Function3) o;
        TraceSpan traceSpan = (TraceSpan) composer.consume(TraceableLocals.LocalTraceSpan);
        DurationContextElement contextElement = (DurationContextElement) composer.consume(TimeoutConfig.dispatcher);

        Object me = composer.rememberedValue();
        // createScopeWith remembers the new scope itself
        CoroutineScope eventScope = (CoroutineScope) (me == cE
                ? ModelUtils2.createScopeWith(traceSpan, contextElement, composer)
                : me);

        NkeResolver resolver = (NkeResolver) composer.consume(TraceableLocals.LocalResolver);
        TraceableStateRegistry registry =
                (TraceableStateRegistry) composer.consume(TraceableLocals.LocalRegistry);

        MutableStateHolder rta = f.p(eventHandler, composer);

        // changedInstance compares by identity and changed by equality; a difference in any of the
        // four rebuilds the launcher.
        boolean changed = composer.changedInstance(eventScope) | composer.changedInstance(resolver)
                | composer.changedInstance(registry) | composer.changed(rta);

        Object o2 = composer.rememberedValue();

        if (changed || o2 == cE) {
            TraceableEventLauncher launcher = new TraceableEventLauncher(eventScope, resolver, registry, rta, 15);
            composer.updateRememberedValue(launcher);
            o2 = launcher;
        }

        Function1 eventSink = (Function1) o2;

        // Both arguments read the same paging value, and isPlaceholderState derives the
        // placeholder flag from it.
        LazyItemsState state =
                new LazyItemsState(
                        new TaskHistoryItems((AsyncDataSource) pagingState.getValue()),
                        ModelUtils.isPlaceholderState((AsyncDataSource) pagingState.getValue()),
                        eventSink);
        // Closes the replace group opened at the start of create.
        composer.endGroup(false);
        return state;
    }
}
