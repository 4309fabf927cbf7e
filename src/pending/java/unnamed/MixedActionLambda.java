/*
 * One Function1 class covers unrelated one-argument callbacks, chosen by kind and all sharing the
 * single string argument. Most kinds fill an Extras object with tags and attributes and return
 * Unit. Kinds 1, 2, 21 and 27 run a prepared SQL statement on a SqlDatabase, and the two reads
 * return one entity or null. Kinds 14 and 22 to 26 write into a SemanticsScope. Every statement is
 * closed in a finally block, so it is released even when binding, stepping or a column lookup
 * throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MixedActionLambda implements Function1 {
    public final int kind;
    /**
     * Depending on kind, this is the bound query parameter, an attribute value or a semantics
     * value; it is never parsed.
     */
    public final String argument;

    public MixedActionLambda(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Extras extras = (Extras) obj;
                extras.getClass();
                // The getClass call above makes a null Extras fail at once with
                // NullPointerException, before any tag or attribute is added.
                extras.tags.add("SYNC_REMOTE_JOB");
                extras.putAttribute("conversationId", this.argument);
                return Unit.INSTANCE;
            case 1:
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                sqlDatabase.getClass();
                // The deletes and the selects each bind argument as text at index 1, the only
                // placeholder in each statement.
                SqlStatement sqlStatementPrepare = sqlDatabase.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    // Binding must come before step, which executes the delete once; a delete that
                    // matches no row simply removes nothing.
                    sqlStatementPrepare.bindText(1, this.argument);
                    sqlStatementPrepare.step();
                    return Unit.INSTANCE;
                } finally {
                    sqlStatementPrepare.close();
                }
            case 2:
                SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                sqlDatabase2.getClass();
                SqlStatement sqlStatementPrepare2 = sqlDatabase2.prepare("SELECT * FROM system_user WHERE id = ?");
                try {
                    sqlStatementPrepare2.bindText(1, this.argument);
                    // Column indexes are resolved by name before the step, and
                    // getColumnIndexOrThrow fails if a column is missing from the result.
                    int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "id");
                    int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "orgId");
                    int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "name");
                    int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "shortName");
                    int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "initials");
                    int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "pictureUrl");
                    int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare2, "type");
                    SystemUser systemUser = null;
                    // Only the first row is read. With no matching id, step returns false and null
                    // is returned.
                    if (sqlStatementPrepare2.step()) {
                        // pictureUrl is the only column checked with isNull, so only it can map to
                        // null; the other columns are read with getString directly.
                        systemUser = new SystemUser(sqlStatementPrepare2.getString(columnIndexOrThrow), sqlStatementPrepare2.getString(columnIndexOrThrow2), sqlStatementPrepare2.getString(columnIndexOrThrow3), sqlStatementPrepare2.getString(columnIndexOrThrow4), sqlStatementPrepare2.getString(columnIndexOrThrow5), sqlStatementPrepare2.isNull(columnIndexOrThrow6) ? null : sqlStatementPrepare2.getString(columnIndexOrThrow6), sqlStatementPrepare2.getString(columnIndexOrThrow7));
                    }
                    return systemUser;
                } finally {
                    sqlStatementPrepare2.close();
                }
            case 3:
                ((Extras) obj).putAttribute("task_id", this.argument);
                return Unit.INSTANCE;
            case 4:
                Extras extras2 = (Extras) obj;
                // Kinds 4, 5, 7, 8, 9, 10 and 13 write the same task_id and source pair; kinds 6,
                // 11 and 12 add an action value between them.
                extras2.putAttribute("task_id", this.argument);
                extras2.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 5:
                Extras extras3 = (Extras) obj;
                extras3.putAttribute("task_id", this.argument);
                extras3.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 6:
                Extras extras4 = (Extras) obj;
                extras4.putAttribute("task_id", this.argument);
                extras4.putAttribute("action", "linked");
                extras4.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 7:
                Extras extras5 = (Extras) obj;
                extras5.putAttribute("task_id", this.argument);
                extras5.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 8:
                Extras extras6 = (Extras) obj;
                extras6.putAttribute("task_id", this.argument);
                extras6.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 9:
                Extras extras7 = (Extras) obj;
                extras7.putAttribute("task_id", this.argument);
                extras7.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 10:
                Extras extras8 = (Extras) obj;
                extras8.putAttribute("task_id", this.argument);
                extras8.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 11:
                Extras extras9 = (Extras) obj;
                extras9.putAttribute("task_id", this.argument);
                extras9.putAttribute("action", "assigned");
                extras9.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 12:
                Extras extras10 = (Extras) obj;
                extras10.putAttribute("task_id", this.argument);
                extras10.putAttribute("action", "unassigned");
                extras10.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 13:
                Extras extras11 = (Extras) obj;
                extras11.putAttribute("task_id", this.argument);
                extras11.putAttribute("source", "task_detail");
                return Unit.INSTANCE;
            case 14:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                semanticsScope.getClass();
                // Kinds 14 and 22 to 26 take a SemanticsScope. Kind 22 sets the d.M key directly;
                // the others pass argument through helpers on f, and kinds 23 and 25 run one more
                // helper before f.i.
                androidx.compose.ui.semantics.f.o(semanticsScope, this.argument);
                return Unit.INSTANCE;
            case 15:
                Extras extras12 = (Extras) obj;
                extras12.putAttribute("trigger", "new_task_button");
                // Here argument becomes the source, while the trigger value is fixed.
                extras12.putAttribute("source", this.argument);
                return Unit.INSTANCE;
            // Kinds 16 and 17 record only the source attribute.
            case 16:
                ((Extras) obj).putAttribute("source", this.argument);
                return Unit.INSTANCE;
            case 17:
                ((Extras) obj).putAttribute("source", this.argument);
                return Unit.INSTANCE;
            case 18:
                Extras extras13 = (Extras) obj;
                extras13.getClass();
                // Kinds 18, 19, 20 and the default all add the CALL_FLOW tag and a callId
                // attribute in the same way.
                extras13.tags.add("CALL_FLOW");
                extras13.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 19:
                Extras extras14 = (Extras) obj;
                extras14.getClass();
                extras14.tags.add("CALL_FLOW");
                extras14.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 20:
                Extras extras15 = (Extras) obj;
                extras15.getClass();
                extras15.tags.add("CALL_FLOW");
                extras15.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
            case 21:
                SqlDatabase sqlDatabase3 = (SqlDatabase) obj;
                sqlDatabase3.getClass();
                // IS compares like = but also matches when both sides are NULL.
                SqlStatement sqlStatementPrepare3 = sqlDatabase3.prepare("DELETE FROM template WHERE id IS ?");
                try {
                    sqlStatementPrepare3.bindText(1, this.argument);
                    sqlStatementPrepare3.step();
                    return Unit.INSTANCE;
                } finally {
                    sqlStatementPrepare3.close();
                }
            case 22:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                KProperty[] kPropertyArr = androidx.compose.ui.semantics.f.a_3;
                semanticsScope2.set(androidx.compose.ui.semantics.d.M, this.argument);
                return Unit.INSTANCE;
            case 23:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                androidx.compose.ui.semantics.f.q(semanticsScope3, 3);
                androidx.compose.ui.semantics.f.i(semanticsScope3, this.argument);
                return Unit.INSTANCE;
            case 24:
                androidx.compose.ui.semantics.f.i((SemanticsScope) obj, this.argument);
                return Unit.INSTANCE;
            case 25:
                SemanticsScope semanticsScope4 = (SemanticsScope) obj;
                androidx.compose.ui.semantics.f.w(semanticsScope4);
                androidx.compose.ui.semantics.f.i(semanticsScope4, this.argument);
                return Unit.INSTANCE;
            case 26:
                androidx.compose.ui.semantics.f.i((SemanticsScope) obj, this.argument);
                return Unit.INSTANCE;
            case 27:
                SqlDatabase sqlDatabase4 = (SqlDatabase) obj;
                sqlDatabase4.getClass();
                TollFreeRegistration tollFreeRegistration = null;
                SqlStatement sqlStatementPrepare4 = sqlDatabase4.prepare("SELECT * FROM toll_free_number_registration WHERE id = ?");
                try {
                    sqlStatementPrepare4.bindText(1, this.argument);
                    int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare4, "id");
                    int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare4, "registrationStatus");
                    int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare4, "twilioStatus");
                    int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare4, "canMessageCANumbers");
                    int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(sqlStatementPrepare4, "canMessageUSNumbers");
                    if (sqlStatementPrepare4.step()) {
                        // The two flag columns are read as long, narrowed to int and compared with
                        // zero, so 1 gives true and 0 gives false; after narrowing only the low 32
                        // bits count. The third column is the only nullable string in this row.
                        tollFreeRegistration = new TollFreeRegistration(sqlStatementPrepare4.getString(columnIndexOrThrow8), sqlStatementPrepare4.getString(columnIndexOrThrow9), sqlStatementPrepare4.isNull(columnIndexOrThrow10) ? null : sqlStatementPrepare4.getString(columnIndexOrThrow10), ((int) sqlStatementPrepare4.getLong(columnIndexOrThrow11)) != 0, ((int) sqlStatementPrepare4.getLong(columnIndexOrThrow12)) != 0);
                    }
                    return tollFreeRegistration;
                } finally {
                    sqlStatementPrepare4.close();
                }
            case 28:
                Extras extras16 = (Extras) obj;
                extras16.getClass();
                // Kind 28 passes argument to putRoomId instead of a named attribute.
                extras16.putRoomId(this.argument);
                return Unit.INSTANCE;
            // Catches kind 29 and any other unlisted value, so an unknown kind still adds the
            // CALL_FLOW tag and callId.
            default:
                Extras extras17 = (Extras) obj;
                extras17.getClass();
                extras17.tags.add("CALL_FLOW");
                extras17.putAttribute("callId", this.argument);
                return Unit.INSTANCE;
        }
    }
}
