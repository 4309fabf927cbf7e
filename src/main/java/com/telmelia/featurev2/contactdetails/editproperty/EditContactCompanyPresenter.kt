/*
 * Backs an edit screen for a contact's company name. It keeps the edited text in retained state
 * and asks LoadContactCompanyFacet to search for suggestions whenever that text changes. It
 * returns a State2 holding the text, the suggestions, whether saving is allowed, and an event
 * sink. Each event runs in its own traceable coroutine, and Save passes the screen and current
 * text to the navigator's saveCompany.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.contactdetails.editproperty.data.LoadContactCompanyFacet
import kotlinx.coroutines.CoroutineScope
import unnamed.LocalNavigationKeyEntryResolver
import unnamed.LocalTraceableStateRegistry
import unnamed.Renderer
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.State2
import unnamed.ViewFactory2
import com.slack.circuit.retained.collectAsRetainedState
import unnamed.launchTraceable
import com.slack.circuit.retained.rememberRetained

public class EditContactCompanyPresenter(
    public val screen: EditContactCompanyScreen,
    private val navigator: SessionRepository,
    private val state: LoadContactCompanyFacet,
) : ViewFactory2 {
    @Composable
    override fun present(): Renderer {
        val registry = LocalTraceableStateRegistry.current
        // A null company becomes the starting text, and isSaveButtonEnabled compares against it:
        // starting from null and typing "Acme" enables saving, while clearing the field back to
        // empty disables it.
        val initialState = screen.company.orEmpty()
        var company by rememberRetained { registry.mutableStateOf(initialState) }
        // The effect runs once on first composition with the unchanged starting text, so this
        // retained flag skips the search that first time; only later edits of company re-key the
        // effect and search.
        var isInitialComposition by rememberRetained { registry.mutableStateOf(true) }
        // The value stays null until the facet emits, and orEmpty below turns that into empty
        // suggestions.
        val suggestionsState = state.suggestions.collectAsRetainedState(initial = null)
        LaunchedEffect(company) {
            if (isInitialComposition) {
                isInitialComposition = false
            } else {
                state.search(company)
            }
        }
        val eventSink: suspend CoroutineScope.(EditContactCompanyEvent) -> Unit = { event ->
            when (event) {
                is EditContactCompanyEvent.CompanyChanged -> company = event.company
                is EditContactCompanyEvent.Save -> navigator.saveCompany(screen, company)
            }
        }
        val coroutineScope = rememberCoroutineScope()
        val resolver = LocalNavigationKeyEntryResolver.current
        val actionRegistry = LocalTraceableStateRegistry.current
        // Launched coroutines read the latest sink, so Save uses the company value from the most
        // recent composition.
        val updatedEventSink = rememberUpdatedState(eventSink)
        val launchingEventSink: (EditContactCompanyEvent) -> Unit = { event ->
            coroutineScope.launchTraceable(resolver, actionRegistry) {
                updatedEventSink.value(this, event)
            }
        }
        return State2(
            company = company,
            suggestions = suggestionsState.value.orEmpty(),
            isSaveButtonEnabled = company != initialState,
            eventSink = launchingEventSink,
        )
    }
}
