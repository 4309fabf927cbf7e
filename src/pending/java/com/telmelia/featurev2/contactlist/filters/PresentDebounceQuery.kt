/*
 * Runs one step of the company search debounce: it waits, publishes the current query to the
 * presenter's data source as a search event, then clears the debouncing flag held in a shared
 * property holder.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ActionKey
import unnamed.PropertyHolder
import unnamed.SearchQueryEvent

internal class PresentDebounceQuery(
   private val presenter: CompanyFilterPresenter,
   private val debouncing: PropertyHolder,
   private val query: PropertyHolder,
) {

   suspend fun invoke(scope: CoroutineScope) {
      // A true flag skips the wait and a false flag waits 400 ms, so once the flag is cleared the
      // next run waits the full 400 ms.
      delay(if (debouncing.value as Boolean) 0.milliseconds else 400.milliseconds)
      presenter.dataSource.emit(ActionKey, SearchQueryEvent(query.value as String))
      debouncing.setValue(false, CompanyFilterPresenter.delegatedProperties[0])
   }
}
