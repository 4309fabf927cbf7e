/*
 * Builds Compose pieces for the home screen: a titled column section, rows of loading
 * placeholders, a date caption, and the chats/calls/tasks tab header with its tab items. It also
 * holds plain helpers that map between storage entities and domain models, build call
 * participants, format dates through a caller-owned cache and wrap modifier elements. Each
 * composable opens a restart group and builds a dirty mask by comparing its arguments with the
 * composer. It then runs its body or skips to the group end, and registers a restart block that
 * carries the same arguments. HomeTabs passes its counts and callbacks into HomeTabItem, shifting
 * its own dirty bits into the child's slots.
 */
package unnamed

import android.content.Intent
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.net.Uri
import android.text.TextPaint
import androidx.compose.foundation.gestures.Orientation
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.CustomTabsOptions
import com.telmelia.R
import com.telmelia.common.android.MongoObjectId
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.home.HomeTabsState.Tab
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.communication.ConversationParticipant.PresenceStatus as ConversationPresenceStatus
import com.telmelia.models.communication.ConversationParticipant.Type
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty0

const val defaultIndex: Int = 0

const val defaultOffset: Int = 0

@JvmField
val defaultSlot: Int = 0

const val defaultPosition: Int = 0

/**
 * Built once when the class is initialised, so every reader shares this single instance.
 */
@JvmField
val sharedSpec: SharedSpec = SharedSpec(15)

/**
 * Like the holders below, this is created once at class initialisation from a fixed integer, a
 * lambda object and false, so callers share the instance instead of allocating per call.
 */
@JvmField
val COMMON_CONTENT: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(541940508, ContentLambdas(23), false)

@JvmField
val chatsTabContent: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(63090648, ContentLambdas(24), false)

@JvmField
val unreadBadgeContent: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-1450068776, ContentLambdas(25), false)

@JvmField
val DATE_MARKER_AND_MESSAGE_CONTENT: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(800594826, ContentLambdas(26), false)

@JvmField
val callsTabContent: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-680248758, BodyLambdas(29), false)

@JvmField
val tasksTabContent: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(1025734694, ItemLambdas(28), false)

@JvmField
val CALL_ITEM_CONTENT: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(199067424, SlotLambdas(3), false)

// The first instance is created but never stored.
@JvmField
val addPeopleContent: androidx.compose.runtime.internal.a = run {
  androidx.compose.runtime.internal.a(866784315, BlockLambdas(19), false)
  androidx.compose.runtime.internal.a(1714259275, BlockLambdas(20), false)
}

@JvmField
val PRIMARY_SECTION: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-1836397928, ViewLambdas(26), false)

@JvmField
val sectionContent: androidx.compose.runtime.internal.a =
    androidx.compose.runtime.internal.a(-1406416085, BlockLambdas(21), false)

@JvmField
val emptyState: DefaultMarker = DefaultMarker()

/**
 * Shared zero-length array, so callers needing an empty stack trace reuse it instead of
 * allocating.
 */
@JvmField
val emptyStackTrace: Array<StackTraceElement> = arrayOf()

/**
 * Lays out a column that may start with an 8-thick tinted divider and may show a title row with
 * its own 1-thick divider, then runs content inside the column scope. In the defaults mask, bit 2
 * resets title to null and bit 4 resets isPrimaryColored to false before anything is drawn.
 */
fun SectionWithTitle(
  scope: SectionScope,
  modifier: UiModifier?,
  title: String?,
  isPrimaryColored: Boolean,
  content: androidx.compose.runtime.internal.a,
  composer: UiComposer,
  changed: Int,
  defaults: Int,
) {
  composer.startRestartGroup(-983321010)
  // Each parameter owns a slot of bits in dirty, with a low value for "same as last time" and a
  // higher one for "changed", e.g. 128 versus 256 for title; or 0x30 fills the modifier slot
  // without asking the composer.
  var dirty = changed or 0x30
  val titleDefault = defaults and 2
  var sectionTitle: String? = title
  if (titleDefault != 0) {
    // A defaulted title will be replaced by null, so its slot is filled outright and no comparison
    // is made.
    dirty = changed or 0x1b0
  } else if (changed and 0x180 == 0) {
    dirty = dirty or if (composer.changed(title)) 256 else 128
  }
  val primaryDefault = defaults and 4
  var primaryColored = isPrimaryColored
  if (primaryDefault != 0) {
    dirty = dirty or 0xc00
  } else if (changed and 0xc00 == 0) {
    dirty = dirty or if (composer.changed(isPrimaryColored)) 2048 else 1024
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
  }
  val restartModifier: UiModifier?
  if (composer.shouldExecute(dirty and 1, dirty and 0x2491 != 9360)) {
    if (titleDefault != 0) {
      sectionTitle = null
    }
    if (primaryDefault != 0) {
      primaryColored = false
    }
    // Theme colours and typography come from composition locals, so the divider tint, title colour
    // and title style follow whatever theme the caller provides.
    val themeColors = composer.consume(ColorLocals.appColors) as AppColors
    val textStyles = composer.consume(TypographyLocals.appTypography) as AppTypography
    val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.top, LayoutAlignments.columnStart, composer, 0)
    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
    val compositionLocalMap = composer.currentCompositionLocalMap()
    val modifierRoot = EmptyModifier.INSTANCE
    val materializedModifier = androidx.compose.ui.b.c(composer, modifierRoot)
    val nodeFactory = androidx.compose.ui.node.d.b
    // A new layout node is created only while the composer is inserting. On later passes the
    // existing node is reused, and the measure policy, locals, key hash and modifier are set again
    // in the same order.
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.d.f)
    NodeUpdater.set(composer, compositionLocalMap, androidx.compose.ui.node.d.e)
    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
    NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
    // Both branches open replace groups with different keys, so the composer can tell the divider
    // and no-divider shapes apart when isPrimaryColored flips.
    if (primaryColored) {
      composer.startReplaceGroup(-1438025080)
      Dividers.horizontalDivider(8.0f, 48, 1, ColorValue.copy(0.09f, 14, themeColors.divider), composer, null)
      composer.end(false)
    } else {
      composer.startReplaceGroup(-1437880930)
      composer.end(false)
    }
    if (sectionTitle == null) {
      composer.startReplaceGroup(-1437849528)
      composer.end(false)
    } else {
      composer.startReplaceGroup(-1437849527)
      // The semantics block is stored in the remembered slot on first use and read back
      // afterwards, so the same instance reaches semantics on every pass.
      var headingSemantics = composer.rememberedValue()
      if (headingSemantics === ComposerCompanion.EMPTY) {
        headingSemantics = SemanticsBlock(26)
        composer.updateRememberedValue(headingSemantics)
      }
      val titleModifier = Paddings.padding(Semantics.semantics(modifierRoot, false, headingSemantics as Function1<Any?, Unit>), 16.0f, 10.0f)
      val titleStyle = textStyles.sectionTitle
      Texts.text(sectionTitle, titleModifier, themeColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064)
      Dividers.horizontalDivider(1.0f, 48, 1, ColorValue.copy(0.09f, 14, themeColors.divider), composer, null)
      composer.end(false)
    }
    // Shifting right by 9 and masking with 0x70 moves the content slot's bits into the lambda's
    // own changed mask, e.g. 0x4000 becomes 0x20.
    content.invoke(ColumnContentScope(), composer, dirty shr 9 and 0x70)
    composer.end(true)
    restartModifier = modifierRoot
  } else {
    composer.skipToGroupEnd()
    restartModifier = modifier
  }
  // A non-null handle gets a block that reruns this function with the captured arguments,
  // including the title and colour after defaults were applied.
  val scopeHandle = composer.endRestartGroup()
  if (scopeHandle != null) {
    scopeHandle.updateBlock = SectionWithTitleRestart(scope, restartModifier, sectionTitle, primaryColored, content, changed, defaults)
  }
}

/**
 * Draws dotCount full-width placeholder bars inside a column, one box per bar; zero or a negative
 * count leaves the column empty. Bar i is 26 tall, its row is padded 20 by 8, and its width is
 * PlaceholderWidths.fractionAt(i) of the row.
 */
fun LoadingDots(
  dotCount: Int,
  changed: Int,
  composer: UiComposer,
  modifier: UiModifier,
) {
  composer.startRestartGroup(1533977068)
  // The dotCount slot is asked about only when the caller left bits 6 clear; it becomes 4 if the
  // value changed and 2 if not.
  var dirty = if (changed and 6 == 0) (if (composer.changed(dotCount)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or if (composer.changed(modifier)) 32 else 16
  }
  if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
    val columnModifier = Sizes.fillMaxWidth(modifier, 1.0f)
    val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.top, LayoutAlignments.columnStart, composer, 0)
    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
    val compositionLocalMap = composer.currentCompositionLocalMap()
    val materializedModifier = androidx.compose.ui.b.c(composer, columnModifier)
    val nodeFactory = androidx.compose.ui.node.d.b
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.d.f)
    NodeUpdater.set(composer, compositionLocalMap, androidx.compose.ui.node.d.e)
    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
    NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
    // The whole loop sits in one replace group, so a change in dotCount adds or drops rows only
    // inside that group.
    composer.startReplaceGroup(-2146279616)
    var i = 0
    while (i < dotCount) {
      val modifierRoot = EmptyModifier.INSTANCE
      val rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifierRoot, 1.0f), 20.0f, 8.0f)
      val boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(LayoutAlignments.boxTopStart, false)
      val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
      val rowLocalMap = composer.currentCompositionLocalMap()
      val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
      val rowNodeFactory = androidx.compose.ui.node.d.b
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(rowNodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxMeasurePolicy, androidx.compose.ui.node.d.f)
      NodeUpdater.set(composer, rowLocalMap, androidx.compose.ui.node.d.e)
      NodeUpdater.set(composer, rowKeyHash, androidx.compose.ui.node.d.g)
      NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
      NodeUpdater.set(composer, rowMaterialized, androidx.compose.ui.node.d.d)
      Placeholders.placeholder(Sizes.height(Sizes.fillMaxWidth(modifierRoot, PlaceholderWidths.fractionAt(i)), 26.0f), null, composer, 0, 2)
      composer.end(true)
      i++
    }
    composer.end(false)
    composer.end(true)
  } else {
    composer.skipToGroupEnd()
  }
  val scopeHandle = composer.endRestartGroup()
  if (scopeHandle != null) {
    scopeHandle.updateBlock = CountRestartBlock(dotCount, changed, 0, modifier)
  }
}

/**
 * Shows captionState.text across the full width, padded on the sides, in gray_3 with the caption
 * style and a fixed alignment value.
 */
fun CaptionText(
  captionState: DateSeparatorState,
  modifier: UiModifier?,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-1244755678)
  // Only captionState is compared with the composer; or 0x30 presets the modifier slot.
  val dirty = changed or (if (composer.changed(captionState)) 4 else 2) or 0x30
  val restartModifier: UiModifier?
  if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
    val modifierRoot = EmptyModifier.INSTANCE
    val textModifier = Paddings.paddingSides(Sizes.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 20.0f, 0.0f, 20.0f, 5)
    val captionText = captionState.text
    val textColor = ColorResources.colorResource(R.color.gray_3, composer)
    val captionStyle = TextStyles.caption
    Texts.text(captionText, textModifier, textColor, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 130040)
    restartModifier = modifierRoot
  } else {
    composer.skipToGroupEnd()
    restartModifier = modifier
  }
  val scopeHandle = composer.endRestartGroup()
  if (scopeHandle != null) {
    scopeHandle.updateBlock = StateRestartBlock(captionState, restartModifier, changed, 17)
  }
}

/**
 * Draws the three tabs in a horizontally scrollable, padded row, but only when state.isReady;
 * otherwise it emits an empty replace group and nothing appears. Each tab takes weight 1, and
 * spacers 8 wide separate the tabs.
 */
fun HomeTabs(
  state: HomeTabsViewState,
  onChatsTabClick: Function0<Unit>,
  onCallsTabClick: Function0<Unit>,
  onTasksTabClick: Function0<Unit>,
  modifier: UiModifier,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-872981473)
  val dirty = changed or
      (if (composer.changed(state)) 4 else 2) or
      (if (composer.changedInstance(onChatsTabClick)) 32 else 16) or
      (if (composer.changedInstance(onCallsTabClick)) 256 else 128) or
      (if (composer.changedInstance(onTasksTabClick)) 2048 else 1024)
  if (composer.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
    // The scroll state is remembered, so the row keeps its scroll position across recompositions.
    val scrollState = ScrollHelpers.rememberScrollState(0, 1, composer)
    val isReady = state.isReady
    val tasksTodoCount = state.tasksTodoCount
    val callsUnrespondedCount = state.callsUnrespondedCount
    val chatsUnreadCount = state.chatsUnreadCount
    val currentTab = state.currentTab
    if (isReady) {
      composer.startReplaceGroup(-963751673)
      val rowModifier = Paddings.padding(ScrollHelpers.horizontalScroll(modifier, scrollState, true, false, true), 20.0f, 3.0f)
      val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(LayoutArrangements.start, LayoutAlignments.rowTop, composer, 0)
      val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
      val compositionLocalMap = composer.currentCompositionLocalMap()
      val materializedModifier = androidx.compose.ui.b.c(composer, rowModifier)
      val nodeFactory = androidx.compose.ui.node.d.b
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, rowMeasurePolicy, androidx.compose.ui.node.d.f)
      NodeUpdater.set(composer, compositionLocalMap, androidx.compose.ui.node.d.e)
      NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
      NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
      NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
      val row = RowContentScope.INSTANCE
      val modifierRoot = EmptyModifier.INSTANCE
      val chatsModifier = row.weight(modifierRoot, 1.0f, true)
      val icon = Icon.AddPeople
      val chatsTabContentDescription = StringResources.stringResource(R.string.content_description_home_chats, composer)
      val chatsLabel = StringResources.stringResource(R.string.home_screen_chats_tab, composer)
      // A null count gives no string and the elvis turns it into an empty badge, e.g.
      // chatsUnreadCount 3 gives the formatted unread string built with 3.
      val chatsBadge = if (chatsUnreadCount == null) {
        composer.startReplaceGroup(-1625393893)
        composer.end(false)
        null
      } else {
        composer.startReplaceGroup(-1625393892)
        val value = StringResources.formattedStringResource(R.string.home_screen_chats_unread_count, arrayOf<Any?>(chatsUnreadCount), composer)
        composer.end(false)
        value
      } ?: ""
      val isSelected = currentTab == Tab.CHATS
      // hasChatsError colours the chats badge red; without it no badge colour is passed.
      val errorColor = if (state.hasChatsError) {
        val redColor = ColorGroups.groupedColorResource(composer, -1022252349, R.color.secondary_red_default, composer, false)
        ColorValue(redColor)
      } else {
        composer.startReplaceGroup(-1625012035)
        composer.end(false)
        null
      }
      // dirty shl 18 and 0x1c00000 lifts the onChatsTabClick slot into HomeTabItem's onClick slot,
      // so a changed callback's 32 arrives as 8388608, the child's own "changed" value.
      HomeTabItem(R.drawable.ic_message_filled, R.drawable.ic_general_message, chatsLabel, chatsBadge, chatsTabContentDescription, isSelected, errorColor, onChatsTabClick, chatsModifier, composer, dirty shl 18 and 0x1c00000)
      UiHelpers.spacer(composer, Sizes.width(modifierRoot, 8.0f))
      val callsModifier = row.weight(modifierRoot, 1.0f, true)
      val callsLabel = StringResources.stringResource(R.string.home_screen_calls_tab, composer)
      val callsBadge = if (callsUnrespondedCount == null) {
        composer.startReplaceGroup(-1624567216)
        composer.end(false)
        null
      } else {
        composer.startReplaceGroup(-1624567215)
        val value = StringResources.formattedStringResource(R.string.home_screen_calls_unresponded_count, arrayOf<Any?>(callsUnrespondedCount), composer)
        composer.end(false)
        value
      } ?: ""
      val isCallsSelected = currentTab == Tab.CALLS
      // The onCallsTabClick slot (0x380) shifts by 15 into the same onClick slot, e.g. 256 becomes
      // 8388608; or 0x180000 sets both bits of the badge-colour slot, where the argument is the
      // literal null.
      HomeTabItem(R.drawable.ic_phone_filled, R.drawable.ic_call_default, callsLabel, callsBadge,
          StringResources.stringResource(R.string.content_description_home_calls, composer), isCallsSelected, null, onCallsTabClick, callsModifier, composer,
          dirty shl 15 and 0x1c00000 or 0x180000)
      UiHelpers.spacer(composer, Sizes.width(modifierRoot, 8.0f))
      val tasksModifier = row.weight(modifierRoot, 1.0f, true)
      val tasksLabel = StringResources.stringResource(R.string.home_screen_tasks_tab, composer)
      val tasksBadge = if (tasksTodoCount == null) {
        composer.startReplaceGroup(-1623714530)
        composer.end(false)
        null
      } else {
        composer.startReplaceGroup(-1623714529)
        val value = StringResources.formattedStringResource(R.string.home_screen_tasks_todo_count, arrayOf<Any?>(tasksTodoCount), composer)
        composer.end(false)
        value
      } ?: ""
      val isTasksSelected = currentTab == Tab.TASKS
      // Tasks indicator ordinal 0 gives no colour, 1 orange and 2 red; any other ordinal reaches
      // GroupErrors.noWhenBranch, whose result is thrown.
      val tasksColor = when (state.tasksIndicator.ordinal) {
        0 -> {
          composer.startReplaceGroup(-1623119299)
          composer.end(false)
          null
        }

        1 -> {
          val orangeColor = ColorGroups.groupedColorResource(composer, -1022193210, R.color.secondary_orange_default, composer, false)
          ColorValue(orangeColor)
        }

        2 -> {
          val redColor = ColorGroups.groupedColorResource(composer, -1022196381, R.color.secondary_red_default, composer, false)
          ColorValue(redColor)
        }

        else -> throw GroupErrors.noWhenBranch(-1022199139, composer, false)
      }
      // The onTasksTabClick slot (0x1c00) shifts by 12, e.g. 2048 becomes 8388608.
      HomeTabItem(R.drawable.ic_conv_done_filled, R.drawable.ic_conv_done, tasksLabel, tasksBadge,
          StringResources.stringResource(R.string.content_description_home_tasks, composer), isTasksSelected, tasksColor, onTasksTabClick, tasksModifier, composer,
          dirty shl 12 and 0x1c00000)
      // Closes the row node first, then the isReady replace group opened before it.
      composer.end(true)
      composer.end(false)
    } else {
      composer.startReplaceGroup(-960772573)
      composer.end(false)
    }
  } else {
    composer.skipToGroupEnd()
  }
  val scopeHandle = composer.endRestartGroup()
  if (scopeHandle != null) {
    scopeHandle.updateBlock = TabsRestartBlock(state, onChatsTabClick, onCallsTabClick, onTasksTabClick, modifier, changed, 17)
  }
}

/**
 * Draws one tab: an 18-size icon with a badge drawn over it, the label, and the badge text,
 * stacked in a rounded bordered column that takes onClick. isSelected picks the selected icon
 * resource, the overlay background, the gray_1 tint and a dimmed badge.
 */
fun HomeTabItem(
  selectedIconRes: Int,
  unselectedIconRes: Int,
  label: String,
  badgeText: String,
  contentDescription: String,
  isSelected: Boolean,
  badgeColor: ColorValue?,
  onClick: Function0<Unit>,
  modifier: UiModifier,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-778357265)
  // Each of the nine parameters gets a slot, from 0x6 for selectedIconRes up to 0x6000000 for
  // modifier, and a slot is asked about only when the caller left it empty.
  var dirty = if (changed and 6 == 0) (if (composer.changed(selectedIconRes)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or if (composer.changed(unselectedIconRes)) 32 else 16
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or if (composer.changed(label)) 256 else 128
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or if (composer.changed(badgeText)) 2048 else 1024
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or if (composer.changed(contentDescription)) 16384 else 8192
  }
  if (changed and 0x30000 == 0) {
    dirty = dirty or if (composer.changed(isSelected)) 131072 else 65536
  }
  if (changed and 0x180000 == 0) {
    dirty = dirty or if (composer.changed(badgeColor)) 1048576 else 524288
  }
  if (changed and 0xc00000 == 0) {
    dirty = dirty or if (composer.changedInstance(onClick)) 8388608 else 4194304
  }
  if (changed and 0x6000000 == 0) {
    dirty = dirty or if (composer.changed(modifier)) 67108864 else 33554432
  }
  // The mask 0x2492493 keeps bit 0 and the low "unchanged" bit of each slot; the body may be
  // skipped only when the result equals 38347922, which means bit 0 is clear and every slot
  // reports unchanged.
  if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
    // Remembered values come back in call order, so the interaction source read here and the badge
    // drawer read below must keep this order.
    val remembered = composer.rememberedValue()
    val empty = ComposerCompanion.EMPTY
    val interactionSource = (if (remembered === empty) Interactions.rememberInteractionSource(composer) else remembered) as InteractionSourceState
    val tabBackground = if (isSelected) {
      ColorGroups.groupedColorResource(composer, 487500318, R.color.overlay_default, composer, false)
    } else {
      ColorGroups.groupedColorResource(composer, 487558939, R.color.background_default, composer, false)
    }
    // Clipping to the 12 rounded shape comes first, then the border and background use the same
    // shape, then the interaction source, ripple and onClick are attached. The 12 by 10 padding is
    // appended last, so it insets the content inside the bordered background.
    val tabModifier = Paddings.padding(androidx.compose.foundation.e.b(Backgrounds.background(Borders.border(ModelHelpers.clip(modifier, Shapes.rounded(12.0f)), 1.0f,
        ColorResources.colorResource(R.color.overlay_strong, composer), Shapes.rounded(12.0f)), tabBackground, Shapes.rounded(12.0f)), interactionSource, Ripples.ripple(0.0f, 6, true),
        false, null, onClick, 28), 12.0f, 10.0f)
    val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.top, LayoutAlignments.columnStart, composer, 0)
    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
    val compositionLocalMap = composer.currentCompositionLocalMap()
    val materializedModifier = androidx.compose.ui.b.c(composer, tabModifier)
    val nodeFactory = androidx.compose.ui.node.d.b
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.d.f)
    NodeUpdater.set(composer, compositionLocalMap, androidx.compose.ui.node.d.e)
    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
    NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
    val backgroundColor = ColorResources.colorResource(R.color.background_default, composer)
    val modifierRoot = EmptyModifier.INSTANCE
    val iconModifier = Sizes.size(modifierRoot, 18.0f)
    // (dirty and 0x380000) == 1048576 holds when the badgeColor slot says changed. That, or a
    // change in either background colour, rebuilds the BadgeDrawBlock; otherwise the remembered
    // one is reused.
    val shouldUpdateBadge = ((dirty and 0x380000) == 1048576) or composer.changed(tabBackground) or composer.changed(backgroundColor)
    var badgeDrawer = composer.rememberedValue()
    if (shouldUpdateBadge || badgeDrawer === empty) {
      badgeDrawer = BadgeDrawBlock(badgeColor, tabBackground, backgroundColor, 0)
      composer.updateRememberedValue(badgeDrawer)
    }
    val badgedIconModifier = DrawModifiers.drawWithContent(iconModifier, badgeDrawer as Function1<Any?, Unit>)
    val painter = if (isSelected) {
      composer.startReplaceGroup(1810353974)
      // dirty and 0xe passes selectedIconRes's slot. In the other branch, shr 3 moves
      // unselectedIconRes's slot into the same place, e.g. 32 becomes 4.
      PainterResources.painterResource(selectedIconRes, dirty and 0xe, composer)
    } else {
      composer.startReplaceGroup(1810355096)
      PainterResources.painterResource(unselectedIconRes, dirty shr 3 and 0xe, composer)
    }
    composer.end(false)
    val tint = if (isSelected) {
      ColorGroups.groupedColorResource(composer, 1810357282, R.color.gray_1, composer, false)
    } else {
      ColorGroups.groupedColorResource(composer, 1810358775, R.color.gray_2, composer, false)
    }
    val shiftedDirty = dirty shr 9
    // shiftedDirty (dirty shr 9) and 0x70 carries the contentDescription slot into the icon's
    // second-argument slot.
    IconViews.iconView(painter, contentDescription, badgedIconModifier, tint, composer, 8 or (shiftedDirty and 0x70), 0)
    UiHelpers.spacer(composer, Sizes.height(modifierRoot, 6.0f))
    val labelStyle = TextStyles.tabLabel
    // dirty shr 6 and 0xe moves the label slot (0x380) into the text call's first slot.
    Texts.text(label, null, ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
        dirty shr 6 and 0xe, 0, 131066)
    UiHelpers.spacer(composer, Sizes.height(modifierRoot, 2.0f))
    // Selected tabs show the badge at 0.7 alpha and unselected ones at full alpha.
    val badgeModifier = ScrollHelpers.alpha(modifierRoot, if (isSelected) 0.7f else 1.0f)
    val badgeStyle = TextStyles.tabBadge
    Texts.text(badgeText, badgeModifier,
        if (isSelected) ColorGroups.groupedColorResource(composer, 1810377047, R.color.gray_1, composer, false)
        else ColorGroups.groupedColorResource(composer, 1810378201, R.color.gray_3, composer, false), 0L, null, null, 0L, null, null, 0L, 1, false, 1,
        0, null, badgeStyle, composer, shiftedDirty and 0xe, 24960, 110584)
    composer.end(true)
  } else {
    composer.skipToGroupEnd()
  }
  val scopeHandle = composer.endRestartGroup()
  if (scopeHandle != null) {
    scopeHandle.updateBlock = HomeTabItemRestart(selectedIconRes, unselectedIconRes, label, badgeText, contentDescription, isSelected, badgeColor, onClick, modifier, changed)
  }
}

/**
 * Works out an integer offset from lastScrolledTo, currentValue and maxValue.
 * prioritizeCurrentVisibility swaps which comparisons pick each of the returned values: 0, the gap
 * to lastScrolledTo, the room left (maxValue minus currentValue) or lastScrolledTo itself.
 */
fun computeScrollOffset(
  lastScrolledTo: Int,
  currentValue: Int,
  maxValue: Int,
  prioritizeCurrentVisibility: Boolean,
): Int {
  // When currentValue is at or past maxValue, the priority case returns 0; otherwise it returns
  // maxValue minus currentValue, which is zero or negative, e.g. max 10, current 12 gives -2.
  if (currentValue >= maxValue) return if (prioritizeCurrentVisibility) 0 else maxValue - currentValue
  // Without priority, a currentValue at or below lastScrolledTo returns the gap, e.g. last 10,
  // current 4, max 20 gives 6. With priority, room left greater than lastScrolledTo falls through
  // to the final return, e.g. last 5, current 4, max 20 gives 5.
  if (if (!prioritizeCurrentVisibility) currentValue <= lastScrolledTo else maxValue - currentValue > lastScrolledTo) {
    if (!prioritizeCurrentVisibility) return lastScrolledTo - currentValue
  } else {
    // With priority, a currentValue past lastScrolledTo returns the room left, e.g. last 3,
    // current 4, max 5 gives 1. Without priority, room left no larger than lastScrolledTo returns
    // 0, e.g. last 5, current 8, max 10.
    if (if (prioritizeCurrentVisibility) currentValue > lastScrolledTo else maxValue - currentValue <= lastScrolledTo) {
      return if (prioritizeCurrentVisibility) maxValue - currentValue else 0
    }
    // This priority case has currentValue at or below lastScrolledTo and little room left, so it
    // returns the gap, e.g. last 20, current 4, max 20 gives 16.
    if (prioritizeCurrentVisibility) return lastScrolledTo - currentValue
  }
  // Remaining cases return lastScrolledTo unchanged, e.g. without priority last 3, current 4, max
  // 20 gives 3.
  return lastScrolledTo
}

/**
 * Starts the Auth0 AuthenticationActivity with an explicit intent from this activity. It carries
 * the authorize URI (which may be null), the TWA launch extra set to false and the custom tabs
 * options, and the flag 67108864 is added before launch.
 */
fun HostActivity.launchAuthenticationActivity(
  authorizeUri: Uri?,
  customTabsOptions: CustomTabsOptions,
) {
  val intent = Intent(this, AuthenticationActivity::class.java)
  intent.putExtra("com.auth0.android.EXTRA_AUTHORIZE_URI", authorizeUri)
  intent.putExtra("com.auth0.android.EXTRA_LAUNCH_AS_TWA", false)
  intent.putExtra("com.auth0.android.EXTRA_CT_OPTIONS", customTabsOptions)
  intent.addFlags(67108864)
  startActivity(intent)
}

/**
 * Joins the non-blank values of the receiver and other with one space. "a" and "b" give "a b", "a"
 * and " " give "a", and two nulls or two blanks give null, because the joined result is blank.
 */
fun String?.joinNonBlank(other: String?): String? {
  if (this != null || other != null) {
    val result = listOfNotNull(
        if (this == null || this.isBlank()) null else this,
        if (other == null || other.isBlank()) null else other,
    ).joinToString(" ")
    if (!result.isBlank()) {
      return result
    }
  }
  return null
}

/**
 * Formats the receiver as epoch milliseconds through a DateFormat built from skeleton and locale.
 * The format is cached under "S:" plus the skeleton plus the language tag, e.g. skeleton yMd with
 * en-US gives key S:yMden-US. Entries are only added, one per distinct key.
 */
fun Long.formatDateCached(
  skeleton: String,
  locale: Locale,
  cache: LinkedHashMap<String, DateFormat>,
): String {
  val key = "S:" + skeleton + locale.toLanguageTag()
  val format = cache.getOrPut(key) {
    val instanceForSkeleton = DateFormat.getInstanceForSkeleton(skeleton, locale)
    // Standalone capitalisation and the GMT zone are set only when the format is first created, so
    // cached formats keep them and results ignore the device's time zone.
    instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
    instanceForSkeleton.setTimeZone(TimeZone.GMT_ZONE)
    instanceForSkeleton
  }
  return format.format(Date(this))
}

/**
 * Appends a DragModifierElement built from all five arguments after the modifiers already in this
 * chain.
 */
fun UiModifier.draggableModifier(
  controller: KProperty0<*>,
  effect: StreamMetrics,
  orientation: Orientation,
  expandFromStart: Boolean,
  behavior: Boolean,
): UiModifier {
  return then(DragModifierElement(controller, effect, orientation, expandFromStart, behavior))
}

/**
 * Appends a CallbackElement holding onResult after the existing modifiers.
 */
fun UiModifier.withCallback(onResult: Function1<Any?, Unit>): UiModifier {
  return this.then(CallbackElement(onResult))
}

/**
 * Sets the paint's 0–255 alpha from a fraction. NaN leaves the paint untouched, values are clamped
 * to 0..1 and then rounded, e.g. 0.5 gives 128, -1 gives 0 and 2 gives 255.
 */
fun TextPaint.setPaintAlpha(alpha: Float) {
  if (alpha.isNaN()) return

  var value = alpha
  if (value < 0f) {
    value = 0f
  }
  setAlpha(Math.round((if (value > 1f) 1f else value) * 255f))
}

/**
 * Returns the element itself rather than chaining it onto an existing modifier, so callers must
 * combine it themselves.
 */
fun wrapWithLayout(layoutTransform: Function2<Any?, Any?, Unit>): UiModifier {
  return LayoutWrapperElement(layoutTransform)
}

/**
 * Copies a stored enrichment into domain types field by field. A null summary or null highlights
 * map stays null, highlight keys are kept as they are, and token order follows the stored list.
 */
fun EnrichmentEntity.toDomain(): ActivityEnrichment {
  val summaryEntity = this.summary
  val summary = if (summaryEntity != null) {
    EnrichmentSummary(summaryEntity.relevance, summaryEntity.provider, summaryEntity.processedAt)
  } else {
    null
  }
  val highlights = this.highlights?.mapValues { entry ->
    val highlightEntity = entry.value
    val tokens = highlightEntity.tokens.map { token -> HighlightToken(token.value, token.location) }
    Highlight(highlightEntity.title, highlightEntity.description, highlightEntity.confidence, tokens)
  }
  return ActivityEnrichment(summary, highlights)
}

/**
 * Walks segments depth first and appends to out without clearing it. A group's children are
 * flattened in order, a resolved segment adds its value, and any other segment is wrapped, e.g. a
 * group holding resolved a and a group with x yields a, then SegmentWrapper(x).
 */
fun flattenSegments(segment: Segment, out: ArrayList<Any?>) {
  if (segment is SegmentGroup) {
    for (child in segment.segments) {
      flattenSegments(child, out)
    }
    return
  }
  if (segment is ResolvedSegment) {
    out.add(segment.value)
    return
  }
  out.add(SegmentWrapper(segment))
}

/**
 * A present draft supplies the id, name, number, avatar and saved flag; without one the row uses
 * fallbackName with an empty id and number, no avatar and not saved.
 */
fun toParticipantRowState(draft: ParticipantDraft?, fallbackName: String?): ParticipantRowState {
  if (draft != null) {
    return ParticipantRowState(32, draft.id, draft.name, draft.phoneNumber, draft.avatarUrl, draft.isSaved)
  }
  return ParticipantRowState(16, "", fallbackName, "", null, false)
}

/**
 * Assembles a ConversationModel from the stored conversation and its related rows.
 */
fun ConversationWithRelations.toDomain(): ConversationModel {
  val entity = this.conversation
  val memberEntities = this.memberParticipants
  val phoneEntities = this.phoneParticipants
  val record = this.contactRecord
  val id = entity.id
  val phoneNumberId = entity.phoneNumberId
  val title = entity.title
  val avatarUrl = entity.avatarUrl
  val createdAt = entity.createdAt
  val updatedAt = entity.updatedAt
  val unreadCount = entity.unreadCount
  val withNumbers = this.contactWithNumbers
  // contactWithNumbers wins over contactRecord. It yields a contact with its numbers mapped and
  // every other list empty, and when both are absent the contact is null.
  val contact = if (withNumbers != null) {
    ContactModel(
        ModelHelpers.toContactReference(withNumbers.contact.entity),
        emptyList(),
        emptyList(),
        withNumbers.numbers.map { number -> ContactNumberMappers.toContactNumber(number) },
        ContactExtras(null, emptyList(), emptyList(), emptyList()),
        null,
        null,
        null,
        emptyList(),
        emptyList(),
        null,
        emptyList(),
    )
  } else {
    if (record != null) ModelHelpers.toContactModel(record) else null
  }
  // True when the conversation points at a contact id but no contact record came with it, even if
  // contactWithNumbers is present.
  val contactMissing = entity.contactId != null && record == null
  val isPinned = entity.isPinned
  val phoneParticipants = phoneEntities.map { participant ->
    val contactEntity = participant.contact
    val contactInfo = if (contactEntity != null) ContactInfoMappers.toContactInfo(contactEntity) else null
    val memberEntity = participant.member
    val member = if (memberEntity != null) MemberMappers.toMember(memberEntity) else null
    PhoneParticipant(participant.phoneNumber, contactInfo, member)
  }
  val memberParticipants = memberEntities.map { participant ->
    val member = MemberMappers.toMember(participant.member)
    val phones = participant.phones.map { phone ->
      val contactEntity = phone.contact
      val contactInfo = if (contactEntity != null) ContactInfoMappers.toContactInfo(contactEntity) else null
      val memberPhone = UiHelpers.toMemberPhone(phone.phone)
      MemberPhoneWithContact(contactInfo, memberPhone)
    }
    MemberWithPhones(member, phones)
  }
  val assignedTo = entity.assignedTo
  // Phone participants are marked removed when removedAt is set. Member numbers, taken from each
  // member's profile, are never marked removed, and allNumbers lists phone numbers before member
  // numbers.
  val phoneNumbers = phoneEntities.map { participant ->
    ParticipantPhoneNumber(parser.parse(participant.phoneNumber), participant.removedAt != null)
  }
  val memberNumbers = memberEntities.map { participant ->
    ParticipantPhoneNumber(parser.parse(participant.member.account.profile.phoneNumber), false)
  }
  val allNumbers = phoneNumbers + memberNumbers
  val tasks = this.tasksCount
  // A missing task count gives 0 to-do items.
  val todoCount = if (tasks != null) tasks.todo else 0
  val name = entity.name
  val directMessageTo = entity.directMessageTo
  val hasDraft = this.hasDraft
  val labels = this.labels.map { label -> LabelMappers.toLabel(label) }
  val assignments = this.assignments.map { assignment ->
    val item = AssignmentMappers.toAssignmentItem(assignment.item)
    val assigneeEntity = assignment.assignee
    val assignee = if (assigneeEntity != null) MemberMappers.toAssignee(assigneeEntity) else null
    Assignment(item, assignee)
  }
  val settingsEntity = this.settings
  val settings = if (settingsEntity != null) ConversationSettings(settingsEntity.muted) else null
  val metadata = entity.metadata
  val mutedUntil = entity.mutedUntil
  val lastActivityAt = entity.lastActivityAt
  val lastActivityId = entity.lastActivityId
  val snippet = entity.snippet
  // Each participant goes through toAnyHit, which returns a nullable Participant, so the
  // participants list can contain nulls.
  val participants = this.participants.map { participant -> participant.toAnyHit() }
  val isArchived = entity.isArchived
  return ConversationModel(id, title, avatarUrl, createdAt, updatedAt, unreadCount, contact, contactMissing, participants, phoneParticipants,
      memberParticipants, assignedTo, allNumbers, name, phoneNumberId, directMessageTo, todoCount, isPinned, hasDraft, labels, assignments,
      settings, metadata, mutedUntil, lastActivityAt, lastActivityId, snippet, isArchived)
}

/**
 * Maps a stored participant to a domain Participant, deriving the presence status from
 * presence.status and dnd, and the type from the ordinal of participationType.
 */
fun ParticipantEntity.toAnyHit(): Participant? {
  val presence = this.presence
  val statusText = presence?.statusText
  val category = ParticipantCategory.fromValue(this.category)
  // No presence or no status gives a null presence status. online without dnd gives ONLINE and
  // with dnd gives ONLINE_DND, offline with dnd gives OFFLINE_DND, and every other combination,
  // including offline without dnd or an unknown status string, gives OFFLINE.
  val presenceStatus = if (presence?.status == null) {
    null
  } else {
    when {
      presence.status == "online" && presence.dnd == null -> ConversationPresenceStatus.ONLINE

      presence.status == "online" && presence.dnd != null -> ConversationPresenceStatus.ONLINE_DND

      presence.status == "offline" && presence.dnd != null -> ConversationPresenceStatus.OFFLINE_DND

      else -> ConversationPresenceStatus.OFFLINE
    }
  }
  // Ordinals 0 to 5 map in order to Contact, ContactCRM, ContactSuggestion, Member, SharedInbox
  // and Unknown; any other ordinal calls Branches.noWhenBranchMatched and then returns null.
  val type = when (this.participationType.ordinal) {
    0 -> Type.Contact
    1 -> Type.ContactCRM
    2 -> Type.ContactSuggestion
    3 -> Type.Member
    4 -> Type.SharedInbox
    5 -> Type.Unknown
    else -> {
      Branches.noWhenBranchMatched()
      return null
    }
  }
  return Participant(id, phoneNumber, fullName, familyName, userName, email, avatarURL, company, category, status, statusText, presenceStatus, type)
}

fun ActivityEnrichment.toEntity(): EnrichmentEntity {
  val domainSummary = this.summary
  val summary = if (domainSummary != null) {
    EnrichmentSummaryEntity(domainSummary.relevance, domainSummary.provider, domainSummary.processedAt)
  } else {
    null
  }
  val highlights = this.highlights?.mapValues { entry ->
    val highlight = entry.value
    val tokens = highlight.tokens.map { token -> HighlightTokenEntity(token.value, token.location) }
    HighlightEntity(highlight.title, highlight.description, highlight.confidence, tokens)
  }
  return EnrichmentEntity(summary, highlights)
}

/**
 * Builds a connecting call participant with a fresh MongoObjectId id for each call. The target
 * kind picks the fields: a phone target gives its number and contact, a member target gives the
 * member id, member, line and the line's number, and a line target gives the line and its number.
 */
fun toCallParticipant(target: CallTarget, context: CallContext?): CallParticipantModel? {
  val participantId = MongoObjectId().toString()
  val isMember = target is MemberCallTarget
  var line: PhoneLine? = null
  val memberId = if (isMember) (target as MemberCallTarget).member.account.id else null
  val isPhone = target is PhoneCallTarget
  val phoneNumber: ParsedPhoneNumber
  if (isPhone) {
    phoneNumber = (target as PhoneCallTarget).phoneNumber
  } else if (isMember) {
    phoneNumber = (target as MemberCallTarget).line.phoneNumber
  } else {
    // Any target that is neither phone, member nor line calls Branches.noWhenBranchMatched and
    // returns null; the later checks repeat the same guard.
    if (target !is LineCallTarget) {
      Branches.noWhenBranchMatched()
      return null
    }
    phoneNumber = target.line.phoneNumber
  }
  val contact: ContactInfo?
  if (isPhone) {
    contact = (target as PhoneCallTarget).contact
  } else {
    if (!isMember && target !is LineCallTarget) {
      Branches.noWhenBranchMatched()
      return null
    }
    // Only phone targets carry a contact; member and line targets leave it null.
    contact = null
  }
  val member: Member?
  if (!isPhone) {
    if (isMember) {
      member = (target as MemberCallTarget).member
    } else {
      if (target !is LineCallTarget) {
        Branches.noWhenBranchMatched()
        return null
      }
      member = null
    }
  } else {
    member = null
  }
  // Phone targets leave line null, while member and line targets supply their line.
  if (!isPhone) {
    if (isMember) {
      line = (target as MemberCallTarget).line
    } else {
      if (target !is LineCallTarget) {
        Branches.noWhenBranchMatched()
        return null
      }
      line = target.line
    }
  }
  val status = CallParticipantStatus.Connecting
  return CallParticipantModel(participantId, phoneNumber, memberId, line, null, member, contact, status, false, false, null, false, false, null, null, null)
}
