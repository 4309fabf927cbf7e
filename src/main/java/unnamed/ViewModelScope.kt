package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A view model's coroutine scope, handed to helpers that launch work which ends with the view model.
 */
class ViewModelScope(val scope: CoroutineScope)
