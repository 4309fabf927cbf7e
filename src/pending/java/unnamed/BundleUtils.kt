/*
 * Gathers unrelated top-level helpers: Compose UI functions that follow the restart-group pattern
 * (collect change flags into a dirty mask, then either emit nodes or skip, and finally register a
 * restart lambda with the resolved arguments), saveable-state helpers, Template model conversions,
 * content-based Bundle equality and hashing, font cache file handling, URI memory mapping, a work
 * database move and enum-ordinal resource lookups. rememberSaved and rememberWithDefault only
 * rewrite the change mask before delegating to rememberSavedInternal, which owns the remembered
 * holder and the update effect. getMotionScheme reads a composition local and hands it to
 * selectMotionScheme. disposeComposition gets each view's listener holder through
 * getPoolingContainerListener. createTempFontFile yields a fresh cache file that copyToFile can
 * fill, and bundleHashCode hashes arrays and nested bundles by content, just as bundlesEqual
 * compares them.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import com.telmelia.R
import com.telmelia.common.emoji.Emoji
import com.telmelia.designsystem.theme.Icon
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.identity.auth.IdentityKtorAuthProvider
import com.telmelia.identity.auth.OpenPhoneAuth
import com.stripe.android.identity.networking.models.VerificationPageIconType
import io.ktor.client.plugins.auth.AuthConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays

const val DEFAULT_VALUE = 0

/**
 * Writes into the object slots of the most recently pushed opcode. Those slots are the last
 * objectCount entries before objectArgsSize. For example, with objectArgsSize 7 and a top opcode
 * whose objectCount is 3, the base is 4, so setAt(1, v) writes objectArgs[5]. The index must be
 * below that opcode's objectCount, and at least one opcode must already be pushed, or the write
 * lands in another opcode's slots or fails.
 */
fun ComposeScope.setAt(index: Int, value: Any?) {
    this.objectArgs[this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objectCount + index] = value
}

/**
 * Uses the same base as setAt, computed once, so both writes address the top opcode's slots. i0
 * and i1 are relative to that base, and writing the same index twice keeps v1.
 */
fun ComposeScope.setPair(i0: Int, v0: Any?, i1: Int, v1: Any?) {
    val base = this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objectCount
    val data = this.objectArgs
    data[i0 + base] = v0
    data[base + i1] = v1
}

/**
 * Fills the first three slots of the top opcode in order, so that opcode needs an objectCount of
 * at least 3.
 */
fun ComposeScope.setTriple(v0: Any?, v1: Any?, v2: Any?) {
    val base = this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objectCount
    val data = this.objectArgs
    data[base] = v0
    data[base + 1] = v1
    data[base + 2] = v2
}

/**
 * A null clientId becomes "" and null options become an empty list, so the model never holds nulls
 * in those two fields. Converting a response with a null clientId and then calling toRequest
 * therefore produces a TemplateResponse whose clientId is "" and not null.
 */
fun TemplateResponse.convertToModel(): Template {
    return Template(
        id = this.id,
        clientId = this.clientId ?: "",
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        key = this.key,
        name = this.name,
        options = this.options?.map { TemplateOption(it.label, it.value) } ?: emptyList(),
        order = this.order,
        orgid = this.orgid,
        type = this.type
    )
}

/**
 * Copies every field unchanged and rebuilds each option as a TemplateOptionApiEntity with the same
 * label and value, keeping the list order.
 */
fun Template.toPayload(): TemplateApiEntity {
    return TemplateApiEntity(
        id = this.id,
        clientId = this.clientId,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        key = this.key,
        name = this.name,
        options = this.options.map { TemplateOptionApiEntity(it.label, it.value) },
        order = this.order,
        orgid = this.orgid,
        type = this.type
    )
}

/**
 * Despite the name, builds a TemplateResponse, the same type that convertToModel reads, with the
 * options copied label by label in order.
 */
fun Template.toRequest(): TemplateResponse {
    return TemplateResponse(
        id = this.id,
        clientId = this.clientId,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        key = this.key,
        name = this.name,
        options = this.options.map { TemplateOptionResponse(it.label, it.value) },
        order = this.order,
        orgid = this.orgid,
        type = this.type
    )
}

/**
 * The value held by MotionSchemeLocals.local must be a FontResources, or the cast throws. The
 * token's ordinal then selects one of its specs through selectMotionScheme.
 */
fun MotionSchemeKeyTokens.getMotionScheme(composer: Composer2): SizeSpec? {
    val motionScheme = composer.consume(MotionSchemeLocals.local) as FontResources
    return motionScheme.selectMotionScheme(this)
}

/**
 * Each Long packs two 32-bit ints: the high half of offset is left and the low half is top, while
 * size holds width high and height low. Right and bottom add the size to the origin. For example,
 * offset (3 shl 32) or 5 with size (10 shl 32) or 20 gives IntRect(3, 5, 13, 25). toInt on the
 * masked low half restores negative values from their two's-complement bits.
 */
inline fun IntRect(offset: Long, size: Long): IntRect {
    val left = (offset shr 32).toInt()
    val top = (offset and 0xFFFFFFFF).toInt()
    val right = (size shr 32).toInt() + left
    val bottom = (size and 0xFFFFFFFF).toInt() + top
    return IntRect(left, top, right, bottom)
}

/**
 * Emits a horizontally centered row with a small accent-colored progress indicator, an 8-wide
 * spacer and a label. The message and modifier actually used are handed to the restart lambda so
 * that a recomposition repeats them.
 */
fun LoadingProgress(changed: Int, composer: Composer2, modifier: ModifierPlain?, message: String?) {
    composer.startRestartGroup(-544994058)
    // 0x16 always sets bits 1, 2 and 4, so dirty and 0x13 equals 18 plus bit 0 of changed. The
    // second argument to shouldExecute is therefore true exactly when bit 0 of changed is set.
    val dirty = changed or 0x16
    val currentMessage: String?
    val currentModifier: ModifierPlain?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // startDefaults and endDefaults bracket the choice between the caller's arguments and the
        // defaults. This keeps the defaults group in the same place whichever branch runs.
        composer.startDefaults()
        val companion = ModifierCompanion.INSTANCE
        // Keeps the passed modifier and message only when bit 0 of changed is set and the composer
        // reports its defaults as still valid.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            currentModifier = modifier
            currentMessage = message
        } else {
            // On this path both arguments are replaced: the message comes from the
            // loading_next_page string resource and the modifier is the bare companion.
            currentMessage = StringResources.getStringResource(R.string.loading_next_page, composer)
            currentModifier = companion
        }
        composer.endDefaults()
        // Fills the full width before applying the symmetric padding of 20 and 16, so the padding
        // sits inside the full-width row.
        val rowModifier = PaddingModifiers.paddingSymmetric(ComposeModifiers.fillMaxWidth(currentModifier, 1.0f), 20.0f, 16.0f)
        val centerVertically = Alignments.centerVertically
        val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = androidx.compose.ui.b.c(composer, rowModifier)
        val constructor = androidx.compose.ui.node.d.b
        // A node is created only while the composer is inserting. Otherwise the existing node at
        // this position is reused and only its properties are set below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The measure policy, local map, key hash and materialized modifier are set on the current
        // node in a fixed order, with applyUpdate between the hash and the modifier. The other
        // composables in this file repeat the same sequence.
        NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
        NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
        NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h_2)
        NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
        // The 16-square indicator and the label below both read the accent color from
        // ThemeColorLocals.colors, so they always share one tint.
        val indicatorModifier = ComposeModifiers.size(companion, 16.0f)
        val colorsLocal = ThemeColorLocals.colors
        ProgressIndicators.circularProgress(
            indicatorModifier, (composer.consume(colorsLocal) as ThemeColors).accent, 2.0f, 0L, 0, 0.0f, composer, 390, 56
        )
        Spacers.spacer(composer, ComposeModifiers.width(companion, 8.0f))
        // The label takes the label style from TypographyLocals.typography. Apart from the
        // message, colour and style, every text parameter is passed as a neutral value with a
        // default mask.
        val style = (composer.consume(TypographyLocals.typography) as TypographyScheme).label
        TextComposable.text(
            currentMessage, null, (composer.consume(colorsLocal) as ThemeColors).accent, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
        )
        // Closes the row node opened by startReusableNode.
        composer.end(true)
    } else {
        // When skipping, the original arguments are kept so the restart lambda replays the
        // caller's values.
        composer.skipToGroupEnd()
        currentModifier = modifier
        currentMessage = message
    }
    // endRestartGroup returns null when nothing needs to restart this call, and then no restart
    // lambda is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LoadingProgressRestart(currentModifier, currentMessage, changed)
    }
}

/**
 * Checks which arguments changed, applies the defaults chosen by the defaults mask and forwards
 * everything to EmojiLabels.labeledText, passing the emoji's symbol in place of the enum value.
 */
fun emojiLabel(
    emoji: Emoji,
    label: String,
    modifier: ModifierPlain?,
    contentDescription: String?,
    infoText: String?,
    onClick: (() -> Unit)?,
    composer: Composer2,
    changed: Int,
    defaults: Int
) {
    // The group key must stay constant for this function so the composer can match the group
    // across recompositions.
    composer.startRestartGroup(313844403)
    // Each parameter owns a three-bit slot in dirty: 2 (or 16, 128, and so on for later slots)
    // means unchanged and 4 (or 32, 256, and so on) means changed. A slot is filled only when the
    // caller left it zero. The emoji is compared by its ordinal.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(emoji.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    // For example, a label that differs from the previous composition sets 32 in the second slot,
    // and an equal label sets 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    // Defaults bit 4 marks the modifier as omitted. Its slot is then forced to 0x180, both flags
    // at once, which the skip test reads as unchanged.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 2048 else 1024)
    }
    // An omitted infoText is treated the same way through defaults bit 0x10, and an omitted
    // onClick through bit 0x20.
    val infoDefault = defaults and 0x10
    if (infoDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(infoText)) 16384 else 8192)
    }
    // onClick is compared by instance and not by equality, like the click lambdas in the other
    // composables here.
    val clickDefault = defaults and 0x20
    var currentOnClick = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    // currentModifier, currentInfo and currentOnClick end up as the values actually used, and
    // these are what the restart lambda captures.
    var currentModifier = modifier
    val currentInfo: String?
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Defaults are applied inside the executed branch: the bare companion modifier, a null
        // info text and a null click handler.
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE
        }
        currentInfo = if (infoDefault != 0) null else infoText
        if (clickDefault != 0) {
            currentOnClick = null
        }
        // The mask 0x7fff0 clears bits 0 to 3, the flag bit and the emoji's slot, and forwards the
        // slots of the remaining five arguments at their same positions.
        EmojiLabels.labeledText(
            emoji.symbol, label, currentModifier, contentDescription, currentInfo, currentOnClick, composer,
            dirty and 0x7fff0, 0
        )
    } else {
        // On the skip path infoText is kept as passed, so an omitted value is captured unresolved
        // for the restart.
        composer.skipToGroupEnd()
        currentInfo = infoText
    }
    // The restart lambda receives the original changed and defaults values, so a restart resolves
    // the defaults again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = EmojiTextRestart(
            emoji, label, currentModifier, contentDescription, currentInfo, currentOnClick, changed, defaults, 7
        )
    }
}

/**
 * Lays out a centered notice: a lock emoji, a title and a description at the top, with a primary
 * button and a cancel button at the bottom, separated by the outer column's spaceBetween
 * arrangement.
 */
fun showBellWithCancellation(
    title: String,
    description: String,
    buttonLabel: String,
    onPaywallClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: ModifierPlain?,
    composer: Composer2,
    changed: Int
) {
    val emoji = Emoji.BellWithCancellation
    composer.startRestartGroup(627210621)
    // The first slot is filled by comparing the constant 12, so only the six real parameters can
    // mark a change.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(12)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(description)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(buttonLabel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPaywallClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCancelClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
    }
    // 599186 is 0x92492, the unchanged flag of all seven slots, including that first constant one,
    // with bit 0 clear. Any changed argument makes the body run.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // The caller's modifier receives 24 of padding on every side before it becomes the outer
        // column's modifier.
        val paddedModifier = PaddingModifiers.paddingAll(modifier, 24.0f)
        val centerHorizontally = Alignments.centerHorizontally
        // The outer column spreads its children with spaceBetween. The inner column below stacks
        // its children from the top, so the texts stay together while the buttons move to the
        // bottom.
        val outerPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spaceBetween, centerHorizontally, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = androidx.compose.ui.b.c(composer, paddedModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        NodeUpdater.set(composer, localMap, setLocalMap)
        val boxedHash: Int? = hashCode
        val setHash = androidx.compose.ui.node.d.g
        NodeUpdater.set(composer, boxedHash, setHash)
        val applyHash = androidx.compose.ui.node.d.h_2
        NodeUpdater.applyUpdate(composer, applyHash)
        val setModifier = androidx.compose.ui.node.d.d
        NodeUpdater.set(composer, materialized, setModifier)
        // The inner column reuses the setter references fetched for the outer column, so both
        // nodes are updated in the same order.
        val innerPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
        val innerHash = composer.compoundKeyHash.hashCode()
        val innerLocalMap = composer.currentCompositionLocalMap()
        val companion = ModifierCompanion.INSTANCE
        val innerMaterialized = androidx.compose.ui.b.c(composer, companion)
        // The inner column node is created or reused the same way as the outer one and nests
        // inside it until its matching end call.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, innerLocalMap, setLocalMap)
        // Here the key hash goes through NodeHashUpdater.updateCompositeKeyHash instead of the
        // separate set and applyUpdate calls used for the outer node.
        NodeHashUpdater.updateCompositeKeyHash(innerHash, composer, setHash, composer, applyHash)
        NodeUpdater.set(composer, innerMaterialized, setModifier)

        // Lock icon
        TextComposable.text(
            "\ud83d\udd12\ufe0f\ufe0f", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.emoji, composer, 0, 0, 131070
        )
        Spacers.spacer(composer, ComposeModifiers.height(companion, 8.0f))

        // Title
        val titleSize = UiHelpers.sp(25)
        // The title uses 25 sp text on a 28 sp line height in gray_1, with the heading font family
        // and TextAlignment(3).
        val titleFamily = TextStyles.headingFontFamily
        val titleLineHeight = UiHelpers.sp(28)
        // Shifting dirty right by 3 moves the title's slot (bits 4 to 6) into bits 1 to 3, the
        // first-parameter slot of the text call. A changed title, 32, becomes 4.
        TextComposable.text(
            title, null, ColorResources.colorResource(R.color.gray_1, composer), titleSize, null, titleFamily, 0L, null,
            TextAlignment(3), titleLineHeight, 0, false, 0, 0, null, null, composer,
            ((dirty shr 3) and 0xe) or 0x6000, 48, 258922
        )
        // The same 8-high spacer separates the lock, the title and the description.
        Spacers.spacer(composer, ComposeModifiers.height(companion, 8.0f))

        // Description
        val descriptionSize = UiHelpers.sp(17)
        // The description uses the inter_regular font at normal weight, 17 sp text on a 24 sp line
        // height, in gray_2.
        val descriptionFamily = FontFamilies.of(Fonts.font(R.font.inter_regular, FontWeights.normal, 0, 12))
        val descriptionLineHeight = UiHelpers.sp(24)
        // A shift of 6 carries the description's slot, bits 7 to 9, into the text call's first
        // slot.
        TextComposable.text(
            description, null, ColorResources.colorResource(R.color.gray_2, composer), descriptionSize, null,
            descriptionFamily, 0L, null, TextAlignment(3), descriptionLineHeight, 0, false, 0, 0, null, null, composer,
            ((dirty shr 6) and 0xe) or 0x6000, 48, 258922
        )

        // Buttons
        val firstButtonModifier = LayoutHelpers.spacerThenFillWidth(companion, 24.0f, composer, companion, 1.0f)
        // defaultPadding is read but not passed on. Both buttons pass an explicit 12 by 10
        // PaddingValues instead.
        val defaultPadding = ButtonStyles.defaultContentPadding
        // The paywall button places its label through a remembered TextLambda that holds
        // buttonLabel. Shifting by 12 maps onPaywallClick's slot (bits 13 to 15) to the button's
        // first slot.
        UiHelpers.button(
            onPaywallClick, firstButtonModifier, null,
            ButtonStyles.colors(
                ColorResources.colorResource(R.color.primary_default, composer),
                ColorResources.colorResource(R.color.locked_white, composer), 0L, composer, 12
            ),
            PaddingValues(12.0f, 10.0f, 12.0f, 10.0f), false, null,
            ComposableLambdas.rememberLambda(1977630862, TextLambda(buttonLabel, 8), composer), composer,
            ((dirty shr 12) and 0xe) or 0x6006030, 228
        )
        // The cancel button swaps the two colours of the paywall button and uses the fixed
        // ComposableSingletons.cancelLabel content. A shift of 15 maps onCancelClick's slot into
        // the first position.
        UiHelpers.button(
            onCancelClick, ComposeModifiers.fillMaxWidth(companion, 1.0f), null,
            ButtonStyles.colors(
                ColorResources.colorResource(R.color.locked_white, composer),
                ColorResources.colorResource(R.color.primary_default, composer), 0L, composer, 12
            ),
            PaddingValues(12.0f, 10.0f, 12.0f, 10.0f), false, null, ComposableSingletons.cancelLabel, composer,
            ((dirty shr 15) and 0xe) or 0x6006030, 228
        )
        // The two end calls close the inner column and then the outer column, in reverse order of
        // opening.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LockedNoticeRestart(title, description, buttonLabel, onPaywallClick, onCancelClick, modifier, changed)
    }
}

/**
 * Draws a 44-size circular clickable box that cross-fades and rotates between the caller's content
 * and a check mark as isSelected changes, with all four animated values sharing one remembered
 * 300-long tween.
 */
fun selectableAvatar(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: ModifierPlain?,
    contentDescription: String?,
    content: androidx.compose.runtime.internal.a,
    composer: Composer2,
    changed: Int,
    defaults: Int
) {
    // The change flags follow the same three-bit slot layout as the other composables here:
    // isSelected, onClick, modifier, contentDescription and content.
    composer.startRestartGroup(1261238867)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(isSelected)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // An omitted modifier forces its slot to 0x180, which the skip test reads as unchanged.
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    var currentDescription = contentDescription
    // When contentDescription is omitted through defaults bit 8, its slot is set to unchanged
    // (1024) without asking the composer, because the value is replaced below.
    if ((changed and 0xc00) == 0) {
        val descriptionFlag = if ((defaults and 8) == 0) {
            if (composer.changed(contentDescription)) 2048 else 1024
        } else {
            1024
        }
        dirty = dirty or descriptionFlag
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // 9362 is 0x2492, the unchanged flag of all five slots with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        val companion = ModifierCompanion.INSTANCE
        // Even on the path that keeps the previous defaults, the description slot is cleared when
        // the description was defaulted, so the icon's flags stay consistent with the other
        // branch.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                // Clearing 0x1c00 empties the description's slot, so later uses read its state as
                // unknown instead of unchanged.
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = companion
            }
            // A defaulted description becomes the content_description_tick string and its slot is
            // cleared, as in the branch above.
            if ((defaults and 8) != 0) {
                currentDescription = StringResources.getStringResource(R.string.content_description_tick, composer)
                dirty = dirty and 0x1c00.inv()
            }
        }
        composer.endDefaults()
        val colors = composer.consume(ThemeColorLocals.colors) as ThemeColors
        // The density from this composition local converts 32 into pixels. That value is later
        // passed to both layer blocks and counts as a change key for them.
        val sizePx = (composer.consume(androidx.compose.ui.platform.o.h) as DensityScope).toPx(32.0f)
        val rememberedSource = composer.rememberedValue()
        val empty = RememberMarkers.EMPTY
        // The interaction source is reused from the slot when one is present, and otherwise
        // obtained from InteractionSources.remember.
        val interactionSource =
            (if (rememberedSource == empty) InteractionSources.remember(composer) else rememberedSource) as InteractionSource
        // All four animations below are driven by this transition on isSelected, labelled
        // "selectionAvatar".
        val transition = androidx.compose.animation.core.h.f(
            isSelected, "selectionAvatar", composer, (dirty and 0xe) or 0x30, 0
        )
        val transitionState = transition.state
        // isAnimating is true while the transition's current state and target state disagree, for
        // example right after isSelected flips from false to true.
        val isAnimating = (transitionState.currentValue() as Boolean) != (transition.targetState() as Boolean)
        // The content fades out while selected, the check mark fades in; both stay composed while animating.
        val showContent = !(isSelected && !isAnimating)
        // For example, a settled selection (isSelected true, not animating) gives showContent
        // false and showCheckMark true. While animating, both are true.
        val showCheckMark = !(!isSelected && !isAnimating)
        // The tween is created once and then kept in the slot table, so every recomposition and
        // all four animations share the same spec.
        var rememberedSpec = composer.rememberedValue()
        if (rememberedSpec == empty) {
            rememberedSpec = ComposableLambdas.tween(300, 0, Easings.standard, 2)
            composer.updateRememberedValue(rememberedSpec)
        }
        val tween = rememberedSpec as TweenSpec
        val converter = GraphicsHelpers.floatConverter

        // Content alpha
        val seeking = transition.isSeeking()
        // The four blocks that follow use an identical pattern and differ only in their group
        // keys, their lambda tags and the pair of float values chosen for each state.
        val currentAlphaState: Any?
        if (!seeking) {
            // Each branch of the seeking check opens its own replace group key, so the slots of
            // the two branches never mix when seeking starts or stops.
            composer.startReplaceGroup(1666573488)
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            // The transition's current value is remembered and re-read only when the transition
            // instance changes or the slot is still empty.
            if (transitionChanged || remembered == empty) {
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                // The read takes place between makeCurrentNonObservable and restoreNonObservable.
                // The finally block puts the previous snapshot state back even if the read throws.
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    remembered = transitionState.currentValue()
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            currentAlphaState = remembered
        } else {
            // While seeking, the current value is read directly on every composition instead of
            // being remembered.
            composer.startReplaceGroup(1666827533)
            composer.end(false)
            currentAlphaState = transitionState.currentValue()
        }
        val initialAlphaSelected = currentAlphaState as Boolean
        composer.startReplaceGroup(-36835723)
        // The content is fully opaque when not selected and fully transparent when selected, so
        // alpha moves from 1 to 0 on selection.
        val initialAlpha = if (initialAlphaSelected) 0.0f else 1.0f
        composer.end(false)
        val alphaTargetChanged = composer.changed(transition)
        var alphaTarget = composer.rememberedValue()
        if (alphaTargetChanged || alphaTarget == empty) {
            // The target state is wrapped in a remembered value built from TransitionLambda with
            // tag 2, and it is rebuilt when the transition changes.
            alphaTarget = androidx.compose.runtime.f.e(TransitionLambda(transition, 2))
            composer.updateRememberedValue(alphaTarget)
        }
        val targetAlphaSelected = (alphaTarget as StateValue).value as Boolean
        composer.startReplaceGroup(-36835723)
        val targetAlpha = if (targetAlphaSelected) 0.0f else 1.0f
        composer.end(false)
        // The segment value is remembered and read with tag 3, but its result is discarded. Only
        // initialAlpha and targetAlpha feed the animation.
        val alphaSegmentChanged = composer.changed(transition)
        var alphaSegment = composer.rememberedValue()
        if (alphaSegmentChanged || alphaSegment == empty) {
            alphaSegment = androidx.compose.runtime.f.e(TransitionLambda(transition, 3))
            composer.updateRememberedValue(alphaSegment)
        }
        (alphaSegment as StateValue).value as Segment
        composer.startReplaceGroup(1298324752)
        composer.end(false)
        // contentAlpha is built from initialAlpha, targetAlpha, the shared tween and the float
        // converter, all on this one transition.
        val contentAlpha = androidx.compose.animation.core.h.d(
            transition, initialAlpha, targetAlpha, tween, converter, composer, 196608
        )

        // Content rotation
        val currentRotationState: Any?
        if (!transition.isSeeking()) {
            composer.startReplaceGroup(1666573488)
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            if (transitionChanged || remembered == empty) {
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    remembered = transitionState.currentValue()
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            currentRotationState = remembered
        } else {
            composer.startReplaceGroup(1666827533)
            composer.end(false)
            currentRotationState = transitionState.currentValue()
        }
        val initialRotationSelected = currentRotationState as Boolean
        composer.startReplaceGroup(-218752753)
        // The content turns from 0 degrees when unselected to 90 degrees when selected, so it
        // rotates out while it fades.
        val initialRotation = if (initialRotationSelected) 90.0f else 0.0f
        composer.end(false)
        val rotationTargetChanged = composer.changed(transition)
        var rotationTarget = composer.rememberedValue()
        if (rotationTargetChanged || rotationTarget == empty) {
            rotationTarget = androidx.compose.runtime.f.e(TransitionLambda(transition, 4))
            composer.updateRememberedValue(rotationTarget)
        }
        val targetRotationSelected = (rotationTarget as StateValue).value as Boolean
        composer.startReplaceGroup(-218752753)
        // The target rotation uses the same mapping as the initial one, selected to 90 and
        // unselected to 0.
        val targetRotation = if (targetRotationSelected) 90.0f else 0.0f
        composer.end(false)
        val rotationSegmentChanged = composer.changed(transition)
        var rotationSegment = composer.rememberedValue()
        if (rotationSegmentChanged || rotationSegment == empty) {
            rotationSegment = androidx.compose.runtime.f.e(TransitionLambda(transition, 5))
            composer.updateRememberedValue(rotationSegment)
        }
        (rotationSegment as StateValue).value as Segment
        composer.startReplaceGroup(-145170284)
        composer.end(false)
        // contentRotation is built from initialRotation, targetRotation and the same tween.
        val contentRotation = androidx.compose.animation.core.h.d(
            transition, initialRotation, targetRotation, tween, converter, composer, 196608
        )

        // Check mark alpha
        val currentCheckAlphaState: Any?
        if (!transition.isSeeking()) {
            composer.startReplaceGroup(1666573488)
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            if (transitionChanged || remembered == empty) {
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    remembered = transitionState.currentValue()
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            currentCheckAlphaState = remembered
        } else {
            composer.startReplaceGroup(1666827533)
            composer.end(false)
            currentCheckAlphaState = transitionState.currentValue()
        }
        val initialCheckAlphaSelected = currentCheckAlphaState as Boolean
        composer.startReplaceGroup(-861796914)
        // The check mark's alpha is the inverse of the content's: 1 when selected and 0 when not.
        val initialCheckAlpha = if (initialCheckAlphaSelected) 1.0f else 0.0f
        composer.end(false)
        val checkAlphaTargetChanged = composer.changed(transition)
        var checkAlphaTarget = composer.rememberedValue()
        if (checkAlphaTargetChanged || checkAlphaTarget == empty) {
            checkAlphaTarget = androidx.compose.runtime.f.e(TransitionLambda(transition, 6))
            composer.updateRememberedValue(checkAlphaTarget)
        }
        val targetCheckAlphaSelected = (checkAlphaTarget as StateValue).value as Boolean
        composer.startReplaceGroup(-861796914)
        // With the target selected the check mark ends fully visible. With the target unselected
        // it ends invisible.
        val targetCheckAlpha = if (targetCheckAlphaSelected) 1.0f else 0.0f
        composer.end(false)
        val checkAlphaSegmentChanged = composer.changed(transition)
        var checkAlphaSegment = composer.rememberedValue()
        if (checkAlphaSegmentChanged || checkAlphaSegment == empty) {
            checkAlphaSegment = androidx.compose.runtime.f.e(TransitionLambda(transition, 7))
            composer.updateRememberedValue(checkAlphaSegment)
        }
        (checkAlphaSegment as StateValue).value as Segment
        composer.startReplaceGroup(-541632557)
        composer.end(false)
        // checkAlpha is built from initialCheckAlpha, targetCheckAlpha and the shared tween.
        val checkAlpha = androidx.compose.animation.core.h.d(
            transition, initialCheckAlpha, targetCheckAlpha, tween, converter, composer, 196608
        )

        // Check mark rotation
        val currentCheckRotationState: Any?
        if (!transition.isSeeking()) {
            composer.startReplaceGroup(1666573488)
            val transitionChanged = composer.changed(transition)
            var remembered = composer.rememberedValue()
            if (transitionChanged || remembered == empty) {
                val snapshot = Snapshots.current()
                val readObserver = snapshot?.readObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    remembered = transitionState.currentValue()
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            currentCheckRotationState = remembered
        } else {
            composer.startReplaceGroup(1666827533)
            composer.end(false)
            currentCheckRotationState = transitionState.currentValue()
        }
        val initialCheckRotationSelected = currentCheckRotationState as Boolean
        composer.startReplaceGroup(-834726122)
        // The check mark rests at 0 degrees when selected and at -90 degrees when not, so it
        // rotates in from the opposite side to the content.
        val initialCheckRotation = if (initialCheckRotationSelected) 0.0f else -90.0f
        composer.end(false)
        val checkRotationTargetChanged = composer.changed(transition)
        var checkRotationTarget = composer.rememberedValue()
        if (checkRotationTargetChanged || checkRotationTarget == empty) {
            checkRotationTarget = androidx.compose.runtime.f.e(TransitionLambda(transition, 8))
            composer.updateRememberedValue(checkRotationTarget)
        }
        val targetCheckRotationSelected = (checkRotationTarget as StateValue).value as Boolean
        composer.startReplaceGroup(-834726122)
        // The condition is written negated, but the mapping matches the initial value: selected
        // gives 0 and unselected gives -90.
        val targetCheckRotation = if (!targetCheckRotationSelected) -90.0f else 0.0f
        composer.end(false)
        val checkRotationSegmentChanged = composer.changed(transition)
        var checkRotationSegment = composer.rememberedValue()
        if (checkRotationSegmentChanged || checkRotationSegment == empty) {
            checkRotationSegment = androidx.compose.runtime.f.e(TransitionLambda(transition, 9))
            composer.updateRememberedValue(checkRotationSegment)
        }
        (checkRotationSegment as StateValue).value as Segment
        composer.startReplaceGroup(-1940731151)
        composer.end(false)
        // checkRotation is built from initialCheckRotation, targetCheckRotation and the shared
        // tween.
        val checkRotation = androidx.compose.animation.core.h.d(
            transition, initialCheckRotation, targetCheckRotation, tween, converter, composer, 196608
        )

        // The box is sized to 44 and clipped to a circle before the click handling is added, so
        // the clickable area and any indication stay inside the circle.
        val boxModifier = ComposeModifiers.size(currentModifier, 44.0f)
        val circle = Shapes.circle
        // clickableModifier combines the clipped box with interactionSource, SemanticsRole(1) and
        // onClick.
        val clickableModifier = androidx.compose.foundation.e.b(
            ClipModifiers.clip(boxModifier, circle), interactionSource, null, false, SemanticsRole(1), onClick, 12
        )
        val center = Alignments.center
        // The outer box centers its children, so the 34-size content and the check mark overlap in
        // the middle of the 44-size box.
        val boxPolicy = BoxLayout.measurePolicy(center, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = androidx.compose.ui.b.c(composer, clickableModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        NodeUpdater.set(composer, localMap, setLocalMap)
        val boxedHash: Int? = hashCode
        val setHash = androidx.compose.ui.node.d.g
        NodeUpdater.set(composer, boxedHash, setHash)
        val applyHash = androidx.compose.ui.node.d.h_2
        NodeUpdater.applyUpdate(composer, applyHash)
        val setModifier = androidx.compose.ui.node.d.d
        NodeUpdater.set(composer, materialized, setModifier)
        // The content is composed only while showContent is true. The empty replace group in the
        // else branch keeps the group structure stable when nothing is emitted.
        if (showContent) {
            composer.startReplaceGroup(-1966060794)
            // The content is clipped to a 34 circle, which leaves a 5 margin on each side of the
            // 44 box.
            val contentModifier = ClipModifiers.clip(ComposeModifiers.size(companion, 34.0f), circle)
            // Using or without short-circuiting runs all three changed checks on every
            // composition, so the sequence of composer calls stays the same whichever value
            // changed.
            val layerChanged =
                composer.changed(contentAlpha) or composer.changed(contentRotation) or composer.changed(sizePx)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock == empty) {
                // The layer block captures alpha, rotation and the pixel size. The final 0 selects
                // the content variant, while the check mark uses 1.
                layerBlock = LayerTransformLambda(contentAlpha, contentRotation, sizePx, 0)
                composer.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val layeredModifier = androidx.compose.ui.graphics.d.a(contentModifier, layerBlock as (Any?) -> Unit)
            val contentPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val contentHash = composer.compoundKeyHash.hashCode()
            val contentLocalMap = composer.currentCompositionLocalMap()
            val contentMaterialized = androidx.compose.ui.b.c(composer, layeredModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, contentLocalMap, setLocalMap)
            NodeHashUpdater.updateCompositeKeyHash(contentHash, composer, setHash, composer, applyHash)
            NodeUpdater.set(composer, contentMaterialized, setModifier)
            // A shift of 12 moves content's slot (bits 13 to 15) into the first-parameter slot of
            // the content lambda.
            content.invoke(composer, (dirty shr 12) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            // The empty group keeps this branch's slot position aligned with the composed branch.
            composer.startReplaceGroup(-1965658135)
            composer.end(false)
        }
        // The check mark is composed only while showCheckMark is true, that is, while selected or
        // while animating.
        if (showCheckMark) {
            composer.startReplaceGroup(-1965610674)
            val layerChanged =
                composer.changed(checkAlpha) or composer.changed(checkRotation) or composer.changed(sizePx)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock == empty) {
                // The same remembered layer pattern is used with the check mark's animated values
                // and variant 1.
                layerBlock = LayerTransformLambda(checkAlpha, checkRotation, sizePx, 1)
                composer.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val checkModifier = ClipModifiers.clip(
                ComposeModifiers.size(
                    GraphicsHelpers.background(
                        androidx.compose.ui.graphics.d.a(companion, layerBlock as (Any?) -> Unit),
                        colors.selectionBackground,
                        circle
                    ),
                    34.0f
                ),
                circle
            )
            // The check mark box applies the layer first, then the selectionBackground circle,
            // then the 34 size and the clip, and it centers the icon.
            val checkPolicy = BoxLayout.measurePolicy(center, false)
            val checkHash = composer.compoundKeyHash.hashCode()
            val checkLocalMap = composer.currentCompositionLocalMap()
            val checkMaterialized = androidx.compose.ui.b.c(composer, checkModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, checkPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, checkLocalMap, setLocalMap)
            NodeHashUpdater.updateCompositeKeyHash(checkHash, composer, setHash, composer, applyHash)
            NodeUpdater.set(composer, checkMaterialized, setModifier)
            // The shift of 6 masked with 0x70 moves the description's slot (bits 10 to 12) into
            // the icon's second-parameter slot, the slot of currentDescription.
            IconComposables.icon(
                Icon.CheckMark.image(composer), currentDescription, null, colors.checkMarkTint, composer,
                8 or ((dirty shr 6) and 0x70), 4
            )
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1964908183)
            composer.end(false)
        }
        // Closes the outer clickable box node.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda receives the resolved modifier and description together with the original
    // changed and defaults values.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SelectableAvatarRestart(
            isSelected, onClick, currentModifier, currentDescription, content, changed, defaults, 5
        )
    }
}

/**
 * Resolves an alignment line position for layoutNode. A value already stored in its map wins.
 * Otherwise the child is asked, and its position is offset by half of a packed value.
 */
fun getAlignmentLine(layoutNode: androidx.compose.ui.node.i, alignmentLine: AlignmentLineKey): Int {
    val child = layoutNode.F0()
    // A missing child is reported through Preconditions.throwIllegalState before anything is read
    // from it.
    if (child == null) {
        Preconditions.throwIllegalState("Child of " + layoutNode + " cannot be null when calculating alignment line")
    }
    // When the key is present but maps to null, the method skips the child query and returns
    // Int.MIN_VALUE.
    if (layoutNode.M0().a().containsKey(alignmentLine)) {
        val value = layoutNode.M0().a().get(alignmentLine) as Int?
        if (value != null) {
            return value
        }
    } else {
        // The child returns Int.MIN_VALUE when it has no position for this line, and that case
        // also falls through to Int.MIN_VALUE.
        val position = child!!.X(alignmentLine)
        if (position != Int.MIN_VALUE) {
            // Both flags are set only around the S0 call and are cleared again right after it, in
            // the reverse order of setting.
            child.X = true
            layoutNode.Y = true
            layoutNode.S0()
            child.X = false
            layoutNode.Y = false
            // A HorizontalAlignmentLine adds the low 32 bits of the packed Long from the child,
            // and any other line adds the high 32 bits. For example, a position of 10 plus a
            // packed value of (4 shl 32) or 7 gives 17 for a horizontal line and 14 otherwise.
            return position + (if (alignmentLine is HorizontalAlignmentLine) {
                child.O0() and 0xffffffffL
            } else {
                child.O0() shr 32
            }).toInt()
        }
    }
    // Int.MIN_VALUE is the result whenever no position could be found.
    return Int.MIN_VALUE
}

/**
 * For each view produced by the iterator, calls onRelease on every listener registered in that
 * view's pooling container holder.
 */
fun disposeComposition(view: View) {
    // Each element must be a View, or the cast throws.
    val iterator = androidx.core.view.a.a(view).iterator()
    while (iterator.hasNext()) {
        val child = iterator.next() as View
        // getPoolingContainerListener attaches an empty holder to any view that has none, so this
        // loop leaves a holder tag on every view it visits.
        val listeners = child.getPoolingContainerListener().listeners
        // Released from the last registered listener to the first.
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as ViewListener).listener.onRelease()
        }
    }
}

/**
 * Builds a TextStyle2 in which every colour that is omitted or unspecified falls back to a theme
 * default. Those defaults are resolved once per theme context and then cached on it.
 */
fun resolveTextStyle(
    backgroundColor: Long,
    textColor: Long,
    contentColor: Long,
    focusedColor: Long,
    pressedColor: Long,
    disabledColor: Long,
    errorContainerColor: Long,
    errorOutlineColor: Long,
    outlineColor: Long,
    selectedTextColor: Long,
    supportingTextColor: Long,
    errorSupportingTextColor: Long,
    errorOutlineColor3: Long,
    composer: Composer2,
    defaults: Int,
): TextStyle2 {
    // Each defaults bit replaces one argument with Colors.Unspecified: 1 background, 2 text, 4
    // content, 0x20 pressed, 0x40 disabled, 0x80 error container, 0x100 error outline, 0x200
    // outline, 0x800 supporting text, 0x1000 error supporting text and 0x2000 error indicator.
    var background = if ((defaults and 1) != 0) Colors.Unspecified else backgroundColor
    val text = if ((defaults and 2) != 0) Colors.Unspecified else textColor
    val content = if ((defaults and 4) != 0) Colors.Unspecified else contentColor
    val unspecified = Colors.Unspecified
    val pressed = if ((defaults and 0x20) != 0) unspecified else pressedColor
    val disabled = if ((defaults and 0x40) != 0) unspecified else disabledColor
    val errorContainer = if ((defaults and 0x80) != 0) unspecified else errorContainerColor
    val errorOutline = if ((defaults and 0x100) != 0) unspecified else errorOutlineColor
    val outline = if ((defaults and 0x200) != 0) unspecified else outlineColor
    val supportingText = if ((defaults and 0x800) != 0) unspecified else supportingTextColor
    val errorSupportingText = if ((defaults and 0x1000) != 0) unspecified else errorSupportingTextColor
    val errorIndicator = if ((defaults and 0x2000) != 0) unspecified else errorOutlineColor3

    // The theme context comes from a composition local, so the defaults follow whichever
    // ThemeContext encloses the call.
    val scheme = composer.consume(ThemeColorResolver.localScheme) as ThemeContext
    var styles = scheme.cachedColors
    // The cache is filled on the first call only. Later calls, even with different arguments,
    // reuse the same resolved defaults until cachedColors is reset.
    if (styles == null) {
        val backgroundDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.backgroundKey)
        val textDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.textKey)
        val contentDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.contentKey)
        val focusedDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.focusedKey)
        val accentDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.accentKey)
        val pressedDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.pressedKey)
        val disabledDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.disabledKey)
        // The error container default is always transparent instead of being resolved from the
        // theme.
        val errorContainerDefault = Colors.Transparent
        val errorOutlineDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.errorOutlineKey)
        val outlineDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.outlineKey)
        val selectedTextDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.selectedTextKey)
        val supportingTextDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.supportingTextKey)
        val errorSupportingTextDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.errorSupportingTextKey)
        val errorIndicatorDefault = ThemeColorResolver.resolve(scheme, TextStyleKeys.errorIndicatorKey)
        // TextStyle2 takes background, focused, accent, pressed, text and content, then the
        // remaining colours. The return below uses the same order, so the two calls must change
        // together.
        styles = TextStyle2(
            backgroundDefault, focusedDefault, accentDefault, pressedDefault, textDefault, contentDefault,
            disabledDefault, errorContainerDefault, errorOutlineDefault, outlineDefault, selectedTextDefault,
            supportingTextDefault, errorSupportingTextDefault, errorIndicatorDefault
        )
        // Stored on the scheme object, so every caller that shares this ThemeContext shares the
        // cache.
        scheme.cachedColors = styles
    }

    // 16L is the unspecified color; such values fall back to the cached theme defaults.
    if (background == 16L) {
        background = styles.backgroundColor
    }
    // Each resolved colour keeps the caller's value unless it equals 16L. For example,
    // focusedColor 16L becomes styles.focusedColor, while any other value is passed through as
    // given.
    val focused = if (focusedColor != 16L) focusedColor else styles.focusedColor
    val accent = if (unspecified == 16L) styles.accentColor else unspecified
    val pressedResolved = if (pressed == 16L) styles.pressedColor else pressed
    val textResolved = if (text != 16L) text else styles.textColor
    val contentResolved = if (content == 16L) styles.contentColor else content
    val disabledResolved = if (disabled == 16L) styles.disabledColor else disabled
    val errorContainerResolved = if (errorContainer == 16L) styles.errorContainerColor else errorContainer
    val errorOutlineResolved = if (errorOutline != 16L) errorOutline else styles.errorOutlineColor
    val outlineResolved = if (outline != 16L) outline else styles.outlineColor
    val selectedTextResolved = if (selectedTextColor != 16L) selectedTextColor else styles.selectedTextColor
    val supportingTextResolved = if (supportingText != 16L) supportingText else styles.supportingTextColor
    val errorSupportingTextResolved =
        if (errorSupportingText != 16L) errorSupportingText else styles.errorSupportingTextColor
    val errorIndicatorResolved = if (errorIndicator != 16L) errorIndicator else styles.errorIndicatorColor
    // The result is always a new TextStyle2 and never the cached one, so the cache is never
    // modified here.
    return TextStyle2(
        background, focused, accent, pressedResolved, textResolved, contentResolved, disabledResolved,
        errorContainerResolved, errorOutlineResolved, outlineResolved, selectedTextResolved, supportingTextResolved,
        errorSupportingTextResolved, errorIndicatorResolved
    )
}

/**
 * Compares two bundles by content: identical references are equal, sizes must match, and every key
 * of a must hold an equal value in b. Nested bundles recurse and arrays are compared element by
 * element.
 */
fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
    if (a === b) return true
    // Comparing sizes first, together with iterating a's keys, means b needs no key loop of its
    // own. Note that get returns null for a missing key, so a key mapped to null in a matches an
    // absent key in b.
    if (a.size() != b.size()) return false
    for (key in a.keySet()) {
        val valA = a.get(key)
        val valB = b.get(key)
        // Reference identity or equals short-circuits first, which covers equal boxed primitives,
        // strings and two nulls.
        if (valA === valB || valA == valB) continue
        // Exactly one null at this point means the values differ.
        if (valA == null || valB == null) return false

        // Nested bundles are compared by this same method, so the depth of recursion follows the
        // depth of nesting.
        if (valA is Bundle && valB is Bundle) {
            if (!bundlesEqual(valA, valB)) return false
        } else if (valA is Array<*> && valB is Array<*>) {
            if (!valA.contentDeepEquals(valB)) return false
        } else if (valA is ByteArray && valB is ByteArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is ShortArray && valB is ShortArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is IntArray && valB is IntArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is LongArray && valB is LongArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is FloatArray && valB is FloatArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is DoubleArray && valB is DoubleArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is CharArray && valB is CharArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA is BooleanArray && valB is BooleanArray) {
            if (!valA.contentEquals(valB)) return false
        } else if (valA != valB) {
            return false
        }
    }
    return true
}

/**
 * Starts at 1 and folds each key's value hash with a multiplier of 31, with Int overflow wrapping.
 * A bundle with one key whose value is the Int 5 hashes to 1 * 31 + 5 = 36, and an empty bundle
 * hashes to 1.
 */
fun bundleHashCode(bundle: Bundle): Int {
    var result = 1
    for (key in bundle.keySet()) {
        // Arrays and nested bundles hash by content, matching the comparisons in bundlesEqual, and
        // a null value contributes 0.
        result = result * 31 + when (val value = bundle.get(key)) {
            is Bundle -> bundleHashCode(value)
            is Array<*> -> value.contentDeepHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            else -> value?.hashCode() ?: 0
        }
    }
    return result
}

/**
 * Copies the whole stream into file, replacing its contents, and returns true only when every read
 * and write succeeded. The input stream is left open for the caller to close.
 */
fun copyToFile(inputStream: InputStream, file: File): Boolean {
    // Disk writes are allowed on this thread for the duration of the copy. The previous policy is
    // restored in the finally block on every path.
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var success = false
    var output: FileOutputStream? = null
    try {
        // Opening with append false truncates any existing contents of the file.
        output = FileOutputStream(file, false)
        // The copy proceeds in chunks of up to 1024 bytes, and only the n bytes actually read are
        // written.
        val buffer = ByteArray(1024)
        var n: Int
        // read returns -1 at end of stream. An empty stream therefore writes nothing and still
        // returns true.
        while (inputStream.read(buffer).also { n = it } != -1) {
            output.write(buffer, 0, n)
        }
        success = true
    } catch (e: IOException) {
        // A failed copy is logged and leaves success false. A partially written file stays on
        // disk.
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
    } finally {
        // An error while closing is swallowed, so a copy whose last flush fails on close can still
        // return true.
        if (output != null) {
            try {
                output.close()
            } catch (e: IOException) {
            }
        }
        StrictMode.setThreadPolicy(oldPolicy)
    }
    return success
}

/**
 * Maps the token's ordinal, 0 through 5, to one of six specs, so it depends on the declaration
 * order of MotionSchemeKeyTokens.
 */
fun FontResources.selectMotionScheme(
    motionSchemeKey: MotionSchemeKeyTokens
): SizeSpec? {
    return when (motionSchemeKey.ordinal) {
        0 -> FontResources.firstSpec
        1 -> FontResources.secondSpec
        2 -> FontResources.thirdSpec
        3 -> FontResources.fourthSpec
        4 -> FontResources.fifthSpec
        5 -> FontResources.sixthSpec
        else -> {
            // Any other ordinal calls ThrowHelpers.noBranchMatched, and null is returned if that
            // call returns.
            ThrowHelpers.noBranchMatched()
            null
        }
    }
}

/**
 * Builds the error text from the receiver's string form. A null receiver produces "null cannot be
 * saved...".
 */
fun Any?.unsavableMessage(): String {
    return "$this cannot be saved using the current SaveableStateRegistry." +
            " The default implementation only supports types which can be" +
            " stored inside the Bundle. Please consider implementing a" +
            " custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Chooses a description string by the enum's declaration order, so reordering
 * VerificationPageIconType would change the mapping.
 */
@StringRes
fun VerificationPageIconType.descriptionRes(): Int =
    when (this.ordinal) {
        0 -> R.string.stripe_description_camera
        1 -> R.string.stripe_description_document
        2 -> R.string.stripe_description_create_identity_verification
        3 -> R.string.stripe_description_lock
        4 -> R.string.stripe_description_moved
        5 -> R.string.stripe_description_wallet
        // Ordinals 0 and 6 both map to stripe_description_camera, although iconRes gives them
        // different drawables.
        6 -> R.string.stripe_description_camera
        7 -> R.string.stripe_description_dispute_protection
        8 -> R.string.stripe_description_phone
        else -> {
            ThrowHelpers.noBranchMatched()
            0
        }
    }

/**
 * Returns the one holder kept under a fixed tag id, creating and storing it on first access. Later
 * calls on the same view get the same instance.
 */
fun View.getPoolingContainerListener(): PoolingContainerListenerHolder {
    val tagId = R.id.pooling_container_listener_holder_tag
    // A tag of another type under this id would make the cast throw.
    var tag = getTag(tagId) as PoolingContainerListenerHolder?
    if (tag == null) {
        tag = PoolingContainerListenerHolder()
        setTag(tagId, tag)
    }
    return tag
}

/**
 * Chooses a drawable by the same ordinal order as descriptionRes, so the two mappings must stay
 * aligned.
 */
@DrawableRes
fun VerificationPageIconType.iconRes(): Int =
    when (this.ordinal) {
        0 -> R.drawable.stripe_cloud_icon
        1 -> R.drawable.stripe_document_icon
        2 -> R.drawable.stripe_create_identity_verification_icon
        3 -> R.drawable.stripe_lock_icon
        4 -> R.drawable.stripe_moved_icon
        5 -> R.drawable.stripe_wallet_icon
        6 -> R.drawable.stripe_camera_icon
        7 -> R.drawable.stripe_dispute_protection_icon
        8 -> R.drawable.stripe_phone_icon
        else -> {
            ThrowHelpers.noBranchMatched()
            0
        }
    }

/**
 * Creates a new empty file in the cache directory under a name unique to this process and thread,
 * or returns null when the cache directory is null or every candidate fails.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir
    if (cacheDir == null) {
        return null
    }
    // For example, process 1234 on thread 5678 tries ".font1234-5678-0", then "-1", and so on.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    // Up to 100 names are tried, suffixes 0 through 99.
    for (i in 0..99) {
        val file = File(cacheDir, prefix + i)
        try {
            // createNewFile returns false when the name already exists, so the loop moves on to
            // the next suffix.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // An IOException on one name skips only that name.
            continue
        }
    }
    // Reached when all 100 names exist or fail.
    return null
}

/**
 * Runs the operation with QueryKeys.DEFAULT and Unit as its argument.
 */
fun QueryOperation.executeQuery() {
    val unit = Unit
    execute(QueryKeys.DEFAULT, unit)
}

/**
 * Checks that the first 16 entries form a 4 by 4 identity: 1 at indices 0, 5, 10 and 15 and 0
 * everywhere else. Entries past index 15 are not examined.
 */
fun isIdentityMatrix(colorMatrix: FloatArray): Boolean {
    // Arrays shorter than 16 are rejected before any index is read.
    if (colorMatrix.size < 16) return false
    // Comparisons are exact float equality, so a value such as 0.9999999 on the diagonal fails the
    // check.
    return colorMatrix[0] == 1.0f && colorMatrix[1] == 0.0f && colorMatrix[2] == 0.0f &&
        colorMatrix[3] == 0.0f && colorMatrix[4] == 0.0f && colorMatrix[5] == 1.0f &&
        colorMatrix[6] == 0.0f && colorMatrix[7] == 0.0f && colorMatrix[8] == 0.0f &&
        colorMatrix[9] == 0.0f && colorMatrix[10] == 1.0f && colorMatrix[11] == 0.0f &&
        colorMatrix[12] == 0.0f && colorMatrix[13] == 0.0f && colorMatrix[14] == 0.0f &&
        colorMatrix[15] == 1.0f
}

/**
 * Moves the work database files from the default database directory into noBackupFilesDir under
 * the same names, and returns early when the main database file does not exist.
 */
fun migrateWorkDatabase(context: Context) {
    val newDBPath = context.getDatabasePath("androidx.work.workdb")
    if (!newDBPath.exists()) {
        return // Nothing to do.
    }

    CameraLogger.get()
    val basePath = context.getDatabasePath("androidx.work.workdb")
    // The target keeps the database file name and changes only the directory, to the app's
    // no-backup files directory.
    val desiredDBPath: File = File(context.noBackupFilesDir, "androidx.work.workdb")

    // Every database file moves to the no-backup directory; the main database paths are added last.
    val migrationPaths = ElapsedSecondsText.DATABASE_SUFFIXES.associate { suffix ->
        File(basePath.path + suffix) to File(desiredDBPath.path + suffix)
    } + (basePath to desiredDBPath)

    // Each pair is handled on its own, and a file whose source is missing is skipped without
    // affecting the rest.
    for ((oldPath, newPath) in migrationPaths) {
        if (oldPath.exists()) {
            // An existing target triggers a warning and is not deleted first, so the rename
            // decides what happens to it.
            if (newPath.exists()) {
                CameraLogger.get().warning(ElapsedSecondsText.TAG, "Over-writing contents of $newPath")
            }
            // The result of renameTo decides no further action here, so a failed move leaves the
            // file in the old location.
            val renamed = oldPath.renameTo(newPath)
            if (renamed) {
                oldPath.toString()
                newPath.toString()
            } else {
                oldPath.toString()
                newPath.toString()
            }
            CameraLogger.get()
        }
    }
}

/**
 * Memory-maps the whole content behind uri read-only, or returns null when no descriptor is
 * returned or an IOException occurs. Other exceptions propagate.
 */
fun Context.mapUriToBuffer(uri: Uri): MappedByteBuffer? {
    return try {
        // use closes both the descriptor and the stream when the block ends. Under Java NIO rules
        // the mapping stays valid after its channel is closed.
        contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                // The map covers from offset 0 up to the channel's size at this moment.
                val size = channel.size()
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        // FileNotFoundException is an IOException, so a missing file also yields null.
        null
    }
}

/**
 * Wraps auth together with a new AuthProviderCallback in an IdentityKtorAuthProvider and adds it
 * to providers. Each call appends another provider.
 */
fun AuthConfig.addAuthProvider(auth: OpenPhoneAuth) {
    val callback = AuthProviderCallback(15)
    providers.add(IdentityKtorAuthProvider(auth, callback))
}

fun rememberSaved(
    inputs: Array<Any?>,
    saver: ValueMapper4,
    init: () -> Any?,
    composer: Composer2,
    changed: Int
): Any? {
    // Passes a copy of inputs, so later changes to the caller's array cannot affect the comparison
    // with the remembered inputs. The mask keeps the saver slot (0x70), sets 0x180 and moves bits
    // 7 to 9 of changed up to bits 10 to 12. For example, changed 0x380 becomes 0x1d80.
    return rememberSavedInternal(
        inputs.copyOf(),
        saver,
        init,
        composer,
        (changed and 0x70) or 0x180 or ((changed shl 3) and 0x1c00),
        0
    )
}

/**
 * Remembers one SaveableHolder per call site, seeded on first composition from the registry's
 * restored value or from init. It returns the holder's value while inputs stay equal, and
 * otherwise calls init. An update lambda is then handed to Effects.sideEffect.
 */
fun rememberSavedInternal(
    inputs: Array<Any?>,
    saver: ValueMapper4,
    init: () -> Any?,
    composer: Composer2,
    changed: Int,
    defaults: Int
): Any? {
    // The key is the call site's compound key hash written in base 36, so restore and save meet
    // under the same string only when the composition structure matches.
    val key = composer.compoundKeyHash.toString(36)
    // The registry can be null. Restoring is then skipped and init supplies the first value.
    val registry = composer.consume(SaveableLocals.registry) as ValueRegistry?
    var rememberedHolder = composer.rememberedValue()
    var value: Any? = null
    val empty = RememberMarkers.EMPTY
    // The holder is created only while the slot is empty, which is the first composition at this
    // position.
    if (rememberedHolder == empty) {
        // A restored value is always passed through saver.restore. A null restore result falls
        // back to init.
        val consumed = registry?.consumeRestored(key)
        val restored = if (consumed != null) saver.restore(consumed) else null
        val initial = restored ?: init.invoke()
        val newHolder = SaveableHolder(saver, registry, key, initial, inputs)
        composer.updateRememberedValue(newHolder)
        rememberedHolder = newHolder
    }
    val holder = rememberedHolder as SaveableHolder
    // Arrays.equals compares elements with equals, so a changed element or length discards the
    // remembered value.
    if (Arrays.equals(inputs, holder.inputs)) {
        value = holder.value
    }
    // A null result, from mismatched inputs or from a null stored value, makes init run again on
    // this composition.
    if (value == null) {
        value = init.invoke()
    }
    // Every check uses a non-short-circuit or, so all composer calls run each time. The saver term
    // follows the flags: when changed and 0x70 is 0, xor gives 48, which is above 32, so the saver
    // is compared. When it is 0x20, the second clause (0x20 equals 32) forces invalid without
    // asking. When it is 0x10, neither clause fires.
    val invalid = composer.changedInstance(holder) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(saver)) || (changed and 0x30) == 32) or
        composer.changedInstance(registry) or
        composer.changed(key) or
        composer.changedInstance(value) or
        composer.changedInstance(inputs)
    var update = composer.rememberedValue()
    // The update lambda is rebuilt only when some input changed or on first use, and it captures
    // the value chosen above.
    if (invalid || update == empty) {
        val updateLambda = SaveableUpdateLambda(holder, saver, registry, key, value, inputs, 4)
        composer.updateRememberedValue(updateLambda)
        update = updateLambda
    }
    // The side effect runs the remembered lambda after composition, whether or not it was rebuilt.
    @Suppress("UNCHECKED_CAST")
    Effects.sideEffect(update as () -> Unit, composer)
    return value
}

/**
 * Same as rememberSaved but with SaverDefaults.AUTO. The shift of 6 moves bits 4 to 6 of changed
 * up to bits 10 to 12, and the saver slot stays zero, so rememberSavedInternal always compares the
 * saver instance.
 */
fun rememberWithDefault(
    keys: Array<Any?>,
    init: () -> Any?,
    composer: Composer2,
    changed: Int
): Any? {
    return rememberSavedInternal(
        keys.copyOf(),
        SaverDefaults.AUTO,
        init,
        composer,
        ((changed shl 6) and 0x1c00) or 0x180,
        0
    )
}

/**
 * Rounds each of the four edges to the nearest integer on its own, for example 10.4 to 10 and 10.6
 * to 11, so width and height can differ by one from the rounded size.
 */
fun PayloadData.roundToIntRect(): IntRect {
    return IntRect(
        Math.round(left),
        Math.round(top),
        Math.round(right),
        Math.round(bottom)
    )
}
