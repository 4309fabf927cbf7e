/*
 * Runs as an (Any?) -> Boolean callback that reads and changes state held on a CallViewModel
 * owner, and the Boolean result tells whether anything was added or applied. Modes 1 and other,
 * when they apply a change, end with the same three owner calls: dismissSheet,
 * invalidateMeasurement, then requestRemeasure.
 */
package unnamed

/**
 * Callback bound to [owner]. [mode] selects the action: 0 adds a restyled copy of the last
 * measured result to the given list, 1 applies a new [CallState], any other value sets
 * [CallState1.isShowingFallback].
 */
internal class CallStateCallback(
  private val owner: CallViewModel,
  private val mode: Int
) : (Any?) -> Boolean {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Boolean {
    when (mode) {
      0 -> {
        val results = value as MutableList<MeasuredResult>
        val current = owner.currentState.lastResult
        val copied: MeasuredResult?
        if (current != null) {
          val input = current.input
          val colorProducer = owner.colorProducer
          // The new MeasureInput keeps every input field except the style, which is
          // owner.textStyle merged with the producer's color, or with ColorDefaults.unset when
          // there is no producer.
          val restyled = MeasureInput(
              input.text,
              StyleMerger.merge(
                  owner.textStyle,
                  if (colorProducer != null) colorProducer.produce() else ColorDefaults.unset,
                  0L, null, null, 0L, null, 0, 0L, 16777214),
              input.placeholders, input.maxLines, input.softWrap, input.overflow,
              input.density, input.direction, input.resolver, input.constraints)
          // The copy keeps the old content and size, so only its style differs from the last
          // result.
          copied = MeasuredResult(restyled, current.content, current.size)
          results.add(copied)
        } else {
          copied = null
        }
        // False when nothing has been measured yet; the list is then left untouched.
        return copied != null
      }
      1 -> {
        val state = value as CallState
        val current = owner.callState
        if (current != null) {
          // With the same call id no fallback text is set again, but the three owner calls below
          // still run.
          if (state != current.callId) {
            current.callId = state
            current.presenter?.setFallbackText(state, owner.textStyle, owner.theme, owner.formats,
                owner.layout, owner.labels, owner.icons, emptyList())
          }
        } else {
          // With no call state yet, one is created with a presenter attached to the current locale
          // before it is stored on the owner.
          val newState = CallState1(owner.context, state)
          val presenter = Presenter11(state, owner.textStyle, owner.theme, owner.formats,
              owner.layout, owner.labels, owner.icons, emptyList())
          presenter.attach(owner.currentState.locale)
          newState.presenter = presenter
          owner.callState = newState
        }
        AppHelpers.dismissSheet(owner)
        LayoutHelpers.invalidateMeasurement(owner)
        UiHelpers2.requestRemeasure(owner)
        return true
      }
      else -> {
        val showing = value as Boolean
        // Without a call state the flag is dropped and false is returned, skipping the three owner
        // calls.
        val current = owner.callState ?: return false
        // The listener sees the state before isShowingFallback changes.
        owner.onFallbackToggled?.invoke(current)
        owner.callState?.isShowingFallback = showing
        AppHelpers.dismissSheet(owner)
        LayoutHelpers.invalidateMeasurement(owner)
        UiHelpers2.requestRemeasure(owner)
        return true
      }
    }
  }
}
