package com.telmelia.feature.contact.single.property.edit

import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.parseJsonList
import unnamed.viewModelScope

class TagSelectedHandler(
    private val viewModel: EditContactItemViewModel
) : (String) -> Unit {
    override fun invoke(tag: String) {
        // The lookup ignores case, so "VIP" matches an option named "vip".
        val tagOption = viewModel.tagOptionsFlow.value.firstOrNull { it.tag.equals(tag, ignoreCase = true) }
        when {
            tagOption == null -> {
                AppLogger.logI("Show color selector for new tag $tag.")
                viewModel.viewModelScope.launch {
                    viewModel.selectNewTag(tag)
                }
            }
            // This check ignores case, like the lookup above. A known option that is not in
            // the current value goes straight to the color picker with its stored color.
            viewModel.valueFlow.value.parseJsonList().any { it.equals(tag, ignoreCase = true) } -> {
                AppLogger.logI("Show color selector for existing tag $tag.")
                viewModel.viewModelScope.launch {
                    viewModel.selectExistingTag(tag)
                }
            }
            else -> viewModel.showColorPicker(tagOption.tag, tagOption.color)
        }
    }
}
