/*
 * Modifier element that creates and updates a LambdaChangeNode whose button colors come from a
 * color-scheme selector; elements compare equal only by selector identity.
 */
package unnamed

internal class LambdaChangeElement(
    val applyAction: InspectorInfo.() -> Unit,
    val keySelector: ColorScheme3.() -> ButtonColors,
) : CachedNameSource() {

  override fun buildDescriptor(): ModifierNode =
      LambdaChangeNode(ChatUiUtilsKt.ZeroPadding).apply { this.keySelector = this@LambdaChangeElement.keySelector }

  override fun inspect(info: InspectorInfo) {
    applyAction(info)
  }

  override fun bind(node: ModifierNode) {
    (node as LambdaChangeNode).apply {
      // Matching selectors skip all work, so colors are recomputed and invalidated only when the
      // selector changes and then yields different colors.
      if (this.keySelector != this@LambdaChangeElement.keySelector) {
        this.keySelector = this@LambdaChangeElement.keySelector
        // Recompute the colors only once a color scheme is attached.
        val scheme = this.colorScheme
        if (scheme != null) {
          val colors = scheme.keySelector()
          if (colors != buttonColors) {
            this.buttonColors = colors
            this.invalidateColors()
          }
        }
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // applyAction is left out, so elements differing only in it count as equal.
    return other is LambdaChangeElement && keySelector === other.keySelector
  }

  override fun hashCode(): Int = keySelector.hashCode()
}
