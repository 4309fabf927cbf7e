/*
 * Renders the screen for editing a contact's tags, with a state object holding the data and every
 * user action sent back through its eventSink as an EditContactTagsField event. Chosen tags show
 * as removable chips above a text input, and below it a height-capped list offers a create option
 * and matching predefined tags. When the state holds a colorPickerRequest, a LaunchedEffect
 * suspends on a modal listing each ContactTagColor and reports the result with TagColorPicked. Tag
 * and palette colors are hex strings, turned into Compose colors by parseHexColor with a theme
 * color as fallback.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import unnamed.BaseEditFieldUi
import unnamed.CopeText
import unnamed.CopeTheme
import unnamed.DebouncedBasicTextField
import unnamed.EditContactTagsField
import unnamed.EditFieldTopBar
import unnamed.ModalHost
import unnamed.localizedString
import unnamed.showModal

@Composable
fun EditContactTagsField.State.EditContactTagsFieldUi(
    modalHost: ModalHost,
    modifier: Modifier = Modifier,
) {
    // Read once into a local so the effect and the callbacks below all use the sink from this
    // composition.
    val eventSink = eventSink

    // A pending request opens the color picker once per request.
    colorPickerRequest?.let { request ->
        LaunchedEffect(*arrayOf(request)) {
            val pickedColor = modalHost.showTagColorPicker(request.currentColor)
            // The request is passed back with the result so the handler can match the pick to its
            // request; pickedColor may be null.
            eventSink(EditContactTagsField.Event.TagColorPicked(request, pickedColor))
        }
    }

    BaseEditFieldUi(
        modifier = modifier,
        topBar = { EditFieldTopBar(state = this@EditContactTagsFieldUi, eventSink = eventSink) },
    ) { contentPadding ->
        Box(Modifier.padding(contentPadding)) {
            TagsFieldContent()
        }
    }
}

/**
 * Each option's click hands its hexColor to onResult, so a completed pick is one of the
 * ContactTagColor hex values. The highlighted option is the one whose hexColor equals currentColor
 * exactly, so a differently cased or unprefixed value highlights nothing.
 */
suspend fun ModalHost.showTagColorPicker(currentColor: String): String? {
    // Set only by onDismiss and checked after showModal returns.
    var dismissed = false
    val pickedColor: String = showModal(
        onDismiss = { dismissed = true },
    ) { onResult ->
        ContactTagColor.entries.forEach { tagColor ->
            TagColorOption(
                tagColor = tagColor,
                isSelected = tagColor.hexColor == currentColor,
                onClick = { onResult(tagColor.hexColor) },
            )
        }
    }
    // A dismissed picker or an empty pick counts as no selection.
    return if (!dismissed && pickedColor.isNotEmpty()) pickedColor else null
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditContactTagsField.State.TagsFieldContent() {
    val eventSink = eventSink
    Column(Modifier.fillMaxWidth()) {
        val spacingBetweenTags = 8.dp

        // The chip row is skipped when there are no tags, so its 12dp top padding leaves no gap.
        if (tags.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(spacingBetweenTags),
                verticalArrangement = Arrangement.spacedBy(spacingBetweenTags),
            ) {
                tags.forEach { tag ->
                    RemovableTagOptionItem(
                        option = tag,
                        onClick = { eventSink(EditContactTagsField.Event.EditTagColor(tag)) },
                        onRemove = { eventSink(EditContactTagsField.Event.RemoveTag(tag)) },
                    )
                }
            }
        }

        // The field shows currentTagInput from the state, so typed text appears only after
        // TagInputChanged updates it.
        DebouncedBasicTextField(
            value = currentTagInput,
            onValueChange = { eventSink(EditContactTagsField.Event.TagInputChanged(it)) },
            placeholder = localizedString(R.string.contact_details_edit_field_value_placeholder),
            submitOnImeAction = true,
        )

        val listSpacing = 4.dp
        val containerHeight = 250.dp

        // heightIn caps the suggestion list at 250dp, however many options match.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = listSpacing)
                .heightIn(max = containerHeight),
            verticalArrangement = Arrangement.spacedBy(spacingBetweenTags),
        ) {
            // Inside run, this is the create string, which is both shown and sent with CreateTag.
            filteredCreateOption?.run {
                CreateTagOption(this, onClick = { eventSink(EditContactTagsField.Event.CreateTag(this)) })
            }

            // Each predefined option sends AddTag with that option.
            filteredPredefinedTags.forEach { option ->
                TagOptionItem(option, onClick = { eventSink(EditContactTagsField.Event.AddTag(option)) })
            }
        }
    }
}

@Composable
fun CreateTagOption(createOption: String, onClick: () -> Unit) {
    // clip comes before background and clickable so the fill and touch ripple follow the rounded
    // corners, and padding comes last so the padded area is also clickable.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(11.dp))
            .background(CopeTheme.colors.actionSecondary)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CopeText(
            text = localizedString(R.string.contact_details_edit_field_create_tag, createOption),
            color = CopeTheme.colors.contentPrimary,
        )
    }
}

@Composable
fun TagOptionItem(option: ContactTagOption, onClick: () -> Unit) {
    // Same layout as a chip but with no background, so list options read differently from chosen
    // tags.
    Row(
        modifier =
            Modifier
                .clip(RoundedCornerShape(11.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ColorSwatch(color = option.color)
        Spacer(Modifier.width(6.dp))
        CopeText(text = option.label, color = CopeTheme.colors.contentPrimary)
    }
}

@Composable
fun RemovableTagOptionItem(
    option: ContactTagOption,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(CopeTheme.colors.actionSecondary)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ColorSwatch(color = option.color)
        Spacer(Modifier.width(6.dp))
        CopeText(text = option.label, color = CopeTheme.colors.contentPrimary)
        Spacer(Modifier.width(6.dp))
        // The icon has its own clickable, so a tap on it sends onRemove rather than the row's
        // onClick.
        Image(
            painter = Icon.ClearInput.painter(),
            contentDescription = localizedString(R.string.contact_details_edit_field_remove_tag),
            modifier = Modifier.size(16.dp).clickable(onClick = onRemove),
        )
    }
}

@Composable
fun ColorSwatch(color: String) {
    Box(
        Modifier
            .size(8.dp)
            .background(
                color = parseHexColor(color) ?: CopeTheme.colors.iconSecondary,
                shape = CircleShape,
            )
    )
}

@Composable
fun TagColorOption(
    tagColor: ContactTagColor,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(11.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(16.dp).background(
                color = parseHexColor(tagColor.hexColor) ?: CopeTheme.colors.iconSecondary,
                shape = CircleShape,
            )
        )
        Spacer(Modifier.width(12.dp))
        CopeText(
            text =
                localizedString(
                    when (tagColor) {
                        // This when is an expression with no else, so it must cover every
                        // ContactTagColor, and a new entry does not compile until it gets a label
                        // here.
                        ContactTagColor.GREEN -> R.string.contact_details_tag_color_green
                        ContactTagColor.RED -> R.string.contact_details_tag_color_red
                        ContactTagColor.BLUE -> R.string.contact_details_tag_color_blue
                        ContactTagColor.ORANGE -> R.string.contact_details_tag_color_orange
                        ContactTagColor.SAND -> R.string.contact_details_tag_color_sand
                        ContactTagColor.TURQUOISE -> R.string.contact_details_tag_color_turquoise
                        ContactTagColor.MAUVE -> R.string.contact_details_tag_color_mauve
                        ContactTagColor.PURPLE -> R.string.contact_details_tag_color_purple
                        ContactTagColor.SALMON -> R.string.contact_details_tag_color_salmon
                        ContactTagColor.GRAY -> R.string.contact_details_tag_color_gray
                    }
                ),
            color =
                if (isSelected) {
                    CopeTheme.colors.actionPrimary
                } else {
                    CopeTheme.colors.contentPrimary
                },
        )
    }
}

// Accepts only 6-digit RGB hex values; the alpha channel is forced to opaque.
fun parseHexColor(colorString: String): Color? {
    // Works with or without a leading #, for example "#1A2B3C" and "1A2B3C" both become "1A2B3C".
    val hexString = colorString.removePrefix("#")

    // Rejects 3-digit shorthand and 8-digit ARGB, so "#FFF" and "#FF1A2B3C" return null.
    if (hexString.length != 6) return null

    // Non-hex text makes toLongOrNull return null; otherwise the or sets the top byte, so 0x1A2B3C
    // becomes 0xFF1A2B3C.
    val colorValue = hexString.toLongOrNull(16)?.or(0xFF000000) ?: return null

    // The Long is read as ARGB, giving an opaque color.
    return Color(colorValue)
}
