/*
 * Turns each UI event into a traced coroutine: invoke labels the event, opens a new trace span
 * whose parent comes from the scope's current context, and launches a screen-specific body in the
 * held scope. The index fixed at construction picks which screen's body class runs. Every branch
 * hands that body the same collaborators: the action handler, the state registry, the event sink,
 * the label and the event itself. invoke returns as soon as the coroutine is launched, so the
 * event is handled asynchronously.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNotePresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNamePresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRolePresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.globalsearch.GlobalSearchPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.home.HomeFiltersStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.home.HomeScreenPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.inboxpicker.InboxPickerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.internalthread.InternalThreadPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.keypad.KeypadPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.messagecomposer.MessageComposerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.taskdetail.TaskDetailStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.taskdetail.TaskPagerStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.taskhistory.TaskHistoryPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.tasklist.GlobalTaskListPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.tasklist.TaskListStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.userdetails.UserDetailsPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A single class serves twenty screens; the branches differ only in the coroutine body class they
 * construct.
 */
public final class TraceableEventLauncher implements Function1 {
    /**
     * Values 0 to 18 each select a named screen; any other value, including negatives and 19 or
     * more, falls to the workspace conversation picker.
     */
    public final int index;
    /**
     * Every event coroutine is launched here, and its context also supplies the parent for each
     * new trace span, so cancelling this scope stops pending event handling.
     */
    public final CoroutineScope scope;
    /**
     * Passed unchanged into every coroutine body; this class never calls it directly.
     */
    public final ActionHandler actionHandler;
    /**
     * Given to each body together with the label and the event.
     */
    public final TraceableStateRegistry traceableCircuit;
    /**
     * The sink each body receives; events reach it only from inside the launched coroutine, never
     * synchronously from invoke.
     */
    public final ValueSetter eventSink;

    /**
     * The parameter order differs from the field order: index comes last here but is assigned
     * first.
     */
    public TraceableEventLauncher(CoroutineScope coroutineScope, ActionHandler actionHandler, TraceableStateRegistry traceableStateRegistry, ValueSetter valueSetter, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.actionHandler = actionHandler;
        this.traceableCircuit = traceableStateRegistry;
        this.eventSink = valueSetter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.index) {
            case 0:
                // Calling getClass on a null event throws NullPointerException before any label is
                // computed or any coroutine is launched.
                it.getClass();
                // Events that have no type label are traced under the fallback name "action".
                String typeLabel = UiUtilsKt.getTypeLabel(it);
                if (typeLabel == null) {
                    typeLabel = "action";
                }
                // The launch context is an empty context plus one new TraceSpan. The span is
                // created per event, so two quick events get two separate spans sharing one
                // parent.
                CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // DEFAULT start schedules the body at once on the scope's dispatcher, without
                // waiting for a join.
                CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                // The label appears in three argument slots and the event in two, with null in the
                // third slot; any change to this argument layout has to be repeated in all twenty
                // branches.
                BuildersKt.launch(this.scope, empty.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart, new EditContactNamePresenter$present$$inlined$traceableEventSink$2$1(typeLabel, this.actionHandler, null, typeLabel, it, this.traceableCircuit, typeLabel, it, this.eventSink));
                                break;
            // Index 1 runs the contact-note editor's body, with the same label fallback and span
            // setup as index 0.
            case 1:
                it.getClass();
                String typeLabel2 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel2 == null) {
                    typeLabel2 = "action";
                }
                CoroutineContext empty2 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart2 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty2.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart2, new EditContactNotePresenter$present$$inlined$traceableEventSink$2$1(typeLabel2, this.actionHandler, null, typeLabel2, it, this.traceableCircuit, typeLabel2, it, this.eventSink));
                                break;
            // Index 2 is the contact role editor. Each branch uses its own local names only
            // because they share the method's scope; the values are computed identically.
            case 2:
                it.getClass();
                String typeLabel3 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel3 == null) {
                    typeLabel3 = "action";
                }
                CoroutineContext empty3 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart3 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty3.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart3, new EditContactRolePresenter$present$$inlined$traceableEventSink$2$1(typeLabel3, this.actionHandler, null, typeLabel3, it, this.traceableCircuit, typeLabel3, it, this.eventSink));
                                break;
            // Index 3 is the contact tags field editor. A label of "action" here means the event
            // had no type label, not that it was an action type.
            case 3:
                it.getClass();
                String typeLabel4 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel4 == null) {
                    typeLabel4 = "action";
                }
                CoroutineContext empty4 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart4 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty4.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart4, new EditContactTagsFieldPresenter$present$$inlined$traceableEventSink$2$1(typeLabel4, this.actionHandler, null, typeLabel4, it, this.traceableCircuit, typeLabel4, it, this.eventSink));
                                break;
            // Index 4 is global search. Because each event launches independently, two rapid
            // searches can run their bodies concurrently in the scope.
            case 4:
                it.getClass();
                String typeLabel5 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel5 == null) {
                    typeLabel5 = "action";
                }
                CoroutineContext empty5 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart5 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty5.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart5, new GlobalSearchPresenter$present$$inlined$traceableEventSink$2$1(typeLabel5, this.actionHandler, null, typeLabel5, it, this.traceableCircuit, typeLabel5, it, this.eventSink));
                                break;
            // Index 5 is the global task list. This presenter's body lives in the task list
            // package, next to the index 16 producer.
            case 5:
                it.getClass();
                String typeLabel6 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel6 == null) {
                    typeLabel6 = "action";
                }
                CoroutineContext empty6 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart6 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty6.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart6, new GlobalTaskListPresenter$present$$inlined$traceableEventSink$2$1(typeLabel6, this.actionHandler, null, typeLabel6, it, this.traceableCircuit, typeLabel6, it, this.eventSink));
                                break;
            // Index 6 is the home filters state producer; unlike the presenters, it is built from
            // a produce-named body class, though its arguments are identical.
            case 6:
                it.getClass();
                String typeLabel7 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel7 == null) {
                    typeLabel7 = "action";
                }
                CoroutineContext empty7 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart7 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty7.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart7, new HomeFiltersStateProducer$produce$$inlined$traceableEventSink$2$1(typeLabel7, this.actionHandler, null, typeLabel7, it, this.traceableCircuit, typeLabel7, it, this.eventSink));
                                break;
            // Index 7 is the home screen presenter, the sibling of the index 6 filters producer.
            case 7:
                it.getClass();
                String typeLabel8 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel8 == null) {
                    typeLabel8 = "action";
                }
                CoroutineContext empty8 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart8 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty8.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart8, new HomeScreenPresenter$present$$inlined$traceableEventSink$2$1(typeLabel8, this.actionHandler, null, typeLabel8, it, this.traceableCircuit, typeLabel8, it, this.eventSink));
                                break;
            // Index 8 is the inbox picker. As in every branch, a null event never reaches this
            // point because of the getClass check.
            case 8:
                it.getClass();
                String typeLabel9 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel9 == null) {
                    typeLabel9 = "action";
                }
                CoroutineContext empty9 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart9 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty9.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart9, new InboxPickerPresenter$present$$inlined$traceableEventSink$2$1(typeLabel9, this.actionHandler, null, typeLabel9, it, this.traceableCircuit, typeLabel9, it, this.eventSink));
                                break;
            // Index 9 is the internal thread presenter.
            case 9:
                it.getClass();
                String typeLabel10 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel10 == null) {
                    typeLabel10 = "action";
                }
                CoroutineContext empty10 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart10 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty10.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart10, new InternalThreadPresenter$present$$inlined$traceableEventSink$2$1(typeLabel10, this.actionHandler, null, typeLabel10, it, this.traceableCircuit, typeLabel10, it, this.eventSink));
                                break;
            // Index 10 is the keypad. Frequent key events each create their own span and
            // coroutine, since nothing here batches or drops events.
            case 10:
                it.getClass();
                String typeLabel11 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel11 == null) {
                    typeLabel11 = "action";
                }
                CoroutineContext empty11 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart11 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty11.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart11, new KeypadPresenter$present$$inlined$traceableEventSink$2$1(typeLabel11, this.actionHandler, null, typeLabel11, it, this.traceableCircuit, typeLabel11, it, this.eventSink));
                                break;
            // Index 11 is the message composer.
            case 11:
                it.getClass();
                String typeLabel12 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel12 == null) {
                    typeLabel12 = "action";
                }
                CoroutineContext empty12 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart12 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty12.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart12, new MessageComposerPresenter$present$$inlined$traceableEventSink$2$1(typeLabel12, this.actionHandler, null, typeLabel12, it, this.traceableCircuit, typeLabel12, it, this.eventSink));
                                break;
            // Index 12 is the phone user picker.
            case 12:
                it.getClass();
                String typeLabel13 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel13 == null) {
                    typeLabel13 = "action";
                }
                CoroutineContext empty13 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart13 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty13.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart13, new PhoneUserPickerPresenter$present$$inlined$traceableEventSink$2$1(typeLabel13, this.actionHandler, null, typeLabel13, it, this.traceableCircuit, typeLabel13, it, this.eventSink));
                                break;
            // Index 13 is task detail, built from a produce-named body like indexes 6, 14, 16 and
            // 17.
            case 13:
                it.getClass();
                String typeLabel14 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel14 == null) {
                    typeLabel14 = "action";
                }
                CoroutineContext empty14 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart14 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty14.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart14, new TaskDetailStateProducer$produce$$inlined$traceableEventSink$2$1(typeLabel14, this.actionHandler, null, typeLabel14, it, this.traceableCircuit, typeLabel14, it, this.eventSink));
                                break;
            // Index 14 is the task filters producer.
            case 14:
                it.getClass();
                String typeLabel15 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel15 == null) {
                    typeLabel15 = "action";
                }
                CoroutineContext empty15 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart15 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty15.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart15, new TaskFiltersStateProducer$produce$$inlined$traceableEventSink$2$1(typeLabel15, this.actionHandler, null, typeLabel15, it, this.traceableCircuit, typeLabel15, it, this.eventSink));
                                break;
            // Index 15 is task history.
            case 15:
                it.getClass();
                String typeLabel16 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel16 == null) {
                    typeLabel16 = "action";
                }
                CoroutineContext empty16 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart16 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty16.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart16, new TaskHistoryPresenter$present$$inlined$traceableEventSink$2$1(typeLabel16, this.actionHandler, null, typeLabel16, it, this.traceableCircuit, typeLabel16, it, this.eventSink));
                                break;
            // Index 16 is the task list state producer, distinct from index 5's global task list
            // presenter.
            case 16:
                it.getClass();
                String typeLabel17 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel17 == null) {
                    typeLabel17 = "action";
                }
                CoroutineContext empty17 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart17 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty17.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart17, new TaskListStateProducer$produce$$inlined$traceableEventSink$2$1(typeLabel17, this.actionHandler, null, typeLabel17, it, this.traceableCircuit, typeLabel17, it, this.eventSink));
                                break;
            // Index 17 is the task pager producer, which shares its package with index 13.
            case 17:
                it.getClass();
                String typeLabel18 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel18 == null) {
                    typeLabel18 = "action";
                }
                CoroutineContext empty18 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart18 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty18.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart18, new TaskPagerStateProducer$produce$$inlined$traceableEventSink$2$1(typeLabel18, this.actionHandler, null, typeLabel18, it, this.traceableCircuit, typeLabel18, it, this.eventSink));
                                break;
            // Index 18 is user details, the last explicit index; 19 and above are not listed.
            case 18:
                it.getClass();
                String typeLabel19 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel19 == null) {
                    typeLabel19 = "action";
                }
                CoroutineContext empty19 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart19 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty19.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart19, new UserDetailsPresenter$present$$inlined$traceableEventSink$2$1(typeLabel19, this.actionHandler, null, typeLabel19, it, this.traceableCircuit, typeLabel19, it, this.eventSink));
                                break;
            // Catches every index not matched above, so an out-of-range index silently routes to
            // the workspace conversation picker rather than failing.
            default:
                it.getClass();
                String typeLabel20 = UiUtilsKt.getTypeLabel(it);
                if (typeLabel20 == null) {
                    typeLabel20 = "action";
                }
                CoroutineContext empty20 = EmptyCoroutineContext.INSTANCE;
                CoroutineStart coroutineStart20 = CoroutineStart.DEFAULT;
                BuildersKt.launch(this.scope, empty20.plus(new TraceSpan(TextHelpers.traceParentFrom(this.scope.getCoroutineContext()))), coroutineStart20, new WorkspaceConversationPickerPresenter$present$$inlined$traceableEventSink$2$1(typeLabel20, this.actionHandler, null, typeLabel20, it, this.traceableCircuit, typeLabel20, it, this.eventSink));
                                break;
        }
        // Reached after every branch's break, so invoke returns Unit for every index.
        return Unit.INSTANCE;
    }
}
