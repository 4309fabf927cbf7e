/*
 * Companion helpers that fill EditorInfo extras, emit Compose text, dialog, scaffold, sheet and
 * contact-suggestion UI, build camera2 capture requests, find a navigation controller from an
 * activity view, map throwables to feature errors and read typed values from a Bundle.
 * annotatedText hands off to layoutWithLinks when the text carries links or inline content;
 * otherwise it, like plainText, emits one layout node with a modifier from buildTextModifier. Each
 * composable here computes per-parameter change flags, then runs its body or skips to the group
 * end, and stores a restart block built from its arguments. buildCaptureRequest and
 * buildSimpleCaptureRequest both run applyCaptureIntent before applyCaptureKeys on one builder.
 */
package unnamed

/*
 * Members of UiHelpers3's companion that wait on names not in the build yet (the compiled
 * composables' Composer/Modifier spellings and their ResourceColors/Paddings helpers, the short d/b
 * members); they belong in the companion and go back into it once these compile.
 */

        @JvmField
        val CACHED_LAMBDA_1 = androidx.compose.runtime.internal.a(-1518521136, IndexedBlockSet(0), false)

        @JvmField
        val CACHED_LAMBDA_2 = androidx.compose.runtime.internal.a(1486404947, IndexedBlockList(18), false)

        init {
            androidx.compose.runtime.internal.a(1323403171, IndexedBlockGroup(2), false)
        }

        @JvmField
        val CACHED_LAMBDA_3 = androidx.compose.runtime.internal.a(-2121579341, IndexedBlockGroup(3), false)

        @JvmField
        val CACHED_LAMBDA_4 = androidx.compose.runtime.internal.a(2057729778, IndexedBlockGroup(4), false)

        @JvmField
        val CACHED_LAMBDA_5 = androidx.compose.runtime.internal.a(-1294273901, IndexedBlockGroup(5), false)

        @JvmField
        val CACHED_LAMBDA_6 = androidx.compose.runtime.internal.a(1905294167, IndexedBlockTable(5), false)

        @JvmField
        val FALLBACK_PARAMS = ParamsDefaults(8)

        /**
         * Stores the initial surrounding text of an editor, trimming it around the selection
         * when it is longer than 2048 characters and leaving it out for password fields.
         */
        @JvmStatic
        fun setSurroundingTextCompat(attribute: EditorInfo, sst: CharSequence) {
            // From API 30 the work goes to EditorInfoApi30, and none of the compat extras below
            // are written.
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(attribute, sst)
                return
            }
            sst.javaClass
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(attribute, sst)
                return
            }
            // The editor's initial selection may come in either order. Ordering it gives selStart
            // <= selEnd, so initialSelStart 10 and initialSelEnd 4 become 4..10.
            val initialStart: Int = attribute.initialSelStart
            val initialEnd: Int = attribute.initialSelEnd
            val selStart: Int = if (initialStart > initialEnd) initialEnd else initialStart
            val selEnd: Int = if (initialStart > initialEnd) initialStart else initialEnd
            val length: Int = sst.length
            // A negative start, as for an unset selection, or an end past the text stores null
            // text with selection 0, 0 instead of slicing out of range.
            if (selStart < 0 || selEnd > length) {
                putSurroundingText(attribute, null, 0, 0)
                return
            }
            // Masking with 4095 keeps the class and variation bits of the input type. 129, 225 and
            // 18 are InputType's text password, web password and number password combinations, and
            // for these no text is stored.
            val inputType: Int = attribute.inputType and 4095
            if (inputType == 129 || inputType == 225 || inputType == 18) {
                putSurroundingText(attribute, null, 0, 0)
                return
            }
            // Texts of up to 2048 chars are stored unchanged, together with the ordered selection.
            if (length <= 2048) {
                putSurroundingText(attribute, sst, selStart, selEnd)
                return
            }
            val existingSelectionLength: Int = selEnd - selStart
            // A selection longer than 1024 chars is left out. selectionLength becomes 0, and only
            // the text on each side of the selection is kept, joined where the selection was.
            val selectionLength: Int = if (existingSelectionLength > 1024) 0 else existingSelectionLength
            // capacity is the part of the 2048-char budget left for context once the kept
            // selection is counted. A 100-char selection leaves 1948; a cursor leaves 2048.
            val capacity: Int = 2048 - selectionLength
            // The left side may claim up to 80% of capacity, and the right side gets the rest,
            // capped by the text after selEnd. For 5000 chars with the cursor at 3000, the left
            // claim is min(3000, 1638) = 1638, so rightLength = min(2000, 410) = 410.
            var rightLength: Int =
                min(sst.length - selEnd, capacity - min(selStart, (capacity * 0.8).toInt()))
            // The left side then takes whatever the right side left unused. With the cursor at
            // 3000 that is min(3000, 1638) = 1638, giving leftIndex 1362. With the cursor at 4900,
            // rightLength is only 100, so leftLength grows to min(4900, 1948) = 1948.
            var leftLength: Int = min(selStart, capacity - rightLength)
            var leftIndex: Int = selStart - leftLength
            // If the cut lands on the low half of a surrogate pair, its high half was cut off. The
            // orphaned low half is skipped as well, and the left part shrinks by one.
            if (Character.isLowSurrogate(sst[leftIndex])) {
                leftIndex++
                leftLength--
            }
            // If the last kept char on the right is a high surrogate, its low half lies outside
            // the slice. Shortening the right part by one keeps any pair from being split.
            if (Character.isHighSurrogate(sst[selEnd + rightLength - 1])) {
                rightLength--
            }
            // In the trimmed text the kept selection runs from leftLength to newSelectionStart.
            // newSelectionEnd is the end of the whole kept span and sets the slice length. In the
            // cursor example these are 1638, 1638 and 2048.
            val newSelectionStart: Int = leftLength + selectionLength
            val newSelectionEnd: Int = newSelectionStart + rightLength
            // A dropped selection needs two pieces joined with TextUtils.concat. Otherwise one
            // slice from leftIndex covers the left context, the selection and the right context:
            // 1362 until 3410 in the cursor example.
            val newText: CharSequence =
                if (selectionLength != existingSelectionLength) {
                    TextUtils.concat(
                        sst.subSequence(leftIndex, leftIndex + leftLength),
                        sst.subSequence(selEnd, rightLength + selEnd)
                    )
                } else {
                    sst.subSequence(leftIndex, newSelectionEnd + leftIndex)
                }
            // The head is stored as leftLength and the end as newSelectionStart, so a dropped
            // selection becomes a cursor at the join point.
            putSurroundingText(attribute, newText, leftLength, newSelectionStart)
        }

        /**
         * Sets whether stylus handwriting is enabled, through the platform on API 35+ and
         * always through the [EditorInfo.extras] bundle.
         */
        @JvmStatic
        fun setStylusHandwritingEnabled(attribute: EditorInfo, enabled: Boolean) {
            // On API 35 and later, both the platform setter and the extras key are written; older
            // versions get only the key.
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwriting(attribute, enabled)
            }
            // Extras are created on demand, and other keys already in the bundle stay.
            if (attribute.extras == null) {
                attribute.extras = Bundle()
            }
            attribute.extras.putBoolean(
                "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled
            )
        }

        /**
         * Builds the text node modifier, going through the selection modifier when a
         * selection controller is present.
         */
        @JvmStatic
        fun buildTextModifier(
            modifier: UiModifier,
            text: AnnotatedText,
            style: TextStyleSpec,
            onTextLayout: Function1<*, *>?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            fontResolver: FontResolver?,
            placeholders: List<*>?,
            onPlaceholderLayout: Function1<*, *>?,
            selectionController: SelectionControl?,
            color: ColorSource?,
            onShowTextLayout: Function1<*, *>?
        ): UiModifier {
            // Without a selection controller, the annotated element takes color and
            // onShowTextLayout. With one, the selectable element receives the controller and
            // color, but onShowTextLayout is not passed.
            val node: UiModifier = if (selectionController == null) {
                AnnotatedTextElement(
                    text, style, fontResolver, onTextLayout,
                    overflow, softWrap, maxLines, minLines,
                    placeholders, onPlaceholderLayout,
                    color, onShowTextLayout
                )
            } else {
                SelectableTextElement(
                    text, style, fontResolver, onTextLayout, overflow,
                    softWrap, maxLines, minLines, placeholders, onPlaceholderLayout,
                    selectionController, color
                )
            }
            // The controller's own modifier, or EmptyModifier.INSTANCE when there is none, is
            // chained after the caller's modifier and before the text node.
            return modifier
                .then(selectionController?.modifier ?: EmptyModifier.INSTANCE)
                .then(node)
        }

        /**
         * Maps a message into a [ConversationApiEntity], parsing its number to E.164.
         */
        @JvmStatic
        fun parseMessageContent(message: Message): ConversationApiEntity {
            // Arguments are positional, so their order must match the entity's constructor. A null
            // number stays null; otherwise the value of the E.164 parse result is taken. The flag
            // before spam is always false, and a null spam counts as false.
            return ConversationApiEntity(
                message.id,
                message.conversationId,
                message.lastActivityAt,
                message.deletedAt,
                message.createdAt,
                message.updatedAt,
                message.snoozedUntil,
                message.mutedUntil,
                message.unreadActivities,
                message.unreadCount,
                message.phoneNumberId,
                message.directNumberId,
                message.directNumberTitle,
                message.contactId,
                message.number?.run { PhoneNumberUtils.parser.parseToE164(this).value },
                message.label,
                false,
                (message.spam == true)
            )
        }

        /**
         * Maps a message into a [ConversationResponseCard], including its card.
         */
        @JvmStatic
        fun parseMessageContentWithCard(message: Message): ConversationResponseCard {
            // Unlike parseMessageContent, the card goes second and is mapped only when present.
            // The whole E.164 parse result is passed, not its value, and it sits right after
            // unreadCount instead of after contactId.
            return ConversationResponseCard(
                message.id,
                message.card?.let { CardMappers.toCardResponse(it) },
                message.conversationId,
                message.lastActivityAt,
                message.deletedAt,
                message.createdAt,
                message.updatedAt,
                message.snoozedUntil,
                message.mutedUntil,
                message.unreadActivities,
                message.unreadCount,
                message.number?.run { PhoneNumberUtils.parser.parseToE164(this) },
                message.phoneNumberId,
                message.directNumberId,
                message.directNumberTitle,
                message.contactId,
                message.label,
                false,
                (message.spam == true)
            )
        }

        /**
         * Creates an animatable float starting at [dampingRatio].
         */
        @JvmStatic
        fun floatSpringSpec(dampingRatio: Float) =
            androidx.compose.animation.core.a(dampingRatio, ComposeCommon.floatConverter, 0.01f, 8)

        /**
         * Emits an AnnotatedText as text. Bits in defaults mark minLines (0x80), inlineContent
         * (0x100) and the parameter tracked in the second flag word (0x400) as defaulted. A
         * selection controller is built only when a selection registry is present in composition
         * locals. When the text has an inline-content annotation or links, the text is held in
         * remembered state and layoutWithLinks takes over; otherwise one layout node is emitted
         * here.
         */
        @JvmStatic
        fun annotatedText(
            text: AnnotatedText,
            modifier: UiModifier,
            style: TextStyleSpec,
            onTextLayout: Function1<*, *>?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLinesArg: Int,
            inlineContentArg: Map<Any?, Any?>?,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var minLines = minLinesArg
            composer.startRestartGroup(-1343466571)
            // Each parameter owns a three-bit group in dirty, in declaration order: text at 0x6,
            // modifier at 0x30, style at 0x180, and so on. A 4 shifted into a group means the
            // composer saw a change, and a 2 means it did not. A group the caller already filled
            // in within changed is taken as is.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(overflow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(softWrap)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLines)) 1048576 else 524288)
            }
            // A defaulted minLines gets both flags (0xc00000) without any comparison. It is
            // replaced by 1 only inside the executing branch.
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(minLines)) 8388608 else 4194304)
            }
            // inlineContent keeps the argument for now. When defaulted, it becomes an empty map
            // only if the body runs, so a skipped call hands the raw argument to the restart
            // block.
            val inlineContentDefault = defaults and 0x100
            var inlineContent: Map<Any?, Any?>?
            if (inlineContentDefault != 0) {
                dirty = dirty or 0x6000000
                inlineContent = inlineContentArg
            } else {
                inlineContent = inlineContentArg
                if ((changed and 0x6000000) == 0) {
                    dirty = dirty or (if (composer.changedInstance(inlineContentArg)) 67108864 else 33554432)
                }
            }
            // The group after inlineContent (0x30000000) always gets both flags, so it reads as
            // unchanged in the execute check.
            val dirtyAll = dirty or 0x30000000
            // dirty1 is a second flag word. Its first group is marked both when defaults has bit
            // 0x400, kept when the caller filled it in, and otherwise set from a comparison
            // against null.
            val dirty1: Int = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (if ((changed1 and 8) == 0) composer.changed(null) else composer.changedInstance(null)) 4 else 2)
            } else {
                changed1
            }
            // The second argument is true when bit 0 is set, when any group in dirty lacks its
            // unchanged flag, or when dirty1's first group is not exactly 2. Here 306783378 is
            // 0x12492492, the mask with bit 0 cleared. shouldExecute also receives bit 0 by
            // itself.
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
                // Defaults are substituted only here, after every flag has been computed from the
                // raw arguments.
                if (minLinesDefault != 0) {
                    minLines = 1
                }
                if (inlineContentDefault != 0) {
                    inlineContent = emptyMap()
                }
                // TextChecks.validateMinMaxLines sees the resolved minLines and maxLines before
                // anything is emitted.
                TextChecks.validateMinMaxLines(minLines, maxLines)
                // With no registry, selectionController stays null. Both branches open a replace
                // group with its own key, so the group structure stays consistent whichever branch
                // runs.
                val registry = composer.consume(SelectionLocals.localRegistry) as SelectionRegistry?
                val emptyMarker = ComposerKeys.empty
                val selectionController: SelectionControl?
                if (registry != null) {
                    composer.startReplaceGroup(1588268245)
                    val backgroundColor = (composer.consume(SelectionColorLocals.localColors) as SelectionColors).backgroundColor
                    val inputs = arrayOf<Any?>(registry)
                    // The selectable id comes from rememberSaveable with the registry as input,
                    // the save and restore blocks as saver, and a remembered SelectableIdFactory
                    // as initializer. That factory is rebuilt when the registry instance changes.
                    val saveBlock = SelectableIdSaveBlock(registry, 10)
                    val restoreBlock = SelectableIdRestoreBlock(2)
                    val saver = SaverPair(13, saveBlock, restoreBlock)
                    val registryChanged = composer.changedInstance(registry)
                    var initial = composer.rememberedValue()
                    if (registryChanged || initial === emptyMarker) {
                        initial = SelectableIdFactory(registry, 1)
                        composer.updateRememberedValue(initial)
                    }
                    val selectableId =
                        (ComposeUtil.rememberSaveable(inputs, saver, initial as Function0<*>, composer, 0) as Number).toLong()
                    // The controller is rebuilt when the selectable id, the registry or the
                    // selection background color changes, and reused otherwise.
                    val controllerChanged = composer.changedLong(selectableId) or composer.changed(registry) or
                        composer.changedLong(backgroundColor)
                    var controller = composer.rememberedValue()
                    if (controllerChanged || controller === emptyMarker) {
                        controller = SelectionControl(selectableId, registry, backgroundColor)
                        composer.updateRememberedValue(controller)
                    }
                    selectionController = controller as SelectionControl
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1588759409)
                    composer.endGroup(false)
                    selectionController = null
                }
                InlineContentSupport.emptyPair
                // Scans annotations for one whose item is a LinkAnnotationItem, whose tag is the
                // inline-content tag and whose range intersects 0 until the text length; the first
                // hit ends the scan. Null annotations mean no inline content.
                val textLength = text.text.length
                val annotations = text.annotations
                var hasInlineContent = false
                if (annotations != null) {
                    val size = annotations.size
                    for (index in 0 until size) {
                        val range = annotations[index] as AnnotationRange
                        if (range.item is LinkAnnotationItem &&
                            "androidx.compose.foundation.text.inlineContent" == range.tag &&
                            RangeMath.intersects(0, textLength, range.start, range.end)
                        ) {
                            hasInlineContent = true
                            break
                        }
                    }
                }
                val hasLinks = TextLinks.hasLinks(text)
                val fontResolver = composer.consume(androidx.compose.ui.platform.o.k) as FontResolver
                // With neither inline content nor links, the text layout is prefetched in the
                // background, and a single node is emitted with the text modifier and
                // TextMeasurePolicies.empty.
                if (!hasInlineContent && !hasLinks) {
                    composer.startReplaceGroup(1589006262)
                    BackgroundTextLayout.prefetchLayout(text, style, fontResolver, null, composer)
                    val textModifier = buildTextModifier(
                        modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                        fontResolver, null, null, selectionController, null, null
                    )
                    val measurePolicy = TextMeasurePolicies.empty
                    // Emission order: read the key hash, materialize the modifier and read the
                    // locals. Then create the node when inserting or reuse it, and set the measure
                    // policy, locals, deferred update, modifier and key hash on it.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val materialized = androidx.compose.ui.b.c(composer, textModifier)
                    val locals = composer.currentCompositionLocalMap()
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    // endGroup(true) closes the layout node, and endGroup(false) closes the
                    // replace group around it.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1590022070)
                    // Only a text group reading exactly 4, meaning changed and not also marked
                    // unchanged, re-seeds the remembered state with the new text. Otherwise the
                    // state keeps its current value, which onTextChange can overwrite.
                    val textChanged = (dirtyAll and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (textChanged || remembered === emptyMarker) {
                        remembered = androidx.compose.runtime.f.j(text)
                        composer.updateRememberedValue(remembered)
                    }
                    val textState = remembered as MutableValue
                    val currentText = textState.value as AnnotatedText
                    val stateChanged = composer.changed(textState)
                    var setter = composer.rememberedValue()
                    if (stateChanged || setter === emptyMarker) {
                        // onTextChange writes back into textState. The setter is rebuilt only when
                        // the state object itself changes.
                        setter = StateSetter(textState, 6)
                        composer.updateRememberedValue(setter)
                    }
                    val onTextChange = setter as Function1<*, *>
                    // Flags are moved into layoutWithLinks's group order. Shifting right by 3
                    // drops modifier into group 0 and onTextLayout into group 2 (0x38e). Shifting
                    // right by 12 takes inlineContent to group 4 (0xe000), and shifting left by 9
                    // takes style to group 5. Shifting left by 6 takes overflow, softWrap,
                    // maxLines and minLines to groups 6 through 9. The text and hasInlineContent
                    // groups stay 0, so layoutWithLinks compares them itself. In the second word,
                    // the forced group 9 lands in group 2, and dirty1's first group lands in group
                    // 4.
                    val shifted = dirtyAll shl 6
                    layoutWithLinks(
                        modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow,
                        softWrap, maxLines, minLines, fontResolver, selectionController, onTextChange, composer,
                        ((dirtyAll shr 3) and 0x38e) or ((dirtyAll shr 12) and 0xe000) or ((dirtyAll shl 9) and 0x70000) or
                            (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                            (shifted and 0x70000000),
                        ((dirtyAll shr 21) and 0x380) or (0xe000 and (dirty1 shl 12))
                    )
                    composer.endGroup(false)
                }
            } else {
                // On a skip, defaults are never applied, so minLines and inlineContent stay as
                // passed in when the restart block is built.
                composer.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, its block becomes an AnnotatedTextRestart
            // holding the current values and the original changed, changed1 and defaults words.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnnotatedTextRestart(
                    text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                    inlineContent, changed, changed1, defaults
                )
            }
        }

        /**
         * Emits a String as text with an optional color. Bits in defaults: 0x8 onTextLayout
         * (null), 0x10 overflow (1), 0x20 softWrap (true), 0x40 maxLines (Int.MAX_VALUE), 0x80
         * minLines (1), 0x100 color (null), and 0x200 a trailing group otherwise compared against
         * null. With no selection controller and no layout callback, the lighter PlainTextElement
         * is used. Otherwise the String is wrapped in an AnnotatedText and goes through
         * buildTextModifier.
         */
        @JvmStatic
        fun plainText(
            text: String,
            modifier: UiModifier,
            style: TextStyleSpec,
            onTextLayoutArg: Function1<*, *>?,
            overflowArg: Int,
            softWrapArg: Boolean,
            maxLinesArg: Int,
            minLinesArg: Int,
            colorArg: ColorSource?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var overflow = overflowArg
            var softWrap = softWrapArg
            var maxLines = maxLinesArg
            var minLines = minLinesArg
            composer.startRestartGroup(-1040751001)
            // The groups match annotatedText's layout, but defaulted parameters here get both
            // flags (for example 0xc00 for onTextLayout) instead of being compared.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            // onTextLayout keeps the argument while flags are computed, and becomes null only if
            // the body runs with its default bit set.
            val onTextLayoutDefault = defaults and 8
            var onTextLayout: Function1<*, *>?
            if (onTextLayoutDefault != 0) {
                dirty = dirty or 0xc00
                onTextLayout = onTextLayoutArg
            } else if ((changed and 0xc00) == 0) {
                onTextLayout = onTextLayoutArg
                dirty = dirty or (if (composer.changedInstance(onTextLayoutArg)) 2048 else 1024)
            } else {
                onTextLayout = onTextLayoutArg
            }
            val overflowDefault = defaults and 0x10
            if (overflowDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(overflowArg)) 16384 else 8192)
            }
            val softWrapDefault = defaults and 0x20
            if (softWrapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(softWrapArg)) 131072 else 65536)
            }
            val maxLinesDefault = defaults and 0x40
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLinesArg)) 1048576 else 524288)
            }
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInt(minLinesArg)) 8388608 else 4194304)
            }
            val colorDefault = defaults and 0x100
            if (colorDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(colorArg)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40000000) == 0) composer.changed(null) else composer.changedInstance(null)) 536870912 else 268435456)
            }
            val color: ColorSource?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                if (onTextLayoutDefault != 0) {
                    onTextLayout = null
                }
                if (overflowDefault != 0) {
                    overflow = 1
                }
                if (softWrapDefault != 0) {
                    softWrap = true
                }
                if (maxLinesDefault != 0) {
                    maxLines = Int.MAX_VALUE
                }
                if (minLinesDefault != 0) {
                    minLines = 1
                }
                // A defaulted color always resolves to null, whatever argument was passed.
                val resolvedColor: ColorSource? = if (colorDefault != 0) null else colorArg
                TextChecks.validateMinMaxLines(minLines, maxLines)
                // The selection setup matches annotatedText, with its own group keys and a
                // SelectableIdFactory built with 0 instead of 1.
                val registry = composer.consume(SelectionLocals.localRegistry) as SelectionRegistry?
                val selectionController: SelectionControl?
                if (registry != null) {
                    composer.startReplaceGroup(356423075)
                    val backgroundColor = (composer.consume(SelectionColorLocals.localColors) as SelectionColors).backgroundColor
                    val inputs = arrayOf<Any?>(registry)
                    val saveBlock = SelectableIdSaveBlock(registry, 10)
                    val restoreBlock = SelectableIdRestoreBlock(2)
                    val saver = SaverPair(13, saveBlock, restoreBlock)
                    val registryChanged = composer.changedInstance(registry)
                    var initial = composer.rememberedValue()
                    val emptyMarker = ComposerKeys.empty
                    if (registryChanged || initial === emptyMarker) {
                        initial = SelectableIdFactory(registry, 0)
                        composer.updateRememberedValue(initial)
                    }
                    val selectableId =
                        (ComposeUtil.rememberSaveable(inputs, saver, initial as Function0<*>, composer, 0) as Number).toLong()
                    val controllerChanged = composer.changedLong(selectableId) or composer.changed(registry) or
                        composer.changedLong(backgroundColor)
                    var controller = composer.rememberedValue()
                    if (controllerChanged || controller === emptyMarker) {
                        controller = SelectionControl(selectableId, registry, backgroundColor)
                        composer.updateRememberedValue(controller)
                    }
                    selectionController = controller as SelectionControl
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(356914239)
                    composer.endGroup(false)
                    selectionController = null
                }
                val fontResolver = composer.consume(androidx.compose.ui.platform.o.k) as FontResolver
                val executor = composer.consume(BackgroundTextLayout.localExecutor) as Executor?
                if (executor != null && BackgroundTextLayout.shouldPrefetch(text.length)) {
                    composer.startReplaceGroup(1254298614)
                    val direction = composer.consume(androidx.compose.ui.platform.o.n) as LayoutDirection
                    val density = composer.consume(androidx.compose.ui.platform.o.h) as DensityInfo
                    try {
                        executor.execute(LayoutPrefetchTask(style, direction, text, density, fontResolver, 0))
                    } catch (e: RejectedExecutionException) {
                        // Ignored.
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1255914055)
                    composer.endGroup(false)
                }
                val textModifier: UiModifier
                // The fast path needs neither selection nor a layout callback. PlainTextElement
                // takes the String directly with the resolved overflow, wrapping, line limits and
                // color.
                if (selectionController == null && onTextLayout == null) {
                    composer.startReplaceGroup(357875859)
                    composer.endGroup(false)
                    textModifier = modifier.then(
                        PlainTextElement(text, style, fontResolver, overflow, softWrap, maxLines, minLines, resolvedColor)
                    )
                } else {
                    composer.startReplaceGroup(357232113)
                    // With a controller or a callback, the String becomes an AnnotatedText for
                    // buildTextModifier. FontResolver is read again from the same local that gave
                    // fontResolver.
                    textModifier = buildTextModifier(
                        modifier, AnnotatedText(text), style, onTextLayout, overflow, softWrap, maxLines, minLines,
                        composer.consume(androidx.compose.ui.platform.o.k) as FontResolver, null, null,
                        selectionController, resolvedColor, null
                    )
                    composer.endGroup(false)
                }
                // color records what the restart block receives: the resolved color when the body
                // runs, and the raw argument when it is skipped.
                color = resolvedColor
                // Node emission follows the same steps as in annotatedText, without an enclosing
                // replace group, so a single endGroup(true) closes it.
                val measurePolicy = TextMeasurePolicies.empty
                val keyHash = composer.compoundKeyHash.hashCode()
                val materialized = androidx.compose.ui.b.c(composer, textModifier)
                val locals = composer.currentCompositionLocalMap()
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                color = colorArg
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlainTextRestart(
                    text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, changed, defaults
                )
            }
        }

        /**
         * Confirm dialog for deleting a recording. The title and the confirm label both use
         * R.string.delete_recording, alongside a description and a cancel label. The modifier
         * group is always marked both flags (0xc00), so only state and the two callbacks can make
         * the body run. When it runs, EmptyModifier.INSTANCE goes to the dialog and to the restart
         * block.
         */
        @JvmStatic
        fun deleteRecordingDialog(
            state: DialogState,
            onConfirm: Function0<*>,
            onDismiss: Function0<*>,
            modifierArg: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1460949596)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 32 else 16)
            }
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onDismiss)) 256 else 128) else dirty) or 0xc00
            val modifier: UiModifier?
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
                val title = ResourceStrings.stringResource(R.string.delete_recording, composer)
                val description = ResourceStrings.stringResource(R.string.delete_recording_description, composer)
                val confirmLabel = ResourceStrings.stringResource(R.string.delete_recording, composer)
                val cancelLabel = ResourceStrings.stringResource(R.string.cancel, composer)
                // Flags are moved into the dialog's parameter positions. State stays in the first
                // group (0xe). onConfirm moves three groups up to the fifth (shift left by 9,
                // 0xe000), and onDismiss and the modifier move four groups up to the seventh and
                // eighth. 0x6000000 marks the ninth group with both flags.
                val shifted = dirtyAll shl 12
                val base = EmptyModifier.INSTANCE
                Dialogs.confirmDialog(
                    state, title, description, confirmLabel, onConfirm, cancelLabel, onDismiss, base, true, null, 0L,
                    composer,
                    (dirtyAll and 0xe) or 0x6000000 or ((dirtyAll shl 9) and 0xe000) or (0x380000 and shifted) or
                        (shifted and 0x1c00000),
                    0, 1792
                )
                modifier = base
            } else {
                composer.skipToGroupEnd()
                modifier = modifierArg
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DeleteRecordingRestart(state, onConfirm, onDismiss, modifier, changed, 0)
            }
        }

        /**
         * Full-size scaffold on the default background color. Its top bar is a remembered block
         * built from onTopBarAction, and its content is a remembered block built from the state
         * and the other three callbacks. Each block has its own integer key.
         */
        @JvmStatic
        fun screenScaffold(
            state: ScreenState,
            onTopBarAction: Function0<*>,
            onSelect: Function1<*, *>,
            onAction: Function0<*>,
            onItemAction: Function2<*, *, *>,
            modifierArg: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-298742243)
            // changed is OR-ed in, but every parameter is compared regardless, and the modifier
            // group (0x30000) is always marked both flags. 0x12493 against 74898 (0x12492) tests
            // bit 0 and the unchanged flag of these six groups.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onTopBarAction)) 32 else 16) or
                (if (composer.changedInstance(onSelect)) 256 else 128) or
                (if (composer.changedInstance(onAction)) 2048 else 1024) or
                (if (composer.changedInstance(onItemAction)) 16384 else 8192) or 0x30000
            val modifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val fill = SizeModifiers.fillMaxSize
                val background = ResourceColors.colorResource(R.color.background_default, composer)
                ScaffoldLayout.scaffold(
                    fill,
                    ComposableLambdas.remember(-1528030421, TopBarBlock(24, onTopBarAction), composer),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdas.remember(
                        400258944, ScreenContentBlock(14, state, onSelect, onAction, onItemAction), composer
                    ),
                    composer, 805306416, 444
                )
                modifier = EmptyModifier.INSTANCE
            } else {
                composer.skipToGroupEnd()
                modifier = modifierArg
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenScaffoldRestart(state, onTopBarAction, onSelect, onAction, onItemAction, modifier, changed)
            }
        }

        /**
         * Label text in the theme's label color and typography label style. The parameter order
         * puts the flag words and composer first and the text last, but the flag groups still run
         * text (0x6) then modifier (0x30). Defaults bit 2 swaps the modifier for
         * EmptyModifier.INSTANCE, and that swapped value reaches the restart block.
         */
        @JvmStatic
        fun styledLabel(changed: Int, defaults: Int, composer: UiComposer, modifierArg: UiModifier?, text: String) {
            composer.startRestartGroup(-214069769)
            val dirtyBase = changed or (if (composer.changed(text)) 4 else 2)
            val modifierDefault = defaults and 2
            val dirty = if (modifierDefault != 0) {
                dirtyBase or 0x30
            } else {
                dirtyBase or (if (composer.changed(modifierArg)) 32 else 16)
            }
            val modifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                modifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifierArg
                TextComposables.text(
                    text, modifier, (composer.consume(ThemeLocals.localColors) as ThemeColors).labelColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(TypographyLocals.localTypography) as AppTypography).labelStyle,
                    composer, dirty and 0x7e, 0, 65528
                )
            } else {
                composer.skipToGroupEnd()
                modifier = modifierArg
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(text, modifier, changed, defaults, 5)
            }
        }

        /**
         * Shows suggestion content in a sheet whose content block is remembered from the state and
         * both callbacks. The modifier group is always marked both flags. The restart block
         * receives EmptyModifier.INSTANCE after the body runs, and the argument after a skip.
         */
        @JvmStatic
        fun suggestionSheet(
            state: SuggestionState,
            onDecline: Function0<*>,
            onAccept: Function0<*>,
            modifierArg: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(708347749)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or
                (if (composer.changedInstance(onDecline)) 32 else 16) or
                (if (composer.changedInstance(onAccept)) 256 else 128) or 0xc00
            var modifier = modifierArg
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                SheetLayout.sheet(
                    ComposableLambdas.remember(-1870499815, SuggestionSheetBlock(state, onDecline, onAccept), composer),
                    composer, 6
                )
                modifier = EmptyModifier.INSTANCE
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SuggestionRestart(state, onDecline, onAccept, modifier, changed, 0)
            }
        }

        /**
         * Contact suggestion layout in a full-size root column. At the top sits a weighted gray
         * spacer. Below it, a scrolling column holds the avatar, an optional hint row, the title,
         * an optional subtitle, caption and badge, and an extra chosen by kind. A bottom column
         * holds a row of decline and accept buttons, each with weight 1, followed by the footer.
         * The two callbacks are wired only to the buttons, and the modifier argument is not
         * applied to the layout.
         */
        @JvmStatic
        fun suggestionContent(
            state: SuggestionState,
            onDecline: Function0<*>,
            onAccept: Function0<*>,
            modifierArg: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            // subtitle and isUncertain are read once before the group opens and also drive spacing
            // choices further down.
            val subtitle = state.subtitle
            val isUncertain = state.isUncertain
            composer.startRestartGroup(1384626536)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changedInstance(onDecline)) 32 else 16) or
                (if (composer.changedInstance(onAccept)) 256 else 128) or 0xc00
            val modifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val centerHorizontally = Alignments.centerHorizontally
                // The root column stacks from the top and centers its children horizontally. Its
                // padding leaves the first three sides at 0.
                val rootModifier = Paddings.paddingWithDefaults(SizeModifiers.fillMaxSize, 0.0f, 0.0f, 0.0f, 40.0f, 7)
                val top = Arrangements.top
                val rootPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val rootKeyHash = composer.compoundKeyHash.hashCode()
                val rootLocals = composer.currentCompositionLocalMap()
                val rootMaterialized = androidx.compose.ui.b.c(composer, rootModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rootPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, rootLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, rootKeyHash, setKeyHash)
                val applyDeferred = androidx.compose.ui.node.d.h_2
                NodeUpdater.applyDeferred(composer, applyDeferred)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, rootMaterialized, setModifier)
                // A spacer with weight 0.3, drawn in gray_2 with the avatar's rectangle shape,
                // comes before the scrolling part, which has weight 1 and fills the width.
                Spacers.spacer(
                    composer,
                    ComposeCommon.background(
                        ColumnScopeModifiers.weighted(0.3f),
                        ResourceColors.colorResource(R.color.gray_2, composer),
                        AvatarUi.rectShape
                    )
                )
                val scrollModifier = Scrolling.verticalScroll(
                    SizeModifiers.fillMaxWidth(ColumnScopeModifiers.weighted(1.0f), 1.0f),
                    Scrolling.rememberScrollState(0, 1, composer),
                    14
                )
                val scrollPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val scrollKeyHash = composer.compoundKeyHash.hashCode()
                val scrollLocals = composer.currentCompositionLocalMap()
                val scrollMaterialized = androidx.compose.ui.b.c(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, scrollLocals, setLocals)
                // The inner nodes set the key hash and deferred update through
                // NodeKeys.updateKeyHash, while the root node set them one by one.
                NodeKeys.updateKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyDeferred)
                NodeUpdater.set(composer, scrollMaterialized, setModifier)
                AvatarUi.avatar(state.avatar, null, null, null, null, composer, 0, 30)
                val base = EmptyModifier.INSTANCE
                // For an uncertain suggestion, a row with spacing 4 shows a size-16 sparkle icon
                // tinted gray_3 next to the "maybe" caption in gray_2.
                if (isUncertain) {
                    composer.startReplaceGroup(-1358261791)
                    val hintModifier = Paddings.paddingWithDefaults(base, 0.0f, 20.0f, 0.0f, 0.0f, 13)
                    val centerVertically = Alignments.centerVertically
                    val hintPolicy = RowLayout.rowMeasurePolicy(
                        SpacedArrangement(4.0f, true, SpacingAlignment()), centerVertically, composer, 54
                    )
                    val hintKeyHash = composer.compoundKeyHash.hashCode()
                    val hintLocals = composer.currentCompositionLocalMap()
                    val hintMaterialized = androidx.compose.ui.b.c(composer, hintModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, hintPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, hintLocals, setLocals)
                    NodeKeys.updateKeyHash(hintKeyHash, composer, setKeyHash, composer, applyDeferred)
                    NodeUpdater.set(composer, hintMaterialized, setModifier)
                    val sparkle = Painters.painterResource(R.drawable.ic_contact_suggestion_sparkle, 0, composer)
                    val sparkleColor = ResourceColors.colorResource(R.color.gray_3, composer)
                    IconViews.icon(sparkle, null, SizeModifiers.size(base, 16.0f), sparkleColor, composer, 440, 0)
                    StyledTextComposables.styledText(
                        ResourceStrings.stringResource(R.string.maybe_colon, composer), null,
                        ResourceColors.colorResource(R.color.gray_2, composer), 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, TextStyles.caption, composer, 0, 0, 131066
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1357474298)
                    composer.endGroup(false)
                }
                val title = state.title
                val titleColor = ResourceColors.colorResource(R.color.locked_white, composer)
                val headline = TextStyles.headline
                // The title's second padding value is 4 when the hint row is shown and 16
                // otherwise. The title is centered, in locked_white and headline style.
                StyledTextComposables.styledText(
                    title, Paddings.paddingWithDefaults(base, 20.0f, if (isUncertain) 4.0f else 16.0f, 20.0f, 0.0f, 8),
                    titleColor, 0L, null, null, 0L, null, TextAlignment.center(), 0L, 0,
                    false, 0, 0, null, headline, composer, 0, 0, 130040
                )
                // Subtitle, caption and badge each render only when non-null and not blank. An
                // empty branch still opens and closes its own replace group.
                if (subtitle != null && !subtitle.isBlank()) {
                    composer.startReplaceGroup(-1356938494)
                    val subtitleText = state.subtitle
                    val subtitleColor = ResourceColors.colorResource(R.color.gray_2, composer)
                    val body = TextStyles.body
                    StyledTextComposables.styledText(
                        subtitleText, Paddings.paddingWithDefaults(base, 20.0f, 5.0f, 20.0f, 0.0f, 8), subtitleColor, 0L,
                        null, null, 0L, null, TextAlignment.center(), 0L, 0, false,
                        0, 0, null, body, composer, 0, 0, 130040
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1356520986)
                    composer.endGroup(false)
                }
                val caption = state.caption
                if (caption != null && !caption.isBlank()) {
                    composer.startReplaceGroup(-1356425971)
                    val captionText = state.caption
                    val captionColor = ResourceColors.colorResource(R.color.gray_2, composer)
                    val body = TextStyles.body
                    // The caption's second padding value is 3 when a subtitle is shown and 5
                    // otherwise.
                    StyledTextComposables.styledText(
                        captionText,
                        Paddings.paddingWithDefaults(
                            base, 20.0f, if (subtitle != null && !subtitle.isBlank()) 3.0f else 5.0f, 20.0f, 0.0f, 8
                        ),
                        captionColor, 0L, null, null, 0L, null, TextAlignment.center(), 0L, 0, false, 0, 0, null, body,
                        composer, 0, 0, 130040
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1355957530)
                    composer.endGroup(false)
                }
                val badge = state.badge
                if (badge != null && !badge.isBlank()) {
                    // The badge branch opens with a size-10 spacer through
                    // SpacerGroups.startWithSpacer, which the endGroup(false) after the badge
                    // balances.
                    SpacerGroups.startWithSpacer(composer, -1355868901, base, 10.0f, composer)
                    // The badge text is drawn in gray_2 label style on a gray_6 background rounded
                    // at 16, padded 10 by 4 inside and 50 by 0 outside.
                    CommonUi.badgeText(
                        state.badge,
                        Paddings.symmetricPadding(
                            ComposeCommon.background(
                                Paddings.symmetricPaddingWithDefaults(base, 50.0f, 0.0f, 2),
                                ResourceColors.colorResource(R.color.gray_6, composer),
                                RoundedShapes.rounded(16.0f)
                            ),
                            10.0f, 4.0f
                        ),
                        null, 5.0f, 16.0f, 0L, ResourceColors.colorResource(R.color.gray_2, composer), 0L,
                        TextStyles.label, composer, 27648, 164
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1355151034)
                    composer.endGroup(false)
                }
                val extra = state.extra
                // Index of the extra's kind: -1 for none, -2 for an unknown kind.
                val extraKind: Int = if (extra == null) {
                    -1
                } else if (extra is ContactExtra) {
                    0
                } else if (extra is NoteExtra) {
                    1
                } else if (extra is HighlightExtra) {
                    2
                } else if (extra is NoExtra) {
                    3
                } else {
                    -2
                }
                // Dispatch on extraKind: 0 shows contactDetail, 1 a centered caption note, 2 a
                // highlight, and 3 an empty group. Any other kind, including -1 for a null extra,
                // reaches ComposeErrors.unexpectedBranch and throws.
                if (extraKind != 0) {
                    if (extraKind != 1) {
                        if (extraKind != 2) {
                            if (extraKind != 3) {
                                throw ComposeErrors.unexpectedBranch(1618856360, composer, false)
                            }
                            composer.startReplaceGroup(-1352696764)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1354386419)
                            // A highlight shows only when its text is non-null and not blank. The
                            // text is drawn in gray_1 label style over the highlight color, with
                            // width limited to 0..256 and padding 12 by 8.
                            val highlight = extra as HighlightExtra
                            val highlightText = highlight.text
                            if (highlightText != null && !highlightText.isBlank()) {
                                SpacerGroups.startWithSpacer(composer, -1354314902, base, 20.0f, composer)
                                val highlightColor = ResourceColors.colorResource(R.color.locked_call_highlight, composer)
                                val shownText = highlight.text
                                val textColor = ResourceColors.colorResource(R.color.gray_1, composer)
                                val labelStyle = TextStyles.label
                                val widthModifier = SizeModifiers.widthIn(
                                    Paddings.symmetricPaddingWithDefaults(base, 24.0f, 0.0f, 2), 0.0f, 256.0f, 1
                                )
                                // The drawBehind block is remembered and rebuilt only when the
                                // highlight color changes.
                                val colorChanged = composer.changedLong(highlightColor)
                                var drawer = composer.rememberedValue()
                                if (colorChanged || drawer === ComposerKeys.empty) {
                                    drawer = HighlightDrawer(highlightColor, 9)
                                    composer.updateRememberedValue(drawer)
                                }
                                StyledTextComposables.styledText(
                                    shownText,
                                    Paddings.symmetricPadding(
                                        DrawModifiers.drawBehind(widthModifier, drawer as Function1<*, *>), 12.0f, 8.0f
                                    ),
                                    textColor, 0L, null, null, 0L, null,
                                    TextAlignment.center(), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130040
                                )
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(-1352750394)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                        }
                    } else {
                        // The note follows a size-16 spacer and is drawn centered in gray_2
                        // caption style with horizontal padding 20.
                        SpacerGroups.startWithSpacer(composer, -1354884930, base, 16.0f, composer)
                        val note = (extra as NoteExtra).text
                        val noteColor = ResourceColors.colorResource(R.color.gray_2, composer)
                        val captionStyle = TextStyles.caption
                        StyledTextComposables.styledText(
                            note, Paddings.symmetricPaddingWithDefaults(base, 20.0f, 0.0f, 2), noteColor, 0L, null, null,
                            0L, null, TextAlignment.center(), 0L, 0, false, 0, 0,
                            null, captionStyle, composer, 48, 0, 130040
                        )
                        composer.endGroup(false)
                    }
                } else {
                    // A contact extra follows a size-16 spacer and is handed to contactDetail with
                    // changed 0, so contactDetail compares it itself.
                    SpacerGroups.startWithSpacer(composer, -1355057848, base, 16.0f, composer)
                    contactDetail(extra as ContactExtra, composer, 0)
                    composer.endGroup(false)
                }
                // This close ends the scrolling column, so the buttons and footer below stay
                // outside the scroll.
                composer.endGroup(true)
                val bottomModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val bottomPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val bottomKeyHash = composer.compoundKeyHash.hashCode()
                val bottomLocals = composer.currentCompositionLocalMap()
                val bottomMaterialized = androidx.compose.ui.b.c(composer, bottomModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, bottomPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, bottomLocals, setLocals)
                NodeKeys.updateKeyHash(bottomKeyHash, composer, setKeyHash, composer, applyDeferred)
                NodeUpdater.set(composer, bottomMaterialized, setModifier)
                // The button row fills the width with symmetric padding 40, starting from the
                // start edge with children aligned to the top.
                val buttonsModifier = Paddings.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1.0f), 40.0f, 0.0f, 2)
                val buttonsPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.topVertically, composer, 6)
                val buttonsKeyHash = composer.compoundKeyHash.hashCode()
                val buttonsLocals = composer.currentCompositionLocalMap()
                val buttonsMaterialized = androidx.compose.ui.b.c(composer, buttonsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, buttonsLocals, setLocals)
                NodeKeys.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer, applyDeferred)
                NodeUpdater.set(composer, buttonsMaterialized, setModifier)
                val declineBase = SizeModifiers.heightIn(Paddings.paddingWithDefaults(base, 0.0f, 0.0f, 16.0f, 0.0f, 11), 48.0f, 0.0f, 2)
                // Each button gets a LayoutWeightElement of 1, capped at Float.MAX_VALUE, with
                // fill true, so the two buttons split the row width. Both also have a minimum
                // height of 48.
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                val declineModifier = declineBase.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val declineShape = RoundedShapes.rounded(8.0f)
                val declineContent = ResourceColors.colorResource(R.color.locked_white, composer)
                val declineContainer = ResourceColors.colorResource(R.color.secondary_red_default, composer)
                val declineDisabledContent = ResourceColors.colorResource(R.color.locked_white, composer)
                val declineDisabledContainer = ResourceColors.colorResource(R.color.secondary_red_default, composer)
                // The decline button uses secondary_red_default for both the enabled and the
                // disabled container, and locked_white for its content. Shifting dirty right by 3
                // moves the onDecline group into the first group, which carries the click
                // callback.
                androidx.compose.material3.c.a(
                    onDecline, declineModifier, false, declineShape,
                    ButtonColorSet(declineContainer, declineContent, declineDisabledContainer, declineDisabledContent),
                    null, null, null, null,
                    ComposableLambdas.remember(364213137, SuggestionButtonLabel(state, 0), composer),
                    composer, ((dirty shr 3) and 0xe) or 0x30000000, 484
                )
                val acceptBase = SizeModifiers.heightIn(Paddings.paddingWithDefaults(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), 48.0f, 0.0f, 2)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                val acceptModifier = acceptBase.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val acceptShape = RoundedShapes.rounded(8.0f)
                val acceptContent = ResourceColors.colorResource(R.color.locked_white, composer)
                val acceptContainer = ResourceColors.colorResource(R.color.secondary_green_default, composer)
                val acceptDisabledContent = ResourceColors.colorResource(R.color.locked_white, composer)
                val acceptDisabledContainer = ResourceColors.colorResource(R.color.secondary_green_default, composer)
                // The accept button uses secondary_green_default for its containers, and its label
                // block is built with 1 instead of 0. Shifting right by 6 moves the onAccept group
                // into the click callback's group.
                androidx.compose.material3.c.a(
                    onAccept, acceptModifier, false, acceptShape,
                    ButtonColorSet(acceptContainer, acceptContent, acceptDisabledContainer, acceptDisabledContent),
                    null, null, null, null,
                    ComposableLambdas.remember(1209293562, SuggestionButtonLabel(state, 1), composer),
                    composer, ((dirty shr 6) and 0xe) or 0x30000000, 484
                )
                composer.endGroup(true)
                // The footer is always emitted under the buttons, in gray_3 footnote style,
                // centered with padding 40, 20, 40, 0.
                val footer = state.footer
                val footerColor = ResourceColors.colorResource(R.color.gray_3, composer)
                val footnote = TextStyles.footnote
                StyledTextComposables.styledText(
                    footer, Paddings.paddingWithDefaults(base, 40.0f, 20.0f, 40.0f, 0.0f, 8), footerColor, 0L, null, null,
                    0L, null, TextAlignment.center(), 0L, 0, false, 0, 0,
                    null, footnote, composer, 0, 0, 130040
                )
                // These two closes end the bottom column and then the root column.
                composer.endGroup(true)
                composer.endGroup(true)
                modifier = base
            } else {
                composer.skipToGroupEnd()
                modifier = modifierArg
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SuggestionRestart(state, onDecline, onAccept, modifier, changed, 1)
            }
        }

        /**
         * Lays out annotated text that carries links or inline content. The function remembers a
         * link scope when the text has links, and picks a text provider that reads either through
         * that scope or the fixed text. For inline content, it builds placeholder and child ranges
         * from the inline-content map. It then emits one layout node whose measure policy also
         * reads placeholder state. After the node, the link scope's member and the inline children
         * are composed. changed holds ten groups (modifier to minLines); changed1 holds
         * fontResolver, selectionController, a null-compared group, onTextChange and a second
         * null-compared group.
         */
        @JvmStatic
        fun layoutWithLinks(
            modifier: UiModifier,
            text: AnnotatedText,
            onTextLayout: Function1<*, *>?,
            hasInlineContent: Boolean,
            inlineContent: Map<Any?, Any?>?,
            style: TextStyleSpec,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            fontResolver: FontResolver,
            selectionController: SelectionControl?,
            onTextChange: Function1<*, *>,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-2118572703)
            // Groups run in parameter order: modifier 0x6, text 0x30, onTextLayout 0x180,
            // hasInlineContent 0xc00, and so on up to minLines at 0x30000000.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(hasInlineContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(inlineContent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(style)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(overflow)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(softWrap)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLines)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInt(minLines)) 536870912 else 268435456)
            }
            // The second word starts again at 0x6 with fontResolver. Its third and fifth groups
            // are filled by comparing null.
            var dirty1: Int = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(fontResolver)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(selectionController)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTextChange)) 2048 else 1024)
            }
            val dirty1All = if ((changed1 and 0x6000) == 0) {
                dirty1 or (if (if ((changed1 and 0x8000) == 0) composer.changed(null) else composer.changedInstance(null)) 16384 else 8192)
            } else {
                dirty1
            }
            // The body runs if any group of either word lacks its unchanged flag, or if bit 0 is
            // set. 0x2493 against 9362 (0x2492) checks the five groups of the second word.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1All and 0x2493) != 9362)) {
                val hasLinks = TextLinks.hasLinks(text)
                val emptyMarker = ComposerKeys.empty
                val linkScope: androidx.compose.foundation.text.g?
                if (hasLinks) {
                    composer.startReplaceGroup(145641571)
                    val textChanged = (dirty and 0x70) == 32
                    var remembered = composer.rememberedValue()
                    if (textChanged || remembered === emptyMarker) {
                        remembered = androidx.compose.foundation.text.g(text)
                        composer.updateRememberedValue(remembered)
                    }
                    linkScope = remembered as androidx.compose.foundation.text.g
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(145707228)
                    composer.endGroup(false)
                    linkScope = null
                }
                val textProvider: Function0<*>
                // With links, the provider is rebuilt when the text changes or when the link scope
                // instance changes. Without links, a FixedTextProvider over the text is rebuilt
                // only on a text change.
                if (TextLinks.hasLinks(text)) {
                    composer.startReplaceGroup(145905443)
                    val providerChanged = ((dirty and 0x70) == 32) or composer.changed(linkScope)
                    var remembered = composer.rememberedValue()
                    if (providerChanged || remembered === emptyMarker) {
                        remembered = LinkTextProvider(21, linkScope, text)
                        composer.updateRememberedValue(remembered)
                    }
                    textProvider = remembered as Function0<*>
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(146002721)
                    val textChanged = (dirty and 0x70) == 32
                    var remembered = composer.rememberedValue()
                    if (textChanged || remembered === emptyMarker) {
                        remembered = FixedTextProvider(text, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    textProvider = remembered as Function0<*>
                    composer.endGroup(false)
                }
                val placeholderPair: Pair<*, *>
                var onPlaceholderLayout: Function1<*, *>?
                if (hasInlineContent) {
                    if (inlineContent != null) {
                        InlineContentSupport.emptyPair
                        if (!inlineContent.isEmpty()) {
                            val ranges = text.annotationsInRange(
                                0, text.text.length, "androidx.compose.foundation.text.inlineContent"
                            )
                            val placeholders = ArrayList<Any?>()
                            val contents = ArrayList<Any?>()
                            val size = ranges.size
                            for (index in 0 until size) {
                                val range = ranges[index] as AnnotationRange
                                val item = range.item
                                val end = range.end
                                val start = range.start
                                val content = inlineContent[item] as InlineTextContent?
                                if (content != null) {
                                    placeholders.add(AnnotationRange(content.placeholder, start, end))
                                    contents.add(AnnotationRange(content.children, start, end))
                                }
                            }
                            placeholderPair = Pair(placeholders, contents)
                        } else {
                            placeholderPair = InlineContentSupport.emptyPair
                        }
                    } else {
                        placeholderPair = InlineContentSupport.emptyPair
                    }
                    onPlaceholderLayout = null
                } else {
                    onPlaceholderLayout = null
                    // Without inline content both lists are null, which later leaves the inline
                    // children unrendered.
                    placeholderPair = Pair(null, null)
                }
                val placeholders = placeholderPair.component1() as List<*>?
                val inlineContents = placeholderPair.component2() as List<*>?
                val placeholderState: MutableValue?
                if (hasInlineContent) {
                    // The placeholder state is remembered once with no key and starts as null.
                    composer.startReplaceGroup(146318828)
                    var remembered = composer.rememberedValue()
                    if (remembered === emptyMarker) {
                        remembered = androidx.compose.runtime.f.j(null)
                        composer.updateRememberedValue(remembered)
                    }
                    placeholderState = remembered as MutableValue
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(146406588)
                    composer.endGroup(false)
                    placeholderState = null
                }
                if (hasInlineContent) {
                    // onPlaceholderLayout becomes a setter writing into that state; without inline
                    // content it stays null.
                    composer.startReplaceGroup(146499837)
                    val stateChanged = composer.changed(placeholderState)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === emptyMarker) {
                        remembered = StateSetter(placeholderState, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    onPlaceholderLayout = remembered as Function1<*, *>
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(146571260)
                    composer.endGroup(false)
                }
                // textFlags moves the text group down into the first group for
                // renderInlineContent.
                val textFlags = (dirty shr 3) and 0xe
                // The prefetch receives the placeholders, which are null without inline content.
                BackgroundTextLayout.prefetchLayout(text, style, fontResolver, placeholders, composer)
                val displayedText = textProvider.invoke() as AnnotatedText
                // The layout callback wraps onTextLayout with the link scope. It is rebuilt when
                // the onTextLayout group reads exactly changed or when the scope instance changes.
                val callbackChanged = ((dirty and 0x380) == 256) or composer.changedInstance(linkScope)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === emptyMarker) {
                    callback = LinkLayoutCallback(linkScope, onTextLayout, 0)
                    composer.updateRememberedValue(callback)
                }
                val textModifier = buildTextModifier(
                    modifier, displayedText, style, callback as Function1<*, *>, overflow, softWrap, maxLines, minLines,
                    fontResolver, placeholders, onPlaceholderLayout, selectionController, null, onTextChange
                )
                val measurePolicy: Any
                // Without inline content, the measure policy uses only the link shape provider.
                // With it, InlineMeasurePolicy also gets a reader of the placeholder state. Each
                // block is remembered and keyed on the scope or the state.
                if (!hasInlineContent) {
                    composer.startReplaceGroup(147750935)
                    val scopeChanged = composer.changedInstance(linkScope)
                    var shapes = composer.rememberedValue()
                    if (scopeChanged || shapes === emptyMarker) {
                        shapes = LinkShapeProvider(linkScope, 0)
                        composer.updateRememberedValue(shapes)
                    }
                    val shapeProvider = shapes as Function0<*>
                    measurePolicy = LinkMeasurePolicy(shapeProvider, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(147927697)
                    val scopeChanged = composer.changedInstance(linkScope)
                    var shapes = composer.rememberedValue()
                    if (scopeChanged || shapes === emptyMarker) {
                        shapes = LinkShapeProvider(linkScope, 1)
                        composer.updateRememberedValue(shapes)
                    }
                    val shapeProvider = shapes as Function0<*>
                    val stateChanged = composer.changed(placeholderState)
                    var reader = composer.rememberedValue()
                    if (stateChanged || reader === emptyMarker) {
                        reader = StateReader(placeholderState, 5)
                        composer.updateRememberedValue(reader)
                    }
                    val placeholderReader = reader as Function0<*>
                    measurePolicy = InlineMeasurePolicy(shapeProvider, placeholderReader)
                    composer.endGroup(false)
                }
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, textModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The link scope's member is composed only when a scope exists, after the node and
                // inside its own replace group.
                if (linkScope == null) {
                    composer.startReplaceGroup(-433557001)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-291080374)
                    linkScope.a(0, composer)
                    composer.endGroup(false)
                }
                // Inline children render after the node only when a children list exists. They get
                // the original text, not the provider's text.
                if (inlineContents == null) {
                    composer.startReplaceGroup(-433506223)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-433506222)
                    InlineContentSupport.renderInlineContent(text, inlineContents, composer, textFlags)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the arguments as given, together with both flag
                // words.
                scope.block = LinkTextRestart(
                    modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                    maxLines, minLines, fontResolver, selectionController, onTextChange, changed, changed1
                )
            }
        }

        /**
         * A row of the contact's avatar and its label in gray_2 caption style, with the spacing
         * between them set by spacing. Defaults bit 2 makes the modifier EmptyModifier.INSTANCE,
         * and bit 4 makes the spacing 6.
         */
        @JvmStatic
        fun contactLabel(
            extra: ContactExtra,
            modifierArg: UiModifier?,
            spacingArg: Float,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1650682947)
            var dirty = (if (composer.changed(extra)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            var modifier = modifierArg
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifierArg)) 32 else 16)
            }
            val spacingDefault = defaults and 4
            var spacing = spacingArg
            if (spacingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(spacingArg)) 256 else 128)
            }
            // 0x93 against 146 checks bit 0 and the unchanged flags of extra, modifier and
            // spacing.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE
                }
                if (spacingDefault != 0) {
                    spacing = 6.0f
                }
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.rowMeasurePolicy(
                    SpacedArrangement(spacing, true, SpacingAlignment()), centerVertically, composer, 48
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, modifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                AvatarUi.avatar(extra.avatar, null, null, null, null, composer, 0, 30)
                val label = extra.label
                val labelColor = ResourceColors.colorResource(R.color.gray_2, composer)
                val captionStyle = TextStyles.caption
                StyledTextComposables.styledText(
                    label, null, labelColor, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 0, 0, 130042
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContactLabelRestart(extra, modifier, spacing, changed, defaults)
            }
        }

        /**
         * Shows the contact label. When the extra has a non-blank detail, the label and the detail
         * text sit in a padded box with a rounded highlight background. Without a detail, the
         * label is shown alone with horizontal padding 24.
         */
        @JvmStatic
        fun contactDetail(extra: ContactExtra, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(912286219)
            val dirty = changed or (if (composer.changed(extra)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val detail = extra.detail
                val base = EmptyModifier.INSTANCE
                if (detail != null && !detail.isBlank()) {
                    composer.startReplaceGroup(-634007426)
                    // The box fills the width inside padding 24 by 0, with the
                    // locked_call_highlight color rounded at 12 and inner padding 14, 12, 14, 14.
                    // Its column spaces children 8 apart from the start edge.
                    val boxModifier = Paddings.padding(
                        ComposeCommon.background(
                            SizeModifiers.fillMaxWidth(Paddings.symmetricPaddingWithDefaults(base, 24.0f, 0.0f, 2), 1.0f),
                            ResourceColors.colorResource(R.color.locked_call_highlight, composer),
                            RoundedShapes.rounded(12.0f)
                        ),
                        14.0f, 12.0f, 14.0f, 14.0f
                    )
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment()), Alignments.startHorizontally, composer, 6
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, boxModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // Passing 0x180 marks the spacing group as known, so 5.0f is used without
                    // comparison. Defaults 2 lets contactLabel supply EmptyModifier.INSTANCE, and
                    // the extra's group is forwarded.
                    contactLabel(extra, null, 5.0f, composer, 0x180 or (dirty and 0xe), 2)
                    val detailColor = ResourceColors.colorResource(R.color.gray_1, composer)
                    val detailStyle = TextStyles.bodyEmphasis
                    StyledTextComposables.styledText(
                        detail, null, detailColor, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, detailStyle, composer, 0, 0, 130042
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-634169587)
                    // Defaults 4 means the 0.0f passed is replaced by 6.0f inside contactLabel,
                    // while 0x30 marks the supplied padding modifier as known.
                    contactLabel(
                        extra, Paddings.symmetricPaddingWithDefaults(base, 24.0f, 0.0f, 2), 0.0f, composer,
                        0x30 or (dirty and 0xe), 4
                    )
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContactDetailRestart(extra, changed, 1)
            }
        }

        /**
         * Measures each inline content item at the size of its link bounds and pairs the
         * result with its offset provider; returns null when there is no inline content.
         */
        @JvmStatic
        fun buildInlineContentPairs(
            text: List<*>,
            hasInlineContent: () -> Boolean
        ): ArrayList<Pair<Any?, Function0<*>>>? {
            // The result has the same order and size as the measurables.
            if (hasInlineContent()) {
                val result = ArrayList<Pair<Any?, Function0<*>>>(text.size)
                val size = text.size
                for (index in 0 until size) {
                    val measurable = text[index] as MeasurableItem
                    val payload = (measurable.parentData() as InlineParentData).payload
                    val linkScope = payload.scope as androidx.compose.foundation.text.g
                    val range = payload.range as AnnotationRange
                    // The text layout is read from the link scope's state; a null layout means
                    // none is available yet.
                    val layout = (linkScope.a as StateValue).value as TextLayoutOutput?
                    val placement: PlacementInfo
                    // With no layout, or when the range cannot be resolved against it, the item is
                    // measured at 0 by 0 and gets an offset provider for that case.
                    if (layout == null) {
                        placement = PlacementInfo(0, 0, MissingLayoutOffset(29))
                    } else {
                        val linkRange = androidx.compose.foundation.text.g.c(range, layout)
                        if (linkRange == null) {
                            placement = PlacementInfo(0, 0, MissingRangeOffset(0))
                        } else {
                            // The bounds of the path covering the link range are rounded to a
                            // rect, whose width and height become the item's size.
                            val bounds = ComposeUtil.roundToRect(layout.pathForRange(linkRange.start, linkRange.end).bounds())
                            val width = bounds.width()
                            val height = bounds.height()
                            placement = PlacementInfo(width, height, RectOffset(bounds, 28))
                        }
                    }
                    val width = placement.width
                    val height = placement.height
                    // Minimum and maximum are equal on both axes, so each item is measured exactly
                    // at its link's size.
                    val placeable = measurable.measure(ConstraintsUtil.constraints(width, width, height, height))
                    result.add(Pair(placeable, placement.offset as Function0<*>))
                }
                return result
            }
            return null
        }

        /**
         * Copies every option of [baseConfig] into the capture request, logging keys the
         * device does not support.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyCaptureKeys(builder: CaptureRequest.Builder, baseConfig: OptionBundle) {
            // The loop reads from a snapshot of baseConfig's options, so the options are taken as
            // they were when the snapshot was made.
            val options = OptionsBundleFactory.from(baseConfig).snapshot()
            for (option in options.listOptions() as Set<*>) {
                val tag: CaptureRequest.Key<Any?> = (option as ConfigOption).token as CaptureRequest.Key<Any?>
                // An unsupported key makes builder.set throw IllegalArgumentException. That key is
                // logged and the loop goes on, so the remaining keys are still applied.
                try {
                    builder.set(tag, options.retrieve(option))
                } catch (e: IllegalArgumentException) {
                    CommonUi.warn(
                        "Camera2CaptureRequestBuilder",
                        "CaptureRequest.Key is not supported: $tag"
                    )
                }
            }
        }

        /**
         * Sets the capture intent for record and video snapshot templates when supported.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyCaptureIntent(
            builder: CaptureRequest.Builder,
            templateType: Int,
            supportedRepeatingSurfaceSizes: CaptureIntentQuirk
        ) {
            // At most one key is set. The record template with usePreviewIntent gets the preview
            // intent; the video snapshot template with useStillCaptureIntent gets the
            // still-capture intent. Any other combination sets nothing, so the template's own
            // intent stays.
            val captureRequestParameters: Map<CaptureRequest.Key<*>, Any?> =
                if (templateType == CameraDevice.TEMPLATE_RECORD &&
                    supportedRepeatingSurfaceSizes.usePreviewIntent
                ) {
                    val parameters = HashMap<CaptureRequest.Key<*>, Any?>()
                    parameters[CaptureRequest.CONTROL_CAPTURE_INTENT] = CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW
                    Collections.unmodifiableMap(parameters)
                } else if (templateType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT) {
                    if (supportedRepeatingSurfaceSizes.useStillCaptureIntent) {
                        val parameters = HashMap<CaptureRequest.Key<*>, Any?>()
                        parameters[CaptureRequest.CONTROL_CAPTURE_INTENT] =
                            CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                        Collections.unmodifiableMap(parameters)
                    } else {
                        Collections.emptyMap()
                    }
                } else {
                    Collections.emptyMap()
                }
            for (entry in captureRequestParameters.entries) {
                builder.set(entry.key as CaptureRequest.Key<Any?>, entry.value)
            }
        }

        /**
         * Builds a capture request targeting the configured surfaces of [baseConfig]; returns
         * null without a camera, without targets or when a surface is not configured.
         */
        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildCaptureRequest(
            baseConfig: CaptureSettings,
            cameraDevice: CameraDevice?,
            configuredSurfaceMap: HashMap<*, *>,
            isPrimaryConfig: Boolean,
            supportedRepeatingSurfaceSizes: CaptureIntentQuirk
        ): CaptureRequest? {
            var stabilizationMode: Int? = null
            if (cameraDevice != null) {
                val surfaces = baseConfig.surfaces
                val configTemplate: Int = baseConfig.templateType
                val options = baseConfig.options
                val optionMap = options.options
                val surfaceList = Collections.unmodifiableList(surfaces)
                val targets = ArrayList<Surface>()
                // Every surface must map to a configured Surface. The first one that does not is
                // reported and returns null, even if the others mapped.
                for (surface in surfaceList) {
                    val target = configuredSurfaceMap[surface] as Surface?
                    if (target != null) {
                        targets.add(target)
                        continue
                    }
                    ErrorReporter.reportError("DeferrableSurface not in configuredSurfaceMap")
                    return null
                }
                // An empty target list falls through to the final null.
                if (!targets.isEmpty()) {
                    val cameraResult = baseConfig.cameraResult
                    val builder: CaptureRequest.Builder
                    // Template 5 with a TotalCaptureResult builds a reprocess request from it.
                    // Template 5 without one uses template 1 for a primary config and 2 otherwise.
                    // Any other template is used as given.
                    if (configTemplate == 5 && cameraResult != null && cameraResult.captureResult() is TotalCaptureResult) {
                        CommonUi.isLoggable(3, "Camera2CaptureRequestBuilder")
                        builder = cameraDevice.createReprocessCaptureRequest(cameraResult.captureResult() as TotalCaptureResult)
                    } else {
                        CommonUi.isLoggable(3, "Camera2CaptureRequestBuilder")
                        builder = if (configTemplate == 5) {
                            cameraDevice.createCaptureRequest(if (isPrimaryConfig) 1 else 2)
                        } else {
                            cameraDevice.createCaptureRequest(configTemplate)
                        }
                    }
                    // The capture intent is set right after the builder is made, so later explicit
                    // keys and options can override it.
                    applyCaptureIntent(builder, configTemplate, supportedRepeatingSurfaceSizes)
                    val constraints = baseConfig.fpsRange()
                    // The frame-rate range is set only when one was specified.
                    if (constraints != FrameRateRanges.UNSPECIFIED) {
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, constraints)
                    }
                    constraints.toString()
                    CommonUi.isLoggable(3, "Camera2CaptureRequestBuilder")
                    // Stabilization: if either mode is 1, the request gets 0
                    // (CONTROL_VIDEO_STABILIZATION_MODE_OFF). Otherwise a preview mode of 2 gives
                    // 2 (PREVIEW_STABILIZATION), and a video mode of 2 gives 1 (ON). With neither,
                    // the key is left unset; for example, preview 0 with video 2 gives 1.
                    if (baseConfig.previewStabilizationMode() != 1 && baseConfig.videoStabilizationMode() != 1) {
                        if (baseConfig.previewStabilizationMode() == 2) {
                            stabilizationMode = 2
                        } else if (baseConfig.videoStabilizationMode() == 2) {
                            stabilizationMode = 1
                        }
                    } else {
                        stabilizationMode = 0
                    }
                    if (stabilizationMode != null) {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, stabilizationMode)
                    }
                    CommonUi.isLoggable(3, "Camera2CaptureRequestBuilder")
                    val rotationOption = CaptureSettings.OPTION_ROTATION
                    // JPEG orientation and quality are set only when present in the options. The
                    // Int quality is narrowed to a byte, which keeps its low 8 bits.
                    if (optionMap.containsKey(rotationOption)) {
                        builder.set(CaptureRequest.JPEG_ORIENTATION, options.retrieveOption(rotationOption) as Int)
                    }
                    val qualityOption = CaptureSettings.OPTION_JPEG_QUALITY
                    if (optionMap.containsKey(qualityOption)) {
                        builder.set(CaptureRequest.JPEG_QUALITY, (options.retrieveOption(qualityOption) as Int).toByte())
                    }
                    // All options are copied after the explicit keys, so an option carrying the
                    // same key overrides the value set above.
                    applyCaptureKeys(builder, options)
                    for (surface in targets) {
                        builder.addTarget(surface)
                    }
                    // Targets are added after every key is set, and the config's tag is attached
                    // before build.
                    builder.setTag(baseConfig.tag)
                    return builder.build()
                }
            }
            return null
        }

        /**
         * Builds a capture request from one config without adding any target surface.
         */
        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildSimpleCaptureRequest(
            config: CaptureSettings,
            cameraDevice: CameraDevice?,
            supportedRepeatingSurfaceSizes: CaptureIntentQuirk
        ): CaptureRequest? {
            if (cameraDevice == null) {
                return null
            }
            val templateType: Int = config.templateType
            CommonUi.isLoggable(3, "Camera2CaptureRequestBuilder")
            // Unlike buildCaptureRequest, there is no reprocess path and no template substitution,
            // and no stabilization, JPEG keys or targets are set; only the intent, frame rate and
            // options apply.
            val builder: CaptureRequest.Builder = cameraDevice.createCaptureRequest(
                templateType
            )
            applyCaptureIntent(builder, templateType, supportedRepeatingSurfaceSizes)
            val constraints = config.fpsRange()
            if (constraints != FrameRateRanges.UNSPECIFIED) {
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, constraints)
            }
            constraints.toString()
            CommonUi.isLoggable(3, "Camera2CaptureRequestBuilder")
            applyCaptureKeys(builder, config.options)
            return builder.build()
        }

        /**
         * Finds the navigation controller attached to a view in this activity by id. The search
         * starts at the view and steps with ViewTreeStep(15) until the step yields null, mapping
         * each element with ViewTreeStep(16) and taking the first non-null result.
         */
        @JvmStatic
        fun androidx.fragment.app.q.findNavController(viewId: Int): NavigationController? {
            // From API 28, ActivityViews.requireViewById looks the view up. Below that, a missing
            // view is reported and the function returns null instead of throwing.
            val view: View =
                if (Build.VERSION.SDK_INT >= 28) {
                    ActivityViews.requireViewById(this, viewId)
                } else {
                    this.findViewById(viewId)
                        ?: run {
                            ErrorReporter.reportError("ID does not reference a View inside this Activity")
                            return@findNavController null
                        }
                }
            // When the walk finds no controller, error throws an IllegalStateException naming the
            // activity and the id.
            return generateSequence<Any>(view, ViewTreeStep(15)).mapNotNull(ViewTreeStep(16))
                .firstOrNull() as NavigationController?
                ?: error("Activity $this does not have a NavController set on $viewId")
        }

        /**
         * A FeatureError comes back as is. Otherwise the cause chain is walked from the throwable
         * itself, and the first ApolloNetworkException or IOException becomes an IoError wrapping
         * that inner cause. For example, a RuntimeException caused by a SocketTimeoutException
         * gives IoError(cause = the SocketTimeoutException). With no match, UnexpectedError wraps
         * the original throwable.
         */
        @JvmStatic
        fun toFeatureError(factory: FeatureErrorCompanion, throwable: Throwable): FeatureError {
            if (throwable is FeatureError) return throwable
            var current: Throwable? = throwable
            while (current != null) {
                if (current is ApolloNetworkException || current is IOException) {
                    return IoError(cause = current)
                }
                current = current.cause
            }
            return UnexpectedError(cause = throwable)
        }

        /**
         * Null or empty gives null. Otherwise each item's toString is joined with newlines into
         * one UnexpectedError message, so [a, b] gives "a\nb".
         */
        @JvmStatic
        fun List<*>?.combineErrors(): UnexpectedError? {
            FeatureError.companion
            if (this == null || this.isEmpty()) return null
            val message = this.joinToString("\n") { it.toString() }
            return UnexpectedError(message = message)
        }

        /**
         * Returns null after reporting when the client's cache source is not a StoreCacheSource.
         * Otherwise the StoreAccess gets the store, the asynchronous-write flag, a copy of the
         * custom scalar adapters and the client itself.
         */
        @JvmStatic
        fun buildStoreConfig(builder: GraphQlClient): StoreAccess? {
            val notifier = builder.cacheSource as? StoreCacheSource
            if (notifier == null) {
                ErrorReporter.reportMissing("No store configured")
                return null
            }
            return StoreAccess(
                notifier.store,
                builder.writeToCacheAsynchronously,
                AdapterCopies.copyOf(builder.customScalarAdapters),
                builder
            )
        }

        /**
         * Returns the parcelable stored under [key], or null if it is missing or not an
         * instance of [clazz].
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getParcelableCompat(bundle: Bundle, clazz: Class<*>, key: String): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleApi34.getParcelable(bundle, clazz, key)
            }
            // Before API 34 the value is read untyped and then checked with clazz.isInstance. A
            // missing key gives null, which fails isInstance, and a value of another type also
            // gives null.
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (clazz.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /**
         * Returns the parcelable list stored under [key].
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getParcelableArrayListCompat(bundle: Bundle, clazz: Class<*>, key: String): ArrayList<*>? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleApi34.getParcelableArrayList(bundle, clazz, key)
            }
            // Before API 34 the stored list is returned without checking its elements against
            // clazz.
            return bundle.getParcelableArrayList<Parcelable>(key)
        }

        /**
         * Sends a reset event first when [flag] is set, then the flag itself.
         */
        @JvmStatic
        fun applyFlagAndGet(sink: EventSink, flag: Boolean): Any? {
            // The reset event's result is discarded. The caller gets only what sending the
            // FlagEvent returns.
            if (flag) {
                sink.send(ResetEvent(false))
            }
            return sink.send(FlagEvent(flag))
        }

        /**
         * Appends a ClickableElement to the modifier, carrying the indication when one is given
         * and null otherwise. In both cases the fourth argument is false, and interactionSource,
         * interactive, role and onClick pass through.
         */
        @JvmStatic
        fun clickable(
            modifier: UiModifier,
            enabled: Boolean,
            interactionSource: InteractionTracker?,
            indication: IndicationProvider?,
            interactive: Boolean,
            role: RoleSpec?,
            onClick: Function0<*>
        ): UiModifier {
            val newModifier: UiModifier
            if (indication != null) {
                newModifier = ClickableElement(enabled, interactionSource, indication, false, interactive, role, onClick)
            } else if (indication == null) {
                newModifier = ClickableElement(enabled, interactionSource, null, false, interactive, role, onClick)
            } else {
                val base = EmptyModifier.INSTANCE
                if (interactionSource != null) {
                    newModifier = IndicationModifiers.indication(base, interactionSource, indication)
                        .then(ClickableElement(enabled, interactionSource, null, false, interactive, role, onClick))
                } else {
                    val deferred = DeferredClickable(indication, enabled, interactive, role, onClick)
                    newModifier = androidx.compose.ui.b.a(base, androidx.compose.ui.platform.r.a, deferred)
                }
            }
            return modifier.then(newModifier)
        }

        /**
         * Defaults bit 2 forces interactive to true, and bit 4 forces role to null. The element
         * gets no interaction source or indication, and its fourth argument is true.
         */
        @JvmStatic
        fun clickableWithDefaults(
            modifier: UiModifier,
            enabled: Boolean,
            interactive: Boolean,
            role: RoleSpec?,
            onClick: Function0<*>,
            defaults: Int
        ): UiModifier {
            val interactiveValue = if ((defaults and 2) != 0) true else interactive
            val roleValue = if ((defaults and 4) != 0) null else role
            return modifier.then(ClickableElement(enabled, null, null, true, interactiveValue, roleValue, onClick))
        }
