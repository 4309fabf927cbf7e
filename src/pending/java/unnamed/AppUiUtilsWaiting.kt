/*
 * Companion helpers and instance members for UI code: two composables that emit Compose nodes
 * through the composer by hand, an Int max-heap kept in an IntList2, ranges packed into one Long,
 * cache record date extras, reflective view model creation, and view transition alpha. packRange
 * and coerceRange share one layout, with start in the high 32 bits and end in the low 32, and
 * coerceRange repacks through packRange. heapInsert and heapPop together keep the largest value at
 * index 0. withCacheDates writes per-field date maps that getReceivedDate and getExpirationDate
 * read back. Both alpha accessors share the tryHiddenAlpha flag.
 */
package unnamed

/*
 * Members of AppUiUtils that wait on names not in the build yet (ViewAlphaCompat,
 * AuthenticationException, Candidate, the parser/formatter and filter-row pieces and their
 * composables); they belong in the class and go back into it once these compile.
 */

        @JvmField
        var primaryCache: CachedValue? = null

        @JvmField
        var secondaryCache: CachedValue? = null

        // Column with a clickable row (optional icon, title, trailing value) followed by a divider
        @JvmStatic
        fun DetailRow(
            title: String,
            onClick: () -> Unit,
            value: String,
            modifier: FeatureFlag1?,
            icon: Icon?,
            composer: UiComposer,
            changed: Int,
        ) {
            // Opens a restart group so this call can be recomposed alone; both branches below lead
            // to endRestartGroup.
            composer.startRestartGroup(1300321057)
            // Keeps the caller's changed bits and adds a changed or unchanged marker for title and
            // value. onClick is compared by instance, and only when the caller left its bits at
            // zero.
            val dirtyTitle = changed or (if (composer.changed(title)) 4 else 2)
            val dirty = (if ((changed and 0x30) == 0) dirtyTitle or (if (composer.changedInstance(onClick)) 32 else 16) else dirtyTitle) or
                (if (composer.changed(value)) 256 else 128) or 0xc00
            // When no input changed and skipping is allowed, the body is skipped and the previous
            // nodes stay. resultModifier records which modifier the restart block passes on.
            val resultModifier: FeatureFlag1?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val colors = composer.consume(AppColorsKt.LocalAppColors) as AppColors
                val typography = composer.consume(AppTypographyKt.LocalAppTypography) as AppTypography
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals: LocalValuesMap = composer.currentLocalMap()
                val base = BaseModifier.INSTANCE
                val columnModifier = androidx.compose.ui.b.c(composer, base)
                val createNode = androidx.compose.ui.node.d.b
                // Emits the column's layout node. A new node is created while inserting and the
                // existing one is reused otherwise; then policy, locals, key hash, init step and
                // modifier are applied in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.update(composer, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.update(composer, columnLocals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.update(composer, columnHash, setHash)
                val initNode = androidx.compose.ui.node.d.h_2
                NodeUpdater.applyInit(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.update(composer, columnModifier, setModifier)
                val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                val invalid = (dirty and 0x70) == 32
                // Remembering the click lambda keeps its identity across recompositions. It is
                // rebuilt only when onClick changed or the slot is still empty.
                var clickAction: Any? = composer.rememberedValue()
                if (invalid || clickAction == ComposerSlots.EMPTY) {
                    clickAction = { onClick() }
                    composer.updateRememberedValue(clickAction)
                }
                val rowModifier = PaddingModifiers.symmetric(
                    androidx.compose.foundation.e.c(fullWidth, false, null, null, clickAction as Function0<*>, 15),
                    20.0f,
                    16.0f,
                )
                val centerVertically: VerticalAlignment = Alignments.centerVertically
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals: LocalValuesMap = composer.currentLocalMap()
                val materializedRow = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, rowPolicy, setPolicy)
                NodeUpdater.update(composer, rowLocals, setLocals)
                // Same node setup as the column, with the key hash and init step applied through
                // one helper.
                ComposeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, initNode)
                NodeUpdater.update(composer, materializedRow, setModifier)
                // Separate replace-group keys for the two branches let the composer swap the icon
                // content in or out when icon switches between null and non-null.
                if (icon == null) {
                    composer.startReplaceGroup(-2054729548)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2054729547)
                    val painter = icon.painter(composer)
                    val tint = colors.secondaryText
                    // The icon uses the title as its content description, has size 24 with a
                    // spacer of 14 after it, and is tinted with the secondary text color.
                    IconViews.icon(painter, title, SizeModifiers.size(base, 24.0f), tint, composer, 0x188 or ((dirty shl 3) and 0x70), 0)
                    Spacers.spacer(composer, SizeModifiers.width(base, 14.0f))
                    composer.endGroup(false)
                }
                TextViews.text(
                    title, null, colors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.body, composer, dirty and 0xe, 0, 131066,
                )
                val bodyStyle: TextStyleData = typography.body
                val secondary = colors.secondaryText
                // The value fills the remaining width through a weight of 1 and is drawn in the
                // secondary color.
                TextViews.text(
                    value,
                    PaddingModifiers.edges(LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true), 14.0f, 0.0f, 0.0f, 0.0f, 14),
                    secondary, 0L, null, null, 0L, null, TextAlignValue(6), 0L, 2, false, 1, 0, null, bodyStyle, composer,
                    (dirty shr 6) and 0xe, 24960, 109560,
                )
                // Closes the row node; the endGroup after the divider closes the column.
                composer.endGroup(true)
                val dividerModifier = PaddingModifiers.edges(base, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                Dividers.divider(1.0f, 54, 0, colors.divider, composer, dividerModifier)
                composer.endGroup(true)
                resultModifier = base
            } else {
                // The restart block receives the caller's modifier when the body was skipped.
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                // On recomposition the block calls DetailRow again with the same arguments. Or-ing
                // 1 into changed sets the bit the shouldExecute test reads, so the restarted call
                // runs its body.
                scope.block = { nextComposer: Any?, _: Any? ->
                    DetailRow(title, onClick, value, resultModifier, icon, nextComposer as UiComposer, changed or 1)
                }
            }
        }

        // Row with the scheduled-message icon and a clickable "view messages" text
        @JvmStatic
        fun ScheduledMessagesRow(
            info: ScheduledMessagesInfo,
            modifier: FeatureFlag1?,
            composer: UiComposer,
            changed: Int,
        ) {
            // Same restart, skip and node-emitting pattern as DetailRow, keyed only on info, which
            // is compared by equality.
            composer.startRestartGroup(-1003211749)
            val dirty = (if (composer.changed(info)) 4 else 2) or changed or 0x30
            val resultModifier: FeatureFlag1?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals: LocalValuesMap = composer.currentLocalMap()
                val base = BaseModifier.INSTANCE
                resultModifier = base
                val rowModifier = androidx.compose.ui.b.c(composer, base)
                val createNode = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.update(composer, rowLocals, androidx.compose.ui.node.d.e)
                NodeUpdater.update(composer, rowHash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyInit(composer, androidx.compose.ui.node.d.h_2)
                NodeUpdater.update(composer, rowModifier, androidx.compose.ui.node.d.d)
                // Icon of size 18 tinted gray_3, then a spacer of 6 before the text.
                val painter = PainterResources.painter(R.drawable.ic_scheduled_message, 0, composer)
                val description = StringResources.string(R.string.content_description_scheduled_message, composer)
                val tint = ColorResources.color(R.color.gray_3, composer)
                IconViews.icon(painter, description, SizeModifiers.size(base, 18.0f), tint, composer, 392, 0)
                Spacers.spacer(composer, SizeModifiers.width(base, 6.0f))
                composer.startReplaceGroup(1025414608)
                // The text is built as info.text, a space, then the view_messages plural string
                // inside the view_messages annotation and a primary_default colored style.
                val builder = AnnotatedTextBuilder()
                builder.append(info.text)
                builder.append(" ")
                builder.pushAnnotation("view_messages", "")
                val styleIndex = builder.pushStyle(
                    SpanStyleData(
                        ColorResources.color(R.color.primary_default, composer), 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, 65534,
                    ),
                )
                // Popping the style in finally keeps the builder's style stack balanced even if
                // reading the plural string throws. The annotation is popped after that.
                try {
                    val count = info.count
                    builder.append(
                        (composer.consume(androidx.compose.ui.platform.g.c) as Resources)
                            .getQuantityString(R.plurals.view_messages, count),
                    )
                } finally {
                    builder.pop(styleIndex)
                }
                builder.pop()
                val text: AnnotatedTextValue = builder.build()
                composer.endGroup(false)
                val style = TextStyleData.copy(
                    TextStyles.caption, ColorResources.color(R.color.gray_2, composer), 0L, null, null, 0L, null, 0, 0L,
                    null, null, 16777214,
                )
                // The click lambda is rebuilt only when info changed or nothing is remembered yet.
                val invalid = (dirty and 0xe) == 4
                var clickAction: Any? = composer.rememberedValue()
                if (invalid || clickAction == ComposerSlots.EMPTY) {
                    // The lambda checks neither the offset nor the annotation; it calls
                    // onViewMessages for any offset it receives.
                    clickAction = { _: Int -> info.onViewMessages() }
                    composer.updateRememberedValue(clickAction)
                }
                ClickableTexts.clickableText(text, null, style, false, 0, 0, null, clickAction as Function1<*, *>, composer, 0, 122)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Any?, _: Any? ->
                    ScheduledMessagesRow(info, resultModifier, nextComposer as UiComposer, changed or 1)
                }
            }
        }

        /**
         * Packs two ints into one Long, start in the high 32 bits and end in the low 32. For
         * example, packRange(3, 7) gives 0x0000000300000007. Negative arguments are first passed
         * to Preconditions.illegalArgument.
         */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                Preconditions.illegalArgument("start and end cannot be negative. [start: $start, end: $end]")
            }
            val startL = start.toLong()
            val endL = end.toLong()
            return (startL shl 32) or (endL and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun heapInsert(heap: IntList2, value: Int) {
            // Skips the insert when the value already sits at the root or in the last slot. Copies
            // elsewhere are not detected here; heapPop removes every copy that reaches the root.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) return
            var i = heap.size
            heap.add(value)
            while (i > 0) {
                // Parent index of i: for i = 4, ((4 + 1) ushr 1) - 1 = 1, which is the same as (i
                // - 1) / 2.
                val parent = ((i + 1) ushr 1) - 1
                val pv = heap.get(parent)
                // Sifts up while the value is greater than its parent, moving each parent down
                // into the hole. An equal parent stops the climb.
                if (value <= pv) break
                heap.set(i, pv)
                i = parent
            }
            heap.set(i, value)
        }

        /**
         * Components are registered in this order: a RegistryComponent given the engine's own
         * registry, then the core component, then the extra component.
         */
        @JvmStatic
        fun createEngine(context: Context): RenderEngine {
            // requireNonNull throws a NullPointerException at once for a null context.
            val engine = RenderEngine(Objects.requireNonNull(context))
            val config: EngineConfig = engine.config
            val registry: ComponentRegistry = config.components
            registry.add(RegistryComponent(registry))
            val components: ComponentRegistry = config.components
            components.add(CoreComponent())
            components.add(ExtraComponent())
            return engine
        }

        /**
         * Creates a view model through its declared no-argument constructor. Each failure is
         * reported through an error helper, after which the function returns null.
         */
        @JvmStatic
        fun newInstanceOf(modelClass: Class<*>): ViewModelBase? {
            var noArgsConstructor: Constructor<*>
            try {
                // getDeclaredConstructor also finds non-public constructors, which is why
                // visibility is checked separately below.
                noArgsConstructor = modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, e)
                return null
            }

            if (Modifier.isPublic(noArgsConstructor.modifiers)) {
                try {
                    // An exception thrown inside the constructor arrives as
                    // InvocationTargetException and is not caught here. The same holds for a
                    // failed cast to ViewModelBase.
                    return noArgsConstructor.newInstance() as ViewModelBase
                } catch (e: InstantiationException) {
                    InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, e)
                    return null
                } catch (e: IllegalAccessException) {
                    InstanceErrors.creationFailed("Cannot create an instance of ", modelClass, e)
                    return null
                }
            }
            // Reached only when the no-argument constructor exists but is not public.
            ConstructorErrors.notPublic(modelClass, "Cannot create an instance of ")
            return null
        }

        /**
         * Reads a float from the Long returned by p(): the high 32 bits when l().e is Horizontal
         * and the low 32 bits otherwise, converted with Float.fromBits.
         */
        @JvmStatic
        fun pageSizePx(pager: androidx.compose.foundation.pager.d): Float {
            return if (pager.l().e == Orientation.Horizontal) {
                Float.fromBits((pager.p() shr 32).toInt())
            } else Float.fromBits((pager.p() and 0xFFFFFFFFL).toInt())
        }

        /**
         * Reads the nested map stored in extras under heuristicId. A missing map, a missing key or
         * a non-Long value yields null.
         */
        @JvmStatic
        fun getExpirationDate(record: CacheRecord, heuristicId: String) =
            (record.extras[heuristicId] as Map<*, *>?)?.get("apollo-expiration-date") as? Long

        /**
         * Returns true when the compared value is not positive. That value is -delta when q() is
         * true and pageSizePx(state) otherwise. With q() true and delta 10 it is -10, so the
         * result is true.
         */
        @JvmStatic
        fun canScrollBy(state: androidx.compose.foundation.pager.d, delta: Float): Boolean {
            state.l()
            return !((if (state.q()) -delta else pageSizePx(state)) > 0.0f)
        }

        /**
         * Counterpart of getExpirationDate for the received date that withCacheDates stores.
         */
        @JvmStatic
        fun getReceivedDate(record: CacheRecord, heuristicId: String) =
            (record.extras[heuristicId] as Map<*, *>?)?.get("apollo-received-date") as? Long

        // Bit 2 of mask selects the default shape, bit 4 clips when the elevation is positive
        @JvmStatic
        fun withElevation(
            modifier: FeatureFlag1,
            elevation: Float,
            shape: ShapeSpec?,
            mask: Int,
        ): FeatureFlag1 {
            val resolvedShape = if ((mask and 2) != 0) ShapeConstants.rectangle else shape
            val clip = (mask and 4) != 0 && DpValue.compare(elevation, 0.0f) > 0
            val color = DayReminder1.defaultValue
            // Clip already requires a positive elevation, so this early return happens exactly
            // when elevation is zero or negative. For example, mask 6 with elevation 4 yields a
            // clipped rectangle.
            if (DpValue.compare(elevation, 0.0f) <= 0 && !clip) {
                return modifier
            }
            // The same default color is passed for both color arguments.
            return modifier.then(androidx.compose.ui.draw.e(elevation, resolvedShape, clip, color, color))
        }

        /**
         * Removes and returns the largest value. It expects a non-empty heap, because index 0 is
         * read before any size check.
         */
        @JvmStatic
        fun heapPop(heap: IntList2): Int {
            val value = heap.get(0)
            // Loops while the root still equals the popped value, so every copy that rises to the
            // root is removed and the value is returned only once.
            while (heap.size != 0 && heap.get(0) == value) {
                // Moves the last element into the root and drops the last slot before sifting
                // down.
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val size = heap.size
                // Only indices below size / 2 have a left child, so the sift stops there.
                val half = size ushr 1
                var i = 0
                while (i < half) {
                    // The left child of i is 2i + 1, so for i = 1 it is 3 and the right child is
                    // 4.
                    val leftIndex = (i + 1) * 2 - 1
                    val left = heap.get(leftIndex)
                    val mid = i
                    val rightIndex = leftIndex + 1
                    val midV: Int = heap.get(mid)
                    if (rightIndex < size) {
                        val right = heap.get(rightIndex)
                        // When the right child is larger than the left, only the right can be
                        // swapped in. If it is not larger than the node, neither is the left one,
                        // so sifting ends.
                        if (right > left) {
                            if (right > midV) {
                                heap.set(mid, right)
                                heap.set(rightIndex, midV)
                                i = rightIndex
                                continue
                            }
                            break
                        }
                    }
                    // Otherwise the left child is the larger or only child; the node swaps with it
                    // only if the child is greater.
                    if (left <= midV) {
                        break
                    }
                    heap.set(mid, left)
                    heap.set(leftIndex, midV)
                    i = leftIndex
                }
            }
            return value
        }

        /**
         * Returns a record whose extras entry for every field also holds the given dates, stored
         * as Long values under apollo-received-date and apollo-expiration-date.
         */
        @JvmStatic
        fun withCacheDates(
            record: CacheRecord,
            receivedDate: String?,
            expirationDate: String?,
        ): CacheRecord {
            // With neither date given, the same record instance is returned.
            if ((receivedDate == null && expirationDate == null)) {
                return record
            }
            // toLong throws NumberFormatException for a string that is not a decimal integer.
            val map = buildMap(2) {
                if (receivedDate != null) {
                    put("apollo-received-date", receivedDate.toLong())
                }
                if (expirationDate != null) {
                    put("apollo-expiration-date", expirationDate.toLong())
                }
            }
            val name = record.name
            val field = record.extras
            val field1 = record.delegate
            val field2: UUID = record.uuid
            // Each field's existing extras map, or an empty map, is merged with the dates. On a
            // shared key the new date wins, because map addition keeps the right-hand value.
            val datedFields = field1.mapValues { entry ->
                ((field[entry.key as String] as Map<String, Any?>?) ?: emptyMap()) + map
            }
            // Name, fields and uuid carry over unchanged. Extras keep entries for non-field keys,
            // while entries for field keys are replaced by the merged maps.
            return CacheRecord(
                name,
                field1,
                field2,
                field + datedFields,
            )
        }

        /**
         * Sends one query for id, with an AssignRequest only when assigneeId is non-null; the
         * result is not used.
         */
        @JvmStatic
        suspend fun requestSuspending(
            repository: ContactsRepository,
            id: String,
            assigneeId: String?,
        ) {
            repository.query(
                DataSerializer(),
                id,
                TaskListAssignee(
                    id,
                    assigneeId?.let { AssignRequest(it) },
                ),
            )
        }

        /**
         * Clamps both packed ends into 0..rangeLimit. With rangeLimit 5, (2, 9) becomes (2, 5) and
         * (-1, 3) becomes (0, 3).
         */
        @JvmStatic
        fun coerceRange(rangeLimit: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val end = (range and 0xFFFFFFFFL).toInt()
            var min = start
            var max = end
            if (min < 0) {
                min = 0
            }
            if (min > rangeLimit) {
                min = rangeLimit
            }
            if (max < 0) {
                max = 0
            }
            if (max > rangeLimit) {
                max = rangeLimit
            }
            // The original Long comes back when nothing was clamped, so no repack happens.
            return if (min == start && max == end) range else packRange(min, max)
        }









    /**
     * Tries ViewAlphaCompat first. Once either alpha accessor hits NoSuchMethodError, the shared
     * flag is cleared, and from then on both the getter and the setter use View.alpha without
     * retrying.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (tryHiddenAlpha) {
            try {
                return ViewAlphaCompat.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                tryHiddenAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * A failed set through ViewAlphaCompat still applies the alpha through View.alpha below.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (tryHiddenAlpha) {
            try {
                ViewAlphaCompat.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                tryHiddenAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Subclasses decide whether a candidate passes.
     */
    abstract fun accepts(candidate: Candidate): Boolean
