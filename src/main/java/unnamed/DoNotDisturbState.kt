package unnamed

/**
 * The sheet of mute lengths that do not disturb and the phone-number mute share: its title, its
 * subtitle and one item a length.
 */
data class DoNotDisturbState(
  val items: List<MuteOption> = emptyList(),
  val title: String = "",
  val subtitle: String = ""
) {
  /**
   * Combines title, then subtitle, then items, multiplying by 31 at each step, so equal states
   * hash alike.
   */
  override fun hashCode() = (title.hashCode() * 31 + subtitle.hashCode()) * 31 + items.hashCode()

  override fun toString() = buildString(builderAction = fun StringBuilder.() {
    append("DoNotDisturbState(title=")
    append(title)
    append(", subtitle=")
    append(subtitle)
    append(", items=")
    append(items)
    append(")")
  })
}
