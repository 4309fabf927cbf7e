package unnamed

import com.telmelia.navigation.CompanyFilterResult
import com.google.protobuf.CodedOutputStream
import com.telmelia.navigation.ContactFilterResult
import com.telmelia.navigation.ContactTagFilterResult
import kotlin.jvm.internal.Ref


/**
 * String-building, hashing and error helpers that many toString/hashCode bodies call.
 */
public object ConcatFormatter {
/**
 * Appends a boolean and then three strings to [sb].
 */
@JvmStatic
public fun appendBoolAndStrings(s1: String, s2: String, s3: String, sb: StringBuilder, v4: Boolean) {
    sb.append(v4); sb.append(s1); sb.append(s2); sb.append(s3)
}

/**
 * Adds [h1] and [h0] to the size computed for [h2].
 */
@JvmStatic
public fun combineHash(h2: Int, h1: Int, h0: Int): Int {
    // Only h2 goes through the size computation; h1 and h0 are added unchanged.
    return CodedOutputStream.computeUInt32SizeNoTag(h2) + h1 + h0
}

/**
 * Dispatches on the concrete type of a filter result.
 * Returns 0 for [CompanyFilterResult], 1 for [ContactTagFilterResult], -1 for null, -2 otherwise.
 */
@JvmStatic
public fun filterResultKind(value: ContactFilterResult?): Int = when (value) {
    // null gets its own code, -1, kept apart from the -2 used for any other type.
    null -> -1
    is CompanyFilterResult -> 0
    is ContactTagFilterResult -> 1
    else -> -2
}

/**
 * Combines two ints multiplied by a third.
 */
@JvmStatic
public fun hashInts(i1: Int, i2: Int, multiplier: Int): Int = (i1 + i2) * multiplier

/**
 * Combines a field value with an int, then multiplies by an int.
 */
@JvmStatic
public fun hashWithObject(inner: Any, intField: Int, multiplier: Int): Int =
    (inner.hashCode() + intField) * multiplier

/**
 * Combines a list's hashCode with an int, then multiplies by an int.
 * Body: ((list.hashCode() + intField) * multiplier).
 */
@JvmStatic
public fun hashWithList(list: List<String>, intField: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow; e.g. list hash 3, intField 2, multiplier 31 gives (3 + 2)
    // * 31 = 155.
    return (list.hashCode() + intField) * multiplier
}

/**
 * Builds a string from [str6], [int4], [str7] and [int5], in that order.
 */
@JvmStatic
public fun buildIntString(int4: Int, int5: Int, str6: String, str7: String): String =
    StringBuilder(str6).append(int4).append(str7).append(int5).toString()

/**
 * Appends a string, then an int. Returns sb.toString().
 */
@JvmStatic
public fun appendIntAndString(i: Int, s: String, sb: StringBuilder): String {
    // s goes before i; e.g. s = "x", i = 5 appends "x5".
    sb.append(s); sb.append(i); return sb.toString()
}

/**
 * Builds a string from a long and a string.
 */
@JvmStatic
public fun longToString(l: Long, s: String): String = StringBuilder(s).append(l).toString()

/**
 * Appends a long, then a string.
 */
@JvmStatic
public fun appendLongAndString(l: Long, s: String, sb: StringBuilder): String {
    // l goes before s; e.g. l = 7, s = "ms" appends "7ms".
    sb.append(l); sb.append(s); return sb.toString()
}

/**
 * Builds a string from a string + an int + a char.
 */
@JvmStatic
public fun buildStringWithCharInt(str8: String, char9: Char, int4: Int): String =
    StringBuilder(str8).append(int4).append(char9).toString()

/**
 * Concatenates three strings in order.
 */
@JvmStatic
public fun concat3(s1: String, extra: String, s2: String): String {
    return StringBuilder(s1).append(extra).append(s2).toString()
}

/**
 * Concatenates three strings, a list and a final string, in order.
 */
@JvmStatic
public fun concatWithList(s1: String, sOut: String, s2: String, s3: String, v4: List<String>): String {
    // The list goes before s3 and prints in brackets; e.g. ("a", "b", "c", "d", ["x"]) gives
    // "abc[x]d".
    return StringBuilder(s1).append(sOut).append(s2).append(v4).append(s3).toString()
}

/**
 * Appends two strings to a given StringBuilder and returns its string value.
 */
@JvmStatic
public fun appendTwo(a: String, b: String, sb: StringBuilder): String {
    sb.append(a); sb.append(b); return sb.toString()
}

/**
 * Appends an int then a char to a given StringBuilder and returns its string value.
 */
@JvmStatic
public fun appendIntChar(sb: StringBuilder, int4: Int, v5: Char): String {
    sb.append(int4); sb.append(v5); return sb.toString()
}

/**
 * Appends an object then a char to a given StringBuilder and returns its string value.
 * Body: sb.append(obj); sb.append(ch); return sb.toString().
 */
@JvmStatic
public fun appendObjectChar(sb: StringBuilder, obj: Any?, ch: Char): String {
    // A null obj appends the text "null".
    sb.append(obj); sb.append(ch); return sb.toString()
}

/**
 * Appends four strings to a given StringBuilder and returns its string value.
 */
@JvmStatic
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
@JvmStatic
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
 * Start of a StringBuilder chain by appending two strings.
 */
@JvmStatic
public fun startBuilder(s1: String, s2: String): StringBuilder =
    StringBuilder().append(s1).append(s2)

/**
 * The exception of a failed precondition with the message [s1], for the caller to throw.
 */
@JvmStatic
public fun throwWithMessage(s1: String): IllegalArgumentException {
    // Returned rather than thrown, so the caller must throw it.
    return IllegalArgumentException(s1)
}

/**
 * Rethrows a failure held in [field], else returns a new Ref.ObjectRef.
 */
@JvmStatic
public fun newObjectRef(field: Any?): Ref.ObjectRef<Any?> {
    // getOrThrow throws when the wrapped value is a failed result.
    Result.success(field).getOrThrow()
    // The ref starts with a null element.
    return Ref.ObjectRef<Any?>()
}

/**
 * Throws a NullPointerException if any of the three strings is null.
 */
@JvmStatic
public fun requireNonNulls(s1: String?, s2: String?, s3: String?) {
    // Checks run in order, so the first null argument is the one that throws.
    s1!!
    s2!!
    s3!!
}

/**
 * [prefix], [value] and [suffix] as one string (a data class's `toString` tail: `"Name(x=" + x + ")"`).
 */
@JvmStatic
public fun concat(prefix: String, value: Any?, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * Appends [value] then [suffix] to [sb] and returns its string value.
 */
@JvmStatic
public fun concat(value: String?, suffix: String, sb: StringBuilder): String {
    sb.append(value); sb.append(suffix); return sb.toString()
}

/**
 * Appends [value] then [suffix] to [sb] and returns its string value.
 */
@JvmStatic
public fun append(value: Long, suffix: String, sb: StringBuilder): String {
    sb.append(value); sb.append(suffix); return sb.toString()
}

/**
 * One step of a data class `hashCode`: ([value] + [hash]) * [multiplier].
 */
@JvmStatic
public fun addInt(value: Int, hash: Int, multiplier: Int): Int = (value + hash) * multiplier

/**
 * Appends [first], [separator], [second] and [suffix] to [sb] and returns its string value.
 */
@JvmStatic
public fun finishWithPair(sb: StringBuilder, first: Any?, separator: String, second: Any?, suffix: String): String {
    sb.append(first); sb.append(separator); sb.append(second); sb.append(suffix)
    return sb.toString()
}

/**
 * The exception of a failed state check with [message], for the caller to throw.
 */
@JvmStatic
public fun error(message: String): IllegalStateException = IllegalStateException(message)
}
