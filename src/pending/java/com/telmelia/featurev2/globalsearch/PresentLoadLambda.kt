/*
 * Fetches the label string resource into stateHolder, then the date presets into searchData, each
 * suspending call finishing before its holder is written.
 */
package com.telmelia.featurev2.globalsearch

import com.telmelia.featurev2.globalsearch.filters.loadDatePresets
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.GlobalSearchResources
import unnamed.MutableStateHolder

class PresentLoadLambda(private val stateHolder: MutableStateHolder, private val searchData: MutableStateHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val label = getString(GlobalSearchResources.label.value)
        this.stateHolder.value = label
        this.searchData.value = loadDatePresets()
    }
}
