package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * MeAvatar's data adapter, which MeAvatarQuery names, for its document (`me { __typename id ...UserAvatar }`)
 * in Apollo 4's generated style: the one required `me`, read by the build's ContentAdapter (a user's __typename and
 * id with its UserAvatar fragment, UserWithPresence), buffered as the fragment's reader rewinds.
 */
object MeAvatarDataAdapter : Adapter<MeAvatarQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    /** ContentAdapter is a raw Java Adapter of UserWithPresence. */
    @Suppress("UNCHECKED_CAST")
    private val meAdapter: Adapter<UserWithPresence> = (ContentAdapter.INSTANCE as Adapter<UserWithPresence>).obj(true)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeAvatarQuery.Data {
        var me: UserWithPresence? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = meAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MeAvatarQuery.Data(me ?: missingField(reader, "me"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeAvatarQuery.Data) {
        writer.name("me")
        meAdapter.toJson(writer, customScalarAdapters, value.me)
    }
}
