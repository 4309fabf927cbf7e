/*
 * Pairs an item id with the click handler for a power-menu item.
 */
package unnamed

public data class OnClickData(
  public val itemId: String,
  public val onClick: (CustomPowerMenuItem) -> Unit,
)
