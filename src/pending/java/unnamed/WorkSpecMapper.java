/*
 * Bundles several one-argument functions around one stored int, with the constructor's second int
 * choosing the branch. Five branches do small integer arithmetic or comparisons on the input. Two
 * pass the input and a float derived from the int to f.x, and one hands the int and a frame to a
 * WebSocket deflate config call. The default runs a workspec query on a Connection2 and maps every
 * row into a WorkInfoRecord.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo$State;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;
    /**
     * The only per-instance data. Its meaning depends on the branch: a constant result, an offset,
     * a factor, a comparison value or a row limit.
     */
    public final int argument;

    public /* synthetic */ WorkSpecMapper(int i, int i2) {
        this.$r8$classId = i2;
        this.argument = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool;
        switch (this.$r8$classId) {
            // The input is unboxed only through the Integer cast, which throws on null or a
            // non-Integer. The stored argument is returned regardless.
            case 0:
                ((Integer) obj).intValue();
                return Integer.valueOf(this.argument);
            case 1:
                // Offsets the item's index by the argument; for example, index 7 with argument 3
                // gives 4.
                return Integer.valueOf(((LazyListMeasuredItem2) obj).index - this.argument);
            case 2:
                // Integer division truncates before scaling. Input 25 with argument 4 gives 25 /
                // 10 = 2, then 8, and inputs 20 through 29 all map to 8.
                return Integer.valueOf((this.argument * (((Integer) obj).intValue() / 10)));
            case 3:
                // Same steps with the sign flipped. Input 25 with argument 4 gives -8, and input
                // -25 gives -2 * -4 = 8, since division truncates toward zero.
                return Integer.valueOf(((Integer) obj).intValue() / 10 * (-this.argument));
            case 4:
                // True only when the input equals the argument.
                return Boolean.valueOf(this.argument == ((Integer) obj).intValue());
            case 5:
                // The int is widened to float before adding, so argument 3 sends 4.0.
                androidx.compose.ui.semantics.f.x((bvd) obj, this.argument + 1.0f);
                return Unit.INSTANCE;
            case 6:
                // Argument 3 here sends 15.0.
                androidx.compose.ui.semantics.f.x((bvd) obj, 12.0f + this.argument);
                return Unit.INSTANCE;
            case 7:
                return WebSocketDeflateExtension.Config.d(this.argument, (Frame) obj);
            default:
                Connection2 connection2 = (Connection2) obj;
                connection2.getClass();
                int i = this.argument;
                // Selects rows with state 0 and schedule_requested_at -1, lowest last_enqueue_time
                // first. The limit is the argument minus the count of rows that already have a
                // schedule request, no content URI triggers and a state outside 2, 3 and 5. MAX
                // keeps the limit from going negative: argument 20 with 15 such rows returns up to
                // 5, and with 25 such rows the limit is 0 and the list is empty.
                SqlStatement prepare = connection2.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // The single placeholder, bound to the argument, is the cap inside the LIMIT
                    // subquery.
                    prepare.bindLong(1, i);
                    // Column positions are looked up by name once, before iterating, and reused
                    // for every row.
                    int columnIndexOrThrow = UiHelpers6.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = UiHelpers6.getColumnIndexOrThrow(prepare, "state");
                    int columnIndexOrThrow3 = UiHelpers6.getColumnIndexOrThrow(prepare, "worker_class_name");
                    int columnIndexOrThrow4 = UiHelpers6.getColumnIndexOrThrow(prepare, "input_merger_class_name");
                    int columnIndexOrThrow5 = UiHelpers6.getColumnIndexOrThrow(prepare, "input");
                    int columnIndexOrThrow6 = UiHelpers6.getColumnIndexOrThrow(prepare, "output");
                    int columnIndexOrThrow7 = UiHelpers6.getColumnIndexOrThrow(prepare, "initial_delay");
                    int columnIndexOrThrow8 = UiHelpers6.getColumnIndexOrThrow(prepare, "interval_duration");
                    int columnIndexOrThrow9 = UiHelpers6.getColumnIndexOrThrow(prepare, "flex_duration");
                    int columnIndexOrThrow10 = UiHelpers6.getColumnIndexOrThrow(prepare, "run_attempt_count");
                    int columnIndexOrThrow11 = UiHelpers6.getColumnIndexOrThrow(prepare, "backoff_policy");
                    int columnIndexOrThrow12 = UiHelpers6.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
                    int columnIndexOrThrow13 = UiHelpers6.getColumnIndexOrThrow(prepare, "last_enqueue_time");
                    int columnIndexOrThrow14 = UiHelpers6.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
                    int columnIndexOrThrow15 = UiHelpers6.getColumnIndexOrThrow(prepare, "schedule_requested_at");
                    int columnIndexOrThrow16 = UiHelpers6.getColumnIndexOrThrow(prepare, "run_in_foreground");
                    int columnIndexOrThrow17 = UiHelpers6.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
                    int columnIndexOrThrow18 = UiHelpers6.getColumnIndexOrThrow(prepare, "period_count");
                    int columnIndexOrThrow19 = UiHelpers6.getColumnIndexOrThrow(prepare, "generation");
                    int columnIndexOrThrow20 = UiHelpers6.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
                    int columnIndexOrThrow21 = UiHelpers6.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
                    int columnIndexOrThrow22 = UiHelpers6.getColumnIndexOrThrow(prepare, "stop_reason");
                    int columnIndexOrThrow23 = UiHelpers6.getColumnIndexOrThrow(prepare, "trace_tag");
                    int columnIndexOrThrow24 = UiHelpers6.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
                    int columnIndexOrThrow25 = UiHelpers6.getColumnIndexOrThrow(prepare, "required_network_type");
                    int columnIndexOrThrow26 = UiHelpers6.getColumnIndexOrThrow(prepare, "required_network_request");
                    int columnIndexOrThrow27 = UiHelpers6.getColumnIndexOrThrow(prepare, "requires_charging");
                    int columnIndexOrThrow28 = UiHelpers6.getColumnIndexOrThrow(prepare, "requires_device_idle");
                    int columnIndexOrThrow29 = UiHelpers6.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
                    int columnIndexOrThrow30 = UiHelpers6.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
                    int columnIndexOrThrow31 = UiHelpers6.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
                    int columnIndexOrThrow32 = UiHelpers6.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
                    int columnIndexOrThrow33 = UiHelpers6.getColumnIndexOrThrow(prepare, "content_uri_triggers");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances to the next row, and the loop ends when step returns
                    // false, so a query with no rows yields an empty list.
                    while (prepare.step()) {
                        String string = prepare.getString(columnIndexOrThrow);
                        // Integer columns are read as long and narrowed with a cast; coded columns
                        // are then turned into enums through RoomConvertersKt.
                        int i2 = (int) prepare.getLong(columnIndexOrThrow2);
                        WorkInfo$State workInfo$State = RoomConvertersKt.toWorkState(i2);
                        String string2 = prepare.getString(columnIndexOrThrow3);
                        String string3 = prepare.getString(columnIndexOrThrow4);
                        DataMap dataMap = DataMap.EMPTY;
                        // Input and output are stored as blobs and decoded into DataMap values.
                        DataMap fromByteArray = ViewUtils2.fromByteArray(prepare.getBlob(columnIndexOrThrow5));
                        DataMap fromByteArray2 = ViewUtils2.fromByteArray(prepare.getBlob(columnIndexOrThrow6));
                        long j = prepare.getLong(columnIndexOrThrow7);
                        long j2 = prepare.getLong(columnIndexOrThrow8);
                        long j3 = prepare.getLong(columnIndexOrThrow9);
                        int i3 = (int) prepare.getLong(columnIndexOrThrow10);
                        BackoffPolicy backoffPolicy = RoomConvertersKt.toBackoffPolicy((int) prepare.getLong(columnIndexOrThrow11));
                        long j4 = prepare.getLong(columnIndexOrThrow12);
                        long j5 = prepare.getLong(columnIndexOrThrow13);
                        long j6 = prepare.getLong(columnIndexOrThrow14);
                        long j7 = prepare.getLong(columnIndexOrThrow15);
                        // Flags are stored as integers, and any non-zero value counts as true.
                        boolean z = ((int) prepare.getLong(columnIndexOrThrow16)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = RoomConvertersKt.toOutOfQuotaPolicy((int) prepare.getLong(columnIndexOrThrow17));
                        int i4 = (int) prepare.getLong(columnIndexOrThrow18);
                        int i5 = (int) prepare.getLong(columnIndexOrThrow19);
                        long j8 = prepare.getLong(columnIndexOrThrow20);
                        int i6 = (int) prepare.getLong(columnIndexOrThrow21);
                        int i7 = (int) prepare.getLong(columnIndexOrThrow22);
                        // trace_tag and backoff_on_system_interruptions are nullable columns,
                        // checked with isNull first. The latter stays null when the column is
                        // null, and otherwise becomes FALSE for 0 and TRUE for any other value.
                        String string4 = prepare.isNull(columnIndexOrThrow23) ? null : prepare.getString(columnIndexOrThrow23);
                        Number number = prepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow24));
                        if (number == null) {
                            bool = null;
                        } else {
                            bool = !(number.intValue() != 0) ? Boolean.FALSE : Boolean.TRUE;
                        }
                        NetworkType networkType = RoomConvertersKt.toNetworkType((int) prepare.getLong(columnIndexOrThrow25));
                        // The network request and the content URI trigger set are decoded from
                        // their blobs.
                        u1b deserializeNetworkRequest = RoomConvertersKt.deserializeNetworkRequest(prepare.getBlob(columnIndexOrThrow26));
                        boolean z2 = ((int) prepare.getLong(columnIndexOrThrow27)) != 0;
                        boolean z3 = ((int) prepare.getLong(columnIndexOrThrow28)) != 0;
                        boolean z4 = ((int) prepare.getLong(columnIndexOrThrow29)) != 0;
                        boolean z5 = ((int) prepare.getLong(columnIndexOrThrow30)) != 0;
                        long j9 = prepare.getLong(columnIndexOrThrow31);
                        long j10 = prepare.getLong(columnIndexOrThrow32);
                        LinkedHashSet deserializeUriSet = RoomConvertersKt.deserializeUriSet(prepare.getBlob(columnIndexOrThrow33));
                        // The requirement columns are grouped into a Constraints2, which is passed
                        // to the record alongside the remaining fields.
                        Constraints2 constraints2 = new Constraints2(deserializeNetworkRequest, networkType, z2, z3, z4, z5, j9, j10, deserializeUriSet);
                        // Argument order follows the column reads above, with the constraints
                        // placed right after the flex_duration value.
                        arrayList.add(new WorkInfoRecord(string, workInfo$State, string2, string3, fromByteArray, fromByteArray2, j, j2, j3, constraints2, i3, backoffPolicy, j4, j5, j6, j7, z, outOfQuotaPolicy, i4, i5, j8, i6, i7, string4, bool));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed on every exit, whether the list is returned or a
                    // read throws.
                    prepare.close();
                }
        }
    }
}
