/*
 * Turns share contents, style attributes, mentions, contact info and network state into strings,
 * pixel sizes, spans and display models, and draws rows, labels, lists, a date dialog and a screen
 * scaffold as composable functions. Every composable follows one pattern: open a restart group,
 * fold per-parameter change bits into a dirty mask, then either emit content or skip to the group
 * end, and finally register a restart block that can re-run the function. LoadableRow picks
 * between PlaceholderRow and RowImpl and repacks its dirty bits into the layout each callee
 * expects. buildStyledText and buildAnnotatedString both take their colors from mentionNameColor
 * and mentionBackgroundColor, so both outputs color mentions the same way. The rest are argument
 * and index checks, line-boundary scans and TypedArray lookups that try a context-resolved
 * resource before the array's own value.
 */
package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.ComposableLambda

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate
import com.telmelia.R
import com.telmelia.designsystem.components.button.ButtonSize
import com.telmelia.designsystem.theme.Icon
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.stripe.android.core.strings.IdentifierResolvableString
import com.stripe.android.uicore.elements.FormFieldId
import io.opentelemetry.sdk.metrics.data.AggregationTemporality

object UiHelpers4 {
    /**
     * Maps each share item to a MIME type, with text items always giving "text/plain", drops null
     * file types, removes duplicates while keeping first-seen order, and joins the result with
     * "|". Example: a PNG file, a text item and a second PNG give "image/png|text/plain"; an empty
     * list gives an empty string.
     */
    @JvmStatic
    fun joinMimeTypes(messages: List<ShareContent>) =
        messages.mapNotNull { message ->
            when (message) {
                is FileShareContent -> message.file.mimeType
                is TextShareContent -> "text/plain"
            }
        }.toSet().joinToString("|")

    /**
     * Reads a text size from the style resource attr, trying index 4 of
     * StyleableArrays.textAppearance first and index 2 second, and returns it in pixels. The
     * result is 0 when attr is 0 or when neither index holds a value.
     */
    @JvmStatic
    fun getAttrDimensionPixelSize(
        attr: Int,
        context: Context,
    ): Int {
        if (attr == 0) return 0

        val array = context.obtainStyledAttributes(attr, StyleableArrays.textAppearance)
        val typedValue = TypedValue()

        // getValue copies the type and data into typedValue, so the array can be recycled below
        // before the value is converted.
        var found = array.getValue(4, typedValue)
        if (!found) {
            found = array.getValue(2, typedValue)
        }

        array.recycle()

        if (found) {
            // Scaled pixels are converted with the plain density so the font scale is not applied.
            return if (typedValue.complexUnit == TypedValue.COMPLEX_UNIT_SP) {
                // Example: 14sp at density 2.5 gives round(35.0) = 35 pixels, whatever the user's
                // font scale is.
                Math.round(TypedValue.complexToFloat(typedValue.data) * context.resources.displayMetrics.density)
            } else {
                // Every other unit goes through the platform conversion, which rounds the size and
                // keeps any non-zero size at least one pixel.
                TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    context.resources.displayMetrics,
                )
            }
        }

        return 0
    }

    /**
     * The threshold is inclusive: a scale of exactly 1.3 counts as large, while 1.15 does not.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context) =
            context.resources.configuration.fontScale >= 1.3f

    /**
     * DELTA and CUMULATIVE map to the options of the same name; any other value maps to LOWMEMORY.
     */
    @JvmStatic
    fun AggregationTemporality.toTemporalityOption() =
        when (this) {
            AggregationTemporality.DELTA -> OtelTemporality.DELTA
            AggregationTemporality.CUMULATIVE -> OtelTemporality.CUMULATIVE
            else -> OtelTemporality.LOWMEMORY
        }

    /**
     * Copies the four edges in order. toAndroidRectF and fromAndroidRectF do the same between
     * FloatBounds and RectF, so a round trip keeps every value.
     */
    @JvmStatic
    fun IntBounds.toAndroidRect() = Rect(left, top, right, bottom)

    @JvmStatic
    fun FloatBounds.toAndroidRectF() = RectF(left, top, right, bottom)

    @JvmStatic
    fun RectF.fromAndroidRectF() = FloatBounds(left, top, right, bottom)

    /** Builds a spannable text with the mention colors from a [MentionText]. */
    @JvmStatic
    fun buildStyledText(
            mentionText: MentionText,
            strings: ResourceHelper,
        ): CharSequence {
        val text = mentionText.text
        val mentions = mentionText.mentions
        // With no mentions, the original text is returned as it is, not wrapped in a
        // SpannableString.
        if (mentions.isEmpty()) return text

        val spannable = SpannableString(text)
        for (mention in mentions) {
            // Color resource ids are chosen by mention type and only then resolved to color ints
            // through the helper.
            val nameColorRes = mentionNameColor(mention)
            val bgColorRes = mentionBackgroundColor(mention)
            val nameColor = strings.getColor2(nameColorRes)
            val bgColor = strings.getColor2(bgColorRes)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge of a mention out of
            // its color spans.
            spannable.setSpan(
                ForegroundColorSpan(nameColor),
                mention.startIndex,
                mention.endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannable.setSpan(
                BackgroundColorSpan(bgColor),
                mention.startIndex,
                mention.endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Only removed members get a strikethrough, added on top of the two color spans.
            if (mention is RemovedMemberMention) {
                spannable.setSpan(
                    StrikethroughSpan(),
                    mention.start, mention.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        return spannable
    }

    /** Builds a [StyledText] with the mention colors from a [MentionText]. */
    @JvmStatic
    fun buildAnnotatedString(
            mentionText: MentionText,
            strings: ResourceHelper,
        ): StyledText {
        val builder = StringBuilder(mentionText.text)
        val styles = emptyList<StyleRange>().toMutableList()
        for (mention in mentionText.mentions) {
            // Makes the same name color, background and strikethrough choices as buildStyledText,
            // but as TextSpanStyle values, with the resolved ARGB ints converted to color values.
            val textStyle =
                    TextSpanStyle(
                            color = ColorConversions.fromArgb(strings.getColor2(mentionNameColor(mention))),
                            background = ColorConversions.fromArgb(strings.getColor2(mentionBackgroundColor(mention))),
                            decoration =
                                    if (mention is RemovedMemberMention) {
                                        // Only RemovedMemberMention gets a line-through; every
                                        // other mention type gets a null decoration.
                                        TextDecorations.lineThrough
                                    } else {
                                        null
                                    },
                        )
            styles.add(
                StyleRange(textStyle, mention.startIndex, mention.endIndex),
            )
        }

        // Each collected range is finished with the full text length through toRange before being
        // stored in the result.
        return StyledText(
            builder.toString(),
            styles.map { span -> span.toRange(builder.length) },
        )
    }

    /** Merges user contact info with default info based on custom overrides */
    @JvmStatic
    fun mergeInfoWithDefaults(
        customInfo: ContactInfo,
        defaultInfo: ContactDisplayInfo,
    ): ContactDisplayInfo {
        var avatar = customInfo.avatar

        // Without a custom avatar, the default provider derives one from the default info.
        if (avatar == null) {
            avatar = AppDefaults.provider.avatarFor(defaultInfo)
        }

        // Avatar color and links are read only from the custom info; the default info is not
        // consulted for them.
        val color = customInfo.avatarColor
        val links = ContactLinks.links(customInfo)
        // The custom next phone wins, and the default one is used only when the custom one is
        // null.
        val nextPhone =
            SharedExtensions.nextPhone(customInfo) ?: SharedExtensions.nextPhone(defaultInfo)
        // Both sources contribute their custom fields, with the custom info's entries first.
        val customFields =
            SharedExtensions.customFields(customInfo) + SharedExtensions.customFields(defaultInfo)
        // Id, version, source and name always come from the default info.
        val id = defaultInfo.id
        val version = defaultInfo.version
        val source = defaultInfo.source
        // Takes the value of the first identifier whose source is ExternalSource; when none
        // matches, externalId is empty.
        val externalId = customInfo.identifiers.firstOrNull { it.source == ExternalSource }?.value ?: ""

        return ContactDisplayInfo(
            avatar = avatar,
            avatarColor = color,
            source = source,
            name = defaultInfo.name,
            links = links,
            nextPhone = nextPhone,
            phones = customFields,
            id = id,
            version = version,
            externalId = externalId
        )
    }

    /** Builds a section from a list of [FormSectionField] fields */
    @JvmStatic
    fun buildFormSection(
        fields: List<FormSectionField>,
        title: IdentifierResolvableString,
    ) = FormSection(
        key = FormFieldId("${fields.first().identifier().key}_section"),
        fields = fields,
        header = SectionHolder(title, fields.map(FormSectionField::errorController)),
    )

    /**
     * Moves the int into the upper 32 bits of a Long and leaves the lower half zero. Example: 1
     * gives 4294967296, and -1 is sign-extended first, giving 0xFFFFFFFF00000000.
     */
    @JvmStatic
    fun Int.packInt(): Long {
        return this.toLong() shl Int.SIZE_BITS
    }

    /**
     * Draws a vertically centered row with 20-unit spacing: first the caller's content, then a
     * title built from suggestions and status, wrapped in a clickable container when onClick is
     * non-null. Each parameter owns a bit field in changed and dirty: suggestions uses 2/4, status
     * 16/32, content 128/256, onClick 1024/2048 and the implicit modifier 8192/16384. In each pair
     * the higher value means changed.
     */
    @JvmStatic
    fun RowImpl(
        suggestions: NameSuggestions,
        status: ContactStatus,
        content: ComposableLambda,
        onClick: Function0<Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-694883051)
        // Bit flags record which parameters changed since the last composition.
        var dirty: Int
        // A field that the caller already filled is taken as given, and only an empty field makes
        // the composer compare the value. Bit 8, or 0x40 for status, selects instance comparison
        // instead of equality.
        if ((changed and 6) == 0) {
            val suggestionsChanged =
                if ((changed and 8) == 0) composer.changed(suggestions) else composer.changedInstance(suggestions)
            dirty = (if (suggestionsChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            val statusChanged =
                if ((changed and 0x40) == 0) composer.changed(status) else composer.changedInstance(status)
            dirty = dirty or (if (statusChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        }
        val modifierFlags = changed and 0x6000
        val modifier = Modifier
        if (modifierFlags == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        }
        // The mask picks bit 0 plus the low bit of each field. The body is skipped only when bit 0
        // is clear and every field reads as unchanged, that is 2+16+128+1024+8192 = 9362. A
        // changed field holds 4, 32 and so on, which clears its low bit and forces a run.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val verticalAlignment = Alignments.centerVertically
            val measurePolicy =
                RowLayout.measurePolicy(SpacedArrangement(20.0f, true, ArrangementAlignment()), verticalAlignment, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeNodeDefaults.Constructor
            // A new layout node is created only while inserting. On recomposition the node already
            // in this slot is reused and then updated with the measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            NodeSupport.runUpdate(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            composer.startReplaceGroup(1958733113)
            // Shifts the content field from bits 7-9 down to bits 1-3, where a callee expects its
            // first parameter. Unchanged content gives 128 shr 6 = 2.
            content.invoke(composer, (dirty shr 6) and 0xe)
            composer.endReplaceGroup()
            // The title lambda captures suggestions and status and is obtained through the
            // remembering factory under a fixed key.
            val title = ComposableLambdaFactory.rememberComposableLambda(-71479474, IndexedComposableLambda(8, suggestions, status), composer)
            // The two branches use different group keys, so switching onClick between null and
            // non-null replaces the title's part of the composition instead of matching it up with
            // the old one.
            if (onClick != null) {
                composer.startReplaceGroup(591555710)
                val size = ButtonSize.XSmall
                // The onClick field in bits 10-12 is shifted into bits 1-3, the container's first
                // parameter field.
                ButtonContainers.clickableContainer(
                    onClick,
                    null,
                    title,
                    composer,
                    (dirty shr 9) and 0xe or 0xc30,
                    4
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(591735107)
                title.invoke(composer, 6)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope gets a restart block that re-invokes RowImpl with the same arguments
        // and the caller's original changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RowImplRestart(suggestions, status, content, onClick, changed)
        }
    }

    /**
     * Draws the loading skeleton of a row: a 36-unit circle, then a column spaced by 4 that holds
     * a 120 by 14 bar above an 80 by 12 bar.
     */
    @JvmStatic
    fun PlaceholderRow(changed: Int, composer: Composer) {
        composer.startRestartGroup(-653960561)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(true)) 4 else 2) or changed
        } else {
            changed
        }
        val modifierFlags = changed and 0x30
        val modifier = Modifier
        if (modifierFlags == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // Only two fields exist here, one for the constant true and one for the implicit modifier.
        // The body is therefore skipped only when bit 0 is clear and both fields read unchanged, 2
        // + 16 = 18.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy =
                RowLayout.measurePolicy(SpacedArrangement(20.0f, true, ArrangementAlignment()), verticalAlignment, composer, 54)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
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
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, rowKeyHash, setKeyHash)
            val update = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeSupport.runUpdate(composer, update)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, rowModifier, setModifier)
            Placeholders.placeholder(SizeModifiers.size(modifier, 36.0f), PlaceholderShapes.circle, composer, 6, 0)
            val columnPolicy =
                ColumnLayout.measurePolicy(SpacedArrangement(4.0f, true, ArrangementAlignment()), Alignments.start, composer, 6)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(modifier)
            // The column is a second node nested inside the row. It is built the same way and
            // reuses the row's constructor and updater functions.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, update)
            NodeUpdater.set(composer, columnModifier, setModifier)
            Placeholders.placeholder(SizeModifiers.height(SizeModifiers.width(modifier, 120.0f), 14.0f), null, composer, 6, 2)
            composer.startReplaceGroup(1052352986)
            Placeholders.placeholder(SizeModifiers.height(SizeModifiers.width(modifier, 80.0f), 12.0f), null, composer, 6, 2)
            GroupEnds.endGroups(composer, false, true, true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndexedIntRestart(changed, 1)
        }
    }

    /**
     * Shows PlaceholderRow while isLoading is true and RowImpl otherwise. Unlike RowImpl, this
     * function compares every parameter on each call, and 0xc00 marks the modifier field as given
     * without a check.
     */
    @JvmStatic
    fun LoadableRow(
        suggestions: NameSuggestions,
        isLoading: Boolean,
        content: ComposableLambda,
        modifier: Modifier?,
        status: ContactStatus,
        onClick: Function0<Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-388005383)
        val dirty = changed or (if (composer.changed(suggestions)) 4 else 2) or
            (if (composer.changed(isLoading)) 32 else 16) or
            (if (composer.changedInstance(content)) 256 else 128) or 0xc00 or
            (if (composer.changed(status)) 16384 else 8192) or
            (if (composer.changed(true)) 131072 else 65536) or
            (if (composer.changedInstance(onClick)) 1048576 else 524288)
        var modifierOut = modifier
        // 599186 is 0x92492, the unchanged pattern across all seven fields, so any changed field
        // or a set bit 0 runs the body.
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            if (isLoading) {
                composer.startReplaceGroup(-1311042908)
                // Bits 16-18, the field for the constant true, move into bits 1-3. 0x30 fills the
                // second field so that PlaceholderRow does not compare its modifier.
                PlaceholderRow((dirty shr 15) and 0xe or 0x30, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1310903284)
                val shifted = dirty shr 9
                RowImpl(
                    suggestions,
                    status,
                    content,
                    onClick,
                    composer,
                    (dirty and 0xe) or (shifted and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or 0x6000,
                )
                composer.endReplaceGroup()
            }
            // After the body runs, the restart block receives the plain Modifier instead of the
            // caller's value.
            modifierOut = Modifier
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LoadableRowRestart(suggestions, isLoading, content, modifierOut, status, onClick, changed)
        }
    }

    /**
     * Shows a date picker dialog. Its picker state starts from initialDateMillis, its background
     * color comes from R.color.background_default, and its confirm button, dismiss button and
     * picker body are remembered lambdas.
     */
    @JvmStatic
    fun DateSelectionDialog(
        onDismiss: Function0<Unit>,
        onDateSelected: Function1<Long?, Unit>,
        modifier: Modifier?,
        initialDateMillis: Long?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1469779914)
        // 0x180 marks the modifier field as given, so only the two callbacks and the initial date
        // are compared.
        val dirty = changed or (if (composer.changedInstance(onDismiss)) 4 else 2) or
            (if (composer.changedInstance(onDateSelected)) 32 else 16) or 0x180 or
            (if (composer.changed(initialDateMillis)) 2048 else 1024)
        val modifierOut: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The initial date's field in bits 10-12 is shifted into bits 1-3, the state creator's
            // first parameter field.
            val state = androidx.compose.material3.l.p(initialDateMillis, null, composer, (dirty shr 9) and 0xe, 30)
            val colors = DatePickerStyle.colors(
                ColorResources.colorResource(R.color.background_default, composer),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                composer, 33554430,
            )
            // The confirm lambda captures both onDateSelected and the picker state. The picker
            // body reads the same state, so the date that is reported is the one the user picked,
            // typed Long? and so possibly null.
            val confirmButton =
                ComposableLambdaFactory.rememberComposableLambda(-1661172260, IndexedComposableLambda(11, onDateSelected, state), composer)
            val dismissButton =
                ComposableLambdaFactory.rememberComposableLambda(-758251682, IndexedCallbackLambda(5, onDismiss), composer)
            val pickerContent =
                ComposableLambdaFactory.rememberComposableLambda(808680115, IndexedStateLambda(state, 27), composer)
            val dialogModifier = Modifier
            DialogComposables.datePickerDialog(
                onDismiss, confirmButton, dialogModifier, dismissButton, null, colors, null, pickerContent,
                composer, (dirty and 0xe) or 0x6000db0,
            )
            modifierOut = dialogModifier
        } else {
            composer.skipToGroupEnd()
            modifierOut = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndexedRestartLambda(changed, 18, onDismiss, onDateSelected, modifierOut, initialDateMillis)
        }
    }

    /**
     * Lays out a screen scaffold whose top bar and body are remembered lambdas over state and its
     * onEvent callback, padded by the system-bar insets limited to the chosen sides.
     */
    @JvmStatic
    fun ScreenScaffold(
        state: ScreenState,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1102460062)
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(state)) 4 else 2)
        } else {
            changed
        }
        // Bit 2 of defaults means no modifier was passed. Its field is then forced to 0x30 so it
        // is never compared, and Modifier is used once the body runs.
        val modifierDefaulted = defaults and 2
        var modifierOut = modifier
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (modifierDefaulted != 0) {
                modifierOut = Modifier
            }
            val onEvent = state.onEvent
            val insets = WindowInsetSources.systemBars(composer)
            // Top edge plus the horizontal sides.
            val sides = 0x10 or AppDefaults.horizontalInsetSides
            val contentInsets = SideLimitedInsets(insets, sides)
            // The modifier field in bits 4-6 is shifted into bits 1-3, the field for the
            // scaffold's first argument, modifierOut.
            ScaffoldComposables.scaffold(
                modifierOut,
                ComposableLambdaFactory.rememberComposableLambda(1205242150, ScaffoldTopBarLambda(state, onEvent, 1), composer),
                null, null, null, 0, 0L, 0L, contentInsets,
                ComposableLambdaFactory.rememberComposableLambda(1925911729, ScaffoldContentLambda(state, onEvent, 0), composer),
                composer, (dirty shr 3) and 0xe or 0x30000030, 252,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndexedDefaultsRestart(state, modifierOut, changed, defaults, 18)
        }
    }

    /**
     * Draws a full-width row: an optional leading slot, then the content with RowContentScope as
     * receiver, then an optional trailing slot. A spacer of the given width is added only next to
     * a slot that is present. Example: with only trailing given, the content sits at the start and
     * one spacer separates it from trailing.
     */
    @JvmStatic
    fun SlotRow(
        content: ComposableLambda,
        modifier: Modifier?,
        leading: Function2<Composer, Int, Unit>?,
        trailing: Function2<Composer, Int, Unit>?,
        spacing: Float,
        verticalAlignment: VerticalAlignment,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val noChanges: Int = 0
        composer.startRestartGroup(440020496)
        // Only the modifier and trailing fields are filled here. The other fields in the skip mask
        // come straight from the caller's changed value.
        var dirty = changed or 0x30
        val trailingDefaulted = defaults and 8
        var trailingOut = trailing
        // Bit 8 of defaults means trailing was omitted. Its field is then forced to 0xc00
        // alongside 0x30, and trailing is treated as null once the body runs.
        if (trailingDefaulted != 0) {
            dirty = changed or 0xc30
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 2048 else 1024)
        }
        val modifierOut: Modifier?
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            if (trailingDefaulted != 0) {
                trailingOut = null
            }
            val rowModifier = Modifier
            val fillWidth = SizeModifiers.fillMaxWidth(rowModifier, 1.0f)
            val measurePolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillWidth)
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
            NodeSupport.runUpdate(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            // The empty group for an absent slot and the filled group have different keys, so
            // adding or removing a slot later replaces that part of the composition.
            if (leading == null) {
                composer.startReplaceGroup(1473957855)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1473957856)
                // The slots receive 0 as their changed value, so they are given no change
                // information from here.
                leading.invoke(composer, noChanges)
                Spacers.spacer(composer, SizeModifiers.width(rowModifier, spacing))
                composer.endReplaceGroup()
            }
            val contentFlags: Int = 54
            content.invoke(RowContentScope, composer, contentFlags)
            if (trailingOut == null) {
                composer.startReplaceGroup(1474102749)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1474102750)
                Spacers.spacer(composer, SizeModifiers.width(rowModifier, spacing))
                trailingOut.invoke(composer, noChanges)
                composer.endReplaceGroup()
            }
            composer.endNode()
            modifierOut = rowModifier
        } else {
            composer.skipToGroupEnd()
            modifierOut = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SlotRowRestart(content, modifierOut, leading, trailingOut, spacing, verticalAlignment, changed, defaults)
        }
    }

    /**
     * Shows a status as a caption line, with a 12-unit spam icon in front for SpamStatus. Neutral,
     * info and spam use the secondary text color and highlighted uses the accent color; a null
     * status or any other type throws.
     */
    @JvmStatic
    fun StatusLabel(status: ContactStatus?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1916233958)
        val dirty = changed or (if (composer.changed(status)) 4 else 2)
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (status == null) {
                throw ComposeErrors.noWhenBranch(1040138785, composer, false)
            }
            val textColor: Long
            if (status is NeutralStatus || status is InfoStatus || status is SpamStatus) {
                composer.startReplaceGroup(1040143937)
                textColor = (composer.consume(AppColorLocals.localColors) as AppColors).secondaryText
                composer.endReplaceGroup()
            } else {
                if (status !is HighlightedStatus) {
                    throw ComposeErrors.noWhenBranch(1040138785, composer, false)
                }
                composer.startReplaceGroup(1040146312)
                textColor = (composer.consume(AppColorLocals.localColors) as AppColors).accent
                composer.endReplaceGroup()
            }
            val measurePolicy = RowLayout.measurePolicy(
                SpacedArrangement(4.0f, true, ArrangementAlignment()), Alignments.centerVertically, composer, 54,
            )
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = composer.materialize(modifier)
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
            NodeSupport.runUpdate(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            // Only SpamStatus adds the icon, and the icon's description comes from the status
            // itself.
            if (status is SpamStatus) {
                composer.startReplaceGroup(-1653871816)
                val painter = Icon.Spam.painter(composer)
                val description = status.iconDescription
                val tint = StaticColors.spamIconTint
                IconComposables.icon(painter, description, SizeModifiers.size(modifier, 12.0f), tint, composer, 3464, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1653658164)
                composer.endReplaceGroup()
            }
            TextComposables.text(
                status.text, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                (composer.consume(LocalTextStyles) as TextStyles).caption,
                composer, 0, 24960, 110586,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndexedStatusRestart(status, changed, 11)
        }
    }

    /**
     * Renders name suggestions as one comma-separated styled line. Known names use the primary
     * text color. Each AI-suggested name is preceded by an inline icon and the maybe_colon label
     * in the tertiary color. Example: a known A followed by an AI-suggested B gives "A, ", the
     * icon, the spaced label, then "B".
     */
    @JvmStatic
    fun SuggestionText(suggestions: NameSuggestions, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1986399464)
        val dirty = changed or (if (composer.changed(suggestions)) 4 else 2)
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colors = composer.consume(AppColorLocals.localColors) as AppColors
            val typographyLocal = AppTypographyLocals.localTypography
            val nameStyle = TextSpanStyle.copyWithColor(
                (composer.consume(typographyLocal) as TextStyles).body.spanStyle, colors.primaryText, 65534,
            )
            val labelStyle = TextSpanStyle.copyWithColor(
                (composer.consume(typographyLocal) as TextStyles).body.spanStyle, colors.tertiaryText, 65534,
            )
            val maybeLabel = StringResources.stringResource(R.string.maybe_colon, composer)
            val aiDescription = StringResources.stringResource(R.string.content_description_ai, composer)
            val builder = StyledTextBuilder()
            suggestions.forEachIndexed { index, suggestion ->
                if (index > 0) {
                    // Every pushStyle is popped in a finally block, so the style stack stays
                    // balanced even if an append throws.
                    val separatorStyle = builder.pushStyle(nameStyle)
                    try {
                        builder.append(", ")
                    } finally {
                        builder.pop(separatorStyle)
                    }
                }
                when (suggestion) {
                    is KnownName -> {
                        val style = builder.pushStyle(nameStyle)
                        try {
                            builder.append(suggestion.text)
                        } finally {
                            builder.pop(style)
                        }
                    }
                    is AiSuggestedName -> {
                        // The "ai_icon" id ties this inline slot to the entry of the same key in
                        // the map passed to annotatedText below.
                        SharedExtensions.appendInlineContent(builder, "ai_icon", aiDescription)
                        val labelIndex = builder.pushStyle(labelStyle)
                        try {
                            builder.append(" " + maybeLabel + " ")
                        } finally {
                            builder.pop(labelIndex)
                        }
                        val nameIndex = builder.pushStyle(nameStyle)
                        try {
                            builder.append(suggestion.text)
                        } finally {
                            builder.pop(nameIndex)
                        }
                    }
                }
            }
            // Each inline icon is given a 16 by 16 sp placeholder and is drawn by a remembered
            // lambda that captures the color set.
            TextComposables.annotatedText(
                builder.toStyledText(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                mapOf(
                    "ai_icon" to InlineIconContent(
                        InlinePlaceholder(TextUnits.sp(16), TextUnits.sp(16), 7),
                        ComposableLambdaFactory.rememberComposableLambda(-1711808966, IndexedColorsLambda(colors, 2), composer),
                    ),
                ),
                null,
                (composer.consume(LocalTextStyles) as TextStyles).body,
                composer, 0, 24960, 176126,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SuggestionTextRestart(suggestions, changed)
        }
    }

    /**
     * Lists items in a lazy column with 4-unit content padding. The item content is a lambda that
     * captures items, selected and onToggle.
     */
    @JvmStatic
    fun SelectableList(
        items: List<*>,
        selected: Set<*>,
        onToggle: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1711667037)
        val dirty = changed or (if (composer.changed(items)) 4 else 2) or
            (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(onToggle)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val listState = ListStates.rememberListState(0, 3, composer)
            val contentPadding = PaddingHelpers.paddingValues(4.0f, 1)
            // The cached lambda is rebuilt only when one of the three fields reads changed (4, 32
            // or 256) or when nothing is stored yet. Otherwise the remembered instance is reused,
            // so the lazy column keeps receiving the same lambda.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var listContent = composer.rememberedValue()
            if (invalid || listContent === RememberSentinel.empty) {
                listContent = IndexedListContentLambda(items, selected, onToggle, 3)
                composer.updateRememberedValue(listContent)
            }
            NodeSupport.lazyColumn(
                null, listState, contentPadding, false, null, null, null, false, null,
                listContent as Function1<Any?, Unit>, composer, 384, 505,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndexedListRestart(items, selected, onToggle, changed, 23)
        }
    }

    /**
     * Draws one user picker entry: a full-width clickable column holding a padded row and a
     * divider in the divider color. The row contains a 24-unit avatar, a 16-unit spacer, the name
     * taking the remaining width through weight 1, and a check mark when the user is selected.
     */
    @JvmStatic
    fun UserPickerRow(
        user: User,
        isSelected: Boolean,
        onClick: Function0<Unit>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-367276538)
        val dirty = changed or (if (composer.changed(user)) 4 else 2) or
            (if (composer.changed(isSelected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
        val modifierOut: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val colors = composer.consume(AppColorLocals.localColors) as AppColors
            val typography = composer.consume(LocalTextStyles) as TextStyles
            val baseModifier = Modifier
            // onClick is attached to the whole column, so the divider area under the row responds
            // to clicks too.
            val clickableModifier = androidx.compose.foundation.e.c(
                SizeModifiers.fillMaxWidth(baseModifier, 1.0f), false, null, null, onClick, 15,
            )
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(clickableModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
            val update = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeSupport.runUpdate(composer, update)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, columnModifier, setModifier)
            val rowPaddedModifier = PaddingHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 20.0f, 16.0f)
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(rowPaddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, setLocals)
            NodeUpdater.set(composer, rowKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, update)
            NodeUpdater.set(composer, rowModifier, setModifier)
            AvatarComposables.avatar(
                AvatarModel(user.avatarText, user.avatarImage, user.avatarColor, null, null, 24),
                SizeModifiers.size(baseModifier, 24.0f), null, null, null, null, composer, 56, 60,
            )
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 16.0f))
            val displayName = user.displayName
            val nameStyle = typography.subtitle
            val nameColor = colors.primaryText
            TextComposables.text(
                displayName, LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true), nameColor, 0L, null, null, 0L,
                null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 24960, 110584,
            )
            if (isSelected) {
                composer.startReplaceGroup(-70180146)
                Spacers.spacer(composer, SizeModifiers.width(baseModifier, 16.0f))
                IconComposables.icon(
                    Icon.CheckMark.painter(composer),
                    StringResources.stringResource(R.string.user_picker_selected_content_description, composer),
                    null, colors.accent, composer, 8, 4,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-69864938)
                composer.endReplaceGroup()
            }
            // This endNode closes the row. The divider is then added to the column, which the
            // second endNode closes.
            composer.endNode()
            val dividerModifier = PaddingHelpers.paddingEdges(baseModifier, 20.0f, 0.0f, 0.0f, 0.0f, 14)
            Dividers.divider(1.0f, 54, 0, colors.divider, composer, dividerModifier)
            composer.endNode()
            modifierOut = baseModifier
        } else {
            composer.skipToGroupEnd()
            modifierOut = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndexedUserRowRestart(user, isSelected, onClick, modifierOut, changed, 13)
        }
    }

    /**
     * Maps a network state to a label. A connected state with transport ordinal 0, 1 or 2 gives
     * "wi_fi", "cellular" or "wired"; ordinal 3 and null give "unknown"; the disconnected object
     * gives "disconnected". Any other ordinal or any other state type throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun networkTypeName(state: NetworkState?): String {
        if (state is ConnectedNetwork) {
            when (state.transport.ordinal) {
                0 -> return "wi_fi"
                1 -> return "cellular"
                2 -> return "wired"
                3 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            if (state == DisconnectedNetwork) {
                return "disconnected"
            }
            if (state != null) {
                throw NoWhenBranchMatchedException()
            }
        }
        return "unknown"
    }

    /**
     * Returns when condition holds and otherwise passes message to ErrorThrowers.illegalArgument.
     */
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        if (condition) {
            return
        }
        ErrorThrowers.illegalArgument(message)
    }

    /**
     * Accepts only indexes with 0 ≤ index < size, so with size 0 every index fails. With size 3,
     * index 3 fails here but passes checkPositionIndex, which also allows index == size.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        ErrorThrowers.indexOutOfBounds(MessageBuilders.join(index, size, "index: ", ", size: "))
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index >= 0 && index <= size) {
            return
        }
        ErrorThrowers.indexOutOfBounds(MessageBuilders.join(index, size, "index: ", ", size: "))
    }

    /**
     * A negative fromIndex or a toIndex past size goes to the out-of-bounds error with all three
     * values. Only when both are in bounds is fromIndex > toIndex checked, and that case is
     * reported as an illegal argument. Example with size 5: (2, 6) is out of bounds, (4, 2) is an
     * illegal argument, and (3, 3) passes.
     */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return
            }
            ErrorThrowers.illegalArgument(MessageBuilders.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            return
        }
        RangeErrors.indexOutOfBoundsWithSize(size, RangeMessages.format("fromIndex: ", fromIndex, toIndex, ", toIndex: ", ", size: "))
    }

    /**
     * Builds an EnumProtoAdapter from the spec together with the spec's type and identity.
     */
    @JvmStatic
    fun buildProtoAdapter(spec: ProtoEnumSpec, typeUrl: String?) {
        val encoding = FieldEncoding.VARINT
        val type = spec.type
        val syntax = Syntax.PROTO_2
        val identity = spec.identity
        EnumProtoAdapter(spec, type, identity)
    }

    /**
     * Returns the index of the first '\n' at or after startIndex, or text.length when no newline
     * follows. Example: in "ab\ncd", starting at 0 gives 2 and starting at 3 gives 5.
     */
    @JvmStatic
    fun lineEnd(text: CharSequence, startIndex: Int): Int {
        var index = startIndex
        val length = text.length
        while (index < length) {
            if (text[index] == '\n') {
                return index
            }
            index++
        }
        return text.length
    }

    /**
     * Returns the index just after the nearest '\n' before startIndex, or 0 when there is none.
     * Example: in "ab\ncd", starting at 4 or 3 gives 3, and starting at 2 gives 0.
     */
    @JvmStatic
    fun lineStart(text: CharSequence, startIndex: Int): Int {
        var index = startIndex
        while (index > 0) {
            if (text[index - 1] == '\n') {
                return index
            }
            index--
        }
        return 0
    }

    /**
     * Members and removed members share one background, while self and group mentions share the
     * other; any other mention type throws. mentionNameColor groups the types differently, so a
     * group mention gets the other name color together with the own background.
     */
    @JvmStatic
    fun mentionBackgroundColor(mention: TextMention): Int =
        when (mention) {
            is MemberMention, is RemovedMemberMention -> R.color.mention_their_bg
            is SelfMention, is GroupMention -> R.color.mention_your_bg
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Tries to resolve the entry's resource id through ColorResources with the context first. It
     * falls back to the holder's own lookup when the entry is absent, its id is 0, or no list
     * comes back. The TypedArray overload and getDrawable try the same steps in the same order.
     */
    @JvmStatic
    fun getColorStateList(context: Context, holder: SectionHolder, index: Int): ColorStateList? {
        // The holder's typedArray is cast, so a holder containing anything other than a TypedArray
        // throws ClassCastException here.
        val typedArray = holder.typedArray as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(resourceId, context)
                if (list != null) {
                    return list
                }
            }
        }
        return holder.getColorStateList(index)
    }

    @JvmStatic
    fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(resourceId, context)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    @JvmStatic
    fun getDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
        val value = TypedValue()
        // A theme attribute reference is resolved against the context's theme.
        if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // The theme lookup also falls back to defaultValue when the referenced attribute is
            // missing, and its array is recycled before the value is returned.
            val themeArray = context.theme.obtainStyledAttributes(intArrayOf(value.data))
            val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
            themeArray.recycle()
            return dimensionPixelSize
        }
        return array.getDimensionPixelSize(index, defaultValue)
    }

    @JvmStatic
    fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = DrawableResources.getDrawable(resourceId, context)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Only SelfMention gets the own-name color. Members, removed members and group mentions share
     * the other name color, and any other mention type throws.
     */
    @JvmStatic
    fun mentionNameColor(mention: TextMention): Int =
        when (mention) {
            is SelfMention -> R.color.mention_your_name
            is MemberMention, is RemovedMemberMention, is GroupMention -> R.color.mention_their_name
            else -> throw NoWhenBranchMatchedException()
        }
}
