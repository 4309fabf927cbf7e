package unnamed

/**
 * Equality compares the title and the option strings in order.
 */
public data class ShowSkinTonePicker(
  public val title: String,
  public val options: List<String>,
) : PickerAction
