/*
 * Applies one of three updates to a ThreadViewModel, chosen by opcode, each time it is invoked
 * with an untyped argument. Opcode 0 builds a text layout holder from the current layout state and
 * appends it to the given list. Opcode 1 installs substitute text by creating or updating the view
 * model's TextSubstitution and its LayoutState. Any other opcode toggles that substitution's
 * enabled flag. Opcode 0 returns whether a holder was appended, opcode 1 always returns true, and
 * the toggle returns whether a substitution existed.
 */
package unnamed

import kotlin.collections.emptyList

class ThreadStateReducer(
  private val viewModel: ThreadViewModel,
  private val opcode: Int
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    val e = viewModel
    when (opcode) {
      0 -> {
        arg as MutableList<TextFieldValueHolder>
        val layout = e.currentLayoutState()
        // The style takes the time source's current millis when a time source is set; otherwise it
        // uses StyleDefaults.UNSPECIFIED.
        val style = e.textStyle.copy(e.timeSource?.currentMillis() ?: StyleDefaults.UNSPECIFIED)
        val input = layout.layoutDirection

        var added: TextFieldValueHolder? = null
        val result: TextFieldValueHolder?
        if (input == null) {
          result = null
        } else {
          val entryId = layout.entryId
          val secondaryResult = layout.secondaryResult
          val primaryResult = layout.primaryResult
          if (entryId == null) {
            result = null
          } else if (primaryResult == null || secondaryResult == null) {
            result = null
          } else {
            val ec = CallId(layout.text)
            val intrinsics = TextIntrinsics(ec, style, emptyList(), entryId, layout.density)
            val renderNode2marker = layout.packedValue
            val measuredSize = layout.measuredSize
            // MessageStyle and RenderNode2 both get the packed value ANDed with the inverse of the
            // same constant, so the same bits are cleared in each.
            val messageStyle = MessageStyle(ec, style, emptyList(), layout.overflow, layout.softWrap, layout.maxLines,
                    entryId, input, layout.density, layout.packedValue and 8589934588L.inv())
            val renderNode2 = RenderNode2(intrinsics, renderNode2marker and 8589934588L.inv(), layout.overflow,
                    layout.maxLines)
            val holder = TextFieldValueHolder(messageStyle, renderNode2, measuredSize)
            result = holder
            added = holder
          }
        }

        // result and added are either the same holder or both null, so the return value is true
        // exactly when something was appended.
        if (result != null) arg.add(result)
        return added != null
      }
      1 -> {
        // The argument must be a CallId; its text becomes the substitute.
        val id = (arg as CallId).text
        var substitution = e.substitution
        if (substitution != null) {
          // When the text matches, the layout update is skipped, but the three invalidations below
          // still run and the call still returns true.
          if (id != substitution.substitutedText) {
            substitution.substitutedText = id
            val layout = substitution.layoutState
            if (layout != null) {
              layout.text = id
              layout.style = e.textStyle
              layout.density = e.density
              layout.maxLines = e.maxLines
              layout.softWrap = e.softWrap
              layout.overflow = e.overflow
              layout.minLines = e.minLines
              // Shifts the earlier flags left by two and marks the newest change with 2; for
              // example, flags of 1 become (1 shl 2) or 2 = 6.
              layout.changeFlags = layout.changeFlags shl 2 or 2L
              layout.invalidate()
            }
          }
        } else {
          // On the first substitution, the original text is kept beside the new one, and a fresh
          // LayoutState copies the view model's current text settings and entry id.
          substitution = TextSubstitution(e.mainOriginalText, id)
          val layout = LayoutState(id, e.textStyle, e.density, e.maxLines, e.softWrap, e.overflow, e.minLines)
          layout.updateEntryId(e.currentLayoutState().entryId)
          substitution.layoutState = layout
          e.substitution = substitution
        }
        e.invalidateSemantics()
        e.invalidateMeasurement()
        e.invalidateDraw()
        return true
      }
      else -> {
        val enabled = arg as Boolean
        val substitution = e.substitution
        // With no substitution there is nothing to toggle, so nothing is invalidated and the call
        // returns false.
        if (substitution == null) {
          return false
        } else {
          substitution.enabled = enabled
          e.invalidateSemantics()
          e.invalidateMeasurement()
          e.invalidateDraw()
          return true
        }
      }
    }
  }
}
