// Waits: the parts of HomeFragment and HomeFragmentLambda that draw the tasks tab through
// circuit, out of the build as HomeFragmentLambda's tasks slot names
// ComposeLambdaDispatcher(9, coreViewModel, receiver) and the body below names the circuit
// helpers (BackStacks, NavigationHost.rememberNavigator, NavigatorTransform, ScreenPresenter,
// WrappedPresenter) and the task list's screen (TaskScreenComposer, TaskListContent,
// TaskListComponents), which stand nowhere in the build. Once they stand, these lines go back
// into HomeFragment (the Circuit field) and HomeFragmentLambda (the slot, the retained store and
// the `else` branch). Meanwhile the tasks slot draws HomeTaskList (HomeFragmentLambda's other
// arity), the state of the presenter that screenFlowFactory's screenFactory builds for the tab's
// navigator and filters (InboxTaskListPresenter).

// HomeFragment:
//    @Inject lateinit var circuit: SearchFilterState

// HomeFragmentLambda, arity 0, after the two state reads:
//          val coreViewModel = ScopedViewModels.rememberCoreViewModel(composer)
// and its tasks slot:
//            ComposableLambdaFactory.rememberComposableLambda(922106239, ComposeLambdaDispatcher(9, coreViewModel, receiver), composer),

// HomeFragmentLambda's other arity:
//      else -> {
//        val composer = p1 as Composer
//        val `$dirty` = p2 as Int
//        if (composer.shouldExecute((`$dirty` and 3) != 2, `$dirty` and 1)) {
//          val screen = InboxTaskListScreen
//          // The back stack starts at InboxTaskListScreen, and the presenter below is built for
//          // that same screen.
//          val backStack = BackStacks.rememberBackStack(screen, composer, 6)
//          val changed = composer.changedInstance(receiver)
//          var `rememberedValue$iv` = composer.rememberedValue()
//          if (changed || `rememberedValue$iv` === empty) {
//            `rememberedValue$iv` = FragmentCallback(receiver, 24)
//            composer.updateRememberedValue(`rememberedValue$iv`)
//          }
//          val finish = `rememberedValue$iv` as (Any?) -> Any?
//          val changed0 = composer.changedInstance(receiver)
//          var `rememberedValue$iv-0` = composer.rememberedValue()
//          if (changed0 || `rememberedValue$iv-0` === empty) {
//            // External navigation is delegated to the fragment's startActivity.
//            val startActivity: (Intent) -> Unit = receiver::startActivity
//            `rememberedValue$iv-0` = startActivity
//            composer.updateRememberedValue(`rememberedValue$iv-0`)
//          }
//          val onExternalNavigate = `rememberedValue$iv-0` as (Any?) -> Any?
//          var `rememberedValue$iv-1` = composer.rememberedValue()
//          // Not keyed on anything, so one NavigatorTransform is kept for the composition's
//          // lifetime.
//          if (`rememberedValue$iv-1` === empty) {
//            `rememberedValue$iv-1` = NavigatorTransform(29)
//            composer.updateRememberedValue(`rememberedValue$iv-1`)
//          }
//          val circuitNavigator =
//            NavigationHost.rememberNavigator(
//              backStack,
//              finish,
//              onExternalNavigate,
//              `rememberedValue$iv-1` as (Any?) -> Any?,
//              composer,
//              3072,
//            )
//          // changed compares by equality, so an equal navigator keeps the old presenter.
//          // taskListInput is read only here, so a later change to it is not seen until the
//          // navigator changes.
//          val changed1 = composer.changed(circuitNavigator)
//          var `rememberedValue$iv-2` = composer.rememberedValue()
//          if (changed1 || `rememberedValue$iv-2` === empty) {
//            val factory = receiver.taskListPresenterFactory
//            val presenter =
//              factory.createPresenter.invoke(circuitNavigator, receiver.viewModel.taskListInput) as TaskPresenter
//            val presenterPolicy = PresenterDefaults.DEFAULT
//            val keyFactory = PresenterKeyFactory(13)
//            val screenPresenter = ScreenPresenter(screen, keyFactory, presenter)
//            val wrappedPresenter = WrappedPresenter(screenPresenter, PresenterOption(1))
//            // Stored before being assigned locally, so the slot and the local always hold the same
//            // presenter.
//            composer.updateRememberedValue(wrappedPresenter)
//            `rememberedValue$iv-2` = wrappedPresenter
//          }
//          // present runs on every recomposition; only the presenter object is remembered.
//          val taskListState =
//            (`rememberedValue$iv-2` as TaskPresenter).present(0, composer) as TaskListState
//          TaskScreenComposer.content(
//            null,
//            null,
//            ComposableLambdaFactory.rememberComposableLambda(-393284574, TaskListContent(taskListState, receiver), composer),
//            composer,
//            384,
//          )
//        } else {
//          composer.skipToGroupEnd()
//        }
//        return Unit
//      }
