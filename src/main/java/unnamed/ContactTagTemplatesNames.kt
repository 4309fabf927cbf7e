package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.graphql.error.FeatureError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Names that LoadContactTagTemplates (featurev2/contactlist/data/ContactTagTemplatesLoader.java) and
 * its query ContactTagTemplatesQuery call.
 */

/**
 * ContactTagTemplatesQuery's data (in the
 * generated shape of its document: contactFacets { tag { template { key name } facets { count } } }). Its
 * contactFacets are read by ContactFacetSerializer into the model it builds (ContactFacets, its
 * tags each a TagFacet through TagElementAdapter: template by KeyNameAdapter, facets by CountAdapter3).
 */
data class ContactTagTemplatesData(val contactFacets: ContactFacets?) : Query.Data {
    /** The model ContactFacetSerializer builds (the build's ContactFacets is createdBy's). */
    data class ContactFacets(@JvmField val tags: List<TagFacet>)

    /** A tag as TagElementAdapter reads it. */
    data class TagFacet(@JvmField val template: KeyNamePair?, @JvmField val facets: CountData?)
}

/**
 * The data adapter of ContactTagTemplates (the name ContactTagTemplatesQuery calls):
 * its one field, the nullable contactFacets, through ContactFacetSerializer.
 */
object ContactTagTemplatesDataAdapter : Adapter<ContactTagTemplatesData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("contactFacets")

    @Suppress("UNCHECKED_CAST")
    private val contactFacetsAdapter =
        NullableAdapter((ContactFacetSerializer.INSTANCE as Adapter<ContactTagTemplatesData.ContactFacets>).obj())

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactTagTemplatesData {
        var contactFacets: ContactTagTemplatesData.ContactFacets? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contactFacets = contactFacetsAdapter.fromJson(reader, customScalarAdapters)
        }
        return ContactTagTemplatesData(contactFacets)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactTagTemplatesData) {
        writer.name("contactFacets")
        contactFacetsAdapter.toJson(writer, customScalarAdapters, value.contactFacets)
    }
}

/**
 * LoadContactTagTemplates' mapping of its responses (IndexedMappedFlow kind 8, which hands them to
 * the merged MappingFlowCollector4's case 21; both wait, with the many types of their other cases):
 * a failed response is thrown as a FeatureError; entries with no template, or a blank template
 * name, are dropped.
 */
object ContactTagTemplates {
    @JvmStatic
    fun tagTemplateFacets(responses: Flow<*>): Flow<List<TagTemplateFacet>> = responses.map { value ->
        val response = value as ApolloResponse<*>
        response.exception?.let { throw FeatureError.from(it) }
        (response.dataOrThrow() as ContactTagTemplatesData).contactFacets?.tags.orEmpty().mapNotNull { raw ->
            val template = raw.template ?: return@mapNotNull null
            val name = template.name.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            TagTemplateFacet(TagTemplateFacet.Template(template.key, name))
        }
    }
}

/**
 * The owner class of the operations' error mapping references (`FeatureErrorConversions.from`):
 * [FeatureError.Companion.from].
 */
object FeatureErrorConversions {
    @JvmStatic
    fun from(companion: FeatureError.Companion, throwable: Throwable): FeatureError = companion.from(throwable)
}

/** A list as kotlinx's immutable list, under the name the conversation filters' state calls. */
fun <T> Iterable<T>.immutable(): ImmutableList<T> = toImmutableList()
