/*
 * Renders a conversation list row, its swipeable wrapper, a clickable overlay, a pinned-limit
 * dialog, a shimmer placeholder, a scaffold and identity-verification requirement forms, and adds
 * helpers for packing floats, contrast ratios, SQLite change counts, string interleaving,
 * number-group format nodes and varint output. Every composable follows the same protocol: open a
 * restart group, fold per-parameter change bits into a dirty mask, either run the body or skip to
 * the group end, then register a restart block that re-invokes it with the same arguments.
 * Remembered values live in the composer's slot table and are read back in call order, so the
 * sequence of rememberedValue, changed and group calls must stay stable between compositions. The
 * non-composable helpers are pure functions, apart from getChangesCount, which queries a database
 * connection, and writeVarint, which writes to a stream.
 */
package unnamed


import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.unit.LayoutDirection
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R
import com.telmelia.common.android.compose.swipe.SwipeContainer
import com.stripe.android.identity.networking.Resource
import com.telmelia.data.Status
import com.stripe.android.identity.networking.models.Requirement
import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualPage
import com.stripe.android.identity.ui.LoadingButtonState
import com.stripe.android.uicore.elements.FormFieldId
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.min
import okio.buffer
import okio.sink

object IdentityComposables {

    const val DEFAULT_FLAGS = 0

    @JvmField
    var workerThread: Thread? = null

    const val DEFAULT_MODE = 0

    @JvmStatic
    fun ConversationRow(
        state: TeamConversationRowState,
        onClick: Function1<*, *>,
        onLongClick: Function1<*, *>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The group key pairs with endRestartGroup at the end of this function; between the two,
        // every replace group and node that is opened must also be closed, or the slot table goes
        // out of step.
        composer.startRestartGroup(788436835)
        // Each parameter owns a three-bit field starting at bit 1; 2, 16 and 128 mean unchanged
        // and 4, 32 and 256 mean changed for state, onClick and onLongClick. 0xc00 fills the
        // modifier field with both low bits, so the modifier never counts as changed.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(onLongClick)) 256 else 128) or 0xc00
        val appliedModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val backgroundColor = ColorResources.colorResource(R.color.background_default, composer)
            val shape = ComposeDefaults.RECTANGLE_SHAPE
            val root = Modifier
            val backgroundModifier = BackgroundModifiers.background(root, backgroundColor, shape)
            val stateBits = dirty and 0xe
            // The long-press callback is rebuilt when the onLongClick field reads exactly 256
            // (changed) or the state field reads 4 (changed); otherwise the callback stored from
            // the previous composition is reused.
            val longClickInvalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if (stateBits != 4) 0 else 1)
            // Remembered slots are matched by position, so this read must stay before the
            // click-callback read below.
            var longClickAction = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty means no value has been stored yet, which is the case on the first
            // composition.
            if (longClickInvalid != 0 || longClickAction === empty) {
                longClickAction = RowCallback(onLongClick, state, 1)
                composer.updateRememberedValue(longClickAction)
            }
            val onLongClickAction = longClickAction as Function0<*>
            val clickInvalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if (stateBits != 4) 0 else 1)
            var clickAction = composer.rememberedValue()
            if (clickInvalid != 0 || clickAction === empty) {
                clickAction = RowCallback(onClick, state, 2)
                composer.updateRememberedValue(clickAction)
            }
            // The background modifier is wrapped by e.e together with both remembered callbacks,
            // then padded by 20 and 12 before it becomes the outer row's modifier.
            val rowModifier = PaddingModifiers.padding(androidx.compose.foundation.e.e(
                    backgroundModifier, false, null, null, onLongClickAction, clickAction as Function0<*>, 239
                ), 20.0f, 12.0f)
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start
            val rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
            val rowKeyHash = composer.compositeKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            val constructor = ComposeNodeDefaults.Constructor
            // Opens the outer row node: on first insertion it is created, otherwise the existing
            // node is reused, and in both cases policy, locals, key hash and modifier are written
            // before children are emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, rowKeyHash, setKeyHash)
            val applyDeferred = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            // Runs between the key-hash and modifier updates; keep this order when adding updates
            // for this node.
            NodeUpdater.reconcile(composer, applyDeferred)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // Only the third padding value, 16, is non-zero, so spacing appears on one side of the
            // avatar.
            val avatarModifier = PaddingModifiers.padding(root, 0.0f, 0.0f, 16.0f, 0.0f, 11)
            val avatar = state.avatar
            val subtitle = state.subtitle
            AvatarViews.avatar(avatar, state.avatarStatus, avatarModifier, composer, 384, 0)
            val rowScope = RowScopeHelper.INSTANCE
            // The text column is centred vertically inside the outer row.
            val columnModifier = rowScope.align(root, centerVertically)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compositeKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            // Opens the column node; it stays open until the combined endNodes call at the end of
            // the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocalMap)
            // Same key-hash update as the outer row, done through a helper that also takes the
            // deferred-assertion updater.
            NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            val titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
            val titleRowKeyHash = composer.compositeKeyHash.hashCode()
            val titleRowLocalMap = composer.currentCompositionLocalMap
            val titleRowMaterialized = composer.materialize(root)
            // Opens the title row, which holds the title view and the timestamp and is closed by
            // the endNode below the timestamp.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, titleRowLocalMap, setLocalMap)
            NodeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, titleRowMaterialized, setModifier)
            // Weight 1 with fill lets the title take all width left after the timestamp.
            val titleModifier = rowScope.weight(root, 1.0f, true)
            // The view factory is remembered without a key, so it is built once and kept for the
            // life of this slot.
            var factory = composer.rememberedValue()
            if (factory === empty) {
                factory = ViewFactoryLambda(11)
                composer.updateRememberedValue(factory)
            }
            val titleFactory = factory as Function1<*, *>
            val stateChanged = composer.changedInstance(state)
            // The update lambda is rebuilt only when the state instance changes, so a new state
            // object refreshes the embedded view.
            var update = composer.rememberedValue()
            if (stateChanged || update === empty) {
                update = ViewUpdateLambda(state, 14)
                composer.updateRememberedValue(update)
            }
            androidx.compose.ui.viewinterop.d.a(titleFactory, titleModifier, update as Function1<*, *>, composer, 6, 0)
            // A leading padding of 10 keeps the timestamp apart from the title.
            val timestampModifier = PaddingModifiers.padding(root, 10.0f, 0.0f, 0.0f, 0.0f, 14)
            TextComposable.text(
                state.timestamp, timestampModifier, ColorResources.colorResource(R.color.gray_3, composer), 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.CAPTION, composer, 48, 0, 131064
            )
            // Closes the title row; the spacer and subtitle row that follow are children of the
            // column.
            composer.endNode()
            // Puts a 2-unit gap between the title row and the subtitle row.
            Spacers.spacer(composer, SizeModifiers.size(root, 2.0f))
            val subtitleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
            val subtitleRowKeyHash = composer.compositeKeyHash.hashCode()
            val subtitleRowLocalMap = composer.currentCompositionLocalMap
            val subtitleRowMaterialized = composer.materialize(root)
            // Opens the subtitle row, which holds the optional icon, subtitle, typing indicator
            // and unread badge.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, subtitleRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, subtitleRowLocalMap, setLocalMap)
            NodeHelpers.setCompositeKeyHash(subtitleRowKeyHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, subtitleRowMaterialized, setModifier)
            // Each optional part opens a replace group with its own key in both branches, so
            // showing or hiding one part does not shift the slots of the parts after it.
            if (state.isSubtitleIconVisible) {
                composer.startReplaceGroup(1959562047)
                IconComposables.icon(
                    ResourceHelpers.painter(state.subtitleIcon, 0, composer), "", null,
                    ColorResources.colorResource(state.subtitleIconColor.colorRes, composer), composer, 56, 4
                )
                // A 6-unit gap separates the icon from the subtitle text.
                Spacers.spacer(composer, SizeModifiers.size(root, 6.0f))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1959865723)
                composer.endReplaceGroup()
            }
            if (state.isSubtitleVisible) {
                composer.startReplaceGroup(1959963311)
                composer.startReplaceGroup(201776187)
                // The builder and style list form an annotated string; styles are collected first
                // and turned into ranges after the text is appended.
                val builder = StringBuilder(16)
                val styles = ArrayList<StyleRange>()
                // The first five characters are highlighted when requested.
                if (state.isPrefixHighlighted && subtitle.length >= 5) {
                    composer.startReplaceGroup(18954202)
                    val highlight = SpanStyleSpec(
                        ColorResources.colorResource(R.color.primary_strong, composer), 0L, null, null, null,
                        AppTypography.EMPHASIS, null, 0L, null, null, null, 0L, null, null, 65502
                    )
                    // The span covers indices 0 until 5; the length check above keeps it inside
                    // the text, so a two-character subtitle such as "Hi" gets no highlight.
                    styles.add(StyleRange(highlight, 0, 5, null, 8))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(19384730)
                    composer.endReplaceGroup()
                }
                builder.append(subtitle)
                val text = builder.toString()
                // Each style is turned into a range against the final builder length, so the
                // ranges are built only after the subtitle is appended.
                val ranges = ArrayList<Any?>(styles.size)
                val size = styles.size
                for (index in 0 until size) {
                    ranges.add(styles[index].toRange(builder.length))
                }
                val annotated = AnnotatedText(text, ranges)
                composer.endReplaceGroup()
                TextLabels.annotatedText(
                    annotated, rowScope.weight(root, 1.0f, true),
                    ColorResources.colorResource(state.subtitleColor.colorRes, composer), 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, null,
                    if (state.isSubtitleBold) AppTypography.BODY_BOLD else AppTypography.BODY,
                    composer, 0, 24960, 241656
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1961069019)
                composer.endReplaceGroup()
            }
            // The typing indicator takes the remaining row width and is padded by 10 on its third
            // side.
            if (state.isTypingIndicatorVisible) {
                composer.startReplaceGroup(1961125408)
                val typingTitle = state.typingIndicatorTitle
                TypingIndicator.show(
                    0, composer,
                    PaddingModifiers.padding(rowScope.weight(root, 1.0f, true), 0.0f, 0.0f, 10.0f, 0.0f, 11),
                    typingTitle
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1961397371)
                composer.endReplaceGroup()
            }
            if (state.isUnreadBadgeVisible) {
                composer.startReplaceGroup(1961465230)
                val badgeColor = ColorResources.colorResource(R.color.secondary_blue_default, composer)
                // The badge is at least 18 wide, so a one-digit count still yields a badge of
                // fixed minimum width.
                val badgeModifier = SizeModifiers.minSize(root, 18.0f, 0.0f, 2)
                val colorChanged = composer.changed(badgeColor)
                var drawBadge = composer.rememberedValue()
                // The draw lambda is keyed on the badge colour, so a theme colour change rebuilds
                // it.
                if (colorChanged || drawBadge === empty) {
                    drawBadge = BadgeBackgroundLambda(badgeColor, 12)
                    composer.updateRememberedValue(drawBadge)
                }
                val badgeBackground = DrawModifiers.drawBehind(badgeModifier, drawBadge as Function1<*, *>)
                // The count is shown as its decimal string, for example 7 becomes "7".
                val count = state.unreadCount.toString()
                val countColor = ColorResources.colorResource(R.color.locked_white, composer)
                val badgeStyle = AppTypography.BADGE
                TextComposable.text(
                    count, badgeBackground, countColor, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                    0, null, badgeStyle, composer, 0, 0, 130040
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1962215771)
                composer.endReplaceGroup()
            }
            // Closes the subtitle row, the column and the outer row.
            GroupEnds.endNodes(composer, true, true, true)
            // The restart block below receives this value, so a restart passes it back in as the
            // modifier.
            appliedModifier = root
        } else {
            // When skipped, the composer keeps the previous output and the caller's modifier is
            // handed to the restart block.
            composer.skipToGroupEnd()
            appliedModifier = modifier
        }
        // endRestartGroup returns null when no state was read in this scope; only a non-null scope
        // gets a block that re-runs this function with the same arguments.
        composer.endRestartGroup()?.updateBlock =
            ConversationRowRestart(state, onClick, onLongClick, appliedModifier, changed, 0)
    }

    /**
     * Fills its parent with a clickable box and renders content inside it, passing the current
     * content alpha down unchanged.
     */
    @JvmStatic
    fun ClickableOverlay(
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        content: ComposableLambda,
        onClick: Function0<*>,
        enabled: Boolean,
    ) {
        var enabledValue = enabled
        composer.startRestartGroup(1316660641)
        // 0xdb0 presets the fields of the parameters after onClick, so only onClick and the force
        // bit can make this composable run again.
        val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed or 0xdb0
        val appliedModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val ripple = Ripples.create(0L, 4, false)
            val role = SemanticRole(0)
            // e.b receives the fill-max-size modifier, the ripple, the role and onClick, and
            // returns the modifier for the box.
            val clickModifier =
                androidx.compose.foundation.e.b(FillModifiers.FILL_MAX_SIZE, null, ripple, true, role, onClick, 8)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.BOX_CONTENT, false)
            val keyHash = ComposeDefaults.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(clickModifier)
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged hash costs no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            composer.startReplaceGroup(-1874697310)
            val alphaLocal = ContentAlphas.LOCAL_ALPHA
            // The alpha is read from the composition local at this point and provided again to
            // content, so content sees the same value the box was composed with.
            val alpha = (composer.consume(alphaLocal) as Number).toFloat()
            composer.endReplaceGroup()
            LocalProviders.provide(alphaLocal.provides(alpha), content, composer, 56)
            // Closes the box node opened above; content is emitted inside it.
            composer.endNode()
            appliedModifier = Modifier
            // The restart block receives the value set here rather than the argument that came in.
            enabledValue = true
        } else {
            composer.skipToGroupEnd()
            appliedModifier = modifier
        }
        composer.endRestartGroup()?.updateBlock =
            ClickableOverlayRestart(changed, appliedModifier, content, onClick, enabledValue)
    }

    /**
     * Composes w.b with the view model, the navigation controller and a remembered content lambda
     * built from both.
     */
    @JvmStatic
    fun IdentityScreen(
        navController: NavigationController,
        viewModel: com.stripe.android.identity.viewmodel.c,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(43489976)
        // navController takes the first field, 4 or 2, and viewModel the second, 32 or 16.
        val dirty = (if (composer.changedInstance(navController)) 4 else 2) or changed or
            (if (composer.changedInstance(viewModel)) 32 else 16)
        // 0x13 checks the force bit and the low bits of both fields; 18 is the value when both are
        // unchanged and the force bit is clear.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            com.stripe.android.identity.ui.w.b(
                viewModel,
                navController,
                ComposableLambdaFactory.rememberComposableLambda(303351938, IdentityContentLambda(viewModel, navController), composer),
                composer,
                ((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateBlock = IdentityScreenRestart(navController, viewModel, changed, 1)
    }

    /**
     * Shows a title and then one section for each requirement in requirementsMissing, in the order
     * phone, name, date of birth, ID number, address.
     */
    @JvmStatic
    fun RequirementFields(
        useLocal: Boolean,
        navController: NavigationController,
        viewModel: com.stripe.android.identity.viewmodel.c,
        staticContent: VerificationPageStaticContentIndividualPage,
        requirementsMissing: Set<Requirement>,
        collectedData: CollectedStates,
        toComposable: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1462456549)
        // Six parameters give six fields; each contributes its changed or unchanged value at
        // shifts of 1, 4, 7, 10, 13 and 16.
        val dirty = changed or (if (composer.changed(useLocal)) 4 else 2) or
            (if (composer.changedInstance(navController)) 32 else 16) or
            (if (composer.changedInstance(viewModel)) 256 else 128) or
            (if (composer.changedInstance(staticContent)) 2048 else 1024) or
            (if (composer.changedInstance(requirementsMissing)) 16384 else 8192) or
            (if (composer.changedInstance(collectedData)) 131072 else 65536)
        // 0x92493 covers the force bit and the low bit of all six fields; 599186 is 0x92492, the
        // value when all six read unchanged.
        if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
            val title = staticContent.i
            val fontSize = ResourceHelpers.textUnit(24)
            val weight = FontWeightValues.TITLE
            // The testTag "IndividualTitle" lets UI tests find the title.
            TitleText.text(
                title, TagModifiers.testTag(Modifier, "IndividualTitle"), 0L, fontSize, weight, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131028
            )
            val needsPhone = requirementsMissing.contains(Requirement.PHONE_NUMBER)
            val empty = Composer.Empty
            // Both branches open a replace group and the shared endReplaceGroup after them closes
            // it; the absent case uses one key shared by every section.
            if (needsPhone) {
                composer.startReplaceGroup(-104627134)
                val phoneCountries = staticContent.x
                val statesChanged = composer.changedInstance(collectedData)
                var callback = composer.rememberedValue()
                // Each section's callback is rebuilt when collectedData changes; the number passed
                // to RequirementCallback differs per section, so sections never share a callback.
                if (statesChanged || callback === empty) {
                    callback = RequirementCallback(collectedData, toComposable, 1)
                    composer.updateRememberedValue(callback)
                }
                // dirty and 0xe forwards only useLocal's change field, which sits first in this
                // call as well.
                com.stripe.android.identity.ui.w.h(
                    useLocal, phoneCountries, callback as Function1<*, *>, composer, dirty and 0xe
                )
            } else {
                composer.startReplaceGroup(-110808131)
            }
            composer.endReplaceGroup()
            if (requirementsMissing.contains(Requirement.NAME)) {
                composer.startReplaceGroup(-104272494)
                val statesChanged = composer.changedInstance(collectedData)
                var callback = composer.rememberedValue()
                if (statesChanged || callback === empty) {
                    callback = RequirementCallback(collectedData, toComposable, 2)
                    composer.updateRememberedValue(callback)
                }
                com.stripe.android.identity.ui.w.g(useLocal, callback as Function1<*, *>, composer, dirty and 0xe)
            } else {
                composer.startReplaceGroup(-110808131)
            }
            composer.endReplaceGroup()
            if (requirementsMissing.contains(Requirement.DOB)) {
                composer.startReplaceGroup(-103995788)
                val statesChanged = composer.changedInstance(collectedData)
                var callback = composer.rememberedValue()
                if (statesChanged || callback === empty) {
                    callback = RequirementCallback(collectedData, toComposable, 3)
                    composer.updateRememberedValue(callback)
                }
                com.stripe.android.identity.ui.f.a(useLocal, callback as Function1<*, *>, composer, dirty and 0xe)
            } else {
                composer.startReplaceGroup(-110808131)
            }
            composer.endReplaceGroup()
            if (requirementsMissing.contains(Requirement.IDNUMBER)) {
                composer.startReplaceGroup(-103699366)
                val idNumberCountries = staticContent.n
                val notListedText = staticContent.v
                // The non-short-circuit or makes both changedInstance calls run on every
                // composition, which keeps the composer's slot reads in the same order whether or
                // not the first one reports a change.
                val navigationChanged =
                    composer.changedInstance(viewModel) or composer.changedInstance(navController)
                var navigation = composer.rememberedValue()
                if (navigationChanged || navigation === empty) {
                    // The navigation callback is remembered separately from the field callback,
                    // keyed on the view model and the controller.
                    navigation = NavigationCallback(viewModel, navController, 3, false)
                    composer.updateRememberedValue(navigation)
                }
                val onNotListed = navigation as Function0<*>
                val statesChanged = composer.changedInstance(collectedData)
                var callback = composer.rememberedValue()
                if (statesChanged || callback === empty) {
                    callback = RequirementCallback(collectedData, toComposable, 4)
                    composer.updateRememberedValue(callback)
                }
                com.stripe.android.identity.ui.r.b(
                    useLocal, idNumberCountries, notListedText, onNotListed, callback as Function1<*, *>, composer,
                    dirty and 0xe
                )
            } else {
                composer.startReplaceGroup(-110808131)
            }
            composer.endReplaceGroup()
            if (requirementsMissing.contains(Requirement.ADDRESS)) {
                composer.startReplaceGroup(-102887011)
                val addressCountries = staticContent.c
                val notListedText = staticContent.w
                val navigationChanged =
                    composer.changedInstance(viewModel) or composer.changedInstance(navController)
                var navigation = composer.rememberedValue()
                if (navigationChanged || navigation === empty) {
                    // The address section uses its own NavigationCallback number and
                    // RequirementCallback number 0, distinct from the sections above.
                    navigation = NavigationCallback(viewModel, navController, 4, false)
                    composer.updateRememberedValue(navigation)
                }
                val onNotListed = navigation as Function0<*>
                val statesChanged = composer.changedInstance(collectedData)
                var callback = composer.rememberedValue()
                if (statesChanged || callback === empty) {
                    callback = RequirementCallback(collectedData, toComposable, 0)
                    composer.updateRememberedValue(callback)
                }
                com.stripe.android.identity.ui.a.a(
                    useLocal, addressCountries, notListedText, onNotListed, callback as Function1<*, *>, composer,
                    dirty and 0xe
                )
            } else {
                composer.startReplaceGroup(-110808131)
            }
            composer.endReplaceGroup()
        } else {
            // Skipping leaves every section as previously composed.
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateBlock = RequirementFieldsRestart(
            useLocal, navController, viewModel, staticContent, requirementsMissing, collectedData, toComposable,
            changed
        )
    }

    /**
     * Resolves default values for unset parameters, then composes the scaffold content inside
     * ThemeWrappers.wrap.
     */
    @JvmStatic
    fun AppScaffold(
        modifier: Modifier?,
        topBar: ComposableLambda,
        bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: InsetsSpec?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1817058199)
        // defaults is a bit set of parameters that were not passed: bit 0 modifier, bit 3
        // snackbarHost, bit 4 floatingActionButton, 0x40 containerColor and 0x100
        // contentWindowInsets.
        val modifierDefault = defaults and 1
        // A field the caller already filled in changed is kept as is; only an empty field is
        // filled from the composer's comparison.
        var baseDirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            baseDirty = baseDirty or (if (composer.changedInstance(topBar)) 32 else 16)
        }
        // 0x180 presets the bottom bar field as unchanged, so only the remaining parameters can
        // trigger re-execution.
        var dirty = baseDirty or 0x180
        val snackbarDefault = defaults and 8
        var snackbar = snackbarHost
        if (snackbarDefault != 0) {
            // Starting again from baseDirty, 0xd80 presets both the bottom bar and snackbar
            // fields.
            dirty = baseDirty or 0xd80
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(snackbarHost)) 2048 else 1024)
        }
        val fabDefault = defaults and 0x10
        var fab = floatingActionButton
        if (fabDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(floatingActionButton)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // The position field is always preset to unchanged when the caller left it empty.
            dirty = dirty or 0x10000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or
                (if ((defaults and 0x40) == 0 && composer.changed(containerColor)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            // contentColor's field is likewise preset when empty, so a new contentColor alone does
            // not mark the scaffold dirty.
            dirty = dirty or 0x400000
        }
        var insets = contentWindowInsets
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or
                (if ((defaults and 0x100) == 0 && composer.changed(contentWindowInsets)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
        }
        var position = floatingActionButtonPosition
        var container = containerColor
        var contentTint = contentColor
        val appliedModifier: Modifier?
        val appliedBottomBar: Function2<*, *, *>?
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            composer.startDefaults()
            // When the force bit is set and defaults are still valid, the defaults group is
            // skipped and the arguments as passed are kept.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
                appliedBottomBar = bottomBar
            } else {
                // A missing modifier becomes the plain Modifier companion.
                appliedModifier = if (modifierDefault != 0) Modifier else modifier
                val emptyBottomBar = SharedComposables.emptyBottomBar
                if (snackbarDefault != 0) {
                    snackbar = SharedComposables.emptySnackbarHost
                }
                if (fabDefault != 0) {
                    fab = SharedComposables.emptyFloatingActionButton
                }
                if ((defaults and 0x40) != 0) {
                    // containerColor falls back to the palette's surface only when its default bit
                    // 0x40 is set.
                    container = (composer.consume(PaletteLocals.LOCAL_PALETTE) as AppPalette).surface
                }
                // contentTint is read from the palette's onSurface in this branch.
                contentTint = (composer.consume(PaletteLocals.LOCAL_PALETTE) as AppPalette).onSurface
                if ((defaults and 0x100) != 0) {
                    insets = InsetsDefaults.defaultInsets(composer)
                }
                appliedBottomBar = emptyBottomBar
                position = 2
            }
            // Every startDefaults needs this endDefaults, including on the path that skipped to
            // the group end.
            composer.endDefaults()
            ThemeWrappers.wrap(
                false,
                null,
                ComposableLambdaFactory.rememberComposableLambda(2065690379, ScaffoldContentLambda(
                        appliedModifier, topBar, appliedBottomBar, snackbar, fab, position, container, contentTint,
                        insets, content
                    ), composer),
                composer,
                384
            )
        } else {
            // Skipped scaffolds hand their incoming arguments to the restart block.
            composer.skipToGroupEnd()
            appliedModifier = modifier
            appliedBottomBar = bottomBar
        }
        composer.endRestartGroup()?.updateBlock = AppScaffoldRestart(
            appliedModifier, topBar, appliedBottomBar, snackbar, fab, position, container, contentTint, insets,
            content, changed, defaults
        )
    }

    /**
     * Shows a confirmation dialog telling the user that the pinned-conversation limit has been
     * reached.
     */
    @JvmStatic
    fun PinnedLimitDialog(
        limit: Int,
        changed: Int,
        dialogState: DialogState,
        composer: Composer,
        modifier: Modifier?,
        onDismiss: Function0<*>,
    ) {
        composer.startRestartGroup(548741769)
        // dialogState uses the first field, limit the second and onDismiss the third; each is
        // computed only when the caller left its field empty.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(dialogState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(limit)) 32 else 16)
        }
        // 0xc00 presets the modifier field, so a new modifier alone does not recompose the dialog.
        val fullDirty = (if ((changed and 0x180) == 0) {
            dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        } else {
            dirty
        }) or 0xc00
        val appliedModifier: Modifier?
        if (composer.shouldExecute((fullDirty and 0x493) != 1170, fullDirty and 1)) {
            val title = StringResources.stringResource(R.string.pinned_conversations_limit_reached_title, composer)
            // limit is passed as the single format argument of the subtitle string.
            val subtitle = StringResources.stringResource(
                R.string.pinned_conversations_limit_reached_subtitle, arrayOf<Any>(limit), composer
            )
            val dismissLabel =
                StringResources.stringResource(R.string.pinned_conversations_limit_reached_got_it, composer)
            // Shifting by 6 moves onDismiss from bits 7 to 9 into 0xe000, its field as the fifth
            // argument of confirmDialog, and moves the modifier field from bits 10 to 12 into
            // 0x70000, the sixth argument.
            val shifted = fullDirty shl 6
            val root = Modifier
            // 224 marks the optional trailing parameters of confirmDialog as using their defaults.
            Dialogs.confirmDialog(
                dialogState, title, subtitle, dismissLabel, onDismiss, root, null, null, 0L, composer,
                (fullDirty and 0xe) or (0xe000 and shifted) or (shifted and 0x70000), 224
            )
            appliedModifier = root
        } else {
            composer.skipToGroupEnd()
            appliedModifier = modifier
        }
        composer.endRestartGroup()?.updateBlock =
            PinnedLimitDialogRestart(dialogState, limit, onDismiss, appliedModifier, changed)
    }

    /**
     * Renders one form element through its controller unless its field id is in hiddenFields.
     */
    @JvmStatic
    fun RequirementFormField(
        useLocal: Boolean,
        elementAndController: FieldElement,
        modifier: Modifier?,
        hiddenFields: Set<Any?>,
        possibleActionFieldId: FormFieldId?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1490840086)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(useLocal)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed tells whether the element must be compared by instance;
            // otherwise composer.changed compares it by value.
            val elementChanged = if ((changed and 0x40) == 0) {
                composer.changed(elementAndController)
            } else {
                composer.changedInstance(elementAndController)
            }
            dirty = dirty or (if (elementChanged) 32 else 16)
        }
        val modifierDefault = defaults and 4
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(hiddenFields)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // possibleActionFieldId uses the same scheme, with 0x8000 choosing instance
            // comparison.
            val idChanged = if ((0x8000 and changed) == 0) {
                composer.changed(possibleActionFieldId)
            } else {
                composer.changedInstance(possibleActionFieldId)
            }
            dirty = dirty or (if (idChanged) 16384 else 8192)
        }
        val appliedModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            appliedModifier = if (modifierDefault != 0) Modifier else modifier
            // A hidden field still opens and closes one replace group, so the slot layout stays
            // the same when a field is toggled.
            if (!hiddenFields.contains(elementAndController.fieldId())) {
                composer.startReplaceGroup(-1821742933)
                // The safe cast yields null when the controller is not a RenderableController, and
                // then an empty group is emitted instead.
                val controllerAsAsync = elementAndController.controller() as? RenderableController
                if (controllerAsAsync == null) {
                    composer.startReplaceGroup(-639456074)
                } else {
                    composer.startReplaceGroup(-1821742933)
                    // dirty and 0xfffe forwards every parameter field but clears the force bit at
                    // bit 0.
                    controllerAsAsync.render(
                        useLocal,
                        elementAndController,
                        appliedModifier,
                        hiddenFields,
                        possibleActionFieldId,
                        composer,
                        dirty and 0xfffe
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-640023156)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
            appliedModifier = modifier
        }
        composer.endRestartGroup()?.updateBlock = RequirementFormFieldRestart(
            useLocal, elementAndController, appliedModifier, hiddenFields, possibleActionFieldId, changed, defaults, 4
        )
    }

    /**
     * Draws a box filled with an animated diagonal gradient, clipped to shape, as a loading
     * placeholder.
     */
    @JvmStatic
    fun ShimmerPlaceholder(
        modifier: Modifier?,
        shape: ShapeSpec?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1263226844)
        // shape counts as unchanged when its default bit 2 is set, because the default value is
        // resolved below.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
            (if ((defaults and 2) == 0 && composer.changed(shape)) 32 else 16)
        var shapeValue = shape
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else if ((defaults and 2) != 0) {
                // When shape was not passed, a rounded shape with radius 4 is used.
                shapeValue = RoundedShapes.rounded(4.0f)
            }
            composer.endDefaults()
            // Three stops with alpha 0.4, 0.18 and 0.4 give a lighter band between two darker
            // edges; both base colours come from palette.placeholder.
            val colors = arrayOfNulls<ColorValue>(3)
            val palette = composer.consume(PaletteLocals.LOCAL_PALETTE) as AppPalette
            composer.startReplaceGroup(-1599480836)
            val baseColor = palette.placeholder
            val highlightColor = palette.placeholder
            colors[0] = ColorValue(ColorValue.withAlpha(0.4f, 14, baseColor))
            colors[1] = ColorValue(ColorValue.withAlpha(0.18f, 14, highlightColor))
            colors[2] = ColorValue(ColorValue.withAlpha(0.4f, 14, highlightColor))
            val shimmerColors = listOf(*colors)
            // animate the gradient end point from 0 to 1000 on both axes
            val translateAnim = ComposeHelpers.animateFloat(
                ComposeHelpers.rememberInfiniteTransition("transition", composer, 0),
                0.0f,
                1000.0f,
                ComposeFactories.infiniteRepeatable(
                    ComposeFactories.tween(1200, 0, null, 6), RepeatMode.Restart, 4
                ),
                "translateAnimation",
                composer,
                28728,
                0
            )
            // x and y come from the same animated value, so the gradient end moves along the
            // diagonal, for example from (0, 0) to (1000, 1000).
            val x = ((translateAnim.animatedState as StateValue).getValue() as Number).toFloat()
            val y = ((translateAnim.animatedState as StateValue).getValue() as Number).toFloat()
            // Packs x into the high 32 bits and y into the low 32 bits, the same layout as
            // packFloats; the mask keeps a sign-extended y from overwriting x.
            val end = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            // The start offset 0L packs (0, 0), since the raw bits of 0.0f are all zero.
            val brush = LinearGradientBrush(shimmerColors, 0L, end)
            composer.endReplaceGroup()
            // The brush and shape are applied as a background on the caller's modifier, and the
            // box itself has no content.
            BoxLayout.box(BackgroundModifiers.backgroundBrush(modifier, brush, shapeValue, 4), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val finalShape = shapeValue
        composer.endRestartGroup()?.updateBlock = ShimmerRestart(modifier, finalShape, changed, defaults, 19)
    }

    /**
     * Wraps a conversation row in a swipe box whose end action comes from the row state and whose
     * content gets the swipe and long-press callbacks.
     */
    @JvmStatic
    fun SwipeableRow(
        state: TeamConversationRowState,
        onSwipe: Function1<*, *>,
        onLongPress: Function1<*, *>,
        onAction: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-275363053)
        // 0x6000 presets the modifier field; enabled takes the sixth field, 131072 or 65536.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedInstance(onSwipe)) 32 else 16) or
            (if (composer.changedInstance(onLongPress)) 256 else 128) or
            (if (composer.changedInstance(onAction)) 2048 else 1024) or 0x6000 or
            (if (composer.changed(enabled)) 131072 else 65536)
        val appliedModifier: Modifier?
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // isRtl is true only when the value read from o.n equals LayoutDirection.Rtl, and it
            // is passed to SwipeActions.
            val isRtl = composer.consume(androidx.compose.ui.platform.o.n) == LayoutDirection.Rtl
            val startAction = SharedComposables.emptySwipeAction
            val endAction = state.swipeAction
            // The action callback is rebuilt when the onAction field reads exactly 2048 (changed)
            // or the state field reads 4.
            val actionInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
            var action = composer.rememberedValue()
            if (actionInvalid != 0 || action === Composer.Empty) {
                action = RowCallback(onAction, state, 0)
                composer.updateRememberedValue(action)
            }
            val onSwipeAction = action as Function0<*>
            // The icon lambda is remembered under its own key, apart from the row content lambda
            // below.
            val icon = ComposableLambdaFactory.rememberComposableLambda(112688529, SwipeIconLambda(state, 7), composer)
            val swipeActions = SwipeActions(endAction, onSwipeAction, isRtl, icon)
            val rowContent = ComposableLambdaFactory.rememberComposableLambda(1928047255, SwipeContentLambda(state, onSwipe, onLongPress, 11), composer)
            appliedModifier = Modifier
            SwipeContainer.SwipeBox(
                appliedModifier, startAction, swipeActions, null, enabled, rowContent, composer,
                0x30006 or ((dirty shr 3) and 0xe000), 8
            )
        } else {
            composer.skipToGroupEnd()
            appliedModifier = modifier
        }
        composer.endRestartGroup()?.updateBlock =
            SwipeableRowRestart(state, onSwipe, onLongPress, onAction, appliedModifier, enabled, changed)
    }

    /**
     * Packs two floats into one Long, the first in the high 32 bits and the second in the low 32
     * bits.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()
        // The mask is needed because a negative raw value sign-extends when widened;
        // packFloats(1f, 2f) gives 0x3F80000040000000.
        return v1.shl(32) or (v2 and 0xffffffff)
    }

    /**
     * Composites the alpha-adjusted foreground over placeholderColor, then places backgroundColor
     * over that result, and compares the luminance of the two composites.
     */
    @JvmStatic
    fun contrastRatio(
        foregroundColor: Long,
        backgroundAlpha: Float,
        backgroundColor: Long,
        placeholderColor: Long,
    ): Float {
        // Apply the alpha to the first color and composite it over the placeholder color.
        val baseColor = ColorUtils.compositeOver(
            ColorValue.withAlpha(backgroundAlpha, 14, foregroundColor), placeholderColor
        )
        // Adding 0.05 to each luminance keeps the divisor above zero for pure black.
        val baseLuminance = ColorUtils.luminance(ColorUtils.compositeOver(backgroundColor, baseColor)) + 0.05f
        val colorLuminance = ColorUtils.luminance(baseColor) + 0.05f
        // Dividing the larger value by the smaller makes the result independent of argument order
        // and never below 1, so equal colours give exactly 1.
        return max(baseLuminance, colorLuminance) / min(baseLuminance, colorLuminance)
    }

    /**
     * Returns the number of rows changed by the most recent insert, update or delete on this
     * connection, as SQLite's changes() reports it.
     */
    @JvmStatic
    fun SqlConnection.getChangesCount(): Int {
        val statement = prepare("SELECT changes()")
        // use closes the statement even if step or getLong throws.
        val changes = statement.use {
            it.step()
            it.getLong(0)
        }
        // toInt truncates the Long; counts above Int.MAX_VALUE would wrap.
        return changes.toInt()
    }

    /** Reads the five bits that start at [shift]. */
    @JvmStatic
    fun Int.extractBits(shift: Int): Int = (this shr shift) and 0x1f

    /**
     * Wraps onResult in an AdaptedCallback and pairs it with mapper in a PairedCallback.
     */
    @JvmStatic
    fun combineCallbacks(mapper: Function1<*, *>, onResult: Function2<*, *, *>): PairedCallback {
        val adapted = AdaptedCallback(onResult, 1, 0.toByte())
        // The cast is unchecked: a mapper with other parameter types is accepted here and fails
        // with ClassCastException only when invoked.
        @Suppress("UNCHECKED_CAST")
        val typedMapper = mapper as Function1<Any?, Any?>
        return PairedCallback(13, adapted, typedMapper)
    }

    /** Alternates the characters of both strings, starting with [expectedPattern]. */
    @JvmStatic
    fun interleave(
        expectedPattern: String,
        reformatted: String,
    ): String {
        // expectedPattern must be equal in length to reformatted or one longer; "ab" with "abc"
        // throws IllegalArgumentException.
        require(expectedPattern.length - reformatted.length in 0..1) { "Invalid input received" }

        val interleaved = StringBuilder(expectedPattern.length + reformatted.length)
        // The loop runs over expectedPattern, so when it is one longer its last character ends the
        // result: "abc" and "12" give "a1b2c".
        for (i in expectedPattern.indices) {
            interleaved.append(expectedPattern[i])
            if (reformatted.length > i) {
                interleaved.append(reformatted[i])
            }
        }
        return interleaved.toString()
    }

    /**
     * Returns LOADING when requirement is in the set and IDLE otherwise, with the three remaining
     * fields null in both cases.
     */
    @JvmStatic
    fun Set<Requirement>.resourceForRequirement(requirement: Requirement): Resource<Unit> = when {
        contains(requirement) -> Resource(Status.LOADING, null, null, null)
        else -> Resource(Status.IDLE, null, null, null)
    }

    /**
     * Builds a format node accepting a digit group whose length runs from groupNumber up to
     * groupMinLen, each longer option preceded by a space, and padded or extended toward
     * groupMaxLen.
     */
    @JvmStatic
    fun buildIndentedGroup(
        groupNumber: Int,
        groupMinLen: Int?,
        groupMaxLen: Int?,
        accessor: FieldAccessor,
        sep: String,
        needsDash: Boolean,
    ): FormatNode {
        // A leading dash counts toward every length, so with needsDash, groupNumber 2 becomes 3.
        var groupNumberWithDash = groupNumber + (if (needsDash) 1 else 0)

        val groupMinLenWithDash = if (groupMinLen != null) {
            if (needsDash) groupMinLen + 1 else groupMinLen
        } else {
            // A missing minimum is treated as unbounded.
            Int.MAX_VALUE
        }
        // A missing maximum becomes 0, which makes absoluteGroupMinLen 0 or less.
        val groupMaxLenValue = groupMaxLen ?: 0
        val absoluteGroupMinLen = min(groupMinLenWithDash, groupMaxLenValue)

        // When the group already reaches the smaller bound, one range node covers
        // groupNumberWithDash through groupMinLenWithDash; with no bounds that is groupNumber
        // through Int.MAX_VALUE.
        if (groupNumberWithDash >= absoluteGroupMinLen) {
            return buildRangeNode(needsDash, accessor, sep, groupNumberWithDash, groupMinLenWithDash)
        }
        // The starting node accepts exactly groupNumberWithDash characters.
        var result = buildRangeNode(needsDash, accessor, sep, groupNumberWithDash, groupNumberWithDash)
        // Each step adds a node with two children: an exact-length range for the next length, and
        // a space followed by the previous result. With groupNumber 2, groupMinLen 3 and
        // groupMaxLen 5, one step runs and yields range(3,3) and " " then range(2,2).
        while (groupNumberWithDash < absoluteGroupMinLen) {
            groupNumberWithDash++
            result = FormatNode(
                emptyList(),
                listOf(
                    buildRangeNode(needsDash, accessor, sep, groupNumberWithDash, groupNumberWithDash),
                    FormatNodes.concat(
                        listOf(FormatNode(listOf(LiteralSegment(" ")), emptyList()), result)
                    )
                )
            )
        }
        // Continuing that example, 5 > 3, so two spaces are put in front of the result.
        if (groupMaxLenValue > groupMinLenWithDash) {
            // Pad with spaces up to the requested width.
            val padding = LiteralSegment(" ".repeat(groupMaxLenValue - groupMinLenWithDash))
            return FormatNodes.concat(listOf(FormatNode(listOf(padding), emptyList()), result))
        }
        // When both bounds match, no padding or extra range is needed.
        if (groupMaxLenValue == groupMinLenWithDash) {
            return result
        }
        // Otherwise the maximum is below the minimum; with groupNumber 1, groupMinLen 5 and
        // groupMaxLen 3, a range of 4 to 5 is offered beside the result built up to length 3.
        return FormatNode(
            emptyList(),
            listOf(buildRangeNode(needsDash, accessor, sep, groupMaxLenValue + 1, groupMinLenWithDash), result)
        )
    }

    /**
     * Returns a node with a "-" literal, when needsDash is set, followed by a number segment whose
     * bounds leave out the dash.
     */
    @JvmStatic
    fun buildRangeNode(
        needsDash: Boolean,
        accessor: FieldAccessor,
        sep: String,
        minLen: Int,
        maxLen: Int,
    ): FormatNode {
        val dashWidth = if (needsDash) 1 else 0
        // maxLen must leave room for at least one digit after the dash, or check throws
        // IllegalStateException.
        check(maxLen >= dashWidth + 1)
        val prefix = buildList<Any> {
            if (needsDash) {
                add(LiteralSegment("-"))
            }
            // With needsDash, minLen 3 and maxLen 4 give a number segment of 2 to 3 digits after
            // the "-".
            add(SegmentGroup(listOf(NumberSegment(minLen - dashWidth, maxLen - dashWidth, accessor, sep, needsDash))))
        }
        return FormatNode(prefix, emptyList())
    }

    /**
     * Disables the button while any of the five collected states is loading or has failed, and
     * otherwise leaves it idle.
     */
    @JvmStatic
    fun CollectedStates.toButtonState(): LoadingButtonState {
        val states = listOf(firstState, secondState, thirdState, fourthState, fifthState)
        // Only field c of each state is checked, and only against LOADING and ERROR.
        return if (states.firstOrNull { it.c == Status.LOADING || it.c == Status.ERROR } != null) {
            LoadingButtonState.Disabled
        } else {
            LoadingButtonState.Idle
        }
    }

    /** Writes [value] as a protobuf varint; negative values take the ten-byte 64-bit form. */
    @JvmStatic
    fun writeVarint(stream: OutputStream, value: Int) {
        // The sink wraps the caller's stream; bytes reach it through the buffer and the emit call
        // below.
        val bufferedSink = stream.sink().buffer()
        val writer = ReverseByteWriter()
        var remaining = value
        if (remaining >= 0) {
            // Picks the varint length from the highest set bit: up to 7 bits take 1 byte, 14 take
            // 2, 21 take 3, 28 take 4, and more take 5.
            val byteCount = when {
                (remaining and 0x7f.inv()) == 0 -> 1
                (remaining and 0x3fff.inv()) == 0 -> 2
                (remaining and 0x1fffff.inv()) == 0 -> 3
                (remaining and 0xf0000000.toInt()) == 0 -> 4
                else -> 5
            }
            writer.ensureCapacity(byteCount)
            // The writer fills from the back: it reserves byteCount bytes below its current limit,
            // moves the limit down to the start of that space, and then writes forward into it.
            var position = writer.limit - byteCount
            writer.limit = position
            // Each byte carries the low 7 bits with 0x80 set while more bits remain; 300 is
            // written as 0xAC then 0x02.
            while ((remaining and 0x7f.inv()) != 0) {
                writer.array[position] = ((remaining and 0x7f) or 0x80).toByte()
                // ushr shifts in zeros, so the loop ends even after the top bit has been shifted
                // down.
                remaining = remaining ushr 7
                position++
            }
            // The final byte has the continuation bit clear, which marks the end of the varint.
            writer.array[position] = remaining.toByte()
        } else {
            // Widening keeps the sign, so the negative value is encoded as a 64-bit number.
            var longValue = remaining.toLong()
            val byteCount = VarintSizes.varint64Size(longValue)
            writer.ensureCapacity(byteCount)
            var position = writer.limit - byteCount
            writer.limit = position
            // Same 7-bit loop on the Long, with continuation bits on every byte except the last.
            while ((0x7fL.inv() and longValue) != 0L) {
                writer.array[position] = ((0x7fL and longValue) or 0x80L).toInt().toByte()
                longValue = longValue ushr 7
                position++
            }
            writer.array[position] = longValue.toInt().toByte()
        }
        // The current segment is closed before its bytes are handed to the sink.
        writer.emitCurrentSegment()
        bufferedSink.T(writer.tail)
        // emit pushes the buffered bytes down to the stream without closing it.
        bufferedSink.emit()
    }
}
