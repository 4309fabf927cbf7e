package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * TodoTasksCount's data adapter, which the first commit's query calls and which stands nowhere: written in Apollo 4's
 * generated form from the document (`phoneChannel(id: $phoneChannelId) { ... }`, nullable), its phone channel read by
 * the first commit's TaskSummaryAdapter.
 */
object TodoTasksCountDataAdapter : Adapter<TodoTasksCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("phoneChannel")

    @Suppress("UNCHECKED_CAST")
    private val phoneChannelAdapter = (TaskSummaryAdapter.INSTANCE as Adapter<PhoneChannel3>).obj().nullable()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TodoTasksCountQuery.Data {
        var _phoneChannel: PhoneChannel3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _phoneChannel = phoneChannelAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TodoTasksCountQuery.Data(phoneChannel = _phoneChannel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TodoTasksCountQuery.Data) {
        writer.name("phoneChannel")
        phoneChannelAdapter.toJson(writer, customScalarAdapters, value.phoneChannel)
    }
}
