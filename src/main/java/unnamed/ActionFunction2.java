/*
 * Runs one of a fixed set of actions on the argument given to invoke, picked by the opcode fixed
 * at construction and driven by one string. Each database opcode prepares a single statement on
 * the given connection, binds value as parameter 1, steps it, and closes the statement in a
 * finally block before returning a list, a changed-row count or Unit. The other opcodes write
 * value into an attribute or header builder and return Unit. Any throwable raised inside a case
 * reaches the caller as the same object through sneakyThrow, so checked exceptions leave invoke
 * without being declared.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;

import io.ktor.http.HeadersBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single function object whose behaviour is chosen by opcode, with value as its only string
 * argument. Opcodes 0–4 expect a SQLiteConnection, 5 an Extras, and all others a HeadersBuilder;
 * passing the wrong type fails with ClassCastException.
 */
public final class ActionFunction2 implements Function1 {
    /**
     * Picks the case that invoke runs; numbers above 28 and negative numbers fall to the default
     * branch, which behaves the same as opcodes 6 to 28.
     */
    public final int opcode;
    /**
     * Used as the bound SQL parameter for opcodes 0 to 4, the org_id attribute for 5, and the
     * header value for all the rest.
     */
    public final String value;

    /**
     * The string comes first and the opcode second, the reverse of the field order. Neither
     * argument is checked here.
     */
    public ActionFunction2(String str, int i) {
        this.opcode = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that any failure, including a ClassCastException
        // from a mismatched argument, goes through sneakyThrow.
        try {
            switch (this.opcode) {
                case 0: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // Collects the output blob of every prerequisite of work spec value, converted
                    // to Data. Returns an empty list when there are none.
                    SQLiteStatement statement = conn.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    // Declared outside the inner try so it can be returned after the finally block
                    // has closed the statement.
                    ArrayList list;
                    try {
                        statement.bindText(1, value);
                        list = new ArrayList<>();
                        // step returns true once for each result row, so a work spec with no
                        // prerequisites gives an empty list, not null.
                        while (statement.step()) {
                            byte[] blob = statement.getBlob(0);
                            Data empty = Data.EMPTY;
                            list.add(Data.fromByteArray(blob));
                        }
                    } finally {
                        // Closing in finally frees the statement even when bindText, step or blob
                        // decoding throws; that exception then goes on to the outer catch.
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // Returns the ids of work specs carrying the tag value whose state column is
                    // not 2, 3 or 5; duplicates are not removed, and no match gives an empty list.
                    SQLiteStatement statement = conn.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    ArrayList list;
                    try {
                        statement.bindText(1, this.value);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // Adds one to the run_attempt_count of the row whose id is value; a missing id
                    // changes nothing.
                    SQLiteStatement statement = conn.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    int changes;
                    try {
                        statement.bindText(1, this.value);
                        // One step runs the update; the statement returns no rows to read.
                        statement.step();
                        // The count is read from the connection before the statement is closed and
                        // is returned as a boxed Integer, because invoke returns Object.
                        changes = SQLiteConnectionUtil.getTotalChangedRows(conn);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                case 3: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // Deletes the row whose id is value and returns Unit whether or not such a row
                    // existed.
                    SQLiteStatement statement = conn.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, this.value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // DISTINCT gives each tag only once even when the worktag table holds
                    // duplicate rows for this work spec.
                    SQLiteStatement statement = conn.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList list;
                    try {
                        statement.bindText(1, this.value);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 5: {
                    Extras extra = (Extras) obj;
                    // The attribute key is fixed; only its value comes from the constructor.
                    extra.putAttribute("org_id", this.value);
                    return Unit.INSTANCE;
                }
                // Cases 6 to 28 and the default branch do the same thing. append adds a value
                // rather than replacing one, so invoking twice on the same builder leaves two
                // x-op-requestid values.
                case 6: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 7: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 8: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 9: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 10: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 11: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 12: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 13: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 14: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 15: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 16: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 17: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 18: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 19: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 20: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 21: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 22: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 23: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 24: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 25: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 26: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 27: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                case 28: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
                default: {
                    HeadersBuilder headers = (HeadersBuilder) obj;
                    headers.append("x-op-requestid", this.value);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // invoke cannot fall through here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the throwable is thrown
        // unchanged, whatever its real type.
        throw (T) thrown;
    }
}
