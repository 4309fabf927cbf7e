/*
 * Removes a tag from a multi-select value that valueFlow holds as a JSON list of strings, then
 * writes the shortened list back as JSON.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.JsonBuilderAction
import unnamed.parseJsonList

class TagRemovedHandler(
    private val viewModel: EditContactItemViewModel
) : (String) -> Unit {
    override fun invoke(tag: String) {
        AppLogger.logI("Contact tag $tag removed")
        val oldValues = viewModel.valueFlow.value.parseJsonList()
        // Matching ignores case and drops every copy, so removing "work" from
        // ["Work","home","WORK"] leaves ["home"].
        val newValues = oldValues.filter { !it.equals(tag, ignoreCase = true) }
        viewModel.valueFlow.update {
            Json(builderAction = JsonBuilderAction(17)).encodeToString(newValues)
        }
    }
}
