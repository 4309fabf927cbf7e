package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import com.telmelia.graphql.error.FeatureError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Names that ContactFacetLoader (the contact list's access, creator and tag facets and its
 * total and filtered counts) and the access and tag filters call, over the build's classes.
 */

/** The access facet's search; the access query takes no variables, so the text only starts a fetch. */
class ContactAccessFacetParams(@JvmField val query: String)

/** The creator facet's search: the text to match creators' names with. */
class CreatorFacetParams(@JvmField val query: String)

/** The access filter's events, under the name its state uses. */
typealias AccessFilterEvent = com.telmelia.featurev2.contactlist.filters.AccessFilterEvent

/** The tag filter's events, under the name its state uses. */
typealias ContactTagFilterEvent = com.telmelia.featurev2.contactlist.filters.TagFilterEvent

/**
 * ContactFacetLoader's mappings of its responses, one per query: a failed response is thrown as a
 * FeatureError, the data becomes the facets or the count the loader answers with.
 */
object ContactFacetMappings {
    private fun <D> dataOf(value: Any?): D {
        val response = value as ApolloResponse<*>
        response.exception?.let { throw FeatureError.from(it) }
        @Suppress("UNCHECKED_CAST")
        return response.dataOrThrow() as D
    }

    /** The access facets: each access value, named by its value. */
    @JvmStatic
    fun accessFacets(responses: Flow<*>): Flow<List<AccessFacet>> = responses.map { value ->
        dataOf<ContactAccessFacetData>(value).contactFacets.access.map { AccessFacet(it.value.name, it.value.rawValue) }
    }

    /** The creators: each user who created contacts. */
    @JvmStatic
    fun creatorFacets(responses: Flow<*>): Flow<List<CreatorFacet>> = responses.map { value ->
        dataOf<ContactFacetsData>(value).contactFacets.createdBy.map {
            val user = (it as UserWrapper).user
            CreatorFacet(user.id, user.displayName, user.pictureUrl, user.initials)
        }
    }

    /**
     * The tags of the template [params] asks for: the options of the matching template, those with
     * a blank name left out, each with its template's key and name.
     */
    @JvmStatic
    fun tagFacets(responses: Flow<*>, params: Any): Flow<List<TagFacet>> = responses.map { value ->
        val templateKey = (params as TemplateQueryParams).templateKey
        dataOf<ContactFacetsData4>(value).contactFacets.tags
            .filter { it.template?.key == templateKey }
            .flatMap { tag ->
                tag.facets.mapNotNull { facet ->
                    val option = (facet as TagOptionFacet).option?.takeUnless { it.name.isBlank() } ?: return@mapNotNull null
                    TagFacet(tag.template?.key.orEmpty(), tag.template?.name.orEmpty(), option.name, option.color)
                }
            }
    }

    /** The count of the contacts matching [filter], paired with that filter. */
    @JvmStatic
    fun filteredCount(responses: Flow<*>, filter: ContactFilterInput): Flow<Pair<ContactFilterInput, Int>> = responses.map { value ->
        filter to dataOf<ContactsV2Data>(value).contactsV2.totalMatches
    }

    /** The count of all contacts. */
    @JvmStatic
    fun totalCount(responses: Flow<*>): Flow<Int> = responses.map { value ->
        dataOf<ContactsV2Data>(value).contactsV2.totalMatches
    }
}
