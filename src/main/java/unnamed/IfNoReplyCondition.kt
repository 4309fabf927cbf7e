package unnamed

/** The terminal condition "unless they message first", named "IfNoReply" as the server and the conditions screen name it. */
object IfNoReplyCondition : NamedValue3("IfNoReply")
