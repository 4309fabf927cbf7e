/*
 * MultiCaseFunction packs many small one-argument lambdas into a single Function1 class. caseId
 * picks the branch, and first and second hold that branch's two captured values, which are cast
 * back to their expected types on every call. invoke also casts its argument p per branch, then
 * returns Unit, a computed value, or whatever a static helper returns. Where a branch maps an
 * ordinal or table value it does not expect, it calls SerializationErrors.unexpectedBranch() and,
 * if that returns, yields null. A caseId paired with captures of the wrong type fails with
 * ClassCastException only when invoked, not when constructed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.telmelia.feature.conversation.list.ConversationAction
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.featurev2.contactlist.filters.AccessFilterResult
import com.telmelia.featurev2.contactlist.filters.CreatorFilterResult
import com.telmelia.featurev2.home.HomeFragment
import com.telmelia.featurev2.home.calllist.CallList
import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.ContactTagFilterResult
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet
import com.stripe.android.identity.states.IdentityScanState
import io.ktor.client.engine.cio.Endpoint
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.SocketAddress
import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.util.cio.FileChannelsKt
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.AmPmMarker
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadWriteProperty
import kotlin.text.MatchResult
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class MultiCaseFunction(@JvmField val caseId: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function1<Any?, Any?> {

    /**
     * Builds the case 1 lambda, but the arguments swap: first becomes the function and second the
     * list, which is the order case 1 reads them back in.
     */
    constructor(list: ArrayList<*>, function: Function1<*, *>) : this(1, function, list)

    override fun invoke(p: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // Wraps the toggle's Boolean in a ShareToggle for this group with the GROUP kind
                // and forwards it; a null or non-Boolean p makes the cast throw.
                val function = this.first as Function1<Any?, Unit>
                val group = this.second as GroupInfo
                val booleanValue = p as Boolean
                function.invoke(ShareToggle(group.id, EditContactAccess.EntityKind.GROUP, booleanValue))
                return Unit
            }
            1 -> {
                val list = this.second as ArrayList<*>
                val function = this.first as Function1<Any?, Unit>
                val pd = p as LazyListBuilder
                // Registers one interval of list.size items on the builder; all three helpers
                // capture the same list, and the content lambda also captures function.
                val ym = SavedStateWriter(1)
                val size = list.size
                val an = SwitchedFunction1(0, ym, list)
                val qx = DispatchFunction7(list, 28)
                val mf = ListItemLambda(list, function, 1)
                pd.addInterval(size, an, qx, androidx.compose.runtime.internal.a(2039820996, mf, true))
                return Unit
            }
            2 -> {
                // Branches 2, 3, 4, 9, 11 and 17 only unpack the two captures and p, hand all
                // three to a static helper and return its result unchanged.
                val endpoint = this.first as Endpoint
                return Endpoint.q(endpoint, this.second as SocketAddress, p as Throwable)
            }
            3 -> {
                val endpoint = this.first as Endpoint
                return Endpoint.l(endpoint, this.second as InetSocketAddress, p as TLSConfigBuilder)
            }
            4 -> {
                val lazy = this.first as Lazy<*>
                val file = this.second as File
                return FileChannelsKt.b(lazy, file, p as Throwable)
            }
            5 -> {
                val filters = this.first as ContactList.ContactFilters
                val callback = this.second as ResultCallback
                // A null result and a result of any type not listed below both pass the current
                // filters through unchanged.
                val paramOrNull = p as ScopedLifecycle?
                val resultFilters = if (paramOrNull != null) {
                    when (paramOrNull) {
                        is ContactList.ContactFilters -> paramOrNull
                        is CompanyFilterResult -> ContactList.ContactFilters.copyWithDefaults(
                            filters, paramOrNull.selectedCompanies, null, null, null, 14
                        )
                        is CreatorFilterResult -> ContactList.ContactFilters.copyWithDefaults(
                            filters, null, paramOrNull.selectedCreators, null, null, 13
                        )
                        is AccessFilterResult -> ContactList.ContactFilters.copyWithDefaults(
                            filters, null, null, paramOrNull.selectedAccess, null, 11
                        )
                        is ContactTagFilterResult -> {
                            // Tags are kept per template: an empty selection removes that
                            // template's entry and a non-empty one replaces it; toMutableMap makes
                            // a copy, so the captured filters are not altered.
                            val template = TagTemplateFacet.Template(paramOrNull.templateKey, paramOrNull.templateName)
                            val map = filters.tags.toMutableMap()
                            if (paramOrNull.selectedTags.isEmpty()) map.remove(template) else map[template] =
                                paramOrNull.selectedTags
                            ContactList.ContactFilters.copyWithDefaults(filters, null, null, null, map, 7)
                        }
                        else -> filters
                    }
                } else {
                    filters
                }
                // The callback runs once per invocation, receiving either the original filters or
                // a rebuilt copy.
                callback.onResult(resultFilters)
                return Unit
            }
            6 -> {
                val na = this.first as FieldParams
                val s = this.second as String
                val list = p as List<ContactTemplateItem>
                // For a key already present it returns the same list object, so repeated calls
                // never add a duplicate.
                for (element in list) if (element.key == s) return list
                val collection = list
                val a1 = na.fieldType
                val b1 = na.label
                val b2 = TextType.TEXT
                // Example: a TEXT field gets the type name ContactTemplateStringItem, and below
                // only xd1 stays non-null; every other typed payload is built and then dropped to
                // null.
                val areEqual = a1 == b2
                val b3 = OptionsTemplateKind
                val b4 = LinkTemplateKind
                val b5 = TagTemplateKind
                val b6 = BooleanType.INSTANCE
                val b7 = DateOption.DATE
                val b8 = PhoneTemplateKind
                val s1 = when {
                    areEqual -> "ContactTemplateStringItem"
                    a1 == b8 -> "ContactTemplateNumberItem"
                    a1 == b7 -> "ContactTemplateDateItem"
                    a1 == b6 -> "ContactTemplateBooleanItem"
                    a1 == b5 -> "ContactTemplateUrlItem"
                    a1 == b4 -> "ContactTemplateAddressItem"
                    a1 == b3 -> "ContactTemplateMultiSelectItem"
                    // Phone and email fields throw instead of being skipped, so callers must not
                    // pass them here.
                    a1 == PhoneNumberKey.PHONE_NUMBER || a1 == EmailType.EMAIL -> {
                        throw IllegalStateException("$a1 is not template-backed")
                    }
                    else -> {
                        SerializationErrors.unexpectedBranch()
                        return null
                    }
                }
                val xd = OnContactTemplateStringItem(b1)
                val xd1 = if (a1 == b2) xd else null
                val wd = OnContactTemplateNumberItem(b1)
                val wd1 = if (a1 == b8) wd else null
                val yd = OnContactTemplateUrlItem(b1)
                val yd1 = if (a1 == b5) yd else null
                val sd = ContactTemplateAddressItem(b1)
                val sd1 = if (a1 == b4) sd else null
                val ud = OnContactTemplateDateItem(b1)
                val ud1 = if (a1 == b7) ud else null
                val td = ContactTemplateBooleanItem(b1)
                val td1 = if (a1 == b6) td else null
                // Options are converted for every field type, though vd is kept only for
                // OptionsTemplateKind; the initial capacity of 10 applies only when options is not
                // a Collection.
                val c2 = na.options as Iterable<ContactTagOption>
                val list1 = ArrayList<ColorOption2>(if (c2 is Collection<*>) c2.size else 10)
                for (option in c2) {
                    list1.add(ColorOption2(option.name, option.colorHexCode))
                }
                val vd = ArrayClaim(b1, list1)
                val vd1 = if (a1 == b3) vd else null
                // The + operator returns a new list with the item appended and leaves the input
                // list unchanged.
                return collection + ContactTemplateItem(s1, s, xd1, wd1, yd1, sd1, ud1, td1, vd1)
            }
            7 -> {
                (this.first as SharedEventFlow).tryEmit(this.second as ActionBase)
                return Unit
            }
            8 -> {
                val serializer = this.first as ValueSerializer
                // p is passed on uncast, so any value, including null, reaches the serializer
                // together with the captured NavController.
                serializer.writeValue(this.second as NavController, p)
                return Unit
            }
            9 -> {
                val completableFuture = this.first as CompletableFuture<*>
                return FutureKt.d(completableFuture, this.second as Deferred<*>, p as Throwable)
            }
            10 -> {
                val l = this.first as RoomStoreHolder
                val list = this.second as ArrayList<*>
                // The database comes from p at call time, while the rows to write were captured
                // when the lambda was built.
                l.store.writeAll(p as SqlDatabase, list)
                return Unit
            }
            11 -> {
                val handlerContext = this.first as HandlerContext
                return HandlerContext.c(handlerContext, this.second as MarkAsOpenedAction, p as Throwable)
            }
            12 -> {
                val ref = this.first as Ref.IntRef
                val ref2 = this.second as Ref.IntRef
                val match = p as MatchResult
                // Used as a regex replacement: ref keeps the start of the first match only (-1
                // means none yet), ref2 always moves to just past the latest match, and each match
                // is replaced by "". Example: matches at 2..4 then 7..9 leave ref = 2 and ref2 =
                // 10.
                if (ref.element == -1) {
                    ref.element = match.range.first
                }
                ref2.element = match.range.last + 1
                return ""
            }
            13 -> {
                val direction = this.first as CallList.Direction?
                val property = this.second as ReadWriteProperty<*, *>
                val o2 = p as Extras
                // A null direction leaves out the filter attribute but still records filter_count.
                if (direction != null) {
                    // Ordinal 0 maps to incoming and 1 to outgoing; any other ordinal reaches
                    // unexpectedBranch before any attribute is written.
                    val s = when (direction.ordinal) {
                        0 -> "incoming"
                        1 -> "outgoing"
                        else -> {
                            SerializationErrors.unexpectedBranch()
                            return null
                        }
                    }
                    o2.putAttribute("filter", s)
                }
                // The count is read from the property at call time, so it reflects the filters as
                // they stand when this runs.
                o2.putAttribute(
                    "filter_count",
                    FilterCounts.countActive(HomeFiltersState.readCallFiltersState(property)).toString()
                )
                return Unit
            }
            14 -> {
                val state = this.first as CallList.ConversationState
                val property = this.second as ReadWriteProperty<*, *>
                val o2 = p as Extras
                // This has the same shape as branch 13, but the state is required and has three
                // labels by ordinal: 0 any, 1 open, 2 done.
                val s = when (state.ordinal) {
                    0 -> "any"
                    1 -> "open"
                    2 -> "done"
                    else -> {
                        SerializationErrors.unexpectedBranch()
                        return null
                    }
                }
                o2.putAttribute("filter", s)
                o2.putAttribute(
                    "filter_count",
                    FilterCounts.countActive(HomeFiltersState.readCallFiltersState(property)).toString()
                )
                return Unit
            }
            15 -> {
                val p1 = this.first as HomeFragment
                val view = this.second as View
                // Walks the ancestors of view, not the view itself, and takes the nearest
                // DrawerLayout, if there is one.
                val sequence = generateSequence(view.getParent()) { it.getParent() }
                val filter = sequence.filter { it is DrawerLayout }
                val layout = filter.firstOrNull() as DrawerLayout?
                if (layout != null) {
                    // 8388611 is Gravity.START
                    val view1 = layout.e(8388611)
                    // When the lookup finds a view and DrawerLayout.j accepts it, d(false) is
                    // called and the branch returns without finishing the activity.
                    if (view1 != null && DrawerLayout.j(view1)) {
                        layout.d(false)
                        return Unit
                    }
                }
                // Reached when no DrawerLayout encloses the view or the check above does not pass.
                p1.requireActivity().finish()
                return Unit
            }
            16 -> {
                val list = this.first as List<ConversationAction>
                val p1 = this.second as com.telmelia.feature.home.HomeFragment
                (p as MutableList<Any?>)
                // Appends one item per action to p in list order; each item carries the action
                // itself and the key requestConversationAction, and requireContext throws if the
                // fragment has no context.
                for (p2 in list) {
                    val c3 = p2.iconRes
                    val l = p2.titleRes
                    val q = p2.isDestructive
                    val context = p1.requireContext()
                    val string = context.getString(l)
                    p.add(BottomSheetItem.Simple(c3, com.telmelia.R.color.gray_2, string, null, q, "requestConversationAction", p2))
                }
                return Unit
            }
            17 -> {
                val parameterized = this.first as HttpAuthHeader.Parameterized
                return HttpAuthHeader.Parameterized.a(
                    parameterized,
                    this.second as HeaderValueEncoding,
                    p as HeaderValueParam
                )
            }
            18 -> {
                val identityActivity = this.first as IdentityActivity
                val rta1 = this.second as MutableStateHolder
                // The controller is stored first because the destination listener is added through
                // this field; the back callback is saved on the activity before being read back
                // for addCallback.
                identityActivity.navController = p as NavController
                val c3 = identityActivity.z()
                identityActivity.onBackPressedCallback = com.stripe.android.identity.a(identityActivity, p, c3)
                val dispatcher = identityActivity.h()
                val a1 = identityActivity.onBackPressedCallback
                dispatcher.addCallback(identityActivity, a1)
                identityActivity.navController.addListener(NavDestinationListener(0, identityActivity, rta1))
                return Unit
            }
            19 -> {
                val bundle = this.first as Bundle?
                val identityActivity = this.second as IdentityActivity
                // Logs sheet_presented unless saved state says the sheet was already presented, so
                // a recreated activity with that flag set does not log it again.
                if (bundle == null || !bundle.getBoolean("presented", false)) {
                    val g = identityActivity.z().g
                    g.j("sheet_presented", mapOf("verification_session" to g.a.c))
                }
                return Unit
            }
            20 -> {
                val b1 = this.first as com.stripe.android.identity.viewmodel.b
                val type = this.second as IdentityScanState.ScanType
                val e1 = p as Exception
                val a1 = b1.B()
                // Table value 1 or 2 gives live_capture, 3 gives selfie and -1 gives unknown; any
                // other value ends in unexpectedBranch before anything is reported.
                val s = when (ScanTypeWhenMappings.`$SwitchMap$com$stripe$android$identity$states$IdentityScanState$ScanType`[type.ordinal]) {
                    -1 -> "unknown"
                    1, 2 -> "live_capture"
                    3 -> "selfie"
                    else -> {
                        SerializationErrors.unexpectedBranch()
                        return null
                    }
                }
                com.stripe.android.identity.analytics.a.n(a1, false, type, null, e1, s, 28)
                // Analytics is sent first, and then the flow result is set to Failed carrying the
                // same exception.
                b1.h.y(IdentityVerificationSheet.VerificationFlowResult.Failed(e1))
                return Unit
            }
            21 -> {
                val c2 = this.first as com.telmelia.feature.call.incoming.IncomingCallViewModel
                val s = this.second as String
                val o2 = p as Extras
                val b1 = o2.tags
                b1.add("CALL_FLOW")
                b1.add("CALL_INCOMING")
                val mutableStateAt = c2.inviteState
                // The scope is read from the invite's current state at call time, while callId was
                // captured when the lambda was built.
                o2.setScope(mutableStateAt.current.id)
                o2.putAttribute("callId", s)
                return Unit
            }
            22 -> {
                val e1 = this.first as AndroidPath
                val u1 = this.second as androidx.compose.material3.u
                val ga = p as LayoutParams
                // The content is drawn before the path, so the path is painted over it; the color
                // is read from u1.v0 on every draw.
                ga.drawContent()
                val v0 = u1.v0
                val a1 = (v0.e() as ColorConstants).value
                PathDrawing.drawPath(ga, e1, SolidBrush(a1), 0.0f, null, 60)
                return Unit
            }
            23 -> {
                val c2 = this.first as androidx.compose.animation.core.c
                val alert = this.second as Alert
                // Adds the alert and then sets the holder's flag to true; the returned
                // DisposeCallback captures the same holder and alert.
                c2.a.b(alert)
                val mutableStateAt2 = c2.b
                val b1 = java.lang.Boolean.TRUE
                (mutableStateAt2 as SnapshotMutableState).setValue(b1)
                return DisposeCallback(5, c2, alert)
            }
            24 -> {
                val instant = this.first as Instant
                val offset = this.second as UtcOffset
                val parseContext = p as kotlinx.datetime.format.b
                // 315569520000 seconds are 10,000 years: convert within one such cycle and add the cycles back to the year afterwards
                val time = InstantConversions.toLocalDateTime(
                    Instant.fromEpochSeconds(instant.epochSeconds % 315569520000L, instant.nanosecondsOfSecond),
                    offset
                )
                val a1 = parseContext.a
                val a2 = a1.dateFields
                val date = time.a()
                val c6 = date.c
                val a3 = a2.yearMonth
                a3.year = c6.year
                a3.monthNumber = MonthConversions.toNumber(date.a())
                a2.dayOfMonth = c6.dayOfMonth
                val dayOfWeek = c6.dayOfWeek
                a2.dayOfWeek = IsoDayNumbers.isoDayNumber(DayOfWeekConversions.fromJavaDayOfWeek(dayOfWeek))
                a2.dayOfYear = c6.dayOfYear
                val b2 = a1.timeFields
                val time2 = time.b()
                val time3 = time2.c
                b2.hour = time3.hour
                // Maps hours 0..23 onto a 12-hour clock: hour 0 gives 12 AM, 12 gives 12 PM and 13
                // gives 1 PM.
                b2.hourOfAmPm = (time3.hour + 11) % 12 + 1
                b2.amPm = if (time3.hour >= 12) AmPmMarker.PM else AmPmMarker.AM
                b2.minute = time3.minute
                b2.second = time3.second
                b2.nanosecond = time3.nano
                val c10 = a1.offsetFields
                // Example: an offset of -19800 seconds sets isNegative and splits 19800 into 5
                // hours, 30 minutes and 0 seconds.
                c10.isNegative = offset.c.totalSeconds < 0
                val abs = Math.abs(offset.c.totalSeconds)
                c10.totalHours = abs / 3600
                c10.minutesOfHour = abs / 60 % 60
                c10.secondsOfMinute = abs % 60
                // The !! cannot fail because year was set above. Kotlin's % and / both truncate
                // toward zero, so even for negative epoch seconds the remainder and the restored
                // cycles add up to the original instant.
                val a4 = a1.dateFields.yearMonth.year!!
                a1.dateFields.yearMonth.year = a4 + (instant.epochSeconds / 315569520000L * 10000L).toInt()
                return Unit
            }
            25 -> {
                val function = this.first as Function1<Any?, Unit>
                val ty = this.second as ThreadComment
                val s = p as String
                val a1 = ty.id
                // Pairs the comment id captured at creation with the reaction string from p and
                // forwards a ToggleReaction2.
                function.invoke(ToggleReaction2(a1, s))
                return Unit
            }
            26 -> {
                val rb = this.first as PagedItemList
                val nb = this.second as TrackedSlotHolder
                val index = p as Int
                // Returns one (item index, constraints) pair per span in the line: indices count
                // up from the line's first item, and the slot offset grows by each span. Example:
                // first item 5 with spans 2 and 1 gives (5, constraintsFor(0, 2)) and (6,
                // constraintsFor(2, 1)).
                val lv = rb.getLineConfiguration(index)
                val c2 = lv.firstItemIndex
                val b1 = lv.spans
                val c3 = ArrayList<Pair<Int, UnboundedSize>>(b1.size)
                val size = b1.size
                var c4 = c2
                var c5 = 0
                var i = 0
                while (i < size) {
                    val span = (b1[i] as GridItemSpan).packedValue.toInt()
                    c3.add(Pair(c4, UnboundedSize(nb.constraintsFor(c5, span))))
                    c4++
                    c5 += span
                    i++
                }
                return c3
            }
            27 -> {
                val nb = this.first as TrackedSlotHolder
                val gb = this.second as LazyGridItemFactory
                val index = p as Int
                val e1 = nb.pagedItems
                val itemSpan = e1.spanOf(index)
                // A single item is always measured from slot 0, using the span looked up for its
                // index.
                val slotIndex = 0
                val slotSize = nb.constraintsFor(slotIndex, itemSpan)
                return gb.createItem(index, slotIndex, itemSpan, slotSize, gb.itemSpacing)
            }
            28 -> {
                val ie = this.first as ScreenRouteFactory2
                // Registers second on every call and returns a DisposeCallback bound to the same
                // factory and value.
                ie.registrations.register(this.second)
                return DisposeCallback(6, ie, this.second)
            }
            else -> {
                // Every caseId not matched above, including negative values and values past 28,
                // lands here and builds a new ScreenRouteFactory2 from the captures and the map in
                // p.
                val wfd1 = this.first as ValueRegistry
                val pfd1 = this.second as ComposableSlot5
                val map = p as Map<*, *>
                return ScreenRouteFactory2(wfd1, map, pfd1)
            }
        }
    }
}
