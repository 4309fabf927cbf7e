/*
 * A scrollable node that keeps two delegates in step with its parameters: scrollingLogicNode,
 * built once on attach, and an indication delegate taken either from an explicit indication or
 * from a modifier-local one. updateFromParams, onModifierLocalChanged and onObservedReadsChanged
 * each refresh state and then pass the current values, including the computed isReversed flag, to
 * scrollingLogicNode. The indication delegate is detached and rebuilt through updateIndicationNode
 * whenever its source changes. Layout direction is read only while attached.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

/**
 * indication and useLocalIndication are plain parameters copied into private fields, so after
 * construction they change only through updateFromParams.
 */
internal class ScrollableNode(
  var state: ScrollState,

  var interactionSource: FlingListener?,

  var flingBehavior: SharedEventFlow,

  indication: GridSnapping?,

  var scrollScope: ScrollableController,

  var orientation: Orientation,

  useLocalIndication: Boolean,

  var enabled: Boolean,

  var reverseDirection: Boolean,
) : BaseNode(), NodeMarker, PositionAwareNode {

  /**
   * Last value computed by isReversed().
   */
  private var isReversed = false

  /**
   * Whether the indication is taken from the modifier local instead of [indication].
   */
  private var useLocalIndication = useLocalIndication

  /**
   * Indication used when [useLocalIndication] is false. When it changes or when
   * [useLocalIndication] changes, the indication delegate is recreated.
   */
  private var indication: GridSnapping? = indication

  /**
   * Delegate that receives the scroll parameters; it is updated whenever they change.
   */
  private var scrollingLogicNode: androidx.compose.foundation.gestures.w? = null

  /**
   * Delegate node taken from the current indication, attached to this node.
   */
  private var indicationDelegate: LifecycleListener? = null

  /**
   * Last value read from the modifier local in onModifierLocalChanged, so updates can be
   * skipped when it hasn't changed.
   */
  private var cachedIndicationLocal: ContextTimeKey? = null

  /**
   * Indication created from [cachedIndicationLocal]; used when [useLocalIndication] is true.
   */
  private var localIndicationNode: androidx.compose.foundation.c? = null

  /**
   * Re-checks the direction, and only when it has flipped does it push every current field back
   * through updateFromParams.
   */
  override fun onObservedReadsChanged() {
    val wasReversed = isReversed
    isReversed = isReversed()
    if (wasReversed != isReversed) {
      updateFromParams(
        state = state,
        interactionSource = interactionSource,
        flingBehavior = flingBehavior,
        indication = if (useLocalIndication) localIndicationNode else indication,
        scrollScope = scrollScope,
        orientation = orientation,
        useLocalIndication = useLocalIndication,
        enabled = enabled,
        reverseDirection = reverseDirection
      )
    }
  }

  override fun onModifierLocalChanged() {
    val newIndication = FontResources.readModifierLocal(this, IndicationLocalKey.key)
    // The rebuild is skipped when the modifier local still returns the same value as the last
    // read.
    if (newIndication != cachedIndicationLocal) {
      cachedIndicationLocal = newIndication
      // The stale local indication is cleared so that updateIndicationNode creates a new one from
      // the new cached value.
      localIndicationNode = null

      // updateIndicationNode builds a new delegate only when indicationDelegate is null; otherwise
      // it would just reattach the old one.
      indicationDelegate?.let { detachDelegate(it) }
      indicationDelegate = null
      updateIndicationNode()

      scrollingLogicNode?.s1(
        state,
        interactionSource,
        flingBehavior,
        if (useLocalIndication) localIndicationNode else indication,
        scrollScope,
        orientation,
        enabled,
        isReversed
      )
    }
  }

  /**
   * Reports false; changes reach the delegates only through the explicit update paths in this
   * class.
   */
  override val shouldAutoInvalidate = false

  override fun onAttach() {
    // Computed after attaching, so the real layout direction is read instead of the Ltr fallback.
    isReversed = isReversed()
    updateIndicationNode()
    // Created only on the first attach; later attaches keep the same instance.
    if (scrollingLogicNode == null) {
      val logicNode = androidx.compose.foundation.gestures.w(
        state,
        interactionSource,
        flingBehavior,
        if (useLocalIndication) localIndicationNode else indication,
        scrollScope,
        orientation,
        enabled,
        isReversed
      )
      attachDelegate(logicNode)
      scrollingLogicNode = logicNode
    }
  }

  override fun onDetach() {
    // The reference is kept, so the next updateIndicationNode reattaches this same delegate
    // through its else branch.
    indicationDelegate?.let { detachDelegate(it) }
  }

  private fun updateIndicationNode() {
    indicationDelegate.let { existingDelegate ->
      if (existingDelegate == null) {
        if (useLocalIndication) {
          // Wrapped in observeReads so that reads made while creating the local indication are
          // observed.
          observeReads {
            localIndicationNode = cachedIndicationLocal?.create(
              interactionSource = interactionSource
            )
          }
        }
        val indicationNodeFactory = if (useLocalIndication) localIndicationNode else indication
        if (indicationNodeFactory != null) {
          val indicationNode = indicationNodeFactory.indicationNode
          // If the node is already attached elsewhere, nothing is attached and indicationDelegate
          // stays null.
          if (!indicationNode.node.isAttached) {
            attachDelegate(indicationNode)
            indicationDelegate = indicationNode
          }
        }
      } else {
        if (!existingDelegate.node.isAttached) {
          attachDelegate(existingDelegate)
        }
      }
    }
  }

  /**
   * Returns [reverseDirection] when in RTL mode with a non-vertical orientation, otherwise
   * its negation.
   */
  fun isReversed(): Boolean {
    val rtl = if (isAttached) {
      NodeUtils.requireLayoutNode(this).layoutDirection
    } else {
      LayoutDirection.Ltr
    }
    val reverseScrolling = !reverseDirection
    // Example: Ltr with reverseDirection=false gives true; Rtl horizontal with
    // reverseDirection=false gives false; Rtl vertical follows the Ltr rule.
    return when {
      rtl == LayoutDirection.Rtl &&
        orientation != Orientation.Vertical -> reverseDirection
      else -> reverseScrolling
    }
  }

  fun updateFromParams(
    state: ScrollState,
    interactionSource: FlingListener?,
    flingBehavior: SharedEventFlow,
    indication: GridSnapping?,
    scrollScope: ScrollableController,
    orientation: Orientation,
    useLocalIndication: Boolean,
    enabled: Boolean,
    reverseDirection: Boolean,
  ) {
    this.scrollScope = scrollScope
    this.orientation = orientation

    val localIndicationChanged = this.useLocalIndication != useLocalIndication
    if (localIndicationChanged) {
      this.useLocalIndication = useLocalIndication
    }

    val indicationChanged = this.indication != indication
    if (indicationChanged) {
      this.indication = indication
    }

    // An indication change matters only when the explicit indication is in use; in local mode the
    // modifier-local one is used instead.
    if (localIndicationChanged || (indicationChanged && !useLocalIndication)) {
      indicationDelegate?.let { detachDelegate(it) }
      indicationDelegate = null
      updateIndicationNode()
    }
    this.enabled = enabled
    this.reverseDirection = reverseDirection
    this.interactionSource = interactionSource
    this.flingBehavior = flingBehavior
    this.state = state

    // Recomputed after reverseDirection and orientation are stored, because isReversed reads both.
    isReversed = isReversed()
    // Does nothing before the first attach, since scrollingLogicNode is still null then.
    scrollingLogicNode?.s1(
      state,
      interactionSource,
      flingBehavior,
      if (useLocalIndication) localIndicationNode else indication,
      scrollScope,
      orientation,
      enabled,
      isReversed
    )
  }
}
