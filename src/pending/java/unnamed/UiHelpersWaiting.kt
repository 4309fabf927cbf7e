/*
 * Collects helpers of several kinds. The first group checks indices and ranges and throws
 * IndexOutOfBoundsException with messages. The composable functions share one pattern: each opens
 * a restart group and builds a dirty mask in which every argument holds a bit slot. It then either
 * skips or emits nodes, and finally registers a restart lambda that receives the same arguments.
 * Other helpers slice text around a selection, map stored entities to domain models, and pick a
 * recording state. The rest deep-merge maps, find a lifecycle provider up the view tree and post
 * work to the main thread.
 */
package unnamed

/*
 * Members of UiHelpers that wait on names not in the build yet (DeferredIntAction,
 * LifecycleProvider/ViewTreeUtils, RecordingUIStatus and the compiled composables' Composer and
 * Modifier spellings); they belong in the class and go back into it once these compile.
 */

        fun checkElementIndex(i: Int, i2: Int) {
            // An index is valid when 0 <= i < i2, where i2 is the size. For example, i=5 with size
            // 5 fails and takes the less-than-size message.
            if (i >= 0 && i < i2) {
                return
            }
            // A negative index is reported before the size is looked at, so i=-1 with size -3
            // still gets the not-negative message.
            val badElementIndex = if (i < 0) {
                StringBuilderHelper.format("%s (%s) must not be negative", "index", Integer.valueOf(i))
            } else if (i2 >= 0) {
                StringBuilderHelper.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(
                    i2
                ))
            } else {
                // A negative size is an argument error instead of an index error. The return only
                // runs if throwIllegalArgument comes back.
                ExceptionHelpers.throwIllegalArgument(StringUtils.concat(i2, "negative size: "))
                return
            }
            throw IndexOutOfBoundsException(badElementIndex)
        }

        /**
         * Builds the message for a position, where equal to size is allowed, hence the wording
         * "not greater than". str names the bound. It returns null only when the size is negative
         * and throwIllegalArgument returns.
         */
        fun outOfBoundsMessage(i: Int, i2: Int, str: String?): String? {
            return if (i < 0) {
                StringBuilderHelper.format("%s (%s) must not be negative", str, Integer.valueOf(i))
            } else if (i2 >= 0) {
                StringBuilderHelper.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(
                    i2
                ))
            } else {
                ExceptionHelpers.throwIllegalArgument(StringUtils.concat(i2, "negative size: "))
                null
            }
        }

        fun checkPositionIndexes(i: Int, i2: Int, i3: Int) {
            // A range is valid when 0 <= i <= i2 <= i3, with i as start, i2 as end and i3 as size.
            if (i < 0 || i2 < i || i2 > i3) {
                // The message checks the start first, then the end, then their order. For example,
                // (-1, 3, 5) blames the start, (0, 7, 5) blames the end, and (4, 2, 5) reports an
                // end below the start.
                throw IndexOutOfBoundsException(if (i < 0 || i > i3) {
                    outOfBoundsMessage(i, i3, "start index")
                } else if (i2 < 0 || i2 > i3) {
                    outOfBoundsMessage(i2, i3, "end index")
                } else {
                    StringBuilderHelper.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(
                        i
                    ))
                })
            }
        }

        /**
         * Makes owner the ViewModel store owner, the lifecycle owner and the saved-state owner for
         * everything composed inside, then renders screen and content there.
         */
        fun provideBackStackOwner(
            owner: BackStackOwner,
            screen: ViewModelScreen,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(233973821)
            // Skipping needs (mask and 0x93) == 146, that is 0x92. This means owner's slot reads 2
            // (unchanged), screen's reads 16 (unchanged), bit 128 comes from changed, and bit 0 is
            // clear. Changes to content count only through changed.
            if ((((if (composer.changedInstance(owner)) 4 else 2) or changed
                        or (if (composer.changedInstance(screen)) 32 else 16)) and 0x93) == 146
                && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                LocalProviders.provide(
                    arrayOf<ProvidedEntry>(
                        ViewModelOwnerLocal.local.provides(owner),
                        LifecycleOwnerLocal.local.provides(owner),
                        SavedStateOwnerLocal.local.provides(owner)
                    ),
                    ComposableLambdas.remember(1808964477, ProviderContentLambda(6, screen, content), composer),
                    composer,
                    56
                )
            }
            // endRestartGroup gives null when nothing can restart this group. Otherwise the lambda
            // re-invokes with the same owner, screen, content and changed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderRestartLambda(owner, screen, content, changed, 13)
            }
        }

        /**
         * Draws a row of page dots, with at most six full-size dots plus up to two smaller dots on
         * each side. The dot list is remembered and rebuilt only when count or selectedIndex
         * changes.
         */
        fun pageIndicator(
            count: Int,
            selectedIndex: Int,
            modifier: ModifierChain,
            activeColor: Long,
            inactiveColor: Long,
            composer: UiComposer,
            changed: Int
        ) {
            var activeColor = activeColor
            var inactiveColor = inactiveColor
            composer.startRestartGroup(2042357939)
            // Each argument has its own slot: count uses 4/2, selectedIndex 32/16 and modifier
            // 256/128. 0x2400 presets the two color slots, so colors never count as changed here.
            val dirty = changed or (if (composer.changedInt(count)) 4 else 2) or
                    (if (composer.changedInt(selectedIndex)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or 0x2400
            // The skip pattern is 9362 (0x2492), meaning every slot is in its unchanged state and
            // bit 0 is clear. Any other value under mask 0x2493 runs the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                // When bit 1 of changed is set and defaults stay valid, the passed colors are
                // kept. Otherwise both colors are replaced from the theme's contentPrimary, with
                // the inactive one at 0.3 alpha.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clears bits 10-15, the color slots, so only count, selectedIndex and
                    // modifier affect what follows.
                    dirtyDefaults = dirty and 0xfc00.inv()
                } else {
                    val colorsLocal = AppColorsLocal.local
                    activeColor = (composer.consume(colorsLocal) as AppColors).contentPrimary
                    inactiveColor = ColorUtils.copyWithAlpha(
                        0.3F,
                        14,
                        (composer.consume(colorsLocal) as AppColors).contentPrimary
                    )
                    dirtyDefaults = dirty and 0xfc00.inv()
                }
                composer.endDefaults()
                // This is nonzero when selectedIndex's slot reads 32 or count's slot reads 4, that
                // is, when either one changed.
                val invalid = (if ((dirtyDefaults and 0x70) == 32) 1 else 0) or
                        (if ((dirtyDefaults and 0xe) == 4) 1 else 0)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === RememberSentinel.EMPTY) {
                    val dots: List<IndicatorDot>
                    // With six or fewer pages, every page gets a 7-size dot, and only the one at
                    // selectedIndex is selected. A count of 0 gives an empty row.
                    if (count <= 6) {
                        val all = ArrayList<IndicatorDot>(count)
                        dots = all
                        for (index in 0 until count) {
                            all.add(IndicatorDot(7.0F, index == selectedIndex))
                        }
                    } else {
                        // Shows a window of six full dots, with smaller dots hinting at hidden pages
                        val start = (selectedIndex - 2).coerceIn(0, count - 6)
                        val end = start + 6
                        // For example, count=10 and selectedIndex=5 give start=3 and end=9. The
                        // result is a 3-size dot and a 5-size dot, then full dots for pages 3-8
                        // with page 5 selected, then one 5-size dot. That makes 9 dots in all.
                        dots = buildList {
                            // Pages hidden before the window show a 5-size dot. A 3-size dot is
                            // added before it only when at least two pages are hidden.
                            if (start > 0) {
                                if (start > 1) {
                                    add(IndicatorDot(3.0F, false))
                                }
                                add(IndicatorDot(5.0F, false))
                            }
                            for (index in start until end) {
                                add(IndicatorDot(7.0F, index == selectedIndex))
                            }
                            // This mirrors the leading side. One hidden page after the window adds
                            // a 5-size dot, and two or more also add a 3-size dot.
                            if (end < count) {
                                add(IndicatorDot(5.0F, false))
                                if (end < count - 1) {
                                    add(IndicatorDot(3.0F, false))
                                }
                            }
                        }
                    }
                    remembered = dots
                    composer.updateRememberedValue(remembered)
                }
                val dots = remembered as List<IndicatorDot>
                // Lays the dots out in a row with 6 spacing, centered horizontally and vertically.
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(6.0F, true, HorizontalCenter()),
                    Alignments.centerVertically,
                    composer,
                    54
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalsMap()
                val rowModifier = androidx.compose.ui.b.c(composer, modifier)
                val constructor = androidx.compose.ui.node.d.b
                // A new node is created while inserting, and the existing node is reused
                // otherwise. Either way, the setters below then apply the current values to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The row node receives its measure policy, composition locals and compound key
                // hash, then an apply step, and finally the materialized modifier, in that order.
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.apply(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, rowModifier, androidx.compose.ui.node.d.d)
                // Wraps the per-dot nodes in a replace group keyed 1111742304. Closing it with
                // end(false) below keeps the dot loop's group separate from the row node.
                composer.startReplaceGroup(1111742304)
                for (dot in dots) {
                    val empty = EmptyModifier.INSTANCE
                    // Each dot sits in a 7-size box centered on its content. The drawn circle is
                    // 3, 5 or 7, so smaller dots stay centered in equal slots.
                    val boxModifier = SizeModifiers.size(empty, 7.0F)
                    val boxPolicy = Boxes.measurePolicy(Alignments.center, false)
                    val dotKeyHash = composer.compoundKeyHash.hashCode()
                    val dotLocals = composer.currentLocalsMap()
                    val materialized = androidx.compose.ui.b.c(composer, boxModifier)
                    val dotConstructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(dotConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, dotLocals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, dotKeyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.apply(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    Boxes.box(
                        Backgrounds.background(
                            SizeModifiers.size(empty, dot.size),
                            if (dot.selected) activeColor else inactiveColor,
                            CircleShapes.circle
                        ),
                        composer,
                        0
                    )
                    // Closes the dot's box node. The two calls after the loop then close the
                    // replace group and the row node, matching the three opens.
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the colors as they stand now, which are the theme
                // colors if defaults were just resolved.
                scope.updateBlock =
                    PageIndicatorRestartLambda(count, selectedIndex, modifier, activeColor, inactiveColor, changed)
            }
        }

        /**
         * Shows a full-width text field bound to state.text, and edits go back through a
         * remembered TextChangeLambda. The field's modifier is built from EmptyModifier, not from
         * the modifier argument.
         */
        fun textInput(state: TextInputState, modifier: ModifierChain, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1452603129)
            // 0x30 presets modifier's slot, so the skip pattern 18 (0x12) requires only state
            // unchanged (2) and bit 0 clear.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x30
            val restartModifier: ModifierChain
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val text = state.text
                val empty = EmptyModifier.INSTANCE
                val fieldModifier = SizeModifiers.fillMaxWidth(empty, 1.0F)
                // The change callback is recreated only when state's slot reads 4. Otherwise the
                // remembered instance is reused, so the field sees a stable lambda.
                val invalid = if ((dirty and 0xe) != 4) 0 else 1
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === RememberSentinel.EMPTY) {
                    remembered = TextChangeLambda(state, 0)
                    composer.updateRememberedValue(remembered)
                }
                TextFields.textField(
                    text, remembered as (String) -> Unit, fieldModifier, false, null, TextFieldStyles.standard,
                    null, null, null, 0, 0, null, null, composer, 1572864
                )
                // After a full run the restart receives EmptyModifier. After a skip it keeps the
                // modifier it was given.
                restartModifier = empty
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SharedLambda(state, restartModifier, changed, 18)
            }
        }

        /**
         * Gets a ScreenViewModel from the nearest ViewModel store owner, attaches screen to it,
         * then lets screen render content with the view model's state.
         */
        fun viewModelScreen(
            screen: ViewModelScreen,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(832919318)
            val dirty = (if (composer.changedInstance(screen)) 4 else 2) or changed or
                    (if (composer.changedInstance(content)) 32 else 16)
            // Skips only when both screen (2) and content (16) read unchanged and bit 0 of changed
            // is clear.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                var remembered = composer.rememberedValue()
                // The initializer is remembered with no key, so it is created once per composition
                // slot and shared across later runs.
                if (remembered === RememberSentinel.EMPTY) {
                    remembered = ViewModelInitializerLambda(1)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val owner = ViewModelOwnerLocal.current(composer)
                // With no owner in scope, this calls throwIllegalState. The return applies only if
                // that call returns, so no view model is obtained.
                if (owner == null) {
                    ExceptionHelpers.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val modelClass = ScreenViewModel::class
                val factoryBuilder = ViewModelFactoryBuilder(0)
                factoryBuilder.addInitializer(ScreenViewModel::class, initializer)
                // The factory registers one initializer for ScreenViewModel. Creation extras come
                // from the owner when it is a DefaultExtrasOwner, and are empty otherwise.
                val viewModel = ViewModels.obtain(
                    modelClass,
                    owner,
                    factoryBuilder.build(),
                    if (owner is DefaultExtrasOwner) owner.getDefaultViewModelCreationExtras() else EmptyCreationExtras.INSTANCE,
                    composer
                ) as ScreenViewModel
                // screenHolder is reassigned on every run that is not skipped, so the view model
                // always holds the latest screen.
                viewModel.screenHolder = ScreenHolder(screen)
                // Shifting by 6 moves screen's slot (bits 1-3) to bits 7-9, and content's slot
                // (bits 4-6) passes through. For example, screen changed (4) becomes 256 in the
                // flags passed on.
                screen.content(viewModel.state, content, composer, (dirty shl 6 and 0x380) or (dirty and 0x70))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SharedLambda(screen, content, changed, 6)
            }
        }

        /**
         * Draws one full-width menu row: an optional 24-size tinted icon, a 14-wide spacer, then
         * the label. Colors switch on selected, and onClick is wired into the row's modifier
         * chain.
         */
        fun menuItem(
            label: String,
            iconRes: Int?,
            selected: Boolean,
            onClick: () -> Unit,
            modifier: ModifierChain,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1977591997)
            // The slots are label 4/2, iconRes 32/16, selected 256/128 and onClick 2048/1024.
            // 0x6000 presets modifier, and the skip pattern is again 9362 under mask 0x2493.
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                    (if (composer.changed(iconRes)) 32 else 16) or
                    (if (composer.changedBoolean(selected)) 256 else 128) or
                    (if (composer.changedInstance(onClick)) 2048 else 1024) or 0x6000
            val restartModifier: ModifierChain
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val colors = composer.consume(AppColorsLocal.local) as AppColors
                val typography = composer.consume(TypographyLocal.local) as AppTypography
                val empty = EmptyModifier.INSTANCE
                // Wraps the full-width modifier, which also takes selected and onClick, in padding
                // of 20 and 16.
                val rowModifier = Paddings.symmetric(
                    androidx.compose.foundation.e.c(
                        SizeModifiers.fillMaxWidth(empty, 1.0F), selected, null, null, onClick, 14
                    ),
                    20.0F,
                    16.0F
                )
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalsMap()
                val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.apply(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The icon and no-icon cases use different group keys, so switching iconRes
                // between null and a value replaces the group instead of reusing it.
                if (iconRes != null) {
                    composer.startReplaceGroup(763372199)
                    // Shifting right by 3 moves iconRes's slot (bits 4-6) to bits 1-3, its
                    // first-parameter position in the painter call.
                    val painter = PainterResources.painter(iconRes, dirty shr 3 and 0xe, composer)
                    val tint = if (selected) colors.contentAccent else colors.contentMuted
                    // label doubles as the icon's description text. Selected rows tint the icon
                    // with contentAccent, and others use contentMuted.
                    IconViews.icon(painter, label, SizeModifiers.size(empty, 24.0F), tint, composer, dirty shl 3 and 0x70 or 0x188, 0)
                    StringBuilderHelper.spacer(composer, SizeModifiers.width(empty, 14.0F))
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(763681641)
                    composer.end(false)
                }
                val bodyStyle = typography.body
                // Selected rows draw the label in contentPrimary and others in contentMuted, using
                // the body style. dirty and 0xe passes on label's slot.
                Texts.text(
                    label, null, if (selected) colors.contentPrimary else colors.contentMuted, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty and 0xe, 0, 131066
                )
                composer.end(true)
                restartModifier = empty
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MenuItemRestartLambda(label, iconRes, selected, onClick, restartModifier, changed)
            }
        }

        /**
         * Builds a scaffold whose top bar gets onBack and whose content lists state with onSelect.
         * The top bar's remembered behavior drives scrolling through a nested-scroll connection on
         * the scaffold.
         */
        fun listScreen(
            state: ListScreenState,
            onBack: () -> Unit,
            onSelect: (Any?) -> Unit,
            modifier: ModifierChain,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(671006477)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                    (if (composer.changedInstance(onBack)) 32 else 16) or
                    (if (composer.changedInstance(onSelect)) 256 else 128) or 0xc00
            val restartModifier: ModifierChain
            // Skips when the pattern under 0x493 is 1170 (0x492): state 2, onBack 16 and onSelect
            // 128 all unchanged, modifier's preset 0x400 set, and bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val colors = composer.consume(AppColorsLocal.local) as AppColors
                val barBehavior = BarBehaviors.remember(composer)
                val listState = ListStates.remember(0, 3, composer)
                val connection = barBehavior.nestedScrollConnection
                val empty = EmptyModifier.INSTANCE
                // The scaffold's modifier starts from EmptyModifier, not the modifier argument.
                // The restart below follows the same rule as textInput.
                Scaffolds.scaffold(
                    androidx.compose.ui.input.nestedscroll.c.a(empty, connection, null),
                    ComposableLambdas.remember(235407295, SharedLambda(28, barBehavior, onBack), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-355466230, ListContentLambda(listState, state, colors, onSelect, 5), composer),
                    composer, 805306416, 508
                )
                restartModifier = empty
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives changed and 27 first, then the arguments in a
                // different order from the function's own parameters.
                scope.updateBlock = ListScreenRestartLambda(changed, 27, state, onBack, restartModifier, onSelect)
            }
        }

        /**
         * The value is always Unit, so any update that triggerUpdate signals rests on the
         * NEVER_EQUAL policy given here, not on a changed value.
         */
        fun createUnitState(): MutableStateHolder {
            return androidx.compose.runtime.f.i(Unit, StatePolicies.NEVER_EQUAL)
        }

        /**
         * Writes Unit again. This only has an effect on a state made by createUnitState or one
         * with a similar policy.
         */
        fun triggerUpdate(state: MutableStateHolder) {
            state.setValue(Unit)
        }

        /**
         * Runs the use case once with EmptySerializer.DEFAULT and a null second argument, and
         * returns its result.
         */
        fun <T> getResult(loggedFlowUseCase: LoggedFlowUseCase<T>): T? {
            return loggedFlowUseCase.run(EmptySerializer.DEFAULT, null)
        }

        /**
         * Stores the provider under R.id.view_tree_lifecycle_owner. Passing null clears it, so
         * findLifecycleOwner no longer stops at this view.
         */
        fun setLifecycleOwner(view: View, lifecycleProvider: LifecycleProvider?) {
            view.setTag(R.id.view_tree_lifecycle_owner, lifecycleProvider)
        }

        /**
         * Walks from view upward and returns the first LifecycleProvider tagged under the key
         * setLifecycleOwner uses.
         */
        fun findLifecycleOwner(view: View): LifecycleProvider? {
            var view: View? = view
            while (view != null) {
                // A tag of any other type is ignored and the walk goes on to the parent.
                val tag: Any? = view.getTag(R.id.view_tree_lifecycle_owner)
                val lifecycleProvider: LifecycleProvider? =
                    if (tag is LifecycleProvider) tag else null as LifecycleProvider?
                if (lifecycleProvider != null) {
                    return lifecycleProvider
                }
                // The walk ends with null as soon as the parent is missing or is not a View.
                val parent: ViewParent? = ViewTreeUtils.getDisjointParent(view)
                view = if (parent is View) parent else null as View?
            }
            return null as LifecycleProvider?
        }

        /**
         * Returns the text between the selection's start and end. A collapsed selection gives an
         * empty sequence.
         */
        fun selectedText(textFieldValue: EditingValue): StyledText {
            val text: StyledText = textFieldValue.text

            return TextRanges.getStart(textFieldValue.selection).let {
                TextRanges.getEnd(textFieldValue.selection).let { it1 ->
                     text.subSequence(
                         it,
                         it1

                    )
                }
            }
        }

        fun systemBarsAndCutoutInsets(composer: UiComposer): CombinedInsets {
            val systemBars = InsetsHolders.current(composer).systemBars
            val displayCutout = InsetsHolders.current(composer).displayCutout
            return CombinedInsets(systemBars, displayCutout)
        }

        fun getTextBefore(
            textFieldValue: EditingValue,
            i: Int
        ): StyledText {
            // Takes up to i characters ending at the selection start. For example, start=5 and i=3
            // give 2..5, and i=8 clamps to 0..5.
            val x = TextRanges.getStart(textFieldValue.selection).let {
                val diff = it - i
                // Falls back to 0 when the subtraction overflows
                val y = Math.max(0, if (((it xor diff) and (i xor it)) < 0) 0 else diff)
                TextRanges.getStart(textFieldValue.selection).let { it1 ->
                    textFieldValue.text.subSequence(
                        y,

                        it1
                    )
                }
            }
            return x
        }

        fun getTextAfter(
            textFieldValue: EditingValue,
            i: Int
        ): StyledText {
            val str: StyledText = textFieldValue.text

            // Takes up to i characters from the selection end, capped at the text length. For
            // example, length 10 and end 4 give 4..7 for i=3 and 4..10 for i=20.
            val y = TextRanges.getEnd(textFieldValue.selection).let {
                val sum = it + i
                // Falls back to the text length when the addition overflows
                val x = Math.min(if (((i xor sum) and (it xor sum)) < 0) str.text.length else sum, str.text.length)
                val z = TextRanges.getEnd(textFieldValue.selection)
                str.subSequence(z, x)
            }
            return y
        }

        /**
         * Returns the integer mean of the item sizes plus the page spacing. For example, sizes 100
         * and 101 with spacing 8 give 201/2=100, then 108. An empty page returns 0 without
         * spacing, and each item must be a LazyListItem2.
         */
        fun averageScore(lazyMeasuredPage: LazyMeasuredPage): Int {
            val list: List<PageItemInfo> = lazyMeasuredPage.items
            if (list.isEmpty()) {
                return 0
            }
            var i = 0
            var i2 = 0
            while (i < list.size) {
                i2 += (list.get(i) as LazyListItem2).size
                i++
            }
            return (i2 / list.size) + lazyMeasuredPage.spacing
        }

        /**
         * Copies a stored phone number into PhoneNumberDetails2 field by field. Nulls pass through
         * except where noted. The constructor order differs from the read order, so new fields
         * must be placed by position.
         */
        fun toDomain(phoneNumberEntity: PhoneNumberEntity): PhoneNumberDetails2 {
            val id: String = phoneNumberEntity.id
            val dateTime = phoneNumberEntity.dateTime
            val dateTime2 = phoneNumberEntity.dateTime2
            val availabilityStatus = phoneNumberEntity.availabilityStatus
            val type = phoneNumberEntity.type
            val access = if (type != null) {
                val enabled = type.enabled
                // Null rules stay as null entries, so the list keeps its length and order. A null
                // rules list stays null.
                val rules = type.rules?.map { rule ->
                    if (rule != null) AccessRule(rule.key, rule.value) else null
                }
                val mode = type.mode
                Access(enabled, mode, rules)
            } else {
                null
            }
            val orgId = phoneNumberEntity.orgId
            val greetingText = phoneNumberEntity.greetingText
            val greetingUrl = phoneNumberEntity.greetingUrl
            // A missing shared flag counts as false.
            val shared = phoneNumberEntity.isShared ?: false
            val forwardedNumber = phoneNumberEntity.forwardedNumber
            // createdAt is parsed only when present, and stays null otherwise.
            val createdAt = phoneNumberEntity.createdAt?.let { InstantParser.parse(it) }
            val portStatus = phoneNumberEntity.portStatus
            val number = phoneNumberEntity.number
            val userId = phoneNumberEntity.userId
            val country = phoneNumberEntity.country
            val groupId = phoneNumberEntity.groupId
            val ownerId = phoneNumberEntity.ownerId
            val name = phoneNumberEntity.name
            val settingsEntity = phoneNumberEntity.settings
            // settings is read without a null check, and only its primary and secondary values are
            // carried over.
            val settings = Settings(settingsEntity.primary, settingsEntity.secondary)
            val formattedNumber = phoneNumberEntity.formattedNumber
            val voicemailUrl = phoneNumberEntity.voicemailUrl
            val symbol = phoneNumberEntity.symbol
            val position = phoneNumberEntity.position
            val muted = phoneNumberEntity.isMuted
            return PhoneNumberDetails2(
                id,
                number,
                availabilityStatus,
                name,
                symbol,
                formattedNumber,
                shared,
                position,
                muted,
                groupId,
                orgId,
                access,
                dateTime,
                dateTime2,
                userId,
                createdAt,
                ownerId,
                portStatus,
                country,
                forwardedNumber,
                voicemailUrl,
                greetingText,
                greetingUrl,
                settings
            )
        }

        fun toDomainWithUsers(entity: PhoneNumberWithUsersEntity): PhoneNumberWithUsers {
            val phoneNumber = toDomain(entity.phoneNumber)
            val users = entity.users.map { user ->
                PhoneNumberUser(
                    user.id,
                    user.userId,
                    user.role,
                    user.firstName,
                    user.lastName,
                    user.email,
                    user.pictureUrl,
                    user.phoneNumberId
                )
            }
            return PhoneNumberWithUsers(phoneNumber, users)
        }

        fun toPlainModel(presenceEntity: PresenceEntity): PresenceApiEntity {
            val id: String = presenceEntity.id
            val type = presenceEntity.type
            val id2 = presenceEntity.ownerId
            val message = presenceEntity.message
            val name = presenceEntity.name
            val name2 = presenceEntity.displayName
            val snoozed = presenceEntity.snoozed
            // A missing snoozed value counts as false, so the plain model always holds a definite
            // flag.
            val z: Boolean = snoozed != null && snoozed as Boolean
            return PresenceApiEntity(
                id,
                type,
                id2,
                message,
                name,
                name2,
                z,
                presenceEntity.emoji,
                presenceEntity.expiresAt,
                presenceEntity.createdAt,
                presenceEntity.updatedAt,
                presenceEntity.source,
                presenceEntity.status
            )
        }

        /**
         * Picks which flag becomes the state's third argument. Enabled uses enableRecordingState,
         * disabled uses disableRecordingState, recording uses blockRecordingState, and both marker
         * states use false. All other arguments pass through unchanged.
         */
        fun createRecordingState(
            state: State,
            recordingDevice: RecordingDevice,
            recordingUIStatus: RecordingUIStatus,
            enableRecordingState: Boolean,
            disableRecordingState: Boolean,
            blockRecordingState: Boolean,
            debugMenuState: Boolean,
            callback: (String) -> Unit
        ): RecordingState? {
            // The states are matched with equals against the holder objects, checked in order from
            // top to bottom.
            return if (state == DefaultStateHolderEnabled) {
                RecordingState(
                    recordingDevice,
                    state,
                    enableRecordingState,
                    recordingUIStatus,
                    debugMenuState,
                    callback
                )
            } else if (state == DefaultStateHolderDisabled) {
                RecordingState(
                    recordingDevice,
                    state,
                    disableRecordingState,
                    recordingUIStatus,
                    debugMenuState,
                    callback
                )
            } else if (state == DefaultStateHolderRecording) {
                RecordingState(
                    recordingDevice,
                    state,
                    blockRecordingState,
                    recordingUIStatus,
                    debugMenuState,
                    callback
                )
            } else if (state == MarkerInstances.second || state == MarkerInstances.first) {
                RecordingState(
                    recordingDevice,
                    state,
                    false,
                    recordingUIStatus,
                    debugMenuState,
                    callback
                )
            } else {
                // Any other state goes to throwNoWhenBranch, and null is returned only if that
                // call returns.
                WhenBranchErrors.throwNoWhenBranch()
                null
            }
        }

        fun shouldShowRecording(
            state: State,
            recordingUIStatus: RecordingUIStatus,
            z: Boolean
        ): Boolean {
            // This branch is chosen by type check rather than equals, unlike createRecordingState.
            if (state is DefaultStateHolderRecording) {
                // While recording, PAUSED and PROCESSING hide the indicator regardless of z, and
                // ONGOING and ENDED defer to z.
                return when (recordingUIStatus) {
                    RecordingUIStatus.ONGOING -> z
                    RecordingUIStatus.PAUSED -> false
                    RecordingUIStatus.PROCESSING -> false
                    RecordingUIStatus.ENDED -> z
                }
            }
            return z
        }

        /**
         * Copies map2 into map in place. For example, {a:{x:1}} merged with {a:{y:2}, b:3} becomes
         * {a:{x:1, y:2}, b:3}.
         */
        fun deepMerge(map: MutableMap<String, Any?>, map2: Map<String, Any?>) {
            for ((key, value) in map2) {
                // Recursion happens only when the destination already holds a MutableMap under the
                // key. In that case the source value must also be a Map.
                if (map.containsKey(key) && map[key] is MutableMap<*, *>) {
                    val nested = value as? Map<String, Any?>
                    if (nested != null) {
                        deepMerge(
                            (map[key] as MutableMap<String, Any?>?)!!,
                            nested
                        )
                        continue
                    }
                    // When the source value under such a key is not a Map, an error naming the key
                    // is raised, and the return stops the merge if raise returns.
                    ArgumentErrors.raise(key, "'", "' is an object in destination but not in map")
                    return
                } else {
                    // Every other case overwrites or inserts the source value, including null.
                    // Maps replace non-map destination values whole.
                    map[key] = value
                }
            }
        }











    /**
     * Posts DeferredIntAction with this, i and 3 to the main looper. It runs later on the main
     * thread, whatever thread calls this.
     */
    fun postOnMainThread(i: Int) {
        Handler(Looper.getMainLooper()).post(DeferredIntAction(this, i, 3))
    }
