/*
 * One Function1 class whose kind, fixed at construction, selects among thirty small callbacks.
 * They tag analytics events or set a source property on them, read distinct work spec ids from a
 * SystemIdInfo table, build TLS settings, return fixed screen or action names, extract item keys,
 * or map a throwable to a destination held in DestinationRegistry. Several kinds share the same
 * body. A few only null-check or unbox the argument and return Unit.
 */
package unnamed;

import io.ktor.network.tls.TLSCommonKt;
import io.ktor.network.tls.TLSConfigBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction8 implements Function1 {
    /**
     * Cases run from 0 to 28. Any other value runs the default, which expects an
     * AssigneeSelection.
     */
    public final int kind;

    public DispatchFunction8(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object arg = obj;
        int i = this.kind;
        switch (i) {
            case 0:
                AnalyticsEvent track = (AnalyticsEvent) arg;
                // getClass is only a null check. Kinds 0 to 3 are identical: each adds the same
                // tag to the event's tags collection.
                track.getClass();
                track.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 1:
                AnalyticsEvent track2 = (AnalyticsEvent) arg;
                track2.getClass();
                track2.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 2:
                AnalyticsEvent track3 = (AnalyticsEvent) arg;
                track3.getClass();
                track3.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 3:
                AnalyticsEvent track4 = (AnalyticsEvent) arg;
                track4.getClass();
                track4.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 4:
                SqlDatabase dataDatabase = (SqlDatabase) arg;
                dataDatabase.getClass();
                // DISTINCT keeps each work spec id once; the list follows the order the query
                // returns rows.
                SqlStatement statement = dataDatabase.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList string = new ArrayList();
                    // step moves to the next row and returns false after the last one, so an empty
                    // table yields an empty list.
                    while (statement.step()) {
                        string.add(statement.getString(0));
                    }
                    return string;
                } finally {
                    // Runs whether the loop finishes or step or getString throws, so the statement
                    // is closed on every path.
                    statement.close();
                }
            case 5:
                // Kinds 5 and 6 hand the TLS config builder to two library helpers and return
                // whatever they produce.
                return TLSCommonKt.a((TLSConfigBuilder) arg);
            case 6:
                return TLSCommonKt.b((TLSConfigBuilder) arg);
            case 7:
                // Kinds 7 to 11 and 27 use the argument only for a null check and return a fixed
                // name.
                arg.getClass();
                return "Cancel";
            case 8:
                arg.getClass();
                return "ConfirmSelection";
            case 9:
                arg.getClass();
                return "Retry";
            case 10:
                arg.getClass();
                return "SearchTag";
            case 11:
                arg.getClass();
                return "ToggleTag";
            case 12:
                ((Float) arg).floatValue();
                return Unit.INSTANCE;
            case 13:
                ((UiEvent) arg).getClass();
                return Unit.INSTANCE;
            case 14:
                KeyedItem item = (KeyedItem) arg;
                item.getClass();
                // Kinds 14 and 28 return the key of a KeyedItem or ItemState after a null check.
                return item.key;
            case 15:
                ((AnalyticsEvent) arg).setProperty("source", "task_detail");
                return Unit.INSTANCE;
            case 16:
                Throwable throwable = (Throwable) arg;
                // Kinds 16 to 22 ignore the throwable and read a destination through getValue on
                // each call. For example, kinds 17 and 18 both yield failureDestination, and kinds
                // 21 and 22 both yield defaultDestination.
                return (Destination) DestinationRegistry.errorDestination.getValue();
            case 17:
                Throwable throwable2 = (Throwable) arg;
                return (Destination) DestinationRegistry.failureDestination.getValue();
            case 18:
                Throwable throwable3 = (Throwable) arg;
                return (Destination) DestinationRegistry.failureDestination.getValue();
            case 19:
                Throwable throwable4 = (Throwable) arg;
                return (Destination) DestinationRegistry.fallbackDestination.getValue();
            case 20:
                Throwable throwable5 = (Throwable) arg;
                return (Destination) DestinationRegistry.fallbackDestination.getValue();
            case 21:
                Throwable throwable6 = (Throwable) arg;
                return (Destination) DestinationRegistry.defaultDestination.getValue();
            case 22:
                Throwable throwable7 = (Throwable) arg;
                return (Destination) DestinationRegistry.defaultDestination.getValue();
            case 23:
                ((AnalyticsEvent) arg).setProperty("source", "task_detail");
                return Unit.INSTANCE;
            case 24:
                ((AnalyticsEvent) arg).setProperty("source", "task_detail");
                return Unit.INSTANCE;
            case 25:
                ((AnalyticsEvent) arg).setProperty("source", "task_detail");
                return Unit.INSTANCE;
            case 26:
                ((Long) arg).longValue();
                return Unit.INSTANCE;
            case 27:
                arg.getClass();
                return "TaskHistoryScreen";
            case 28:
                ItemState itemState = (ItemState) arg;
                itemState.getClass();
                return itemState.key;
            default:
                ((AssigneeSelection) arg).getClass();
                return Unit.INSTANCE;
        }
    }
}
