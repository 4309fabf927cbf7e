/*
 * Static helpers of several kinds: index precondition checks that build out-of-bounds messages, UI
 * functions written against the Composer restart-group protocol, a bidi-aware search for the first
 * or last text segment on a line that passes an inclusion test, view-tree and navigation helpers,
 * a GraphQL response reader, and record/model mappers. Every UI function starts a restart group
 * and combines its changed flags, mostly with fresh comparisons of its arguments, into a bit mask.
 * It runs its body only when shouldExecute agrees and otherwise calls skipToGroupEnd. It then
 * closes the group and stores an object built from its arguments on the returned scope. Layout
 * nodes are opened with startReusableNode, created or reused depending on composer.inserting,
 * configured through the ComposeNodeDefaults setters, and closed by endNode in the reverse order
 * of opening. The text search first fills a per-character array of left and right edges, and all
 * edge positions used later are read from it.
 */
package unnamed

/*
 * ComposeHelpers2 members that wait on names not in the build yet; they belong in the object
 * ComposeHelpers2 and go back into it once these compile. Most name short R8 class names of the
 * compiled build that stand nowhere in the tree (y5e, epa, vv9, ti6, sn8, rzf, bpa, wad, uj8, a78,
 * y4f, gwa, dpa, ojd, ...: Compose, Guava-style precondition and navigation internals and the
 * program's own models), or the unqualified short members d/c/a/b/e on them.
 */

    // Checks that the index is within [0, size).
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        // Only 0 <= index < size passes. For size 3, index 2 passes and index 3 fails. With size
        // 0, every index fails.
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        // A negative index is reported before the size is looked at. Only a non-negative index
        // reaches the size checks.
        if (index >= 0) {
            if (size < 0) {
                // This branch hands its text to hm0.s and returns instead of throwing here. The
                // capacity is the 15 characters of "negative size: " plus the digits of size, so
                // size -12 gives 18.
                val capacity = size.toString().length + 15
                hm0.s(wj7.h(size, "negative size: ", StringBuilder(capacity)))
                return
            }
            // Reached for an index at or above a non-negative size, for example index 5 with size
            // 3.
            message = sn8.y("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = sn8.y("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    // Checks that the index is within [0, size].
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkIndex, index == size is accepted, so for size 3 the values 0 through 3 all
        // pass.
        if (index >= 0 && index <= size) {
            return
        }
        // The message comes from outOfBoundsMessage with the label "index". For a negative size,
        // that message can be null.
        hm0.q(outOfBoundsMessage(index, size, "index"))
    }

    // Checks that start and end indexes are valid for a given size.
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid only when 0 <= start <= end <= size. For example, start 2, end 1, size 5 fails
        // only because end is before start.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        sn8.y("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        outOfBoundsMessage(end, size, "end index")
                    }
                } else {
                    outOfBoundsMessage(start, size, "start index")
                },
            )
        }
    }

    // Builds an out-of-bounds error message.
    @JvmStatic
    fun outOfBoundsMessage(index: Int, size: Int, desc: String): String? {
        // Negativity is tested before size, so index -1 with size -4 still gets the negative-index
        // text.
        if (index < 0) {
            return sn8.y("%s (%s) must not be negative", desc, index)
        }
        // From the check methods in this object, this is reached only for an index above a
        // non-negative size, because in-range values were accepted earlier.
        if (size >= 0) {
            return sn8.y("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
        // For a negative size, the text goes to hm0.s and the method returns null, so a caller
        // receives a null message.
        val length = size.toString().length
        hm0.s(wj7.h(size, "negative size: ", StringBuilder(length + 15)))
        return null
    }

    // Animated surface holding the content of a dropdown menu.
    @JvmStatic
    fun DropdownMenuContent(
        modifier: epa,
        expandedState: tta,
        transformOriginState: rta,
        scrollState: xmd,
        shape: j0e,
        containerColor: Long,
        shadowElevation: Float,
        border: ke1?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(848986741)
        // Each compared argument fills a slot of the mask with the higher value when the composer
        // reports a change and the lower one otherwise, for example modifier 4/2, expandedState
        // 32/16, scrollState 2048/1024 and content 536870912/268435456. Two slots are filled by
        // comparing the literal 0.0f and shadowElevation.
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(expandedState)) 32 else 16) or
            (if (composer.changed(scrollState)) 2048 else 1024) or (if (composer.changed(shape)) 16384 else 8192) or
            (if (composer.e(containerColor)) 131072 else 65536) or (if (composer.c(0.0f)) 1048576 else 524288) or
            (if (composer.c(shadowElevation)) 8388608 else 4194304) or (if (composer.changed(border)) 67108864 else 33554432) or
            (if (composer.changedInstance(content)) 536870912 else 268435456)
        // The mask 0x12492493 keeps the force bit plus the low bit of every slot. 306783378 is
        // that mask without the force bit, so the body is skipped only when every compared
        // argument reported no change. The force bit is passed separately as dirty and 1.
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            // The transition follows expandedState. Its flags take expandedState's slot shifted
            // down by 3 bits into the first slot position.
            val transition = androidx.compose.animation.core.h.e(
                expandedState,
                "DropDownMenu",
                composer,
                (((dirty shr 3) and 0xe) or 0x30) and 0x7e,
            )
            val scaleSpec = ji8.H(MotionSchemeKeyTokens.FastSpatial, composer)
            val alphaSpec = ji8.H(MotionSchemeKeyTokens.FastEffects, composer)
            val converter = fph.k
            val currentState = transition.a
            val targetStateHolder = transition.d as e9e
            val isExpanded = currentState.i() as Boolean
            composer.startReplaceGroup(143964305)
            // Scale is 1.0 for a true state and 0.8 for a false one. It is computed once from the
            // transition's current state and once from the target held in targetStateHolder,
            // giving the two ends passed to h.d.
            val initialScale = if (isExpanded) 1.0f else 0.8f
            composer.endReplaceGroup()
            val willBeExpanded = targetStateHolder.value as Boolean
            composer.startReplaceGroup(143964305)
            val targetScale = if (willBeExpanded) 1.0f else 0.8f
            composer.endReplaceGroup()
            transition.f()
            composer.startReplaceGroup(-745957716)
            composer.endReplaceGroup()
            val scale = androidx.compose.animation.core.h.d(transition, initialScale, targetScale, scaleSpec, converter, composer, 0)
            val isExpandedNow = transition.a.i() as Boolean
            composer.startReplaceGroup(892761509)
            // Alpha follows the same pattern with 1.0 and 0.0, but uses the FastEffects spec where
            // scale used FastSpatial.
            val initialAlpha = if (isExpandedNow) 1.0f else 0.0f
            composer.endReplaceGroup()
            val willBeVisible = targetStateHolder.value as Boolean
            composer.startReplaceGroup(892761509)
            val targetAlpha = if (!willBeVisible) 0.0f else 1.0f
            composer.endReplaceGroup()
            transition.f()
            composer.startReplaceGroup(2839488)
            composer.endReplaceGroup()
            val alpha = androidx.compose.animation.core.h.d(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 0)
            val inInspectionMode = composer.consume(androidx.compose.ui.platform.s.a) as Boolean
            // The graphics block is rebuilt when inspection mode or either animated value changed,
            // or when expandedState's slot reads 32 (changed). Otherwise the remembered block is
            // reused, unless the slot still holds e33.a.
            val invalid = composer.changed(inInspectionMode) or composer.changed(scale) or ((dirty and 0x70) == 32) or composer.changed(alpha)
            var graphicsBlock = composer.rememberedValue()
            if (invalid || graphicsBlock === e33.a) {
                val block = n25(inInspectionMode, expandedState, transformOriginState, scale, alpha)
                composer.updateRememberedValue(block)
                graphicsBlock = block
            }
            @Suppress("UNCHECKED_CAST")
            val graphicsModifier = androidx.compose.ui.graphics.d.a(bpa.b, graphicsBlock as Function1<Any?, Unit>)
            // The caller's modifier is not part of graphicsModifier, which starts from bpa.b.
            // Instead, it is handed to co5 together with scrollState and content, inside a
            // composable lambda keyed -1463404422.
            val surfaceContent = smh.A(-1463404422, co5(modifier, scrollState, content), composer)
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            // Flags for lye.a are rebuilt from dirty. The shape, containerColor, elevation and
            // border slots are shifted down by 9 or 6 bits to line up with that call's argument
            // positions, and a constant part is ORed in.
            lye.a(
                graphicsModifier, shape, containerColor, 0L, 0.0f, shadowElevation, border, surfaceContent, composer,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart scope was kept. Otherwise the scope stores
        // an object built from every argument and the caller's changed value, not the computed
        // dirty.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = lia(
                modifier, expandedState, transformOriginState, scrollState, shape, containerColor,
                shadowElevation, border, content, changed,
            )
        }
    }

    // Single clickable row of a dropdown menu.
    @JvmStatic
    fun DropdownMenuItemContent(
        text: ComposableLambda,
        onClick: Function0<Unit>,
        modifier: epa,
        enabled: Boolean,
        colors: dia,
        contentPadding: csb,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1325192924)
        // Each slot is compared only when the caller left it empty in changed; for text, that is
        // (changed and 6) == 0. A slot the caller already filled is kept as passed.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // This slot, the next one, and the one at 0x6000000 compare a literal null, not a
            // parameter.
            dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(contentPadding)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
        }
        // 0x2492493 covers the force bit plus the low bit of nine slots. 38347922 is the same
        // without the force bit, so the body is skipped only when all nine read unchanged.
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            // The modifier is built inside out. First comes androidx.compose.foundation.e.b on
            // modifier with enabled and onClick. Then y5e.d with 1.0f, then y5e.p with 112, 48 and
            // 280, and finally c1a.N with contentPadding.
            val itemModifier = c1a.N(
                y5e.p(
                    y5e.d(
                        androidx.compose.foundation.e.b(modifier, null, a9d.a(0.0f, 6, true), enabled, null, onClick, 24),
                        1.0f,
                    ),
                    112.0f, 48.0f, 280.0f, 8,
                ),
                contentPadding,
            )
            val verticalAlignment = ti6.j0
            val rowMeasurePolicy = jbd.a(ol0.a, verticalAlignment, composer, 48)
            val compositeKeyHash = dph.E(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(itemModifier)
            val constructor = ComposeNodeDefaults.Constructor
            // The node is created when composer.inserting is set and reused with useNode
            // otherwise. The setters below configure it before the children are emitted, and
            // endNode must follow them.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            // The key hash is written only when composer.inserting is set or the stored value differs, so
            // an unchanged hash adds no update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            // The children are emitted by rzf.a with a value read from the mhg.a local and a
            // composable lambda built from colors, enabled and text.
            rzf.a((composer.consume(mhg.a) as khg).m, smh.A(865999929, mia(colors, enabled, text), composer), composer, 48)
            // Closes the node opened by composer.startReusableNode(). Every i0() needs a matching q(true) in the
            // same order.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = p81(text, onClick, modifier, enabled, colors, contentPadding, changed)
        }
    }

    // Provides a saveable state registry to the content.
    @JvmStatic
    fun SaveableStateProvider(content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-709502251)
        // With content as the only parameter, (changed and 3) != 2 runs the body unless the caller
        // marked content unchanged and left the force bit clear.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val registryLocal = zfd.a
            // The parent registry is read from zfd.a and passed to ji8.w as the only remember
            // input. It is also captured by the restore half of the saver and by init.
            val parentRegistry = composer.consume(registryLocal) as wfd
            val inputs = arrayOf<Any?>(parentRegistry)
            val holder = kh8.z(composer)
            val saverSave = x19(6, 0.toByte())
            val saverRestore = hk6(29, parentRegistry, holder)
            val saver = mgc(13, saverSave, saverRestore)
            // init is rebuilt when parentRegistry or holder differs by instance. Otherwise the
            // remembered sc8 is passed on to ji8.w, unless the slot still holds e33.a.
            val invalid = composer.changedInstance(parentRegistry) or composer.changedInstance(holder)
            var init = composer.rememberedValue()
            if (invalid || init === e33.a) {
                init = sc8(14, parentRegistry, holder)
                composer.updateRememberedValue(init)
            }
            @Suppress("UNCHECKED_CAST")
            val registry = ji8.w(inputs, saver, init as Function0<Any?>, composer, 0) as ie9
            // The new registry is passed to registryLocal.a, built on the same local it was read
            // from. The result goes to v83.j with the content lambda that also captures the
            // registry.
            v83.j(registryLocal.a(registry), smh.A(-412824043, ul6(27, content, registry), composer), composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = pe1(content, changed, 9)
        }
    }

    // Sheet listing phone numbers to pick from.
    @JvmStatic
    fun PhoneNumberPicker(
        changed: Int,
        composer: Composer,
        selectedNumber: String?,
        phoneNumbers: List<*>,
        onSelect: Function1<Any?, Unit>,
    ) {
        composer.startRestartGroup(-802177978)
        // The slots follow phoneNumbers, selectedNumber and onSelect (4/2, 32/16, 256/128), not
        // the order of the function's parameters, where changed and composer come first.
        val dirty = (if (composer.changed(phoneNumbers)) 4 else 2) or changed or (if (composer.changed(selectedNumber)) 32 else 16) or
            (if (composer.changedInstance(onSelect)) 256 else 128)
        // 0x93 keeps the force bit and the low bit of the three slots; 146 is the same without the
        // force bit. The body is skipped only when all three are unchanged.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            v83.b(
                3072, 4, composer, bk5.G(bk5.A(0, 1, composer)),
                ug8.B(R.string.phone_number_picker_title, composer), null,
                smh.A(865725289, o9c(selectedNumber, phoneNumbers, onSelect), composer),
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart object is a four-argument o9c that also takes changed. The
            // three-argument o9c above wraps the sheet content.
            scope.d = o9c(phoneNumbers, selectedNumber, onSelect, changed)
        }
    }

    // Row with an image and two lines of text, highlighted when selected.
    @JvmStatic
    fun SelectableItemRow(item: a78, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(798939096)
        val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val colors = composer.consume(ru2.a) as pu2
            val typography = composer.consume(y0g.a) as w0g
            // Selection swaps three colours: background colors.M instead of colors.a, title
            // colors.K instead of colors.g, and a subtitle made by vt2.b from colors.K with 0.7f
            // instead of colors.h.
            val backgroundColor = if (selected) colors.M else colors.a
            val titleColor = if (selected) colors.K else colors.g
            val subtitleColor = if (selected) vt2.b(0.7f, 14, colors.K) else colors.h
            val base = bpa.b
            val rowModifier = c1a.P(
                j47.z(
                    fph.j(ot7.j(c1a.Q(y5e.d(base, 1.0f), 8.0f, 0.0f, 2), wad.a(12.0f)), backgroundColor, dph.Y),
                    selected, false, g9d(3), onClick, 10,
                ),
                20.0f, 16.0f,
            )
            val verticalAlignment = ti6.j0
            val rowMeasurePolicy = jbd.a(ll0(16.0f, true, t30()), verticalAlignment, composer, 54)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val constructor = ComposeNodeDefaults.Constructor
            // Two nodes are nested here: this row, and the column opened at the second
            // startReusableNode. The two endNode calls at the end close the column first and the
            // row second.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, compositeKeyHash, setCompositeKeyHash)
            val applyOnDeactivated = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            uj8.r(composer, applyOnDeactivated)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            wlh.h(u11(item.a, item.c), y5e.m(base, 34.0f), null, null, null, null, composer, 48, 60)
            // coerceAtMost(Float.MAX_VALUE) leaves 1.0f unchanged, so ta9 always gets 1.0f and
            // true.
            val weightModifier = ta9(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val columnMeasurePolicy = tu2.a(ll0(2.0f, true, t30()), ti6.l0, composer, 6)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(weightModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocalMap)
            // For the column, b33.w does in one call the key-hash set and the deactivated-node
            // assertion that the row did with a separate NodeUpdater.set and uj8.r.
            b33.w(columnKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
            NodeUpdater.set(composer, columnModifier, setModifier)
            // Both text calls pass the same layout arguments. They differ only in text (item.b,
            // item.d), colour, and a style that switches to typography.k and typography.C when
            // selected.
            rzf.b(
                item.b, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                if (selected) typography.k else typography.i, composer, 0, 24960, 110586,
            )
            rzf.b(
                item.d, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                if (selected) typography.C else typography.B, composer, 0, 24960, 110586,
            )
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = zk3(changed, 14, item, onClick, selected)
        }
    }

    // Callout shown on conversations marked as spam.
    @JvmStatic
    fun SpamCallout(
        onReport: Function0<Unit>,
        onDismiss: Function0<Unit>,
        modifier: epa,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1712277767)
        var dirty = (if (composer.changedInstance(onReport)) 4 else 2) or changed or (if (composer.changedInstance(onDismiss)) 32 else 16)
        // Bit 4 of defaults means the caller omitted modifier. Its slot then gets both bits
        // (0x180), so the 0x93 check always reads it as unchanged, and inside the body
        // resolvedModifier becomes bpa.b.
        val modifierDefault = defaults and 4
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // Skipped only when onReport, onDismiss and modifier all read unchanged and the force bit
        // is clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = bpa.b
            if (modifierDefault != 0) {
                resolvedModifier = base
            }
            val columnModifier = y5e.d(resolvedModifier, 1.0f)
            val horizontalAlignment = ti6.m0
            val columnMeasurePolicy = tu2.a(ll0(12.0f, true, t30()), horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnMeasurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, compositeKeyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            uj8.r(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            val textModifier = c1a.Q(y5e.d(base, 1.0f), 20.0f, 0.0f, 2)
            val message = ug8.B(R.string.conversation_spam_callout_message, composer)
            val textStyle = (composer.consume(y0g.a) as w0g).C
            rzf.b(
                message, textModifier, (composer.consume(ru2.a) as pu2).i, 0L, null, null, 0L, null, mvf(3), 0L, 0, false,
                0, 0, null, textStyle, composer, 48, 0, 130040,
            )
            // onReport and onDismiss reach the UI only through the vs object inside this lambda;
            // the column's own modifier has no click handling.
            v83.j(
                androidx.compose.material3.v.c.a(ac6(0.0f)),
                smh.A(-419416445, vs(onReport, onDismiss, 3, 0.toByte()), composer),
                composer,
                56,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // resolvedModifier is the passed value when skipped and bpa.b when the default
            // applied. defaults is stored too, so the stored object gets the same default bit.
            scope.d = eb8(onReport, onDismiss, resolvedModifier, changed, defaults, 1)
        }
    }

    // Rounded chip with a title and a subtitle, clickable when a handler is given.
    @JvmStatic
    fun InfoChip(chip: y4f, modifier: epa, onClick: Function1<Any?, Unit>?, composer: Composer, changed: Int) {
        composer.startRestartGroup(2037594305)
        // modifier's slot is set to 0x30 without any comparison, so the 0x93 check always reads it
        // as unchanged. Only chip and onClick can trigger the body.
        var dirty = (if (composer.changed(chip)) 4 else 2) or changed or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        val resolvedModifier: epa
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val cached = composer.rememberedValue()
            val empty = e33.a
            val interactionSource = (if (cached === empty) nl1.c(composer) else cached) as tsa
            val shape = wad.a(22.0f)
            val base = bpa.b
            val chipModifier = fph.j(
                wlh.A(ot7.j(base, shape), 1.0f, yea.s(R.color.overlay_strong, composer), wad.a(22.0f)),
                yea.s(R.color.background_default, composer),
                dph.Y,
            )
            // The two replace groups have different keys for the handler and no-handler cases.
            // Switching onClick between null and a value therefore swaps groups, and the
            // remembered click handler lives only in the non-null group.
            val clickModifier: epa?
            if (onClick == null) {
                composer.startReplaceGroup(1199694340)
                composer.endReplaceGroup()
                clickModifier = null
            } else {
                composer.startReplaceGroup(1199694341)
                val indicationModifier = tr8.a(base, interactionSource, a9d.a(0.0f, 6, true))
                // The handler is rebuilt when chip's slot (0xe) reads 4 or onClick's slot (0x380)
                // reads 256, both meaning changed. Otherwise the remembered qub is reused, unless
                // the slot still holds e33.a.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler === empty) {
                    clickHandler = qub(24, onClick, chip)
                    composer.updateRememberedValue(clickHandler)
                }
                @Suppress("UNCHECKED_CAST")
                clickModifier = androidx.compose.foundation.e.c(
                    indicationModifier, false, null, null, clickHandler as Function0<Unit>, 15,
                )
                composer.endReplaceGroup()
            }
            // With no handler, bpa.b is passed to chipModifier.g in place of clickModifier. c1a.P
            // with 8f and 5f wraps the result.
            val paddedModifier = c1a.P(chipModifier.g(clickModifier ?: base), 8.0f, 5.0f)
            val verticalAlignment = ti6.j0
            val rowMeasurePolicy = jbd.a(ol0.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, compositeKeyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            uj8.r(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            val title = chip.b
            val titleStyle = x0g.p
            val titleColor = yea.s(R.color.gray_2, composer)
            resolvedModifier = base
            rzf.b(
                title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 131066,
            )
            // A fn8.e element sized by y5e.q with 4f sits between the title and subtitle texts.
            fn8.e(composer, y5e.q(resolvedModifier, 4.0f))
            val subtitle = chip.c
            val subtitleStyle = x0g.x
            rzf.b(
                subtitle, null, yea.s(R.color.gray_2, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, subtitleStyle, composer, 0, 24576, 114682,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = m5c(chip, resolvedModifier, onClick, changed, 11)
        }
    }

    // Sheet asking to confirm an action, with a cancel button.
    @JvmStatic
    fun ConfirmationSheet(
        sheetState: ve1,
        content: z7g,
        onConfirm: Function0<Unit>,
        onCancel: Function0<Unit>,
        modifier: epa,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1686777247)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(sheetState)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // When the caller set 0x40 within content's slot, content is compared by instance;
            // otherwise it is compared by equality through changed.
            val contentChanged = if ((changed and 0x40) == 0) composer.changed(content) else composer.changedInstance(content)
            dirty = dirty or (if (contentChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
        }
        // onCancel's slot is filled only if empty. Then 0x6000 sets both bits of modifier's slot,
        // so modifier never counts as changed.
        dirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onCancel)) 2048 else 1024) else dirty) or 0x6000
        val resolvedModifier: epa
        // 0x2493 keeps the force bit and the low bit of all five slots. Modifier's bit is always
        // set by 0x6000, so only sheetState, content, onConfirm and onCancel can trigger the body.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val title = content.a
            val message = content.b
            val confirmLabel = content.c
            val cancelLabel = ug8.B(R.string.cancel, composer)
            // Slots are moved to xq8.i's argument positions. sheetState stays at bits 1-3.
            // onConfirm moves from bits 7-9 to 13-15 (argument 4) via shl 6. onCancel moves from
            // 10-12 to 19-21 (argument 6), and modifier from 13-15 to 22-24 (argument 7), via shl
            // 9. The title, message and label arguments get no flags.
            val shifted = dirty shl 9
            val base = bpa.b
            xq8.i(
                sheetState, title, message, confirmLabel, onConfirm, cancelLabel, onCancel, base, false, null, 0L,
                composer,
                (dirty and 0xe) or (0xe000 and (dirty shl 6)) or (0x380000 and shifted) or (shifted and 0x1c00000),
                0,
                1920,
            )
            resolvedModifier = base
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = k21(sheetState, content, onConfirm, onCancel, resolvedModifier, changed, 19)
        }
    }

    // Loading placeholder with an avatar, two text lines and a row of round buttons.
    @JvmStatic
    fun ProfileSkeleton(modifier: epa, composer: Composer, changed: Int) {
        composer.startRestartGroup(-67149023)
        // or 6 fills the only slot with both bits. (dirty and 3) != 2 is then true only when the
        // caller set the force bit; otherwise running is up to shouldExecute.
        val dirty = changed or 6
        val resolvedModifier: epa
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val base = bpa.b
            resolvedModifier = base
            val columnModifier = y5e.d(base, 1.0f)
            val horizontalAlignment = ti6.m0
            val columnMeasurePolicy = tu2.a(ol0.c, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, compositeKeyHash, setCompositeKeyHash)
            val applyOnDeactivated = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            uj8.r(composer, applyOnDeactivated)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            // The column stacks an 88f tg8.h block with wad.a; two tg8.h bars built with y5e.d
            // 0.45f/20f and 0.25f/14f; fn8.e gaps of 12, 8 and 20; a row of three 48f blocks; a
            // 24f gap; and a uj8.d block.
            tg8.h(y5e.m(base, 88.0f), wad.a, composer, 6, 0)
            fn8.e(composer, y5e.m(base, 12.0f))
            tg8.h(y5e.e(y5e.d(base, 0.45f), 20.0f), null, composer, 6, 2)
            fn8.e(composer, y5e.m(base, 8.0f))
            tg8.h(y5e.e(y5e.d(base, 0.25f), 14.0f), null, composer, 6, 2)
            fn8.e(composer, y5e.m(base, 20.0f))
            val rowModifier = y5e.d(base, 1.0f)
            val rowMeasurePolicy = jbd.a(ll0(16.0f, true, zte(horizontalAlignment, 5)), ti6.Z, composer, 6)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            b33.w(rowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // The fixed three-pass loop sits in its own replace group, keyed 2077106422, inside
            // the row node.
            composer.startReplaceGroup(2077106422)
            for (index in 0 until 3) {
                tg8.h(y5e.m(base, 48.0f), wad.a, composer, 6, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            fn8.e(composer, y5e.m(base, 24.0f))
            uj8.d(3, 54, composer, y5e.d(base, 1.0f))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = ot(resolvedModifier, changed, 17)
        }
    }

    // Returns the closest ViewModelStoreOwner tagged on the view or its ancestors.
    @JvmStatic
    fun getKnownViewModelStoreOwner(view: View): i4h? {
        var current: View? = view
        while (current != null) {
            // as? yields null for a tag that is not an i4h, so such a tag is passed over and the
            // walk continues upward.
            val storeOwner = current.getTag(R.id.view_tree_view_model_store_owner) as? i4h
            if (storeOwner != null) return storeOwner

            // A parent that is not a View, such as the ViewParent above the root view, ends the
            // walk with null.
            val parent = um8.k(current)
            current = if (parent is View) parent else null
        }
        return null
    }

    // Returns the viewport size along the main axis of the layout.
    @JvmStatic
    fun getScrollPosition(state: wtb): Int {
        // state.e() is read as two 32-bit halves: the low half when state.e is Vertical, the high
        // half otherwise. For example, 0x0000050000000300 gives 768 for Vertical and 1280 for the
        // other orientation.
        return (if (state.e == Orientation.Vertical) state.e() and 0xffffffffL else state.e() shr 32).toInt()
    }

    // Finds, run by run, the first (or last) segment offset on a line whose bounds pass the inclusion test.
    @JvmStatic
    fun findSegmentOffset(
        textLayout: vzf,
        layout: Layout,
        layoutHelper: sg9,
        line: Int,
        rect: RectF,
        segmentFinder: rsd,
        inclusionTest: i,
        fromStart: Boolean,
    ): Int {
        val lineTop = layout.getLineTop(line)
        val lineBottom = layout.getLineBottom(line)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // A line whose start equals its end has no characters, so the method returns -1 at once.
        if (lineStart != lineEnd) {
            // Two floats per character, left then right, indexed (offset - lineStart) * 2.
            // getCharRight reads the right edge with the same lineStart.
            val boundsSize = (lineEnd - lineStart) * 2
            val horizontalBounds = FloatArray(boundsSize)
            val textLayoutLayout = textLayout.f
            var offset = textLayoutLayout.getLineStart(line)
            val lineEndOffset = textLayout.f(line)
            // The loop below writes (lineEndOffset - offset) * 2 entries from textLayout's own
            // line bounds. ot8.a is called when that count exceeds the array.
            if (boundsSize < (lineEndOffset - offset) * 2) {
                ot8.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val positionCache = bd8(textLayout)
            val isLtrParagraph = textLayoutLayout.getParagraphDirection(line) == 1
            var boundsIndex = 0
            while (offset < lineEndOffset) {
                val rtlChar = textLayoutLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                // The character's own direction decides which of offset and offset + 1 is its left
                // edge: offset for LTR, offset + 1 for RTL. The last flag passed to
                // positionCache.a is true only when the character's direction matches the
                // paragraph's.
                if (isLtrParagraph && !rtlChar) {
                    left = positionCache.a(offset, false, false, true)
                    right = positionCache.a(offset + 1, true, true, true)
                } else if (isLtrParagraph && rtlChar) {
                    right = positionCache.a(offset, false, false, false)
                    left = positionCache.a(offset + 1, true, true, false)
                } else if (rtlChar) {
                    right = positionCache.a(offset, false, false, true)
                    left = positionCache.a(offset + 1, true, true, true)
                } else {
                    left = positionCache.a(offset, false, false, false)
                    right = positionCache.a(offset + 1, true, true, false)
                }
                horizontalBounds[boundsIndex] = left
                horizontalBounds[boundsIndex + 1] = right
                boundsIndex += 2
                offset++
            }
            // Runs come from the paragraph's Bidi cut to this line. createLineBidi takes offsets
            // relative to the paragraph start, so each run's start and limit are shifted back by
            // runLineStart.
            val helperLayout = layoutHelper.c as Layout
            val runLineStart = helperLayout.getLineStart(line)
            val runLineEnd = helperLayout.getLineEnd(line)
            val paragraphIndex = layoutHelper.y(runLineStart, false)
            val paragraphStart = layoutHelper.z(paragraphIndex)
            val paragraphBidi = layoutHelper.k(paragraphIndex)
            val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            val runs: Array<v99> = if (lineBidi != null) {
                // Odd bidi levels are right to left: level 1 is RTL, levels 0 and 2 are LTR.
                Array(lineBidi.runCount) { run ->
                    v99(
                        lineBidi.getRunStart(run) + runLineStart,
                        lineBidi.getRunLimit(run) + runLineStart,
                        lineBidi.getRunLevel(run) % 2 == 1,
                    )
                }
            } else {
                // Without a Bidi object, the whole line is one run whose direction is that of its
                // first character.
                arrayOf(v99(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
            }
            // fromStart walks runs first to last, otherwise last to first. The first run that
            // yields a non-negative offset ends the search.
            val order: IntProgression = if (fromStart) runs.indices else runs.lastIndex downTo 0
            var current = order.first
            val last = order.last
            val step = order.step
            // Fails only for an empty run array, in which case the method falls through to -1.
            if (step > 0 && current <= last || step < 0 && last <= current) {
                while (true) {
                    val run = runs[current]
                    val isRtl = run.c
                    val runStart = run.a
                    val runEnd = run.b
                    // For an RTL run, the leftmost character on screen is its last one (runEnd -
                    // 1) and the rightmost is runStart. An LTR run is the other way round.
                    val runLeft = if (isRtl) {
                        horizontalBounds[(runEnd - 1 - lineStart) * 2]
                    } else {
                        horizontalBounds[(runStart - lineStart) * 2]
                    }
                    val runRight = if (isRtl) {
                        getCharRight(runStart, lineStart, horizontalBounds)
                    } else {
                        getCharRight(runEnd - 1, lineStart, horizontalBounds)
                    }
                    val found = run findInRun@{
                        val left = rect.left
                        if (fromStart) {
                            // A run entirely left of rect (runRight < rect.left) or entirely right
                            // of it (runLeft > rect.right) gives -1 for this run.
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    val startOffset: Int
                                    // If rect begins at or before the run's visual start, the scan
                                    // starts at runStart. Otherwise a binary search on left edges
                                    // finds the character under rect.left (rect.right for RTL).
                                    // For an LTR run 0..4 with lefts 0, 10, 20, 30 and rect.left
                                    // 15: mid 2 (20 > 15) sets high to 2, mid 1 (10) sets low to
                                    // 1, so startOffset is 1.
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        startOffset = runStart
                                    } else {
                                        var high = runEnd
                                        var low = runStart
                                        while (high - low > 1) {
                                            val mid = (high + low) / 2
                                            val midLeft = horizontalBounds[(mid - lineStart) * 2]
                                            if (!isRtl && midLeft > rect.left || isRtl && midLeft < rect.right) {
                                                high = mid
                                            } else {
                                                low = mid
                                            }
                                        }
                                        startOffset = if (isRtl) high else low
                                    }
                                    val segmentEnd = segmentFinder.c(startOffset)
                                    // -1 from segmentFinder.c leaves this run with no match.
                                    if (segmentEnd != -1) {
                                        val segmentStart = segmentFinder.b(segmentEnd)
                                        if (segmentStart < runEnd) {
                                            // Segment bounds are clamped to the run, so a segment
                                            // crossing a run boundary is tested only over its part
                                            // in this run.
                                            var start = segmentStart.coerceAtLeast(runStart)
                                            var end = segmentEnd.coerceAtMost(runEnd)
                                            // The rectangle always spans the full line height;
                                            // only left and right change per segment.
                                            val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            while (true) {
                                                segmentRect.left = if (isRtl) {
                                                    horizontalBounds[(end - 1 - lineStart) * 2]
                                                } else {
                                                    horizontalBounds[(start - lineStart) * 2]
                                                }
                                                val segmentRight: Float
                                                if (isRtl) {
                                                    segmentRight = getCharRight(start, lineStart, horizontalBounds)
                                                } else {
                                                    // For LTR, end drops to the last character before
                                                    // its right edge is read, so from here on it is no
                                                    // longer an exclusive end.
                                                    end--
                                                    segmentRight = getCharRight(end, lineStart, horizontalBounds)
                                                }
                                                segmentRect.right = segmentRight
                                                // From the start, the start offset of the first
                                                // segment that inclusionTest accepts against rect is
                                                // the result.
                                                if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                                    return@findInRun start
                                                }
                                                start = segmentFinder.a(start)
                                                // -1 from segmentFinder.a, or a start at or past
                                                // runEnd, ends the scan of this run.
                                                if (start == -1 || start >= runEnd) {
                                                    break
                                                }
                                                end = segmentFinder.c(start).coerceAtMost(runEnd)
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (runRight >= left) {
                            val right = rect.right
                            if (runLeft <= right) {
                                val endOffset: Int
                                // This mirrors the forward case. The scan starts at runEnd - 1
                                // when rect reaches past the run's far visual edge; otherwise a
                                // binary search finds the character under rect.right (rect.left
                                // for RTL). Segments are then walked backwards.
                                if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    endOffset = runEnd - 1
                                } else {
                                    var high = runEnd
                                    var low = runStart
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = horizontalBounds[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > rect.right || isRtl && midLeft < rect.left) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    endOffset = if (isRtl) high else low
                                }
                                // endOffset + 1 is passed, which is the exclusive end after the
                                // chosen character.
                                val segmentStart = segmentFinder.b(endOffset + 1)
                                if (segmentStart != -1) {
                                    val segmentEnd = segmentFinder.c(segmentStart)
                                    if (segmentEnd > runStart) {
                                        var start = segmentStart.coerceAtLeast(runStart)
                                        var end = segmentEnd.coerceAtMost(runEnd)
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left = if (isRtl) {
                                                horizontalBounds[(end - 1 - lineStart) * 2]
                                            } else {
                                                horizontalBounds[(start - lineStart) * 2]
                                            }
                                            segmentRect.right = if (isRtl) {
                                                getCharRight(start, lineStart, horizontalBounds)
                                            } else {
                                                getCharRight(end - 1, lineStart, horizontalBounds)
                                            }
                                            if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
                                                // From the end, the end offset of the first accepted
                                                // segment is the result; here end is still
                                                // exclusive.
                                                return@findInRun end
                                            }
                                            end = segmentFinder.d(end)
                                            // -1 from segmentFinder.d, or an end at or before
                                            // runStart, ends the scan of this run.
                                            if (end == -1 || end <= runStart) {
                                                break
                                            }
                                            start = segmentFinder.b(end).coerceAtLeast(runStart)
                                        }
                                    }
                                }
                            }
                        }
                        -1
                    }
                    // A non-negative offset ends the whole search. After the last run, the result
                    // is -1.
                    if (found >= 0) {
                        return found
                    }
                    if (current == last) {
                        return -1
                    }
                    current += step
                }
            }
        }
        return -1
    }

    // Loads a participant's avatar, initials image or the default avatar into the view.
    @JvmStatic
    fun loadAvatar(view: ImageView, participant: dxb?) {
        val applicationContext = view.context.applicationContext
        // The precedence is fixed. A j3f gets the ic_sona drawable. Next, a non-null zg8.o value
        // is loaded through Glide. Next, a non-blank zg8.q label produces an at8 initials model.
        // Only otherwise is the default avatar shown.
        if (participant is j3f) {
            view.setImageResource(R.drawable.ic_sona)
            return
        }
        if (participant != null && zg8.o(participant) != null) {
            val requestManager = com.bumptech.glide.a.c(applicationContext)
            val imageUrl = zg8.o(participant)
            requestManager.c(Drawable::class.java).E(imageUrl).k().b().D(view)
            return
        }
        if (participant != null) {
            val label = zg8.q(participant)
            if (label != null && !label.isBlank()) {
                val requestManager = com.bumptech.glide.a.c(applicationContext)
                val name = zg8.q(participant)
                // The colour for the initials model is l1c.c applied to vg8.q of the participant.
                val color = l1c.c(vg8.q(participant))
                val initialsModel = at8(applicationContext, color, name)
                requestManager.c(Drawable::class.java).E(initialsModel).a(n4d().e(i86.b)).b().D(view)
                return
            }
        }
        // Only this fallback path sets a background resource on the view before loading.
        view.setBackgroundResource(R.drawable.placeholder_participant_image)
        val requestManager = com.bumptech.glide.a.c(view.context.applicationContext)
        val placeholder: Int = R.drawable.default_avatar
        val request = requestManager.c(Drawable::class.java)
        val baseRequest = request.z(request.E(placeholder)).k()
        val transition = oe6()
        transition.c = ooh(20)
        baseRequest.G(transition).b().D(view)
    }

    // Navigates without letting failures escape; cancellations are rethrown, other failures logged.
    @JvmStatic
    fun navigateSafely(navController: gwa, request: ps6) {
        val level = LogLevel.ERROR
        // TimeoutCancellationException is a CancellationException, so it must be caught first.
        // That way it is logged and kept as a failure instead of being rethrown. Any other
        // CancellationException is rethrown after vv9.p, so cancellation still propagates to the
        // caller.
        val result: Result<Unit> = try {
            navController.b.m(request, null)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            vv9.p(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            vv9.p(e)
            throw e
        } catch (e: Throwable) {
            vv9.j(null, e, level, null, 9)
            Result.failure(e)
        }
        // Every failure that is not rethrown reaches vv9.f with the tag
        // safely_caught_failed_navigation_request. The generic Throwable branch also goes to vv9.j
        // at ERROR level first.
        val error = result.exceptionOrNull()
        if (error != null) {
            vv9.f("safely_caught_failed_navigation_request", error, null, 4)
        }
    }

    /**
     * Same handling as the request overload, but it builds a ps6 from uri and forwards options
     * where the other passes null.
     */
    @JvmStatic
    fun navigateSafely(navController: gwa, uri: Uri, options: mxa?) {
        val level = LogLevel.ERROR
        val result: Result<Unit> = try {
            navController.b.m(ps6(uri, null, null, false, 25), options)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            vv9.p(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            vv9.p(e)
            throw e
        } catch (e: Throwable) {
            vv9.j(null, e, level, null, 9)
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            vv9.f("safely_caught_failed_navigation_request", error, null, 4)
        }
    }

    // Runs the block while recording the snapshot reads of the node.
    @JvmStatic
    fun observeReads(node: dpa, block: Function0<Unit>) {
        // The observer is created once per node and stored in node.x, so later calls reuse it. The
        // snapshot observer is taken from dz5.g(node) cast to androidx.compose.ui.platform.c.
        var observer = node.x
        if (observer == null) {
            observer = androidx.compose.ui.node.n(node as igb)
            node.x = observer
        }
        val snapshotObserver = (dz5.g(node) as androidx.compose.ui.platform.c).snapshotObserver
        val onReadChanged = androidx.compose.ui.node.n.e
        snapshotObserver.a.d(observer, onReadChanged, block)
    }

    // Reads a GraphQL response object with its data, errors and extensions.
    @JvmStatic
    fun parseResponse(
        reader: t49,
        operation: hnb,
        requestUuid: UUID?,
        customScalarAdapters: di5,
        deferredFragmentIds: Set<String>?,
    ): ze0 {
        reader.g()
        var extensions: Map<String, Any?>? = null
        var data: cmb? = null
        var errors: List<*>? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "data" -> {
                    var falseVariables: MutableSet<String>? = null
                    // Keys whose value is false are collected in insertion order. If none are
                    // false, the result is emptySet().
                    for (entry in cz6.a(operation, customScalarAdapters).a.entries) {
                        val key = entry.key as String
                        if (entry.value == false) {
                            if (falseVariables == null) {
                                falseVariables = LinkedHashSet()
                            }
                            falseVariables.add(key)
                        }
                    }
                    val skippedVariables: Set<String> = falseVariables ?: emptySet()
                    // customScalarAdapters is reused unchanged only when all of these and its a, b
                    // and c fields are null. Otherwise a new di5 is built from its d field plus
                    // the false variables, deferredFragmentIds and errors. Only errors read before
                    // "data" in the JSON are included, since keys are handled in the order they
                    // appear.
                    val adapters = if (skippedVariables == null && deferredFragmentIds == null && errors == null &&
                        customScalarAdapters.a == null && customScalarAdapters.b == null && customScalarAdapters.c == null
                    ) {
                        customScalarAdapters
                    } else {
                        di5(customScalarAdapters.d, skippedVariables, deferredFragmentIds, errors)
                    }
                    val parsed: az6?
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        parsed = null
                    } else {
                        parsed = operation.a().p(reader, adapters) as az6
                    }
                    data = parsed as cmb?
                }

                "errors" -> errors = sn8.r(reader)

                "extensions" -> {
                    val value = ot7.x(reader)
                    @Suppress("UNCHECKED_CAST")
                    extensions = if (value is Map<*, *>) value as Map<String, Any?> else null
                }

                else -> {
                    // An unknown top-level key throws JsonDataException naming the key and the
                    // dotted path, unless reader.o0() returns true, in which case its value is
                    // skipped.
                    if (!reader.o0()) {
                        throw JsonDataException(
                            nl1.n(
                                rb2.q("Unknown key '", name, "' found at path: '"),
                                reader.f().joinToString("."),
                                '\'',
                            ),
                            null,
                        )
                    }
                    reader.skipValue()
                }
            }
        }
        reader.p()
        // A null requestUuid gets a random UUID, and absent or non-map extensions become an empty
        // map, so the result always carries both.
        val requestId = requestUuid ?: UUID.randomUUID()
        val responseExtensions = extensions ?: emptyMap()
        return ze0(requestId, operation, data, errors, null, responseExtensions, eu6.a, false)
    }

    // Maps a stored record with its relations to the model.
    @JvmStatic
    fun toApiEntity(entity: gld): ojd {
        val record = entity.a
        // Each linked item's fields go to jea in the order e, d, c, then three nulls, then a.
        val linkedItems = entity.b.map { item ->
            jea(item.e, item.d, item.c, null, null, null, item.a)
        }
        val relatedValues = entity.c.map { it.a }
        val details = entity.d
        // A null entity.d leaves mappedDetails null; otherwise vl8.o maps it.
        val mappedDetails = if (details != null) vl8.o(details) else null
        // The two mapped lists sit after record.m and before record.n and record.o, so positions
        // in ojd differ from the record's field order.
        return ojd(
            record.a, record.b, record.c, record.d, record.e, record.f, record.g, record.h, record.i, record.j,
            record.k, record.l, record.m, linkedItems, relatedValues, record.n, record.o, mappedDetails,
        )
    }

    // Copies a list of boxed longs into a primitive array.
    @JvmStatic
    fun toLongArray(list: List<*>): LongArray {
        // For a qlc list, its c array is returned as is, without copying.
        if (list is qlc) {
            return list.c
        }
        val size = list.size
        val result = LongArray(size)
        for (index in 0 until size) {
            // Every element must be a non-null Long; any other element makes the cast throw.
            result[index] = list[index] as Long
        }
        return result
    }

    // Maps the model back to a stored record.
    @JvmStatic
    fun toRecord(model: ojd): rjd {
        // Only model.a through model.m, then model.p and model.q, are passed; the model's other
        // values are not copied.
        return rjd(
            model.a, model.b, model.c, model.d, model.e, model.f, model.g, model.h, model.i, model.j, model.k,
            model.l, model.m, model.p, model.q,
        )
    }

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import com.stripe.android.core.exception.InvalidSerializationException
    /**
     * Any element other than a JsonObject throws InvalidSerializationException naming its runtime
     * class; a JsonArray, for example, gives "Serialization result JsonArray is not supported".
     */
    @JvmStatic
    fun JsonElement.asMapSafely(): Map<String, Any?> {
        if (this !is JsonObject) {
            val typeName = this::class.java.simpleName
            throw InvalidSerializationException("Serialization result $typeName is not supported")
        }
        return this.asMap()
    }

