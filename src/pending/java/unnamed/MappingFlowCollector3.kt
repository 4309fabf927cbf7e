/*
 * A single FlowCollector serves many unrelated flows and picks its behaviour from the integer mode
 * fixed at construction. On each value it casts value, outer and captured to the types that mode
 * expects, so all three constructor arguments must agree with the mode. The value is then
 * transformed with help from the captured object and usually emitted into the collector held in
 * outer. Some modes ignore the value, hand it to a helper call or drop it. Any mode outside 0 to
 * 10 reports the captured record and the value to a result callback instead of emitting anything.
 */
package unnamed

import androidx.paging.LoadType
import com.telmelia.common.emoji.EmojiSkinTone
import com.telmelia.feature.phone.action.NumberActionViewModel
import com.telmelia.feature.settings.SettingType
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel
import com.telmelia.featurev2.globalsearch.data.RecentSearchStorage
import com.telmelia.feature.home.renameconversation.RenameConversationViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.telmelia.R

// Maps each value according to [mode] and forwards the result to the collector held in [outer].
class MappingFlowCollector3(
    val mode: Int,
    val outer: Any,
    val captured: Any
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value, and each branch emits into outer at most once; no field is
     * changed, so the same instance can be reused for many values.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val collector = outer as FlowCollector<NumberActionState>
                val contacts = value as List<Pair<PhoneNumberEntry, Int>>
                val viewModel = captured as NumberActionViewModel
                // The title is computed once per emission from the view model's current action,
                // not once per contact.
                val actionTitle = viewModel.actionTitle(viewModel.action)
                val items = contacts.map { (entry, position) ->
                    val phoneNumber = entry.phoneNumber
                    // A missing name or description becomes an empty string, so the built items
                    // never hold null text.
                    val name = phoneNumber.name ?: ""
                    val description = phoneNumber.description ?: ""
                    // Only the number goes through the shared formatter; id, name and description
                    // are copied as they are.
                    val number = PhoneNumberFormatting.formatter.format(entry.phoneNumber.number)
                    PhoneNumberItem(phoneNumber.id, name, description, number)
                }.toItemList()
                collector.emit(NumberActionState(items, actionTitle))
            }
            1 -> {
                val collector = outer as FlowCollector<AdditionalCallState?>
                // Every field of the incoming state is copied except startedAt, which is replaced
                // with the captured transform's value. Downstream therefore sees that start time
                // whatever the upstream state held.
                if (value != null) {
                    val startedAt = (captured as AdditionalCallsTransform).startedAt
                    val callState = value as AdditionalCallState
                    collector.emit(
                        AdditionalCallState(
                            call = callState.call,
                            phoneNumber = callState.phoneNumber,
                            canHold = callState.canHold,
                            metadata = callState.metadata,
                            callId = callState.callId,
                            callType = callState.callType,
                            createdAt = callState.createdAt,
                            displayName = callState.displayName,
                            connectionStatus = callState.connectionStatus,
                            durationText = callState.durationText,
                            isDurationVisible = callState.isDurationVisible,
                            controlVisibility = callState.controlVisibility,
                            startedAt = startedAt,
                            userName = callState.userName,
                            avatarUrl = callState.avatarUrl,
                            isConferenceParent = callState.isConferenceParent,
                            isConferenceChild = callState.isConferenceChild
                        )
                    )
                } else {
                    // A null state passes through as null rather than being dropped.
                    collector.emit(null)
                }
            }
            // Outer, the load type and the load info are handed to a helper, and this branch emits
            // nothing into a collector itself.
            2 -> androidx.paging.k.b(
                outer as androidx.paging.k,
                captured as LoadType,
                value as PagingLoadInfo
            )
            3 -> {
                val collector = outer as FlowCollector<PreferencesSettingsViewState>
                val settingsState = value as PreferencesData
                val viewModel = captured as PreferencesSettingsViewModel
                // The theme label is resolved through the view model's settings repository, not
                // from the state alone.
                val themeLabel = UiHelpers4.themeModeLabel(settingsState.themeMode, viewModel.settingsRepository)
                // Each skin tone selects the waving-hand emoji in the matching EmojiSkinTone; for
                // example, SkinToneMedium yields the wave with EmojiSkinTone.Medium.
                val emoji = when (settingsState.skinTone) {
                    SkinToneDefault -> ComposeUiUtils2.emojiWithSkinTone(
                        PreferencesSettingsViewModel.WAVING_HAND_EMOJI,
                        EmojiSkinTone.Default
                    )
                    SkinToneLight -> ComposeUiUtils2.emojiWithSkinTone(
                        PreferencesSettingsViewModel.WAVING_HAND_EMOJI,
                        EmojiSkinTone.Light
                    )
                    SkinToneMediumLight -> ComposeUiUtils2.emojiWithSkinTone(
                        PreferencesSettingsViewModel.WAVING_HAND_EMOJI,
                        EmojiSkinTone.MediumLight
                    )
                    SkinToneMedium -> ComposeUiUtils2.emojiWithSkinTone(
                        PreferencesSettingsViewModel.WAVING_HAND_EMOJI,
                        EmojiSkinTone.Medium
                    )
                    SkinToneMediumDark -> ComposeUiUtils2.emojiWithSkinTone(
                        PreferencesSettingsViewModel.WAVING_HAND_EMOJI,
                        EmojiSkinTone.MediumDark
                    )
                    SkinToneDark -> ComposeUiUtils2.emojiWithSkinTone(
                        PreferencesSettingsViewModel.WAVING_HAND_EMOJI,
                        EmojiSkinTone.Dark
                    )
                }
                // Options and the editable flag are copied unchanged next to the two derived
                // labels.
                collector.emit(PreferencesSettingsViewState(settingsState.options, settingsState.isEditable, themeLabel, emoji))
            }
            4 -> {
                val collector = outer as FlowCollector<List<String>>
                val storage = captured as RecentSearchStorage
                // The incoming value is ignored: each upstream emission only triggers a fresh read
                // of recent searches, so that flow acts as a refresh signal.
                collector.emit(storage.loadRecentSearches())
            }
            5 -> {
                val collector = outer as FlowCollector<OriginalConversationName>
                // A null conversation yields an empty name with isRenamed false. Otherwise the
                // name is the formatter's text, or an empty string if that text is null, and
                // isRenamed is true only when the conversation's own name is non-empty.
                val c = value as Conversation?
                val analyticName = if (c != null) (captured as RenameConversationViewModel).nameFormatter.format(ValueBox(c), null).text else null
                val name = analyticName ?: ""
                val isRenamed = c?.name.isNullOrEmpty().not()
                collector.emit(OriginalConversationName(name, isRenamed))
            }
            6 -> {
                val collector = outer as FlowCollector<Any?>
                val data = value as PagingEvent
                val transform = captured as androidx.paging.o
                // Whatever the captured transform returns is forwarded as is, including null.
                val result = transform.a(data)
                collector.emit(result)
            }
            7 -> {
                val collector = outer as FlowCollector<BaseListState<SettingsItem>>
                val shouldShow = value as Boolean
                val viewModel = captured as SettingsViewModel
                // Every value starts again from the view model's initial list, so repeated true
                // values never stack extra device rows and a false value brings back the plain
                // list.
                var listState = viewModel.initialState
                if (shouldShow) {
                    // The header is found with indexOf, which compares by equals. The device
                    // header and row go in at that index, so that header and everything after it
                    // move down by two; with the header at index 4, the new items take 4 and 5 and
                    // the header moves to 6.
                    val orgIndex = listState.items.indexOf(TitleHeader(R.string.quo))
                    val deviceRow = listOf<SettingsItem>(
                        TitleHeader(R.string.device),
                        SettingsRowItem(SettingType.DEVICE, R.string.device, R.drawable.ic_setting_device, true)
                    )
                    // The edit works on a copy, so the list inside initialState stays unchanged
                    // for later values.
                    val mutableItems = listState.items.toMutableList()
                    mutableItems.addAll(orgIndex, deviceRow)
                    listState = BaseListState(mutableItems)
                }
                collector.emit(listState)
            }
            8 -> {
                val collector = outer as FlowCollector<Any?>
                // Plain mapping: the captured function's result for the value is emitted, whatever
                // its type.
                val result = (captured as Function1<Any?, Any?>).invoke(value)
                collector.emit(result)
            }
            9 -> {
                val policy = captured as RetryPolicy
                val collector = outer as FlowCollector<ApolloResponseHolder>
                var response = value as ApolloResponseHolder
                // When the execution context holds an InterceptorKeys.Key element, an error is
                // logged and the method returns, so this response is never emitted downstream.
                if (policy.executionContext.find(InterceptorKeys.Key) != null) {
                    ErrorLogger.logError()
                    return
                }
                // Never set, so expiration dates are not derived from cache-control headers.
                val expirationEnabled: Boolean? = null
                if (expirationEnabled == true) {
                    val headerMap = response.executionContext.find(HttpInfoElement.Key)?.headers ?: emptyList()
                    val ccHeader = headerValue("cache-control", headerMap)
                    if (ccHeader != null) {
                        val directives = ccHeader.lowercase().split(",").map { it.trim() }
                        for (directive in directives) {
                            if (directive.startsWith("max-age=")) {
                                val newMaxAge = directive.substring(8).toIntOrNull() ?: continue
                                val ageHeader = headerValue("age", headerMap)?.toIntOrNull()
                                val currentTime = policy.clock().invoke() / 1000L
                                val expirationDate = if (ageHeader != null) {
                                    currentTime + newMaxAge - ageHeader
                                } else {
                                    currentTime + newMaxAge
                                }
                                val builder = response.toBuilder()
                                val cacheHeaders = cacheHeadersOf(response.executionContext)
                                val expirationHeaders = LinkedHashMap<String, String>()
                                expirationHeaders.putAll(cacheHeaders.values)
                                expirationHeaders["apollo-expiration-date"] = expirationDate.toString()
                                builder.addContext(CacheHeaderElement(CacheHeaderMap(expirationHeaders)))
                                response = builder.build()
                                break
                            }
                        }
                    }
                }
                collector.emit(response)
            }
            10 -> {
                // Null sync data maps to a null emission; otherwise the captured value is combined
                // with the entity's lastSyncedAt and cursor.
                val collector = outer as FlowCollector<SyncData?>
                val syncData = value as SyncDataApiEntity?
                collector.emit(if (syncData != null) {
                    SyncData(
                        captured as NamedValue2,
                        syncData.lastSyncedAt,
                        syncData.cursor
                    )
                } else {
                    null
                })
            }
            else -> {
                (outer as ResultCallback6).onResult(
                    captured as WorkInfoRecord,
                    value as ConstraintState
                )
            }
        }
    }
}
