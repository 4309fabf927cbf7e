/*
 * Mutable set of graphics-layer properties (scale, translation, rotations, alpha, shadow, camera
 * distance, pivot, size, shape, clip, render effect) that also acts as a Density2 by forwarding
 * density and font scale to defaultDensity. Each setter compares the new value with the current
 * one and, only on a real change, ORs its own bit into changeFlags before storing, so a reader of
 * changeFlags learns which properties moved since it was last cleared. reset restores the init
 * defaults and then zeroes changeFlags. The fields are public, so writing them directly skips the
 * change tracking.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

public class LayerPropertyScope : Density2 {
  /**
   * Density source for getDensity and getFontScale; it has no setter and no change bit.
   */
  @JvmField
  public var defaultDensity: Density2

  @JvmField
  public var layoutDirection: LayoutDirection

  @JvmField
  public var scaleX: Float

  @JvmField
  public var scaleY: Float

  @JvmField
  public var translationX: Float

  @JvmField
  public var translationY: Float

  @JvmField
  public var shadowElevation: Float

  @JvmField
  public var rotationZ: Float

  @JvmField
  public var rotationY: Float

  @JvmField
  public var cameraDistance: Float

  @JvmField
  public var pivotOffset: Long

  @JvmField
  public var shape: OutlineFactory

  @JvmField
  public var clip: Boolean

  @JvmField
  public var renderEffect: LayerRenderEffect?

  @JvmField
  public var ambientShadowColor: Long

  @JvmField
  public var spotShadowColor: Long

  @JvmField
  public var compositingStrategy: Int

  @JvmField
  public var drawMode: Int

  /**
   * Bit set of changed properties, one bit per setter, for example scaleX 1, scaleY 2, alpha 4 and
   * renderEffect 131072; only reset and direct writes clear it.
   */
  @JvmField
  public var changeFlags: Int

  @JvmField
  public var alpha: Float

  @JvmField
  public var size: Long

  @JvmField
  public var outline: ComposeHelpers5?

  init {
    // Initial values match the ones reset restores, and changeFlags starts at 0, so a fresh scope
    // reports no changes.
    this.defaultDensity = ViewUtils2.defaultScaleConfig()
    this.layoutDirection = LayoutDirection.Ltr
    this.scaleX = 1.0F
    this.scaleY = 1.0F
    this.alpha = 1.0F
    this.translationX = 0.0F
    this.translationY = 0.0F
    this.shadowElevation = 0.0F
    this.rotationZ = 0.0F
    this.rotationY = 0.0F
    this.cameraDistance = 8.0F
    this.pivotOffset = DefaultDurationHolder.defaultDuration
    this.size = DefaultDurationHolder.defaultDuration
    this.shape = ComposeComponents2.FOCUS_FACTORY
    this.clip = false
    this.renderEffect = null
    this.ambientShadowColor = TransformOrigins.Center
    this.spotShadowColor = 9205357640488583168L
    this.compositingStrategy = 0
    this.drawMode = 3
    this.outline = null
    this.changeFlags = 0
  }

  override fun getDensity(): Float = this.defaultDensity.getDensity()

  public override fun getFontScale(): Float = this.defaultDensity.getFontScale()

  /**
   * Routes most defaults through the setters and writes rotationY, drawMode and
   * compositingStrategy directly, each with its own bit; the final zeroing of changeFlags discards
   * every bit set here and any earlier ones.
   */
  fun reset() {
    this.setScaleX(1.0F)
    this.setScaleY(1.0F)
    this.setAlpha(1.0F)
    this.setTranslationX(0.0F)
    this.setTranslationY(0.0F)
    this.setShadowElevation(0.0F)
    this.setPivotOffset(DefaultDurationHolder.defaultDuration)
    this.setSize(DefaultDurationHolder.defaultDuration)
    this.setRotationZ(0.0F)
    // rotationY has no setter, so its bit 1024 is set by hand only when the value actually
    // differs.
    if (this.rotationY != 0.0F) {
      this.changeFlags = this.changeFlags or 1024
      this.rotationY = 0.0F
    }

    this.setCameraDistance(8.0F)
    this.setAmbientShadowColor(TransformOrigins.Center)
    this.setShape(ComposeComponents2.FOCUS_FACTORY)
    this.setClip(false)
    this.setRenderEffect(null)
    if (this.renderEffect != null) {
      this.changeFlags = this.changeFlags or 262144
    }

    // drawMode and compositingStrategy, like rotationY, are restored without a setter, using bits
    // 524288 and 32768.
    if (this.drawMode != 3) {
      this.changeFlags = this.changeFlags or 524288
      this.drawMode = 3
    }

    if (this.compositingStrategy != 0) {
      this.changeFlags = this.changeFlags or 32768
      this.compositingStrategy = 0
    }

    // spotShadowColor and outline are restored without setting any change bit.
    this.spotShadowColor = 9205357640488583168L
    this.outline = null
    // After reset, changeFlags is 0 even if properties changed, so a consumer sees no pending
    // changes.
    this.changeFlags = 0
  }

  /**
   * Float == is an IEEE comparison, so 0.0F versus -0.0F counts as no change, while NaN always
   * counts as one. Example from defaults: setAlpha(0.5F) then setScaleX(2F) gives changeFlags 4 or
   * 1 = 5; repeating setAlpha(0.5F) leaves 5.
   */
  public fun setAlpha(alpha: Float) {
    if (this.alpha == alpha) {
      return
    } else {
      this.changeFlags = this.changeFlags or 4
      this.alpha = alpha
    }
  }

  /**
   * Equality goes through TransformOrigins.valuesEqual rather than raw Long inequality; a change
   * sets bit 4096.
   */
  public fun setAmbientShadowColor(value: Long) {
    if (!TransformOrigins.valuesEqual(this.ambientShadowColor, value)) {
      this.changeFlags = this.changeFlags or 4096
      this.ambientShadowColor = value
    }
  }

  public fun setCameraDistance(cameraDistance: Float) {
    if (this.cameraDistance == cameraDistance) {
      return
    } else {
      this.changeFlags = this.changeFlags or 2048
      this.cameraDistance = cameraDistance
    }
  }

  public fun setClip(clip: Boolean) {
    if (this.clip != clip) {
      this.changeFlags = this.changeFlags or 16384
      this.clip = clip
    }
  }

  public fun setPivotOffset(value: Long) {
    if (this.pivotOffset != value) {
      this.changeFlags = this.changeFlags or 64
      this.pivotOffset = value
    }
  }

  /**
   * Object inequality uses equals, so replacing an effect with an equal one sets no bit.
   */
  public fun setRenderEffect(value: LayerRenderEffect?) {
    if (this.renderEffect != value) {
      this.changeFlags = this.changeFlags or 131072
      this.renderEffect = value
    }
  }

  public fun setRotationZ(rotationZ: Float) {
    if (this.rotationZ == rotationZ) {
      return
    } else {
      this.changeFlags = this.changeFlags or 512
      this.rotationZ = rotationZ
    }
  }

  public fun setScaleX(scaleX: Float) {
    if (this.scaleX == scaleX) {
      return
    } else {
      this.changeFlags = this.changeFlags or 1
      this.scaleX = scaleX
    }
  }

  public fun setScaleY(scaleY: Float) {
    if (this.scaleY == scaleY) {
      return
    } else {
      this.changeFlags = this.changeFlags or 2
      this.scaleY = scaleY
    }
  }

  public fun setShadowElevation(shadowElevation: Float) {
    if (this.shadowElevation == shadowElevation) {
      return
    } else {
      this.changeFlags = this.changeFlags or 32
      this.shadowElevation = shadowElevation
    }
  }

  /**
   * Shape change detection uses equals as well, setting bit 8192 only for an unequal
   * OutlineFactory.
   */
  public fun setShape(shape: OutlineFactory) {
    if (this.shape != shape) {
      this.changeFlags = this.changeFlags or 8192
      this.shape = shape
    }
  }

  public fun setSize(value: Long) {
    if (this.size != value) {
      this.changeFlags = this.changeFlags or 128
      this.size = value
    }
  }

  public fun setTranslationX(translationX: Float) {
    if (this.translationX == translationX) {
      return
    } else {
      this.changeFlags = this.changeFlags or 8
      this.translationX = translationX
    }
  }

  public fun setTranslationY(translationY: Float) {
    if (this.translationY == translationY) {
      return
    } else {
      this.changeFlags = this.changeFlags or 16
      this.translationY = translationY
    }
  }
}
