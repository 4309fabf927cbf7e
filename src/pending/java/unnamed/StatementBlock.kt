/*
 * A single callable object that carries one string and an integer kind, and applies the string to
 * its argument in one of many small ways. Depending on the kind, invoke casts its argument to a
 * semantics receiver, an attribute holder, an HTTP header builder, an indexed text target, a
 * database connection or a WorkManager database. It then either performs a side effect and yields
 * Unit, or returns a query result. The kind is fixed at construction, so one instance always
 * performs the same operation.
 */
package unnamed

import androidx.compose.ui.semantics.f
import androidx.work.impl.WorkDatabase
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

// Shared lambda body; [kind] selects the operation applied to the argument.
class StatementBlock(val value: String, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts the argument to the type its kind expects. A wrong type throws, and a null
     * argument fails every branch except kind 14, whose target type is nullable.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 1, 9, 24 and 25 make the same single call with the stored string.
            0 -> f.i(p1 as SemanticsReceiver, value)
            1 -> f.i(p1 as SemanticsReceiver, value)
            // Kinds 2 and 3 both set the conversationId attribute to the stored string.
            2 -> (p1 as Extras).setAttribute("conversationId", value)
            3 -> (p1 as Extras).setAttribute("conversationId", value)
            // Kinds 4, 5 and 7 follow the first call with a second one that passes 5. Kinds 10, 18
            // and 19 make the same pair of calls but pass 0.
            4 -> { f.i(p1 as SemanticsReceiver, value); f.q(p1, 5) }
            5 -> { f.i(p1 as SemanticsReceiver, value); f.q(p1, 5) }
            6 -> with(p1 as HeadersBuilder) {
                // With a stored value of abc, the header value becomes Bearer abc.
                val authorization = "Bearer $value"
                // Removing any existing header first leaves exactly one Authorization value,
                // because append alone would add a second value next to the old one.
                if (contains(HttpHeaders.Authorization)) remove(HttpHeaders.Authorization)
                append(HttpHeaders.Authorization, authorization)
            }

            7 -> { f.i(p1 as SemanticsReceiver, value); f.q(p1, 5) }
            8 -> with(p1 as Extras) {
                // Two attributes are set together: task_id from the stored string and a fixed
                // source of inbox_tasks.
                setAttribute("task_id", value)
                setAttribute("source", "inbox_tasks")
            }

            9 -> f.i(p1 as SemanticsReceiver, value)
            10 -> { f.i(p1 as SemanticsReceiver, value); f.q(p1, 0) }
            11 -> with(p1 as Connection) {
                // The statement is prepared on each call and closed in finally, so it is released
                // even when binding or stepping throws.
                val _stmt = prepare("DELETE FROM Member WHERE id = ?")
                try {
                    // SQLite bind indexes start at 1, so index 1 fills the only placeholder.
                    _stmt.bindText(1, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            12 -> return with(p1 as Connection) {
                val _stmt = prepare("SELECT COUNT(*) FROM member WHERE orgId = ?")
                try {
                    _stmt.bindText(1, value)
                    // COUNT(*) always yields one row, so the 0 fallback applies only if step
                    // returns false. toInt keeps only the low 32 bits of a count larger than Int
                    // allows.
                    if (_stmt.step()) {
                        _stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Kinds 13 and 15 use calls on the receiver that differ from the other receiver
            // branches. Kind 13 passes 0F second, and kind 15 passes null third.
            13 -> { f.o(p1 as SemanticsReceiver, value); f.x(p1, 0F) }
            // Kind 14 returns whether the argument equals the stored string. A null argument gives
            // false, a String compares by content, and any other type throws on the cast.
            14 -> return (p1 as String?) == value
            15 -> f.d(p1 as SemanticsReceiver, value, null)
            16 -> return with(p1 as Connection) {
                val _stmt = prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    _stmt.bindText(1, value)
                    // Null is returned both when no row matches the key and when its long_value is
                    // SQL NULL. The column is named key, which is backquoted in the SQL text.
                    if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
                } finally {
                    _stmt.close()
                }
            }

            17 -> return with(p1 as Connection) {
                val _stmt = prepare("SELECT * FROM presence WHERE userId = ? LIMIT 1")
                try {
                    _stmt.bindText(1, value)
                    // Column indices are looked up by name before stepping, so the mapping does
                    // not depend on the column order that SELECT * returns. A missing column
                    // throws instead of being read from the wrong position.
                    val _colIndex = _stmt.getColumnIndexOrThrow("userId")
                    val _colIndex1 = _stmt.getColumnIndexOrThrow("status")
                    val _colIndex2 = _stmt.getColumnIndexOrThrow("since")
                    val _colIndex3 = _stmt.getColumnIndexOrThrow("awayUntil")
                    val _colIndex4 = _stmt.getColumnIndexOrThrow("symbol")
                    val _colIndex5 = _stmt.getColumnIndexOrThrow("text")
                    val _colIndex6 = _stmt.getColumnIndexOrThrow("snoozed")
                    val _colIndex7 = _stmt.getColumnIndexOrThrow("snoozedUntil")
                    val _colIndex8 = _stmt.getColumnIndexOrThrow("offlineUntil")
                    val _colIndex9 = _stmt.getColumnIndexOrThrow("onCall")
                    val _colIndex10 = _stmt.getColumnIndexOrThrow("onCallSid")
                    val _colIndex11 = _stmt.getColumnIndexOrThrow("onCallSince")
                    val _colIndex12 = _stmt.getColumnIndexOrThrow("onCallLastChecked")
                    val _result: PresenceEntity?
                    if (_stmt.step()) {
                        // userId is read without a null check, while every other column maps SQL
                        // NULL to null. snoozed and onCall are stored as integers and become true
                        // for any non-zero value, so 1 gives true and 0 gives false.
                        _result = PresenceEntity(
                            _stmt.getText(_colIndex),
                            if (_stmt.isNull(_colIndex1)) null else _stmt.getText(_colIndex1),
                            if (_stmt.isNull(_colIndex2)) null else _stmt.getText(_colIndex2),
                            if (_stmt.isNull(_colIndex3)) null else _stmt.getText(_colIndex3),
                            if (_stmt.isNull(_colIndex4)) null else _stmt.getText(_colIndex4),
                            if (_stmt.isNull(_colIndex5)) null else _stmt.getText(_colIndex5),
                            if (_stmt.isNull(_colIndex6)) null else _stmt.getLong(_colIndex6)
                                .toInt() != 0,
                            if (_stmt.isNull(_colIndex7)) null else _stmt.getText(_colIndex7),
                            if (_stmt.isNull(_colIndex8)) null else _stmt.getText(_colIndex8),
                            if (_stmt.isNull(_colIndex9)) null else _stmt.getLong(_colIndex9)
                                .toInt() != 0,
                            if (_stmt.isNull(_colIndex10)) null else _stmt.getText(_colIndex10),
                            if (_stmt.isNull(_colIndex11)) null else _stmt.getText(_colIndex11),
                            if (_stmt.isNull(_colIndex12)) null else _stmt.getText(_colIndex12),
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            18 -> { f.i(p1 as SemanticsReceiver, value); f.q(p1, 0) }
            19 -> { f.i(p1 as SemanticsReceiver, value); f.q(p1, 0) }
            // Kinds 11, 20 and 26 share one delete-by-id shape that differs only in the table, and
            // their result falls through to Unit.
            20 -> with(p1 as Connection) {
                val _stmt = prepare("DELETE FROM reaction WHERE id = ?")
                try {
                    _stmt.bindText(1, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            // Kind 21 puts the stored string at index 0 of the target.
            21 -> (p1 as IndexedTextTarget).putText(0, value)
            22 -> return with(p1 as Connection) {
                val _stmt = prepare("DELETE FROM scheduled_message WHERE phoneNumberId = ?")
                try {
                    _stmt.bindText(1, value)
                    _stmt.step()
                    // getChangesCount is read on the same connection right after step and before
                    // finally closes the statement. Its result becomes the value of this branch.
                    getChangesCount(this)
                } finally {
                    _stmt.close()
                }
            }

            // Kind 23 does the same as kind 22, but matches a single message id instead of every
            // message for a phone number id.
            23 -> return with(p1 as Connection) {
                val _stmt = prepare("DELETE FROM scheduled_message WHERE id = ?")
                try {
                    _stmt.bindText(1, value)
                    _stmt.step()
                    getChangesCount(this)
                } finally {
                    _stmt.close()
                }
            }

            24 -> f.i(p1 as SemanticsReceiver, value)
            25 -> f.i(p1 as SemanticsReceiver, value)
            26 -> with(p1 as Connection) {
                val _stmt = prepare("DELETE FROM snippet WHERE id = ?")
                try {
                    _stmt.bindText(1, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            27 -> return with(p1 as Connection) {
                val _stmt = prepare("SELECT * FROM standard_sync WHERE id = ? LIMIT 1")
                try {
                    _stmt.bindText(1, value)
                    val _colIndex = _stmt.getColumnIndexOrThrow("id")
                    val _colIndex1 = _stmt.getColumnIndexOrThrow("since")
                    val _colIndex2 = _stmt.getColumnIndexOrThrow("pageToken")
                    val _result: StandardSyncEntity?
                    if (_stmt.step()) {
                        // Only id is read without a null check; since and pageToken may be null.
                        _result = StandardSyncEntity(
                            _stmt.getText(_colIndex),
                            if (_stmt.isNull(_colIndex1)) null else _stmt.getText(_colIndex1),
                            if (_stmt.isNull(_colIndex2)) null else _stmt.getText(_colIndex2),
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            28 -> {
                val workDatabase = p1 as WorkDatabase
                // The object returned by A() supplies both the database handle and the DAO
                // argument of the query block.
                val workSpecDao = workDatabase.A()
                // The raw result of the query call is cast to List<*> and mapped through
                // STATUS_MAPPER. The mapped value is cast again, so a non-list at either step
                // throws.
                val _status = WorkInfoMappers.STATUS_MAPPER.apply(
                    androidx.room.util.a.d(
                        workSpecDao.db,
                        true,
                        true,
                        WorkSpecQueryBlock(5, value, workSpecDao)
                    ) as List<*>
                )
                val _status2 = _status as List<*>
                return _status2
            }

            else -> return with(p1 as Connection) {
                // Every kind outside 0 to 28, including negative kinds, reads from the sync table.
                val _stmt = prepare("SELECT * FROM sync WHERE id = ? LIMIT 1")
                try {
                    _stmt.bindText(1, value)
                    val _colIndex = _stmt.getColumnIndexOrThrow("id")
                    val _colIndex1 = _stmt.getColumnIndexOrThrow("lastUpdatedAt")
                    val _colIndex2 = _stmt.getColumnIndexOrThrow("lastItemId")
                    val _result: SyncEntity?
                    if (_stmt.step()) {
                        // lastItemId is read with getText and no null check, while lastUpdatedAt
                        // may be null.
                        _result = SyncEntity(
                            _stmt.getText(_colIndex),
                            if (_stmt.isNull(_colIndex1)) null else _stmt.getText(_colIndex1),
                            _stmt.getText(_colIndex2),
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }

        // Branches without their own return end up here. Kinds 0 to 11, 13, 15, 18 to 21 and 24 to
        // 26 therefore yield Unit, while the rest return their query or comparison result.
        return Unit

    }

}
