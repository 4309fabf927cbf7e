package unnamed

import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.ApolloResponse
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter
import com.telmelia.graphql.error.FeatureError
import com.telmelia.traceable.circuit.traceableEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Names that the contact list's filter presenters (featurev2/contactlist/filters) and their
 * states and loaders call, over the build's classes.
 */

/** A filter screen's state, which tells when everything it shows has loaded. */
typealias ChatStateContract = ChangingState

/** The all-filters screen's state supertype. */
typealias ComposerUiState = ChangingState

/** The company filter's events, under the name its state uses. */
typealias CompanyFilterUiEvent = com.telmelia.featurev2.contactlist.filters.CompanyFilterEvent

/** A tag template the all-filters screen lists. */
typealias Tag = com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet

/** A query operation's loading state while its first fetch runs. */
typealias QueryFetch = InitialLoading

/** A presenter whose state comes from [create]: Circuit calls [present], which returns it. */
interface CreatingPresenter<S : CircuitUiState> : Presenter<S> {
    @Composable
    fun create(): S

    @Composable
    override fun present(): S = create()
}

/** An event sink whose events each run [handler] in the presenter's scope, recorded by the registry. */
@Composable
fun <E : Any> rememberEventSink(handler: suspend CoroutineScope.(E) -> Unit): (E) -> Unit = traceableEventSink(handler)

/** The company facet's search: the text to match company names with. */
class CompanyFacetParams(@JvmField val query: String)

/**
 * LoadContactCompanyFacet's mapping of its responses: a failed response is thrown as a
 * FeatureError; the answer is the companies' names, blank ones left out.
 */
object CompanyFacets {
    @JvmStatic
    fun companyNames(responses: Flow<*>): Flow<List<String>> = responses.map { value ->
        val response = value as ApolloResponse<*>
        response.exception?.let { throw FeatureError.from(it) }
        (response.dataOrThrow() as ContactCompanyFacetData).contactFacets.company.map { it.value }.filter { it.isNotBlank() }
    }
}
