package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * Shared helpers of the program's compiled lambdas.
 */
object StringBuilders {

    /**
     * The program's common settings of a kotlinx [JsonBuilder]. Every caller passes
     * (true, true, false, true): unknown keys are skipped, default values are written, null
     * properties are left out of the output, and a null or unknown value of a property with a
     * default falls back to that default. Callers turn lenient parsing on afterwards.
     */
    @JvmStatic
    fun configure(
        builder: JsonBuilder,
        ignoreUnknownKeys: Boolean,
        encodeDefaults: Boolean,
        explicitNulls: Boolean,
        coerceInputValues: Boolean,
    ) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.encodeDefaults = encodeDefaults
        builder.explicitNulls = explicitNulls
        builder.coerceInputValues = coerceInputValues
    }

    /** The same settings as [configure], under the name other lambdas call. */
    @JvmStatic
    fun configureJson(
        builder: JsonBuilder,
        ignoreUnknownKeys: Boolean,
        encodeDefaults: Boolean,
        explicitNulls: Boolean,
        coerceInputValues: Boolean,
    ) = configure(builder, ignoreUnknownKeys, encodeDefaults, explicitNulls, coerceInputValues)

    /** [prefix], [first], [middle], [second] and [suffix] joined, as TaggedLogger's process tag. */
    @JvmStatic
    fun concatWithInts(prefix: String, first: Int, second: Int, middle: String, suffix: String): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
}
