/*
 * Produces the UI state for one of five screens, picked by the constructor that set kind: global
 * or inbox task detail, global or inbox task filters, or any screen wrapped with tracing around a
 * delegate. create runs inside the current composition. Each branch opens a group with its own
 * key, ends it before returning, and keeps callbacks in remembered slots. The detail branches ask
 * a TaskDetailStateProducer for state, the filter branches ask a TaskFiltersStateProducer, and the
 * tracing branch passes its pieces to ScheduleState.traceScreenLoad.
 */
package unnamed;

import com.telmelia.featurev2.taskdetail.TaskDetailProperty;
import com.telmelia.featurev2.taskdetail.TaskDetailStateProducer;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.filters.GlobalTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.InboxTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersStateProducer;
import com.telmelia.navigation.GlobalTaskDetailScreen;
import com.telmelia.navigation.InboxTaskDetailScreen;
import com.telmelia.traceable.circuit.ScreenTraceState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskScreenComposer implements ViewFactory2 {
	/**
	 * kind decides how create casts screen, args and deps. Kinds 0 to 3 hold a navigator and a
	 * producer; kind 4 holds a tracer provider and a delegate ViewFactory2.
	 */
	public final int kind;
	public final Screen screen;
	public final Object args;
	public final Object deps;

	/**
	 * The detail and filter constructors null-check screen and navigator through getClass; the
	 * producer is stored unchecked.
	 */
	public TaskScreenComposer(GlobalTaskDetailScreen globalTaskDetailScreen, ScreenNavigator navigator, TaskDetailStateProducer taskDetailStateProducer) {
		this.kind = 0;
		globalTaskDetailScreen.getClass();
		navigator.getClass();
		this.screen = globalTaskDetailScreen;
		this.args = navigator;
		this.deps = taskDetailStateProducer;
	}

	public TaskScreenComposer(InboxTaskDetailScreen inboxTaskDetailScreen, ScreenNavigator navigator, TaskDetailStateProducer taskDetailStateProducer) {
		this.kind = 2;
		inboxTaskDetailScreen.getClass();
		navigator.getClass();
		this.screen = inboxTaskDetailScreen;
		this.args = navigator;
		this.deps = taskDetailStateProducer;
	}

	public TaskScreenComposer(GlobalTaskFiltersScreen globalTaskFiltersScreen, ScreenNavigator navigator, TaskFiltersStateProducer taskFiltersStateProducer) {
		this.kind = 1;
		globalTaskFiltersScreen.getClass();
		navigator.getClass();
		this.screen = globalTaskFiltersScreen;
		this.args = navigator;
		this.deps = taskFiltersStateProducer;
	}

	public TaskScreenComposer(InboxTaskFiltersScreen inboxTaskFiltersScreen, ScreenNavigator navigator, TaskFiltersStateProducer taskFiltersStateProducer) {
		this.kind = 3;
		inboxTaskFiltersScreen.getClass();
		navigator.getClass();
		this.screen = inboxTaskFiltersScreen;
		this.args = navigator;
		this.deps = taskFiltersStateProducer;
	}

	/**
	 * The tracing constructor null-checks only the screen.
	 */
	public TaskScreenComposer(Screen screen, Function0 tracerProvider, ViewFactory2 delegate) {
		this.kind = 4;
		screen.getClass();
		this.screen = screen;
		this.args = tracerProvider;
		this.deps = delegate;
	}

	@Override
	public final UiState create(int i, Composer composer) {
		int kind = this.kind;
		EmptyMarker empty = ComposerConstants.EMPTY;
		int recompose = 1;
		Object deps = this.deps;
		Object args = this.args;
		Screen screen = this.screen;
		// rememberedValue reads the composition's slots in call order, so each branch must call it
		// the same number of times and in the same order on every composition. EMPTY marks a slot
		// being filled for the first time.
		switch (kind) {
			case 0:
				composer.startGroup(-1046373227);
				// The global detail asks for Inbox, Conversation, Assignee and DueDate; the inbox
				// detail in case 2 omits Inbox.
				TaskDetailState globalDetailState = ((TaskDetailStateProducer) deps).produce((ScreenNavigator) args, ((GlobalTaskDetailScreen) screen).taskId, CollectionsKt.listOf(new TaskDetailProperty[]{TaskDetailProperty.Inbox, TaskDetailProperty.Conversation, TaskDetailProperty.Assignee, TaskDetailProperty.DueDate}), composer, (TaskDetailStateProducer.$stable << 9) | 384);
				composer.endGroup(false);
				return globalDetailState;
			case 1: {
				composer.startGroup(-1174492381);
				TaskFiltersStateProducer taskFiltersStateProducer = (TaskFiltersStateProducer) deps;
				ScreenNavigator navigator = (ScreenNavigator) args;
				GlobalTaskFiltersScreen filtersScreen = (GlobalTaskFiltersScreen) screen;
				List availableProperties = filtersScreen.availableProperties;
				TaskFilters appliedFilters = filtersScreen.appliedFilters;
				// The three callbacks are created on the first composition only and then reused,
				// so the producer receives the same instances on recomposition.
				Object firstValue = composer.rememberedValue();
				if (firstValue == empty) {
					firstValue = new FunctionDispatcher(7);
					composer.updateRememberedValue(firstValue);
				}
				Function1 firstCallback = (Function1) firstValue;
				Object secondValue = composer.rememberedValue();
				if (secondValue == empty) {
					secondValue = new FunctionDispatcher(8);
					composer.updateRememberedValue(secondValue);
				}
				Function1 secondCallback = (Function1) secondValue;
				Object thirdValue = composer.rememberedValue();
				if (thirdValue == empty) {
					thirdValue = new FunctionDispatcher(9);
					composer.updateRememberedValue(thirdValue);
				}
				TaskListState filtersState = taskFiltersStateProducer.produce(navigator, availableProperties, appliedFilters, firstCallback, secondCallback, (Function1) thirdValue, composer, (TaskFiltersStateProducer.$stable << 18) | 224256);
				composer.endGroup(false);
				return filtersState;
			}
			case 2:
				composer.startGroup(-1221060899);
				TaskDetailState inboxDetailState = ((TaskDetailStateProducer) deps).produce((ScreenNavigator) args, ((InboxTaskDetailScreen) screen).taskId, CollectionsKt.listOf(new TaskDetailProperty[]{TaskDetailProperty.Conversation, TaskDetailProperty.Assignee, TaskDetailProperty.DueDate}), composer, (TaskDetailStateProducer.$stable << 9) | 384);
				composer.endGroup(false);
				return inboxDetailState;
			case 3: {
				composer.startGroup(-669819491);
				TaskFiltersStateProducer taskFiltersStateProducer = (TaskFiltersStateProducer) deps;
				ScreenNavigator navigator = (ScreenNavigator) args;
				InboxTaskFiltersScreen filtersScreen = (InboxTaskFiltersScreen) screen;
				List availableProperties = filtersScreen.availableProperties;
				TaskFilters appliedFilters = filtersScreen.appliedFilters;
				Object firstValue = composer.rememberedValue();
				if (firstValue == empty) {
					firstValue = new ScreenRouteMapper(3);
					composer.updateRememberedValue(firstValue);
				}
				Function1 firstCallback = (Function1) firstValue;
				// These bits decide whether this composer changed. For i = 0 the result is 6,
				// above 4, so composer.changed(this) decides. For i = 4 the result is 2, but (i &
				// 6) == 4 marks it changed. For i = 2 the result is 4 and (i & 6) is 2, so it
				// counts as unchanged.
				int changedBits = (i & 14) ^ 6;
				boolean thisChanged = changedBits > 4 && composer.changed(this) || (i & 6) == 4;
				Object secondValue = composer.rememberedValue();
				// The second and third callbacks capture this, so they are rebuilt when it
				// changes. The first callback is built from a constant only and is kept.
				if (thisChanged || secondValue == empty) {
					secondValue = new PickerScreenFactory(this, 0);
					composer.updateRememberedValue(secondValue);
				}
				Function1 secondCallback = (Function1) secondValue;
				boolean thisChangedAgain = changedBits > 4 && composer.changed(this) || (i & 6) == 4;
				Object thirdValue = composer.rememberedValue();
				if (thisChangedAgain || thirdValue == empty) {
					thirdValue = new PickerScreenFactory(this, 1);
					composer.updateRememberedValue(thirdValue);
				}
				TaskListState filtersState = taskFiltersStateProducer.produce(navigator, availableProperties, appliedFilters, firstCallback, secondCallback, (Function1) thirdValue, composer, (TaskFiltersStateProducer.$stable << 18) | 3072);
				composer.endGroup(false);
				return filtersState;
			}
			default: {
				composer.startGroup(864160718);
				// Falls back to UnknownScreen when nameOf yields null. The label names the span
				// and is passed to traceScreenLoad.
				String typeLabel = ScreenTraceUtils.nameOf(screen);
				if (typeLabel == null) {
					typeLabel = "UnknownScreen";
				}
				Object[] inputs = new Object[0];
				Object stateFactory = composer.rememberedValue();
				if (stateFactory == empty) {
					stateFactory = new CaseSupplier(12);
					composer.updateRememberedValue(stateFactory);
				}
				ScreenTraceState traceState = (ScreenTraceState) SaveableState.rememberSaveable(inputs, (Function0) stateFactory, composer, 48);
				// The tracer provider is invoked only on the first composition; later compositions
				// reuse the stored Tracer.
				Object tracerValue = composer.rememberedValue();
				if (tracerValue == empty) {
					tracerValue = (Tracer) ((Function0) args).invoke();
					composer.updateRememberedValue(tracerValue);
				}
				Tracer tracer = (Tracer) tracerValue;
				boolean isOverlay = screen instanceof OverlayScreen;
				Object spanValue = composer.rememberedValue();
				// The span is resolved, configured and started once; recompositions reuse the same
				// started span.
				if (spanValue == empty) {
					SpanBuilder spanBuilder = tracer.resolve(typeLabel);
					// only overlays keep the current span as parent
					if (!isOverlay) {
						spanBuilder.delegate.setNoParent();
					}
					// Attributes from argsAttributes(screen, "screen.args") are copied onto the
					// span before it starts.
					SpanAttributes.putAll(spanBuilder, ScreenTraceUtils.argsAttributes(screen, "screen.args"));
					spanValue = spanBuilder.start();
					composer.updateRememberedValue(spanValue);
				}
				TraceSpan traceSpan = (TraceSpan) spanValue;
				Object endedValue = composer.rememberedValue();
				// endedState starts as false and is kept across compositions.
				if (endedValue == empty) {
					endedValue = androidx.compose.runtime.f.j(Boolean.FALSE);
					composer.updateRememberedValue(endedValue);
				}
				ObservableState endedState = (MutableObservableState) endedValue;
				// While endedState is false, endAction runs through runOnComposition. It is
				// rebuilt whenever a different span instance is seen.
				if (!(Boolean) endedState.getValue()) {
					composer.startGroup(179131288);
					boolean spanChanged = composer.changedInstance(traceSpan);
					Object endAction = composer.rememberedValue();
					if (spanChanged || endAction == empty) {
						endAction = new TraceCompletionLambda(4, traceSpan, endedState);
						composer.updateRememberedValue(endAction);
					}
					ComposeEffects.runOnComposition((Function0) endAction, composer);
					composer.endGroup(false);
				} else {
					// This empty group with its own key keeps the group structure matching when
					// the action is not scheduled.
					composer.startGroup(179250452);
					composer.endGroup(false);
				}
				Object mapperValue = composer.rememberedValue();
				if (mapperValue == empty) {
					mapperValue = new ResultMapper3(24);
					composer.updateRememberedValue(mapperValue);
				}
				Function1 resultMapper = (Function1) mapperValue;
				Object saverValue = composer.rememberedValue();
				if (saverValue == empty) {
					saverValue = new KeyedSaver(17);
					composer.updateRememberedValue(saverValue);
				}
				Function2 keyedSaver = (Function2) saverValue;
				// Same changed-bits test as in case 3, written as an int: recompose (1) when this
				// changed, otherwise 0.
				int thisChanged = (((i & 14) ^ 6) <= 4 || !composer.changed(this)) && (i & 6) != 4 ? 0 : recompose;
				Object dispatcherValue = composer.rememberedValue();
				if (thisChanged != 0 || dispatcherValue == empty) {
					dispatcherValue = new DispatchingFunction3(this, 26);
					composer.updateRememberedValue(dispatcherValue);
				}
				// The final lambda captures the label, span, tracer, saved trace state and this.
				// traceScreenLoad returns the UiState handed back to the caller.
				UiState uiState = (UiState) ScheduleState.traceScreenLoad(typeLabel, null, tracer, traceSpan, resultMapper, keyedSaver, (Function1) dispatcherValue, new ImageLambda(typeLabel, traceSpan, tracer, traceState, this, 28), composer, 221232, 0);
				composer.endGroup(false);
				return uiState;
			}
		}
	}
}
