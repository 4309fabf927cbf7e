/*
 * Function run against a Connection2: it prepares sql, binds every argument as text, and turns the
 * result into a value chosen by kind. Kind 0 returns an Integer from the first column of the first
 * row, 1 a list of AlertEntity rows, 4 a list of ConversationParticipantStatusEntity rows, and 2,
 * 3 and every other kind step once and return Unit. Each branch owns the statement it prepares and
 * closes it on both success and failure. Any throwable is passed on unchanged through sneakyThrow,
 * so checked exceptions can leave invoke even though Function1 declares none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryLambda implements Function1 {
    /**
     * Selects the branch: 0, 1 and 4 read results, and any other value only executes the
     * statement.
     */
    public final int kind;
    /**
     * The statement text; its placeholders are filled in order from args.
     */
    public final String sql;
    /**
     * Each element is cast to String when bound, so a non-String element throws ClassCastException
     * at that point.
     */
    public final ArrayList args;

    public QueryLambda(int kind, String sql, ArrayList args) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        // Covers every branch, so whatever any of them throws goes through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    Connection2 connection = (Connection2) obj;
                    connection.getClass();
                    // The statement is prepared on every call and never reused across calls.
                    SqlStatement prepare = connection.prepare(this.sql);
                    try {
                        // Bind positions start at 1: args ["a", "b"] become bindText(1, "a") and
                        // bindText(2, "b").
                        int i = 1;
                        Iterator it = this.args.iterator();
                        while (it.hasNext()) {
                            prepare.bindText(i, (String) it.next());
                            i++;
                        }
                        // With no row, the result is 0; with a row, the first column is read as a
                        // long and narrowed to int, so a count of 42 gives 42, while a value
                        // outside int range keeps only its low 32 bits.
                        int i2 = prepare.step() ? (int) prepare.getLong(0) : 0;
                        prepare.close();
                        return Integer.valueOf(i2);
                    } catch (Throwable th) {
                        // Closes the statement when binding or stepping fails, then rethrows the
                        // same throwable.
                        prepare.close();
                        throw th;
                    }
                case 1:
                    Connection2 connection2 = (Connection2) obj;
                    connection2.getClass();
                    SqlStatement prepare2 = connection2.prepare(this.sql);
                    try {
                        int i3 = 1;
                        Iterator it2 = this.args.iterator();
                        while (it2.hasNext()) {
                            prepare2.bindText(i3, (String) it2.next());
                            i3++;
                        }
                        // Indices are resolved by column name once, before the row loop, so the
                        // order of columns in the SELECT does not matter.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(prepare2, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(prepare2, "user_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(prepare2, "type");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(prepare2, "read_at");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(prepare2, "opened_at");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(prepare2, "deleted_at");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(prepare2, "created_at");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(prepare2, "updated_at");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(prepare2, "level");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_user_id");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_comment_id");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_activity_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_contact_id");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_note_id");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_conversation_id");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_reaction_id");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_body");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_phone_number");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_phone_number_name");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_task_id");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_task_title");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_due_date");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(prepare2, "data_phone_channel_id");
                        ArrayList arrayList = new ArrayList();
                        // One entity is added per row; a query with no rows returns an empty list.
                        while (prepare2.step()) {
                            // id and user_id are read without a null check, while every other
                            // column becomes null when its SQL value is NULL. The fourteen data_*
                            // columns fill the nested UserActivityData in lookup order, and the
                            // constructor takes type, that nested object, then read_at, opened_at,
                            // deleted_at, created_at, updated_at and level, so argument order
                            // differs from lookup order.
                            arrayList.add(new AlertEntity(prepare2.getString(columnIndexOrThrow), prepare2.getString(columnIndexOrThrow2), prepare2.isNull(columnIndexOrThrow3) ? null : prepare2.getString(columnIndexOrThrow3), new UserActivityData(prepare2.isNull(columnIndexOrThrow10) ? null : prepare2.getString(columnIndexOrThrow10), prepare2.isNull(columnIndexOrThrow11) ? null : prepare2.getString(columnIndexOrThrow11), prepare2.isNull(columnIndexOrThrow12) ? null : prepare2.getString(columnIndexOrThrow12), prepare2.isNull(columnIndexOrThrow13) ? null : prepare2.getString(columnIndexOrThrow13), prepare2.isNull(columnIndexOrThrow14) ? null : prepare2.getString(columnIndexOrThrow14), prepare2.isNull(columnIndexOrThrow15) ? null : prepare2.getString(columnIndexOrThrow15), prepare2.isNull(columnIndexOrThrow16) ? null : prepare2.getString(columnIndexOrThrow16), prepare2.isNull(columnIndexOrThrow17) ? null : prepare2.getString(columnIndexOrThrow17), prepare2.isNull(columnIndexOrThrow18) ? null : prepare2.getString(columnIndexOrThrow18), prepare2.isNull(columnIndexOrThrow19) ? null : prepare2.getString(columnIndexOrThrow19), prepare2.isNull(columnIndexOrThrow20) ? null : prepare2.getString(columnIndexOrThrow20), prepare2.isNull(columnIndexOrThrow21) ? null : prepare2.getString(columnIndexOrThrow21), prepare2.isNull(columnIndexOrThrow22) ? null : prepare2.getString(columnIndexOrThrow22), prepare2.isNull(columnIndexOrThrow23) ? null : prepare2.getString(columnIndexOrThrow23)), prepare2.isNull(columnIndexOrThrow4) ? null : prepare2.getString(columnIndexOrThrow4), prepare2.isNull(columnIndexOrThrow5) ? null : prepare2.getString(columnIndexOrThrow5), prepare2.isNull(columnIndexOrThrow6) ? null : prepare2.getString(columnIndexOrThrow6), prepare2.isNull(columnIndexOrThrow7) ? null : prepare2.getString(columnIndexOrThrow7), prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.getString(columnIndexOrThrow8), prepare2.isNull(columnIndexOrThrow9) ? null : prepare2.getString(columnIndexOrThrow9)));
                        }
                        prepare2.close();
                        return arrayList;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
                case 2:
                    Connection2 connection3 = (Connection2) obj;
                    connection3.getClass();
                    SqlStatement prepare3 = connection3.prepare(this.sql);
                    try {
                        int i4 = 1;
                        Iterator it3 = this.args.iterator();
                        while (it3.hasNext()) {
                            prepare3.bindText(i4, (String) it3.next());
                            i4++;
                        }
                        // One step executes the statement; its boolean result is ignored and Unit
                        // is returned.
                        prepare3.step();
                        prepare3.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th3) {
                        prepare3.close();
                        throw th3;
                    }
                case 3:
                    Connection2 connection4 = (Connection2) obj;
                    connection4.getClass();
                    SqlStatement prepare4 = connection4.prepare(this.sql);
                    try {
                        int i5 = 1;
                        Iterator it4 = this.args.iterator();
                        while (it4.hasNext()) {
                            prepare4.bindText(i5, (String) it4.next());
                            i5++;
                        }
                        prepare4.step();
                        prepare4.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th4) {
                        prepare4.close();
                        throw th4;
                    }
                case 4:
                    Connection2 connection5 = (Connection2) obj;
                    connection5.getClass();
                    SqlStatement prepare5 = connection5.prepare(this.sql);
                    try {
                        int i6 = 1;
                        Iterator it5 = this.args.iterator();
                        while (it5.hasNext()) {
                            prepare5.bindText(i6, (String) it5.next());
                            i6++;
                        }
                        // This query's columns use camelCase names, resolved by name in the same
                        // way as in kind 1.
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(prepare5, "conversationId");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(prepare5, "userId");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(prepare5, "groupId");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(prepare5, "email");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(prepare5, "role");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(prepare5, "firstName");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(prepare5, "lastName");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(prepare5, "phoneNumberId");
                        int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(prepare5, "effectiveAt");
                        int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(prepare5, "status");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare5.step()) {
                            // conversationId and userId are read directly; the other eight fields
                            // are null when their column is NULL.
                            arrayList2.add(new ConversationParticipantStatusEntity(prepare5.getString(columnIndexOrThrow24), prepare5.getString(columnIndexOrThrow25), prepare5.isNull(columnIndexOrThrow26) ? null : prepare5.getString(columnIndexOrThrow26), prepare5.isNull(columnIndexOrThrow27) ? null : prepare5.getString(columnIndexOrThrow27), prepare5.isNull(columnIndexOrThrow28) ? null : prepare5.getString(columnIndexOrThrow28), prepare5.isNull(columnIndexOrThrow29) ? null : prepare5.getString(columnIndexOrThrow29), prepare5.isNull(columnIndexOrThrow30) ? null : prepare5.getString(columnIndexOrThrow30), prepare5.isNull(columnIndexOrThrow31) ? null : prepare5.getString(columnIndexOrThrow31), prepare5.isNull(columnIndexOrThrow32) ? null : prepare5.getString(columnIndexOrThrow32), prepare5.isNull(columnIndexOrThrow33) ? null : prepare5.getString(columnIndexOrThrow33)));
                        }
                        prepare5.close();
                        return arrayList2;
                    } catch (Throwable th5) {
                        prepare5.close();
                        throw th5;
                    }
                default:
                    Connection2 connection6 = (Connection2) obj;
                    connection6.getClass();
                    SqlStatement prepare6 = connection6.prepare(this.sql);
                    try {
                        int i7 = 1;
                        Iterator it6 = this.args.iterator();
                        while (it6.hasNext()) {
                            prepare6.bindText(i7, (String) it6.next());
                            i7++;
                        }
                        // Same execute-only path as kinds 2 and 3, taken for any kind not listed
                        // above.
                        prepare6.step();
                        prepare6.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th6) {
                        prepare6.close();
                        throw th6;
                    }
            }
        } catch (Throwable th7) {
            // sneakyThrow throws th7 itself, so the throw keyword here only tells the compiler the
            // branch ends.
            throw sneakyThrow(th7);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown exactly as it is, checked or not,
        // and no RuntimeException is ever returned.
        throw (T) th;
    }
}
