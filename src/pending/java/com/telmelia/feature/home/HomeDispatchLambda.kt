package com.telmelia.feature.home

import android.os.Bundle
import com.telmelia.feature.conversation.list.HomeConversationAction
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.FlowSupport
import unnamed.ViewModelScopes
import unnamed.ServiceContext

/**
 * arity 0 handles a result Bundle for HomeFragment; any other value builds the HomeViewModel view
 * state flow, under the ServiceContext that Performance.trackFlow gives it.
 */
class HomeDispatchLambda(val receiver: Any?, val arity: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (arity) {
      0 -> {
        val bundle = p1 as Bundle
        // A missing "payload" entry, or one of another type, gives null, and the result is
        // ignored.
        val action = bundle.getParcelable<HomeConversationAction>("payload")
        if (action != null) {
          val homeViewModel = (receiver as HomeFragment).viewModel
          val conversationId = action.conversationId
          // Launched in the view model's scope, so the action continues after the fragment's view
          // is gone.
          ViewModelScopes.scopeOf(homeViewModel).launch(
            block = `HomeViewModel$onActionSelected$1`(homeViewModel, conversationId, action, null)
              as suspend CoroutineScope.() -> Unit,
          )
        }
        return Unit
      }

      else -> {
        p1 as ServiceContext
        val homeViewModel = receiver as HomeViewModel
        val stateFlow: StateFlow<*> = homeViewModel.state.asStateFlow()
        val updatesFlow = FlowSupport.toFlow(homeViewModel.stateUpdates)
        // combine emits nothing until every source has emitted at least once.
        val combinedFlow = combine(
          homeViewModel.primaryState,
          FlowSupport.toFlow(homeViewModel.secondaryState),
          `HomeViewModel$viewState$1$1`(3, null) as suspend (Any?, Any?) -> Any?,
        )
        val featureProvider = homeViewModel.featureFlags
        val feature = BooleanFeature.SonaActivities
        val featureStore = featureProvider as FeatureStatusStore
        // Both feature flags start from false, so the view state is not held back waiting for flag
        // values.
        val sonaActivitiesFlow = featureStore.observeBooleanFeature(feature, false)
        val callLabelsFeature = BooleanFeature.CallLabels
        // distinctUntilChanged drops repeats of the flag result, so an unchanged flag pair does
        // not trigger another view state.
        return combine(
          stateFlow,
          updatesFlow,
          combinedFlow,
          combine(
            sonaActivitiesFlow,
            featureStore.observeBooleanFeature(callLabelsFeature, false),
            `HomeViewModel$viewState$1$2`(3, null) as suspend (Any?, Any?) -> Any?,
          ).distinctUntilChanged(),
          `HomeViewModel$viewState$1$3`(homeViewModel, null) as suspend (Any?, Any?, Any?, Any?) -> Any?,
        )
      }
    }
  }
}
