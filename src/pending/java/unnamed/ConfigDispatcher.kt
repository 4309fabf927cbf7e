/*
 * Packs many small callbacks into one function object: the selector fixed at construction picks
 * which branch runs on the argument of each invoke. Some branches ignore the argument and return a
 * fixed name string. Others cast it to the type that branch expects and then configure it (Ktor
 * JSON negotiation, default request, logging, a tag set) or build a lazy list or grid state from
 * it. A cast that doesn't match throws ClassCastException, so each selector must be given only its
 * own argument type. Any selector outside 0 to 28 lands in the else branch and expects a
 * ModelState.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.JsonSupportKt
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

class ConfigDispatcher(val selector: Int) : (Any?) -> Any? {

    override fun invoke(v: Any?): Any? {
        when (selector) {
            // Selectors 0 to 8 and 13 never read v, so null is accepted there.
            0 -> {

                return "RefreshScreen"
            }

            1 -> {

                return "ResolveThread"
            }

            2 -> {

                return "RetryComment"
            }

            3 -> {

                return "RetryFailedRequests"
            }

            4 -> {

                return "SendComment"
            }

            5 -> {

                return "SetInputText"
            }

            6 -> {

                return "ToggleCommentExpanded"
            }

            7 -> {

                return "ToggleReaction"
            }

            8 -> {

                return "UnresolveThread"
            }

            9 -> {
                // Selectors 9 to 11 cast v and return whatever the call on it returns.
                v as ClassSerialDescriptorBuilder
                return JsonElementSerializer.a(v)
            }

            10 -> {
                v as Map.Entry<*, *>
                return JsonObject.a(v)
            }

            11 -> {
                v as JsonBuilder
                return JsonSupportKt.a(v)
            }

            12 -> {
                v as Extras
                // Appends three fixed tags to the extras' tag collection and returns Unit.
                v.tags.addAll(setOf("CALL_FLOW", "SYNC_REMOTE_JOB", "CALL_TOKEN"))
                return Unit
            }

            13 -> {

                return "KeypadScreen"
            }

            14 -> {
                v as ContentNegotiationConfig
                // Registers a JSON converter whose parser skips unknown keys and accepts
                // non-strict input. It also replaces invalid or null values with the property
                // default wherever a default exists. encodeDefaults false leaves default-valued
                // properties out of request bodies.
                return v.json(
                    json = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        coerceInputValues = true
                        encodeDefaults = false
                    }
                )
            }

            15 -> {
                v as DefaultRequest.DefaultRequestBuilder
                // Each request built from these defaults carries application/json as its content
                // type unless that request sets its own.
                return v.contentType(
                    type = ContentType.Application.Json
                )
            }

            16 -> {
                v as LoggingConfig
                v.logger = Logger.DEFAULT
                v.level = LogLevel.HEADERS
                // The last assignment wins: requests are logged through LogSink(1) at HEADERS
                // level, which covers request and response lines and headers but not bodies.
                v.logger = LogSink(1)
                return Unit
            }

            17 -> {
                v as EventArgs
                return Unit
            }

            18 -> {
                v as List<*>
                // Expects a list of at least two numbers: the first visible item index, then its
                // scroll offset. Number.toInt truncates, so 2.9 restores index 2, and a shorter
                // list throws IndexOutOfBoundsException.
                return LazyGridState(
                    (v[0] as Number).toInt(),
                    (v[1] as Number).toInt()
                )
            }

            19 -> {
                v as Int
                return emptyList<Any>()
            }

            20 -> {
                v as Int
                val config = LazyGridDefaults.defaultConfig
                return -1
            }

            21 -> {
                v as Int
                return null
            }

            22 -> {
                v as EventArgs
                return Unit
            }

            23 -> {
                v as List<*>
                return LazyListState(
                    (v[0] as Number).toInt(),
                    (v[1] as Number).toInt()
                )
            }

            24 -> {
                v as ListState
                return Unit
            }

            25 -> {
                v as EventArgs
                return Unit
            }

            26 -> {
                v as List<*>
                // Here both elements must already be IntArray; a list of plain numbers fails the
                // cast.
                return LazyStaggeredGridState(
                    v[0] as IntArray,
                    v[1] as IntArray
                )
            }

            27 -> {
                v as TextInputState
                return Unit
            }

            28 -> {
                v as List<*>
                return Unit
            }

            else -> {
                v as ModelState
                return Unit
            }
        }
    }

    /**
     * Ignores both arguments and yields a dispatcher fixed to selector 24, which casts v to
     * ListState and returns Unit.
     */
    constructor(i: Int, vd: LazyItemsSnapshot) : this(24)
}
