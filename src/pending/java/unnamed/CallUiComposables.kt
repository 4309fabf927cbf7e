/*
 * Collects helpers used around the call screens. A subclass-driven batch insert reuses one
 * prepared statement per call. Static mappers turn business-hours and contact-item DTOs into
 * domain values, and context and view-tree utilities, an activity starter for call intents and a
 * set of Compose UI functions sit alongside them. Every function that takes a composer follows one
 * pattern: open a restart group, fold the caller's changed mask and the composer's own change
 * checks into a dirty bitmask, run or skip the body, then give any restart scope a block holding
 * the same arguments. Node-emitting bodies pair startReusableNode with createNode or useNode and
 * later close the node, so group starts and ends must stay balanced. CallList drives
 * CallListHeaderRow and CallRow, FragmentHost forwards to FragmentHostView, CallList and
 * SectionTitle draw their rules through LineDivider, and values that must survive recomposition
 * live in the composer's slots through rememberedValue and updateRememberedValue.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.painter.Painter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.telmelia.R
import com.telmelia.designsystem.components.button.ButtonSize
import com.telmelia.designsystem.components.chronometer.Chronometers
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.call.CallRecipientParcelable
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideRequestType
import java.time.Instant
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import kotlinx.datetime.DayOfWeek

/**
 * Subclasses supply the SQL through createQuery and write one entity's values into a statement
 * through bind. The three insert overloads differ only in the shape of their input and all route
 * through those two methods. The companion object holds the static helpers and UI functions, which
 * cannot touch instance state.
 */
abstract class CallUiComposables {

    /**
     * Inserts every non-null entity with one prepared statement.
     */
    open fun insert(connection: DbConnection, entities: Iterable<*>?) {
        // A null collection is a no-op: nothing is prepared and createQuery is not called. An
        // empty collection, by contrast, still prepares and closes one statement.
        if (entities == null) {
            return
        }
        // createQuery runs once per call, and the prepared statement is shared by all elements.
        // use closes it when the loop ends, including when bind or step throws partway; elements
        // already stepped before such a throw are not undone by this method.
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                // Null elements are skipped without touching the statement, so a list of a, null,
                // b costs two bind-and-step rounds.
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    // reset returns the statement to its start after each step, so the next
                    // element can be bound and stepped on the same handle. It always follows a
                    // step and never precedes the first bind.
                    statement.reset()
                }
            }
        }
    }

    /**
     * Single-entity form: one bind and one step, with no reset because the statement is closed
     * right after. A null entity returns before anything is prepared.
     */
    open fun insert(connection: DbConnection, entity: Any?) {
        if (entity == null) {
            return
        }
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
    }

    /**
     * Same loop as the Iterable overload, for arrays. Array<out Any?> lets an array of any element
     * type be passed.
     */
    open fun insert(connection: DbConnection, entities: Array<out Any?>?) {
        if (entities == null) {
            return
        }
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    statement.reset()
                }
            }
        }
    }

    /**
     * Receives only non-null entities from the insert overloads. It must bind every parameter that
     * the SQL from createQuery declares, because the overloads call step right after it returns.
     */
    abstract fun bind(statement: DbStatement, entity: Any)

    /**
     * Called once at the start of each insert call with non-null input, not once per element.
     */
    abstract fun createQuery(): String

    companion object {
        @JvmField
        val ZERO: Int = 0

        @JvmField
        val firstSharedLambda: SharedLambdas = SharedLambdas(17)

        @JvmField
        val firstComposableLambda: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(832687917, ComposableBodies(27), false)

        @JvmField
        val secondComposableLambda: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(-1763363434, ComposableBodies(28), false)

        @JvmField
        val thirdComposableLambda: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(1514464632, SlotBodies(0), false)

        @JvmField
        val fourthComposableLambda: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(-377488466, PanelBodies(8), false)

        @JvmField
        val fifthComposableLambda: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(-1544576857, ItemBodies(23), false)

        @JvmField
        val secondSharedLambda: SharedLambdas = SharedLambdas(25)

        /**
         * A shared zero-length array, so callers needing an empty stack trace reuse one instance
         * instead of allocating a new one each time.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        /**
         * Builds a new modifier element on each call, with onEvent held by a FunctionModifierNode
         * wrapped in a WrappedModifierElement.
         */
        @JvmStatic
        fun nodeModifier(onEvent: (Any?) -> Unit): UiModifier =
            WrappedModifierElement(FunctionModifierNode(onEvent))

        /**
         * Walks the view tree and hands every FragmentContainerView to [callback].
         */
        @JvmStatic
        fun forEachFragmentContainer(group: ViewGroup, callback: ViewCallback) {
            // The container check comes before the descent, so a matching group is reported and
            // its children are not searched. A FragmentContainerView nested inside another one is
            // never reached. The top-level group itself is reported when it is a container.
            if (group is FragmentContainerView) {
                callback.invoke(group)
                return
            }
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val child = group.getChildAt(index)
                // Only ViewGroup children are descended into; plain views are skipped. Recursion
                // goes one call deeper per nesting level, so stack depth grows with the depth of
                // the tree.
                if (child is ViewGroup) {
                    forEachFragmentContainer(child, callback)
                }
            }
        }

        /**
         * Returns the application context carrying the device id and attribution tag of [context].
         */
        @JvmStatic
        fun applicationContextOf(context: Context): Context {
            var applicationContext: Context = context.applicationContext
            // On API 34 and up, the device id of the given context is compared with that of the
            // application context, and a device context is derived only when they differ. On API
            // 30 to 33 only the attribution step below runs. Below API 30 the plain application
            // context is returned.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 34) {
                val deviceId = Api34ContextHelper.getDeviceId(context)
                if (deviceId != Api34ContextHelper.getDeviceId(applicationContext)) {
                    applicationContext = Api34ContextHelper.createDeviceContext(deviceId, applicationContext)
                }
            }
            if (sdkInt >= 30) {
                val attributionTag = Api30ContextHelper.getAttributionTag(context)
                if (attributionTag != Api30ContextHelper.getAttributionTag(applicationContext)) {
                    // The attribution context is derived from applicationContext after the device
                    // step. On API 34 with both a different device and a different tag, the result
                    // therefore carries both.
                    return Api30ContextHelper.createAttributionContext(applicationContext, attributionTag)
                }
            }
            return applicationContext
        }

        /**
         * The selection element is appended after everything already in modifier, so it sits last
         * in the chain.
         */
        @JvmStatic
        fun withTextSelection(
            modifier: UiModifier,
            state: SelectionStateSource,
            tracker: SelectionTracker,
            manager: androidx.compose.foundation.text.selection.j,
        ): UiModifier = modifier.then(SelectionModifierElement(state, tracker, manager))

        /**
         * Returns a new BoundsRect on every call, with all four values at 0.0f.
         */
        @JvmStatic
        fun emptyBounds(): BoundsRect = BoundsRect(0.0f, 0.0f, 0.0f, 0.0f)

        @JvmStatic
        fun startCall(fragment: Fragment, phoneNumberId: String, recipients: List<CallRecipient>) {
            // requireContext throws when the fragment is not attached, so this must run while the
            // fragment has a context.
            val context = fragment.requireContext()
            // Each recipient's phone number is converted through PhoneNumberMapper and paired with
            // its name, in list order. An empty list still starts the activity, with no
            // recipients.
            val parcelables = recipients.map { recipient ->
                CallRecipientParcelable(PhoneNumberMapper.map(recipient.phoneNumber), recipient.name)
            }
            // The intent carries FLAG_ACTIVITY_CLEAR_TOP and is started from the fragment rather
            // than from the context.
            fragment.startActivity(
                CallIntentFactory.createCallIntent(
                    context,
                    phoneNumberId,
                    parcelables,
                    arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ),
            )
        }

        @JvmStatic
        fun toBusinessHours(dto: BusinessHoursDto?): BusinessHours {
            // Days are read by position: index 0 becomes Monday and index 6 becomes Sunday.
            // getOrNull turns a short list into nulls, so a five-entry list gives Saturday and
            // Sunday toDaySchedule(null), and entries past index 6 are ignored. A null dto sends
            // null for all seven days.
            val days = dto?.days
            val schedule = mapOf(
                DayOfWeek.MONDAY to SharedUtils.toDaySchedule(days?.getOrNull(0) as DayHoursDto?),
                DayOfWeek.TUESDAY to SharedUtils.toDaySchedule(days?.getOrNull(1) as DayHoursDto?),
                DayOfWeek.WEDNESDAY to SharedUtils.toDaySchedule(days?.getOrNull(2) as DayHoursDto?),
                DayOfWeek.THURSDAY to SharedUtils.toDaySchedule(days?.getOrNull(3) as DayHoursDto?),
                DayOfWeek.FRIDAY to SharedUtils.toDaySchedule(days?.getOrNull(4) as DayHoursDto?),
                DayOfWeek.SATURDAY to SharedUtils.toDaySchedule(days?.getOrNull(5) as DayHoursDto?),
                DayOfWeek.SUNDAY to SharedUtils.toDaySchedule(days?.getOrNull(6) as DayHoursDto?),
            )
            // A missing dto or a missing enabled value counts as disabled. The timezone is passed
            // through as is, possibly null.
            val enabled = dto?.enabled ?: false
            return BusinessHours(dto?.timezone, schedule, enabled)
        }

        @JvmStatic
        fun toContactItem(dto: ContactItemDto): ContactItem {
            val type = dto.type
            var value = dto.value
            // Only the exact, case-sensitive type "phone-number" has its value re-parsed through
            // PhoneNumberParsing.parser. A null value stays null, and every other type keeps its
            // raw value.
            if (type == "phone-number") {
                value = if (value != null) PhoneNumberParsing.parser.parse(value).value else null
            }
            // All other fields are copied unchanged, in the order of ContactItem's constructor.
            return ContactItem(
                dto.id,
                dto.contactId,
                dto.key,
                dto.name,
                dto.templateId,
                dto.createdAt,
                dto.updatedAt,
                type,
                value,
            )
        }

        /**
         * Total number of months; the whole years must still fit in an Int.
         */
        @JvmStatic
        fun totalMonths(years: Int, months: Int): Long {
            // The multiplication is done in Long, so no pair of Int inputs can overflow it. total
            // / 12 truncates toward zero: years=1 with months=-13 gives total -1 and totalYears 0,
            // which passes the check and returns -1.
            val total = years * 12L + months
            val totalYears = total / 12L
            // Only the whole years are range-checked. years=Int.MAX_VALUE with months=11 gives
            // totalYears equal to Int.MAX_VALUE and passes, while months=12 pushes totalYears one
            // past it and fails. At the low end, Int.MIN_VALUE years with months=-11 still passes
            // and months=-12 fails.
            if (Int.MIN_VALUE.toLong() <= totalYears && totalYears <= Int.MAX_VALUE.toLong()) {
                return total
            }
            // When the check fails, Failures.illegalArgument receives a message naming both
            // inputs.
            Failures.illegalArgument("The total number of years in $years years and $months months overflows an Int")
            return 0L
        }

        /**
         * Puts the menu's rows into a sheet. The dirty mask stores one 3-bit slot per argument
         * above bit 0. For menu, 4 means the composer saw a new instance and 2 means it did not;
         * 32 and 16 do the same for onItemClick. 0x180 fills the modifier slot with a fixed value,
         * so modifier is never compared.
         */
        @JvmStatic
        fun ActionMenuContent(
            menu: ActionMenu,
            onItemClick: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            var currentModifier = modifier
            composer.startRestartGroup(-1118228642)
            val dirty = (if (composer.changedInstance(menu)) 4 else 2) or changed or
                (if (composer.changedInstance(onItemClick)) 32 else 16) or 0x180
            // 0x93 keeps bit 0 and the low bit of each of the three slots. With menu and
            // onItemClick unchanged and no bit 0 from the caller, dirty and 0x93 is 2+16+128 =
            // 146, and the body may be skipped. A new menu puts 4 in place of 2, the masked value
            // drops to 144, and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The sheet's content is a remembered lambda built from menu and onItemClick.
                Sheets.sheet(
                    null,
                    ComposableLambdas.remember(-216932490, RowContentLambda(menu, onItemClick), composer),
                    composer,
                    48,
                    1,
                )
                currentModifier = EmptyModifier.INSTANCE
            } else {
                // skipToGroupEnd leaves the output of the previous pass in place when nothing
                // changed.
                composer.skipToGroupEnd()
            }
            val resultModifier = currentModifier
            // endRestartGroup is reached on both the run and the skip path. When it yields a
            // scope, the scope gets a block holding the same arguments and the caller's original
            // changed mask, so the function can be entered again with identical inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ListRowRestarter(menu, onItemClick, resultModifier, changed, 5)
            }
        }

        /**
         * Draws one call line: a status icon, a weighted column with the title and a status line,
         * a resume text button and one icon action. The ExperimentalTime opt-in is needed for
         * toJavaInstant on heldSince.
         */
        @OptIn(ExperimentalTime::class)
        @JvmStatic
        fun CallRow(
            row: CallRowState,
            onResume: (Any?) -> Unit,
            onPrimaryAction: (Any?) -> Unit,
            onSecondaryAction: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(2021740786)
            var dirty: Int
            // The row is compared only when the caller left its slot empty. Caller bit 8 picks the
            // comparison: clear uses changed (equality) and set uses changedInstance (identity).
            // CallList sets bit 8 and leaves the row slot empty, so rows it passes are checked by
            // identity.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(row) else composer.changedInstance(row)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Each callback slot keeps the caller's bits when they are non-zero and is otherwise
            // filled from changedInstance: 32/16 for onResume, 256/128 for onPrimaryAction and
            // 2048/1024 for onSecondaryAction.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onResume)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryAction)) 256 else 128)
            }
            // 0x6000 fixes the modifier slot. The skip test below masks with 0x2493, keeping bit 0
            // and the low bit of five slots. It equals 9362 (2+16+128+1024+8192) only when all
            // four tracked arguments read unchanged and the caller did not set bit 0.
            val flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024) else dirty) or 0x6000
            val resultModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // Palette and typography are read from the composition through consume and cast; a
                // value of another type there would make the cast throw.
                val colors = composer.consume(ThemeColors.LocalColors) as ColorPalette
                val typography = composer.consume(ThemeTypography.LocalTypography) as TypographySet
                val base = EmptyModifier.INSTANCE
                // The outer row is a layout node with 20.0 and 4.0 passed to paddingSymmetric, a
                // start arrangement and vertically centred children.
                val rowModifier = Paddings.paddingSymmetric(base, 20.0f, 4.0f)
                val centerVertically = Alignments.centerVertically
                val start = Arrangements.start
                val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                // Node pattern used for each layout node in this function. startReusableNode opens
                // the node; createNode builds it only while the composer is inserting new content,
                // and useNode reuses the existing one otherwise. The measure policy, local map,
                // key hash and modifier are then written in that order, and each node is later
                // closed by end(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                SharedUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                SharedUtils.setNodeValue(composer, rowLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                SharedUtils.setNodeValue(composer, rowKeyHash, setKeyHash)
                val applyUpdate = androidx.compose.ui.node.d.h
                SharedUtils.applyNodeUpdate(composer, applyUpdate)
                val setModifier = androidx.compose.ui.node.d.d
                SharedUtils.setNodeValue(composer, rowMaterialized, setModifier)
                val iconModifier = Sizing.size(base, 20.0f)
                val onHold = row.onHold
                val painter: Painter
                // The icon and its tint follow onHold. Each branch sits in its own replace group
                // with a distinct key, so the two painters' slots are kept apart when the state
                // flips.
                if (onHold) {
                    composer.startReplaceGroup(79085913)
                    painter = Icon.Hold.painter(composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(79142736)
                    painter = Icon.PropertyPhone.painter(composer)
                    composer.end(false)
                }
                IconViews.tintedIcon(painter, null, iconModifier, if (onHold) colors.holdTint else colors.activeTint, composer, 440, 0)
                // The column is padded and weighted with 1.0 (coerceAtMost leaves 1.0 unchanged),
                // and its children are spaced by 2.0.
                val columnModifier = Paddings.paddingPartial(base, 10.0f, 0.0f, 16.0f, 0.0f, 10)
                    .then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    SpacedArrangement(2.0f, true, SpacingAlignment()),
                    Alignments.start,
                    composer,
                    6,
                )
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                SharedUtils.setNodeValue(composer, columnLocalMap, setLocalMap)
                NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyUpdate)
                SharedUtils.setNodeValue(composer, columnMaterialized, setModifier)
                val title = row.title
                val titleStyle = typography.bodyStrong
                // The title uses bodyStrong in textPrimary. The trailing integers are constants
                // handed to TextViews.text, not values derived from this function's dirty bits.
                TextViews.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586)
                // Status-line priority: transferring wins, then not-on-hold, then the on-hold row.
                // A row that is both transferring and on hold shows the transferring text, while
                // the icon still uses the hold painter.
                if (row.transferring) {
                    composer.startReplaceGroup(-549476916)
                    TextViews.text(
                        StringResources.string(R.string.call_transferring, composer), null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, typography.caption, composer, 0, 0, 131066,
                    )
                    composer.end(false)
                } else if (!onHold) {
                    composer.startReplaceGroup(-549468877)
                    TextViews.text(
                        StringResources.string(R.string.call_team_member_on_call, composer), null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography.caption, composer, 0, 0, 131066,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-549460991)
                    // The on-hold branch adds a top-aligned row holding the on-hold label, a
                    // separator text in textTertiary and a chronometer counting from heldSince.
                    val holdRowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.top, composer, 0)
                    val holdKeyHash = composer.compoundKeyHash.hashCode()
                    val holdLocalMap = composer.currentCompositionLocalMap()
                    val holdMaterialized = androidx.compose.ui.b.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    SharedUtils.setNodeValue(composer, holdRowPolicy, setMeasurePolicy)
                    SharedUtils.setNodeValue(composer, holdLocalMap, setLocalMap)
                    NodeUpdates.setKeyHash(holdKeyHash, composer, setKeyHash, composer, applyUpdate)
                    SharedUtils.setNodeValue(composer, holdMaterialized, setModifier)
                    TextViews.text(
                        StringResources.string(R.string.call_on_hold, composer), null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.caption, composer, 0, 0, 131066,
                    )
                    TextViews.text(
                        " \u00b7 ", null, colors.textTertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.caption, composer, 6,
                        0, 131066,
                    )
                    // heldSince is converted with toJavaInstant because the chronometer takes a
                    // java.time.Instant. Its label content is a remembered lambda built from
                    // colors and typography.
                    Chronometers.chronometer(
                        row.heldSince.toJavaInstant(),
                        false, true, ComposableLambdas.remember(-122268940, TimerLabelContent(colors, typography, 1), composer), composer, 3504, 0,
                    )
                    // end(true) closes the inner row node and end(false) closes its replace group.
                    // Swapping the two calls would unbalance the groups.
                    composer.end(true)
                    composer.end(false)
                }
                // Closes the title column before the buttons, so the buttons are placed in the
                // outer row after it.
                composer.end(true)
                val resumeLabel = StringResources.string(R.string.call_menu_resume, composer)
                val buttonContainer = colors.buttonContainer
                val contentColor = colors.contentColor
                val size = ButtonSize.XLarge
                val rowFlags = flags and 0xe
                // The resume click lambda is rebuilt when onResume's slot reads 32, when the row
                // slot reads 4, or when bit 8 is set and the row instance changed; otherwise the
                // stored CallRowAction is reused. Example: a row slot of 2, bit 8 clear and an
                // onResume slot of 16 give 0, so the stored lambda stays.
                val resumeChanged = (if ((flags and 0x70) == 32) 1 else 0) or
                    (if (rowFlags != 4 && ((flags and 8) == 0 || !composer.changedInstance(row))) 0 else 1)
                var resumeAction = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // A slot still equal to EMPTY means nothing was stored yet, so the first pass
                // always builds the action.
                if (resumeChanged != 0 || resumeAction === empty) {
                    resumeAction = CallRowAction(onResume, row, 0)
                    composer.updateRememberedValue(resumeAction)
                }
                Buttons.textButton(resumeLabel, resumeAction as () -> Unit, null, contentColor, buttonContainer, size, null, null, null, composer, 196608, 452)
                // A fixed 8.0 width spacer separates the resume button from the action icon.
                Spacers.spacer(composer, Sizing.width(base, 8.0f))
                // The action button is chosen by enum ordinal. Ordinal 0 wires onPrimaryAction
                // with the primary icon, 1 wires onSecondaryAction with the secondary icon, and
                // any other ordinal throws through ComposeErrors.noBranch. Reordering that enum's
                // constants therefore swaps the callbacks. CallRowAction's third argument is 0 for
                // resume, 1 for primary and 2 for secondary.
                val ordinal = row.action.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.noBranch(-1521384822, composer, false)
                    }
                    composer.startReplaceGroup(82247665)
                    val actionContainer = colors.buttonContainer
                    val actionContent = colors.contentColor
                    // Rebuild test for the secondary action: its slot (0x1c00) reading 2048 means
                    // onSecondaryAction changed. The row part of the test is the same as for
                    // resume.
                    val secondaryChanged = if ((flags and 0x1c00) == 2048) 1 else 0
                    val actionChanged = (if (rowFlags != 4 && ((flags and 8) == 0 || !composer.changedInstance(row))) 0 else 1) or secondaryChanged
                    var action = composer.rememberedValue()
                    if (actionChanged != 0 || action === empty) {
                        action = CallRowAction(onSecondaryAction, row, 2)
                        composer.updateRememberedValue(action)
                    }
                    Buttons.iconButton(action as () -> Unit, null, actionContent, actionContainer, size, null, CallComposableSingletons.secondaryActionIcon, composer, 1597440)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(81741032)
                    val actionContainer = colors.buttonContainer
                    val actionContent = colors.contentColor
                    // Same rebuild test for the primary action, keyed on its slot (0x380) reading
                    // 256.
                    val primaryChanged = if ((flags and 0x380) == 256) 1 else 0
                    val actionChanged = (if (rowFlags != 4 && ((flags and 8) == 0 || !composer.changedInstance(row))) 0 else 1) or primaryChanged
                    var action = composer.rememberedValue()
                    if (actionChanged != 0 || action === empty) {
                        action = CallRowAction(onPrimaryAction, row, 1)
                        composer.updateRememberedValue(action)
                    }
                    Buttons.iconButton(action as () -> Unit, null, actionContent, actionContainer, size, null, CallComposableSingletons.primaryActionIcon, composer, 1597440)
                    composer.end(false)
                }
                // Closes the outer row node opened at the top of the body.
                composer.end(true)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the same four arguments, the modifier chosen above and
                // the caller's changed mask.
                scope.block = CallRowRestarter(row, onResume, onPrimaryAction, onSecondaryAction, resultModifier, changed, 3)
            }
        }

        /**
         * Draws the call list as a column of headers and call rows under a divider, or emits
         * nothing at all when rows is empty.
         */
        @JvmStatic
        fun CallList(
            rows: CallRowList,
            onResume: (Any?) -> Unit,
            onPrimaryAction: (Any?) -> Unit,
            onSecondaryAction: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(46245642)
            // All four arguments are compared on every pass, whatever the caller's slot bits: rows
            // by equality and the callbacks by identity. 0x6000 fixes the modifier slot. The skip
            // test is the same 0x2493-against-9362 check as in CallRow.
            val dirty = changed or (if (composer.changed(rows)) 4 else 2) or (if (composer.changedInstance(onResume)) 32 else 16) or
                (if (composer.changedInstance(onPrimaryAction)) 256 else 128) or
                (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024) or 0x6000
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // With an empty list, only an empty replace group is emitted: no background,
                // divider or padding.
                val empty = rows.isEmpty()
                val base = EmptyModifier.INSTANCE
                if (!empty) {
                    composer.startReplaceGroup(-980282104)
                    val colors = composer.consume(ThemeColors.LocalColors) as ColorPalette
                    // background comes before the padding in the chain, so the 24.0 padding area
                    // is painted as well.
                    val columnModifier = Paddings.paddingPartial(
                        Backgrounds.background(base, colors.backgroundColor, Shapes.rectangle),
                        0.0f, 0.0f, 0.0f, 24.0f, 7,
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    SharedUtils.setNodeValue(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    SharedUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                    SharedUtils.setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                    SharedUtils.applyNodeUpdate(composer, androidx.compose.ui.node.d.h)
                    SharedUtils.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d)
                    // The top divider. A defaults value of 1 makes LineDivider use EmptyModifier;
                    // thickness 1.0 is passed explicitly, and 48 (0x30) fills the thickness slot
                    // so LineDivider does not compare it.
                    LineDivider(1.0f, 48, 1, colors.dividerColor, composer, null)
                    composer.startReplaceGroup(80523169)
                    // Items are emitted in list order without keys, so each item's slots are
                    // matched by position. map serves only to iterate, and its result is dropped.
                    // Anything other than a CallListHeader or a CallRowState throws through
                    // ComposeErrors.noBranch.
                    rows.map { item ->
                        when (item) {
                            is CallListHeader -> {
                                composer.startReplaceGroup(1159312421)
                                CallListHeaderRow(item, null, composer, 0)
                                composer.end(false)
                            }
                            is CallRowState -> {
                                composer.startReplaceGroup(1159315857)
                                // The changed mask passed down copies the three callback slots
                                // from this dirty value, sets bit 8 and leaves the row slot empty.
                                // CallRow therefore compares each row itself, by identity, and
                                // takes the callback bits as they are.
                                CallRow(
                                    item, onResume, onPrimaryAction, onSecondaryAction, null, composer,
                                    (dirty and 0x70) or 8 or (dirty and 0x380) or (dirty and 0x1c00),
                                )
                                composer.end(false)
                            }
                            else -> throw ComposeErrors.noBranch(1159310078, composer, false)
                        }
                    }
                    GroupEnds.endGroups(composer, false, true, false)
                } else {
                    composer.startReplaceGroup(-979436424)
                    composer.end(false)
                }
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the same arguments, the modifier chosen above and the
                // caller's changed mask.
                scope.block = CallListRestarter(rows, onResume, onPrimaryAction, onSecondaryAction, resultModifier, changed, 5)
            }
        }

        /**
         * Hosts fragment content through FragmentHostView after filling in defaults. Bit 2 of
         * defaults marks modifier as defaulted and bit 4 marks onUpdate. A defaulted argument's
         * slot is filled (0x30 or 0x180) instead of being compared.
         */
        @JvmStatic
        fun FragmentHost(
            content: (Any?, Any?, Any?) -> Any?,
            modifier: UiModifier?,
            onUpdate: ((Any?) -> Unit)?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            var currentModifier = modifier
            var currentUpdate = onUpdate
            composer.startRestartGroup(-1985291610)
            val modifierDefault = defaults and 2
            val partial = if (modifierDefault != 0) {
                changed or 0x30
            } else {
                changed or (if (composer.changed(currentModifier)) 32 else 16)
            }
            val updateDefault = defaults and 4
            val dirty = if (updateDefault != 0) {
                partial or 0x180
            } else {
                partial or (if (composer.changedInstance(currentUpdate)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A defaulted modifier becomes EmptyModifier. A defaulted onUpdate becomes a
                // NoOpCallback stored in the composer on the first pass and reused afterwards.
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                if (updateDefault != 0) {
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerSentinels.EMPTY) {
                        remembered = NoOpCallback(12)
                        composer.updateRememberedValue(remembered)
                    }
                    currentUpdate = remembered as (Any?) -> Unit
                }
                // onReset is passed as null. The mask keeps the modifier slot as is and fills the
                // content and onReset slots (0x186), so FragmentHostView compares neither. It also
                // shifts the onUpdate slot left by 6 into FragmentHostView's fifth slot: 256
                // (changed) becomes 16384.
                FragmentHostView(content, currentModifier, null, currentUpdate, composer, (dirty and 0x70) or 0x186 or (0xe000 and (dirty shl 6)))
            } else {
                composer.skipToGroupEnd()
            }
            val resultModifier = currentModifier
            val resultUpdate = currentUpdate
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved modifier and update callback together with
                // the original changed and defaults masks.
                scope.block = FragmentHostRestarter(content, resultModifier, resultUpdate, changed, defaults, 1)
            }
        }

        /**
         * Looks up the Fragment for the View read from the composition, then builds a view
         * factory, a release callback and an update callback from it. Each of the three is stored
         * in the composer and rebuilt only when its own inputs change. The skip test is 0x2493
         * against 9362.
         */
        @JvmStatic
        fun FragmentHostView(
            content: (Any?, Any?, Any?) -> Any?,
            modifier: UiModifier?,
            onReset: ((Any?) -> Unit)?,
            onUpdate: ((Any?) -> Unit)?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(509101952)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(null)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(onUpdate)) 16384 else 8192)
            }
            val resultReset: ((Any?) -> Unit)?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // The reset callback is a NoOpCallback stored on the first pass and reused
                // afterwards.
                var resetCallback = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (resetCallback === empty) {
                    resetCallback = NoOpCallback(13)
                    composer.updateRememberedValue(resetCallback)
                }
                resultReset = resetCallback as (Any?) -> Unit
                val view = composer.consume(androidx.compose.ui.platform.g.f) as View
                // The fragment lookup reruns only on the first pass or when the View read from the
                // composition changes. Its result, null included, is stored, so later passes reuse
                // it.
                val viewChanged = composer.changed(view)
                var hostFragment = composer.rememberedValue()
                if (viewChanged || hostFragment === empty) {
                    hostFragment = null
                    try {
                        // A null result is turned into an IllegalStateException and caught at
                        // once, together with any such exception from the lookup. Both cases leave
                        // null stored.
                        val found: Fragment = androidx.fragment.app.x.J(view)
                            ?: throw IllegalStateException("View $view does not have a Fragment set")
                        hostFragment = found
                    } catch (e: IllegalStateException) {
                        // the view is not hosted by a fragment
                    }
                    composer.updateRememberedValue(hostFragment)
                }
                val parentFragment = hostFragment as Fragment?
                val context = composer.consume(androidx.compose.ui.platform.g.b) as Context
                // The factory is rebuilt when the content slot reads 4 or when a different
                // fragment instance (or null) is found. FragmentHost passes 6 in that slot, so on
                // that path only a fragment change rebuilds it.
                val factoryChanged = ((flags and 0xe) == 4) or composer.changedInstance(parentFragment)
                var factory = composer.rememberedValue()
                if (factoryChanged || factory === empty) {
                    factory = FragmentViewFactory(18, parentFragment, content)
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as (Any?) -> Any?
                composer.startReplaceGroup(1128074792)
                composer.end(false)
                // The release callback captures the reset callback, the fragment and the context.
                // It is rebuilt when its slot reads 2048 or when the fragment or context instance
                // changes.
                val releaseChanged = ((flags and 0x1c00) == 2048) or composer.changedInstance(parentFragment) or composer.changedInstance(context)
                var release = composer.rememberedValue()
                if (releaseChanged || release === empty) {
                    release = FragmentReleaseCallback(resultReset, parentFragment, context)
                    composer.updateRememberedValue(release)
                }
                val onRelease = release as (Any?) -> Unit
                // The update callback wraps onUpdate and is rebuilt only when its slot reads
                // 16384.
                val updateChanged = if ((0xe000 and flags) == 16384) 1 else 0
                var update = composer.rememberedValue()
                if (updateChanged != 0 || update === empty) {
                    update = UpdateCallback(1, onUpdate)
                    composer.updateRememberedValue(update)
                }
                // The factory, modifier, release and update callbacks go into one call, which
                // receives only this function's modifier bits (flags and 0x70).
                androidx.compose.ui.viewinterop.d.b(viewFactory, modifier, null, onRelease, update as (Any?) -> Unit, composer, flags and 0x70, 0)
            } else {
                composer.skipToGroupEnd()
                resultReset = onReset
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the stored reset callback on the run path and the onReset
                // argument on the skip path.
                scope.block = FragmentViewRestarter(changed, 0, content, modifier, resultReset, onUpdate)
            }
        }

        /**
         * Builds a scaffold painted with the palette's surface color, whose top bar and body are
         * remembered lambdas over state and the six callbacks.
         */
        @JvmStatic
        fun CallScreen(
            state: CallScreenState,
            onNavigate: () -> Unit,
            onOpenMenu: () -> Unit,
            onSelect: (Any?) -> Unit,
            onToggle: (Any?) -> Unit,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-313508660)
            // state is compared by identity on every pass, even when the caller filled its slot.
            // The six callbacks keep the caller's bits when present and use changedInstance
            // otherwise.
            var dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpenMenu)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggle)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 131072 else 65536)
            }
            // 0xc00000 fixes the modifier slot. The skip test keeps bit 0 and the low bit of eight
            // slots (0x492493) and skips only on 4793490, which means every tracked argument reads
            // unchanged.
            val flags = (if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(onCancel)) 1048576 else 524288) else dirty) or 0xc00000
            val resultModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (0x492493 and flags) != 4793490)) {
                val colors = composer.consume(ThemeColors.LocalColors) as ColorPalette
                val surfaceColor = colors.surfaceColor
                // The top bar captures colors, state, onNavigate and onOpenMenu; the body captures
                // colors, state and the four remaining callbacks. Each goes through
                // ComposableLambdas.remember with its own key.
                val topBar = ComposableLambdas.remember(873631880, CallPanelLambda(colors, state, onNavigate, onOpenMenu, 14), composer)
                val body = ComposableLambdas.remember(
                    1829500701,
                    CallScreenBody(colors, state, onSelect, onToggle, onConfirm, onCancel, 0), composer,
                )
                val base = EmptyModifier.INSTANCE
                Scaffolds.scaffold(base, topBar, null, null, null, 0, surfaceColor, 0L, null, body, composer, 805306422, 444)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets every argument, the modifier chosen above and the
                // caller's changed mask.
                scope.block = CallScreenRestarter(state, onNavigate, onOpenMenu, onSelect, onToggle, onConfirm, onCancel, resultModifier, changed)
            }
        }

        /**
         * Passes state.stage, a transition spec stored in the composer and a remembered content
         * lambda over onSelect and onToggle to the call in the androidx.compose.animation package,
         * labelled "Call transition".
         */
        @JvmStatic
        fun CallTransition(
            state: CallScreenState,
            onSelect: (Any?) -> Unit,
            onToggle: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1788794555)
            // All three arguments are compared on every pass. 0xc00 fixes the modifier slot, and
            // the skip test is 0x493 against 1170.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onSelect)) 32 else 16) or
                (if (composer.changedInstance(onToggle)) 256 else 128) or 0xc00
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val stage = state.stage
                var spec = composer.rememberedValue()
                // The spec has no inputs, so it is created on the first pass and reused on every
                // later one.
                if (spec === ComposerSentinels.EMPTY) {
                    spec = TransitionSpecs(17)
                    composer.updateRememberedValue(spec)
                }
                val transitionSpec = spec as (Any?) -> Any?
                val content = ComposableLambdas.remember(-1237655298, TransitionContent(4, onSelect, onToggle), composer)
                val base = EmptyModifier.INSTANCE
                androidx.compose.animation.a.b(stage, base, transitionSpec, null, "Call transition", null, content, composer, 1597872, 40)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CallPanelLambda(state, onSelect, onToggle, resultModifier, changed, 13)
            }
        }

        /**
         * Fills in defaults for shape, elevation and border, keeps the elevation in stored state,
         * and hands everything to SurfaceLayout.surface with the content wrapped in a remembered
         * lambda. Defaults bits: 2 for shape, 8 for elevation and 0x10 for border.
         */
        @JvmStatic
        fun ElevatedSurface(
            modifier: UiModifier?,
            shape: SurfaceShape?,
            colors: SurfaceColors,
            elevation: SurfaceElevation?,
            border: SurfaceBorder?,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1359693790)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentShape = shape
            if ((changed and 0x30) == 0) {
                // A defaulted shape is not compared. Its slot reads 16 (unchanged) until the
                // defaults block below clears it.
                dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(shape)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 256 else 128)
            }
            var currentElevation = elevation
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(elevation)) 2048 else 1024)
            }
            val borderDefault = defaults and 0x10
            var currentBorder = border
            // A defaulted border fills its slot with 0x6000 and is never compared.
            if (borderDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(border)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // The skip test keeps bit 0 and the low bit of slots 0 to 5 (0x12493). A value of
            // 74898 means all six read unchanged.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                // Defaults are resolved between startDefaults and endDefaults. If the caller set
                // bit 0 and the stored defaults are still valid, the group is skipped and only the
                // shape and elevation slot bits are cleared. Otherwise shape comes from
                // ShapeTokens with ShapeKeys.medium, elevation comes from
                // Elevations.elevation(0.0f, 63) when defaulted, and a defaulted border becomes
                // null.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if ((defaults and 2) != 0) {
                        currentShape = ShapeTokens.resolve(ShapeKeys.medium, composer)
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 8) != 0) {
                        currentElevation = Elevations.elevation(0.0f, 63)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (borderDefault != 0) {
                        currentBorder = null
                    }
                }
                composer.endDefaults()
                // Container and content colors come from colors, and the elevation value comes
                // from the resolved elevation.
                val containerColor = colors.container
                val contentColor = colors.content
                val elevationValue = currentElevation!!.elevation
                composer.startReplaceGroup(-1763481333)
                composer.startReplaceGroup(167751211)
                // Created with the current elevation, then reused from its slot until the
                // elevation changes.
                val elevationChanged = composer.changedFloat(elevationValue)
                var remembered = composer.rememberedValue()
                if (elevationChanged || remembered === ComposerSentinels.EMPTY) {
                    remembered = androidx.compose.runtime.f.j(DpValue(elevationValue))
                    composer.updateRememberedValue(remembered)
                }
                val elevationState: ValueState = remembered as MutableValueState
                composer.end(false)
                composer.end(false)
                // The surface mask keeps the modifier and shape slots, fixes the slot at 0xc00000,
                // and shifts the border slot left by 6: a border slot of 16384 (changed) arrives
                // as 0x100000.
                SurfaceLayout.surface(
                    modifier, currentShape, containerColor, contentColor, 0.0f, (elevationState.value as DpValue).value, currentBorder,
                    ComposableLambdas.remember(-97109725, SurfaceContent(content, 0), composer), composer,
                    (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380000), 16,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved shape, elevation and border rather than the
                // raw arguments, together with the original changed and defaults masks.
                scope.block = SurfaceRestarter(modifier, currentShape, colors, currentElevation, currentBorder, content, changed, defaults)
            }
        }

        /**
         * Supplies handle.d() to content through LocalProviders.provide. Only handle is compared,
         * so content's slot reaches the skip test (0x13 against 18) only through the caller's
         * changed bits.
         */
        @JvmStatic
        fun SelectionHandleProvider(
            handle: androidx.compose.foundation.text.selection.i,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-614342087)
            val dirty = (if (composer.changedInstance(handle)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-1009319487)
                LocalProviders.provide(handle.d(), content, composer, 48)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandleRestarter(handle, content, changed, 0)
            }
        }

        /**
         * Supplies manager.i() to content through LocalProviders.provide. Both arguments are
         * compared unless the caller filled their slots, and only content's slot bits (dirty and
         * 0x70) are passed on.
         */
        @JvmStatic
        fun SelectionContainerProvider(
            manager: androidx.compose.foundation.text.selection.j,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1533506138)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(manager)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startReplaceGroup(-885604480)
                LocalProviders.provide(manager.i(), content, composer, dirty and 0x70)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionContainerRestarter(manager, content, changed, 0)
            }
        }

        /**
         * Builds a scaffold around modifier, with a top bar that reads a derived title state and a
         * body built from state.
         */
        @JvmStatic
        fun StateScaffold(state: ScreenState, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1466688624)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(state)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The derived title state is created only while its slot is empty, using the state
                // passed on that first pass; later passes reuse it as stored.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerSentinels.EMPTY) {
                    remembered = androidx.compose.runtime.f.e(DerivedTitle(state, 17))
                    composer.updateRememberedValue(remembered)
                }
                val derivedState = remembered as ValueState
                // The scaffold mask moves this function's modifier slot down by 3 bits into the
                // scaffold's first slot, so 32 (changed) becomes 4. 0x30000030 fills two more of
                // the scaffold's slots.
                Scaffolds.scaffold(
                    modifier, ComposableLambdas.remember(-18423252, TopBarContent(derivedState, 8), composer), null, null, null, 0, 0L, 0L, InsetsValue(0, 0),
                    ComposableLambdas.remember(68375617, ScreenContent(state, 8), composer), composer, ((dirty shr 3) and 0xe) or 0x30000030, 252,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StateScaffoldRestarter(state, modifier, changed, 20)
            }
        }

        /**
         * Draws a full-width horizontal line as a background-filled box. Defaults bits: 1 for
         * modifier, 2 for thickness and 4 for color; defaulted arguments are not compared.
         */
        @JvmStatic
        fun ThinDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: UiComposer, modifier: UiModifier?) {
            var currentThickness = thickness
            var currentColor = color
            composer.startRestartGroup(1562471785)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            val thicknessDefault = defaults and 2
            if (thicknessDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(thickness)) 32 else 16)
            }
            val colorFlag = if ((defaults and 4) == 0 && composer.changedLong(color)) 256 else 128
            val flags = dirty or colorFlag
            val resultModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resultModifier = modifier
                } else {
                    // When defaults are resolved, modifier falls back to EmptyModifier, thickness
                    // to DividerTokens.thickness and color to the outline color from ColorTokens.
                    resultModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                    if (thicknessDefault != 0) {
                        currentThickness = DividerTokens.thickness
                    }
                    if ((defaults and 4) != 0) {
                        currentColor = ColorTokens.resolve(DividerColorKeys.outline, composer)
                    }
                }
                composer.endDefaults()
                val lineThickness: Float
                // The zero test uses DpValue.areEqual. Example: if density() returns 2.0, a zero
                // thickness gives a line height of 0.5. Any other thickness is used as given.
                if (DpValue.areEqual(currentThickness, 0.0f)) {
                    composer.startReplaceGroup(-1258250053)
                    // a zero thickness means one physical pixel
                    lineThickness = 1.0f / (composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity).density()
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1258183496)
                    composer.end(false)
                    lineThickness = currentThickness
                }
                // The box is sized by fillWidth 1.0 and the computed height, and the color is then
                // applied as a background on a rectangle shape.
                Boxes.box(
                    Backgrounds.background(Sizing.height(Sizing.fillWidth(resultModifier, 1.0f), lineThickness), currentColor, Shapes.rectangle),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets currentThickness, so a zero thickness is stored as zero
                // rather than as the one-pixel value.
                scope.block = DividerRestarter(resultModifier, currentThickness, currentColor, changed, defaults, 2)
            }
        }

        /**
         * Emits one node measured by a top-start box policy and places three overlays in it in
         * this order: the banner, the bottom sheet and the dialogs, each fed from its part of
         * state. All seven arguments are compared on every pass, and the skip test is 0x92493
         * against 599186.
         */
        @JvmStatic
        fun OverlayHost(
            state: ScreenOverlayState,
            onDismissBanner: () -> Unit,
            onSheetAction: (Any?) -> Unit,
            onDismiss: () -> Unit,
            onDialogAction: (Any?) -> Unit,
            onDialogDismiss: () -> Unit,
            messageHost: MessageHostState,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-26024670)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onDismissBanner)) 32 else 16) or
                (if (composer.changedInstance(onSheetAction)) 256 else 128) or
                (if (composer.changedInstance(onDismiss)) 2048 else 1024) or (if (composer.changedInstance(onDialogAction)) 16384 else 8192) or
                (if (composer.changedInstance(onDialogDismiss)) 131072 else 65536) or (if (composer.changed(messageHost)) 1048576 else 524288)
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, boxPolicy, androidx.compose.ui.node.d.f)
                SharedUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                SharedUtils.setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                SharedUtils.applyNodeUpdate(composer, androidx.compose.ui.node.d.h)
                SharedUtils.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d)
                // The banner receives state.banner, onDismissBanner and messageHost. Its mask is
                // this dirty value shifted left by 6 and trimmed with 0xe001c00.
                Banners.banner(state.banner, onDismissBanner, null, 0L, 0L, 0L, messageHost, composer, (dirty shl 6) and 0xe001c00)
                // The sheet receives state.sheet, onDismiss and a remembered content lambda over
                // state and onSheetAction. Its mask shifts this function's bits right by 6 and
                // keeps 0x70.
                BottomSheets.bottomSheet(
                    state.sheet, onDismiss, null, ComposableLambdas.remember(547776496, SheetContent(19, state, onSheetAction), composer), composer,
                    ((dirty shr 6) and 0x70) or 0xc00,
                    4,
                )
                // The dialog call takes the dialog, its options and its extras from state, plus
                // three callbacks. onDismiss is shared with the sheet, and dirty and 0x7fc00
                // passes the slots of onDismiss, onDialogAction and onDialogDismiss through
                // unchanged.
                DialogHosts.dialogs(state.dialog, state.dialogOptions, state.dialogExtras, onDismiss, onDialogAction, onDialogDismiss, null, 0, composer, dirty and 0x7fc00, 192)
                // Closes the box node, so the banner, sheet and dialogs all stay inside it.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContactScreenRestarter(state, onDismissBanner, onSheetAction, onDismiss, onDialogAction, onDialogDismiss, messageHost, changed)
            }
        }

        /**
         * Resolves defaults for the image arguments. It then either draws previewPlaceholder
         * through ImageViews.image, or builds a request from requestManager and requestOptions for
         * imageModel and hands it, with a remembered content lambda, to the call in the
         * landscapist glide package. Change bits span two masks, changed and changedHigh.
         */
        @JvmStatic
        fun RemoteImage(
            imageModel: () -> Any?,
            modifier: UiModifier?,
            requestType: GlideRequestType?,
            requestManager: ((Any?, Any?) -> Any?)?,
            requestOptions: ((Any?, Any?) -> Any?)?,
            component: ImagePlugins?,
            imageOptions: ImageOptions?,
            onImageStateChanged: ((Any?) -> Unit)?,
            previewPlaceholder: Painter?,
            loading: ((Any?, Any?, Any?, Any?) -> Any?)?,
            failure: ((Any?, Any?, Any?, Any?) -> Any?)?,
            composer: UiComposer,
            changed: Int,
            changedHigh: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(250087190)
            // imageModel is compared by identity and modifier by equality on every pass.
            // requestType is compared through its ordinal with -1 standing for null, so switching
            // between null and any type counts as a change.
            var dirty = (if (composer.changedInstance(imageModel)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            val typeDefault = defaults and 4
            if (typeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(requestType?.ordinal ?: -1)) 256 else 128)
            }
            val optionsFlag = if ((defaults and 0x10) == 0 && composer.changedInstance(requestOptions)) 16384 else 8192
            val imageOptionsFlag = if ((defaults and 0x80) == 0 && composer.changed(imageOptions)) 8388608 else 4194304
            // Several slots are filled with constant bits (0x400, 0xb0000, 0x36000000), so their
            // arguments are never compared. requestOptions and imageOptions are compared only when
            // not defaulted (defaults bits 0x10 and 0x80).
            val flags = dirty or 0x400 or optionsFlag or 0xb0000 or imageOptionsFlag or 0x36000000
            val placeholderDefault = defaults and 0x400
            // changedHigh carries the remaining slots. previewPlaceholder sits in slot 0 and uses
            // equality or identity according to caller bit 8, as CallRow does for the row; loading
            // sits in slot 1 and failure in the 0xc00 slot. Defaults bits 0x400, 0x800 and 0x2000
            // fill those slots instead of comparing.
            var dirtyHigh = if (placeholderDefault != 0) {
                changedHigh or 6
            } else {
                (if (if ((changedHigh and 8) == 0) composer.changed(previewPlaceholder) else composer.changedInstance(previewPlaceholder)) 4 else 2) or changedHigh
            }
            val loadingDefault = defaults and 0x800
            if (loadingDefault != 0) {
                dirtyHigh = dirtyHigh or 0x30
            } else if ((changedHigh and 0x30) == 0) {
                dirtyHigh = dirtyHigh or (if (composer.changedInstance(loading)) 32 else 16)
            }
            var flagsHigh = dirtyHigh or 0x180
            val failureDefault = defaults and 0x2000
            if (failureDefault != 0) {
                flagsHigh = dirtyHigh or 0xd80
            } else if ((changedHigh and 0xc00) == 0) {
                flagsHigh = flagsHigh or (if (composer.changedInstance(failure)) 2048 else 1024)
            }
            var currentType = requestType
            var currentRequestManager = requestManager
            var currentRequestOptions = requestOptions
            var currentComponent = component
            var currentImageOptions = imageOptions
            var currentOnStateChanged = onImageStateChanged
            var currentPlaceholder = previewPlaceholder
            var currentLoading = loading
            var currentFailure = failure
            // Skipping is allowed only when both masks agree: the low mask must equal 306783378
            // under 0x12492493 and the high mask must equal 1170 under 0x493. A change in either
            // one runs the body.
            if (composer.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378 || (flagsHigh and 0x493) != 1170)) {
                composer.startDefaults()
                var usedFlags: Int
                // Defaults-valid path: the group is skipped and the bits of the defaulted slots
                // are cleared from the flags used below, while the arguments keep their passed
                // values.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    var masked = flags and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        masked = flags and 0xfc00.inv()
                    }
                    usedFlags = masked and 0x380000.inv()
                    if ((defaults and 0x80) != 0) {
                        usedFlags = masked and 0xfe07ffff.toInt()
                    }
                } else {
                    // Otherwise every default is built. A defaulted requestType becomes DRAWABLE,
                    // requestManager becomes GlideDefaults(6), and a defaulted requestOptions
                    // becomes GlideDefaults(7).
                    currentType = if (typeDefault != 0) GlideRequestType.DRAWABLE else requestType
                    currentRequestManager = GlideDefaults(6)
                    var masked = flags and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        currentRequestOptions = GlideDefaults(7)
                        masked = flags and 0xfc00.inv()
                    }
                    val pluginDefaults = ImagePluginDefaults.defaultPlugins
                    composer.startReplaceGroup(1991601430)
                    // A fresh plugin list is filled by the default plugin block on each pass and
                    // then compared with composer.changed. The stored ImagePlugins is reused while
                    // the list reads unchanged, and replaced when it changes or when nothing was
                    // stored.
                    val plugins = ArrayList<Any?>()
                    var created: Any? = ImagePlugins(plugins)
                    pluginDefaults.invoke(created, composer, 48)
                    composer.end(false)
                    val pluginsChanged = composer.changed(plugins)
                    val remembered = composer.rememberedValue()
                    val empty = ComposerSentinels.EMPTY
                    if (!pluginsChanged && remembered !== empty) {
                        created = remembered
                    } else {
                        composer.updateRememberedValue(created)
                    }
                    currentComponent = created as ImagePlugins
                    usedFlags = masked and 0x380000.inv()
                    if ((defaults and 0x80) != 0) {
                        currentImageOptions = ImageOptions.Default
                        usedFlags = masked and 0xfe07ffff.toInt()
                    }
                    // The state callback is an ImageStateCallback stored on the first pass. The
                    // placeholder, loading and failure fall back to null when defaulted.
                    var stateCallback = composer.rememberedValue()
                    if (stateCallback === empty) {
                        stateCallback = ImageStateCallback(23)
                        composer.updateRememberedValue(stateCallback)
                    }
                    currentOnStateChanged = stateCallback as (Any?) -> Unit
                    currentPlaceholder = if (placeholderDefault != 0) null else previewPlaceholder
                    if (loadingDefault != 0) {
                        currentLoading = null
                    }
                    if (failureDefault != 0) {
                        currentFailure = null
                    }
                }
                composer.endDefaults()
                if ((composer.consume(androidx.compose.ui.platform.s.a) as Boolean) && currentPlaceholder != null) {
                    // inspection mode shows the preview placeholder instead of loading
                    composer.startReplaceGroup(-1419745868)
                    val alignment = currentImageOptions!!.alignment
                    val contentScale = currentImageOptions.contentScale
                    val alpha = currentImageOptions.alpha
                    val colorFilter = currentImageOptions.colorFilter
                    // The placeholder is drawn with the alignment, content scale, alpha, color
                    // filter and content description from the resolved ImageOptions.
                    ImageViews.image(
                        currentPlaceholder, currentImageOptions.contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                        (flagsHigh and 0xe) or 8 or ((usedFlags shl 3) and 0x380), 0,
                    )
                    composer.end(false)
                    // In the placeholder branch the group is closed here and the restart block is
                    // set before returning. Both returns bypass the endRestartGroup at the end,
                    // which would otherwise be called a second time.
                    val previewScope = composer.endRestartGroup()
                    if (previewScope != null) {
                        previewScope.block = RemoteImageRestarter(
                            imageModel, modifier, currentType, currentRequestManager, currentRequestOptions, currentComponent, currentImageOptions,
                            currentOnStateChanged, currentPlaceholder, currentLoading, currentFailure, changed, changedHigh, defaults, 0,
                        )
                        return
                    }
                    return
                }
                composer.startReplaceGroup(-1419446036)
                composer.end(false)
                // imageModel is invoked twice: one result is wrapped as the model and the other is
                // loaded into the request. requestManager and requestOptions are invoked with the
                // composer during composition to build that request.
                com.skydoves.landscapist.glide.b.a(
                    ValueHolder(imageModel.invoke()), modifier, currentImageOptions, currentType,
                    ValueHolder(
                        (currentRequestManager!!.invoke(composer, 0) as ImageRequestManager)
                            .applyOptions(currentRequestOptions!!.invoke(composer, (usedFlags shr 12) and 0xe) as ImageRequestOptions)
                            .load(imageModel.invoke()),
                    ),
                    ValueHolder(null),
                    ComposableLambdas.remember(
                        -804168495,
                        RemoteImageContent(
                            currentComponent, currentImageOptions, currentLoading, currentFailure, imageModel, currentType,
                            currentOnStateChanged, currentRequestManager,
                        ),
                        composer,
                    ),
                    composer,
                    ((usedFlags shl 3) and 0x1c00) or ((usedFlags and 0x70) or 0xc00000 or ((usedFlags shr 15) and 0x380)) or 0x6000,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope returns at once. Otherwise the block is set with the resolved arguments
            // and a final 1, where the placeholder branch uses 0.
            val scope = composer.endRestartGroup() ?: return
            scope.block = RemoteImageRestarter(
                imageModel, modifier, currentType, currentRequestManager, currentRequestOptions, currentComponent, currentImageOptions,
                currentOnStateChanged, currentPlaceholder, currentLoading, currentFailure, changed, changedHigh, defaults, 1,
            )
        }

        /**
         * Shows a header's title as padded text (20, 14, 20, 10) in the sectionHeader style and
         * contentColor. The header is compared by equality and 0x30 fixes the modifier slot, so
         * the skip test (0x13 against 18) turns on the header and caller bit 0 alone.
         */
        @JvmStatic
        fun CallListHeaderRow(header: CallListHeader, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1760208154)
            val dirty = changed or (if (composer.changed(header)) 4 else 2) or 0x30
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val title = header.title
                val style = (composer.consume(ThemeTypography.LocalTypography) as TypographySet).sectionHeader
                val color = (composer.consume(ThemeColors.LocalColors) as ColorPalette).contentColor
                val base = EmptyModifier.INSTANCE
                TextViews.text(
                    title, Paddings.padding(base, 20.0f, 14.0f, 20.0f, 10.0f), color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, style, composer, 0, 24960, 110584,
                )
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RowContentLambda(header, resultModifier, changed, 22)
            }
        }

        /**
         * Wraps a left-aligned navigation bar in a box node that takes the given modifier. The bar
         * gets a title from state, a back button on onBack, and an actions lambda over the
         * remaining callbacks and messageHost.
         */
        @JvmStatic
        fun ContactTopBarHost(
            state: ContactHeaderState,
            onEdit: () -> Unit,
            onShare: (Any?) -> Unit,
            onFavorite: () -> Unit,
            onBack: () -> Unit,
            onDelete: () -> Unit,
            onAction: (Any?) -> Unit,
            onMore: () -> Unit,
            messageHost: MessageHostState,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-614653342)
            // The nine arguments before modifier are compared on every pass: state and messageHost
            // by equality, the callbacks by identity. The skip test covers ten slots (0x12492493
            // against 306783378), so modifier's slot counts only through the caller's bits.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onEdit)) 32 else 16) or
                (if (composer.changedInstance(onShare)) 256 else 128) or
                (if (composer.changedInstance(onFavorite)) 2048 else 1024) or (if (composer.changedInstance(onBack)) 16384 else 8192) or
                (if (composer.changedInstance(onDelete)) 131072 else 65536) or (if (composer.changedInstance(onAction)) 1048576 else 524288) or
                (if (composer.changedInstance(onMore)) 8388608 else 4194304) or (if (composer.changed(messageHost)) 67108864 else 33554432)
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, modifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, boxPolicy, androidx.compose.ui.node.d.f)
                SharedUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                SharedUtils.setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                SharedUtils.applyNodeUpdate(composer, androidx.compose.ui.node.d.h)
                SharedUtils.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d)
                val alignment = NavigationBarAlignment.Left
                // NavigationActions takes onDelete as its last argument although onDelete is
                // declared earlier here; the order of that constructor's parameters, not of this
                // signature, decides where each callback lands.
                NavigationBars.navigationBar(
                    ComposableLambdas.remember(1085951004, NavigationTitle(state, 27), composer), null, alignment,
                    ComposableLambdas.remember(-1216476935, NavigationBackButton(1, onBack), composer),
                    ComposableLambdas.remember(-1242372112, NavigationActions(state, onEdit, onShare, onFavorite, onAction, onMore, messageHost, onDelete), composer),
                    null, 0.0f, null, composer, 28038, 226,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContactHeaderRestarter(state, onEdit, onShare, onFavorite, onBack, onDelete, onAction, onMore, messageHost, modifier, changed)
            }
        }

        /**
         * Draws a full-width horizontal line on a canvas with a stored LineDrawer. Defaults bits:
         * 1 for modifier and 2 for thickness. Color has no default and is compared on every pass.
         */
        @JvmStatic
        fun LineDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: UiComposer, modifier: UiModifier?) {
            var currentThickness = thickness
            composer.startRestartGroup(75144485)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val thicknessDefault = defaults and 2
            if (thicknessDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(thickness)) 32 else 16)
            }
            val flags = dirty or (if (composer.changedLong(color)) 256 else 128)
            val resultModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resultModifier = modifier
                } else {
                    resultModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                    if (thicknessDefault != 0) {
                        currentThickness = DividerTokens.thickness
                    }
                }
                composer.endDefaults()
                val lineModifier = Sizing.height(Sizing.fillWidth(resultModifier, 1.0f), currentThickness)
                // The drawer is rebuilt when the thickness slot reads 32 or when the color test
                // passes. For the color slot, 128 (unchanged) gives 0 and 256 (changed) gives 1. A
                // caller that filled the slot with 0x180 also gets 0, so a color marked fixed
                // keeps the stored drawer. A defaulted thickness (slot 0x30) never triggers a
                // rebuild.
                val thicknessChanged = if ((flags and 0x70) == 32) 1 else 0
                val drawChanged = (if ((((flags and 0x380) xor 0x180) > 256 && composer.changedLong(color)) || (flags and 0x180) == 256) 1 else 0) or thicknessChanged
                var draw = composer.rememberedValue()
                if (drawChanged != 0 || draw === ComposerSentinels.EMPTY) {
                    // LineDrawer receives the resolved thickness, 1 and the color. VerticalLine
                    // builds the same class with 0 as the middle argument.
                    draw = LineDrawer(currentThickness, 1, color)
                    composer.updateRememberedValue(draw)
                }
                Canvases.canvas(0, composer, lineModifier, draw as (Any?) -> Unit)
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DividerRestarter(resultModifier, currentThickness, color, changed, defaults, 1)
            }
        }

        /**
         * Shows a rounded, warning-colored box holding a glyph, a column with a title and
         * subtitle, and a dismiss icon button. onClick goes into the box chain and onDismiss into
         * the button. modifier is not compared, so its slot reads unchanged only if the caller
         * says so.
         */
        @JvmStatic
        fun UnstableNetworkBanner(onClick: () -> Unit, onDismiss: () -> Unit, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-553793657)
            val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = composer.consume(ThemeColors.LocalColors) as ColorPalette
                val typography = composer.consume(ThemeTypography.LocalTypography) as TypographySet
                // The box chain runs fillWidth, an 8.0 rounded clip, the warningBackground color,
                // the call that takes onClick, and then padding of 8.0 and 7.0.
                val boxModifier = Paddings.paddingSymmetric(
                    androidx.compose.foundation.e.c(
                        Backgrounds.background(Clips.clip(Sizing.fillWidth(modifier, 1.0f), RoundedShapes.rounded(8.0f)), colors.warningBackground, Shapes.rectangle),
                        false, null, null, onClick, 15,
                    ),
                    8.0f,
                    7.0f,
                )
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                SharedUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                SharedUtils.setNodeValue(composer, boxLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                SharedUtils.setNodeValue(composer, boxKeyHash, setKeyHash)
                val applyUpdate = androidx.compose.ui.node.d.h
                SharedUtils.applyNodeUpdate(composer, applyUpdate)
                val setModifier = androidx.compose.ui.node.d.d
                SharedUtils.setNodeValue(composer, boxMaterialized, setModifier)
                val base = EmptyModifier.INSTANCE
                // Nesting: the box holds a full-width top-aligned row, which holds a weighted,
                // centred row (the glyph plus a weighted column of title and subtitle) followed by
                // the dismiss button. Each node is closed with end(true) in reverse order at the
                // bottom.
                val rowModifier = Sizing.fillWidth(base, 1.0f)
                val top = Alignments.top
                val start = Arrangements.start
                val rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                SharedUtils.setNodeValue(composer, rowLocalMap, setLocalMap)
                NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyUpdate)
                SharedUtils.setNodeValue(composer, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    WeightChecks.fail("invalid weight; must be greater than zero")
                }
                val contentModifier = Paddings.paddingSymmetric(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), 8.0f, 7.0f)
                val contentPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.centerVertically, composer, 48)
                val contentKeyHash = composer.compoundKeyHash.hashCode()
                val contentLocalMap = composer.currentCompositionLocalMap()
                val contentMaterialized = androidx.compose.ui.b.c(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, contentPolicy, setMeasurePolicy)
                SharedUtils.setNodeValue(composer, contentLocalMap, setLocalMap)
                NodeUpdates.setKeyHash(contentKeyHash, composer, setKeyHash, composer, applyUpdate)
                SharedUtils.setNodeValue(composer, contentMaterialized, setModifier)
                // The glyph is drawn at 18 sp in warningColor with no text style, unlike the title
                // and subtitle.
                val iconSize = Units.sp(18)
                val warningColor = colors.warningColor
                TextViews.text(
                    "\u26a0", Paddings.paddingPartial(base, 0.0f, 0.0f, 14.0f, 0.0f, 11), warningColor, iconSize, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 24630, 0, 262120,
                )
                if (!(1.0f > 0.0)) {
                    WeightChecks.fail("invalid weight; must be greater than zero")
                }
                val textWeight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val textPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(2.0f, true, SpacingAlignment()), Alignments.start, composer, 6)
                val textKeyHash = composer.compoundKeyHash.hashCode()
                val textLocalMap = composer.currentCompositionLocalMap()
                val textMaterialized = androidx.compose.ui.b.c(composer, textWeight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, textPolicy, setMeasurePolicy)
                SharedUtils.setNodeValue(composer, textLocalMap, setLocalMap)
                NodeUpdates.setKeyHash(textKeyHash, composer, setKeyHash, composer, applyUpdate)
                SharedUtils.setNodeValue(composer, textMaterialized, setModifier)
                val title = StringResources.string(R.string.call_diagnostic_unstable_network_title, composer)
                val titleStyle = typography.labelStrong
                TextViews.text(title, null, colors.warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066)
                val subtitle = StringResources.string(R.string.call_diagnostic_unstable_network_subtitle, composer)
                val subtitleStyle = typography.labelSmall
                TextViews.text(subtitle, null, colors.warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066)
                // These two end(true) calls close the text column and the centred row, so the
                // dismiss button lands in the outer row.
                composer.end(true)
                composer.end(true)
                // The button is sized 24.0. Its mask shifts onDismiss's slot right by 3 into the
                // button's first slot, so 32 (changed) becomes 4.
                IconButtons.iconButton(
                    onDismiss, Sizing.size(base, 24.0f), false, null, null, ComposableLambdas.remember(1548790031, DismissIconContent(colors, 0), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x180030, 60,
                )
                // Closes the outer row and then the box.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = NetworkBannerRestarter(onClick, onDismiss, modifier, changed, 0)
            }
        }

        /**
         * Draws one full-width menu line whose chain includes onClick, with the item's icon and
         * its title in bodyStrong. item and onClick are compared by identity, and 0x180 fixes the
         * modifier slot.
         */
        @JvmStatic
        fun ActionMenuRow(item: ActionMenuItem, onClick: () -> Unit, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-87224555)
            val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or 0x180
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = EmptyModifier.INSTANCE
                val rowModifier = Paddings.paddingSymmetric(
                    androidx.compose.foundation.e.c(Sizing.fillWidth(base, 1.0f), false, null, null, onClick, 15),
                    20.0f,
                    12.0f,
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, rowPolicy, androidx.compose.ui.node.d.f)
                SharedUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                SharedUtils.setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                SharedUtils.applyNodeUpdate(composer, androidx.compose.ui.node.d.h)
                SharedUtils.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d)
                // The icon comes from item.iconRes through Units.painter and is tinted with a
                // TintColorFilter on textPrimary. The colors local is read twice, once for the
                // tint and once for the text.
                val painter = Units.painter(item.iconRes, 0, composer)
                val iconModifier = Paddings.paddingPartial(base, 0.0f, 0.0f, 15.0f, 0.0f, 11)
                val colorsLocal = ThemeColors.LocalColors
                val tint = (composer.consume(colorsLocal) as ColorPalette).textPrimary
                ImageViews.image(painter, null, iconModifier, null, null, 0.0f, TintColorFilter(tint, 5), composer, 440, 56)
                val title = item.title
                val style = (composer.consume(ThemeTypography.LocalTypography) as TypographySet).bodyStrong
                TextViews.text(
                    title, null, (composer.consume(colorsLocal) as ColorPalette).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                    131066,
                )
                composer.end(true)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ListRowRestarter(item, onClick, resultModifier, changed, 6)
            }
        }

        /**
         * Parameter order is changed, composer, modifier, then title. Draws a full-width column
         * with a divider line above the title text. Only title is compared, and 0x30 fixes the
         * modifier slot.
         */
        @JvmStatic
        fun SectionTitle(changed: Int, composer: UiComposer, modifier: UiModifier?, title: String) {
            composer.startRestartGroup(-952130281)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or 0x30
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val base = EmptyModifier.INSTANCE
                val columnModifier = Paddings.paddingPartial(Sizing.fillWidth(base, 1.0f), 0.0f, 5.0f, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, columnPolicy, androidx.compose.ui.node.d.f)
                SharedUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                SharedUtils.setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                SharedUtils.applyNodeUpdate(composer, androidx.compose.ui.node.d.h)
                SharedUtils.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d)
                val colorsLocal = ThemeColors.LocalColors
                // A defaults value of 3 makes LineDivider use EmptyModifier and
                // DividerTokens.thickness, so the 0.0f passed here is replaced. With changed at 0,
                // LineDivider compares the color itself.
                LineDivider(0.0f, 0, 3, (composer.consume(colorsLocal) as ColorPalette).textTertiary, composer, null)
                val style = (composer.consume(ThemeTypography.LocalTypography) as TypographySet).footnote
                val color = (composer.consume(colorsLocal) as ColorPalette).contentColor
                // The text mask forwards this function's title slot (dirty and 0xe) to the text's
                // first slot, so an unchanged title is passed down as unchanged.
                TextViews.text(
                    title, Paddings.paddingPartial(base, 20.0f, 10.0f, 0.0f, 15.0f, 4), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, (dirty and 0xe) or 0x30, 0, 131064,
                )
                composer.end(true)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionTitleRestarter(title, resultModifier, changed, 1)
            }
        }

        /**
         * Shows a name, a running chronometer from startedAt and, when recording, a recording icon
         * with a content description, all in one top-aligned row.
         */
        @JvmStatic
        fun CallTimerRow(name: String, startedAt: Instant, recording: Boolean, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-785948213)
            // name is compared by equality, startedAt by identity and recording by its Boolean
            // value, on every pass. 0xc00 fixes the modifier slot, and the skip test is 0x493
            // against 1170.
            val dirty = changed or (if (composer.changed(name)) 4 else 2) or (if (composer.changedInstance(startedAt)) 32 else 16) or
                (if (composer.changedBoolean(recording)) 256 else 128) or 0xc00
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val base = EmptyModifier.INSTANCE
                val materialized = androidx.compose.ui.b.c(composer, base)
                val constructor = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedUtils.setNodeValue(composer, rowPolicy, androidx.compose.ui.node.d.f)
                SharedUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e)
                SharedUtils.setNodeValue(composer, keyHash, androidx.compose.ui.node.d.g)
                SharedUtils.applyNodeUpdate(composer, androidx.compose.ui.node.d.h)
                SharedUtils.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d)
                // The name is weighted with 1.0 without fill and passed through
                // Scrolling.scrollable with a remembered scroll state.
                val nameModifier = Scrolling.scrollable(
                    WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), false),
                    Scrolling.rememberState(6, 0, composer),
                    true,
                    false,
                    true,
                )
                val style = (composer.consume(ThemeTypography.LocalTypography) as TypographySet).headline
                TextViews.text(
                    name, nameModifier, (composer.consume(ThemeColors.LocalColors) as ColorPalette).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer,
                    dirty and 0xe, 24576, 114680,
                )
                // The chronometer mask shifts startedAt's slot right by 3 into the chronometer's
                // first slot, so 32 (changed) becomes 4.
                Chronometers.chronometer(startedAt, false, false, CallComposableSingletons.timerContent, composer, ((dirty shr 3) and 0xe) or 0xc30, 4)
                // The not-recording branch still opens an empty replace group, so both branches
                // keep the same group shape when recording toggles.
                if (recording) {
                    composer.startReplaceGroup(1013924243)
                    val painter = Units.painter(R.drawable.icon_recording, 0, composer)
                    val iconModifier = Paddings.paddingPartial(base, 5.0f, 0.0f, 0.0f, 0.0f, 14)
                    ImageViews.image(
                        painter, StringResources.string(R.string.content_description_recording, composer), iconModifier, null, null, 0.0f, null, composer, 392,
                        120,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1014157115)
                    composer.end(false)
                }
                composer.end(true)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CallTimerRestarter(name, startedAt, recording, resultModifier, changed, 2)
            }
        }

        /**
         * Draws a full-height vertical line on a canvas with a stored LineDrawer. Only color is
         * compared, and 0x30 fixes the thickness slot.
         */
        @JvmStatic
        fun VerticalLine(thickness: Float, changed: Int, color: Long, composer: UiComposer, modifier: UiModifier?) {
            var currentThickness = thickness
            composer.startRestartGroup(-1534852205)
            val dirty = changed or 0x30 or (if (composer.changedLong(color)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When defaults are resolved, the thickness becomes DividerTokens.thickness
                // whatever was passed; only the defaults-valid path keeps the thickness argument.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    currentThickness = DividerTokens.thickness
                }
                composer.endDefaults()
                val lineModifier = Sizing.width(Sizing.fillHeight(modifier, 1.0f), currentThickness)
                // Same rebuild test as in LineDivider, written in negated form: a color slot of
                // 128 gives 0 and 256 gives 1. Thickness takes no part, so a stored drawer keeps
                // its thickness until the color test fires.
                val drawChanged = if ((((dirty and 0x380) xor 0x180) <= 256 || !composer.changedLong(color)) && (dirty and 0x180) != 256) 0 else 1
                var draw = composer.rememberedValue()
                if (drawChanged != 0 || draw === ComposerSentinels.EMPTY) {
                    draw = LineDrawer(currentThickness, 0, color)
                    composer.updateRememberedValue(draw)
                }
                Canvases.canvas(0, composer, lineModifier, draw as (Any?) -> Unit)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = VerticalDividerRestarter(modifier, currentThickness, color, changed)
            }
        }

        /**
         * Returns the color of the first option whose value equals label, ignoring case. With
         * options vip→red then VIP→blue, the label "Vip" yields red. No match, an empty list, or a
         * null label against non-null values all give null.
         */
        @JvmStatic
        fun tagColorFor(label: String?, options: List<ContactTagOption>): String? {
            val option = options.firstOrNull { it.value.equals(label, ignoreCase = true) }
            return option?.color
        }

        /**
         * Appends a new LambdaModifierElement holding block to the end of modifier's chain.
         */
        @JvmStatic
        fun lambdaModifier(modifier: UiModifier, block: (Any?, Any?) -> Any?): UiModifier =
            modifier.then(LambdaModifierElement(block))
    }
}
