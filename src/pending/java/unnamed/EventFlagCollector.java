/*
 * Collects interaction events from a flow and keeps the ones of three kinds in a shared LayerList.
 * After each event it publishes a bit mask of the kinds present to the StateSink. Four wrapper
 * event types remove the event they carry from the list. The mask is rebuilt from the whole list
 * on every emit rather than adjusted per event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlagCollector implements FlowCollector {
    public final LayerList buffer;
    public final StateSink stateSink;
    public EventFlagCollector(LayerList buffer, StateSink stateSink) {
        this.buffer = buffer;
        this.stateSink= stateSink;
    }
    @Override
    public final Object emit(Object value, Continuation continuation) {
        ActionBase event = (ActionBase) value;
        boolean impressionEvent = event instanceof PressStartEvent;
        LayerList buffer = this.buffer;
        // Events matching none of these types leave the list unchanged, but the mask below is
        // still recomputed and written.
        if (impressionEvent || (event instanceof FocusStartEvent) || (event instanceof ContactRepository)) {
            buffer.add(event);
        }
        else if (event instanceof DelegatingWrapper2) {buffer.remove(((DelegatingWrapper2) event).delegate);}
        else if (event instanceof DelegatingProvider2) {buffer.remove(((DelegatingProvider2) event).delegate);}
        else if (event instanceof ConversationRequestWrapper) {buffer.remove(((ConversationRequestWrapper) event).request);}
        else if (event instanceof SingleFieldWrapper) {buffer.remove(((SingleFieldWrapper) event).source);}
        // The loop reads the backing array up to size. For example, a PressStartEvent plus a
        // ContactRepository give 2 | 4 = 6, and an empty list gives 0.
        Object[] array = buffer.content;
        int size = buffer.size;
        int flags1 = 0;
        for (int i = 0; i<size; i++) {
            ActionBase object = (ActionBase) array[i];
            StateSink writer = this.stateSink;
            if (object instanceof PressStartEvent) {
                writer.getClass();
                flags1|= 2;
            }
            else if (object instanceof FocusStartEvent) {
                writer.getClass();
                flags1|= 1;
            }
            else if (object instanceof ContactRepository) {
                writer.getClass();
                flags1|= 4;
            }
        }
        StateSink writer = this.stateSink;
        writer.flagState.setIntValue(flags1);
        return Unit.INSTANCE;
    }
}
