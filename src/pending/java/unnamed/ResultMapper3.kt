/*
 * Packs many unrelated one-argument callbacks into one Function1, and the variant fixed at
 * construction picks which branch invoke runs. Each branch first casts the argument to the type it
 * expects, so a wrong argument throws ClassCastException. Side-effect branches return Unit. The
 * others return a rebuilt value, a Boolean, a log severity or an item. Variants outside 0 to 28
 * fall to the final branch.
 */
package unnamed

import com.telmelia.opentelemetry.api.OTelSeverity
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ResultMapper3(val variant: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    return when (variant) {
      0 -> {
        // Only checks the argument's type; nothing else happens.
        value as CallbackReceiver
        Unit
      }
      1 -> {
        // Restores an editable text value from its saved [text, range] list
        val list = value as List<*>
        val first = list[0]
        val textSaver: StateSaver = TextStateSavers.richTextSaver
        // A slot holding false or null means nothing was saved for that part; otherwise the
        // matching saver's restore function rebuilds it.
        val text: RichText? = if (first == false || first == null) {
          null
        } else {
          (textSaver.restoreFunction as Function1<Any?, Any?>).invoke(first) as RichText
        }
        val second = list[1]
        val rangeSaver: StateSaver = TextStateSavers.rangeSaver
        val range: TextRangeValue? = if (second == false || second == null) {
          null
        } else {
          (rangeSaver.restoreFunction as Function1<Any?, Any?>).invoke(second) as TextRangeValue
        }
        EditableTextValue(text!!, range!!.packedValue, null)
      }
      2 -> {
        value as EventReceiver
        Unit
      }
      3 -> {
        // A link annotation with any style gets an extra styled range over the same span
        val range = value as AnnotationRange
        val item = range.item
        if (item is LinkAnnotationItem) {
          val styles = item.linkStyles()
          if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
            val linkItem = range.item as LinkAnnotationItem
            // Uses the link's base style, or a default TextSpanStyle when only focused, hovered or
            // pressed styles are set. For example, a hovered-only link over 4..9 yields the
            // original range plus a default-styled range over 4..9.
            val style: TextSpanStyle = linkItem.linkStyles()?.style ?: TextSpanStyle()
            return arrayListOf(range, AnnotationRange(style, range.start, range.end))
          }
        }
        arrayListOf(range)
      }
      4 -> {
        val receiver = value as SemanticsReceiver
        receiver.set(androidx.compose.ui.semantics.d.B, Unit)
        Unit
      }
      5 -> {
        val element = value as StackTraceElement
        "at $element"
      }
      6 -> {
        val builder = value as ClassSerialDescriptorBuilder
        // Declares a required, non-annotated Long element named "nanoseconds" on the serial
        // descriptor being built.
        builder.element("nanoseconds", Long.serializer().descriptor, emptyList(), false)
        Unit
      }
      7 -> {
        androidx.compose.ui.semantics.f.w(value as SemanticsReceiver)
        Unit
      }
      8 -> {
        androidx.compose.ui.semantics.f.w(value as SemanticsReceiver)
        Unit
      }
      9 -> {
        value as SemanticsReceiver
        Unit
      }
      10 -> {
        val receiver = value as SemanticsReceiver
        receiver.set(androidx.compose.ui.semantics.d.e, Unit)
        Unit
      }
      11 -> {
        val list = value as List<*>
        // Rebuilds a SavedPosition from a saved list of [Int, Int, Boolean], so [3, 40, true]
        // gives SavedPosition(3, 40, true).
        val first = list[0] as Int
        val second = list[1] as Int
        val flag = list[2] as Boolean
        SavedPosition(first, second, flag)
      }
      12, 13 -> {
        val builder = value as LogTagBuilder
        val tags = builder.tags
        tags.add("CALL_FLOW")
        tags.add("CALL_MUTE")
        Unit
      }
      // Variants that share a branch add the same tags, so 14 through 17 all add CALL_FLOW and
      // CALL_RECORDING.
      14, 15, 16, 17 -> {
        val builder = value as LogTagBuilder
        val tags = builder.tags
        tags.add("CALL_FLOW")
        tags.add("CALL_RECORDING")
        Unit
      }
      18, 19 -> {
        val builder = value as LogTagBuilder
        val tags = builder.tags
        tags.add("CALL_FLOW")
        tags.add("CALL_AUDIO")
        tags.add("TOGGLE_SELECTED_AUDIO_DEVICE_USE_CASE")
        Unit
      }
      20 -> {
        val connection = value as DatabaseConnection
        val statement = connection.prepare("DELETE FROM toll_free_number_registration")
        // Closing in finally releases the statement even when step throws.
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      21 -> {
        val list = value as List<*>
        // The Number casts accept both integers and decimals, so [1, 2.5, 3] becomes (1f, 2.5f,
        // 3f).
        FloatVector3((list[0] as Number).toFloat(), (list[1] as Number).toFloat(), (list[2] as Number).toFloat())
      }
      22 -> {
        value as TelemetryAttributeScope
        Unit
      }
      23 -> {
        val entry = value as ConditionalEntry
        entry.isShown()
      }
      24 -> {
        val entry = value as ListEntry
        // Entries that are not ConditionalEntry count as shown.
        val conditional = if (entry is ConditionalEntry) entry else null
        if (conditional != null) conditional.isShown() else true
      }
      25 -> {
        value as String
        false
      }
      26 -> {
        value as Throwable
        OTelSeverity.ERROR
      }
      27 -> {
        value as TelemetryAttributeScope
        Unit
      }
      28 -> {
        val holder = value as ItemHolder
        holder.item
      }
      else -> {
        // Every variant not matched above lands here, including negatives.
        val statement = value as DatabaseStatement
        statement.step()
      }
    }
  }
}
