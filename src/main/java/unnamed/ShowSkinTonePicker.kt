package unnamed

/**
 * Equality compares the title and the options in order (PreferencesUpdater fills it with one
 * SkinToneOption a tone).
 */
public data class ShowSkinTonePicker(
  public val title: String,
  public val options: List<SkinToneOption>,
) : PickerAction
