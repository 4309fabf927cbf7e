/*
 * Emits Unit on presenter.inboxPickerData with the default write context. The scope argument is
 * unused.
 */
package com.telmelia.featurev2.globalsearch

import kotlinx.coroutines.CoroutineScope
import unnamed.RequestContext

class PresentRefetchLambda(private val presenter: GlobalSearchPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.presenter.inboxPickerData.emit(RequestContext.defaultWriteValue, Unit)
    }
}
