/*
 * Turns each value from an upstream flow into zero or one value for the downstream collector,
 * using the integer mode fixed at construction to choose a branch of emit. Every branch casts the
 * incoming value to the type that mode expects. It then maps it (negating a flag, taking a field
 * or first element, reading a DataStore preference), filters it (forwarding only matching values),
 * or rewrites the errors of a GraphQL response. Nothing is stored between emissions, so values
 * from one upstream emission never affect the next. Several helpers move the longer branches out
 * of emit, and any mode number without its own case uses the socket-connection check.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.telmelia.feature.legacy.SendMessageViewState
import com.telmelia.storage.room.datasource.SettingsLocalDataSourceImpl
import com.telmelia.voice.diagnostics.ConnectionQuality
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value whose type does not fit the mode makes the cast throw before anything is emitted, and
 * the exception goes back to whoever called emit.
 */
class ValueMappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    // Used by the error path interceptor; always maps responses (mode 19).
    constructor(downstream: FlowCollector<Any?>, interceptor: ErrorPathInterceptor) : this(downstream, 19)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit(!(value as Boolean))
            1 -> downstream.emit((value as MemberWithPresence2).member)
            2 -> {
                val list = value as List<Organization6>
                // Only the first organization is read, so an empty list or a missing membership
                // emits null.
                downstream.emit(list.firstOrNull()?.membership?.directNumberId)
            }
            3 -> {
                val list = value as List<PhoneNumber5>
                downstream.emit(list.map { PhoneNumberId(it.phoneNumberId) })
            }
            4 -> {
                // A null element or a null id emits null rather than a wrapped id.
                downstream.emit((value as PhoneNumber5?)?.phoneNumberId?.let { PhoneNumberId(it) })
            }
            5 -> {
                val account = value as Account2?
                val phoneNumbers = account?.settings?.phoneNumbers ?: emptyList()
                // A null account emits an empty list. Sorting is case-insensitive and null names
                // sort first, so names beta, Alpha and null come out as null, Alpha, beta.
                downstream.emit(phoneNumbers.sortedWith(compareBy { it.name?.lowercase() }))
            }
            6 -> {
                val stats = (value as CallStatsEvent).stats
                // Both the current and the sustained quality must be Poor. The whole event is
                // forwarded, not just its stats, and any other event is dropped.
                if (stats.connectionQuality == ConnectionQuality.Poor &&
                    stats.sustainedConnectionQuality == ConnectionQuality.Poor
                ) {
                    downstream.emit(value)
                }
            }
            7 -> {
                // Null counts as true, so null, 0 and 1 emit true and 2 emits false.
                downstream.emit((value as Int?)?.let { it <= 1 } ?: true)
            }
            8 -> {
                downstream.emit((value as OptimisticRemovalState).removals)
            }
            9 -> {
                val workspace = value as Workspace?
                downstream.emit(workspace?.userId)
            }
            10 -> {
                downstream.emit((value as ProfileState).isLoading)
            }
            11 -> {
                // An empty list emits null.
                downstream.emit((value as List<*>).firstOrNull())
            }
            12 -> {
                // A null audio state gives false, and no device selected gives true. The when is
                // used as a value and has no else, so a new route type needs its own case here.
                val shouldShowSpeakerToggle = (value as AudioState4?)?.let {
                    when (val selectedAudioDevice = it.selectedAudioDevice) {
                        null, is MobileDevice -> true
                        is BluetoothHeadsetDevice2,
                        is SpeakerphoneRoute,
                        is WiredHeadsetDevice2 -> false
                    }
                } ?: false
                downstream.emit(shouldShowSpeakerToggle)
            }
            13 -> {
                // Only true passes, and false emits nothing.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            14 -> {
                // A null state gives false.
                downstream.emit((value as WorkspaceState?)?.authState is Authenticated)
            }
            // Unlike mode 9, a null workspace or id emits nothing at all instead of emitting null.
            15 -> {
                (value as Workspace?)?.workspaceId?.let { workspaceId ->
                    downstream.emit(workspaceId)
                }
            }
            16 -> {
                downstream.emit((value as List<*>).firstOrNull())
            }
            17 -> {
                downstream.emit((value as AudioState4).selectedAudioDeviceHistory)
            }
            18 -> {
                downstream.emit((value as Activity2?)?.activity)
            }
            19 -> {
                // Errors without a usable path may carry nested errors in their extensions;
                // those with a path are lifted to the top level.
                var response =
                    value as ApolloResponse
                val originalErrors = response.errors
                // A response with no error list is forwarded unchanged.
                if (originalErrors != null) {
                    val sanitizedErrors = originalErrors.flatMap { error ->
                        val topLevelPath = error.path
                        val wrappedErrors = error.extensions
                        // An error whose own path can be sanitized is kept as it is, and nothing
                        // nested inside it is examined.
                        if (ErrorPathInterceptor.sanitizeErrorPath(topLevelPath) != null) {
                            listOf(error)
                        } else {
                            // Nested errors are looked for only under the "errors" key of the
                            // extensions, and only if that value is a list.
                            val nestedErrors = wrappedErrors?.get("errors") as? List<*>
                            if (nestedErrors != null) {
                                val extracted = nestedErrors.mapNotNull { rawNestedError ->
                                    val wrapped = rawNestedError as? Map<*, *>
                                    val wrappedPath =
                                        wrapped?.let { ErrorPathInterceptor.sanitizeErrorPath(it["path"]) }
                                    // Nested entries that are not maps, or whose path cannot be
                                    // sanitized, give no new error.
                                    if (wrapped != null && wrappedPath != null) {
                                        Error(
                                            wrapped["message"] as? String ?: error.message,
                                            (wrapped["locations"] as? List<*>)
                                                ?.mapNotNull { rawLocation ->
                                                    val location = rawLocation as? Map<*, *>
                                                    // Only Int values count, so a line or column stored
                                                    // as another number type drops that location.
                                                    val line = location?.get("line") as? Int
                                                    val column = location?.get("column") as? Int
                                                    // Missing or non-positive positions are discarded.
                                                    // If none are left, the outer error's locations are
                                                    // used instead.
                                                    if (
                                                        line == null ||
                                                        column == null ||
                                                        line <= 0 ||
                                                        column <= 0
                                                    ) {
                                                        null
                                                    } else {
                                                        GraphQlErrorLocation(
                                                            line = line,
                                                            column = column
                                                        )
                                                    }
                                                }
                                                ?.takeIf { it.isNotEmpty() }
                                                ?: error.locations,
                                            wrappedPath,
                                            (error.extensions ?: emptyMap()) +
                                                ((wrapped["extensions"] as? Map<*, *>)
                                                    ?.mapNotNull { (key, value) ->
                                                        (key as? String)?.let { it to value }
                                                    }
                                                    ?.toMap() ?: emptyMap()),
                                            null
                                        )
                                    } else {
                                        null
                                    }
                                }
                                // When nothing could be extracted, the original error stays in
                                // place so it is never lost.
                                if (extracted.isEmpty()) {
                                    listOf(error)
                                } else {
                                    buildList {
                                        addAll(extracted)
                                        // Example: with three nested entries of which two are
                                        // usable, the two new errors are followed by the original
                                        // error, which still carries the third.
                                        if (extracted.size < nestedErrors.size) {
                                            add(error)
                                        }
                                    }
                                }
                            } else {
                                listOf(error)
                            }
                        }
                    }
                    // Lists are compared by content, and the response is rebuilt only when an
                    // error was actually replaced, so otherwise the same response object is
                    // forwarded.
                    if (sanitizedErrors != originalErrors) {
                        response = response.newBuilder().errors(sanitizedErrors).build()
                    }
                }
                downstream.emit(response)
            }
            20 -> {
                // Negative values are dropped. The conversion truncates, so -0.5 becomes 0 and is
                // forwarded, while -1.2 becomes -1 and is not.
                if ((value as Number).toInt() >= 0) {
                    downstream.emit(value)
                }
            }
            21 -> {
                // Every member is wrapped and none is filtered, unlike mode 22.
                downstream.emit((value as List<MemberWithPresence2>).map { MemberWithPresence(it) })
            }
            22 -> {
                downstream.emitNonEmptyMembers(value)
            }
            23 -> {
                downstream.emitConversations(value)
            }
            24 -> {
                downstream.emitAttachments(value)
            }
            25 -> {
                downstream.emitPreferenceValue(value)
            }
            26 -> {
                downstream.emitAlternatePreferenceValue(value)
            }
            27 -> {
                downstream.emitThemeSettings(value)
            }
            28 -> {
                downstream.emitThemeMode(value)
            }
            else -> {
                // Every mode number without its own case ends here and reports whether a
                // connection is present.
                downstream.emit((value as SocketState).connection != null)
            }
        }
    }

    /**
     * Members with no phone number strings are removed before wrapping, so the emitted list may be
     * shorter than the input or empty.
     */
    private suspend fun FlowCollector<Any?>.emitNonEmptyMembers(value: Any?) {
        val members = value as List<MemberWithPresence2>
        emit(
            members
                .filter { it.member.phoneNumberStrings.isNotEmpty() }
                .map { MemberWithPresence(it) }
        )
    }

    private suspend fun FlowCollector<Any?>.emitConversations(value: Any?) {
        val response = value as ApolloResponse
        // Edges that carry no conversation prediction, or no conversation, are skipped, so the
        // emitted list can be shorter than the edge list.
        val data = response.requireData() as SearchData
        emit(
            data.predictiveSearch.edges.mapNotNull { edge ->
                edge.onSearchPredictionConversation
                    ?.conversation
                    ?.let { conversation ->
                        val phoneChannel = conversation.phoneChannel
                        // A missing phone channel passes null for both the channel name and the
                        // symbol.
                        ComposeComponents2.buildConversationPicker(
                            info = conversation.conversationPickerInfo,
                            channelName = phoneChannel?.channelName,
                            channelSymbol = phoneChannel?.channelSymbol
                        )
                    }
            }
        )
    }

    private suspend fun FlowCollector<Any?>.emitAttachments(value: Any?) {
        emit((value as SendMessageViewState).attachments)
    }

    private suspend fun FlowCollector<Any?>.emitPreferenceValue(value: Any?) {
        val preferences = value as Preferences
        // A key absent from the preferences emits null.
        emit(preferences[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateKey])
    }

    private suspend fun FlowCollector<Any?>.emitAlternatePreferenceValue(value: Any?) {
        val preferences = value as Preferences
        // Reads the timestamp key, which is separate from the key read in mode 25.
        emit(preferences[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateTimestampKey])
    }

    private suspend fun FlowCollector<Any?>.emitThemeSettings(value: Any?) {
        val preferences = value as Preferences
        // The stored theme string, or null when unset, is wrapped in settings for mode 28 to
        // interpret.
        emit(AppSettings(theme = preferences[SettingsLocalDataSourceImpl.themeKey] as String?))
    }

    private suspend fun FlowCollector<Any?>.emitThemeMode(value: Any?) {
        val settings = value as AppSettings
        // Only the lowercase or capitalized spellings match exactly, so a value such as "DARK"
        // falls back to the system mode, while an unset theme stays null.
        val theme = when (settings.theme) {
            null -> null
            "light", "Light" -> LightMode.LIGHT
            "dark", "Dark" -> DarkMode.DARK
            "system", "System" -> SystemMode.SYSTEM
            else -> SystemMode.SYSTEM
        }
        // Always emits a setting, even when the theme inside it is null.
        emit(ThemeSetting(theme))
    }
}
