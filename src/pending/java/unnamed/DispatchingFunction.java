/*
 * A single Function1 class that stands in for many one-argument callbacks. The kind fixed at
 * construction decides how invoke casts its input and what it passes to the stored callback. Most
 * kinds null-check a string, enum or list, wrap it in an event object, send it to the callback and
 * return Unit. Others build an object from the input, forward to a library helper, or return the
 * callback's own result. Any kind outside 0 to 28 goes to the default branch.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import com.telmelia.featurev2.home.calllist.CallList$ConversationState;
import com.telmelia.featurev2.home.calllist.CallList$Direction;
import com.telmelia.featurev2.home.chatlist.ChatList$ConversationState;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.api.MonitoringEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.datetime.LocalDate;

public final class DispatchingFunction implements Function1 {

    /**
     * Set once per instance; only the case table in invoke gives it meaning, so a new behavior
     * needs a number no existing case uses.
     */
    public final int kind;
    public final Function1 callback;

    public DispatchingFunction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // date and result stay null unless a case assigns them; case 6 uses that null to choose
        // between its two events.
        LocalDate date = null;
        Object result = null;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // Kinds 0 to 2 pass the callback and the builder to three different
                // DefaultRequestKt helpers and return what each one returns.
                return DefaultRequestKt.b(callback, (DefaultRequest.DefaultRequestBuilder) input);
            case 1:
                return DefaultRequestKt.c(callback, (DefaultRequest.DefaultRequestBuilder) input);
            case 2:
                return DefaultRequestKt.a(callback, (DefaultRequest.DefaultRequestBuilder) input);
            case 3: {
                DrawerValue value = (DrawerValue) input;
                // Kind 3 does not call the callback; it builds a holder from the drawer value and
                // the callback and returns that.
                return new DrawerStateHolder(value, callback);
            }
            case 4: {
                // Kinds 4 and 5 behave the same. getClass() is the null check, so a null string
                // throws NullPointerException before the callback runs, and a non-null one is sent
                // wrapped in a TextEnteredEvent.
                String s = (String) input;
                s.getClass();
                callback.invoke(new TextEnteredEvent(s));
                return Unit.INSTANCE;
            }
            case 5: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new TextEnteredEvent(s));
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 accepts a null Long: null sends ClearDateSelection, and any other value
                // is turned into a date and sent in ApplyDateSelection.
                Long value = (Long) input;
                if (value != null) {
                    long epochMillis = value;
                    // The milliseconds become an Instant and then a UTC date-time, so the same
                    // value gives the same calendar day on every device; for example 86,400,000
                    // lands exactly one day after 0.
                    date = ListUtils.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(epochMillis), TimeZoneId.UTC).getDate();
                    result = date;
                }
                // The test reads result rather than date, but both are assigned together, so the
                // two always agree.
                callback.invoke(result != null ? new ApplyDateSelection(date) : ClearDateSelection.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new TextEditedEvent(s));
                return Unit.INSTANCE;
            }
            case 8: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new UpdateLabel2(s));
                return Unit.INSTANCE;
            }
            case 9: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new TextChangedEvent(s));
                return Unit.INSTANCE;
            }
            case 10: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new UpdateFirstName(s));
                return Unit.INSTANCE;
            }
            case 11: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new TextUpdatedEvent(s));
                return Unit.INSTANCE;
            }
            case 12: {
                ObservableStringHolder holder = (ObservableStringHolder) input;
                holder.getClass();
                // Kind 12 sends no event: it reads the holder's value state as a TextFieldValue
                // and passes its current text as a plain String.
                callback.invoke(((TextFieldValue) ((MutableState2) holder.valueState).getValue()).content.text);
                return Unit.INSTANCE;
            }
            case 13: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new UpdateRoleAction(s));
                return Unit.INSTANCE;
            }
            case 14: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new UpdateLabel(s));
                return Unit.INSTANCE;
            }
            case 15: {
                String s = (String) input;
                s.getClass();
                callback.invoke(new UpdateTagQuery(s));
                return Unit.INSTANCE;
            }
            case 16: {
                String s = (String) input;
                s.getClass();
                // Kind 16 passes the checked string on unchanged.
                callback.invoke(s);
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable throwable = (Throwable) input;
                // Kind 17 hands the callback and the throwable to a helper and returns whatever it
                // returns.
                return ExceptionsConstructorKt.e(callback, throwable);
            }
            case 18: {
                DragAndDropTarget target = (DragAndDropTarget) input;
                // Kind 18 returns the callback's Boolean for the target's gestureHandler;
                // getClass() on that result makes a null answer throw NullPointerException. A
                // target of any other type goes to throwIllegalStateMessage with a fixed message.
                if (target instanceof DragGestureListener) {
                    result = (Boolean) callback.invoke(((DragGestureListener) target).gestureHandler);
                    result.getClass();
                } else {
                    ImageHelper.throwIllegalStateMessage("Node is not a GestureNode instance");
                }
                return result;
            }
            case 19: {
                // Kinds 19 to 25 each null-check their value and wrap it in its own Apply event
                // before calling back.
                CallList$Direction direction = (CallList$Direction) input;
                direction.getClass();
                callback.invoke(new ApplyCallDirection(direction));
                return Unit.INSTANCE;
            }
            case 20: {
                CallList$ConversationState state = (CallList$ConversationState) input;
                state.getClass();
                callback.invoke(new ApplyCallConversationState(state));
                return Unit.INSTANCE;
            }
            case 21: {
                TaskList$QuickFilter filter = (TaskList$QuickFilter) input;
                filter.getClass();
                callback.invoke(new ApplyTaskQuickFilter(filter));
                return Unit.INSTANCE;
            }
            case 22: {
                SerializableConfig config = (SerializableConfig) input;
                config.getClass();
                callback.invoke(new ApplyConfigSelection(config));
                return Unit.INSTANCE;
            }
            case 23: {
                ChatList$ConversationState state = (ChatList$ConversationState) input;
                state.getClass();
                callback.invoke(new ApplyChatConversationState(state));
                return Unit.INSTANCE;
            }
            case 24: {
                SerializableState state = (SerializableState) input;
                state.getClass();
                callback.invoke(new ApplyCallFilterAction(state));
                return Unit.INSTANCE;
            }
            case 25: {
                List list = (List) input;
                list.getClass();
                callback.invoke(new ApplyListSelection(list));
                return Unit.INSTANCE;
            }
            case 26: {
                String s = (String) input;
                // Kind 26 has no null check, so a null string is wrapped as it is.
                callback.invoke(new ChannelParams(s));
                return Unit.INSTANCE;
            }
            case 27:
                // Kind 27 hands the callback and the raw input to HttpClientConfig and returns its
                // result.
                return HttpClientConfig.b(callback, input);
            case 28: {
                // The list holds alternating keys and values.
                List list = (List) input;
                Map map = new LinkedHashMap();
                // An odd size is refused; an even list pairs index 0 with 1, 2 with 3 and so on.
                // Example: [a, 1, b, 2] gives {a=1, b=2} in that order, and an empty list sends an
                // empty map. Keys must be non-null Strings, and a repeated key keeps its first
                // position but takes the later value.
                if (list.size() % 2 == 0) {
                    for (int index = 0; index < list.size(); index += 2) {
                        Object key = list.get(index);
                        key.getClass();
                        map.put((String) key, list.get(index + 1));
                    }
                    result = callback.invoke(map);
                } else {
                    ImageHelper.throwIllegalStateMessage("non-zero remainder");
                }
                return result;
            }
            default:
                // Every kind not matched above, negatives included, ends up here.
                return MonitoringEvent.a(callback, input);
        }
    }
}
