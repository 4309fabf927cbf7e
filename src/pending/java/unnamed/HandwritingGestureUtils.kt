/*
 * Turns Android handwriting gestures into edit commands for a Compose text field and shows gesture
 * previews. performHandwritingGesture first checks that the field's text still matches its
 * laid-out text. It then maps the gesture's areas or points to a range packed into a Long, with
 * the start in the upper 32 bits and the end in the lower 32, and dispatches commands through
 * onCommand. Delete-type gestures share expandDeletionToWord, and a gesture that cannot be placed
 * goes to handleFallbackText. previewHandwritingGesture repeats the text check and range mapping
 * but only updates the selection manager.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import androidx.compose.foundation.text.HandleState

import kotlin.math.max
import kotlin.math.min

object HandwritingGestureUtils {
  // Returns 3 when the gesture has no fallback text, 5 once the fallback text was committed.
  fun handleFallbackText(
    gesture: HandwritingGesture,
    onCommand: DispatchingLambda,
  ): Int {
    val fallback = gesture.fallbackText
    if (fallback == null) return 3

    // The fallback text goes to yw2 with 1, the same pairing used for inserted text and for the
    // single space in the join-or-split branch.
    onCommand(yw2(fallback, 1))
    return 5
  }

  /**
   * Widens the range only when isWord is set, one edge sits next to a word code point and the
   * other faces whitespace or punctuation. In every other case the range is deleted as given.
   */
  fun expandDeletionToWord(
    range: Long,
    text: ec0,
    isWord: Boolean,
    onCommand: DispatchingLambda,
  ) {
    var finalRange = range

    if (isWord) {
      val ZeroIndex = l0g.c
      // Example: a range packed from 4 and 9 splits back into start 4 from the upper 32 bits and
      // end 9 from the lower 32.
      var start = (finalRange shr 32).toInt()
      var end = (finalRange and 0xffffffffL).toInt()

      // These defaults stand in for a neighbour when the range touches the start or end of the
      // text, so no read goes past either bound.
      var codePointBefore = 10
      var codePointAfter = 10

      if (start > 0) codePointBefore = Character.codePointBefore(text, start)
      if (end < text.e.length) codePointAfter = Character.codePointAt(text, end)

      if (ArrayChecks.isWordCodePoint(codePointBefore) && (ArrayChecks.isWhitespaceCodePoint(
          codePointAfter
        ) || ArrayChecks.isPunctuationCodePoint(codePointAfter))) {
        // Steps left one code point at a time, using charCount so a surrogate pair moves two
        // chars. It stops at 0 or just after the first non-word code point. Example: in "hello
        // world" with range (2,5), if letters count as word code points and the space as
        // whitespace, start walks back over e and h to 0, giving (0,5).
        var currentCodepoint = codePointBefore
        do {
          start -= Character.charCount(currentCodepoint)
          if (start == 0) break
          currentCodepoint = Character.codePointBefore(text, start)
        } while (ArrayChecks.isWordCodePoint(currentCodepoint))

        finalRange = AppUiUtils.packRange(start, end)
      } else if (ArrayChecks.isWordCodePoint(codePointAfter) && (ArrayChecks.isWhitespaceCodePoint(
          codePointBefore
        ) || ArrayChecks.isPunctuationCodePoint(codePointBefore))) {
        // Mirror of the left walk: moves end right over word code points and stops at the text
        // length.
        var currentCodePoint = codePointAfter

        do {
          end += Character.charCount(currentCodePoint)
          if (end == text.e.length) break
          currentCodePoint = Character.codePointAt(text, end)
        } while (ArrayChecks.isWordCodePoint(currentCodePoint))

        finalRange = AppUiUtils.packRange(start, end)
      }
    }

    // The cursor goes to the end of the range and the whole range is deleted before it.
    val cursorPosition = (finalRange and 0xffffffffL).toInt()
    val editCommands = arrayOf<uj6>(
      uyd(cursorPosition, cursorPosition),
      q26(
        l0g.d(finalRange),
        0
      ),
    )

    onCommand(CompositeDispatcher(editCommands))
  }

  // Returns 1 when handled, 2 for an unsupported gesture and 3 when the text is out of sync with its layout.
  fun performHandwritingGesture(
    state: bg9,
    gesture: HandwritingGesture,
    manager: androidx.compose.foundation.text.selection.j?,
    metrics: ElementMetrics?,
    onCommand: DispatchingLambda,
  ): Int {
    // A missing text or layout, or text that differs from the text the layout holds, returns 3.
    // Offsets from a stale layout would point at the wrong characters.
    val text = state.j ?: return 3
    val layoutState = state.d()?.a?.a ?: return 3
    if (text != layoutState.a) return 3

    when (gesture) {
      is SelectGesture -> {
        // The last argument is 1 for word granularity and 0 otherwise, and the result is a packed
        // range.
        val range = ArrayChecks.getOffsetForArea(
          state,
          UiHelpers4.fromAndroidRectF(gesture.selectionArea),
          if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0,
        )

        // When l0g.c accepts the range, no edit is made and only the fallback text, if any, is
        // committed. The later branches use the same path.
        if (l0g.c(range)) return handleFallbackText(gesture, onCommand)

        val cursorPosition = (range shr 32).toInt()
        // The selection uses the packed start and end in order. manager?.h(true) runs only when a
        // selection manager exists.
        onCommand(uyd(cursorPosition, (range and 0xffffffffL).toInt()))
        manager?.h(true)

        return 1
      }

      is DeleteGesture -> {
        // The flag is kept so that expandDeletionToWord widens to whole words only for
        // word-granularity deletes.
        val isWordGranularity = gesture.granularity == HandwritingGesture.GRANULARITY_WORD
        val range = ArrayChecks.getOffsetForArea(
          state, UiHelpers4.fromAndroidRectF(gesture.deletionArea),
          if (isWordGranularity) 1 else 0
        )

        if (l0g.c(range)) return handleFallbackText(gesture, onCommand)

        expandDeletionToWord(range, text, isWordGranularity, onCommand)

        return 1
      }

      is SelectRangeGesture -> {
        // The range spans the start area to the end area, both mapped with the same granularity
        // flag.
        val range = ArrayChecks.getOffsetForAreas(
          state,
          UiHelpers4.fromAndroidRectF(gesture.selectionStartArea),
          UiHelpers4.fromAndroidRectF(gesture.selectionEndArea),
          if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0,
        )

        if (l0g.c(range)) return handleFallbackText(gesture, onCommand)

        onCommand(uyd((range shr 32).toInt(), (range and 0xffffffffL).toInt()))

        manager?.h(true)

        return 1
      }

      is DeleteRangeGesture -> {
        val isWordGranularity = gesture.granularity == HandwritingGesture.GRANULARITY_WORD
        val range = ArrayChecks.getOffsetForAreas(
          state,
          UiHelpers4.fromAndroidRectF(gesture.deletionStartArea),
          UiHelpers4.fromAndroidRectF(gesture.deletionEndArea),
          if (isWordGranularity) 1 else 0,
        )

        if (l0g.c(range)) return handleFallbackText(gesture, onCommand)

        expandDeletionToWord(range, text, isWordGranularity, onCommand)

        return 1
      }

      is JoinOrSplitGesture -> {
        // Point gestures need metrics for getOffsetNearPoint. A null metrics or a result of -1
        // leads to the fallback.
        if (metrics == null) return handleFallbackText(gesture, onCommand)

        val offset = ArrayChecks.getOffsetNearPoint(
          state,
          ArrayChecks.toPackedPoint(gesture.joinOrSplitPoint),
          metrics,
        )

        if (offset == -1) return handleFallbackText(gesture, onCommand)

        // Without a layout the offset counts as valid and the gesture goes ahead.
        val isInvalidOffset = state.d()?.a?.let {
          ArrayChecks.isInvalidOffset(it, offset)
        } ?: false
        if (isInvalidOffset) return handleFallbackText(gesture, onCommand)

        // Walks outward over whitespace on both sides of the offset. Example: in "ab  cd" at
        // offset 3, if spaces count as whitespace, start moves back to 2 and end forward to 4,
        // giving (2,4).
        var startOffset = offset
        while (startOffset > 0) {
          val codePoint = Character.codePointBefore(text, startOffset)
          if (!ArrayChecks.isWhitespaceCodePoint(codePoint)) break
          startOffset -= Character.charCount(codePoint)
        }

        var endOffset = offset
        while (endOffset < text.e.length) {
          val codePoint = Character.codePointAt(text, endOffset)
          if (!ArrayChecks.isWhitespaceCodePoint(codePoint)) break
          endOffset += Character.charCount(codePoint)
        }

        val range = AppUiUtils.packRange(startOffset, endOffset)

        // When l0g.c accepts the range, one space is committed at that position. Otherwise the
        // whitespace run goes to expandDeletionToWord with isWord false, so it is deleted as found
        // and never widened.
        if (l0g.c(range)) {
          val cursorPosition = (range shr 32).toInt()
          onCommand(
            CompositeDispatcher(
              arrayOf<uj6>(
                uyd(cursorPosition, cursorPosition),
                yw2(" ", 1),
              )
            )
          )
          return 1
        }

        expandDeletionToWord(range, text, false, onCommand)
        return 1
      }

      is InsertGesture -> {
        if (metrics == null) return handleFallbackText(gesture, onCommand)

        val offset = ArrayChecks.getOffsetNearPoint(
          state,
          ArrayChecks.toPackedPoint(gesture.insertionPoint),
          metrics,
        )

        // Unable to get the location for given offset.
        if (offset == -1) return handleFallbackText(gesture, onCommand)

        val isInvalidOffset = state.d()?.a?.let {
          ArrayChecks.isInvalidOffset(
            it,
            offset,
          )
        } ?: false
        if (isInvalidOffset) return handleFallbackText(gesture, onCommand)

        val textToInsert = gesture.textToInsert

        // The offset is given as both ends to uyd, as expandDeletionToWord does for its cursor,
        // before textToInsert is committed.
        onCommand(
          CompositeDispatcher(
            arrayOf<uj6>(uyd(offset, offset), yw2(textToInsert, 1)),
          )
        )
        return 1
      }

      is RemoveSpaceGesture -> {
        // Unlike the other point gestures, metrics may be null here and is passed straight to
        // getOffsetForPosition.
        val layout = state.d()?.a
        val start = ArrayChecks.toPackedPoint(gesture.startPoint)
        val end = ArrayChecks.toPackedPoint(gesture.endPoint)
        // If reverse (state.c()) or the layout is null, range becomes l0g.b and then faces the
        // same l0g.c check as any other range.
        val reverse = state.c()

        val range = layout?.let {
          val textLayoutResult = layout.b
          if (reverse == null) return@let l0g.b
          // Both gesture points are mapped through reverse.mapUnit before the layout is
          // hit-tested.
          val startPoint = reverse.mapUnit(start)
          val endPoint = reverse.mapUnit(end)

          val startOffset = ArrayChecks.getOffsetForPosition(textLayoutResult, startPoint, metrics)
          val endOffset = ArrayChecks.getOffsetForPosition(textLayoutResult, endPoint, metrics)
          if (startOffset == -1 && endOffset == -1) return@let l0g.b

          // With both offsets found, the smaller one is used; otherwise the one that is not -1.
          // Example: 12 and 7 give 7, and -1 and 7 also give 7.
          val offset = when {
            startOffset != -1 && endOffset != -1 -> minOf(startOffset, endOffset)
            else -> if (startOffset != -1) startOffset else endOffset
          }

          // The rectangle spans the gesture's x extent, and min and max make the point order
          // irrelevant. It reaches 0.1 either side of the mean of the two layout values at offset.
          // Example: values 40 and 60 give 49.9 to 50.1.
          val horizontalCenter = (
              textLayoutResult.f(offset) + textLayoutResult.b(offset)
              ) / 2f
          // The x coordinates sit in the upper 32 bits of the packed points.
          val startX = Float.fromBits((startPoint shr 32).toInt())
          val endX = Float.fromBits((endPoint shr 32).toInt())
          val charRectAtStart = PayloadData(
            min(startX, endX),
            horizontalCenter - 0.1f,
            max(startX, endX),
            horizontalCenter + 0.1f,
          )

          val cursorPosition = textLayoutResult.h(
            charRectAtStart,
            0,
            MultiModeHandler.DRE_TEN,
          )
          cursorPosition
        } ?: l0g.b

        if (l0g.c(range)) {
          return handleFallbackText(gesture, onCommand)
        }

        // Both stay -1 until the first whitespace match, so -1 after the replace means the
        // selected text held no whitespace.
        var excess = -1
        var deficit = -1

        val selectedText = text.subSequence(
          l0g.f(range),
          l0g.e(range),
        )

        // Records where the first whitespace run starts and where the last one ends.
        val charSequence = selectedText.e
        // Every whitespace run is replaced with the empty string. Example: "a b  c" matches at 1
        // and at 3..4, so excess is 1, deficit is 5 and editCommands is "abc".
        val editCommands = charSequence.replace(Regex("\\s+")) {
          if (excess == -1) excess = it.range.first
          deficit = it.range.last + 1
          ""
        }

        if (excess == -1 || deficit == -1) return handleFallbackText(gesture, onCommand)

        // The replaced span is measured from the packed start, running from the first whitespace
        // run to the end of the last. The inserted text is editCommands from excess, with its end
        // cut back by l0g.d(range) minus deficit. Example: with a packed start of 10, the span is
        // 11 to 15.
        val cursorPosition = (range shr 32).toInt()
        onCommand(
          CompositeDispatcher(
            arrayOf<uj6>(
              uyd(
                cursorPosition + excess,
                cursorPosition + deficit,
              ),
              yw2(
                editCommands.substring(
                  excess,
                  editCommands.length - (
                      l0g.d(range) - deficit
                      )
                ),
                1,
              ),
            )
          )
        )
        return 1
      }
    }
    // Reached only for gesture types none of the seven branches matches, since each branch
    // returns.
    return 2
  }

  /**
   * Previews the four select and delete gestures without editing text. Returns false for missing
   * or stale text or any other gesture type. Otherwise it returns true, even when manager is null
   * and nothing was shown.
   */
  fun previewHandwritingGesture(
    state: bg9,
    gesture: PreviewableHandwritingGesture,
    manager: androidx.compose.foundation.text.selection.j?,
    signal: CancellationSignal?,
  ): Boolean {
    val text = state.j ?: return false
    val layoutState = state.d()?.a?.a ?: return false
    if (text != layoutState.a) return false

    when (gesture) {
      is SelectGesture -> {
        if (manager != null) {
          val granularity = gesture.granularity
          val range = ArrayChecks.getOffsetForArea(
            state,
            UiHelpers4.fromAndroidRectF(gesture.selectionArea),
            if (granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0,
          )
          // Select branches pass range to f and l0g.b to e on manager.d, and the delete branches
          // swap the two, so one receives the range and the other receives l0g.b.
          manager.d?.f(range)
          manager.d?.e(l0g.b)
          // When l0g.c rejects the range, manager.u(false) runs and the handle state is set to
          // HandleState.None.
          if (!l0g.c(range)) {
            manager.u(false)
            manager.r(HandleState.None)
          }
        }
      }

      is DeleteGesture -> {
        if (manager != null) {
          val isWordGranularity = gesture.granularity == HandwritingGesture.GRANULARITY_WORD
          val range = ArrayChecks.getOffsetForArea(
            state,
            UiHelpers4.fromAndroidRectF(gesture.deletionArea),
            if (isWordGranularity) 1 else 0,
          )
          manager.d?.e(range)
          manager.d?.f(l0g.b)
          if (!l0g.c(range)) {
            manager.u(false)
            manager.r(HandleState.None)
          }
        }
      }

      is SelectRangeGesture -> {
        if (manager != null) {
          val granularity = gesture.granularity
          val range = ArrayChecks.getOffsetForAreas(
            state,
            UiHelpers4.fromAndroidRectF(gesture.selectionStartArea),
            UiHelpers4.fromAndroidRectF(gesture.selectionEndArea),
            if (granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0,
          )
          manager.d?.f(range)
          manager.d?.e(l0g.b)
          if (!l0g.c(range)) {
            manager.u(false)
            manager.r(HandleState.None)
          }
        }
      }

      is DeleteRangeGesture -> {
        if (manager != null) {
          val isWordGranularity = gesture.granularity == HandwritingGesture.GRANULARITY_WORD
          val range = ArrayChecks.getOffsetForAreas(
            state,
            UiHelpers4.fromAndroidRectF(gesture.deletionStartArea),
            UiHelpers4.fromAndroidRectF(gesture.deletionEndArea),
            if (isWordGranularity) 1 else 0,
          )
          manager.d?.e(range)
          manager.d?.f(l0g.b)
          if (!l0g.c(range)) {
            manager.u(false)
            manager.r(HandleState.None)
          }
        }
      }

      else -> return false
    }

    // Reached only for the four handled gesture types. The listener receives manager, which may be
    // null, and 1.
    signal?.setOnCancelListener(CancelPreviewListener(manager, 1))

    return true
  }
}
