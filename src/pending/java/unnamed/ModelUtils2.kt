package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

import androidx.compose.runtime.Composer
import android.os.Bundle
import android.os.Parcel
import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.SpanContexts

abstract class ModelUtils2 : AwaitableSurface {

    companion object {
        /**
         * Appends prefix, separator1, list and separator2 in that order. Each list prints through
         * its own toString.
         */
        fun appendLists(builder: StringBuilder, prefix: List<*>, separator1: String, list: List<*>, separator2: String) {
            builder.append(prefix)
            builder.append(separator1)
            builder.append(list)
            builder.append(separator2)
        }

        fun ensureEmptyList(list: List<*>) {
            emptyList<Any?>()
            emptyList<Any?>()
        }

        /**
         * Compares the exact numeric status. An empty list always gives false.
         */
        fun isStatusIn(response: HttpResponse, allowedStatusCodes: List<Int>): Boolean {
            return allowedStatusCodes.contains(response.status.value)
        }

        /**
         * max acts as a multiplier here: value 5, min 2, max 3, offset 1 gives (5 - 2) * 3 + 1 =
         * 10.
         */
        fun scaleAndOffset(value: Float, min: Float, max: Float, offset: Float): Float {
            return (value - min) * max + offset
        }

        /**
         * One step of a hash chain: it adds the field's hash and then multiplies, so the last
         * field is added without a multiplier.
         */
        fun hashCombineULong(bits: Int, value: Long, multiplier: Int): Int {
            return (bits + value.toULong().hashCode()) * multiplier
        }

        fun hashCombineObject(instance: ComposeHelpers3, initial: Int, multiplier: Int): Int {
            return (initial + instance.hashCode()) * multiplier
        }

        fun createCachedQuery(stateListener: List<*>, key: String, value: Set<*>, listenerList: List<*>, valueList: List<*>): CachedQuery {
            return CachedQuery(key, value, listenerList, valueList)
        }

        fun createSpanFromScope(scope: CoroutineScope): Span2 {
            val entry = Span2.wrap(SpanContexts.currentSpan(scope.coroutineContext))
            SpanContexts.activate(entry)
            return entry
        }

        fun createTraceableState(flow: TraceableStateRegistry, parent: Boolean?, body: TraceableStateRegistry?): TraceableState {
            return TraceableState(parent, body)
        }

        /**
         * Storing the value in the composer keeps the same instance across recompositions.
         */
        fun newComposeItem(composer: Composer): androidx.compose.material3.i0 {
            val value = androidx.compose.material3.i0()
            composer.updateRememberedValue(value)
            return value
        }

        fun requestMethod(response: HttpResponse): HttpMethod {
            return response.call.request.method
        }

        fun newIllegalStateException(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException {
            return IllegalStateException(message)
        }

        fun requestUrl(response: HttpResponse): String {
            return response.call.request.url.toString()
        }

        /**
         * A null value3 appends the text null.
         */
        fun concatWithSuffix(prefix: String, value1: String, value2: String, value3: PageInfo2?, suffix: String): String {
            return StringBuilder(prefix).append(value1).append(value2).append(value3).append(suffix).toString()
        }

        fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * The parts are joined with no separators, so callers must supply any spacing inside
         * prefix and suffix.
         */
        fun buildMethodString(url: String, response: Int, prefix: String, method: HttpMethod, suffix: String): StringBuilder {
            return StringBuilder(url).append(response).append(prefix).append(method).append(suffix)
        }

        fun concatThree(prefix: String, value1: String, value2: String): StringBuilder {
            return StringBuilder(prefix).append(value1).append(value2)
        }

        fun emptyListResult(): List<*> {
            val list = emptyList<Any?>()
            emptyList<Any?>()
            emptyList<Any?>()
            return list
        }

        fun emptyListFromSet(value: Set<*>): List<*> {
            val listFromSet = emptyList<Any?>()
            emptyList<Any?>()
            return listFromSet
        }

        fun listOfArray(array: Array<Argument>, value1: List<*>): List<Argument> {
            return listOf(*array)
        }

        fun throwUnsupported(message: String): KotlinNothingValueException {
            ThrowHelpers.throwIllegalStateAsVoid(message)
            return KotlinNothingValueException()
        }

        fun newBooleanRef(value: Any?): Ref.BooleanRef {
            return Ref.BooleanRef()
        }

        /**
         * The scope's context is stateListener plus factory, and the scope is kept in the
         * composer's remembered slot.
         */
        fun createScopeWith(stateListener: TraceSpan, factory: DurationContextElement, composer: Composer): CoroutineScope {
            val scope = ComposeEffects.rememberCoroutineScope(stateListener.plus(factory), composer)
            composer.updateRememberedValue(scope)
            return scope
        }

        // Only checks that all arguments are non-null.
        fun requireNonNullArgs(viewStateMarker: ViewStateMarker, sessionRepository: SessionRepository, emptyMapHolder: EmptyMapHolder) {
        }

        /**
         * Writes the int before the float, and whatever reads it back must use the same order.
         */
        fun writeIntAndFloat(parcel: Parcel, value: Int, value2: Float) {
            parcel.writeInt(value)
            parcel.writeFloat(value2)
        }

        /**
         * prefix is appended raw, while suffix is passed through the wire helper first.
         */
        fun appendEncodedString(prefix: String, suffix: String, builder: StringBuilder) {
            builder.append(prefix)
            builder.append(com.squareup.wire.internal.a.e(suffix))
        }
    }
}
