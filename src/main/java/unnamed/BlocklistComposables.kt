/*
 * Each composable here follows the Compose runtime's restartable pattern. It opens a restart group
 * and merges the caller's changed bits with its own comparisons into a dirty mask. It runs the
 * body only when a checked parameter differs or bit 0 forces it, then registers a restart lambda
 * that calls it again with bit 0 set. Layout nodes are emitted by creating or reusing a node and
 * then setting its measure policy, locals, key hash and modifier. The screen draws a scaffold from
 * a top bar and a body lambda and overlays an unblock sheet while an item is pending; the confirm
 * step hands that item's blockedNumberId to onUnblock.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.telmelia.R

/**
 * The blocklist settings screen's compiled-form composables (moved out of ComposeHelpers4): the
 * screen with its unblock sheet, the list with its header, a blocked number's row, the zero state,
 * the loading placeholders and the unblock dialog.
 */
object BlocklistComposables {
    /**
     * ListSection: a full-width column with the BlockedNumberInfo header above a lazy column. The
     * lazy column's content lambda is built from items and onItemAction and kept across
     * recompositions until one of them changes.
     */
    @JvmStatic
    fun ListSection(items: List<BlocklistItem>, onItemAction: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(515063830)
        // Each parameter has a three-bit slot above bit 0. The composer's comparison adds a
        // 'differs' value (4, 32, 256) or an 'unchanged' value (2, 16, 128) to that slot.
        val dirty = changed or (if (composer.changed(items)) 4 else 2) or
                (if (composer.changedInstance(onItemAction)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
        // 0x93 keeps bit 0 and the low bit of each slot, and 146 is 2 + 16 + 128. The body is
        // skipped only when all three parameters report unchanged and bit 0 is clear. Example: a
        // new items list gives 4 in its slot, the masked value drops to 144, and the column
        // recomposes.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeNodeDefaults.Constructor
            // A layout node is created while the composer is inserting and reused otherwise. The
            // setters that follow attach the measure policy, composition locals, key hash and
            // materialized modifier to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            // The header row comes first in the column and takes no modifier of its own.
            BlockedNumberInfo(null, composer, 0)
            val listModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            // invalid is true when the items slot holds 4 or the onItemAction slot holds 32, that
            // is, when either differs from the last composition.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var content = composer.rememberedValue()
            // The lambda is rebuilt only on first composition, when nothing is remembered yet, or
            // when invalid. Otherwise the remembered one is passed again, so an unchanged list
            // keeps the same content lambda.
            if (invalid || content === Composer.Empty) {
                content = BlocklistScreenParts.listContent(items, onItemAction)
                composer.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            BlocklistScreenParts.lazyColumn(listModifier, content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer)
            composer.endNode()
        } else {
            // Nothing changed, so the composer keeps the group's previous contents.
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        // The restart lambda replays the same arguments and passes changed, with bit 0 set,
        // through ChangedFlags.update.
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> ListSection(items, onItemAction, modifier, c, ChangedFlags.update(changed or 1)) }
        }
    }

    /**
     * BlockedNumberInfo: the header row, with two caption labels, 'number' and 'blocked by', in
     * the tertiary text colour. The row is full-width, padded by 20 and 12 and centred vertically.
     */
    @JvmStatic
    fun BlockedNumberInfo(modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(604026467)
        // Both low bits of the modifier slot are forced on. The row is built on Modifier,
        // and the restart block gets the modifier actually used.
        val dirty = changed or 6
        val restartModifier: Modifier?
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colors = composer.consume(LocalAppColors)
            val typography = composer.consume(LocalTextStyles)
            val emptyModifier = Modifier
            val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 20.0f, 12.0f)
            val verticalAlignment = Alignments.centerVertically
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            // A row weight must be greater than zero; 1.0 passes, and coerceAtMost caps it at
            // Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Both labels take weight 1 and so split the row's width equally, as the number and
            // blocker parts of BlockedNumberItem also do.
            val numberWeight = LayoutInternals.rowWeight(Modifier, 1.0f.coerceAtMost(Float.MAX_VALUE))
            val numberLabel = StringResources.stringResource(R.string.number, composer)
            val numberStyle = typography.caption
            TextComposable.text(numberLabel, numberWeight, colors.textTertiary, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, numberStyle, composer, 0, 0, 131064)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val blockedByWeight = LayoutInternals.rowWeight(Modifier, 1.0f.coerceAtMost(Float.MAX_VALUE))
            val blockedByLabel = StringResources.stringResource(R.string.blocked_by, composer)
            val blockedByStyle = typography.caption
            TextComposable.text(blockedByLabel, blockedByWeight, colors.textTertiary, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, blockedByStyle, composer, 0, 0, 131064)
            composer.endNode()
            restartModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            restartModifier = modifier
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> BlockedNumberInfo(restartModifier, c, ChangedFlags.update(changed or 1)) }
        }
    }

    /**
     * BlockedNumberItem: one clickable row with the formatted number on the left half. The right
     * half holds the blocker's 24-unit avatar and name; a null blockedByMember leaves the avatar
     * and name empty.
     */
    @JvmStatic
    fun BlockedNumberItem(entity: BlocklistItem, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(504858955)
        // Only entity (4 or 2) and onClick (32 or 16) are compared. modifier gets no comparison,
        // so its slot reads unchanged only when the caller's changed already holds 128.
        val dirty = changed or (if (composer.changed(entity)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val colors = composer.consume(LocalAppColors)
            val typography = composer.consume(LocalTextStyles)
            // clickable sits before padding in the chain, so the 20 and 16 padding lies inside the
            // touch area.
            val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f).clickable(onClick = onClick), 20.0f, 16.0f)
            val verticalAlignment = Alignments.centerVertically
            val horizontalArrangement = Arrangements.start
            val measurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, locals, setLocals)
            val boxedKeyHash: Int = keyHash
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash)
            val applyUpdate = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer, applyUpdate)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val numberWeightValue = 1.0f.coerceAtMost(Float.MAX_VALUE)
            val numberWeight = LayoutInternals.rowWeight(Modifier, numberWeightValue)
            val number = entity.formattedNumber
            val blockedBy = entity.blockedByMember
            val numberStyle = typography.body
            TextComposable.text(number, numberWeight, colors.textPrimary, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, numberStyle, composer, 0, 0, 131064)
            val emptyModifier = Modifier
            // An 8-unit gap separates the number from the blocker part.
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val blockerWeightValue = 1.0f.coerceAtMost(Float.MAX_VALUE)
            // The blocker part is a nested row with the same arrangement and alignment, and its
            // modifier is only its weight of 1.
            val blockerWeight = LayoutInternals.rowWeight(Modifier, blockerWeightValue)
            val blockerPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48)
            val blockerKeyHash = composer.compositeKeyHashCode.hashCode()
            val blockerLocals = composer.currentCompositionLocalMap
            val blockerMaterialized = composer.materialize(blockerWeight)
            composer.startReusableNode()
            // This is the same create-or-reuse step as for the outer row, using the constructor
            // fetched above.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, blockerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, blockerLocals, setLocals)
            NodeUpdater.set(composer, blockerKeyHash, setKeyHash)
                NodeUpdater.reconcile(composer, applyUpdate)
            NodeUpdater.set(composer, blockerMaterialized, setModifier)
            // Without a blocker, the avatar gets an empty key and label and no picture URL.
            val avatarKey = blockedBy?.avatarKey ?: ""
            val avatarLabel = if (blockedBy != null) blockedBy.avatarLabel else ""
            val avatarUrl = if (blockedBy != null) blockedBy.avatarUrl else null
            BlocklistScreenParts.avatar(avatarKey, avatarLabel, avatarUrl, SizeModifiers.size(emptyModifier, 24.0f), composer)
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
            // The name falls back to an empty string the same way, and longer names are cut with
            // an ellipsis.
            val blockerName = if (blockedBy != null) blockedBy.displayName else ""
            val blockerStyle = typography.body
            TextComposable.text(blockerName, null, colors.textPrimary, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Ellipsis, false, 1, 0, null, blockerStyle, composer, 0, 24960, 110586)
            // The first endNode closes the nested blocker row, and the second closes the outer
            // row.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> BlockedNumberItem(entity, onClick, modifier, c, ChangedFlags.update(changed or 1)) }
        }
    }

    /**
     * BlockedNumbersContent: the screen, a scaffold on the default background. Its top bar is
     * built from onBack and its body from the two list flags, items and onItemAction. The unblock
     * bottom sheet is added while entityToUnblock is set.
     */
    @JvmStatic
    fun BlockedNumbersContent(onBack: () -> Unit, onItemAction: (Any?) -> Unit, items: List<BlocklistItem>?, blocklistEmpty: Boolean, hasBlocklist: Boolean, entityToUnblock: BlocklistItem?, onUnblock: (Any?) -> Unit, onDismiss: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(2059926234)
        // A slot is compared only when the caller's bits for it are zero; when those bits are
        // non-zero, they are kept as they are. Example: changed and 6 equal to 0 makes onBack be
        // compared, adding 4 or 2.
        val baseDirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(onBack)) 4 else 2) or changed
        } else {
            changed
        }
        // Unlike the other parameters, items is compared whatever the caller's bits, adding 256 or
        // 128.
        var dirty = (if ((changed and 0x30) == 0) baseDirty or (if (composer.changedInstance(onItemAction)) 32 else 16) else baseDirty) or
                (if (composer.changed(items)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(blocklistEmpty)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(hasBlocklist)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(entityToUnblock)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onUnblock)) 1048576 else 524288)
        }
        // 0x6000000 sets both low bits of the modifier slot, so modifier always counts as
        // unchanged here; the body uses Modifier instead.
        val fullDirty = (if ((changed and 0xc00000) == 0) dirty or (if (composer.changedInstance(onDismiss)) 8388608 else 4194304) else dirty) or 0x6000000
        val restartModifier: Modifier?
        if (composer.shouldExecute((fullDirty and 0x2492493) != 38347922, fullDirty and 1)) {
            val background = ColorResources.colorResource(R.color.background_default, composer)
            // Each part is wrapped by rememberComposableLambda under a fixed key, so
            // recompositions update the held lambda rather than create a new one.
            val topBar = ComposableLambdaFactory.rememberComposableLambda(1826481676, BlocklistScreenParts.topBar(onBack), composer)
            val body = ComposableLambdaFactory.rememberComposableLambda(849765911, BlocklistScreenParts.body(blocklistEmpty, hasBlocklist, items, onItemAction), composer)
            val emptyModifier = Modifier
            // The scaffold takes Modifier, not the modifier argument, and restartModifier records
            // that for the restart lambda.
            BlocklistScreenParts.scaffold(emptyModifier, topBar, background, body, composer)
            restartModifier = emptyModifier
            // The sheet's content lambda closes over entityToUnblock, onUnblock and onDismiss, and
            // onDismiss also goes to the sheet itself.
            if (entityToUnblock != null) {
                composer.startReplaceGroup(771139088)
                // The sheet is composed only while entityToUnblock is non-null. Each branch
                // opens its own replace group, so the slot table keeps a consistent shape when
                // the sheet appears or goes.
                BlocklistScreenParts.bottomSheet(
                    onDismiss,
                    ComposableLambdaFactory.rememberComposableLambda(-2133826043, BlocklistScreenParts.unblockSheetContent(entityToUnblock, onUnblock, onDismiss), composer),
                    composer,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(771531176)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
            // When the body is skipped, the restart lambda keeps the caller's modifier.
            restartModifier = modifier
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> BlockedNumbersContent(onBack, onItemAction, items, blocklistEmpty, hasBlocklist, entityToUnblock, onUnblock, onDismiss, restartModifier, c, ChangedFlags.update(changed or 1)) }
        }
    }

    /**
     * BlocklistZeroState: a box filling the available space, holding a centred column of an emoji,
     * a title and a description, all taken from string resources.
     */
    @JvmStatic
    fun BlocklistZeroState(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-386411970)
        // modifier adds 4 when changed and 2 when not. dirty and 3 equals 2 only when it is
        // unchanged and bit 0 is clear, the one case where the first argument is false.
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colors = composer.consume(LocalAppColors)
            val typography = composer.consume(LocalTextStyles)
            // The caller's modifier comes first, and FILL_MAX_SIZE is appended after it.
            val boxModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE)
            // The box centres its single child, the column, on both axes.
            val boxPolicy = LayoutInternals.boxMeasurePolicy(Alignments.center, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, locals, setLocals)
            val boxedKeyHash: Int = keyHash
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash)
            val applyUpdate = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer, applyUpdate)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            val horizontalAlignment = Alignments.centerHorizontally
            val emptyModifier = Modifier
            // The column carries its own padding of 20 and 0 on a fresh Modifier and centres its
            // children horizontally.
            val columnModifier = PaddingModifiers.padding(emptyModifier, 20.0f, 0.0f, 2)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
                NodeUpdater.reconcile(composer, applyUpdate)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            val emoji = StringResources.stringResource(R.string.blocklist_settings_zero_case_emoji, composer)
            val emojiSize = 50.sp
            // The emoji is drawn at a fixed 50.sp rather than with a theme style.
            TextComposable.text(emoji, null, colors.textPrimary, emojiSize, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, null, composer, 24576, 0, 262122)
            val title = StringResources.stringResource(R.string.blocklist_settings_zero_case_title, composer)
            val titleColor = colors.textPrimary
            val titleStyle = typography.title
            // Title and description take the same padding and alignment. They differ in colour
            // (primary versus secondary) and in style (title versus body).
            TextComposable.text(title, PaddingModifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), titleColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextAlignment(3), TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, titleStyle, composer, 48, 0, 130040)
            val description = StringResources.stringResource(R.string.blocklist_settings_zero_case_description, composer)
            val descriptionColor = colors.textSecondary
            val descriptionStyle = typography.body
            TextComposable.text(description, PaddingModifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), descriptionColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextAlignment(3), TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, descriptionStyle, composer, 48, 0, 130040)
            // Closes the column, then the box.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> BlocklistZeroState(modifier, c, ChangedFlags.update(changed or 1)) }
        }
    }

    /**
     * LoadingPlaceholder: one row of placeholder boxes, starting with a 36-unit circle and a
     * 16-unit gap. Next comes a column with a header of two short bars spaced apart and lineCount
     * bars of height 12 below. Its parameters come in the order lineCount, changed, composer,
     * modifier.
     */
    @JvmStatic
    fun LoadingPlaceholder(lineCount: Int, changed: Int, composer: Composer, modifier: Modifier?) {
        composer.startRestartGroup(2085863989)
        // lineCount adds 4 or 2, and 0x30 forces the second slot's low bits on. 18 is 2 + 16, so
        // the body is skipped only when lineCount is unchanged and bit 0 is clear.
        val dirty = (if (composer.changed(lineCount)) 4 else 2) or changed or 0x30
        val restartModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val emptyModifier = Modifier
            // As in BlockedNumberInfo, the body builds on Modifier and reports that to the restart
            // lambda.
            restartModifier = emptyModifier
            val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 1)
            val topAlignment = Alignments.top
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, topAlignment, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, locals, setLocals)
            val boxedKeyHash: Int = keyHash
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash)
            val applyUpdate = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer, applyUpdate)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            BlocklistScreenParts.placeholderBox(SizeModifiers.size(emptyModifier, 36.0f), CircleShape, composer)
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 16.0f))
            // The text column takes weight 1, that is, the width left after the circle and the
            // gap.
            val textWeight = LayoutInternals.rowWeight(Modifier, 1.0f.coerceAtMost(Float.MAX_VALUE))
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(textWeight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
                NodeUpdater.reconcile(composer, applyUpdate)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            val headerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            val centerVertically = Alignments.centerVertically
            // The header row spreads its two bars (120 by 14 and 72 by 10) to the row's ends.
            val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
            val headerKeyHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = composer.materialize(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, headerLocals, setLocals)
            NodeUpdater.set(composer, headerKeyHash, setKeyHash)
                NodeUpdater.reconcile(composer, applyUpdate)
            NodeUpdater.set(composer, headerMaterialized, setModifier)
            BlocklistScreenParts.placeholderBox(SizeModifiers.height(SizeModifiers.width(emptyModifier, 120.0f), 14.0f), null, composer)
            BlocklistScreenParts.placeholderBox(SizeModifiers.height(SizeModifiers.width(emptyModifier, 72.0f), 10.0f), null, composer)
            composer.endNode()
            // An 8-unit gap sits under the header.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
            composer.startReplaceGroup(620997760)
            // Example: lineCount 3 draws a full bar, gap 6, a full bar, gap 6, then a 60% bar.
            // lineCount 1 draws a single 60% bar, and lineCount 0 draws nothing below the header.
            for (index in 0 until lineCount) {
                if (index > 0) {
                    // Each branch opens its own replace group, so the first line and later lines
                    // keep distinct slot shapes as lineCount changes.
                    composer.startReplaceGroup(-1495524781)
                    Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 6.0f))
                } else {
                    composer.startReplaceGroup(883410487)
                }
                composer.endReplaceGroup()
                // The last line is drawn shorter
                BlocklistScreenParts.placeholderBox(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, if (index == lineCount - 1) 0.6f else 1.0f), 12.0f), null, composer)
            }
            composer.endReplaceGroup()
            // These close the text column and the row.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
            restartModifier = modifier
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> LoadingPlaceholder(lineCount, ChangedFlags.update(changed or 1), c, restartModifier) }
        }
    }

    /**
     * LoadingPlaceholderList: a column padded by 0 and 12 that holds six LoadingPlaceholder rows.
     */
    @JvmStatic
    fun LoadingPlaceholderList(count: Int, changed: Int, composer: Composer, modifier: Modifier) {
        var placeholderCount = count
        composer.startRestartGroup(-2026235808)
        // Here the first slot is modifier (4 or 2), and 0x30 is forced on. 18 is again 2 + 16, so
        // only a changed modifier or bit 0 runs the body.
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or 0x30
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val columnModifier = PaddingModifiers.padding(modifier, 0.0f, 12.0f, 1)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            composer.startReplaceGroup(-2101242007)
            // Rows alternate line counts: indexes 0, 2 and 4 get 2 lines, and 1, 3 and 5 get 1,
            // each with a null modifier.
            for (index in 0 until 6) {
                LoadingPlaceholder(if (index % 2 == 0) 2 else 1, 0, composer, null)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // After the body runs, the restart lambda receives 6; when the body is skipped, it
            // keeps the incoming count.
            placeholderCount = 6
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> LoadingPlaceholderList(placeholderCount, ChangedFlags.update(changed or 1), c, modifier) }
        }
    }

    /**
     * UnblockDialog: fills the confirm dialog with the 'unblock this number?' title, the item's
     * formatted number, and unblock and cancel actions. The unblock action calls onUnblock with
     * the item's blockedNumberId.
     */
    @JvmStatic
    fun UnblockDialog(dialogScope: ColumnScope, entity: BlocklistItem, onUnblock: (Any?) -> Unit, onDismiss: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1357499006)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(dialogScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // entity is compared by equality unless the caller sets 0x40 in changed; in that case
            // it is compared by identity through changedInstance.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(entity) else composer.changedInstance(entity)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onUnblock)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged values of the five slots dialogScope,
        // entity, onUnblock, onDismiss and modifier.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val title = StringResources.stringResource(R.string.unblock_this_number_question, composer)
            val number = entity.formattedNumber
            val confirmText = StringResources.stringResource(R.string.unblock, composer)
            val cancelText = StringResources.stringResource(R.string.cancel, composer)
            // The confirm lambda is rebuilt when onUnblock's slot is 256, when entity's slot is
            // 32, or when the 0x40 bit is set and the entity instance differs. Otherwise it would
            // keep calling an earlier onUnblock or passing an earlier id.
            val invalid = ((dirty and 0x380) == 256) or
                    !((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(entity)))
            var onConfirm = composer.rememberedValue()
            // Remembered, so recompositions with the same entity and callback hand confirm the
            // same lambda.
            if (invalid || onConfirm === Composer.Empty) {
                onConfirm = { onUnblock(entity.blockedNumberId) }
                composer.updateRememberedValue(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            val confirmAction = onConfirm as () -> Unit
            BlocklistScreenParts.confirm(title, number, confirmText, confirmAction, cancelText, onDismiss, modifier, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> UnblockDialog(dialogScope, entity, onUnblock, onDismiss, modifier, c, ChangedFlags.update(changed or 1)) }
        }
    }
}
