/*
 * Packs two deferred actions into one callable object. One action works out an aligned offset for
 * a dragged item. The other pushes new parameters to a window host. Each constructor fixes mode
 * and stores its arguments in shared untyped fields, and invoke casts those fields back to the
 * types of the branch that mode selects. In mode 0 the offset comes from the drop target's packed
 * sizes and alignment when a target is given. Otherwise it comes from the item's default or the
 * parent's offset, and the stored size is then combined with that offset.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import com.mohamedrejeb.compose.dnd.d

/**
 * Two small callbacks sharing one class; [mode] selects which one [invoke] runs.
 */
class AlignmentOffsetAction : () -> Any {
    /**
     * Set to 0 by the drop-target constructor and to 1 by the window-host constructor. No other
     * value is ever stored.
     */
    val mode: Int
    /**
     * The fields are typed Any? because each mode stores different types in them, so invoke must
     * cast each field back to the type its constructor took.
     */
    val target: Any?
    val block: Any?
    val parent: Any?
    val size: Long
    /**
     * In mode 0 this field holds a d? value, not a LayoutDirection; only mode 1 stores a real
     * LayoutDirection here.
     */
    val layoutDirection: Any?

    constructor(
        target: DropTargetState?,
        block: AlignmentNode?,
        layoutDirection: d?,
        parent: AlignmentNode?,
        size: Long
    ) {
        mode = 0
        this.target = target
        this.block = block
        this.layoutDirection = layoutDirection
        this.parent = parent
        this.size = size
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // block is cast to a non-null type, so mode 0 throws if it was built with a null
                // block.
                val dropTarget = target as DropTargetState?
                val item = block as AlignmentNode
                val dragState = layoutDirection as d?
                val parentNode = parent as AlignmentNode?
                var containerSize: Long
                if (dropTarget != null) {
                    // takeIf keeps the node only when isEmpty() is true; that node's mapValue(0L)
                    // then overwrites dropTarget.offset before the next lines read it.
                    val vectorNode0 = dropTarget.vectorNode?.takeIf { it.isEmpty() }
                    if (vectorNode0 != null) {
                        dropTarget.offset = vectorNode0.mapValue(0L)
                    }
                    val sizeSelf = item.size
                    val origin = Offset.f(dropTarget.offset, 0L)

                    // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits
                    val targetWidth = Float.fromBits((dropTarget.position shr 32).toInt())
                    val targetHeight = Float.fromBits((dropTarget.position and 0xffffffffL).toInt())
                    val selfWidth = Float.fromBits((sizeSelf shr 32).toInt())
                    val selfHeight = Float.fromBits((sizeSelf and 0xffffffffL).toInt())

                    // Both values start at 0, so the Start and Top cases need no assignment. For
                    // example, TopCenter with a target width of 100 and an item width of 40 gives
                    // x = 50 - 20 = 30 and y = 0.
                    var alignedX = 0.0f
                    var alignedY = 0.0f
                    // Any calculator that is not listed leaves both values at 0, the same as
                    // TopStart.
                    when (dropTarget.calculator) {
                        Alignments.TopStart -> {}
                        Alignments.TopCenter -> alignedX = targetWidth / 2.0f - selfWidth / 2.0f
                        Alignments.TopEnd -> alignedX = targetWidth - selfWidth
                        Alignments.CenterStart -> alignedY = targetHeight / 2.0f - selfHeight / 2.0f
                        Alignments.Center -> {
                            alignedX = targetWidth / 2.0f - selfWidth / 2.0f
                            alignedY = targetHeight / 2.0f - selfHeight / 2.0f
                        }
                        Alignments.CenterEnd -> {
                            alignedX = targetWidth - selfWidth
                            alignedY = targetHeight / 2.0f - selfHeight / 2.0f
                        }
                        Alignments.BottomStart -> alignedY = targetHeight - selfHeight
                        Alignments.BottomCenter -> {
                            alignedX = targetWidth / 2.0f - selfWidth / 2.0f
                            alignedY = targetHeight - selfHeight
                        }
                        Alignments.BottomEnd -> {
                            alignedX = targetWidth - selfWidth
                            alignedY = targetHeight - selfHeight
                        }
                    }
                    // Packs x into the high 32 bits and y into the low 32 bits, the same layout
                    // the sizes use. Masking y stops sign extension of a negative float's bits
                    // from overwriting x.
                    val alignment = (alignedX.toRawBits().toLong() shl 32) or
                        (alignedY.toRawBits().toLong() and 0xffffffffL)
                    containerSize = Offset.f(origin, alignment)
                } else {
                    // Without a drop target, the item's default offset is used unless a parent is
                    // given.
                    containerSize = item.defaultOffset

                    // fails fast when no drag state was given
                    dragState!!
                    // For a parent, the mapValue(0L) of an empty vector node wins over the
                    // parent's default offset, and either one replaces the item's default.
                    if (parentNode != null) {
                        val vectorNode1 = parentNode.vectorNode?.takeIf { it.isEmpty() }
                        containerSize = vectorNode1?.mapValue(0L) ?: parentNode.defaultOffset
                    }
                }
                // Both branches end here: the chosen offset and the stored size are passed to
                // Offset.e, and the result is wrapped in an Offset.
                return Offset(Offset.e(containerSize, size))
            }
            else -> {
                (target as WindowHost).updateParameters(
                    block as () -> Unit,
                    parent as WindowProperties,
                    size,
                    layoutDirection as LayoutDirection
                )
                // The window-host branch has no result of its own, so it returns Unit to satisfy
                // the Any return type.
                return Unit
            }
        }
    }

    constructor(
        target: WindowHost?,
        block: (() -> Unit)?,
        parent: WindowProperties?,
        size: Long,
        layoutDirection: LayoutDirection?
    ) {
        // Selects the window-host branch. target, block, parent and layoutDirection must not be
        // null, or the non-null casts in invoke throw.
        mode = 1
        this.target = target
        this.block = block
        this.parent = parent
        this.size = size
        this.layoutDirection = layoutDirection
    }
}
