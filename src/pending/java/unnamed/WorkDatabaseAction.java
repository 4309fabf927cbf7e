/*
 * A single Function1 whose behaviour is fixed by an integer kind chosen at construction, applying
 * one string argument to whatever object invoke receives. Most kinds from 0 to 19 expect an
 * Extras; they add the CALL_FLOW tag and record the argument on it. Kind 9 expects a Contact and
 * returns a new copy. Kinds 20 to 28, and every value outside 0 to 28, expect a Connection2. Each
 * of those prepares one SQL statement, binds the argument as its only parameter and closes the
 * statement before returning. The caller must pass the object type that matches the kind.
 */
package unnamed;

import androidx.work.WorkInfo;

import com.telmelia.voice.telecom.VoiceConnectionService;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function object for several actions on a single string argument, chosen by {@code kind}:
 * tagging call log extras, copying a contact, or running a statement against the database.
 */
public final class WorkDatabaseAction implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, negatives included, falls to the
     * default period_count update instead of failing.
     */
    public final int kind;
    /**
     * The one value every branch uses. Depending on kind it is stored as the callId or callSid
     * attribute, passed as a room id, placed in a contact field, or bound as the SQL parameter.
     */
    public final String argument;

    /**
     * Parameters come in argument-then-kind order, the reverse of the field declarations. Callers
     * passing two literals must keep that order.
     */
    public WorkDatabaseAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Returns Unit for branches that only have side effects. Query branches return a built object,
     * a list or a boxed count. Single-row lookups return null when nothing matches.
     */
    @Override
    public final Object invoke(Object obj) {
        // Holds only the kind 20 result; every other branch returns directly.
        Object invoke;
        // Each case casts obj on its own. If kind and object type do not match, the cast throws
        // ClassCastException before any work is done.
        switch (this.kind) {
            case 0:
                Extras extras = (Extras) obj;
                // getClass acts as a null check. A null obj passes the cast but throws
                // NullPointerException here, before any tag is added.
                extras.getClass();
                // tags is a Set, so adding CALL_FLOW to an Extras that already carries it leaves a
                // single entry.
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 1:
                Extras extras2 = (Extras) obj;
                extras2.getClass();
                extras2.tags.add("CALL_FLOW");
                extras2.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 2:
                Extras extras3 = (Extras) obj;
                extras3.getClass();
                extras3.tags.add("CALL_FLOW");
                // Unlike the neighbouring kinds, this one records the argument through putRoomId
                // and not through the callId attribute.
                extras3.putRoomId(this.argument);
                return Unit.INSTANCE;
            case 3:
                Extras extras4 = (Extras) obj;
                extras4.getClass();
                extras4.tags.add("CALL_FLOW");
                extras4.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 4:
                Extras extras5 = (Extras) obj;
                extras5.getClass();
                extras5.tags.add("CALL_FLOW");
                extras5.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 5:
                Extras extras6 = (Extras) obj;
                extras6.getClass();
                extras6.tags.add("CALL_FLOW");
                extras6.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 6:
                Extras extras7 = (Extras) obj;
                extras7.getClass();
                extras7.tags.add("CALL_FLOW");
                extras7.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 7:
                Extras extras8 = (Extras) obj;
                extras8.getClass();
                extras8.tags.add("CALL_FLOW");
                extras8.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 8:
                Extras extras9 = (Extras) obj;
                extras9.getClass();
                extras9.tags.add("CALL_FLOW");
                extras9.putAttribute("callId", this.argument);
                // The same argument is stored under both callId and callSid, so the two keys carry
                // one value.
                extras9.putAttribute("callSid", this.argument);
                return Unit.INSTANCE;
            case 9:
                // Returns a new Contact from Contact.copy, not Unit. The argument goes in the
                // fourth value slot, the other value slots are null, and the trailing int is
                // passed exactly as written.
                return Contact.copy((Contact) obj, null, null, null, this.argument, null, null, null, 65503);
            case 10:
                Extras extras10 = (Extras) obj;
                MultiRoleHolder multiRoleHolder = VoiceConnectionService.incomingConnections;
                extras10.getClass();
                extras10.tags.add("CALL_FLOW");
                extras10.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 11:
                Extras extras11 = (Extras) obj;
                MultiRoleHolder multiRoleHolder2 = VoiceConnectionService.incomingConnections;
                extras11.getClass();
                Set set = extras11.tags;
                // Outbound calls get a second tag, so the set ends up holding both CALL_FLOW and
                // CALL_OUTBOUND.
                set.add("CALL_FLOW");
                set.add("CALL_OUTBOUND");
                extras11.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 12:
                Extras extras12 = (Extras) obj;
                MultiRoleHolder multiRoleHolder3 = VoiceConnectionService.incomingConnections;
                extras12.getClass();
                extras12.tags.add("CALL_FLOW");
                extras12.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 13:
                Extras extras13 = (Extras) obj;
                extras13.getClass();
                extras13.tags.add("CALL_FLOW");
                extras13.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 14:
                Extras extras14 = (Extras) obj;
                extras14.getClass();
                extras14.tags.add("CALL_FLOW");
                extras14.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 15:
                Extras extras15 = (Extras) obj;
                extras15.getClass();
                extras15.tags.add("CALL_FLOW");
                extras15.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 16:
                Extras extras16 = (Extras) obj;
                extras16.getClass();
                extras16.tags.add("CALL_FLOW");
                extras16.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 17:
                Extras extras17 = (Extras) obj;
                extras17.getClass();
                extras17.tags.add("CALL_FLOW");
                extras17.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 18:
                Extras extras18 = (Extras) obj;
                extras18.getClass();
                extras18.tags.add("CALL_FLOW");
                extras18.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 19:
                Extras extras19 = (Extras) obj;
                extras19.getClass();
                extras19.tags.add("CALL_FLOW");
                extras19.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 20:
                Connection2 connection = (Connection2) obj;
                connection.getClass();
                // Looks up one voicemail row by id. LIMIT 1 keeps the result to at most one row,
                // even if ids repeat.
                Statement statement = connection.prepare("SELECT * FROM voicemail WHERE id = ? LIMIT 1");
                try {
                    // bindText uses a 1-based parameter index, which matches the single
                    // placeholder.
                    statement.bindText(1, argument);
                    // Column positions are resolved before stepping. A result set missing any of
                    // these columns therefore throws, even when no row matches.
                    int columnIndexOrThrow = LayoutKt.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = LayoutKt.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow3 = LayoutKt.getColumnIndexOrThrow(statement, "url");
                    int columnIndexOrThrow4 = LayoutKt.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow5 = LayoutKt.getColumnIndexOrThrow(statement, "isDefault");
                    VoicemailEntity2 voicemailEntity2 = null;
                    // When no row is found, the result is null and no exception is thrown.
                    if (statement.step()) {
                        // type is the only column here read as nullable. isDefault is true for any
                        // nonzero stored value: 1 or 2 give true, 0 gives false.
                        invoke = new VoicemailEntity2(statement.getString(columnIndexOrThrow), statement.getString(columnIndexOrThrow2), statement.getString(columnIndexOrThrow3), statement.isNull(columnIndexOrThrow4) ? null : statement.getString(columnIndexOrThrow4), ((int) statement.getLong(columnIndexOrThrow5)) != 0);
                    } else {
                        invoke = voicemailEntity2;
                    }
                    return invoke;
                } finally {
                    // The finally block closes the statement on every path, including the normal
                    // return and any exception thrown while binding or reading.
                    statement.close();
                }
            case 21:
                Connection2 connection2 = (Connection2) obj;
                connection2.getClass();
                // Collects every name linked to the work spec id, in result order. An unknown id
                // returns an empty list, not null.
                Statement statement2 = connection2.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement2.bindText(1, argument);
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row, and column 0 is the only selected column.
                    while (statement2.step()) {
                        arrayList.add(statement2.getString(0));
                    }
                    return arrayList;
                } finally {
                    statement2.close();
                }
            case 22:
                Connection2 connection3 = (Connection2) obj;
                connection3.getClass();
                Statement statement3 = connection3.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement3.bindText(1, argument);
                    // A single step runs the delete. The result is Unit whether zero or many rows
                    // were removed.
                    statement3.step();
                    return Unit.INSTANCE;
                } finally {
                    statement3.close();
                }
            case 23:
                Connection2 connection4 = (Connection2) obj;
                connection4.getClass();
                // Finds all work specs carrying the given name and pairs each id with its state.
                Statement statement4 = connection4.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement4.bindText(1, argument);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement4.step()) {
                        String string2 = statement4.getString(0);
                        // The stored integer is mapped through JsonKt.toWorkState before the pair
                        // is built.
                        WorkInfo.State workState2 = JsonKt.toWorkState((int) statement4.getLong(1));
                        // If a row's id is NULL, getClass throws NullPointerException and the
                        // whole list is abandoned.
                        string2.getClass();
                        IdAndState idAndState = new IdAndState();
                        idAndState.id = string2;
                        idAndState.state = workState2;
                        arrayList2.add(idAndState);
                    }
                    return arrayList2;
                } finally {
                    statement4.close();
                }
            case 24:
                Connection2 connection5 = (Connection2) obj;
                connection5.getClass();
                Statement statement5 = connection5.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement5.bindText(1, argument);
                    // Three outcomes are possible. No row, or a NULL state column, returns null;
                    // otherwise the integer is mapped to a WorkInfo.State.
                    if (statement5.step()) {
                        Integer valueOf = statement5.isNull(0) ? null : Integer.valueOf((int) statement5.getLong(0));
                        if (valueOf != null) {
                            WorkInfo.State workState = JsonKt.toWorkState(valueOf.intValue());
                            // This branch closes the statement by hand instead of in a finally
                            // block. Each return path closes it once, and the catch closes it
                            // before rethrowing.
                            statement5.close();
                            return workState;
                        }
                    }
                    statement5.close();
                    return null;
                } catch (Throwable th) {
                    statement5.close();
                    throw th;
                }
            case 25:
                Connection2 connection6 = (Connection2) obj;
                connection6.getClass();
                // Returns ids of specs under the name whose stored state integer is not 2, 3 or 5.
                // A name with no matching specs yields an empty list.
                Statement statement6 = connection6.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement6.bindText(1, argument);
                    ArrayList arrayList3 = new ArrayList();
                    // Column 0 is the id, the only selected column.
                    while (statement6.step()) {
                        arrayList3.add(statement6.getString(0));
                    }
                    return arrayList3;
                } finally {
                    statement6.close();
                }
            case 26:
                Connection2 connection7 = (Connection2) obj;
                connection7.getClass();
                // Sets state to 5 and picks stop_reason from the state before the update: a row in
                // state 1 gets 1, any other row gets -256. SQL evaluates SET expressions against
                // the pre-update row, so the CASE sees the old state even though state is assigned
                // in the same statement.
                Statement statement7 = connection7.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement7.bindText(1, argument);
                    statement7.step();
                    // The count comes from TaskDetailsModel.getChangesCount on this connection,
                    // read after the step and boxed as an Integer.
                    return Integer.valueOf(TaskDetailsModel.getChangesCount(connection7));
                } finally {
                    statement7.close();
                }
            case 27:
                Connection2 connection8 = (Connection2) obj;
                connection8.getClass();
                // Reads the full work spec row for the id. If nothing matches, the result is null.
                Statement statement8 = connection8.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    statement8.bindText(1, argument);
                    // All 33 column positions are looked up before stepping, so a missing column
                    // throws even when no row matches.
                    int columnIndexOrThrow6 = LayoutKt.getColumnIndexOrThrow(statement8, "id");
                    int columnIndexOrThrow7 = LayoutKt.getColumnIndexOrThrow(statement8, "state");
                    int columnIndexOrThrow8 = LayoutKt.getColumnIndexOrThrow(statement8, "worker_class_name");
                    int columnIndexOrThrow9 = LayoutKt.getColumnIndexOrThrow(statement8, "input_merger_class_name");
                    int columnIndexOrThrow10 = LayoutKt.getColumnIndexOrThrow(statement8, "input");
                    int columnIndexOrThrow11 = LayoutKt.getColumnIndexOrThrow(statement8, "output");
                    int columnIndexOrThrow12 = LayoutKt.getColumnIndexOrThrow(statement8, "initial_delay");
                    int columnIndexOrThrow13 = LayoutKt.getColumnIndexOrThrow(statement8, "interval_duration");
                    int columnIndexOrThrow14 = LayoutKt.getColumnIndexOrThrow(statement8, "flex_duration");
                    int columnIndexOrThrow15 = LayoutKt.getColumnIndexOrThrow(statement8, "run_attempt_count");
                    int columnIndexOrThrow16 = LayoutKt.getColumnIndexOrThrow(statement8, "backoff_policy");
                    int columnIndexOrThrow17 = LayoutKt.getColumnIndexOrThrow(statement8, "backoff_delay_duration");
                    int columnIndexOrThrow18 = LayoutKt.getColumnIndexOrThrow(statement8, "last_enqueue_time");
                    int columnIndexOrThrow19 = LayoutKt.getColumnIndexOrThrow(statement8, "minimum_retention_duration");
                    int columnIndexOrThrow20 = LayoutKt.getColumnIndexOrThrow(statement8, "schedule_requested_at");
                    int columnIndexOrThrow21 = LayoutKt.getColumnIndexOrThrow(statement8, "run_in_foreground");
                    int columnIndexOrThrow22 = LayoutKt.getColumnIndexOrThrow(statement8, "out_of_quota_policy");
                    int columnIndexOrThrow23 = LayoutKt.getColumnIndexOrThrow(statement8, "period_count");
                    int columnIndexOrThrow24 = LayoutKt.getColumnIndexOrThrow(statement8, "generation");
                    int columnIndexOrThrow25 = LayoutKt.getColumnIndexOrThrow(statement8, "next_schedule_time_override");
                    int columnIndexOrThrow26 = LayoutKt.getColumnIndexOrThrow(statement8, "next_schedule_time_override_generation");
                    int columnIndexOrThrow27 = LayoutKt.getColumnIndexOrThrow(statement8, "stop_reason");
                    int columnIndexOrThrow28 = LayoutKt.getColumnIndexOrThrow(statement8, "trace_tag");
                    int columnIndexOrThrow29 = LayoutKt.getColumnIndexOrThrow(statement8, "backoff_on_system_interruptions");
                    int columnIndexOrThrow30 = LayoutKt.getColumnIndexOrThrow(statement8, "required_network_type");
                    int columnIndexOrThrow31 = LayoutKt.getColumnIndexOrThrow(statement8, "required_network_request");
                    int columnIndexOrThrow32 = LayoutKt.getColumnIndexOrThrow(statement8, "requires_charging");
                    int columnIndexOrThrow33 = LayoutKt.getColumnIndexOrThrow(statement8, "requires_device_idle");
                    int columnIndexOrThrow34 = LayoutKt.getColumnIndexOrThrow(statement8, "requires_battery_not_low");
                    int columnIndexOrThrow35 = LayoutKt.getColumnIndexOrThrow(statement8, "requires_storage_not_low");
                    int columnIndexOrThrow36 = LayoutKt.getColumnIndexOrThrow(statement8, "trigger_content_update_delay");
                    int columnIndexOrThrow37 = LayoutKt.getColumnIndexOrThrow(statement8, "trigger_max_content_delay");
                    int columnIndexOrThrow38 = LayoutKt.getColumnIndexOrThrow(statement8, "content_uri_triggers");
                    WorkInfoRecord workInfoRecord = null;
                    if (statement8.step()) {
                        DataMap empty = DataMap.EMPTY;
                        // Constraint columns are gathered into a Constraints2 in this order:
                        // network request, network type, four requirement flags, two trigger
                        // delays, then the URI set. Input and output blobs go through
                        // DataSerialization.fromByteArray. trace_tag may be null. The last
                        // argument has three values: NULL gives null, 0 gives false, and any other
                        // value gives true.
                        workInfoRecord = new WorkInfoRecord(statement8.getString(columnIndexOrThrow6), JsonKt.toWorkState((int) statement8.getLong(columnIndexOrThrow7)), statement8.getString(columnIndexOrThrow8), statement8.getString(columnIndexOrThrow9), DataSerialization.fromByteArray(statement8.getBlob(columnIndexOrThrow10)), DataSerialization.fromByteArray(statement8.getBlob(columnIndexOrThrow11)), statement8.getLong(columnIndexOrThrow12), statement8.getLong(columnIndexOrThrow13), statement8.getLong(columnIndexOrThrow14), new Constraints2(JsonKt.deserializeNetworkRequest(statement8.getBlob(columnIndexOrThrow31)), JsonKt.toNetworkType((int) statement8.getLong(columnIndexOrThrow30)), ((int) statement8.getLong(columnIndexOrThrow32)) != 0, ((int) statement8.getLong(columnIndexOrThrow33)) != 0, ((int) statement8.getLong(columnIndexOrThrow34)) != 0, ((int) statement8.getLong(columnIndexOrThrow35)) != 0, statement8.getLong(columnIndexOrThrow36), statement8.getLong(columnIndexOrThrow37), JsonKt.deserializeUriSet(statement8.getBlob(columnIndexOrThrow38))), (int) statement8.getLong(columnIndexOrThrow15), JsonKt.toBackoffPolicy((int) statement8.getLong(columnIndexOrThrow16)), statement8.getLong(columnIndexOrThrow17), statement8.getLong(columnIndexOrThrow18), statement8.getLong(columnIndexOrThrow19), statement8.getLong(columnIndexOrThrow20), ((int) statement8.getLong(columnIndexOrThrow21)) != 0, JsonKt.toOutOfQuotaPolicy((int) statement8.getLong(columnIndexOrThrow22)), (int) statement8.getLong(columnIndexOrThrow23), (int) statement8.getLong(columnIndexOrThrow24), statement8.getLong(columnIndexOrThrow25), (int) statement8.getLong(columnIndexOrThrow26), (int) statement8.getLong(columnIndexOrThrow27), statement8.isNull(columnIndexOrThrow28) ? null : statement8.getString(columnIndexOrThrow28), (statement8.isNull(columnIndexOrThrow29) ? null : Integer.valueOf((int) statement8.getLong(columnIndexOrThrow29))) != null ? Boolean.valueOf(((int) statement8.getLong(columnIndexOrThrow29)) != 0) : null);
                    }
                    return workInfoRecord;
                } finally {
                    statement8.close();
                }
            case 28:
                Connection2 connection9 = (Connection2) obj;
                connection9.getClass();
                // Resets the attempt count to zero. Like kind 26, it returns the changes count
                // reported for the connection.
                Statement statement9 = connection9.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statement9.bindText(1, argument);
                    statement9.step();
                    return Integer.valueOf(TaskDetailsModel.getChangesCount(connection9));
                } finally {
                    statement9.close();
                }
            default:
                Connection2 connection10 = (Connection2) obj;
                connection10.getClass();
                // Every kind not matched above lands here and increases period_count by one, for
                // example from 3 to 4. The result is Unit whether or not a row matched.
                Statement statement10 = connection10.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement10.bindText(1, argument);
                    statement10.step();
                    return Unit.INSTANCE;
                } finally {
                    statement10.close();
                }
        }
    }
}
