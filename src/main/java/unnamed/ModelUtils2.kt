/*
 * Static helpers that other code calls for small repeated steps. They build strings, read details
 * from Ktor responses, store values in a Compose composer's remembered slot, write Parcels and
 * return empty lists. The helpers share no state, and each call stands alone. The class is
 * abstract and declares nothing beyond its companion.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument as Argument
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.os.Bundle
import android.os.Parcel
import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.SpanContexts
import com.slack.circuit.runtime.CircuitContext as EmptyMapHolder
import com.slack.circuit.runtime.Navigator as SessionRepository

abstract class ModelUtils2 : CallbackToFutureAdapter.Resolver<Any?> {

    companion object {
        /**
         * Each list is appended through its toString. For example, [1, 2], ": ", [3], ";" gives
         * "[1, 2]: [3];".
         */
        @JvmStatic
        fun appendLists(builder: StringBuilder, prefix: List<*>, separator1: String, list: List<*>, separator2: String) {
            builder.append(prefix)
            builder.append(separator1)
            builder.append(list)
            builder.append(separator2)
        }

        @JvmStatic
        fun ensureEmptyList(list: List<*>) {
            emptyList<Any?>()
            emptyList<Any?>()
        }

        /** [ensureEmptyList] under the names the generated defaults holders call it by. */
        @JvmStatic
        fun fromList(list: List<*>) = ensureEmptyList(list)

        @JvmStatic
        fun initList(list: List<*>) = ensureEmptyList(list)

        @JvmStatic
        fun acceptList(list: List<*>) = ensureEmptyList(list)

        /**
         * Compares the numeric status code. For example, 404 with [200, 404] gives true, and an
         * empty list always gives false.
         */
        @JvmStatic
        fun isStatusIn(response: HttpResponse, allowedStatusCodes: List<Int>): Boolean {
            return allowedStatusCodes.contains(response.status.value)
        }

        /**
         * The max parameter acts as a scale factor, not an upper bound. For example, value 3, min
         * 1, max 2 and offset 5 give (3-1)*2+5 = 9.
         */
        @JvmStatic
        fun scaleAndOffset(value: Float, min: Float, max: Float, offset: Float): Float {
            return (value - min) * max + offset
        }

        /**
         * One step of a running hash, in the same form as the data class hashCode steps. ULong
         * hashes like the Long with the same bits, so bits 0, value 1 and multiplier 31 give 31.
         */
        @JvmStatic
        fun hashCombineULong(bits: Int, value: Long, multiplier: Int): Int {
            return (bits + value.toULong().hashCode()) * multiplier
        }

        /**
         * Only parent and body reach the new TraceableState.
         */
        @JvmStatic
        fun createTraceableState(flow: TraceableStateRegistry, parent: Boolean?, body: TraceableStateRegistry?): TraceableState {
            return TraceableState(parent, body)
        }

        /**
         * Storing the new host state in the composer's current remembered slot lets recomposition
         * return this same instance instead of making a new one.
         */
        @JvmStatic
        fun newComposeItem(composer: Composer): SnackbarHostState {
            val value = SnackbarHostState()
            composer.updateRememberedValue(value)
            return value
        }

        /** [newComposeItem] under the name the compiled sheet bodies call. */
        @JvmStatic
        fun rememberHostState(composer: Composer): SnackbarHostState = newComposeItem(composer)

        /**
         * Reads the method from the request that produced this response, not from the response
         * itself.
         */
        @JvmStatic
        fun requestMethod(response: HttpResponse): HttpMethod {
            return response.call.request.method
        }

        /**
         * Only the message is used. The exception is returned, not thrown, so the caller must
         * throw it.
         */
        @JvmStatic
        fun newIllegalStateException(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException {
            return IllegalStateException(message)
        }

        @JvmStatic
        fun requestUrl(response: HttpResponse): String {
            return response.call.request.url.toString()
        }

        /**
         * A null value3 is appended as the text null, so "a", "b", "c", null, "!" gives
         * "abcnull!".
         */
        @JvmStatic
        fun concatWithSuffix(prefix: String, value1: String, value2: String, value3: PageInfo2?, suffix: String): String {
            return StringBuilder(prefix).append(value1).append(value2).append(value3).append(suffix).toString()
        }

        /**
         * Changes the given builder and returns its whole contents. For example, "x=" with 1.5 and
         * 'f' gives "x=1.5f".
         */
        @JvmStatic
        fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Returns the builder itself so the caller can keep appending. The method appears through
         * its toString.
         */
        @JvmStatic
        fun buildMethodString(url: String, response: Int, prefix: String, method: HttpMethod, suffix: String): StringBuilder {
            return StringBuilder(url).append(response).append(prefix).append(method).append(suffix)
        }

        /**
         * Also returns the open builder rather than a String.
         */
        @JvmStatic
        fun concatThree(prefix: String, value1: String, value2: String): StringBuilder {
            return StringBuilder(prefix).append(value1).append(value2)
        }

        // Only checks that all arguments are non-null.
        @JvmStatic
        fun requireNonNullArgs(viewStateMarker: ViewStateMarker, sessionRepository: SessionRepository, emptyMapHolder: EmptyMapHolder) {
        }

        @JvmStatic
        fun emptyListResult(): List<*> {
            val list = emptyList<Any?>()
            emptyList<Any?>()
            emptyList<Any?>()
            return list
        }

        /**
         * Always returns an empty list, whatever the set contains.
         */
        @JvmStatic
        fun emptyListFromSet(value: Set<*>): List<*> {
            val listFromSet = emptyList<Any?>()
            emptyList<Any?>()
            return listFromSet
        }

        @JvmStatic
        fun listOfArray(array: Array<Argument>, value1: List<*>): List<Argument> {
            // The spread copies the array, so later writes to the array do not show in the list.
            return listOf(*array)
        }

        /** The stdlib's KotlinNothingValueException is internal there, hence the suppression. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun throwUnsupported(message: String): KotlinNothingValueException {
            ThrowHelpers.throwIllegalStateAsVoid(message)
            return KotlinNothingValueException()
        }

        /**
         * The new ref starts at false.
         */
        @JvmStatic
        fun newBooleanRef(value: Any?): Ref.BooleanRef {
            return Ref.BooleanRef()
        }

        /**
         * Joins the two context elements with plus before creating the scope. It then stores the
         * scope in the remembered slot, so recomposition reuses it.
         */
        @JvmStatic
        fun createScopeWith(stateListener: TraceSpan, factory: DurationContextElement, composer: Composer): CoroutineScope {
            val scope = ComposeEffects.rememberCoroutineScope(stateListener.plus(factory), composer)
            composer.updateRememberedValue(scope)
            return scope
        }

        @JvmStatic
        fun writeIntAndFloat(parcel: Parcel, value: Int, value2: Float) {
            // Order matters: a reader must call readInt before readFloat to get these values back.
            parcel.writeInt(value)
            parcel.writeFloat(value2)
        }

        /**
         * Only the suffix passes through Wire's sanitize, and the prefix goes in as is.
         */
        @JvmStatic
        fun appendEncodedString(prefix: String, suffix: String, builder: StringBuilder) {
            builder.append(prefix)
            builder.append(com.squareup.wire.internal.sanitize(suffix))
        }
    }
}
