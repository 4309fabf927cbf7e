/*
 * Routes each upstream value through one transformation fixed by selector and forwards the result
 * to downstream. emit dispatches on selector, small helpers hold steps that several branches
 * share, and two extension functions build picker users and gif items. Each branch casts the value
 * to the type it expects, so pairing a selector with the wrong flow throws ClassCastException in
 * the collecting coroutine.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User
import com.telmelia.storage.room.datasource.FirebaseTokenPreferenceKeys
import com.telmelia.storage.room.datasource.LastMigratedVersionDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

// Shared map/filter step for several flows; the selector picks which transformation applies.
@Suppress("UNCHECKED_CAST")
class SwitchingFlowCollector2(
    val downstream: FlowCollector<Any?>,
    val selector: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any selector not listed here, including negatives and anything above 28, falls through
        // to the else branch and reads taskFilters.
        when (selector) {
            0 -> emitInitialMigrationCompleted(value)
            1 -> downstream.emit(
                (value as Preferences)[LastMigratedVersionDataSourceImpl.lastMigratedVersionKey]
            )
            2 -> downstream.emit((value as List<*>).firstOrNull())
            3 -> downstream.emit((value as Preferences)[DeviceIdPreferenceKeys.deviceIdKey])
            4 -> downstream.emit((value as AccountDetailsState).presence)
            5 -> emitForeground(value)
            6 -> {
                value as UiEvent
                downstream.emit(Unit)
            }
            7 -> emitForeground(value)
            8 -> {
                value as UiEvent
                downstream.emit(Unit)
            }
            9 -> downstream.emit((value as PhoneNumber).availabilityHours)
            // Selectors 10 to 12 forward only true and drop false, while selector 15 does the
            // opposite, so each forwards just one possible value.
            10 -> if (value as Boolean) downstream.emit(true)
            11 -> if (value as Boolean) downstream.emit(true)
            12 -> if (value as Boolean) downstream.emit(true)
            13 -> downstream.emit((value as ProfileState).loadingPhoneNumber)
            14 -> downstream.emit((value as UserPhoneState).loading)
            15 -> if (!(value as Boolean)) downstream.emit(value)
            16 -> downstream.emit((value as ClientState).shouldWaitBeforeCheckingFeatureAvailability)
            17 -> downstream.emit(DirectNumberId(value as String))
            // Unlike selector 2, an empty list here emits nothing instead of null; selector 19
            // also skips when membership or its id is null.
            18 -> (value as List<*>).firstOrNull()?.let { downstream.emit(it) }
            19 -> (value as Organization).membership?.directNumberId?.let { downstream.emit(it) }
            20 -> downstream.emit((value as Preferences)[FirebaseTokenPreferenceKeys.registeredFcmTokenKey])
            // A null token string is forwarded as null rather than wrapped.
            21 -> downstream.emit((value as String?)?.let(::FCMToken))
            22 -> downstream.emit(UpdateButtonState(value as Boolean))
            // The !! makes a null upstream value throw NullPointerException, and selector 26 does
            // the same.
            23 -> downstream.emit(value!!.toGifItems())
            24 -> downstream.emit((value as PhoneNumber).number)
            25 -> downstream.emit((value as ConversationsState).conversations)
            26 -> downstream.emit(value!!.toPickerUser())
            27 -> emitForeground(value)
            28 -> emitUnit(value)
            else -> downstream.emit((value as ConversationsState).taskFilters)
        }
    }

    private suspend fun emitInitialMigrationCompleted(value: Any?) {
        // A missing key becomes false, so downstream always receives a non-null Boolean.
        downstream.emit(
            (value as Preferences)[PreferencesKeys.booleanKey("com.telmelia.identity.workspace.initial_migration_completed")] ?: false
        )
    }

    private suspend fun emitForeground(value: Any?) {
        // The cast throws for values that are not UiEvent, and events that are not ForegroundState
        // are dropped.
        if (value as UiEvent is ForegroundState) {
            downstream.emit(value)
        }
    }

    private suspend fun emitUnit(value: Any?) {
        // The cast only checks the type; the event is discarded and Unit is emitted as a bare
        // signal.
        value as UiEvent
        downstream.emit(Unit)
    }

    /**
     * Any receiver that is not an Account throws ClassCastException.
     */
    private fun Any.toPickerUser(): User {
        val account = this as Account
        val fullName = AppUtils.joinNonBlank(account.firstName, account.lastName, "")
        val initials = AppUtils.getInitials(account.firstName, account.lastName)
        return User(
            id = account.id,
            name = fullName,
            initials = initials,
            avatarUrl = account.pictureUrl
        )
    }

    private fun Any.toGifItems(): g1 {
        // The List<GifSource> cast is unchecked, so a wrong element type fails only when map first
        // reads a source's fields.
        return v83.D((this as List<GifSource>).map { source ->
            GifItem(
                id = source.id,
                previewUrl = source.previewUrl,
                gifUrl = source.url,
                contentDescription = source.contentDescription
            )
        })
    }
}
