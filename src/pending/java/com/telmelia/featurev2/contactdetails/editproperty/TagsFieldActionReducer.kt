/*
 * Applies each tag-edit action to the edit's state holders: the label, the search text, the picked
 * tag names, the pending color-picker request and the tag options with their colors. CreateTag and
 * RecolorTag open a picker request, ApplyTagColor consumes it and ClearColorPicker drops it.
 * SaveTags, DeleteTags and CancelEdit end the edit through the presenter's navigator. Tag names
 * are matched ignoring case throughout.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.coroutines.CoroutineScope
import unnamed.AddTag
import unnamed.ApplyTagColor
import unnamed.CancelEdit
import unnamed.ClearColorPicker
import unnamed.ColorPickerRequest
import unnamed.CreateTag
import unnamed.DeleteTags
import unnamed.RecolorTag
import unnamed.RemoveTag
import unnamed.SaveTags
import unnamed.TagAction
import unnamed.UpdateLabel
import unnamed.UpdateTagQuery
import unnamed.ValueSetter
import unnamed.findTagValue

internal class TagsFieldActionReducer(
    private val sink: EditContactTagsFieldPresenter,
    private val nameState: ValueSetter<String>,
    private val inputState: ValueSetter<String>,
    private val tagsState: ValueSetter<List<String>>,
    private val selectedState: ValueSetter<ColorPickerRequest?>,
    private val optionsState: ValueSetter<List<ContactTagOption>>,
) {
    suspend operator fun invoke(scope: CoroutineScope, event: TagAction) {
        val navigator = sink.navigator

        when (event) {
            is ApplyTagColor -> {
                // With no picker open, a color has nothing to apply to, so the action changes no
                // state.
                val selected = selectedState.value ?: return
                val name = selected.tagName
                val colorHex = event.colorHexCode
                // Recolors a case-insensitive match in place, keeping its spelling; otherwise
                // appends a new option. Example: options [Work #112233] with picker for "work" and
                // color #FF0000 gives [Work #FF0000].
                val updatedOptions = optionsState.value.let { options ->
                    if (options.any { option -> option.name.equals(name, ignoreCase = true) }) {
                        options.map { option ->
                            if (option.name.equals(name, ignoreCase = true)) {
                                ContactTagOption(
                                    name = option.name,
                                    colorHexCode = colorHex
                                )
                            } else {
                                option
                            }
                        }
                    } else {
                        options + ContactTagOption(
                            name = name,
                            colorHexCode = colorHex
                        )
                    }
                }
                optionsState.value = updatedOptions
                // Picks the tag unless a case-insensitive match is already picked, so "Work" and
                // "work" never both appear.
                if (!tagsState.value.any { tag -> tag.equals(name, ignoreCase = true) }) {
                    tagsState.value = tagsState.value + name
                }
                // Clears the search and closes the picker once the tag is created.
                inputState.value = ""
                selectedState.value = null
            }
            is CreateTag -> {
                // A brand-new tag opens the picker with no current color.
                selectedState.value = ColorPickerRequest(tagName = event.name, currentColorHexCode = null)
            }
            is RecolorTag -> {
                // Prefills the picker with the color that findTagValue finds for this name among
                // the options.
                selectedState.value = ColorPickerRequest(
                    tagName = event.name,
                    currentColorHexCode = findTagValue(event.name, optionsState.value)
                )
            }
            is AddTag -> {
                if (!tagsState.value.any { tag -> tag.equals(event.name, ignoreCase = true) }) {
                    tagsState.value = tagsState.value + event.name
                }
                // The search text is cleared even when the tag was already picked.
                inputState.value = ""
            }
            is RemoveTag -> {
                // Drops every picked name equal to the given one ignoring case.
                tagsState.value = tagsState.value.filterNot { tag -> tag.equals(event.name, ignoreCase = true) }
            }
            CancelEdit -> {
                navigator.sendResult(result = null)
            }
            ClearColorPicker -> {
                selectedState.value = null
            }
            SaveTags -> {
                navigator.sendResult(
                    EditContactTagsField.Result(
                        label = nameState.value,
                        selectedNames = tagsState.value,
                        options = optionsState.value,
                        delete = false
                    )
                )
            }
            // Differs from SaveTags only by delete = true; the current label, tags and options are
            // still sent.
            DeleteTags -> {
                navigator.sendResult(
                    EditContactTagsField.Result(
                        label = nameState.value,
                        selectedNames = tagsState.value,
                        options = optionsState.value,
                        delete = true
                    )
                )
            }
            is UpdateLabel -> {
                nameState.value = event.label
            }
            is UpdateTagQuery -> {
                inputState.value = event.value
            }
        }
    }
}
