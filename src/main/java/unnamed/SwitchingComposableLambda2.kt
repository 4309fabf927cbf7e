package unnamed

import androidx.compose.runtime.Composer as Composer2
import androidx.lifecycle.ViewModel
import com.telmelia.common.emoji.Emoji
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListScreen
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageDialog
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageScreenKt.ScheduleMessageScreen
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition.ScheduleMessageConditionsDialog
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition.ScheduleMessageConditionsComposablesKt.ScheduleMessageConditionsScreen
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ScheduleMessageTimezonesDialog
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ScheduleMessageTimezonesScreen
import com.telmelia.feature.home.renameconversation.RenameConversationBottomSheetDialog
import com.telmelia.feature.home.renameconversation.RenameConversationSheet
import com.telmelia.feature.home.renameconversation.RenameConversationViewModel
import com.telmelia.feature.settings.preferences.PreferencesSettingsFragment
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel
import unnamed.ComposeHelpers2.updateChangedFlags

/**
 * Lambda with two parameters whose behaviour is chosen by kind. The captured object and both
 * arguments are cast to the types that kind expects, so a mismatch throws ClassCastException; a
 * kind with no block of its own runs the else block (kind 29).
 */
class SwitchingComposableLambda2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    /**
     * Runs the block of its kind: the content of a fragment or dialog (15 preferences, 18 rename
     * conversation, 22 send conditions, 24 schedule sheet, 26 time zones, 28 scheduled messages)
     * draws its screen for the view model, skipping when the composer allows; the kind after each
     * (16, 19, 23, 25, 27, 29) draws that screen again for its view model (the screen's restart
     * block). The other kinds' blocks are not part of this class.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        15 -> {
            val fragment = captured as PreferencesSettingsFragment
            val it = p1 as Composer2
            val p = p2 as Int
            val i = 1
            if (it.skipOrChanged(p and i, (p and 3) != 2)) {
                val viewModel = fragment.getViewModel()
                val defaultEmoji: Emoji = PreferencesSettingsViewModel.defaultEmoji
                PreferencesSettingsScreen(viewModel, it, 8)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        16 -> {
            val viewModel = captured as PreferencesSettingsViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            PreferencesSettingsScreen(viewModel, it, updateChangedFlags(9))
            Unit
        }


        18 -> {
            val dialog = captured as RenameConversationBottomSheetDialog
            val it = p1 as Composer2
            val p = p2 as Int
            if (it.skipOrChanged(p and 1, (p and 3) != 2)) {
                val viewModel = dialog.viewModel.value as RenameConversationViewModel
                RenameConversationSheet(viewModel, it, 8)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        19 -> {
            val viewModel = captured as RenameConversationViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            RenameConversationSheet(viewModel, it, updateChangedFlags(9))
            Unit
        }


        22 -> {
            val dialog = captured as ScheduleMessageConditionsDialog
            val it = p1 as Composer2
            val p = p2 as Int
            if (it.skipOrChanged(p and 1, (p and 3) != 2)) {
                val viewModel = dialog.viewModel.value as ScheduleMessageConditionsViewModel
                ScheduleMessageConditionsScreen(viewModel, it, 8)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        23 -> {
            val viewModel = captured as ScheduleMessageConditionsViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            ScheduleMessageConditionsScreen(viewModel, it, updateChangedFlags(9))
            Unit
        }

        24 -> {
            val dialog = captured as ScheduleMessageDialog
            val it = p1 as Composer2
            val p = p2 as Int
            if (it.skipOrChanged(p and 1, (p and 3) != 2)) {
                val viewModel = dialog.viewModel.value as ScheduleMessageViewModel
                ScheduleMessageScreen(viewModel, it, 8)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        25 -> {
            val viewModel = captured as ScheduleMessageViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            ScheduleMessageScreen(viewModel, it, updateChangedFlags(9))
            Unit
        }

        26 -> {
            val dialog = captured as ScheduleMessageTimezonesDialog
            val it = p1 as Composer2
            val p = p2 as Int
            if (it.skipOrChanged(p and 1, (p and 3) != 2)) {
                val viewModel = dialog.timezoneViewModel.value as ScheduleTimezoneViewModel
                ScheduleMessageTimezonesScreen(viewModel, it, 8)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            val viewModel = captured as ScheduleTimezoneViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            ScheduleMessageTimezonesScreen(viewModel, it, updateChangedFlags(9))
            Unit
        }

        28 -> {
            val dialog = captured as ScheduledMessageListDialog
            val it = p1 as Composer2
            val p = p2 as Int
            if (it.skipOrChanged(p and 1, (p and 3) != 2)) {
                ScheduledMessageListScreen(dialog.getViewModel(), it, 8)
            } else {
                it.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val viewModel = captured as ScheduledMessageListViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            ScheduledMessageListScreen(viewModel, it, updateChangedFlags(9))
            Unit
        }
    }

    /**
     * Creates the lambda for the given kind, with captured as its only state.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * The middle Int is not stored; only captured and kind are kept.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
    }
}

/** The runtime's shouldExecute under the order these blocks pass its arguments in. */
private fun Composer2.skipOrChanged(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/**
 * The fragments and dialogs hold their view models themselves (by viewModels()); the blocks above
 * read them as the delegate's value or through the view model's getter.
 */
private val ViewModel.value: ViewModel
    get() = this

private fun PreferencesSettingsFragment.getViewModel(): PreferencesSettingsViewModel = viewModel

private fun ScheduledMessageListDialog.getViewModel(): ScheduledMessageListViewModel = viewModel

/** The emoji the companion holds for the skin-tone picker. */
private val PreferencesSettingsViewModel.Companion.defaultEmoji: Emoji
    get() = PreferencesSettingsViewModel.WAVING_HAND_EMOJI
