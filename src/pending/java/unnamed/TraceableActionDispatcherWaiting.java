/*
 * Launches, for each dispatcher index other than 2, the traced event handler of one presenter or
 * state producer. Each case null-checks the action and labels it with UiUtilsKt.getTypeLabel,
 * falling back to "action". It then builds a TraceSpan from TextHelpers.createParentTrace applied
 * to the scope's context and launches the handler coroutine in the dispatcher's scope. Every case
 * hands its handler the same nine constructor arguments drawn from the dispatcher's fields, so the
 * cases differ only in the handler class. Indices 0, 1 and 3 to 28 have their own cases, and
 * default takes any other value.
 */
package unnamed;

/*
 * TraceableActionDispatcher cases that wait: the class in the build holds case 2, the battery
 * prompt's traced event handler. These are its other cases and the imports of their handlers, the
 * compiled `$present$$inlined$traceableEventSink$2$1` (or `$produce$...`) coroutine classes of
 * twenty-nine presenters and state producers, which no file holds; build/unnamed-pending.txt
 * names them.
 */

import com.telmelia.featurev2.alerts.AlertListPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.bulkselection.BulkSelectionStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.calldiagnostics.CallDiagnosticsPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.callflowlist.CallFlowsListPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.ContactDetailsPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotesStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactlist.ContactListPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactlist.filters.AccessFilterPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactlist.filters.CompanyFilterPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactlist.filters.ContactFiltersPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactlist.filters.ContactTagFilterPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.contactpicker.ContactPickerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.conversation.ConversationPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.conversation.ConversationTaskListPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.conversationpicker.ConversationPickerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.datepicker.DatePickerPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.directconversation.DirectConversationPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.home.CallTagFilterPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.home.calllist.CallListStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.home.chatlist.ChatListStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.messagecomposer.composertext.ComposerTextStateProducer$produce$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.settingsdevice.DeviceSettingsPresenter$present$$inlined$traceableEventSink$2$1;
import com.telmelia.featurev2.taskcreate.CreateTaskPresenter$present$$inlined$traceableEventSink$2$1;

            /**
             * Index 0 runs AccessFilterPresenter's handler; the indices follow the alphabetical
             * order of the handler class names (AccessFilter 0, AlertList 1, BatteryPrompt 2,
             * BulkSelection 3), and each caller building a dispatcher must pass the index that
             * matches its presenter.
             */
            case 0: {
                // Kept only for its effect: a null action throws NullPointerException here, before
                // any label is computed or coroutine launched.
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                // Only null triggers the fallback to the fixed string "action", so the handler
                // never receives null in any of its three label arguments.
                if (label == null) {
                    label = "action";
                }
                // EmptyCoroutineContext.plus returns its argument unchanged, so the context given
                // to launch is only the new TraceSpan, which launch layers over the scope's
                // context.
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new AccessFilterPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                // invoke returns as soon as the coroutine is launched and never waits for the
                // handler; an exception thrown inside the handler goes to the scope's Job or
                // exception handler, not to the caller of invoke.
                return Unit.INSTANCE;
            }
            /**
             * Index 1 runs AlertListPresenter's handler; in name order it sits just before the
             * battery prompt at index 2.
             */
            case 1: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // The nine arguments and their order (label three times, action twice, null third)
                // are the same in every case, so a change to the handler constructors has to be
                // made in each case alike.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new AlertListPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 3 runs BulkSelectionStateProducer's handler, a $produce$ class; state
             * producers are dispatched exactly like presenters.
             */
            case 3: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // CoroutineStart.DEFAULT schedules the coroutine on the scope's dispatcher at
                // once; it is not lazy, so nothing has to call start() on the returned Job, which
                // is discarded.
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new BulkSelectionStateProducer$produce$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 4 runs CallDiagnosticsPresenter's handler.
             */
            case 4: {
                action.getClass();
                // Unlike index 2, which takes the class's simple name through Kotlin reflection,
                // these cases pass the action itself to UiUtilsKt.getTypeLabel.
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CallDiagnosticsPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 5 runs CallFlowsListPresenter's handler; CallFlowsList sorts before CallList
             * because F precedes L, which is why it holds the lower index.
             */
            case 5: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CallFlowsListPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 6 runs CallListStateProducer's handler, another $produce$ class.
             */
            case 6: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                // The scope's context is read on every invoke and given to
                // TextHelpers.createParentTrace, whose result is the argument of the TraceSpan
                // added to the launch context.
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CallListStateProducer$produce$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 7 runs CallTagFilterPresenter's handler.
             */
            case 7: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // If the scope is already cancelled, launch still returns, but a DEFAULT-started
                // coroutine whose Job is cancelled before it starts never runs its body, so the
                // action has no effect while invoke still returns Unit.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CallTagFilterPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 8 runs ChatListStateProducer's handler.
             */
            case 8: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                // For example, when getTypeLabel returns null for an action, the handler is
                // started with "action" in all three label slots.
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ChatListStateProducer$produce$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 9 runs CompanyFilterPresenter's handler; the numbering ignores packages, so
             * the contact list filters sit apart at 0, 9, 13, 17 and 22.
             */
            case 9: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CompanyFilterPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 10 runs ComposerTextStateProducer's handler.
             */
            case 10: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // The Job returned by launch is dropped, so this class keeps no handle to cancel
                // or join a running handler; from here, only cancelling the scope stops it.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ComposerTextStateProducer$produce$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 11 runs ContactDetailsPresenter's handler, the first of seven Contact-prefixed
             * classes at indices 11 to 17.
             */
            case 11: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactDetailsPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 12 runs ContactFieldsStateProducer's handler.
             */
            case 12: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                // The label is computed afresh for each action, so actions of different types sent
                // through one dispatcher each get their own label.
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactFieldsStateProducer$produce$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 13 runs ContactFiltersPresenter's handler.
             */
            case 13: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // Each invoke makes its own TraceSpan object, so no span is shared between two
                // actions, even ones dispatched back to back.
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactFiltersPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 14 runs ContactListPresenter's handler.
             */
            case 14: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // Each invoke starts a separate coroutine, and nothing here orders or merges them,
                // so two quick actions may run their handlers at the same time, depending on the
                // scope's dispatcher.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactListPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 15 runs ContactNotesStateProducer's handler.
             */
            case 15: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // stateHolder, circuit and eventSink are the dispatcher's own fields, so every
                // action sent through one dispatcher reaches its handler with the same three
                // objects.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactNotesStateProducer$produce$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 16 runs ContactPickerPresenter's handler.
             */
            case 16: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                // The TraceSpan is built before launch and placed in the coroutine's context, so
                // it is already present when the handler starts running.
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactPickerPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 17 runs ContactTagFilterPresenter's handler, the last Contact-prefixed class.
             */
            case 17: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // The action is passed as a plain Object and the dispatcher does no type check of
                // its own before handing it over.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ContactTagFilterPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 18 runs ConversationPickerPresenter's handler; it sorts before
             * ConversationPresenter at 19 because i precedes r.
             */
            case 18: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // The handler class is chosen by caseIndex alone, so the action's type plays no
                // part in routing; only the label is taken from it.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ConversationPickerPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 19 runs ConversationPresenter's handler.
             */
            case 19: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                // parent is the scope's whole context, not only its Job, and all of it is handed
                // to createParentTrace.
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ConversationPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 20 runs ConversationTaskListPresenter's handler.
             */
            case 20: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // eventSink is passed as the MutableState object itself, not its current value, so
                // the handler receives the state holder rather than a snapshot read here.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new ConversationTaskListPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 21 runs CreateTaskPresenter's handler; CreateTask precedes CreatorFilter at 22
             * because e precedes o at their sixth letter.
             */
            case 21: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                // Only null is replaced; a blank label from getTypeLabel is passed on unchanged.
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CreateTaskPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 22 runs CreatorFilterPresenter's handler.
             */
            case 22: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // If constructing the handler object throws, launch is never called and the
                // exception leaves invoke directly, unlike a failure inside the running handler.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new CreatorFilterPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 23 runs DatePickerPresenter's handler.
             */
            case 23: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                // The added context holds only the TraceSpan, so the launched coroutine otherwise
                // inherits the scope's dispatcher and becomes a child of the scope's Job.
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new DatePickerPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 24 runs DeviceSettingsPresenter's handler; it shares the settingsdevice
             * package with the battery prompt at index 2, yet the two indices lie far apart
             * because numbering follows class names.
             */
            case 24: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new DeviceSettingsPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 25 runs DirectConversationPresenter's handler; its name starts with D, so it
             * is numbered apart from ConversationPresenter at 19.
             */
            case 25: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // The handler coroutine is a child of the scope, so cancelling the scope also
                // cancels a handler still running for this index.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new DirectConversationPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 26 runs EditContactAccessPresenter's handler, the first of four
             * EditContact-prefixed classes, held by 26, 27, 28 and the default.
             */
            case 26: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new EditContactAccessPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 27 runs EditContactCompanyPresenter's handler.
             */
            case 27: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new EditContactCompanyPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Index 28, the highest explicit case, runs EditContactDateFieldPresenter's handler;
             * any larger index falls through to default.
             */
            case 28: {
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new EditContactDateFieldPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
            /**
             * Any index not matched above, for example 29 or -1, runs EditContactFieldPresenter's
             * handler, so an out-of-range index still launches a coroutine.
             */
            default: {
                // The default case keeps the same null check, so a null action throws here too,
                // whatever the index.
                action.getClass();
                String label = UiUtilsKt.getTypeLabel(action);
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(TextHelpers.createParentTrace(parent))),
                        start,
                        new EditContactFieldPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                // Every case, the default included, ends by returning Unit.INSTANCE, so invoke's
                // result never depends on the index.
                return Unit.INSTANCE;
            }
