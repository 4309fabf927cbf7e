package unnamed

import android.os.Process
import android.os.SystemClock
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.j
import com.datadog.android.rum.DdRumContentProvider
import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.conversation.single.ConversationItemsViewModel
import com.telmelia.feature.emoji.CustomGoogleCompatEmoji
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet
import io.ktor.client.engine.cio.ConnectionFactory
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.b
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.internal.connection.ConnectPlan

/**
 * Runs one fixed action chosen by taskId; argument must match the type that id expects, or the
 * cast throws ClassCastException.
 */
class TaskDispatcher(val argument: Any, val taskId: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (taskId) {
            0 -> (argument as CachedQuery).tags.toList()
            1 -> listOf((argument as Pair<Any, Any>))
            2 -> {
                (argument as ScheduledMessageItem).onMessageClick.invoke()
                Unit
            }
            3 -> (argument as OutgoingContent.ByteArrayContent).b()
            4 -> ConnectPlan.b(argument as okhttp3.Handshake)
            5 -> ConnectionFactory.a(argument as ConnectionFactory)
            6 -> (argument as MultiTypeHolder).findItem(":memory:")
            7 -> (argument as ContactEditState2).eventSink
            8 -> {
                (argument as ContactNoteItemViewModel).itemInfoProvider.key
            }
            9 -> (argument as ContactNotesViewModel).isSaving.value
            10 -> {
                when ((argument as ContactScreenState).isNewContact) {
                    true -> 1
                    else -> 2
                }
            }
            11 -> (argument as ContactTagFilterState).eventSink
            12 -> (argument as ContactListState).eventSink
            13 -> (argument as RenameDialogState).initialName.j()
            14 -> {
                (argument as ConversationFilters).let {
                    // Example: unread only, two companies and three tags gives 1+1+3 = 5; nothing
                    // selected and no tags gives 1.
                    var activeFiltersSelectedCount = 0

                    // With none of the three status filters selected, the default still counts as
                    // one filter.
                    if (!it.isActiveFilterSelected && !it.isUnreadFilterSelected && !it.isUnrespondedFilterSelected) {
                        activeFiltersSelectedCount = 1
                    }

                    if (it.isUnreadFilterSelected) activeFiltersSelectedCount += 1
                    if (it.isUnrespondedFilterSelected) activeFiltersSelectedCount += 1
                    // Companies add one in total, however many are chosen; tags add one each.
                    if (it.companies.isNotEmpty()) activeFiltersSelectedCount += 1

                    activeFiltersSelectedCount += it.tags.size

                    activeFiltersSelectedCount
                }
            }
            15 -> {
                (argument as ConversationFragment).viewModel.eventChannel.trySend(ConversationEvent)
                Unit
            }
            16 -> {
                (argument as ConversationItemsViewModel).dao.value = null
                Unit
            }
            17 -> (argument as TaskListUiState).eventSink
            18 -> (argument as bg9).d()
            19 -> OffsetState(argument as Orientation, 0.0f)
            20 -> (argument as CreatorFilterState).eventSink
            21 -> {
                argument as CustomGoogleCompatEmoji
                // Walks up parent links and returns the topmost emoji; an emoji with no parent is
                // returned as is.
                var curr = argument
                while (true) {
                    curr = curr.parent ?: return curr
                }
            }
            22 -> {
                argument as DatadogUploader
                val userAgent = System.getProperty("http.agent")
                val deviceInfo = argument.retryPolicy

                // Keeps only tab and printable ASCII characters of the system agent.
                (userAgent?.let { agent ->
                    buildString {
                        for (char in agent) {
                            if (char == '\t' || (char >= ' ' && char < '\u007f')) append(char)
                        }
                    }
                }).orEmpty().takeIf {
                    it.isNotBlank()
                } ?: "Datadog/${argument.sourceName} (Linux; U; Android ${deviceInfo.osVersion}; " +
                    "${deviceInfo.deviceModel} Build/${deviceInfo.deviceBuildId})"
            }
            23 -> {
                argument as UploadRequest
                "Unable to find host for site ${argument.site}; we will retry later."
            }
            24 -> {
                (argument as ql5<Any?>).o().k
            }
            25 -> "Unable to clear the NDK crash report file: ${((argument as u43<Any>).w as File).absolutePath}"
            26 -> argument as s47
            27 -> (argument as tn5).j
            28 -> {
                (argument as IdentityActivity).y(IdentityVerificationSheet.VerificationFlowResult.Canceled.c)
                Unit
            }
            else -> {
                (argument as TimeoutConfig3).source()
                // Time since process start in nanoseconds, taken from the uptime clocks.
                val uptimeNanos =
                    TimeUnit.MILLISECONDS.toNanos(SystemClock.uptimeMillis() - Process.getStartUptimeMillis())
                // Estimated process start on the nanoTime clock; nanoTime 5,000,000,000 and 2,000
                // ms uptime give 3,000,000,000.
                val cpuDispatchTime = System.nanoTime() - uptimeNanos
                val cpuTime = DdRumContentProvider.e

                return when {
                    // cpuTime wins when the estimate is later than it or more than TIMEOUT_NANOS
                    // earlier.
                    cpuDispatchTime > cpuTime || cpuTime - cpuDispatchTime > TimeoutConfig3.TIMEOUT_NANOS -> cpuTime
                    else -> cpuDispatchTime
                }
            }
        }
    }

    /**
     * oh is not kept; taskId 29 always reaches the else branch.
     */
    constructor(oh: Environment2, e: TimeoutConfig3) : this(e, 29)
}
