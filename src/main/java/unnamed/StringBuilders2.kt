package unnamed

/**
 * The string building of the program's compiled `toString`s (a data class's `Name(a=…, b=…)`).
 */
object StringBuilders2 {

    /**
     * The colour [colorRes] read inside its own replace group [key], so each branch of a compiled
     * row keeps its colour read in a group of its own; the packed colour value.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorInGroup(composer: androidx.compose.runtime.Composer, key: Int, colorRes: Int,
            groupComposer: androidx.compose.runtime.Composer, unused: Boolean): Long {
        composer.startReplaceGroup(key)
        val color = ComposeUiHelpersKt.colorResource(colorRes, groupComposer)
        composer.endReplaceGroup()
        return color
    }

    /** [value] and then [suffix] appended to [builder]; the finished string ([CodeHelpers.appendTwo]). */
    @JvmStatic
    fun appendTwo(value: String?, suffix: String, builder: StringBuilder): String =
        CodeHelpers.appendTwo(value, suffix, builder)

    /** What [adapter] reads from [reader] (Apollo's `Adapter.fromJson`, under the merged name its readers call). */
    @JvmStatic
    fun <T> readWith(adapter: com.apollographql.apollo.api.Adapter<T>, reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): T = adapter.fromJson(reader, customScalarAdapters)
}

/** A builder holding [first], [second], [third], [fourth] and [fifth] in that order. */
fun StringBuilders.startBuilder(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder {
    val builder = StringBuilder(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    builder.append(fifth)
    return builder
}
