package unnamed

/** The terminal condition "even if they message first", named "Regardless" as the server and the conditions screen name it. */
object EvenIfTheyMessageFirst : NamedValue3("Regardless")
