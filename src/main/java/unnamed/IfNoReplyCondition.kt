package unnamed

/** The terminal condition "unless they message first", named "IfNoReply" as the server and the conditions screen name it. */
object IfNoReplyCondition : NamedValue3("IfNoReply") {
    /** The condition a new scheduled message starts with, as any condition the user may change it to. */
    val DEFAULT: NamedValue3 get() = this
}
