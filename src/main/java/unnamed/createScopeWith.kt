package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * The event scope of a source-form traceable presenter, which remembers it itself: the
 * composition's scope with the trace span and the timeout element added (ModelUtils2's
 * createScopeWith, for the compiled form, also stores it in the composer's slot).
 */
fun createScopeWith(traceSpan: TraceSpan, contextElement: DurationContextElement, composer: Composer): CoroutineScope =
    ComposeEffects.rememberCoroutineScope(traceSpan.plus(contextElement), composer)
