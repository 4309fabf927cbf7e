/*
 * Compose navigator that pushes and pops back-stack entries on its state, recording in isPopping
 * whether the last change was a pop.
 */
package unnamed

@NavigatorName("composable")
class ComposeNavigator : ComposeNavigatorBase() {
    override fun navigate(list: List<*>, navOptions: NavOptions?) {
        for (e in list as List<BackStackEntryParams>) {
            state().push(e)
        }
        val value = false
        (isPopping as MutableState2).setValue(value)
    }

    override fun popBackStack(e: BackStackEntryParams, saveState: Boolean) {
        state().pop(e, saveState)
        val value2 = true
        (isPopping as MutableState2).setValue(value2)
    }

    override fun createDestination(): NavBackStackEntry {
        return ComposableContentHolder(this, ComposeSingletons.lambdaCache)
    }

    /**
     * Starts false. navigate resets it to false after pushing, and popBackStack sets it to true
     * after popping.
     */
    val isPopping: ValueSetter = androidx.compose.runtime.f.j(false)
}
