/*
 * Fills the Extras it is invoked with using the attributes of one ActionEvent. Both branches add
 * the action itself, its id, its name under two keys, the elapsed time under two keys, its tags
 * and its properties. Kind 0 also writes the event's result as text, and every other kind omits
 * it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionEventAttributesWriter implements Function1 {
    public final int kind;
    public final ActionEvent event;
    public final long elapsedTimeMillis;

    /**
     * The constructor takes the event, then the time, then the kind, an order unlike the field
     * order.
     */
    public ActionEventAttributesWriter(ActionEvent actionEvent, long elapsedTimeMillis, int kind) {
        this.kind = kind;
        this.event = actionEvent;
        this.elapsedTimeMillis = elapsedTimeMillis;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        long elapsedTimeMillis = this.elapsedTimeMillis;
        ActionEvent event = this.event;
        Extras extras = (Extras) o;
        // Kind 0 also records the action's result.
        switch (kind) {
            case 0:
                {
                    PerformanceAction action = event.action;
                    extras.addAction(action);
                    String actionId = action.id;
                    ActionAttributes attributes = action.attributes;
                    extras.put("performance_action_id", actionId);
                    String name = action.name;
                    extras.put("name", name);
                    extras.put("action_name", name);
                    // Both duration keys get the same decimal text, so an elapsed time of 1500
                    // becomes "1500" under each.
                    extras.put("duration", String.valueOf(elapsedTimeMillis));
                    extras.put("elapsed_time_millis", String.valueOf(elapsedTimeMillis));
                    Object result = event.result;
                    String resultText;
                    // A null result, or a toString that returns null, is written as an empty
                    // string, so kind 0 always sets action_result_data.
                    if (result == null || (resultText = result.toString()) == null) {
                        resultText = "";
                    }
                    extras.put("action_result_data", resultText);
                    // Tags and property entries are cast as they are read, so a non-String tag,
                    // key or value raises ClassCastException partway through, after the fixed keys
                    // are already written.
                    for (String tag : (Set<String>) attributes.tags) {
                        extras.tags.add(tag);
                    }
                    // Properties go in after the fixed keys, so a property named like a fixed key
                    // is the later put for that key.
                    for (Map.Entry entry : (Set<Map.Entry>) attributes.properties.entrySet()) {
                        extras.put((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PerformanceAction action = event.action;
                    extras.addAction(action);
                    extras.put("performance_action_id", action.id);
                    String name = action.name;
                    extras.put("name", name);
                    extras.put("action_name", name);
                    extras.put("duration", String.valueOf(elapsedTimeMillis));
                    extras.put("elapsed_time_millis", String.valueOf(elapsedTimeMillis));
                    ActionAttributes attributes = action.attributes;
                    for (String tag : (Set<String>) attributes.tags) {
                        extras.tags.add(tag);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) attributes.properties.entrySet()) {
                        extras.put((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
