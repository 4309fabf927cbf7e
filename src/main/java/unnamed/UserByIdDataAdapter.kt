package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The data adapter that UserByIdQuery names (in Apollo 4's
 * generated form for the document): the nullable `actor` read buffered through
 * TypenameAdapter13 (its __typename and `... on User` part, UserJsonAdapter5's OnUser3), into TypenameHolder.
 */
object UserByIdDataAdapter : Adapter<UserByIdQuery.Data> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("actor")

  @Suppress("UNCHECKED_CAST")
  private val typenameHolderAdapter = NullableAdapter(ObjectAdapter(TypenameAdapter13.INSTANCE as Adapter<TypenameHolder>, true))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByIdQuery.Data {
    var actor: TypenameHolder? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      actor = typenameHolderAdapter.fromJson(reader, customScalarAdapters)
    }
    return UserByIdQuery.Data(node = actor)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserByIdQuery.Data) {
    writer.name("actor")
    typenameHolderAdapter.toJson(writer, customScalarAdapters, value.node)
  }
}
