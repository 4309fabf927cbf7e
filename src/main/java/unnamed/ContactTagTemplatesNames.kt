package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.graphql.error.FeatureError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Names that LoadContactTagTemplates (featurev2/contactlist/data/ContactTagTemplatesLoader.java) and
 * its query ContactTagTemplatesQuery call, written from their calls as they stand nowhere in the tree.
 */

/**
 * ContactTagTemplatesQuery's data (its generated model and adapter stand nowhere; written in the
 * generated shape of its document: contactFacets { tag { template { key name } facets { count } } }).
 */
data class ContactTagTemplatesData(val contactFacets: ContactFacets?) : Query.Data {
    data class ContactFacets(val tag: List<Tag>)

    data class Tag(val template: Template?, val facets: Facets?)

    data class Template(val key: String, val name: String)

    data class Facets(val count: Int)

    companion object {
        @JvmField
        val adapter: Adapter<ContactTagTemplatesData> = MapDataAdapter(
            { data ->
                ContactTagTemplatesData(data.obj("contactFacets")?.let { facets ->
                    @Suppress("UNCHECKED_CAST")
                    ContactFacets((facets["tag"] as List<Map<String, Any?>>? ?: emptyList()).map { tag ->
                        Tag(tag.obj("template")?.let { Template(it["key"] as String, it["name"] as String) },
                            tag.obj("facets")?.let { Facets((it["count"] as Number).toInt()) })
                    })
                })
            },
            { value ->
                mapOf("contactFacets" to value.contactFacets?.let { facets ->
                    mapOf("tag" to facets.tag.map { tag ->
                        mapOf("template" to tag.template?.let { mapOf("key" to it.key, "name" to it.name) },
                            "facets" to tag.facets?.let { mapOf("count" to it.count) })
                    })
                })
            },
        )

        @JvmField
        val rootField: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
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
        (response.dataOrThrow() as ContactTagTemplatesData).contactFacets?.tag.orEmpty().mapNotNull { raw ->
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
