/*
 * Renders one of many Compose fragments from a single function object. The constructor stores
 * three untyped values and an integer kind, and invoke(composer, changed) switches on kind, casts
 * the three fields back to the types that branch expects, and then emits the content. Most
 * branches hand their values to another composable in a fixed argument order. Branches 0, 12 and
 * 20 build layout nodes directly through the composer, and branch 27 scopes saveable state to a
 * key. The secondary constructors only move their arguments into the primary, tertiary and
 * secondary slots, drop the rest, and choose or forward the kind, so each argument must land in
 * the slot its branch casts. A kind paired with values of the wrong types fails with a
 * ClassCastException at the cast.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.tooling.PreviewActivity
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition.ConditionComposables
import com.telmelia.featurev2.globalsearch.GlobalSearchComponents
import com.telmelia.featurev2.tasklist.TaskFilters
import com.skydoves.landscapist.ImageOptions
import java.util.Arrays

/**
 * Composable content shared by many screens; [kind] selects which content is rendered
 * from the captured [primary], [secondary] and [tertiary] values.
 */
class ComposeRenderer(
    val primary: Any?,
    val tertiary: Any?,
    val secondary: Any?,
    val kind: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * Builds kind 25. The modifier goes to primary, items to tertiary and shapes to secondary,
     * which matches the casts in that branch; flags is not stored.
     */
    constructor(items: ReadOnlyList<*>, modifier: Modifier, shapes: CornerShapes, flags: Int) :
        this(modifier, items, shapes, 25)

    /**
     * Builds kind 2 with emoji in primary, the painter in tertiary and options in secondary;
     * component is accepted but not kept.
     */
    constructor(
        emoji: ImageSource,
        component: ImageComponent,
        content: androidx.compose.ui.graphics.painter.a,
        options: ImageOptions,
    ) : this(emoji, content, options, 2)

    /**
     * Builds kind 7, storing the top bar state in primary and the back and save callbacks in
     * tertiary and secondary, in that order.
     */
    constructor(uri: TopBarState, onClickBack: Function0<*>, onClickSave: Function0<*>) :
        this(uri, onClickBack, onClickSave, 7)

    /**
     * Builds kind 15. The modifier goes to primary, onEvent to tertiary and state to secondary, so
     * that branch finds the ConversationUseCase in secondary; flags is dropped.
     */
    constructor(
        state: ConversationUseCase,
        modifier: Modifier,
        onEvent: androidx.compose.runtime.internal.a,
        flags: Int,
    ) : this(modifier, onEvent, state, 15)

    /**
     * Builds kind 12, putting content in tertiary and the scroll state in secondary, where that
     * branch casts them.
     */
    constructor(modifier: Modifier, state: ScrollPositionState, content: androidx.compose.runtime.internal.a) :
        this(modifier, content, state, 12)

    /**
     * Serves kinds whose branch reads a Modifier from primary, such as 4, 5, 6, 11, 16, 17, 19,
     * 21, 22 and 26. Here first becomes tertiary and second becomes secondary; flags is dropped.
     */
    constructor(first: Any?, second: Any?, modifier: Modifier, flags: Int, kind: Int) :
        this(modifier, first, second, kind)

    /**
     * Serves kinds whose branch reads a composable lambda from tertiary, such as 13 and 28. The
     * content goes to tertiary while first and second keep primary and secondary; flags is
     * dropped.
     */
    constructor(first: Any?, second: Any?, content: androidx.compose.runtime.internal.a, flags: Int, kind: Int) :
        this(first, content, second, kind)

    /**
     * Passes first, second and third into the primary constructor positionally, so second lands in
     * tertiary and third in secondary; flags is dropped.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) :
        this(first, second, third, kind)

    /**
     * Renders the content chosen by kind and returns Unit, except kind 27, which returns whatever
     * its action produced. Branches without a shouldExecute check ignore changed, and most of them
     * pass a fixed value through ChangedFlags.update instead.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Compared by identity with rememberedValue in kinds 20 and 27. A match, or an
        // invalidating change, makes the branch build a new object and store it with
        // updateRememberedValue.
        val empty = CompositionDefaults.empty
        // Vertical arrangement shared by the column measure policies of kinds 0, 12 and 20.
        val top = Arrangements.top
        // Every branch reads the same three fields under different types, so a kind must only be
        // paired with values built for it. Kinds outside 0 to 28, including negatives, fall into
        // the else branch.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                @Suppress("UNCHECKED_CAST")
                val firstContent = tertiary as androidx.compose.runtime.internal.a
                @Suppress("UNCHECKED_CAST")
                val secondContent = secondary as androidx.compose.runtime.internal.a
                // The first argument is bit 0 of changed, and the second is true unless the low
                // two bits equal 2. For example, changed = 2 gives 0 and false, and changed = 3
                // gives 1 and true. When shouldExecute returns false, the branch calls
                // skipToGroupEnd instead of emitting anything.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Rounded card column holding both slots one below the other.
                    val cardModifier = Backgrounds.background(
                        LayoutModifiers.clip(modifier, RoundedShapes.rounded(15.0f)),
                        ColorResources.colorResource(com.telmelia.R.color.background_default, composer),
                        ComposeHelpers.rectangleShape,
                    )
                    // The measure policy, key hash, local map and materialized modifier are all
                    // gathered before the node is opened, then applied to it by the NodeUpdater
                    // calls below.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, cardModifier)
                    val factory = androidx.compose.ui.node.d.b
                    // Opens the layout node. While inserting, a new node is created from factory;
                    // otherwise the existing node is reused. The setters that follow must run
                    // after this step so they target this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each NodeUpdater call takes the value and the matching setter from
                    // androidx.compose.ui.node.d. The order used here is measure policy, local
                    // map, key hash, reconcile step, then modifier.
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // Both slots run after the node is configured and before end(true), so
                    // whatever they emit is placed inside this card column rather than beside it.
                    firstContent.invoke(composer, 0)
                    secondContent.invoke(composer, 0)
                    // Closes the node opened by startReusableNode; each startReusableNode needs
                    // exactly one matching end(true).
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val headerText = primary as String
                @Suppress("UNCHECKED_CAST")
                val onNavigateBack = tertiary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val onNavigateToGlobalSearch = secondary as Function0<*>
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val alignment = NavigationBarAlignment.Center
                    // The title lambda receives headerText and onNavigateBack, while the action
                    // lambda receives only onNavigateToGlobalSearch, with a leading 0. Both are
                    // wrapped by rememberComposableLambda before being handed to the bar along
                    // with the centered alignment.
                    NavigationBars.navigationBar(
                        ComposableLambdas.rememberComposableLambda(196009758, NavigationTitle(headerText, onNavigateBack), composer),
                        null,
                        alignment,
                        ComposableLambdas.rememberComposableLambda(-1756677023, NavigationActions(0, onNavigateToGlobalSearch), composer),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        3462,
                        242,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val emoji = primary as ImageSource
                @Suppress("UNCHECKED_CAST")
                val content = tertiary as androidx.compose.ui.graphics.painter.a
                @Suppress("UNCHECKED_CAST")
                val emojiImageOptions = secondary as ImageOptions
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This replace group is closed by the end(false) after imageContent, and the
                    // two must stay paired.
                    composer.startReplaceGroup(1604160142)
                    // The emoji is first converted to image data and tagged with
                    // emojiImageOptions.tag, then drawn together with the painter content and the
                    // same options.
                    ImageComposables.imageContent(
                        emojiImageOptions,
                        ImageModels.withTag(CommonComposables.imageData(emoji), emojiImageOptions.tag),
                        content,
                        composer,
                        512,
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val isVisible = primary as GlobalSearchState
                @Suppress("UNCHECKED_CAST")
                val numberSearchHint = tertiary as String
                @Suppress("UNCHECKED_CAST")
                val onClick = secondary as Function0<*>
                // The GlobalSearchState from primary, the hint from tertiary and the click
                // callback from secondary are passed in that order.
                GlobalSearchComponents.searchBar(isVisible, numberSearchHint, onClick, composer, ChangedFlags.update(1))
                return Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = tertiary as PagingState
                @Suppress("UNCHECKED_CAST")
                val onRequestNextPage = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The paging state and its next-page callback are forwarded with the modifier
                // last, the same argument shape used by kinds 5, 6, 16, 17, 19, 21, 22 and 26.
                ListComposables.pagedList(state, onRequestNextPage, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val state = tertiary as TaskFilters
                @Suppress("UNCHECKED_CAST")
                val onEvent = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The TaskFilters state from tertiary and the event callback from secondary go to
                // taskFilters ahead of the modifier.
                ListComposables.taskFilters(state, onEvent, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val emailAllowList = tertiary as FiltersState
                @Suppress("UNCHECKED_CAST")
                val onEvent = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The FiltersState is read from tertiary, so it must be passed as the first
                // constructor argument when built through the Modifier-first constructor.
                ListComposables.filterList(emailAllowList, onEvent, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val uri = primary as TopBarState
                @Suppress("UNCHECKED_CAST")
                val onClickBack = tertiary as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val onClickSave = secondary as Function0<*>
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The title lambda is built from the bar state alone. The actions lambda gets
                    // the state plus both callbacks, so back and save handling live in the actions
                    // slot.
                    TopAppBars.topAppBar(
                        null,
                        ComposableLambdas.rememberComposableLambda(-1847940387, TopBarTitle(uri, 0), composer),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.rememberComposableLambda(685591080, TopBarActions(uri, onClickBack, onClickSave), composer),
                        composer,
                        805306416,
                        509,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val navController = primary as NavController
                @Suppress("UNCHECKED_CAST")
                val founder = tertiary as com.stripe.android.identity.viewmodel.c
                @Suppress("UNCHECKED_CAST")
                val onLogout = secondary as IdentityRouteArgs
                // Kinds 8 and 18 read the same NavController and
                // com.stripe.android.identity.viewmodel.c from primary and tertiary, but they
                // differ in the secondary type and in the composable they call.
                IdentityScreens.identityScreen(navController, founder, onLogout, composer, ChangedFlags.update(65))
                return Unit
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val context = primary as SessionStore
                @Suppress("UNCHECKED_CAST")
                val onBackClick = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val navController = tertiary as LifecycleProvider
                // The LifecycleProvider from tertiary is passed second, between the SessionStore
                // and the back callback, so the argument order differs from the field order.
                SessionComposables.sessionScreen(context, navController, onBackClick, composer, ChangedFlags.update(1))
                return Unit
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val onShowGroupin = tertiary as LifecycleProvider
                // Primary is used without a cast, so no cast can fail here for it, and it may hold
                // any value, including null.
                val modifier = primary
                SessionComposables.sessionSection(modifier, onShowGroupin, onEvent, composer, ChangedFlags.update(7))
                return Unit
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val mediaGalleryFile = tertiary as MediaGalleryFile
                @Suppress("UNCHECKED_CAST")
                val text = secondary as String
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The MediaGalleryFile from tertiary and the string from secondary are passed
                // before the modifier.
                MediaComposables.mediaFileItem(mediaGalleryFile, text, modifier, composer, ChangedFlags.update(55))
                return Unit
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val state = secondary as ScrollPositionState
                @Suppress("UNCHECKED_CAST")
                val conversationGroups = tertiary as androidx.compose.runtime.internal.a
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Scrollable column sized to its tallest child.
                    val columnModifier = ScrollModifiers.scroll(
                        LayoutModifiers.height(ListComposables.padding(modifier, 0.0f, 8.0f, 1), IntrinsicSize.Max),
                        state,
                        14,
                    )
                    // The column uses the same top arrangement and start alignment as kinds 0 and
                    // 20, applied to the padded, scrollable modifier built above.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    // Unlike kinds 0 and 20, the key hash here comes from
                    // ComposeHelpers.currentCompositeKeyHash and is written only under the
                    // condition below.
                    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs, so an unchanged hash on an existing node is left alone.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashSetter.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                    // The content is called with ColumnScopes.instance as its first argument, then
                    // end(true) closes the node opened above.
                    conversationGroups.invoke(ColumnScopes.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val nodeInfo = primary as NodeInfo
                @Suppress("UNCHECKED_CAST")
                val routeFactory = secondary as ComposableSlot5
                @Suppress("UNCHECKED_CAST")
                val onBackClick = tertiary as androidx.compose.runtime.internal.a
                // The NodeInfo from primary, the ComposableSlot5 from secondary and the lambda
                // from tertiary are passed in that order.
                NodeComposables.node(nodeInfo, routeFactory, onBackClick, composer, ChangedFlags.update(385))
                return Unit
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val previewTag = primary as ContentSlot
                @Suppress("UNCHECKED_CAST")
                val interactionSource = tertiary as Routable
                @Suppress("UNCHECKED_CAST")
                val modifier = secondary as ContactRecipient
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The lambda stored in the ContentSlot's content is called with the Routable
                    // and ContactRecipient values. Unlike the delegating branches, this one
                    // honours changed through shouldExecute.
                    previewTag.content.invoke(interactionSource, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val state = secondary as ConversationUseCase
                @Suppress("UNCHECKED_CAST")
                val onEvent = tertiary as androidx.compose.runtime.internal.a
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The ConversationUseCase renders itself, receiving the modifier from primary and
                // the onEvent lambda from tertiary.
                state.render(modifier, onEvent, composer, ChangedFlags.update(433))
                return Unit
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = tertiary as NumberActionState
                @Suppress("UNCHECKED_CAST")
                val state = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The NumberActionState from tertiary is passed first and the callback from
                // secondary second, ahead of the modifier.
                NumberComposables.numberActions(onAction, state, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val phoneNumberItem = tertiary as PhoneNumberItem
                @Suppress("UNCHECKED_CAST")
                val onNumberMenuItemClicked = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The phone number item and its menu click callback are forwarded along with the
                // modifier.
                NumberComposables.phoneNumberMenu(phoneNumberItem, onNumberMenuItemClicked, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val navController = primary as NavController
                @Suppress("UNCHECKED_CAST")
                val from = tertiary as com.stripe.android.identity.viewmodel.c
                @Suppress("UNCHECKED_CAST")
                val viewModelFactory = secondary as ViewModelFactory
                // Same inputs as kind 8 except that secondary holds a ViewModelFactory, which is
                // passed to com.stripe.android.identity.ui.x.a.
                com.stripe.android.identity.ui.x.a(navController, from, viewModelFactory, composer, ChangedFlags.update(65))
                return Unit
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val screenState = tertiary as OneOnOneCallState
                @Suppress("UNCHECKED_CAST")
                val onEventReceived = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The call state from tertiary and the event callback from secondary go to
                // oneOnOneCallScreen before the modifier.
                CommonComposables.oneOnOneCallScreen(screenState, onEventReceived, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val providerCoroutineName = primary as Positioned
                @Suppress("UNCHECKED_CAST")
                val compositionException = tertiary as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val lifecycleEvent = secondary as Function2<*, *, *>
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column with the picker on top and a row of two buttons below it.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    // Kind 20 writes the key hash through NodeUpdater.set on every pass, like kind
                    // 0.
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val baseModifier = BaseModifier.INSTANCE
                    // The column materializes BaseModifier.INSTANCE unchanged; the same base is
                    // later extended for the row width and the spacer.
                    val materialized = androidx.compose.ui.b.c(composer, baseModifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested row below applies them
                    // again to its own node.
                    val setMeasurePolicy = androidx.compose.ui.node.d.f
                    NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d.e
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val reconcileNode = androidx.compose.ui.node.d.h_2
                    NodeUpdater.reconcile(composer, reconcileNode)
                    val setModifier = androidx.compose.ui.node.d.d
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Draws the picker for providerCoroutineName. Thirteen color resources are
                    // passed to PickerColorDefaults.colors by position, so swapping two entries
                    // changes which element gets which color.
                    androidx.compose.material3.n0.j(
                        providerCoroutineName,
                        null,
                        PickerColorDefaults.colors(
                            ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer),
                            ColorResources.colorResource(com.telmelia.R.color.locked_white, composer),
                            ColorResources.colorResource(com.telmelia.R.color.gray_1, composer),
                            ColorResources.colorResource(com.telmelia.R.color.primary_default, composer),
                            ColorResources.colorResource(com.telmelia.R.color.overlay_strong, composer),
                            ColorResources.colorResource(com.telmelia.R.color.primary_activity, composer),
                            ColorResources.colorResource(com.telmelia.R.color.overlay_strong, composer),
                            ColorResources.colorResource(com.telmelia.R.color.primary_default, composer),
                            ColorResources.colorResource(com.telmelia.R.color.gray_2, composer),
                            ColorResources.colorResource(com.telmelia.R.color.primary_activity, composer),
                            ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer),
                            ColorResources.colorResource(com.telmelia.R.color.primary_strong, composer),
                            ColorResources.colorResource(com.telmelia.R.color.gray_1, composer),
                            composer,
                            16,
                        ),
                        0,
                        composer,
                        0,
                    )
                    // The button row fills the full width (fraction 1.0f) and opens a second node
                    // nested inside the column node, which is still open.
                    val rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    // This is the same create-or-reuse step as the column, and it uses the same
                    // factory.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                    // Writes the row key hash and runs the reconcile step in one helper call,
                    // where the column used a separate set and reconcile.
                    KeyHashHelpers.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, reconcileNode)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // Dismiss button: compositionException is its click callback, and its content
                    // comes from LayoutModifiers.dismissButtonContent.
                    androidx.compose.material3.c.e(
                        compositionException, null, false, null, null, null,
                        LayoutModifiers.dismissButtonContent, composer, 805306368, 510,
                    )
                    // Places an 8-unit wide spacer between the dismiss and confirm buttons.
                    Spacers.spacer(composer, SizeModifiers.width(baseModifier, 8.0f))
                    // The confirm handler is rebuilt when lifecycleEvent changes or
                    // providerCoroutineName is a different instance. Otherwise the remembered
                    // object is passed again.
                    val invalid = composer.changed(lifecycleEvent) or composer.changedInstance(providerCoroutineName)
                    var onConfirm = composer.rememberedValue()
                    if (invalid || onConfirm === empty) {
                        onConfirm = ConfirmTimeHandler(lifecycleEvent, providerCoroutineName, 0)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // The confirm button uses the remembered handler and
                    // LayoutModifiers.confirmButtonContent, with the same trailing integers as the
                    // dismiss button.
                    androidx.compose.material3.c.e(
                        onConfirm as Function0<*>, null, false, null, null, null,
                        LayoutModifiers.confirmButtonContent, composer, 805306368, 510,
                    )
                    // The first end(true) closes the row node and the second closes the column
                    // node, matching the two startReusableNode calls.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val state = tertiary as PhoneNumbersState
                @Suppress("UNCHECKED_CAST")
                val onItemAction = secondary as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The PhoneNumbersState from tertiary and the item action callback from secondary
                // go to phoneNumbers before the modifier.
                PhoneNumberComposables.phoneNumbers(state, onItemAction, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val item = tertiary as PhoneSettingsItem
                @Suppress("UNCHECKED_CAST")
                val onClick = secondary as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The settings item and its click callback are forwarded with the modifier last.
                PhoneNumberComposables.settingsItem(item, onClick, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val startedUserIds = primary as List<*>
                @Suppress("UNCHECKED_CAST")
                val activeAccountId = tertiary as Set<*>
                @Suppress("UNCHECKED_CAST")
                val onNavigateToLogin = secondary as Function1<*, *>
                // The list from primary and the set from tertiary are passed to accountList, with
                // the callback from secondary last.
                AccountComposables.accountList(startedUserIds, activeAccountId, onNavigateToLogin, composer, ChangedFlags.update(1))
                return Unit
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val analyticsEventName = primary as String
                @Suppress("UNCHECKED_CAST")
                val image = tertiary as String
                @Suppress("UNCHECKED_CAST")
                val props = secondary as Array<*>
                val previewState = PreviewActivity.s0
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The props array is copied with Arrays.copyOf and spread as varargs after the
                    // two strings. This runs only when shouldExecute allows it.
                    PreviewInvoker.invokeComposable(analyticsEventName, image, composer, *Arrays.copyOf(props, props.size))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                val conversationGroups = tertiary as ReadOnlyList<*>
                @Suppress("UNCHECKED_CAST")
                val state = primary as Modifier
                @Suppress("UNCHECKED_CAST")
                val onEvent = secondary as CornerShapes
                // The ReadOnlyList from tertiary, the Modifier from primary and the CornerShapes
                // from secondary are passed in that order, which is how the ReadOnlyList
                // constructor fills the slots.
                ListLayouts.itemList(conversationGroups, state, onEvent, composer, ChangedFlags.update(385))
                return Unit
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val otpPrefillAutomator = tertiary as ReactionGroup2
                @Suppress("UNCHECKED_CAST")
                val isLocalUser = secondary as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val modifier = primary as Modifier
                // The ReactionGroup2 from tertiary and the callback from secondary are forwarded
                // to reactionGroup before the modifier.
                ReactionComposables.reactionGroup(otpPrefillAutomator, isLocalUser, modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val type = primary as String
                @Suppress("UNCHECKED_CAST")
                val action = tertiary as Function2<Any?, Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val lifecycleScope = secondary as ViewModelHolder
                // Scopes saveable state to [type] and releases it when the content leaves composition.
                composer.startReplaceGroup(1432898049)
                // The movable group is keyed on type, so content for a given type keeps its
                // remembered values if its position among sibling groups changes.
                composer.startMovableGroup(-1669475875, type)
                var registryHolder = composer.rememberedValue()
                // The RegistryHolder is created only when nothing is remembered yet. It is not
                // rebuilt when type or lifecycleScope change.
                if (registryHolder === empty) {
                    registryHolder = RegistryHolder()
                    composer.updateRememberedValue(registryHolder)
                }
                val providers = arrayOfNulls<ProvidedValue>(1)
                val holder = registryHolder as RegistryHolder
                // The registry is remembered with an empty input array, for this type and holder.
                val registry = SaveableRegistries.rememberRegistry(arrayOfNulls<Any>(0), type, holder, composer, 384, 0)
                providers[0] = SaveableRegistries.localRegistry.provides(registry)
                // The localRegistry value is visible only to content composed between
                // startProviders and endProviders, which is where action runs.
                composer.startProviders(providers)
                composer.startReplaceGroup(1789440552)
                // The action result is kept and returned only after every group opened above has
                // been closed.
                val result = action.invoke(composer, 0)
                val unit = Unit
                // The disposer is recreated when lifecycleScope or type changes. The
                // EffectCallback receives the scope, the type, the holder and the value 28.
                val invalid = composer.changed(lifecycleScope) or composer.changed(type)
                var disposer = composer.rememberedValue()
                if (invalid || disposer === empty) {
                    disposer = EffectCallback(lifecycleScope, type, holder, 28)
                    composer.updateRememberedValue(disposer)
                }
                // Registers the disposer as a disposable effect keyed on the constant Unit, inside
                // the providers scope.
                Effects.disposableEffect(unit, disposer as Function1<*, *>, composer)
                // The closing order mirrors the opening order: inner replace group, providers,
                // movable group, then outer replace group. Changing one side without the other
                // unbalances the composer's groups.
                composer.end(false)
                composer.endProviders()
                composer.end(false)
                composer.end(false)
                return result
            }

            28 -> {
                @Suppress("UNCHECKED_CAST")
                val serializer = primary as NullableSerializer
                @Suppress("UNCHECKED_CAST")
                val descriptor = secondary as String
                @Suppress("UNCHECKED_CAST")
                val argsId = tertiary as androidx.compose.runtime.internal.a
                // The NullableSerializer's content receives the string from secondary and the
                // lambda from tertiary.
                serializer.content(descriptor, argsId, composer, ChangedFlags.update(561))
                return Unit
            }

            else -> {
                // Any kind not matched above, including negative values and values above 28,
                // renders the condition picker.
                @Suppress("UNCHECKED_CAST")
                val state = primary as SelectableListState
                @Suppress("UNCHECKED_CAST")
                val onSelectionConfirm = tertiary as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val onDismiss = secondary as Function1<*, *>
                // The state from primary, the confirm callback from tertiary and the dismiss
                // callback from secondary are passed in that order.
                ConditionComposables.conditionPicker(state, onSelectionConfirm, onDismiss, composer, ChangedFlags.update(9))
                return Unit
            }
        }
    }
}
