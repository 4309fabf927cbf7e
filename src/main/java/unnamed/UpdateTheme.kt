/*
 * Carries a chosen theme as a picker action.
 */
package unnamed

data class UpdateTheme(
    val theme: NamedBase,
) : PickerAction
