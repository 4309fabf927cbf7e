/*
 * Draws one row of the calls tab as a tree of layout nodes built directly on the Composer. An
 * outer row holds the avatar and a column. The column stacks two rows: a title row, with a
 * weighted part holding the optional spam icon and the name followed by the date, over a
 * full-width state row, with a weighted part holding the state icon, the description and optional
 * secondary info followed by the optional unresponded badge. Each node is opened with
 * startReusableNode and closed with endNode in strict nesting order, and each conditional part
 * sits in its own replace group. The body is skipped when the inputs are unchanged, and the row
 * registers itself to recompose with the same arguments.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telmelia.R

/**
 * A row of the calls tab: avatar, the caller's name (with the spam mark), the date, the call's
 * state with its icon and the secondary line, and the unresponded badge.
 */
object CallItemRow {
    /**
     * call supplies every text, icon and flag shown, while onClick and onLongClick cover the whole
     * row. A null modifier means plain Modifier. changed carries the caller's change flags, and
     * the restart scope feeds them back in on recomposition.
     */
    @JvmStatic
    fun CallItemRow(
        call: CallRowState,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The restart group lets this row recompose on its own; it is closed by endRestartGroup at
        // the end whichever branch runs.
        composer.startRestartGroup(-762824565)
        // Each parameter adds one of two bits: the higher one when the composer reports it
        // changed, the lower one when not (an unchanged call adds 2, a changed one 4). The
        // callbacks are compared by instance, call and modifier by equality.
        val dirty = changed or (if (composer.changed(call)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(onLongClick)) 256 else 128) or
            (if (composer.changed(modifier)) 2048 else 1024)
        // Holds the modifier the restart scope passes back: the non-null one actually used when
        // the body runs, the original argument when it is skipped.
        val resolvedModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val backgroundColor = ColorResources.colorResource(R.color.background_default, composer)
            val shape = RectangleShape
            val base: Modifier = Modifier
            // A null modifier falls back to the empty Modifier, so the chain below always has a
            // receiver.
            val callerModifier: Modifier = modifier ?: Modifier
            // Background and click handling are chained onto the caller's modifier first, and the
            // padding call is applied to that chain.
            val rowModifier = PaddingModifiers.padding(
                callerModifier.background(backgroundColor, shape).combinedClickable(onLongClick = onLongClick, onClick = onClick),
                20.0f,
                12.0f,
            )
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start
            // The outer row's policy, key hash, composition locals and materialized modifier are
            // all read before its node is opened, because the updates below need them.
            val rowPolicy = LayoutInternals.rowMeasurePolicy(start, centerVertically, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = LayoutInternals.materializeModifier(composer, rowModifier)
            val constructor = ComposeNodeDefaults.Constructor
            // Opens the outer row: a new node is created only while the composer is inserting,
            // otherwise the node already in this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            // Every node in this row gets the same five updates in the same order: measure policy,
            // composition locals, key hash, the deactivated-node check and then the modifier.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val applyDeferred = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer, applyDeferred)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val avatarPadding = PaddingModifiers.padding(base, 0.0f, 0.0f, 16.0f, 0.0f, 11)
            // The avatar, secondary info and state are read once here and used in both rows below;
            // stateTint colours both the state icon and its description.
            val avatar = call.avatar
            val secondaryInfo = call.secondaryInfo
            val state = call.callState
            val stateTint = state.tintColor
            // First child of the outer row, placed before the text column.
            AvatarImages.Avatar(avatar, avatarPadding, composer, 48)
            val verticalAlign = LayoutInternals.rowAlign(base, centerVertically)
            val columnPolicy = LayoutInternals.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = LayoutInternals.materializeModifier(composer, verticalAlign)
            // Opens the column; it stays open until the second-to-last endNode of the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocals)
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, applyDeferred)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            val titleRowPolicy = LayoutInternals.rowMeasurePolicy(start, centerVertically, composer, 48)
            val titleRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleRowLocalMap = composer.currentCompositionLocalMap
            val titleRowMaterialized = LayoutInternals.materializeModifier(composer, base)
            // Opens the title row inside the column; it holds the weighted name part and then the
            // date.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, titleRowLocalMap, setLocals)
            NodeUpdater.set(composer, titleRowKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, applyDeferred)
            NodeUpdater.set(composer, titleRowMaterialized, setModifier)
            // Weighted at 1, the name part shares the title row's width with the unweighted date
            // that follows it.
            val titleWeight = LayoutInternals.rowWeight(base, 1.0f)
            val titlePolicy = LayoutInternals.rowMeasurePolicy(start, centerVertically, composer, 48)
            val titleKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleMaterialized = LayoutInternals.materializeModifier(composer, titleWeight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, titlePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, titleLocalMap, setLocals)
            NodeUpdater.set(composer, titleKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, applyDeferred)
            NodeUpdater.set(composer, titleMaterialized, setModifier)
            // The spam icon and a 6-wide spacer come before the name only for likely spam. The
            // else branch opens an empty group under a different key, so the composer can tell the
            // two cases apart when isLikelySpam flips.
            if (call.isLikelySpam) {
                composer.startReplaceGroup(-138547361)
                IconComposables.Icon(
                    LayoutInternals.painterResource(R.drawable.ic_spam, composer),
                    StringResources.stringResource(R.string.potential_spam, composer),
                    null,
                    Color.Unspecified.value.toLong(),
                    composer,
                    3080,
                    4,
                )
                Spacers.Spacer(composer, SizeModifiers.width(base, 6.0f))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-138214855)
                composer.endReplaceGroup()
            }
            // The name uses the consumed config's bodyMedium style and clips any overflow.
            TextComposable.text(
                call.displayName, null, ColorResources.colorResource(R.color.gray_1, composer), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, composer.consume(JsonConfigHolder.config).bodyMedium, composer, 0, 0, 131066,
            )
            // Closes the weighted name part, so the date below becomes the title row's second
            // child.
            composer.endNode()
            val subtitle = call.date
            val subtitleColor = ColorResources.colorResource(R.color.gray_3, composer)
            val caption = composer.consume(JsonConfigHolder.config).caption
            TextComposable.text(
                subtitle, null, subtitleColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, caption, composer, 0, 0, 131066,
            )
            // Closes the title row; the spacer and state row that follow are children of the
            // column.
            composer.endNode()
            Spacers.Spacer(composer, SizeModifiers.size(base, 2.0f))
            // The state row takes the column's full width, and the badge added after its weighted
            // part is its last child.
            val stateRowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
            val stateRowPolicy = LayoutInternals.rowMeasurePolicy(start, centerVertically, composer, 48)
            val stateRowKeyHash = composer.compositeKeyHashCode.hashCode()
            val stateRowLocalMap = composer.currentCompositionLocalMap
            val stateRowMaterialized = LayoutInternals.materializeModifier(composer, stateRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, stateRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, stateRowLocalMap, setLocals)
            NodeUpdater.set(composer, stateRowKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, applyDeferred)
            NodeUpdater.set(composer, stateRowMaterialized, setModifier)
            // Weighted like the name part; it holds the state icon, the description and the
            // optional secondary info.
            val stateWeight = LayoutInternals.rowWeight(base, 1.0f)
            val statePolicy = LayoutInternals.rowMeasurePolicy(start, centerVertically, composer, 48)
            val stateKeyHash = composer.compositeKeyHashCode.hashCode()
            val stateLocalMap = composer.currentCompositionLocalMap
            val stateMaterialized = LayoutInternals.materializeModifier(composer, stateWeight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, statePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, stateLocalMap, setLocals)
            NodeUpdater.set(composer, stateKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, applyDeferred)
            NodeUpdater.set(composer, stateMaterialized, setModifier)
            val stateIconSize = SizeModifiers.size(base, 12.0f)
            // The state icon is drawn at size 12 and tinted with stateTint's colour resource, the
            // same colour the description text uses.
            IconComposables.Icon(
                LayoutInternals.painterResource(state.icon, composer),
                "Call state icon",
                stateIconSize,
                ColorResources.colorResource(stateTint.resId, composer).value.toLong(),
                composer,
                440,
                0,
            )
            Spacers.Spacer(composer, SizeModifiers.size(base, 6.0f))
            // caption1SemiBold styles both the state description and the secondary name below.
            val captionStrong = composer.consume(JsonConfigHolder.config).caption1SemiBold
            val stateColor = ColorResources.colorResource(stateTint.resId, composer)
            TextComposable.text(
                state.description, null, stateColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, captionStrong, composer, 0, 0, 131066,
            )
            // With secondary info present, the row adds a spacer, a separator, an optional avatar
            // with its own spacer, and a name. When it is absent, only an empty group is opened.
            if (secondaryInfo != null) {
                composer.startReplaceGroup(1781592255)
                Spacers.Spacer(composer, SizeModifiers.size(base, 6.0f))
                val separator = secondaryInfo.separatorIcon
                // The separator must be either ArrowRightIcon (arrow icon) or MiddleDotText
                // (middle dot). Any other subtype throws.
                if (separator is ArrowRightIcon) {
                    composer.startReplaceGroup(1781825158)
                    val separatorSize = SizeModifiers.size(base, 12.0f)
                    IconComposables.Icon(
                        LayoutInternals.painterResource(R.drawable.ic_arrow_right, composer),
                        "Call secondary info separator icon",
                        separatorSize,
                        ColorResources.colorResource(R.color.gray_2, composer).value.toLong(),
                        composer,
                        440,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    if (separator !is MiddleDotText) {
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(1782306650)
                    val dotColor = ColorResources.colorResource(R.color.gray_2, composer)
                    // The middle dot is plain text in the caption style, coloured gray_2 like the
                    // arrow icon of the other branch.
                    TextComposable.text(
                "\u00b7", null, dotColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, caption, composer, 0, 0, 131066,
            )
                    composer.endReplaceGroup()
                }
                Spacers.Spacer(composer, SizeModifiers.size(base, 6.0f))
                // The secondary avatar is drawn with no modifier, and its trailing 6 spacer
                // appears only when the avatar is present.
                if (secondaryInfo.avatar != null) {
                    composer.startReplaceGroup(1782731691)
                    AvatarImages.Avatar(secondaryInfo.avatar, null, composer, 0)
                    Spacers.Spacer(composer, SizeModifiers.size(base, 6.0f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1782890256)
                    composer.endReplaceGroup()
                }
                val secondaryColor = ColorResources.colorResource(R.color.gray_2, composer)
                // Unlike the other texts, the secondary name uses Ellipsis overflow, so a long
                // name is cut with an ellipsis instead of clipped.
                TextComposable.text(
                secondaryInfo.displayName, null, secondaryColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Ellipsis, false, 1, 0, null, captionStrong, composer, 0, 24960, 110586,
            )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1783269200)
                composer.endReplaceGroup()
            }
            // Closes the weighted state part; the badge below becomes the state row's last child.
            composer.endNode()
            if (state.isUnrespondedVisible) {
                composer.startReplaceGroup(-2066838251)
                val badgeColor = ColorResources.colorResource(R.color.secondary_red_default, composer)
                val badgeModifier = PaddingModifiers.padding(SizeModifiers.size(base, 16.0f), 3.0f)
                // The circle-drawing lambda is remembered and rebuilt only when badgeColor changes
                // or nothing is stored yet, so recompositions with the same colour reuse it.
                val invalid = composer.changed(badgeColor)
                var drawCircle = composer.rememberedValue()
                if (invalid || drawCircle === Composer.Empty) {
                    drawCircle = { scope: DrawScope -> scope.drawCircle(badgeColor) }
                    composer.updateRememberedValue(drawCircle)
                }
                @Suppress("UNCHECKED_CAST")
                val badge = badgeModifier.drawBehind(drawCircle as DrawScope.() -> Unit)
                // The unresponded icon is tinted locked_white and drawn over the
                // secondary_red_default circle painted behind it.
                IconComposables.Icon(
                    LayoutInternals.painterResource(R.drawable.icon_unresponded_filled, composer),
                    "Unresponded icon",
                    badge,
                    ColorResources.colorResource(R.color.locked_white, composer).value.toLong(),
                    composer,
                    56,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2066108852)
                composer.endReplaceGroup()
            }
            // These three calls close the state row, the column and the outer row in that order;
            // dropping or moving one would attach later children to the wrong parent.
            composer.endNode()
                composer.endNode()
            composer.endNode()
            // The executed branch hands back the non-null modifier it actually used.
            resolvedModifier = callerModifier
        } else {
            // Inputs are unchanged, so the row emitted last time is kept as it is.
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        // A null scope means there is nothing to register for recomposition.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On recomposition, CallItemRow is called again with the same call and callbacks, the
            // resolved modifier, and the caller's flags with the low bit set, passed through
            // ChangedFlags.update.
            scope.updateScope { c, _ -> CallItemRow(call, onClick, onLongClick, resolvedModifier, c, ChangedFlags.update(changed or 1)) }
        }
    }
}
