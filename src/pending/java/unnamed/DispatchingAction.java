/*
 * Packs many small one-argument actions into a single Function1 whose branch is fixed by kind,
 * with the two strings first and second supplying the values. Kinds 0, 2 and 4 run one SQL UPDATE
 * or DELETE on a Connection, and kinds 1 and 5 run a SELECT and map rows to entities. Kinds 3 and
 * 6 through 11 set semantics on a SemanticsNode, while kinds 12 through 23 and every other value
 * add tags and attributes to an Extras object. invoke returns Unit except for kinds 1 and 5, which
 * return their query results. The argument must have the type its kind casts to, or invoke fails
 * with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingAction implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 23, negatives included, falls to the default
     * branch.
     */
    public final int kind;
    public final String first;
    public final String second;

    /**
     * The argument order differs from the field order: the int kind comes last.
     */
    public DispatchingAction(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Connection connection = (Connection) obj;
                // Kinds 0 to 5, 10 and 11 check the argument for null and throw at once; the other
                // kinds have no such check.
                Intrinsics.checkNotNullParameter(connection, "$this$execSQL");
                // Sets status to first on the activity_comment row whose id is second; a single
                // step runs the statement.
                SqlStatement prepare = connection.prepare("UPDATE activity_comment SET status = ? WHERE id = ?");
                // The finally block closes the statement on every path, including when binding or
                // stepping throws, and the break inside try still runs it.
                try {
                    prepare.bindText(1, this.first);
                    prepare.bindText(2, this.second);
                    prepare.step();
                    break;
                } finally {
                    prepare.close();
                }
            case 1:
                Connection connection2 = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection2, "$this$execSQL");
                // Returns the call_label rows whose phoneNumberId equals first and whose name
                // contains second anywhere. Any % or _ inside second also acts as a LIKE wildcard.
                SqlStatement prepare2 = connection2.prepare("\n        SELECT * FROM call_label\n        WHERE (phoneNumberId = ?) AND (name LIKE '%' || ? || '%')\n        ");
                ArrayList arrayList;
                try {
                    prepare2.bindText(1, this.first);
                    prepare2.bindText(2, this.second);
                    // Column positions are resolved once before stepping, so a missing column
                    // throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(prepare2, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(prepare2, "description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(prepare2, "emoji");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(prepare2, "phoneNumberId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(prepare2, "archivedAt");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(prepare2, "updatedAt");
                    arrayList = new ArrayList();
                    while (prepare2.step()) {
                        // id is read without a null check, while every other column maps SQL NULL
                        // to a Java null.
                        String string2 = prepare2.getString(columnIndexOrThrow);
                        String string3 = prepare2.isNull(columnIndexOrThrow2) ? null : prepare2.getString(columnIndexOrThrow2);
                        String string4 = prepare2.isNull(columnIndexOrThrow3) ? null : prepare2.getString(columnIndexOrThrow3);
                        String string5 = prepare2.isNull(columnIndexOrThrow4) ? null : prepare2.getString(columnIndexOrThrow4);
                        String string6 = prepare2.isNull(columnIndexOrThrow5) ? null : prepare2.getString(columnIndexOrThrow5);
                        String string7 = prepare2.isNull(columnIndexOrThrow6) ? null : prepare2.getString(columnIndexOrThrow6);
                        String string8 = prepare2.isNull(columnIndexOrThrow7) ? null : prepare2.getString(columnIndexOrThrow7);
                        arrayList.add(new CallLabelEntity(string2, string3, string4, string5, string6, string7, string8));
                    }
                } finally {
                    prepare2.close();
                }
                // When no row matches, the result is an empty list, not null.
                return arrayList;
            case 2:
                Connection connection3 = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection3, "$this$execSQL");
                // Removes the link between activity first and label second; nothing reports how
                // many rows matched.
                SqlStatement prepare3 = connection3.prepare("DELETE FROM activity_call_label WHERE activityId = ? AND labelId = ?");
                try {
                    prepare3.bindText(1, this.first);
                    prepare3.bindText(2, this.second);
                    prepare3.step();
                    break;
                } finally {
                    prepare3.close();
                }
            case 3:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                Intrinsics.checkNotNullParameter(semanticsNode, "$this$semantics");
                String str = this.first;
                // first wins when it is non-null, and second is only a fallback. Example: first
                // null and second "Draft" set "Draft".
                if (str == null) {
                    str = this.second;
                }
                semanticsNode.set(androidx.compose.ui.semantics.d.M, str);
                break;
            case 4:
                Connection connection4 = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection4, "$this$execSQL");
                // Deletes the contact_item whose id is second and whose contactId is first.
                SqlStatement prepare4 = connection4.prepare("DELETE FROM contact_item WHERE contactId = ? AND id = ?");
                try {
                    prepare4.bindText(1, this.first);
                    prepare4.bindText(2, this.second);
                    prepare4.step();
                    break;
                } finally {
                    prepare4.close();
                }
            case 5:
                Connection connection5 = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection5, "$this$execSQL");
                // Matches on status first and phone number second, and reads only the first
                // matching row even if several match.
                SqlStatement prepare5 = connection5.prepare("\n        SELECT * FROM contact_suggestion WHERE status = ? AND phoneNumber = ?\n        ");
                // stays null when no row matches
                ContactSuggestionEntity contactSuggestion = null;
                try {
                    prepare5.bindText(1, this.first);
                    prepare5.bindText(2, this.second);
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(prepare5, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(prepare5, "status");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(prepare5, "phoneNumber");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(prepare5, "firstName");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(prepare5, "lastName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(prepare5, "company");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(prepare5, "role");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(prepare5, "syncedAt");
                    if (prepare5.step()) {
                        // id, status and phoneNumber are read without null checks; the remaining
                        // five columns map NULL to null.
                        String string9 = prepare5.getString(columnIndexOrThrow8);
                        String string10 = prepare5.getString(columnIndexOrThrow9);
                        String string11 = prepare5.getString(columnIndexOrThrow10);
                        String string12 = prepare5.isNull(columnIndexOrThrow11) ? null : prepare5.getString(columnIndexOrThrow11);
                        String string13 = prepare5.isNull(columnIndexOrThrow12) ? null : prepare5.getString(columnIndexOrThrow12);
                        String string14 = prepare5.isNull(columnIndexOrThrow13) ? null : prepare5.getString(columnIndexOrThrow13);
                        String string15 = prepare5.isNull(columnIndexOrThrow14) ? null : prepare5.getString(columnIndexOrThrow14);
                        String string16 = prepare5.isNull(columnIndexOrThrow15) ? null : prepare5.getString(columnIndexOrThrow15);
                        contactSuggestion = new ContactSuggestionEntity(string9, string10, string11, string12, string13, string14, string15, string16);
                    }
                } finally {
                    prepare5.close();
                }
                return contactSuggestion;
            case 6:
                // Kinds 6 to 10 all pass the same joined text. Example: first "Alice" and second
                // "Mobile" give "Alice, Mobile"; a null string appears as "null".
                androidx.compose.ui.semantics.f.i((SemanticsNode) obj, this.first + ", " + this.second);
                break;
            case 7:
                androidx.compose.ui.semantics.f.i((SemanticsNode) obj, this.first + ", " + this.second);
                break;
            case 8:
                androidx.compose.ui.semantics.f.i((SemanticsNode) obj, this.first + ", " + this.second);
                break;
            case 9:
                SemanticsNode semanticsNode2 = (SemanticsNode) obj;
                // Kind 9 calls n with 0 on the node before setting the joined text, and unlike
                // kind 10 it does not null-check the node.
                androidx.compose.ui.semantics.f.n(semanticsNode2, 0);
                androidx.compose.ui.semantics.f.i(semanticsNode2, this.first + ", " + this.second);
                break;
            case 10:
                SemanticsNode semanticsNode3 = (SemanticsNode) obj;
                Intrinsics.checkNotNullParameter(semanticsNode3, "$this$semantics");
                androidx.compose.ui.semantics.f.i(semanticsNode3, this.first + ", " + this.second);
                break;
            case 11:
                SemanticsNode semanticsNode4 = (SemanticsNode) obj;
                Intrinsics.checkNotNullParameter(semanticsNode4, "$this$semantics");
                // Here first and second go to separate calls instead of being joined.
                androidx.compose.ui.semantics.f.i(semanticsNode4, this.first);
                androidx.compose.ui.semantics.f.d(semanticsNode4, this.second, null);
                break;
            case 12:
                Extras extras = (Extras) obj;
                // Kinds 12 to 15 record the same two attributes: task_id from first and source
                // from second.
                extras.putAttribute("task_id", this.first);
                extras.putAttribute("source", this.second);
                break;
            case 13:
                Extras extras2 = (Extras) obj;
                extras2.putAttribute("task_id", this.first);
                extras2.putAttribute("source", this.second);
                break;
            case 14:
                Extras extras3 = (Extras) obj;
                extras3.putAttribute("task_id", this.first);
                extras3.putAttribute("source", this.second);
                break;
            case 15:
                Extras extras4 = (Extras) obj;
                extras4.putAttribute("task_id", this.first);
                extras4.putAttribute("source", this.second);
                break;
            case 16:
                Extras extras5 = (Extras) obj;
                // Has the same shape as the task kinds but records direction instead of task_id.
                extras5.putAttribute("direction", this.first);
                extras5.putAttribute("source", this.second);
                break;
            case 17:
                Extras extras6 = (Extras) obj;
                // The CALL_FLOW tag is added before the attributes; kind 17 stores first as the
                // room id and second as the digit.
                extras6.tags.add("CALL_FLOW");
                extras6.putRoomId(this.first);
                extras6.putAttribute("digit", this.second);
                break;
            case 18:
                Extras extras7 = (Extras) obj;
                extras7.tags.add("CALL_FLOW");
                // Works like kind 17, except that first is stored as callId rather than as the
                // room id.
                extras7.putAttribute("callId", this.first);
                extras7.putAttribute("digit", this.second);
                break;
            case 19:
                Extras extras8 = (Extras) obj;
                // Kind 19 adds no CALL_FLOW tag, only callSid from first and deviceId from second.
                extras8.putAttribute("callSid", this.first);
                extras8.putAttribute("deviceId", this.second);
                break;
            case 20:
                Extras extras9 = (Extras) obj;
                // Kinds 20 and 21 store first as callId and second as the room id, the reverse of
                // kinds 22, 23 and the default.
                extras9.tags.add("CALL_FLOW");
                extras9.putAttribute("callId", this.first);
                extras9.putRoomId(this.second);
                break;
            case 21:
                Extras extras10 = (Extras) obj;
                extras10.tags.add("CALL_FLOW");
                extras10.putAttribute("callId", this.first);
                extras10.putRoomId(this.second);
                break;
            case 22:
                Extras extras11 = (Extras) obj;
                extras11.tags.add("CALL_FLOW");
                extras11.putRoomId(this.first);
                extras11.putAttribute("callId", this.second);
                break;
            case 23:
                Extras extras12 = (Extras) obj;
                extras12.tags.add("CALL_FLOW");
                extras12.putRoomId(this.first);
                extras12.putAttribute("callId", this.second);
                break;
            default:
                Extras extras13 = (Extras) obj;
                // Also reached by every kind above 23 or below 0, which store first as the room id
                // and second as callId.
                extras13.tags.add("CALL_FLOW");
                extras13.putRoomId(this.first);
                extras13.putAttribute("callId", this.second);
                break;
        }
        // Every branch that breaks reaches this Unit return; only kinds 1 and 5 return earlier.
        return Unit.INSTANCE;
    }
}
