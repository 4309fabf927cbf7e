/*
 * Collects standalone helpers: Ktor helpers that set a method or URL and build or run an
 * HttpStatement, StringBuilder helpers that append values in a fixed order, small map and list
 * utilities, and Compose and logging shims. They share no state, and each one works only on its
 * arguments and receiver.
 */
package unnamed

import com.google.android.exoplayer2.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom
import java.util.Collections
import java.util.HashMap
import java.util.Optional
import kotlin.UInt
import kotlin.ranges.IntRange

suspend fun HttpClient.executeStatement(requestBuilder: HttpRequestBuilder): HttpResponse =
    HttpStatement(requestBuilder, this).execute()

fun HttpRequestBuilder.getUrlWithMarkers(marker: Int, typeName: String, apiCall: String): URLBuilder {
    return url
}

suspend fun HttpRequestBuilder.executeStatementMarked(
    client: HttpClient,
    startMarker: Int,
    endMarker: Int
): HttpResponse {
    return HttpStatement(this, client).execute()
}

/**
 * The writer is flushed before close so that buffered output is written first.
 */
fun MutableSnapshot.flushAndClose(){
    writer().flush()
    close()
}

/**
 * A null receiver throws NullPointerException. The offset is reinterpreted as unsigned and the sum
 * wraps, so 5u with an offset of -1 gives 4u.
 */
fun UInt?.addUnsigned(offset: Int): UInt = this!! + offset.toUInt()

fun AppSettings.updateTimeout(value: Long){
    tracker().reset()
    setTimeout(value)
}

/**
 * Multiplies before dividing, with integer truncation: 7.scaleAndOffset(3, 2, 1) is 21 / 2 + 1 =
 * 11. A zero v throws ArithmeticException.
 */
fun Int.scaleAndOffset(u: Int,v: Int,w: Int): Int = this * u / v + w
/**
 * Adds the inclusive end of the range: 5.offsetByRangeEnd(0..3) is 8.
 */
fun Int.offsetByRangeEnd(range: IntRange): Int = this + range.endInclusive

fun KeyedItem.hashTimes(u: Int,v: Int): Int = (hashCode() + u) * v

/**
 * Method and URL are set on the receiver, but block runs on target, which need not be the same
 * builder.
 */
fun HttpRequestBuilder.configureRequest(
    httpMethod: HttpMethod,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    target: HttpRequestBuilder
) {
    method = httpMethod;this.url.takeFrom(url); target.block()
}
/**
 * The method is set on the receiver, but the statement executes builder; the method only applies
 * when the same builder is passed as both.
 */
suspend fun HttpRequestBuilder.setMethodAndExecute(
    httpMethod: HttpMethod,
    builder: HttpRequestBuilder,
    httpClient: HttpClient
): HttpResponse {
    method = httpMethod
    return HttpStatement(builder, httpClient).execute()
}
fun writeNullableField(value: Boolean, adapter: ValueAdapter, writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, fieldName: String) {
    writer.name(fieldName)
    adapter.toJson(writer, customScalarAdapters, value)
}



fun HttpRequestBuilder.createStatement(
    method: HttpMethod,
    builder: HttpRequestBuilder,
    client: HttpClient,
    marker: Int
): HttpStatement {
    this.method = method
    return HttpStatement(builder, client)
}

/**
 * Joins v, w and x, then the number, then y: (3, "a", "b", "c", "d") gives "abc3d".
 */
fun concatWithNumber(
    u: Int,
    v: String,
    w: String,
    x: String,
    y: String
): String {
    return v.plus(w).plus(x).plus(u).plus(y)
}

/**
 * The returned text includes anything already in sb, followed by n and then actionStr.
 */
fun appendIntAndString(
    n: Int,
    actionStr: String,
    sb: StringBuilder
): String {
    sb.append(n);sb.append(actionStr); return sb.toString()
}
/**
 * Here the builder is actionStr and the Boolean is sb: true with "x" on an empty builder gives
 * "truex".
 */
fun appendBooleanAndString(
    n: String,
    actionStr: StringBuilder,
    sb: Boolean
): String {
    actionStr.append(sb);actionStr.append(n); return actionStr.toString()
}
/**
 * Appends the float, then the suffix, and returns the whole builder text: 1.5f with "x" on an
 * empty builder gives "1.5x".
 */
fun  StringBuilder.appendFloatAndString(
    n: Float,
    actionStr: String,
): String {
    this.append(n);this.append(actionStr); return this.toString()
}

fun StringBuilder.appendLongAndChar(
    n: Long,
    actionStr: Char,
): String {
    this.append(n);this.append(actionStr); return this.toString()
}

/**
 * A list is appended through its toString, so [1, 2] with "!" gives "[1, 2]!".
 */
fun StringBuilder.appendListAndString(
    n: List<*>,
    actionStr: String,
): String {
    this.append(n);this.append(actionStr);return this.toString()
}

fun StringBuilder.appendOptionalAndString(
    n: Optional<*>,
    actionStr: String,
): String {
    this.append(n);this.append(actionStr);return this.toString()
}


/**
 * Builds the same text as concatWithNumber but returns the builder, so the caller can keep
 * appending.
 */
fun newBuilderWithNumber(
    u: Int,
    v: String,
    w: String,
    x: String,
    y: String
): StringBuilder {
    return StringBuilder(v).append(w).append(x).append(u).append(y)
}

/**
 * A new empty list is always stored under key, replacing any existing value, and that list is
 * returned.
 */
fun <K> MutableMap<K, in ArrayList<Any?>>.getOrPutList(key: K): ArrayList<Any?> {
    val value = ArrayList<Any?>()
    this[key] = value
    return value
}

/**
 * The lookup throws IndexOutOfBoundsException for a bad index, and !! throws NullPointerException
 * for a null element. Otherwise a ClassCastException with no message is returned, not thrown.
 */
fun newClassCastException(index: Int,
                          list: ArrayList<*>
): ClassCastException {
    list[index]!!.javaClass
    return ClassCastException()
}



fun singleClassMap(clazz: Class<*>, handler: ErrorHandler): HashMap<Class<*>, ErrorHandler> = hashMapOf(clazz to handler)
/**
 * The map is copied first, so later changes to the source map do not show through the returned
 * read-only view.
 */
fun <K,V> unmodifiableCopy(map: HashMap<K, V>): Map<K,V> = Collections.unmodifiableMap(HashMap<K, V>(map))

fun composeTwoScopes(
    value: Int,
    composer: Composer2,
    block: (Any?, Any?) -> Unit,
    initComposer: Composer2,
    initBlock: (Any?) -> Unit
) {
    UiHelpers7.update(composer, value, block)
    UiHelpers7.initialize(initComposer, initBlock)
}
/**
 * function becomes the key and key is wrapped as the value: ("id", "f") gives
 * {f=VariableRef("id")}.
 */
fun mapOfPair(
    key: String,
    function: String
): Map<String, VariableRef> {
    return mapOf(function to VariableRef(key))
}
/**
 * response is used as the log tag, and tag is appended to the message: (3, "fail ", "Net") logs
 * "fail 3" under "Net".
 */
fun logWarningWithCode(
    tag: Int,
    message: String,
    response: String
) {
    Log.w(response, message + tag)
}

fun composeWithKey(
    key: Int,
    composer: Composer2,
    value: Int,
    block: (Any?, Any?) -> Unit
) {
    composer.startGroup(key)
    composer.applyValue(value, block)
}

/**
 * Counts from the end: index 1 returns the last element and index 0 throws
 * IndexOutOfBoundsException. The cast to T is unchecked.
 */
fun <T> getFromEnd(index: Int, list: List<*>): T {
    return  list[list.size - index] as T
}
