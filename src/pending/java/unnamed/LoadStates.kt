/*
 * Groups the refresh, prepend and append load states. hasError is true if any of them is Error,
 * and isIdle only when all three are NotLoading.
 */
package unnamed

data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
) {
    val hasError = refresh is LoadState.Error || append is LoadState.Error || prepend is LoadState.Error
    val isIdle = refresh is LoadState.NotLoading && append is LoadState.NotLoading && prepend is LoadState.NotLoading

    companion object {
        /**
         * Starts all three states at Idle, so hasError is false and isIdle is true.
         */
        val EMPTY = LoadStates(LoadState.NotLoading.Idle, LoadState.NotLoading.Idle, LoadState.NotLoading.Idle)
    }
}
