// Waits: HomeDispatchLambda's other arity, which builds HomeViewModel's view state flow under the
// ServiceContext that Performance.trackFlow gives it. Out of the build as the three lambdas it
// combines with (HomeViewModel$viewState$1$1..3) and the stateUpdates, primaryState and
// secondaryState flows it reads stand nowhere (the build's viewState is written plainly in
// HomeViewModel). Once they stand, this branch goes back into HomeDispatchLambda's `when`.

//      else -> {
//        p1 as ServiceContext
//        val homeViewModel = receiver as HomeViewModel
//        val stateFlow: StateFlow<*> = homeViewModel.state.asStateFlow()
//        val updatesFlow = FlowSupport.toFlow(homeViewModel.stateUpdates)
//        // combine emits nothing until every source has emitted at least once.
//        val combinedFlow = combine(
//          homeViewModel.primaryState,
//          FlowSupport.toFlow(homeViewModel.secondaryState),
//          `HomeViewModel$viewState$1$1`(3, null) as suspend (Any?, Any?) -> Any?,
//        )
//        val featureProvider = homeViewModel.featureFlags
//        val feature = BooleanFeature.SonaActivities
//        val featureStore = featureProvider as FeatureStatusStore
//        // Both feature flags start from false, so the view state is not held back waiting for flag
//        // values.
//        val sonaActivitiesFlow = featureStore.observeBooleanFeature(feature, false)
//        val callLabelsFeature = BooleanFeature.CallLabels
//        // distinctUntilChanged drops repeats of the flag result, so an unchanged flag pair does
//        // not trigger another view state.
//        return combine(
//          stateFlow,
//          updatesFlow,
//          combinedFlow,
//          combine(
//            sonaActivitiesFlow,
//            featureStore.observeBooleanFeature(callLabelsFeature, false),
//            `HomeViewModel$viewState$1$2`(3, null) as suspend (Any?, Any?) -> Any?,
//          ).distinctUntilChanged(),
//          `HomeViewModel$viewState$1$3`(homeViewModel, null) as suspend (Any?, Any?, Any?, Any?) -> Any?,
//        )
//      }
