/*
 * Draws screen parts through an explicit composer. Each drawing function opens a restart group
 * under a fixed key and builds a dirty mask from the caller's changed bits and its own change
 * checks. It then either emits content or skips to the group end, closes the group and, when a
 * scope comes back, stores a restart block holding its arguments so the call can be repeated.
 * Values that must outlive one pass, such as coroutine scopes, click actions, popups, savers and
 * controllers, sit in composer slots and are rebuilt only when a compared input changes or the
 * slot still holds ComposerSlots.EMPTY. Next to these are non-drawing helpers: a recursive parser
 * pairing generic type names with runtime type arguments, a class-loading probe, a service lookup
 * and a gesture hook.
 */
package unnamed

/*
 * Members of UiSupport that wait on names not in the build yet (the compiled composables'
 * Composer/Modifier spellings UiComposer and UiModifier, AppColorLocals, ComposerSlots, SharedStyle and
 * StyleCache, Account, the short d/V members); they belong in the class and go back into it once these
 * compile.
 */

import com.telmelia.featurev2.team.TeamSheetContentLambda

        /**
         * Starts null, so every reader must handle null until some caller assigns it.
         */
        @JvmField
        var primaryStyle: SharedStyle? = null

        @JvmField
        var tertiaryStyle: SharedStyle? = null

        @JvmField
        var defaultStyle: SharedStyle? = null

        /**
         * Typed StyleCache rather than SharedStyle, and also null until assigned.
         */
        @JvmField
        var secondaryStyle: StyleCache? = null

        @JvmStatic
        fun DrawStatusBadge(account: Account, modifier: UiModifier, composer: UiComposer, changed: Int) {
            // This group stays open until endRestartGroup near the end of the function. Any change
            // to the control flow must keep the two calls paired.
            composer.startRestartGroup(-2043207046)
            // The account slot holds 4 when the composer reports a change and 2 when it does not,
            // merged with the caller's bits.
            val dirty = (if (composer.changed(account)) 4 else 2) or changed
            // Example: account unchanged gives 2, and the caller passes 16, so dirty is 18. Masked
            // with 0x13 that is 18, so the second argument is false. If account changed, dirty is
            // 4 | 16 = 20, masked 16, and the argument is true.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val name = account.name
                val initials = account.initials
                val profileImageUrl = account.profileImageUrl
                // Presence ordinals 0 to 3 pick the four avatar states. Any other ordinal calls
                // WhenFailures.noBranchMatched() and returns at once, so the avatar is not drawn.
                val avatarState = when (account.presence.state.ordinal) {
                    0 -> PrimaryAvatarState.INSTANCE
                    1 -> SecondaryAvatarState.INSTANCE
                    2 -> TertiaryAvatarState.INSTANCE
                    3 -> QuaternaryAvatarState.INSTANCE
                    else -> {
                        WhenFailures.noBranchMatched()
                        return
                    }
                }
                AvatarComposables.avatar(
                    AvatarModel(name, initials, profileImageUrl, null, avatarState, 8),
                    modifier, null, null, null, null, composer, 56, 60
                )
            } else {
                composer.skipToGroupEnd()
            }
            // When a scope comes back, its block captures account, modifier and the caller's
            // original changed value, so a rerun repeats this call with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SharedComposeLambda(account, modifier, changed, 6)
            }
        }

        @JvmStatic
        fun nypasses(
            type: InputCommandType,
            iconRes: Int,
            labelRes: Int,
            valueRes: Int,
            onClick: Function1<InputCommandType, Unit>,
            modifier: UiModifier,
            tint: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            // Emits one full-width clickable row: an icon, a label text and a value text. A click
            // calls onClick with type.
            composer.startRestartGroup(777269854)
            // Slot pairs are changed/unchanged: iconRes 32/16, labelRes 256/128, valueRes
            // 2048/1024 and onClick 16384/8192. The modifier slot is always 0x30000, with no
            // check. tint is compared only when defaults bit 0x40 is clear and otherwise takes the
            // unchanged 524288. type has no slot.
            var dirty = changed or (if (composer.changedInt(iconRes)) 32 else 16) or
                (if (composer.changedInt(labelRes)) 256 else 128) or
                (if (composer.changedInt(valueRes)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192) or 0x30000 or
                (if ((defaults and 0x40) == 0 && composer.changedLong(tint)) 1048576 else 524288)
            var tintColor = tint
            val actualModifier: UiModifier
            // The mask keeps bit 0 and each slot's lower bit. The comparison fails only when every
            // compared input reports unchanged: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 =
            // 599186 with bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                // If the caller's bit 0 is set and defaults are still valid, the default block is
                // skipped and the passed modifier is kept. Otherwise the else branch uses
                // EmptyModifier in place of modifier.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // When the tint default applies, the tint slot bits are cleared so the stored
                    // mask no longer claims a caller-compared tint.
                    dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
                    actualModifier = modifier
                } else {
                    if ((defaults and 0x40) != 0) {
                        // With defaults bit 0x40 set, the tint comes from the colors local's
                        // iconPrimary instead of the passed value.
                        tintColor = (composer.consume(AppColorLocals.localColors) as AppColors).iconPrimary
                        dirty = dirty and 0x380000.inv()
                    }
                    actualModifier = emptyModifier
                }
                composer.endDefaults()
                val typography = composer.consume(TypographyLocals.localTypography) as AppTypography
                val colors = composer.consume(AppColorLocals.localColors) as AppColors
                val fullWidth = SizeModifiers.fillMaxWidth(actualModifier, 1.0f)
                // True only when onClick's slot holds its changed value 16384. Together with an
                // empty slot, this is what rebuilds the stored click action.
                val onClickChanged = (dirty and 0xe000) == 16384
                var clickAction = composer.rememberedValue()
                // Because type is not compared, a new type alone leaves the earlier ClickLambda,
                // built with the old type, in the slot.
                if (onClickChanged || clickAction === ComposerSlots.EMPTY) {
                    clickAction = ClickLambda(7, onClick, type)
                    composer.updateRememberedValue(clickAction)
                }
                // The click wrapper is applied to the full-width modifier before padding, so the
                // padded area stays clickable.
                val rowModifier = PaddingModifiers.paddingSymmetric(
                    androidx.compose.foundation.e.c(fullWidth, false, null, null, clickAction as Function0<Unit>, 15),
                    20.0f,
                    12.0f
                )
                val rowAlignment = AlignmentDefaults.rowAlignment
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, rowAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                // startReusableNode comes first, then a node is created when inserting or reused
                // otherwise. After that, policy, locals, key hash and materialized modifier are
                // set on it. endGroup(true) below closes this node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyBlock(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // (dirty shr 3) and 0xe moves iconRes's slot down one place: 16 becomes 2 and 32
                // becomes 4. In the flags after tint, (dirty shr 9) and 0x1c00 moves the tint
                // slot, turning 524288 into 1024 and 1048576 into 2048.
                IconComposables.icon(
                    PainterResources.painterResource(iconRes, (dirty shr 3) and 0xe, composer),
                    null,
                    SizeModifiers.size(PaddingModifiers.paddingEdges(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), 20.0f),
                    tintColor,
                    composer,
                    ((dirty shr 9) and 0x1c00) or 0x1b8,
                    0
                )
                val labelModifier = PaddingModifiers.paddingEdges(emptyModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                val label = StringResources.stringResource(labelRes, composer)
                val labelStyle = typography.body
                TextComposables.text(
                    label, labelModifier, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, labelStyle, composer, 48, 24576, 114680
                )
                // A weight of 1.0. coerceAtMost only matters for values above Float.MAX_VALUE,
                // which 1.0f never is.
                val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val value = StringResources.stringResource(valueRes, composer)
                val valueStyle = typography.body
                TextComposables.text(
                    value, weight, colors.textPrimary, 0L, null, null, 0L, null, TextAlignment(6), 0L, 2, false, 1, 0,
                    null, valueStyle, composer, 0, 24960, 109560
                )
                // Closes the row node opened before the icon.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                // On the skip path the caller's modifier and tint are kept unchanged, so the
                // restart block gets the same inputs back.
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // After a full run, the block captures the resolved modifier and tint rather than
                // the raw arguments, together with the caller's original changed and defaults.
                scope.updateBlock = CommandRowRestart(
                    type, iconRes, labelRes, valueRes, onClick, actualModifier, tintColor, changed, defaults
                )
            }
        }

        @JvmStatic
        fun coolChecks(
            model: CardModel,
            onAction: Function1<Any?, Unit>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(2111920460)
            // model gives 4/2 and onAction gives 32/16. The constant 0x180 fills the modifier slot
            // with both bits, so modifier is never compared.
            val dirty = (if (composer.changed(model)) 4 else 2) or changed or
                (if (composer.changedInstance(onAction)) 32 else 16) or 0x180
            val actualModifier: UiModifier
            // Example: model unchanged (2), onAction unchanged (16) and the constant's 128 give
            // 146, so content may be skipped. Any reported change breaks the equality.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = composer.consume(AppColorLocals.localColors) as AppColors
                val emptyModifier = EmptyModifier.INSTANCE
                val fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val shape = ShapeFactory.roundedCorner(12.0f)
                val elevation = CardStyles.elevation()
                // The card is built on fillMaxWidth of EmptyModifier, not on the modifier
                // argument. Its body is a remembered lambda capturing model, onAction and colors
                // under a fixed key.
                SurfaceComposables.card(
                    fullWidth,
                    shape,
                    CardStyles.colors(colors.cardBackground, composer, 24576),
                    elevation,
                    null,
                    ComposableLambdas.rememberLambda(1849329818, CardContentLambda(model, onAction, colors, 2), composer),
                    composer,
                    196608,
                    16
                )
                // After drawing, EmptyModifier is what the restart block captures.
                actualModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Built with the caller's changed value, so a rerun repeats the original bits.
                scope.updateBlock = CardRestart(model, onAction, actualModifier, changed, 3)
            }
        }

        @JvmStatic
        fun createMediaPlayer(
            options: ImageOptions,
            modifier: UiModifier,
            painter: Painter,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1825163718)
            // options gives 4/2 via an equality check, while painter gives 256/128 via an instance
            // check.
            val dirtyOptions = (if (composer.changed(options)) 4 else 2) or changed
            // modifier is compared only when the caller left its 0x30 bits clear. Otherwise the
            // caller's bits already describe it.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtyOptions or (if (composer.changed(modifier)) 32 else 16)
            } else {
                dirtyOptions
            }) or (if (composer.changedInstance(painter)) 256 else 128)
            // Example: options 2, modifier 16 and painter 128 with bit 0 clear give 146, so
            // content may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val alignment = options.alignment
                val contentScale = options.contentScale
                // Alignment, content scale, description, alpha and color filter all come from
                // options. The last flags move painter's slot to the first place ((dirty shr 6)
                // and 0xe: 128 becomes 2) and modifier's to the third ((dirty shl 3) and 0x380: 16
                // becomes 128).
                ImageComposables.image(
                    painter,
                    options.contentDescription,
                    modifier,
                    alignment,
                    contentScale,
                    options.alpha,
                    options.colorFilter,
                    composer,
                    ((dirty shr 6) and 0xe) or 8 or ((dirty shl 3) and 0x380),
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restart captures the same three inputs and the caller's changed value.
                scope.updateBlock = ImageRestart(options, modifier, painter, changed, 21)
            }
        }

        @JvmStatic
        fun createRecordingIndicatorDrawable(
            onDismiss: Function0<Unit>,
            offset: Long,
            options: PopupOptions,
            animation: androidx.compose.animation.core.a,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(766784632)
            // Each slot is compared only when the caller left its bits clear: onDismiss 4/2,
            // offset 32/16, options 256/128, animation 2048/1024 and content 16384/8192.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(offset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(options)) 256 else 128)
            }
            // For animation, caller bit 0x1000 chooses an instance comparison over an equality
            // comparison.
            if ((changed and 0xc00) == 0) {
                val animationChanged = if ((changed and 0x1000) == 0) {
                    composer.changed(animation)
                } else {
                    composer.changedInstance(animation)
                }
                dirty = dirty or (if (animationChanged) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            // Example: all five inputs unchanged give 2 + 16 + 128 + 1024 + 8192 = 9362, so with
            // bit 0 clear the content may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val view = composer.consume(androidx.compose.ui.platform.g.f) as View
                val density = composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity
                val layoutDirection = composer.consume(androidx.compose.ui.platform.o.n) as LayoutDirection
                // The parent composition context is taken here and handed to the popup's content
                // view below.
                val parentContext = CompositionContexts.rememberCompositionContext(composer)
                val currentContent = androidx.compose.runtime.f.p(content, composer)
                val inputs = arrayOf<Any>()
                val empty = ComposerSlots.EMPTY
                // The id factory is stored once, on first composition, and reused after that.
                var idFactory = composer.rememberedValue()
                if (idFactory === empty) {
                    idFactory = IndexedFactory(26)
                    composer.updateRememberedValue(idFactory)
                }
                // Empty inputs mean the saved UUID is produced once and then restored, so the
                // popup id stays stable across saves and restores.
                val popupId = SaveableStates.rememberSaveable(inputs, idFactory as Function0<Any?>, composer, 48) as UUID
                var scopeValue = composer.rememberedValue()
                // The coroutine scope is created on the first pass only, and the popup receives
                // that same scope.
                if (scopeValue === empty) {
                    scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                // Only view or density changes rebuild the popup. Changes to onDismiss, options,
                // offset or layout direction reach the existing popup through the update lambda
                // below instead.
                val viewChanged = composer.changed(view) or composer.changed(density)
                var popupValue = composer.rememberedValue()
                if (viewChanged || popupValue === empty) {
                    val newPopup = PopupLayout(
                        onDismiss, options, offset, view, layoutDirection, density, popupId, animation, coroutineScope
                    )
                    popupValue = newPopup
                    val contentLambda = StateContentLambda(currentContent, 1)
                    val composable = androidx.compose.runtime.internal.a(-1051373467, contentLambda, true)
                    val contentView = newPopup.contentView
                    // Parent context and content are assigned, and hasContent is set, before
                    // createComposition. The popup's composition therefore starts with them in
                    // place.
                    contentView.setParentCompositionContext(parentContext)
                    (contentView.contentState as MutableValueState).setValue(composable)
                    contentView.hasContent = true
                    contentView.createComposition()
                    composer.updateRememberedValue(popupValue)
                }
                val popup = popupValue as PopupLayout
                // A rebuilt popup is a new instance, so this check rebuilds the dispose callback
                // for it.
                val popupChanged = composer.changedInstance(popup)
                var disposeValue = composer.rememberedValue()
                if (popupChanged || disposeValue === empty) {
                    disposeValue = IndexedCallback(popup, 26)
                    composer.updateRememberedValue(disposeValue)
                }
                // The disposable effect is keyed on the popup, so replacing the popup retires the
                // old one's effect.
                Effects.disposableEffect(popup, disposeValue as Function1<Any?, Any?>, composer)
                // The update lambda is rebuilt when the popup instance changed, when onDismiss
                // (4), options (256) or offset (32) reported a change, or when the layout
                // direction ordinal changed. Animation and content changes do not rebuild it.
                val updateNeeded = composer.changedInstance(popup) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or
                    composer.changedInt(layoutDirection.ordinal)
                var updateValue = composer.rememberedValue()
                if (updateNeeded || updateValue === empty) {
                    updateValue = PopupUpdateLambda(popup, onDismiss, options, offset, layoutDirection)
                    composer.updateRememberedValue(updateValue)
                }
                // The update lambda is passed as a side effect and captures popup, onDismiss,
                // options, offset and layout direction.
                Effects.sideEffect(updateValue as Function0<Unit>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restart captures the raw inputs, including offset as the packed Long.
                scope.updateBlock = PopupRestart(onDismiss, offset, options, animation, content, changed)
            }
        }

        @JvmStatic
        fun exportImage(
            state: FlowPromptState,
            name: PersonName,
            onAction: FlowAction,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1094088351)
            // state is compared only when the caller left bits 6 clear, giving 4/2.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // For name, caller bit 0x40 chooses an instance comparison over equality. Its slot
            // gives 32/16.
            if ((changed and 0x30) == 0) {
                val nameChanged = if ((changed and 0x40) == 0) {
                    composer.changed(name)
                } else {
                    composer.changedInstance(name)
                }
                dirty = dirty or (if (nameChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // Example: state 2, name 16, onAction 128 and modifier 1024 give 1170, so with bit 0
            // clear content may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.consume(AppColorLocals.localColors) as AppColors
                // The shown name is first, a space, then last.
                val fullName = SharedHelpers.concat(name.first, " ", name.last)
                val description = StringResources.stringResource(R.string.published_call_flow_description, composer)
                val action = StringResources.stringResource(R.string.published_call_flow_action, composer)
                // Shifting by 6 moves onAction's slot (128/256) to 0x2000/0x4000 inside 0xe000,
                // and modifier's (1024/2048) to 0x10000/0x20000 inside 0x70000. state keeps its
                // place through dirty and 0xe.
                val shifted = dirty shl 6
                PromptComposables.prompt(
                    state, fullName, description, action, onAction, modifier, null, null, 0L, composer,
                    (dirty and 0xe) or (0xe000 and shifted) or (shifted and 0x70000),
                    224
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restart captures all four inputs and the caller's changed value.
                scope.updateBlock = PublishedFlowRestart(state, name, onAction, modifier, changed, 14)
            }
        }

        @JvmStatic
        fun SelectableOptionRow(
            title: String,
            selected: Boolean,
            onClick: Function0<Unit>,
            modifier: UiModifier?,
            icon: Icon?,
            subtitle: String?,
            showDivider: Boolean,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1692041788)
            // title gives 4/2, selected 32/16 and onClick 256/128. These three are always
            // compared.
            val base = (if (composer.changed(title)) 4 else 2) or changed or
                (if (composer.changedBoolean(selected)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            // defaults bit 8 marks modifier as defaulted. A defaulted slot gets both bits (0xc00)
            // and skips its comparison.
            val modifierDefault = defaults and 8
            var actualModifier = modifier
            var dirty = if (modifierDefault != 0) {
                base or 0xc00
            } else {
                base or (if (composer.changed(modifier)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            // defaults bit 0x10 marks icon as defaulted. Otherwise icon is compared by ordinal
            // only when the caller left 0x6000 clear.
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // A null icon compares as ordinal -1, so switching between null and an icon counts
                // as a change.
                dirty = dirty or (if (composer.changedInt(icon?.ordinal ?: -1)) 16384 else 8192)
            }
            val subtitleDefault = defaults and 0x20
            var actualSubtitle = subtitle
            // defaults bit 0x20 marks subtitle as defaulted. Otherwise subtitle is compared by
            // equality, giving 131072/65536.
            dirty = if (subtitleDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changed(subtitle)) 131072 else 65536)
            }
            // showDivider is compared only when the caller left 0x180000 clear, giving
            // 1048576/524288.
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showDivider)) 1048576 else 524288)
            }
            val enabledDefault = defaults and 0x80
            // defaults bit 0x80 marks enabled as defaulted, filling its slot with 0xc00000.
            dirty = if (enabledDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.changedBoolean(enabled)) 8388608 else 4194304)
            }
            var actualIcon = icon
            var actualEnabled = enabled
            // A defaulted slot such as 0xc00 contains its lower bit, so it matches the unchanged
            // pattern and never forces drawing alone. Example: every slot unchanged or defaulted
            // gives 4793490.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
                val emptyModifier = EmptyModifier.INSTANCE
                // Defaults are resolved only on the drawing path: EmptyModifier, no icon, no
                // subtitle and enabled true. On the skip path the passed values are kept.
                if (modifierDefault != 0) {
                    actualModifier = emptyModifier
                }
                // A defaulted icon is hidden even if a non-null icon was passed.
                val shownIcon = if (iconDefault != 0) null else icon
                if (subtitleDefault != 0) {
                    actualSubtitle = null
                }
                if (enabledDefault != 0) {
                    actualEnabled = true
                }
                val colors = composer.consume(AppColorLocals.localColors) as AppColors
                val columnAlignment = AlignmentDefaults.columnAlignment
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, columnAlignment, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, actualModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val nodeBlock = androidx.compose.ui.node.d.h_2
                NodeUpdater.applyBlock(composer, nodeBlock)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                // Layout nests a column, holding the row and an optional divider, around a row.
                // The row is selectable with the resolved enabled flag, padded 20 and 16, and
                // spaces its children by 16.
                val rowModifier = PaddingModifiers.paddingSymmetric(
                    SelectionModifiers.selectable(
                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), selected, actualEnabled, null, onClick, 12
                    ),
                    20.0f,
                    16.0f
                )
                val rowAlignment = AlignmentDefaults.rowAlignment
                // The row policy is built before the row node is opened, and it is set on that
                // node right after creation or reuse.
                val rowPolicy = RowLayouts.measurePolicy(
                    SpacedArrangement(16.0f, true, SpacingAlignment()), rowAlignment, composer, 54
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                SharedHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeBlock)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                // Each branch opens and closes its own replace group under its own key, so the
                // icon and no-icon cases each leave a balanced group.
                if (shownIcon == null) {
                    composer.startReplaceGroup(-735032557)
                    composer.endGroup(false)
                    actualIcon = shownIcon
                } else {
                    composer.startReplaceGroup(-735032556)
                    val iconPainter = shownIcon.painter(composer)
                    // Disabled rows tint the icon, title, subtitle and check mark with
                    // colors.disabled instead of their normal colors.
                    val iconTint = if (actualEnabled) {
                        colors.iconPrimary
                    } else {
                        colors.disabled
                    }
                    val iconModifier = SizeModifiers.size(emptyModifier, 24.0f)
                    actualIcon = shownIcon
                    IconComposables.icon(iconPainter, null, iconModifier, iconTint, composer, 440, 0)
                    composer.endGroup(false)
                }
                // The text column takes this weight, leaving the check mark at the row's end.
                val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val textPolicy = ColumnLayouts.measurePolicy(
                    SpacedArrangement(2.0f, true, SpacingAlignment()), columnAlignment, composer, 6
                )
                val textKeyHash = composer.compoundKeyHash.hashCode()
                val textLocalMap = composer.currentCompositionLocalMap()
                val textMaterialized = androidx.compose.ui.b.c(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, textPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, textLocalMap, setLocalMap)
                SharedHelpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, nodeBlock)
                NodeUpdater.set(composer, textMaterialized, setModifier)
                val typographyLocal = TypographyLocals.localTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
                val titleColor = if (actualEnabled) {
                    colors.textPrimary
                } else {
                    colors.disabled
                }
                // dirty and 0xe passes the title's slot through unchanged.
                TextComposables.text(
                    title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, dirty and 0xe, 24960, 110586
                )
                // An empty string still draws a caption. Only null, passed or defaulted, draws
                // nothing.
                if (actualSubtitle != null) {
                    composer.startReplaceGroup(-1956245744)
                    val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
                    // (dirty shr 15) and 0xe moves subtitle's slot down: 65536 becomes 2 and
                    // 131072 becomes 4.
                    TextComposables.text(
                        actualSubtitle, null, if (actualEnabled) colors.textSecondary else colors.disabled, 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer,
                        (dirty shr 15) and 0xe, 24960, 110586
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1955914602)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // The check mark appears only when selected, tinted accent or disabled.
                if (selected) {
                    composer.startReplaceGroup(-733833755)
                    val checkPainter = Icon.CheckMark.painter(composer)
                    val checkTint = if (actualEnabled) colors.accent else colors.disabled
                    IconComposables.icon(checkPainter, null, SizeModifiers.size(emptyModifier, 24.0f), checkTint, composer, 440, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-733567124)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // The divider sits inside the column but below the row, indented 20 on one edge.
                if (showDivider) {
                    composer.startReplaceGroup(-1602473779)
                    val dividerModifier = PaddingModifiers.paddingEdges(emptyModifier, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                    SurfaceComposables.divider(0.0f, 6, 2, colors.divider, composer, dividerModifier)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1602317136)
                    composer.endGroup(false)
                }
                // Closes the outer column node. The three endGroup(true) calls match the three
                // startReusableNode calls.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // On a full run this is the shown icon, null when defaulted. On a skip it is the
            // passed icon.
            val restartIcon = actualIcon
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OptionRowRestart(
                    title, selected, onClick, actualModifier, restartIcon, actualSubtitle, showDivider, actualEnabled,
                    changed, defaults
                )
            }
        }

        @JvmStatic
        fun TeamSheet(state: TeamSheetState, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1870134902)
            // state is compared only when the caller left bits 6 clear, and modifier only when
            // 0x30 is clear.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(state)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Example: state 2 and modifier 16 give 18, so with bit 0 clear content may be
            // skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val colors = composer.consume(AppColorLocals.localColors) as AppColors
                // The coroutine scope is created on the first pass only and is passed into the
                // first sheet lambda together with state.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === ComposerSlots.EMPTY) {
                    scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val containerColor = colors.sheetBackground
                val sheetState = SheetStates.rememberSheetState(composer)
                val sheetConfig = SheetConfig(sheetState, 0x10 or 0xf)
                // Three lambdas are remembered under fixed keys: one with state and the scope, one
                // with colors and state, and the content with state and colors. (dirty shr 3) and
                // 0xe puts modifier's slot (16/32) into the first place as 2/4.
                BottomSheetComposables.bottomSheet(
                    modifier,
                    ComposableLambdas.rememberLambda(-1213175758, SharedComposeLambda(4, state, coroutineScope), composer),
                    null,
                    null,
                    ComposableLambdas.rememberLambda(653329167, SharedComposeLambda(5, colors, state), composer),
                    0,
                    containerColor,
                    0L,
                    sheetConfig,
                    ComposableLambdas.rememberLambda(658527047, TeamSheetContentLambda(state, colors), composer),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x30006030,
                    172
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TeamSheetRestart(state, modifier, changed, 23)
            }
        }

        // Builds a tree from a generic type name such as "Map<String, List<Int>>", pairing each argument
        // name with the matching type argument of the runtime type.
        @JvmStatic
        fun parseTypeTree(name: String, info: TypeInfo): TypeNode {
            // When name has no '<', substringAfter returns the whole name; a type without
            // arguments yields no children, so that piece goes unused. The split is on top-level
            // commas only, so "Map<String, Map<Int, Long>>" yields "String" and " Map<Int, Long>".
            val argumentNames = splitTopLevelArguments(name.substringAfter("<").substringBeforeLast(">"))
            // A null kotlinType gives null children, which become an empty list. Names are matched
            // by the projection's index, so a dropped argument does not shift later names. Missing
            // names become "".
            val children = info.kotlinType?.arguments?.mapIndexed { index, projection ->
                val argumentName = argumentNames.getOrNull(index)?.trim() ?: ""
                val type = projection.type
                val classifier = type?.classifier
                val kClass = classifier as? KClass<*>
                // Star projections (null type) and classifiers that are not a KClass, such as type
                // parameters, yield null and are removed by filterNotNull.
                if (kClass == null) null else parseTypeTree(argumentName, TypeInfo(kClass, type))
            }?.filterNotNull()
            // The node name is the text before the first '<', so "List<Int>" becomes "List".
            return TypeNode(name.substringBefore("<"), children ?: emptyList(), info)
        }

        /**
         * Splits on commas at depth 0 only. Example: "A<B,C>,D" gives "A<B,C>" and "D". Text
         * without commas gives one part, "" included.
         */
        private fun splitTopLevelArguments(text: String): List<String> {
            val parts = ArrayList<String>()
            var depth = 0
            var start = 0
            for (i in text.indices) {
                // An unmatched '>' drives depth negative, after which no comma splits until it
                // returns to 0.
                when (text[i]) {
                    '<' -> depth++
                    '>' -> depth--
                    ',' -> if (depth == 0) {
                        parts.add(text.substring(start, i))
                        start = i + 1
                    }
                }
            }
            // The tail after the last top-level comma is always added, so n commas give n + 1
            // parts.
            parts.add(text.substring(start))
            return parts
        }

        @JvmStatic
        fun requireServiceHandle(): ServiceHandle {
            return ServiceHandles.get()
        }

        @JvmStatic
        fun isClassAvailable(className: String, logger: ClassLoadLogger?): Boolean {
            // The single-argument Class.forName also initializes the class, so a throwing static
            // initializer reaches the Throwable branch.
            val loaded: Class<*>? = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class is logged at debug level. With a null logger, every failure
                // returns false silently.
                logger?.debug("Class not available:" + className + ": " + e)
                null
            } catch (e: UnsatisfiedLinkError) {
                logger?.error("Failed to load (UnsatisfiedLinkError) " + className + ": " + e)
                null
            } catch (e: Throwable) {
                logger?.error("Failed to initialize " + className + ": " + e)
                null
            }
            // Any failure yields false. Success means the class loaded and initialized.
            return loaded != null
        }

        @JvmStatic
        fun rememberViewController(composer: UiComposer): ViewController {
            val view = composer.consume(androidx.compose.ui.platform.g.f) as View
            val controller = composer.consume(androidx.compose.ui.platform.o.t) as PlatformController
            // The controller is rebuilt when the view or platform controller changes, or on first
            // use.
            val inputsChanged = composer.changed(view) or composer.changed(controller)
            var value = composer.rememberedValue()
            if (inputsChanged || value === ComposerSlots.EMPTY) {
                // reset() on the platform controller runs before each new ViewController is built,
                // including the first.
                controller.reset()
                value = ViewController(view)
                composer.updateRememberedValue(value)
            }
            return value as ViewController
        }

        @JvmStatic
        fun rememberScreenState(args: ScreenArgs, composer: UiComposer, changed: Int): ScreenState {
            val registry = composer.consume(RegistryLocals.localStateRegistry) as StateRegistry
            // The transform is created once and then reused. Because it is the same instance, its
            // comparison below normally reports no change.
            var transformValue = composer.rememberedValue()
            val empty = ComposerSlots.EMPTY
            if (transformValue === empty) {
                transformValue = IndexedTransform(10)
                composer.updateRememberedValue(transformValue)
            }
            val transform = transformValue as Function1<Any?, Any?>
            val inputs = arrayOf<Any>(args)
            val saveLambda = RegistrySaveLambda(registry, 1)
            val restoreLambda = RegistryRestoreLambda(registry, 1)
            // The inner saver pairs the restore lambda with this adapter. The outer saver wraps
            // the inner one through the nested lambdas, and it is the outer one that
            // rememberSaveableWithSaver uses.
            val adapter = SaverAdapter(saveLambda, 2, 0.toByte())
            val innerSaver = SaverFactory.create(IndexedRestorer(28, restoreLambda), adapter)
            val nestedSave = NestedSaveLambda(innerSaver, 21)
            val outerSaver = SaverFactory.create(NestedRestoreLambda(innerSaver, 9), nestedSave)
            // Example: changed = 0 gives 0 xor 6 = 6 > 4, so composer.changed(args) decides, and 0
            // xor 0x180 = 384 > 256, so the transform check decides. changed = 4 forces the args
            // term to 1 through (changed and 6) == 4, and changed = 256 forces the transform term
            // through (changed and 0x180) == 256.
            val inputsChanged = (if ((((changed and 0xe) xor 6) > 4 && composer.changed(args)) || (changed and 6) == 4) 1 else 0) or
                (if ((((changed and 0x380) xor 0x180) <= 256 || !composer.changed(transform)) && (changed and 0x180) != 256) 0 else 1)
            var factoryValue = composer.rememberedValue()
            // The factory is rebuilt only when a term above is 1 or the slot is empty, capturing
            // the current args and transform.
            if (inputsChanged != 0 || factoryValue === empty) {
                factoryValue = StateFactoryLambda(10, args, transform)
                composer.updateRememberedValue(factoryValue)
            }
            // args is also the input array, so different args lead to a freshly built state rather
            // than a restored one.
            return SaveableStates.rememberSaveableWithSaver(
                inputs, outerSaver, factoryValue as Function0<Any?>, composer, 0
            ) as ScreenState
        }

        @JvmStatic
        suspend fun detectGestures(scope: PointerScope, onEvent: Function1<Any?, Any?>) {
            // onEvent is wrapped into a callback, and the function returns when
            // GestureDetectors.detect returns.
            val callback = GestureCallbackLambda(0, onEvent)
            GestureDetectors.detect(
                scope, 0L, false, null, androidx.compose.runtime.internal.a(-1104681090, callback, true), 47
            )
        }
