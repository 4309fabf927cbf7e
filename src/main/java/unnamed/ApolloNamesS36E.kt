package unnamed

/**
 * The compiled `toString` helper OnContactItemDate calls: a builder holding [first], [second], [third], [fourth] and
 * [fifth] in that order (the same as [startBuilder], under the name its caller gives it).
 */
fun StringBuilders.startWithPair(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
    startBuilder(first, second, third, fourth, fifth)
