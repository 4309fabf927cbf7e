/*
 * Packs many unrelated one-argument callbacks into a single Function1: the constructor stores a
 * target object and an integer tag, and each invoke switches on the tag to cast the target and p1
 * to the types that branch expects. Most branches fill an Extras report with attributes and tags,
 * call into a fragment or view model, run a query, or hand both values to a static helper and
 * return its result. Branches with nothing to return give Unit. A target or argument of the wrong
 * type for the tag fails with ClassCastException, and every tag outside 0..28 falls to the final
 * branch. The secondary constructor always selects tag 16.
 */
package unnamed

import android.view.View
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.feature.conversation.single.thread.NewActivityThreadFragment
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.feature.permissions.PermissionRequestActivity
import com.telmelia.feature.phone.action.NumberActionFragment
import com.telmelia.feature.settings.phone.mute.MutePhoneFragment
import com.telmelia.feature.settings.phone.selection.PhoneSettingsSelectionFragment
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel
import com.telmelia.feature.settings.preferences.onReactionShortcutClick
import com.twilio.voice.CallException
import com.twilio.voice.VoiceException
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.utils.io.jvm.javaio.RawSourceChannel
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okhttp3.ResponseBody
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

/**
 * Both properties are vals, so one instance always runs the same branch against the same target.
 */
class MultiActionFunction2(
    val target: Any?,
    val tag: Int
) : Function1<Any?, Any?> {

    // The second argument is not used.
    constructor(pagerState: androidx.compose.foundation.pager.e, vmd: FloatMapper2)
            : this(pagerState, 16)

    /**
     * In most branches both casts happen before any side effect, so a mismatched argument throws
     * ClassCastException without partial work.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            // Tag 0 only type-checks the View argument; the result is whatever createLoadingDialog
            // returns for the mute fragment.
            0 -> {
                val frag = target as MutePhoneFragment
                p1 as View
                frag.createLoadingDialog()
            }
            // Tag 1 is a predicate, true when the pair's second component equals the stored key by
            // equals; the first component is ignored, so any pair whose second is an equal Key2
            // gives true.
            1 -> {
                val key = target as Key2
                (p1 as ValuePair<*, *>).second == key
            }
            // Tag 2 forwards the current input of the view state with the new IntRange to
            // onSelectionChanged.
            2 -> {
                val frag = target as NewActivityThreadFragment
                val range = p1 as IntRange
                // The view state must hold a SendMessageViewState at this moment; any other state
                // type throws ClassCastException.
                val state = frag.viewModel.viewState.value as SendMessageViewState
                frag.viewModel.onSelectionChanged(state.input, range)
                Unit
            }
            // Tag 3 does the same as tag 0, for NumberActionFragment.
            3 -> {
                val frag = target as NumberActionFragment
                p1 as View
                frag.createLoadingDialog()
            }
            // Tag 4 calls A() on the target and then returns a new TaggedCallback built from the
            // same target with tag 16; the CacheScope argument is only type-checked.
            4 -> {
                val d = target as com.stripe.android.identity.viewmodel.d
                p1 as CacheScope
                d.A()
                TaggedCallback(d, 16)
            }
            // Tag 5, like tags 9, 22 and 23 and the final branch, only casts and passes both
            // values to a static helper, returning its result unchanged.
            5 -> {
                val ser = target as ObjectSerializer<*>
                ObjectSerializer.b(ser, p1 as ClassSerialDescriptorBuilder)
            }
            // Tag 6 tags the report CALL_FLOW and records the contact's number as recipient.
            6 -> {
                val contact = target as PhoneNumber8
                val report = p1 as Extras
                report.tags.add("CALL_FLOW")
                report.putAttribute("recipient", contact.number)
                Unit
            }
            7 -> {
                // Tag 7 requires a CallException, read through its VoiceException type for the
                // error code and message that go into the report.
                val ex: VoiceException = target as CallException
                val report = p1 as Extras
                report.tags.add("CALL_FLOW")
                report.putErrorCode(ex.errorCode)
                report.putErrorMessage(ex.message)
                Unit
            }
            // Tag 8 always records connectionQuality as poor; any of mos, jitter and latency that
            // is null is written as an empty string, so a null mosScore gives mos "" rather than
            // "null".
            8 -> {
                val event = target as CallQualityEvent
                val report = p1 as Extras
                report.putAttribute("callId", event.callId)
                report.putAttribute("connectionQuality", "poor")
                val stats = event.stats
                report.putAttribute("mos", stats.mosScore?.toString() ?: "")
                report.putAttribute("jitter", stats.jitterMilliseconds?.toString() ?: "")
                report.putAttribute("latency", stats.roundTripTimeMilliseconds?.toString() ?: "")
                report.putAttribute("packetLossPercentage", stats.packetLossPercentage.toString())
                report.putAttribute("callProgress", event.callProgress.toString())
                Unit
            }
            9 -> {
                val body = target as ResponseBody
                OkHttpEngine.q(body, p1 as Throwable?)
            }
            // Tags 10 to 12 check the argument's type and return the stored exporter itself,
            // ignoring the argument's value.
            10 -> {
                val exporter = target as OtlpHttpSpanExporter
                p1 as SpanExporter2
                exporter
            }
            11 -> {
                val exporter = target as OtlpHttpLogRecordExporter
                p1 as SpanExporter
                exporter
            }
            12 -> {
                val exporter = target as HttpMetricExporter
                p1 as MetricExporter
                exporter
            }
            // Tag 13 hands p1 to every entry's key together with that entry's value, in list
            // order; an empty list leaves p1 untouched.
            13 -> {
                val fmt = target as kotlinx.datetime.internal.format.c
                for (entry in fmt.c as ArrayList<KeyValueHolder>) {
                    entry.key.setValue(p1, entry.value)
                }
                Unit
            }
            // Tag 14 reads every organization row into an OrganizationEntity, in the order the
            // statement steps through them; an empty table gives an empty list.
            14 -> {
                val dao = target as ActivityAuthorDao
                val conn = p1 as Connection2
                val stmt = conn.prepare("SELECT * FROM organization")
                val result = ArrayList<OrganizationEntity>()
                try {
                    // Column indices are resolved once by name before stepping, so each row is
                    // read by position.
                    val idIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "id")
                    val createdIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "createdAt")
                    val employeesIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "employees")
                    val industryIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "industry")
                    val nameIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "name")
                    val pictureIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "pictureUrl")
                    val slugIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "slug")
                    val updatedIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "updatedAt")
                    val membershipIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "membership")
                    val analyticsIdx = UiHelpers6.getColumnIndexOrThrow(stmt, "analyticsUseCase")
                    while (stmt.step()) {
                        // id is read without a null check, while every other column maps SQL NULL
                        // to Kotlin null; membership passes through the converter's parse even
                        // when it is null.
                        result.add(
                            OrganizationEntity(
                                id = stmt.getString(idIdx),
                                createdAt = if (stmt.isNull(createdIdx)) null else stmt.getString(createdIdx),
                                employees = if (stmt.isNull(employeesIdx)) null else stmt.getString(employeesIdx),
                                industry = if (stmt.isNull(industryIdx)) null else stmt.getString(industryIdx),
                                name = if (stmt.isNull(nameIdx)) null else stmt.getString(nameIdx),
                                pictureUrl = if (stmt.isNull(pictureIdx)) null else stmt.getString(pictureIdx),
                                slug = if (stmt.isNull(slugIdx)) null else stmt.getString(slugIdx),
                                updatedAt = if (stmt.isNull(updatedIdx)) null else stmt.getString(updatedIdx),
                                membership = dao.membershipConverter.value.parse(if (stmt.isNull(membershipIdx)) null else stmt.getString(membershipIdx)),
                                analyticsUseCase = if (stmt.isNull(analyticsIdx)) null else stmt.getString(analyticsIdx)
                            )
                        )
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or row
                    // read throws.
                    stmt.close()
                }
                result
            }
            15 -> {
                // Tag 15 labels the node as padding and stores the color scheme target with the
                // string paddingValues in its lock.
                val colorScheme = target as ColorScheme
                val semantics = p1 as TaggedValue3
                semantics.label = "padding"
                semantics.lock.put(colorScheme, "paddingValues")
                Unit
            }
            // Tag 16, the branch the secondary constructor selects, divides the scroll by the
            // value from scrollState.o(), rounds the result and adds it to scrollState.d.a()
            // before passing it on.
            16 -> {
                val pagerState = target as androidx.compose.foundation.pager.e
                val scroll = p1 as Float
                val scrollState = pagerState.b
                val pageSize = scrollState.o()
                // The zero check avoids a division that would give infinity or NaN, and roundToInt
                // throws on NaN; scroll 240 with a divisor of 100 gives 2.4, rounded to 2, while a
                // divisor of 0 gives 0.
                val delta = if (pageSize != 0) scroll / pageSize else 0.0f
                // roundToInt rounds ties toward positive infinity, so 250 over 100 adds 3 and -250
                // over 100 adds -2.
                val newPosition = (scrollState.d.a() + delta.roundToInt()).let { scrollState.j(it) }
                scrollState.q.j(newPosition)
                Unit
            }
            // Tag 17 sets the report's service context first, then writes the context id, the name
            // under both name and action_name, and the config's tags and attributes last.
            17 -> {
                val action = target as PerformanceActionLog
                val report = p1 as Extras
                val ctx = action.context
                report.serviceContext = ctx
                report.putAttribute("performance_action_id", ctx.id)
                val name = ctx.name
                report.putAttribute("name", name)
                report.putAttribute("action_name", name)
                val logCfg = ctx.logConfig
                for (tag in logCfg.tags) report.tags.add(tag)
                for ((key, value) in logCfg.attributes) report.putAttribute(key, value)
                Unit
            }
            18 -> {
                val activity = target as PermissionRequestActivity
                val report = p1 as Extras
                // contentToString lists the array's elements, so CAMERA and RECORD_AUDIO are
                // written as [CAMERA, RECORD_AUDIO].
                report.putAttribute("permissionsToRequest", activity.permissionsToRequest.contentToString())
                report.putAttribute("permissionRequestId", activity.permissionRequestId)
                Unit
            }
            // Tag 19 navigates to a PhoneSettingsDestination built from the string argument and
            // then dismisses the sheet, so the controller lookup and navigation use the sheet
            // before dismiss() runs.
            19 -> {
                val sheet: BottomSheetDialogFragment = target as PhoneSettingsSelectionFragment
                val dest = p1 as String
                val nav = sheet.findNavController()
                nav.safeNavigateWithArgs(PhoneSettingsDestination(dest))
                sheet.dismiss()
                Unit
            }
            // Tag 20 records the account's phoneNumberId under inboxId.
            20 -> {
                val account = target as PhoneNumber5
                val report = p1 as Extras
                report.putAttribute("inboxId", account.phoneNumberId)
                Unit
            }
            // Tag 21 tags IN_APP_UPDATE and stores the actions object's toString as appUpdateInfo.
            21 -> {
                val actions = target as NotificationActions
                val report = p1 as Extras
                report.tags.add("IN_APP_UPDATE")
                report.putAttribute("appUpdateInfo", actions.toString())
                Unit
            }
            22 -> {
                val desc = target as SerialDescriptor
                PluginGeneratedSerialDescriptorKt.a(desc, p1 as Int)
            }
            23 -> {
                val ser = target as PolymorphicSerializer<*>
                PolymorphicSerializer.b(ser, p1 as ClassSerialDescriptorBuilder)
            }
            24 -> {
                // Tag 24 passes the view model and the int argument to onReactionShortcutClick.
                val vm = target as PreferencesSettingsViewModel
                val keyRes = p1 as Int
                onReactionShortcutClick(vm, keyRes)
                Unit
            }
            25 -> {
                val config = target as ContactsSettings
                val report = p1 as Extras
                report.putAttribute("syncOption", config.syncOption.value)
                // The delete flag is written as the text true or false.
                report.putAttribute("shouldDeleteLocalContacts", config.shouldDeleteLocalContacts.toString())
                Unit
            }
            26 -> {
                val progress = target as FloatSupplier
                val semantics = p1 as SemanticsNode
                // Tag 26 sets range info only for positive progress, reading the supplier again
                // for the value: 0.4 becomes current 0.4 in 0..1, while 0 or a negative value
                // leaves the node unchanged.
                if (progress.invoke() > 0.0f) {
                    androidx.compose.ui.semantics.f.p(
                        semantics,
                        ProgressBarRangeInfo(progress.invoke(), 0.0f..1.0f)
                    )
                }
                Unit
            }
            27 -> {
                val notification = target as PushNotification
                val report = p1 as Extras
                // simpleName is null for anonymous classes, and then type is written as unknown.
                val typeName = notification.data::class.simpleName
                report.putAttribute("type", typeName ?: "unknown")
                report.putAttribute("notification_id", notification.data.notificationId())
                Unit
            }
            28 -> {
                val holder = target as TitledContent
                val report = p1 as Extras
                // The same target is cast again to MissedCallNotification, so any other
                // TitledContent throws ClassCastException before the conversation, activity and
                // notification ids are written.
                val data = holder as MissedCallNotification
                report.putAttribute("conversationId", data.conversationId)
                report.putAttribute("activityId", data.activityId)
                report.putAttribute("notificationId", data.notificationId)
                Unit
            }
            else -> {
                // Every tag not in 0..28 lands here and needs a RawSourceChannel target and a
                // nullable Throwable argument.
                val channel = target as RawSourceChannel
                RawSourceChannel.a(channel, p1 as Throwable?)
            }
        }
    }
}
