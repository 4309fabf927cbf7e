/*
 * Draws a single-line text field with an underline, an optional floating label, an error caption
 * and optional trailing content, with its colors and type taken from theme composition locals. The
 * stateful wrapper keeps a TextFieldValue built from a plain String, replaces it when the caller's
 * string changes, and passes only text edits outward. The inner composable does the drawing. One
 * interaction source is shared by the field, the indicator line and the decoration box, so focus
 * drives the label color and the underline thickness together. Focus can be requested once, when
 * the field first enters composition.
 */
package com.telmelia.designsystem.components.textfield

import android.os.Build
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import unnamed.LocalThemeColors
import unnamed.LocalThemeSpacing
import unnamed.LocalThemeTypography

/**
 * Stateless form: the caller owns the TextFieldValue and gets every edit through onValueChange,
 * including selection-only changes. No parameter has a default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabeledUnderlineTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier,
    showLabel: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    enabled: Boolean,
    requestFocusEnabled: Boolean,
    isError: Boolean,
    supportingText: String?,
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    content: (@Composable () -> Unit)?
) {
    val colors = LocalThemeColors.current
    // Remembered so the same source survives recomposition. BasicTextField, indicatorLine and
    // DecorationBox all read it, so they agree on focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading this delegate recomposes the composable when focus changes, which updates the label
    // color.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once per entry into composition. Turning requestFocusEnabled on
    // later does not request focus.
    LaunchedEffect(Unit) {
        // Focus is not requested inside the layout preview renderer
        if (requestFocusEnabled && !Build.FINGERPRINT.contains("layoutlib")) {
            // Works only because the same flag attaches focusRequester to the field modifier
            // below.
            focusRequester.requestFocus()
        }
    }

    // Shared by the indicator line and the decoration box. In the error state both take
    // colors.error for the indicator in place of the given indicator colors.
    val textFieldColors = TextFieldDefaults.colors(
        focusedTextColor = colors.primary,
        unfocusedTextColor = colors.primary,
        disabledTextColor = colors.primary,
        cursorColor = colors.accent,
        errorCursorColor = colors.error,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        errorIndicatorColor = colors.error
    )

    Column(modifier = modifier) {
        // The underline comes from this modifier: it is 2dp thick while focused and 1dp otherwise.
        // The field is at least 56dp tall and fills the column width.
        var fieldModifier = with(TextFieldDefaults) {
            (if (requestFocusEnabled) Modifier.focusRequester(focusRequester) else Modifier)
                .fillMaxWidth()
                .indicatorLine(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = textFieldColors,
                    focusedIndicatorLineThickness = 2.dp,
                    unfocusedIndicatorLineThickness = 1.dp
                )
                .defaultMinSize(minHeight = 56.dp)
        }
        // Without a visible label, the label is still announced by accessibility services
        if (!showLabel) {
            fieldModifier = fieldModifier.semantics(mergeDescendants = false) {
                contentDescription = label
            }
        }

        // Single-line. The cursor brush switches to the error color while isError is true,
        // matching the error cursor color in textFieldColors.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            textStyle = textStyle.copy(color = colors.text),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(if (isError) colors.error else colors.accent),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = if (showLabel) {
                        {
                            // Accent while focused, otherwise the normal text color. It uses the
                            // same textStyle as the input.
                            Text(
                                text = label,
                                style = textStyle,
                                color = if (isFocused) colors.accent else colors.text
                            )
                        }
                    } else {
                        // No label composable is passed when showLabel is false. In that case the
                        // label reaches the field only through the semantics above.
                        null
                    },
                    trailingIcon = content,
                    colors = textFieldColors,
                    contentPadding = contentPadding
                )
            }
        )

        // Both conditions are required. For example, isError = false with a supportingText set
        // shows no caption, and isError = true with null shows none either.
        if (isError && supportingText != null) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(top = 4.dp),
                color = colors.error,
                style = LocalThemeTypography.current.caption
            )
        }
    }
}

/**
 * Stateful wrapper: it takes a plain String and fills unset parameters from the theme locals. By
 * default the field has no initial focus request, no error and a label.
 */
@Composable
fun labeledUnderlineTextFieldWithDefaults(
    text: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    showLabel: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    requestFocusEnabled: Boolean = false,
    isError: Boolean = false,
    supportingText: String? = null,
    textStyle: TextStyle = LocalThemeTypography.current.body,
    contentPadding: PaddingValues = PaddingValues(
        top = LocalThemeSpacing.current.large,
        bottom = LocalThemeSpacing.current.medium
    ),
    focusedIndicatorColor: Color = LocalThemeColors.current.accent,
    unfocusedIndicatorColor: Color = LocalThemeColors.current.border,
    content: (@Composable () -> Unit)? = null
) {
    // Remembered with no keys, so this initializer sees only the first text. Later outside changes
    // are handled by the check below.
    val textFieldValueState = remember {
        mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length)))
    }
    // Keeps the field in sync when the text changes from outside, cursor at the end
    if (text != textFieldValueState.value.text) {
        // This write happens during composition. Example: if the caller passes "abc" while the
        // state holds "ab", the state becomes "abc" with the cursor at 3, and any selection the
        // user had is dropped.
        textFieldValueState.value = TextFieldValue(text = text, selection = TextRange(text.length))
    }

    LabeledUnderlineTextField(
        value = textFieldValueState.value,
        onValueChange = { newValue ->
            textFieldValueState.value = newValue
            if (newValue.text != text) {
                // Compared against the caller's current text, so cursor moves or selection changes
                // with the same text update local state without calling onValueChange. Example:
                // text "ab", new value "ab" with the cursor at 0 → no call.
                onValueChange(newValue.text)
            }
        },
        label = label,
        modifier = modifier,
        showLabel = showLabel,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        requestFocusEnabled = requestFocusEnabled,
        isError = isError,
        supportingText = supportingText,
        textStyle = textStyle,
        contentPadding = contentPadding,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        content = content
    )
}
