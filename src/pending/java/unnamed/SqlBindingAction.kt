/*
 * Runs as a one-argument function whose target is cast by kind: a DbConnection for the statement
 * kinds, a HighlightTextBuilder for kind 2. A wrong target type throws. Each statement kind
 * prepares, binds, steps once and closes.
 */
package unnamed

/**
 * For kinds 0, 1 and others, binds [value] and [args] to the statement prepared from [sql] and
 * runs it. For kind 2, writes [sql] to a text builder, highlighting the matched ranges whose id
 * equals [value].
 */
internal class SqlBindingAction(
    private val kind: Int,
    private val sql: String,
    private val value: String?,
    private val args: List<Any?>,
) : (Any?) -> Unit {

    /**
     * Without a kind, the action is the highlighting one.
     */
    constructor(sql: String, value: String?, args: List<Any?>) : this(2, sql, value, args)

    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val connection = target as DbConnection
                val statement = connection.prepare(sql)
                try {
                    // Parameter 1 takes value, or SQL NULL when value is null; args follow from 2,
                    // so value a with args b, c binds ?1=a, ?2=b, ?3=c.
                    var arg = 1
                    if (value == null) {
                        statement.bindNull(arg)
                    } else {
                        statement.bindText(arg, value)
                    }
                    // Each arg must be a non-null String, or the cast throws before the step.
                    for (s in args) {
                        statement.bindText(++arg, s as String)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val connection = target as DbConnection
                val statement = connection.prepare(sql)
                try {
                    var arg = 1
                    // Unlike kind 0, a null value throws here, inside try, so the statement is
                    // still closed.
                    statement.bindText(arg, value!!)
                    for (s in args) {
                        statement.bindText(++arg, s as String)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val builder = target as HighlightTextBuilder
                val output = builder.stringBuilder
                var start = 0
                // Gaps go straight to the raw output, and matched text goes through the builder.
                for (item in args.sortedWith(MatchComparator(0))) {
                    val match = item as TextMatch
                    val range = match.range
                    output.append(sql.substring(start, range.first))
                    // Ranges are inclusive, so 6..10 of hello world is world.
                    val matchText = sql.substring(range.first, range.last + 1)
                    if (match.id == value) {
                        builder.appendHighlighted(matchText)
                    } else {
                        builder.appendText(matchText)
                    }
                    start = range.last + 1
                }
                // Appends the text after the last match, or all of sql when args is empty.
                output.append(sql.substring(start))
            }
            else -> {
                val connection = target as DbConnection
                val statement = connection.prepare(sql)
                try {
                    var arg = 1
                    statement.bindText(arg, value!!)
                    for (s in args) {
                        statement.bindText(++arg, s as String)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
