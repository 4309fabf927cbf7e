package com.telmelia.feature.settings.preferences

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telmelia.common.android.fragment.addLifecycleCallback as addResultCallback
import kotlinx.coroutines.channels.SendChannel
import unnamed.PickerAction
import unnamed.ShowReactionShortcutsPickerAction
import unnamed.ShowSkinTonePicker
import unnamed.ShowThemePicker

/** The call form of the preferences screen's pickers: [listener] gets [fragment]'s result for [requestKey]. */
internal fun addLifecycleCallback(fragment: Fragment, requestKey: String, listener: (Bundle) -> Unit) =
    fragment.addResultCallback(requestKey, listener)

/**
 * A tap on the reaction shortcut in slot [keyRes]: asks the screen for the emoji picker of that slot.
 * The body of MultiActionFunction2's branch 24 (the compiled screen's shortcut click), which calls it.
 */
internal fun onReactionShortcutClick(vm: PreferencesSettingsViewModel, keyRes: Int) {
                // trySend does not suspend; if the channel cannot take the action, it is dropped
                // and the result is ignored.
                vm.actionChannel.trySend(ShowReactionShortcutsPickerAction(keyRes))
}

/** The Java call form of `channel.trySend(action)` (PreferencesUpdater); the result is not read. */
fun trySendPickerAction(channel: SendChannel<PickerAction>, action: PickerAction) {
    channel.trySend(action)
}

/** The picker's title, the name the screen's branches read. */
internal val ShowThemePicker.optionPicker: String get() = title

/** The picker's title, the name the screen's branches read. */
internal val ShowSkinTonePicker.optionPicker: String get() = title
