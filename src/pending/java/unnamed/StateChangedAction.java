/*
 * Acts as a Kotlin one-argument function that turns a set of state changes into attributes on a
 * span and records them under the event name "state changed". The scope and action are fixed at
 * construction. Each invoke call obtains a span from that scope, pairs the action with each
 * change's property and value, and records the flattened attribute array in a single call. The
 * variant number only picks a switch branch: every branch, including the default for numbers
 * outside 0 to 18, runs the same steps, so the outcome never depends on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class StateChangedAction implements Function1 {
    /**
     * Selects the switch branch in invoke. Any int is accepted, and values outside 0 to 18 fall to
     * the default branch.
     */
    public final int variant;
    /**
     * Used to obtain a span on every invoke call. It is final, so every call of this instance uses
     * the same scope.
     */
    public final CoroutineScope scope;
    /**
     * Stored as the value of the "action" attribute next to every change, so it appears once per
     * change rather than once per record.
     */
    public final String action;

    /**
     * Only stores the three values; nothing is checked, so a null scope or action is passed on to
     * invoke unchanged.
     */
    public StateChangedAction(CoroutineScope scope, String action, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.action = action;
    }
    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        String action = this.action;
        CoroutineScope scope = this.scope;
        // Every variant records the same "action" and "state.<property>" attributes.
        switch (variant) {
            case 0:
                // The element type is not checked by this cast, so a set holding other objects
                // fails only inside the loop, when an element is assigned to StateChange2.
                Set<StateChange2> stateChanges = (Set<StateChange2>) o;
                {
                    // The span is obtained from the scope on every call rather than kept in a
                    // field.
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    // Attributes pile up in the set's iteration order, so their order follows
                    // whatever order that Set implementation gives.
                    List<Attribute> attributeList = new ArrayList<>();
                    // Worked example: action "tap" with changes (color, 3) and (size, "L") gives
                    // [action=tap, state.color=3, action=tap, state.size=L], four attributes for
                    // two changes.
                    for (StateChange2 change : stateChanges) {
                        String property = change.property;
                        var state = change.state;
                        // listOfNotNull drops null entries, but both Attributes are newly
                        // constructed and so never null, so each change adds exactly two entries.
                        // A null state throws NullPointerException when getValue is called.
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    // The list is copied into an array because buildSpanAttributes takes an array.
                    // With an empty set the span is still recorded, just with no attributes.
                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    // Unit.INSTANCE stands in for a void result so the method fits Function1.
                    return Unit.INSTANCE;
                }
            // Variant 1 runs exactly the steps of variant 0. Changing one branch without the
            // others would make the recorded attributes depend on which variant the caller passed.
            case 1:
                Set<StateChange2> stateChanges2 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    // With one change (mode, true) and action "save", the list becomes
                    // [action=save, state.mode=true].
                    for (StateChange2 change : stateChanges2) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    // The event name is the same literal in every branch, so records from
                    // different variants cannot be told apart by name.
                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 2 follows the same steps. The property is joined to "state." by string
            // concatenation, so a null property is not rejected.
            case 2:
                Set<StateChange2> stateChanges3 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    // A null property yields the key "state.null", because Java's string
                    // concatenation turns null into that text.
                    for (StateChange2 change : stateChanges3) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 3, a Set holds no duplicate elements, but two distinct changes with the
            // same property each add a "state.<property>" entry, so keys can repeat.
            case 3:
                Set<StateChange2> stateChanges4 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges4) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    // For three changes the array passed on has six elements, two per change.
                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 4 the span comes from the scope captured at construction, not from any
            // scope current when invoke runs.
            case 4:
                Set<StateChange2> stateChanges5 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges5) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 5 an empty set skips the loop and leaves attributeList empty, yet the
            // span is still obtained and record is still called.
            case 5:
                Set<StateChange2> stateChanges6 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges6) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 6 reads the set only: it is neither stored nor changed, and nothing from o
            // is kept after the call.
            case 6:
                Set<StateChange2> stateChanges7 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges7) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 7 each value is turned into text with String.valueOf, so a value 42 is
            // recorded as the text 42.
            case 7:
                Set<StateChange2> stateChanges8 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges8) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 8, an exception from createSpanFromScope or getValue leaves invoke, and
            // nothing is recorded for that call, since record comes last.
            case 8:
                Set<StateChange2> stateChanges9 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges9) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 9 a new StringKey is built for every attribute, including a separate
            // "action" key for each change.
            case 9:
                Set<StateChange2> stateChanges10 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges10) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 10 worked example: five changes with action "open" give ten attributes, with
            // "open" appearing five times.
            case 10:
                Set<StateChange2> stateChanges11 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges11) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 11 returns a value that carries no data, so callers can see the effect only
            // through the recorded span.
            case 11:
                Set<StateChange2> stateChanges12 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges12) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 12 the order alternates strictly for each change: the action key first,
            // then the state key.
            case 12:
                Set<StateChange2> stateChanges13 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges13) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 13 the cast succeeds for any Set implementation, including unmodifiable
            // ones, because the set is only read.
            case 13:
                Set<StateChange2> stateChanges14 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges14) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 14 a null o passes the cast but throws NullPointerException when the loop
            // asks for its iterator, after the span has already been obtained.
            case 14:
                Set<StateChange2> stateChanges15 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges15) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 15 casts to Set<?> first and to Set<StateChange2> later. At runtime the pair
            // only checks that o is a Set, the same as the single cast in other branches.
            case 15:
                Set<?> objects = (Set<?>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);
                    // Because of generic erasure this second cast checks nothing at runtime; each
                    // element's type is checked only when the loop assigns it.
                    Set<StateChange2> stateChanges16 = (Set<StateChange2>) objects;

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges16) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // In variant 16 all attributes for one call go into a single record call, not one call
            // per change.
            case 16:
                Set<StateChange2> stateChanges17 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges17) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 17 uses the same two-step cast as variant 15, so an argument that is not a
            // Set still fails before any span is obtained.
            case 17:
                Set<?> objects2 = (Set<?>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);
                    Set<StateChange2> stateChanges18 = (Set<StateChange2>) objects2;

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges18) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // Variant 18 is the highest numbered case; 19 and above, and any negative number, go
            // to the default branch.
            case 18:
                Set<?> objects3 = (Set<?>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);
                    Set<StateChange2> stateChanges19 = (Set<StateChange2>) objects3;

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges19) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
            // The default handles every variant without a case label and records in the same way,
            // so an unexpected variant still produces a span record rather than an error.
            default:
                Set<StateChange2> stateChanges20 = (Set<StateChange2>) o;
                {
                    Span2 span = ModelUtils2.createSpanFromScope(scope);

                    List<Attribute> attributeList = new ArrayList<>();
                    for (StateChange2 change : stateChanges20) {
                        String property = change.property;
                        var state = change.state;
                        CollectionsKt.addAll(
                                attributeList,
                                CollectionsKt.listOfNotNull(
                                        new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state." + property), String.valueOf(state.getValue()))
                                )
                        );
                    }

                    // Record is the last step before returning. For example, action "close" with
                    // no changes calls it with an empty attribute array.
                    span.record(ContactFieldComposables.buildSpanAttributes(attributeList.toArray(new Attribute[]{})), "state changed");

                    return Unit.INSTANCE;
                }
        }
    }
}
