/*
 * Acts as a one-argument function whose behaviour is fixed at construction by caseIndex, with
 * value as the bound string. Each call casts its input to the type its branch expects: a
 * SemanticsNode, EventProperties, SqlConnection, map, pair, string or MutablePreferences. A
 * mismatch throws ClassCastException. Most branches change the input and return Unit. The SQL
 * branches return a Boolean or a list of ids, the string and pair branches return a Boolean, and
 * the fallback returns null.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

import io.ktor.network.tls.Digest

/**
 * A single-argument action bound to a string value; [caseIndex] selects which action runs.
 */
class ValueAction(
    val value: String,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Fixes caseIndex at 29, which matches no numbered branch, so every call takes the else
     * branch.
     */
    constructor(preferences: NotificationPreferences, value: String) : this(value, 29)

    /**
     * Chooses the branch from caseIndex on every call; any caseIndex outside 0 to 28, not just 29,
     * falls through to the else branch.
     */
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val receiver = input as SemanticsNode
                androidx.compose.ui.semantics.f.i(receiver, value)
                Unit
            }
            1 -> {
                val properties = input as EventProperties
                // Writes value under task_id together with a fixed source tag; case 28 does the
                // same with a different source string.
                properties.put("task_id", value)
                properties.put("source", "conversation_tasks")
                Unit
            }
            2 -> {
                val properties = input as EventProperties
                properties.put("networkOperation", value)
                Unit
            }
            3 -> {
                val properties = input as EventProperties
                properties.put("networkOperation", value)
                Unit
            }
            4 -> {
                val properties = input as EventProperties
                properties.put("networkOperation", value)
                Unit
            }
            5 -> {
                val receiver = input as SemanticsNode
                androidx.compose.ui.semantics.f.n(receiver, 0)
                androidx.compose.ui.semantics.f.i(receiver, value)
                Unit
            }
            6 -> {
                val receiver = input as SemanticsNode
                // Sets the property under d.C to a one-element list wrapping value in CallId,
                // before the second call on the same node.
                receiver.set(androidx.compose.ui.semantics.d.C, listOf(CallId(value)))
                androidx.compose.ui.semantics.f.q(receiver, 0)
                Unit
            }
            7 -> {
                val receiver = input as SemanticsNode
                receiver.set(androidx.compose.ui.semantics.d.C, listOf(CallId(value)))
                androidx.compose.ui.semantics.f.q(receiver, 0)
                Unit
            }
            8 -> {
                androidx.compose.ui.semantics.f.o(input as SemanticsNode, value)
                Unit
            }
            9 -> {
                val receiver = input as SemanticsNode
                androidx.compose.ui.semantics.f.n(receiver, 0)
                androidx.compose.ui.semantics.f.i(receiver, value)
                Unit
            }
            10 -> {
                androidx.compose.ui.semantics.f.o(input as SemanticsNode, value)
                Unit
            }
            11 -> {
                // Whether any work depends on the given prerequisite
                val statement = (input as SqlConnection).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                // The statement is closed in finally, so it is released even when binding or
                // stepping throws.
                try {
                    // Binds value to the single placeholder at index 1, because SQL parameters
                    // count from one.
                    statement.bindText(1, value)
                    // Expects one aggregate row and gives false if step yields none. For example,
                    // two matching rows make COUNT(*)>0 equal 1, so the result is true.
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally {
                    statement.close()
                }
            }
            12 -> {
                // Ids of the work that depends on the given prerequisite
                val statement = (input as SqlConnection).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, value)
                    val list = ArrayList<String>()
                    // Steps until no rows remain, so a prerequisite with no dependents yields an
                    // empty list rather than null.
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            13 -> {
                // Whether all prerequisites of the given work have succeeded
                val statement = (input as SqlConnection).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.bindText(1, value)
                    // COUNT(*)=0 is 1 when no dependency row points at a prerequisite whose state
                    // differs from 2. Work with no dependency rows therefore also gives true.
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally {
                    statement.close()
                }
            }
            // Returns whatever Digest.c gives for value and the input, instead of Unit.
            14 -> Digest.c(value, input as DigestSource)
            15 -> {
                val receiver = input as SemanticsNode
                if (value != null) {
                    androidx.compose.ui.semantics.f.t(receiver, value)
                }
                Unit
            }
            16 -> {
                val text = (input as String)
                // True only for non-blank text that differs from value ignoring case. With value
                // "foo", "bar" gives true, while "FOO" and "  " give false.
                !(text.isBlank() || text.equals(value, ignoreCase = true))
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (input as MutableMap<String, *>).remove(value)
                Unit
            }
            18 -> {
                (input as EventProperties).put("sourceUri", value)
                Unit
            }
            19 -> {
                (input as EventProperties).put("sourceUri", value)
                Unit
            }
            20 -> {
                (input as EventProperties).put("sourceUri", value)
                Unit
            }
            21 -> {
                val receiver = input as SemanticsNode
                androidx.compose.ui.semantics.f.o(receiver, value)
                Unit
            }
            22 -> {
                val receiver = input as SemanticsNode
                androidx.compose.ui.semantics.f.n(receiver, 0)
                androidx.compose.ui.semantics.f.i(receiver, value)
                Unit
            }
            // Compares the pair's first element to value with equals, so a null or different first
            // element gives false.
            23 -> (input as Pair<*, *>).first == value
            24 -> {
                (input as EventProperties).put("path", value)
                Unit
            }
            25 -> {
                (input as EventProperties).put("path", value)
                Unit
            }
            26 -> {
                val properties = input as EventProperties
                properties.put("banner_type", value)
                Unit
            }
            27 -> {
                val properties = input as EventProperties
                properties.put("banner_type", value)
                Unit
            }
            28 -> {
                val properties = input as EventProperties
                properties.put("task_id", value)
                properties.put("source", "global_tasks")
                Unit
            }
            else -> {
                val preferences = input as MutablePreferences
                // The key is set before storeValue runs with the same preferences and value, and
                // this branch returns null instead of Unit.
                preferences.set(NotificationPreferences.STRING_KEY, value)
                NotificationPreferences.storeValue(preferences, value)
                null
            }
        }
}
