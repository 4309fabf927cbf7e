package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * The failure the merged holders' input adapters throw when an input type is read, under the names they call it by
 * (MultiPurposeAdapter in yvb.kt and TypedDelegate2 `unsupported`, ConversationUseCase `error`, ValueAdapter
 * `newIllegalStateException`): the build's ModelUtils2.newIllegalStateException, which the other holders call.
 */
object AdapterErrors {
    @JvmStatic
    fun unsupported(reader: JsonReader, adapters: CustomScalarAdapters, message: String): IllegalStateException =
        ModelUtils2.newIllegalStateException(reader, adapters, message)

    @JvmStatic
    fun error(reader: JsonReader, adapters: CustomScalarAdapters, message: String): IllegalStateException =
        ModelUtils2.newIllegalStateException(reader, adapters, message)

    @JvmStatic
    fun newIllegalStateException(reader: JsonReader, adapters: CustomScalarAdapters, message: String): IllegalStateException =
        ModelUtils2.newIllegalStateException(reader, adapters, message)
}
