package unnamed

import androidx.compose.foundation.gestures.Orientation

// One Function1 implementation shared by several lambdas; caseIndex selects the body that runs.
class BranchingLambda(
	val firstArg: Any?,
	val secondArg: Any?,
	val intArg: Int,
	val caseIndex: Int
) : Function1<Any?, Any?> {

	/**
	 * This overload and the next take the Int in a different position. Both store the same four
	 * fields, so callers' argument order does not affect behaviour.
	 */
	constructor(int: Int, first: Any?, second: Any?, case: Int) : this(
		firstArg = first,
		secondArg = second,
		intArg = int,
		caseIndex = case
	)
	constructor(first: Any?, int: Int, second: Any?, case: Int) : this(
		firstArg = first,
		secondArg = second,
		intArg = int,
		caseIndex = case
	)

	/**
	 * Casts its arguments according to caseIndex, so a wrong argument type throws
	 * ClassCastException. Cases 1 to 5 return Unit, and case 0 returns whatever the foundation
	 * call yields.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(receiver: Any?): Any? {
		return when (caseIndex) {
			0 -> {
				// The cast only checks the receiver's type; the value is not used afterwards.
				receiver as PointerInputChange
				val vda1 = ActionInvoker3(
					(firstArg as Function2<*, *, *>), (secondArg as ReadOnlyList), intArg, 0
				)
				androidx.compose.foundation.e.c(
					EmptyModifier,
					false,
					null,
					null,
					vda1,
					15
				)
			}
			1 -> {
				val firstArgInst = (firstArg as RecomposeScopeImpl)
				val secondArgInst = (secondArg as SwissHashTable)
				val intArgInst = intArg
				val thisInst = (receiver as Token)
				// Slot cleanup runs only when the scope's count equals intArg, the table is the
				// scope's own anchor, and the receiver is a ScopedToken. Otherwise the case does
				// nothing.
				if (firstArgInst.count == intArgInst && secondArgInst == firstArgInst.anchor && thisInst is ScopedToken) {
					val controlBytes9 = secondArgInst.controlBytes
					val slotsRealSize9 = controlBytes9.size - 2
					if (slotsRealSize9 >= 0) {
						var i5 = 0
						while (true) {
							// group9 is a local copy of the control word, so erasing slots below
							// does not change the bits still being scanned.
							var group9 = controlBytes9[i5]
							// a group whose eight slots are not all empty or deleted
							if (((group9.inv() shl 7) and group9 and -9187201950435737472L) != -9187201950435737472L) {
								var off9 = 0
								// Evaluates to 8 for every group before the last and 7 for the
								// last. With slotsRealSize9 = 3 and i5 = 1: (1-3).inv() = 1, which
								// shifts to 0, giving 8. With i5 = 3: 0.inv() = -1, which shifts
								// to 1, giving 7.
								val total9 = 8 - ((i5 - slotsRealSize9).inv() ushr 31)
								while (off9 < total9) {
									// Only a low byte under 128 has its slot examined; each shift
									// by 8 then moves to the next slot's byte.
									if ((group9 and 0xFFL) < 128L) {
										val o9 = (i5 shl 3) + off9
										val v9 = secondArgInst.slotKeys[o9]
										// Entries whose id equals intArg are kept. Every other
										// examined entry is unlinked from the scope and erased.
										if (secondArgInst.ids[o9] != intArgInst) {
											val scopeMap = thisInst.scopeMap
											ScopeMaps.remove(scopeMap, v9, firstArgInst)
											if (v9 is ShaderState) {
												// The state is dropped from otherMap only once no
												// scope in scopeMap still refers to it.
												if (!scopeMap.contains(v9)) {
													ScopeMaps.removeAll(thisInst.otherMap, v9)
												}
												firstArgInst.composition?.remove(v9)
											}
											secondArgInst.eraseSlot(o9)
										}
									}
									group9 = group9 shr 8
									off9++
								}
								// A short count means the last group was just scanned, so the loop
								// ends here.
								if (total9 != 8) break
							}
							if (i5 == slotsRealSize9) break
							i5 += 1
						}
					}
				}
				Unit
			}
			2 -> {
				val firstArgInst = (firstArg as ScrollerState)
				val secondArgInst = (secondArg as Placeable)
				val intArgInst = intArg
				val thisInst = (receiver as CanvasDrawer)
				// Clamps the bound to the range 0..intArg and then negates it. For example, a
				// bound of 300 with intArg 200 gives -200, and a bound of -5 gives 0.
				var maxValue2: Int = firstArgInst.scrollBounds.maxValue()
				if (maxValue2 < 0) maxValue2 = 0
				if (maxValue2 > intArgInst) maxValue2 = intArgInst
				maxValue2 = -maxValue2
				// reverse moves the offset from x to y.
				val i3: Int = if (firstArgInst.reverse) 0 else maxValue2
				val i4: Int = if (firstArgInst.reverse) maxValue2 else 0
				// The flag is set only around this placement and is cleared right after.
				thisInst.motionFrameOfReference = true
				CanvasDrawer.placeRelative(thisInst, secondArgInst, i3, i4)
				thisInst.motionFrameOfReference = false
				Unit
			}
			3 -> {
				val firstArgInst = (firstArg as Function1<String, Any?>)
				val secondArgInst = (secondArg as MessageTypeSelectorTabItem)
				val intArgInst = intArg
				val thisInst = (receiver as Permalink)
				// For example, with intArg 5, "hello world" becomes "hello", and a selection of
				// 3..9 becomes 3..5 after clamping to length 5.
				val text2 = thisInst.annotated.text.take(intArgInst)
				val selection = thisInst.selection
				// keep the selection inside the shortened text
				secondArgInst.value = thisInst.copy(
					text2,
					TextKt.pack(
						(selection shr 32).toInt().coerceIn(0, text2.length),
						(selection and 0xFFFFFFFFL).toInt().coerceIn(0, text2.length)
					)
				)
				// The callback receives the truncated text after the state value has been
				// replaced.
				firstArgInst(text2)
				Unit
			}
			4 -> {
				val firstArgInst = (firstArg as String)
				val secondArgInst = (secondArg as String?)
				val intArgInst = intArg
				val thisInst = (receiver as Extras)
				thisInst.put("pinCount", intArgInst.toString())
				thisInst.put("conversationId", firstArgInst)
				// A null second argument becomes an empty string, so inboxId is always put.
				thisInst.put("inboxId", secondArgInst ?: "")
				Unit
			}
			else -> {
				val firstArgInst = (firstArg as VerticalScrollLayoutModifier)
				val secondArgInst = (secondArg as Placeable)
				val intArgInst = intArg
				val thisInst = (receiver as CanvasDrawer)
				val cursorOffset = firstArgInst.cursorOffset
				val scrollerPosition = firstArgInst.scrollerPosition
				val transformedText = firstArgInst.transformedText
				// The layout result may be null, and that null flows into computeOffset.
				val textLayoutResult2 = firstArgInst.textLayoutResultProvider.invoke()
				val computeOffset = AppUtils.computeOffset(
					thisInst,
					cursorOffset,
					transformedText,
					textLayoutResult2?.valueHolder,
					false,
					secondArgInst.width
				)
				// The scroller gets the cursor offset, the intArg viewport value and the child
				// height before its offset is read.
				scrollerPosition.update(Orientation.Vertical, computeOffset, intArgInst, secondArgInst.height)
				// The scroll offset is negated and rounded, so an offset of 12.6 places the child
				// at y = -13.
				val realOffset: Int = Math.round(-scrollerPosition.offset)
				thisInst.place(secondArgInst, 0, realOffset, 0.0f)
				Unit
			}
		}
	}
}
