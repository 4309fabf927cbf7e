package unnamed

/**
 * A brush style contains a [ShaderBrush] and [alpha] value.
 */
data class BrushStyle(val value: ShaderBrush, val alpha: Float) : Measurement {

  /**
   * Alpha serves as the ratio, and the timestamp is always unspecified.
   */
  override val ratio: Float get() = alpha

  override val timestamp
    get() = ColorUtils.UNSPECIFIED

  override val source: Drawer get() = value
}
