package unnamed

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.ContactTagFilterResult
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

/**
 * Appends a boolean and then three strings to [sb].
 */
public fun appendBoolAndStrings(s1: String, s2: String, s3: String, sb: StringBuilder, v4: Boolean) {
    sb.append(v4); sb.append(s1); sb.append(s2); sb.append(s3)
}

/**
 * Adds [h1] and [h0] to the size computed for [h2].
 */
public fun combineHash(h2: Int, h1: Int, h0: Int): Int {
    // Only h2 goes through the size computation; h1 and h0 are added unchanged.
    return ProtoBufferWriter.computeVarint32Size(h2) + h1 + h0
}

/**
 * Dispatches on the concrete type of a filter result.
 * Returns 0 for [CompanyFilterResult], 1 for [ContactTagFilterResult], -1 for null, -2 otherwise.
 */
public fun filterResultKind(value: FilterResult?): Int = when (value) {
    // null gets its own code, -1, kept apart from the -2 used for any other type.
    null -> -1
    is CompanyFilterResult -> 0
    is ContactTagFilterResult -> 1
    else -> -2
}

/**
 * Combines two ints multiplied by a third.
 */
public fun hashInts(i1: Int, i2: Int, multiplier: Int): Int = (i1 + i2) * multiplier

/**
 * Combines a field value with an int, then multiplies by an int.
 */
public fun hashWithObject(inner: PhoneNumber8, intField: Int, multiplier: Int): Int =
    (inner.hashCode() + intField) * multiplier

/**
 * Combines a list's hashCode with an int, then multiplies by an int.
 * Body: ((list.hashCode() + intField) * multiplier).
 */
public fun hashWithList(list: List<String>, intField: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow; e.g. list hash 3, intField 2, multiplier 31 gives (3 + 2)
    // * 31 = 155.
    return (list.hashCode() + intField) * multiplier
}

/**
 * Starts a group on [sink] with [intParam], reads a value for [transform] from [hashWithV3],
 * then ends the group on [sink] with [longParam] and returns the value read.
 */
public fun writeIntAndReadLong(
    sink: Composer,
    intParam: Int,
    transform: Int,
    hashWithV3: Composer,
    longParam: Boolean,
): Long {
    // The read sits between startGroup and endGroup; keep these three calls in this order.
    sink.startGroup(intParam)
    val hash = getThemeColor(transform, hashWithV3)
    sink.endGroup(longParam)
    // Widens the Int to Long without changing its value.
    return hash.toLong()
}

/**
 * Reads [decoder] with [ctx] through a [MultiRoleHolder] wrapping [collectCall].
 */
public fun collectWithDelegate(collectCall: TypedDelegate, decoder: JsonReader2, ctx: KeyedConfig): Any? =
    MultiRoleHolder(collectCall).read(decoder, ctx)

/**
 * Reads [decoder] with [ctx] through a [MultiRoleHolder] wrapping [serializer].
 */
public fun collectWithAdapter(serializer: KindedAdapter, decoder: JsonReader2, ctx: KeyedConfig): Any? =
    MultiRoleHolder(serializer).read(decoder, ctx)

/**
 * Builds a string from [str6], [int4], [str7] and [int5], in that order.
 */
public fun buildIntString(int4: Int, int5: Int, str6: String, str7: String): String =
    StringBuilder(str6).append(int4).append(str7).append(int5).toString()

/**
 * Appends a string, then an int. Returns sb.toString().
 */
public fun appendIntAndString(i: Int, s: String, sb: StringBuilder): String {
    // s goes before i; e.g. s = "x", i = 5 appends "x5".
    sb.append(s); sb.append(i); return sb.toString()
}

/**
 * Builds a string from a long and a string.
 */
public fun longToString(l: Long, s: String): String = StringBuilder(s).append(l).toString()

/**
 * Appends a long, then a string.
 */
public fun appendLongAndString(l: Long, s: String, sb: StringBuilder): String {
    // l goes before s; e.g. l = 7, s = "ms" appends "7ms".
    sb.append(l); sb.append(s); return sb.toString()
}

/**
 * Builds a string from a string + an int + a char.
 */
public fun buildStringWithCharInt(str8: String, char9: Char, int4: Int): String =
    StringBuilder(str8).append(int4).append(char9).toString()

/**
 * Builds a string from [s1], [sentinel] and [s2], in that order.
 */
public fun buildWithFragment(s1: String?, sentinel: androidx.fragment.app.p, s2: String?): String {
    // A null s1 makes the StringBuilder constructor throw; a null s2 appends "null".
    return StringBuilder(s1).append(sentinel).append(s2).toString()
}

/**
 * Concatenates three strings in order.
 */
public fun concat3(s1: String, extra: String, s2: String): String {
    return StringBuilder(s1).append(extra).append(s2).toString()
}

/**
 * Concatenates three strings, a list and a final string, in order.
 */
public fun concatWithList(s1: String, sOut: String, s2: String, s3: String, v4: List<String>): String {
    // The list goes before s3 and prints in brackets; e.g. ("a", "b", "c", "d", ["x"]) gives
    // "abc[x]d".
    return StringBuilder(s1).append(sOut).append(s2).append(v4).append(s3).toString()
}

/**
 * Appends two strings to a given StringBuilder and returns its string value.
 */
public fun appendTwo(a: String, b: String, sb: StringBuilder): String {
    sb.append(a); sb.append(b); return sb.toString()
}

/**
 * Appends an int then a char to a given StringBuilder and returns its string value.
 */
public fun appendIntChar(sb: StringBuilder, int4: Int, v5: Char): String {
    sb.append(int4); sb.append(v5); return sb.toString()
}

/**
 * Appends an object then a char to a given StringBuilder and returns its string value.
 * Body: sb.append(obj); sb.append(ch); return sb.toString().
 */
public fun appendObjectChar(sb: StringBuilder, obj: Any?, ch: Char): String {
    // A null obj appends the text "null".
    sb.append(obj); sb.append(ch); return sb.toString()
}

/**
 * Appends four strings to a given StringBuilder and returns its string value.
 */
public fun appendFourStrings(
    sb: StringBuilder,
    a: String, b: String, c: String, d: String,
): String {
    sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    return sb.toString()
}

/**
 * Appends two strings and a list (inline via [List.toString]), then a string.
 * Body: sb.append(s1); sb.append(s2); sb.append(list); sb.append(s3); return sb.toString().
 */
public fun appendStringsAndList(
    sb: StringBuilder,
    s1: String, s2: String,
    list: List<String>,
    s3: String,
): String {
    sb.append(s1); sb.append(s2); sb.append(list); sb.append(s3)
    return sb.toString()
}

/**
 * Minifies a JSON element around [offset]. Bit 0 of [defaultMask] selects minify's default offset;
 * [marker] is ignored.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
public fun minifyJson(element: JsonElement, offset: Int, defaultMask: Int, marker: Any?): String {
    val text = element.toString()
    // Only bit 0 counts, because `and` binds tighter than `!=`; e.g. mask 3 uses the default
    // offset, mask 2 uses offset.
    return if (defaultMask and 1 != 0) text.minify().toString() else text.minify(offset).toString()
}

/**
 * Start of a StringBuilder chain by appending two strings.
 */
public fun startBuilder(s1: String, s2: String): StringBuilder =
    StringBuilder().append(s1).append(s2)

/**
 * Passes [s1] to [Preconditions5.fail] and returns a new [KotlinNothingValueException].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public fun throwWithMessage(s1: String): KotlinNothingValueException {
    // Runs before the exception is built; the exception is returned only if fail returns.
    Preconditions5.fail(s1)
    // Returned rather than thrown, so the caller must throw it.
    return KotlinNothingValueException()
}

/**
 * Rethrows a failure held in [field], else returns a new Ref.ObjectRef.
 */
public fun newObjectRef(field: Any?): Ref.ObjectRef<Any?> {
    // getOrThrow throws when the wrapped value is a failed result.
    Result.success(field).getOrThrow()
    // The ref starts with a null element.
    return Ref.ObjectRef<Any?>()
}

/**
 * Passes each of five ints to toLongShiftedHigh.
 */
public fun validateIndices(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
    // Results are discarded; the calls run in argument order, only for their side effects.
    UiHelpers4.toLongShiftedHigh(i1)
    UiHelpers4.toLongShiftedHigh(i2)
    UiHelpers4.toLongShiftedHigh(i3)
    UiHelpers4.toLongShiftedHigh(i4)
    UiHelpers4.toLongShiftedHigh(i5)
}

/**
 * Starts a group on [sink], then sets up a layout node on [composer] with [value] spaced by [size].
 */
public fun applyStyledSpacing(
    sink: Composer, intParam: Int, value: Modifier,
    size: Float, composer: Composer?,
) {
    sink.startGroup(intParam)
    // composer may be null and is passed through unchanged.
    ModelUtils.setupLayoutNode(composer, value.spaced(size))
}

/**
 * Throws a NullPointerException if any of the three strings is null.
 */
public fun requireNonNulls(s1: String?, s2: String?, s3: String?) {
    // Checks run in order, so the first null argument is the one that throws.
    s1!!
    s2!!
    s3!!
}
