/*
 * Turns one batch of state changes into a single tracing event. invoke receives a Set of
 * StateChange2 entries, looks up the Span2 tied to the stored CoroutineScope, and records every
 * collected attribute under the fixed event name "state changed". Each entry adds two attributes:
 * the stored action string, and a "state.<property>" key holding its ObservedState value as text.
 * The three fields are set once in the constructor and only read afterwards, so one instance can
 * be invoked any number of times with the same scope and action. Every arm of the switch on
 * branch, default included, runs the same steps, so the branch value does not change the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Records a "state changed" event carrying the action and the new value of every changed state.
public final class StateChangeNotifier2 implements Function1 {
    /**
     * Scope from which the span is looked up again on every invoke call. It serves no other
     * purpose here, and no span is kept between calls.
     */
    public final CoroutineScope scope;
    /**
     * Text stored under the "action" key once per change entry, so a batch of n changes repeats it
     * n times in the recorded attributes.
     */
    public final String action;
    /**
     * Picks an arm in invoke. Values 0 to 28 match a numbered case, and any other value, negative
     * ones included, falls to default; all of these arms do identical work.
     */
    public final int branch;

    /**
     * Stores the three values as given, with no null or range check. branch needs no range check
     * because invoke's default arm accepts any value.
     */
    public StateChangeNotifier2(CoroutineScope scope, String action, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.action = action;
    }

    /**
     * Runs as the Kotlin function body. The argument must be a Set whose elements are
     * StateChange2, otherwise a cast throws ClassCastException, and each arm that completes
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        // Each arm has its own copy of the body, so a change meant to apply to every branch value
        // has to be made in every arm, default included.
        switch (branch) {
            case 0: {
                // A non-Set argument fails this raw cast with ClassCastException before the span
                // lookup, so nothing is recorded for that call.
                Set set = (Set) o;
                // The span is looked up fresh on each call from the stored scope, so the event
                // lands on whatever span this lookup returns right now.
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                // Collects attributes from all entries in the set's iteration order. It starts
                // empty, so an empty set leaves it empty.
                ArrayList destination = new ArrayList<>();

                // Each element must be a StateChange2. Another type throws ClassCastException
                // partway through the loop, after earlier entries were collected but before record
                // runs, so that call records nothing.
                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    // The value is read through getValue during this loop, so the recorded text is
                    // the value at the moment invoke runs.
                    ObservedState state = it.state;
                    // property becomes the key suffix. "state.".concat throws NullPointerException
                    // if it is null, and two entries with the same property produce two attributes
                    // with the same key.
                    String property = it.property;
                    // Adds exactly two attributes per entry. listOfNotNull drops null elements,
                    // but both array elements are newly constructed, so neither is dropped.
                    // Example: action "save" with entries for "count" = 3 and "label" = null gives
                    // action=save, state.count=3, action=save, state.label=null. String.valueOf
                    // turns a null value into the text "null".
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                // Copies the list into a typed Attribute array. Passing a zero-length array lets
                // toArray allocate one of the right size, such as 4 for the two-entry example.
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // Records once per invoke call, even when the set was empty; then the array has
                // length 0 and the event carries only its name. Arrays.copyOf gives
                // buildSpanAttributes a separate array of the same length.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                // Returning inside the arm is what keeps control from falling through into the
                // next case.
                return Unit.INSTANCE;
            }

            // Same sequence as case 0: cast the set, look up the span, add two attributes per
            // entry, record once, return Unit.
            case 1: {
                // A null argument passes this cast. The span is still looked up on the next line,
                // and then the loop throws NullPointerException.
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // With three entries, this call adds six attributes, and the action text
                    // appears three times among them.
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // The event name is the fixed text "state changed" here as in every arm; only the
                // attributes differ between calls.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Matches branch 2 and behaves exactly like case 0.
            case 2: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    // A null element in the set passes this cast, but reading it.state then throws
                    // NullPointerException, so the batch is not recorded.
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // record runs only after the loop finishes without an exception, so a failing
                // entry leaves no partial event.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 3 arm. An edit to the attribute layout in another arm does not reach this
            // one.
            case 3: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // An empty property name produces the key "state." with nothing after the dot.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                // The array length is always twice the number of set entries, for example 10 for
                // five entries.
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 4 arm, same body as case 0.
            case 4: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    // getValue is called exactly once per entry, inside this loop; nothing caches
                    // the value between calls.
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // An empty set still reaches this call with a zero-length array, so each
                // successful invoke adds one event.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 5 arm, identical to case 0.
            case 5: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // Two distinct entries naming the same property both contribute, giving two
                    // attributes under one key such as state.count.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // A typed Attribute[] is needed here because its copy is passed as the varargs
                // array to buildSpanAttributes.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 6 arm, same body.
            case 6: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // The key is built by plain concatenation: property "count" gives
                    // "state.count", with no trimming or escaping of the property text.
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // The call order matters: the span was looked up before the loop, and the record
                // comes only after every entry was read.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 7 arm, same body.
            case 7: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    // The set holds each StateChange2 only once under its own equality rules, but
                    // nothing here removes entries whose properties repeat.
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // Values become text through String.valueOf, which calls toString: an Integer
                    // 3 becomes "3", and Boolean true becomes "true".
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 8 arm, same body.
            case 8: {
                Set set = (Set) o;
                // If spanFromScope throws, the loop never runs and nothing is recorded.
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                // toArray with an empty Attribute array returns a typed Attribute[] sized to the
                // list, never a shared zero-length array unless the list is empty.
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 9 arm, same body.
            case 9: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // Only state and property are read from each entry; no other part of
                    // StateChange2 affects the event.
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // One invoke yields one record call no matter how many entries the set holds.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 10 arm, same body.
            case 10: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                // Iteration follows the set's own order, and the code sorts nothing, so attribute
                // order depends on the Set implementation passed in.
                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // Arrays.copyOf makes a new array of equal length, so buildSpanAttributes never
                // receives the array built on the line above.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 11 arm, same body.
            case 11: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // A null property makes the concat below throw NullPointerException before
                    // anything is recorded.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // With a single entry, the event carries exactly two attributes: the action and
                // one state key.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 12 arm, same body.
            case 12: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    // A null state field makes getValue throw NullPointerException below, so the
                    // whole batch is dropped.
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // The same action text is sent once per entry rather than once per event, so the
                // attribute count grows with the batch.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 13 arm, same body.
            case 13: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // The "action" key is rebuilt as a new StringKey for every entry instead of
                    // being shared.
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // No filtering happens before recording, so entries whose value text is "null" are
                // recorded like any other.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 14 arm, same body.
            case 14: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // Example key for property "enabled": state.enabled, with the value text taken
                    // from getValue on the same entry.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // The attributes reach record in the same order the loop appended them.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 15 arm, same body.
            case 15: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                // An empty set skips this loop entirely, and the arm goes straight to building an
                // empty array.
                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // Two entries give four attributes here, with action at positions 0 and 2 and the
                // state keys at positions 1 and 3.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 16 arm, same body.
            case 16: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    // Reading it.state and it.property directly means both must be set on each
                    // entry for the loop to succeed.
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // The fixed event name ties this record to the other arms: every branch value
                // produces events with the same name.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 17 arm, same body.
            case 17: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // listOfNotNull returns a new two-element list each time, and addAll appends
                    // it to the end of destination.
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // Any exception from buildSpanAttributes or record propagates out of invoke, and
                // Unit is not returned.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 18 arm, same body.
            case 18: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    // A set holding a mix of StateChange2 and other objects fails at the first
                    // non-matching element it reaches in iteration order.
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // A batch of four entries reaches this call with an eight-element array.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 19 arm, same body.
            case 19: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    // The state pair comes after the action pair for each entry, so the action
                    // always sits directly before the state key it belongs to.
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // Only the attributes carry the batch contents; the name argument is the same
                // fixed text for every call.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 20 arm, same body.
            case 20: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    // The cast is checked per element, so one bad element affects only the call
                    // whose set holds it.
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // A property of "a.b" yields the key "state.a.b"; dots in the property are kept as
                // they are.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 21 arm, same body.
            case 21: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // The property text is used as given, so its case and spacing show up
                    // unchanged in the key.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // The stored action appears in every pair, so a filter on action=value matches
                // each state key of the batch.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 22 arm, same body.
            case 22: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // property is read before getValue is called, but the key and the value are
                    // built in the same statement below.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // An empty destination gives an empty array, and record still runs with the "state
                // changed" name.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

            // Branch 23 arm, same body.
            case 23: {
                Set set = (Set) o;
                Span2 span = SpanScopes.spanFromScope(scope);
                Iterable iterable = (Iterable) set;
                ArrayList destination = new ArrayList<>();

                for (Object element : iterable) {
                    StateChange2 it = (StateChange2) element;
                    ObservedState state = it.state;
                    // For an entry whose value is the string "on", the attribute is
                    // state.<property>=on, since String.valueOf returns a String argument as it
                    // is.
                    String property = it.property;
                    CollectionsKt.addAll(destination,
                            (Iterable) CollectionsKt.listOfNotNull(
                                    new Attribute[]{new Attribute(new StringKey("action"), action),
                                            new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
                }
                Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
                // Once record returns normally, this arm ends by returning Unit.INSTANCE to the
                // Kotlin caller.
                span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

                return Unit.INSTANCE;
            }

        // Branch 24 arm, same body.
        case 24: {
            Set set = (Set) o;
            Span2 span = SpanScopes.spanFromScope(scope);
            Iterable iterable = (Iterable) set;
            ArrayList destination = new ArrayList<>();

            for (Object element : iterable) {
                StateChange2 it = (StateChange2) element;
                ObservedState state = it.state;
                String property = it.property;
                // For a set of n entries, addAll runs n times, each time adding two attributes,
                // for 2n in total.
                CollectionsKt.addAll(destination,
                        (Iterable) CollectionsKt.listOfNotNull(
                                new Attribute[]{new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
            }
            Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
            // The span that receives this event was looked up once per call, before any entry was
            // read.
            span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

            return Unit.INSTANCE;
        }

        // Branch 25 arm, same body.
        case 25: {
            Set set = (Set) o;
            Span2 span = SpanScopes.spanFromScope(scope);
            Iterable iterable = (Iterable) set;
            ArrayList destination = new ArrayList<>();

            for (Object element : iterable) {
                StateChange2 it = (StateChange2) element;
                ObservedState state = it.state;
                // A null property stops the loop at this entry, and entries already collected are
                // discarded with the local list.
                String property = it.property;
                CollectionsKt.addAll(destination,
                        (Iterable) CollectionsKt.listOfNotNull(
                                new Attribute[]{new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
            }
            Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
            // The local list and arrays belong to this call alone, so separate invoke calls do not
            // share collected attributes.
            span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

            return Unit.INSTANCE;
        }

        // Branch 26 arm, same body.
        case 26: {
            Set set = (Set) o;
            Span2 span = SpanScopes.spanFromScope(scope);
            Iterable iterable = (Iterable) set;
            ArrayList destination = new ArrayList<>();

            for (Object element : iterable) {
                StateChange2 it = (StateChange2) element;
                ObservedState state = it.state;
                // Value text uses the object's own toString, so a custom value type controls how
                // it shows in the event.
                String property = it.property;
                CollectionsKt.addAll(destination,
                        (Iterable) CollectionsKt.listOfNotNull(
                                new Attribute[]{new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
            }
            Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
            // One call, one event: a batch of one hundred entries still produces a single record,
            // with two hundred attributes.
            span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

            return Unit.INSTANCE;
        }

        // Branch 27 arm, same body.
        case 27: {
            Set set = (Set) o;
            Span2 span = SpanScopes.spanFromScope(scope);
            Iterable iterable = (Iterable) set;
            ArrayList destination = new ArrayList<>();

            for (Object element : iterable) {
                StateChange2 it = (StateChange2) element;
                ObservedState state = it.state;
                String property = it.property;
                // The action pair is added even when the value text is "null", so every entry
                // always contributes exactly two attributes.
                CollectionsKt.addAll(destination,
                        (Iterable) CollectionsKt.listOfNotNull(
                                new Attribute[]{new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
            }
            Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
            // The array copy passed here has the same contents and order as the list built by the
            // loop.
            span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

            return Unit.INSTANCE;
        }

        // Branch 28 arm, the last numbered case, same body.
        case 28: {
            Set set = (Set) o;
            Span2 span = SpanScopes.spanFromScope(scope);
            Iterable iterable = (Iterable) set;
            ArrayList destination = new ArrayList<>();

            for (Object element : iterable) {
                StateChange2 it = (StateChange2) element;
                ObservedState state = it.state;
                String property = it.property;
                // Each entry's pair is added right after the previous entry's pair, so the pairs
                // stay grouped by entry.
                CollectionsKt.addAll(destination,
                        (Iterable) CollectionsKt.listOfNotNull(
                                new Attribute[]{new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
            }
            Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
            // Events from this arm cannot be told apart from those of other arms by name or
            // attribute layout.
            span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

            return Unit.INSTANCE;
        }

        // Any branch value outside 0 to 28, such as 29 or -1, lands here and gets the same result
        // as the numbered arms.
        default: {
            Set set = (Set) o;
            Span2 span = SpanScopes.spanFromScope(scope);
            Iterable iterable = (Iterable) set;
            ArrayList destination = new ArrayList<>();

            for (Object element : iterable) {
                StateChange2 it = (StateChange2) element;
                ObservedState state = it.state;
                String property = it.property;
                // The same two-attribute layout as every numbered arm: action first, then the
                // state key with its value text.
                CollectionsKt.addAll(destination,
                        (Iterable) CollectionsKt.listOfNotNull(
                                new Attribute[]{new Attribute(new StringKey("action"), action),
                                        new Attribute(new StringKey("state.".concat(property)), String.valueOf(state.getValue()))}));
            }
            Attribute[] attributes = (Attribute[]) destination.toArray(new Attribute[0]);
            // The record happens even for an empty set, matching every numbered arm.
            span.record(ContactFieldCompDefsKt.buildSpanAttributes(Arrays.copyOf(attributes, attributes.length)), "state changed");

            // Each arm, this one included, returns Unit.INSTANCE once it completes without an
            // exception.
            return Unit.INSTANCE;
        }
    }
}}
