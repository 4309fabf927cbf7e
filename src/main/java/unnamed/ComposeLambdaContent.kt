/*
 * Builds a full-width row whose content depends on isExpanded. When it is true, the row shows an
 * emphasised prefix and the message, then a round close button that calls the captured click
 * callback. When it is false, the row shows the ic_set_status_default icon, a spacer and the
 * what_s_your_status prompt. invoke casts the captured fields and its three arguments by
 * caseIndex, then drives the Composer directly: each layout node is opened with startReusableNode,
 * created or reused depending on composer.inserting, given its measure policy, locals, key hash
 * and modifier, filled, and closed with endNode.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString


// Shared body for several composable lambdas; caseIndex selects which one runs.
class ComposeLambdaContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch of invoke. Branch 4 is the drawer's status button content; the other
     * branches are not in the build.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Captured values whose types depend on caseIndex; branch 4 casts first to the click callback,
     * second to the message and third to the prefix, so a value of another type fails with
     * ClassCastException at the cast.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val isExpanded: Boolean

    /**
     * The meaning of p1..p3 depends on caseIndex. In the composable branches p2 is the composer
     * and p3 holds change bits.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read before the when so the row policies below can share them.
        val startArrangement = Arrangements.start
        val emptyModifier: Modifier = Modifier
        // Any caseIndex other than 4 falls through and returns Unit without emitting anything.
        when (caseIndex) {
            4 -> {
                val onClick = first as () -> Unit
                val message = second as String
                val prefix = third as String
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Masks bits 0 and 4 of the change flags: changed = 16 passes false, letting the
                // composer skip, while 17 or 0 pass true. When it returns false the else branch
                // must call skipToGroupEnd to keep the slot table aligned.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val centerVertically = Alignments.centerVertically
                    val rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                    // The 48 is the change-flag word passed for the arrangement and alignment
                    // arguments.
                    val rowPolicy = LayoutInternals.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // Resolves the modifier chain against this composer before it is stored on the
                    // node.
                    val materializedRow = LayoutInternals.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeNodeDefaults.Constructor
                    // Every startReusableNode here is paired with an endNode; this one is closed
                    // by the last endNode in this branch.
                    composer.startReusableNode()
                    // On first composition a new node is made from the factory; on recomposition
                    // the existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
                    // The setters run in a fixed order: measure policy, locals, key hash, init,
                    // then modifier.
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyInit = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
                    NodeUpdater.init(composer, applyInit)
                    val setModifier = ComposeNodeDefaults.SetModifier
                    NodeUpdater.set(composer, materializedRow, setModifier)
                    // The two variants use distinct replace-group keys, so toggling isExpanded
                    // replaces the subtree instead of reusing the other variant's slots.
                    if (isExpanded) {
                        composer.startReplaceGroup(2136668943)
                        val builder = AnnotatedString.Builder()
                        val weight = FontWeights.emphasis
                        // pushStyle returns an index, and popping in finally closes the span even
                        // if append throws, so only the prefix is emphasised.
                        val styleIndex = builder.pushStyle(FontWeights.spanStyle(weight))
                        try {
                            builder.append(prefix)
                        } finally {
                            builder.pop(styleIndex)
                        }
                        // With prefix "Away" and message "Busy", the text reads "Away  Busy", and
                        // only "Away" is styled.
                        builder.append("  " + message)
                        val annotatedString = builder.toAnnotatedString()
                        val colorsKey = CharacterSets.CHARACTER_MAP
                        val textColor = composer.consume(colorsKey).textColor
                        val bodyStyle = TypographyStyles.body
                        // Coercing 1.0f against Float.MAX_VALUE leaves it at 1.0f, so the text
                        // takes the row width left after the fixed-size close button.
                        val coercedWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                        TextComposable.annotatedText(
                            annotatedString, LayoutInternals.rowWeight(emptyModifier, coercedWeight), textColor, 0L, null, 0L, null,
                            0L, 2, false, 1, 0, null, null, bodyStyle, composer, 0, 24960, 241656
                        )
                        // Round close button that runs onClick
                        val closeModifier = BackgroundModifiers.background(
                            SizeModifiers.size(emptyModifier, 18.0f).clip(CircleShape),
                            composer.consume(colorsKey).backgroundColor,
                            RectangleShape
                        ).clickable(onClick = onClick)
                        // The close box stacks its child at the top start and does not pass
                        // minimum constraints down.
                        val boxPolicy = LayoutInternals.boxMeasurePolicy(Alignments.topStart, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val materializedBox = LayoutInternals.materializeModifier(composer, closeModifier)
                        // This node is emitted inside the outer row, so the close button follows
                        // the text.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, boxLocals, setLocals)
                        NodeUpdater.set(composer, boxKeyHash, setKeyHash)
                        NodeUpdater.init(composer, applyInit)
                        NodeUpdater.set(composer, materializedBox, setModifier)
                        val closePainter: androidx.compose.ui.graphics.painter.Painter =
                            LayoutInternals.painterResource(com.telmelia.R.drawable.ic_close, composer)
                        // The localized close string becomes the icon's content description.
                        val closeLabel = StringResources.stringResource(com.telmelia.R.string.close, composer)
                        val iconColor = composer.consume(colorsKey).iconColor
                        // An 18 size with padding 4 on each side leaves 10 for the glyph inside
                        // the 18 circle clipped above.
                        val iconModifier = PaddingModifiers.padding(SizeModifiers.size(emptyModifier, 18.0f), 4.0f)
                        IconComposables.icon(
                            closePainter,
                            closeLabel,
                            iconModifier,
                            iconColor,
                            composer,
                            8,
                            0
                        )
                        // Closes the close-button box before the replace group ends, keeping node
                        // and group nesting matched.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2138132143)
                        // The inner row uses the same start arrangement and vertical centring as
                        // the outer row.
                        val innerRowPolicy = LayoutInternals.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                        val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                        val innerLocals = composer.currentCompositionLocalMap
                        // An empty modifier lets the inner row wrap its content.
                        val materializedInner = LayoutInternals.materializeModifier(composer, emptyModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, innerRowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, innerLocals, setLocals)
                        NodeUpdater.set(composer, innerKeyHash, setKeyHash)
                        NodeUpdater.init(composer, applyInit)
                        NodeUpdater.set(composer, materializedInner, setModifier)
                        val statusPainter: androidx.compose.ui.graphics.painter.Painter =
                            LayoutInternals.painterResource(com.telmelia.R.drawable.ic_set_status_default, composer)
                        val colorsKey = CharacterSets.CHARACTER_MAP
                        val statusIconColor = composer.consume(colorsKey).secondaryColor
                        // The null description marks the status icon as decorative, and it is
                        // sized at 24.
                        IconComposables.icon(
                            statusPainter,
                            null,
                            SizeModifiers.size(emptyModifier, 24.0f),
                            statusIconColor,
                            composer,
                            440,
                            0
                        )
                        // A fixed gap of width 5 separates the icon from the prompt.
                        MaterialComposables.spacer(SizeModifiers.width(emptyModifier, 5.0f), composer)
                        val prompt = StringResources.stringResource(com.telmelia.R.string.what_s_your_status, composer)
                        val promptColor = composer.consume(colorsKey).secondaryColor
                        val bodyStyle = TypographyStyles.body
                        val coercedWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                        // Ellipsis overflow trims the prompt when the weighted width is too small;
                        // the color is rebuilt from the consumed secondary color's bits.
                        TextComposable.text(
                            prompt, LayoutInternals.rowWeight(emptyModifier, coercedWeight), androidx.compose.ui.graphics.Color(promptColor.toULong()), androidx.compose.ui.unit.TextUnit.Unspecified, null, null, androidx.compose.ui.unit.TextUnit.Unspecified, null, null,
                            androidx.compose.ui.unit.TextUnit.Unspecified, androidx.compose.ui.text.style.TextOverflow.Ellipsis, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the outer full-width row opened before the isExpanded split.
                    composer.endNode()
                } else {
                    // Skipping keeps the previously emitted row unchanged.
                    composer.skipToGroupEnd()
                }
                // The lambda returns Unit so it fits the Function3 return type.
                return Unit
            }
        }
        return Unit
    }

    /**
     * Both constructors store the same five values in different parameter orders, so callers can
     * use either signature.
     */
    constructor(first: Any?, second: Any?, third: Any?, isExpanded: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.isExpanded = isExpanded
    }

    constructor(isExpanded: Boolean, first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.isExpanded = isExpanded
        this.first = first
        this.second = second
        this.third = third
    }
}
