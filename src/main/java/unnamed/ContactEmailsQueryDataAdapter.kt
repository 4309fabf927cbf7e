package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The data adapter that ContactEmailsQuery names (in the form of ContactAdapter4, the
 * data adapter of its twin ContactPhoneNumbers): the nullable `contact`, read by
 * EmailsPayloadSerializer (`id emails { pageInfo { __typename ...PageInfo } edges { cursor node { id label address } } }`);
 * a GraphQL error on the contact leaves it null.
 */
object ContactEmailsQueryDataAdapter : Adapter<ContactEmailsData> {
  val RESPONSE_NAMES: List<String> = listOf("contact")

  @Suppress("UNCHECKED_CAST")
  private val contactAdapter = ErrorAwareAdapter(NullableAdapter(ObjectAdapter(EmailsPayloadSerializer.INSTANCE as Adapter<EmailsPayload>, false)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailsData {
    var contact: EmailsPayload? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      contact = try {
        contactAdapter.fromJson(reader, customScalarAdapters)
      } catch (e: ApolloGraphQLException) {
        null
      }
    }
    return ContactEmailsData(contact)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailsData) {
    writer.name("contact")
    contactAdapter.toJson(writer, customScalarAdapters, value.payload)
  }
}
