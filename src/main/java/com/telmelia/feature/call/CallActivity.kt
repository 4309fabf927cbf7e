/*
 * Hosts the call screens in a navigation host that shows over the lock screen and turns the screen
 * on, and turns intents and view-model events into navigation or call actions. Every intent,
 * whether the launch intent or a later one, goes through handleIntent, which picks a branch by
 * action: show the call screen, accept an invite, place an outgoing call, or show the full-screen
 * incoming call. Accepting and calling first request audio and Bluetooth-connect permissions, and
 * only the audio ones are required. Events from the view model drive the other direction:
 * returning to the main screen, closing after the call ends, or moving to the call fragment.
 */
package com.telmelia.feature.call

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import kotlinx.coroutines.flow.launchIn
import com.telmelia.feature.call.incoming.CallInviteParcelable
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.permissions.isAllGranted
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.CallEndedEvent
import unnamed.CallRecipient
import unnamed.CallScreenEvent
import unnamed.CallUiEvent
import unnamed.IncomingCallArgs
import com.telmelia.feature.permissions.PermissionRequester
import unnamed.PermissionsUtil
import unnamed.ReturnToMainEvent
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateWithArgs
import unnamed.toDomainCallInvite
import unnamed.PhoneNumberValue
import unnamed.UserId

class CallActivity : Hilt_CallActivity() {
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes;
     * handleIntent and the event collector both use it.
     */
    private val viewModel: CallMainViewModel by viewModels()

    /**
     * Must be assigned before an accept or make-call intent reaches its started block, since both
     * branches call requestPermissions on it.
     */
    lateinit var permissionRequestLauncher: PermissionRequester

    /**
     * Forces a dark theme for this activity.
     */
    init {
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.info("CallActivity -> Displaying calling activity")
        setupContentView()

        // Collected in lifecycleScope from creation until the activity is destroyed; unlike the
        // intent branches, this collection does not wait for the started state.
        viewModel.events.onEach { event: CallUiEvent ->
            when (event) {
                ReturnToMainEvent -> {
                    // CLEAR_TOP with NEW_TASK brings the main screen forward and clears activities
                    // above it, and then this activity finishes.
                    val intent = Intent(this@CallActivity, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                    finish()
                }
                is CallEndedEvent -> {
                    AppLogger.info("CallActivity -> Leaving call UI")
                    // Removes the task as well as the activity, so the call screen does not stay
                    // in the recent tasks list.
                    finishAndRemoveTask()
                }
                is CallScreenEvent -> {
                    // When the call fragment is already the current destination, the action from
                    // that destination is used; otherwise to_call is used.
                    if (findNavController(R.id.call_fragment_host).currentBackStackEntry?.destination?.id == R.id.callFragment) {
                        findNavController(R.id.call_fragment_host).navigate(R.id.action_call_to_call)
                    } else {
                        findNavController(R.id.call_fragment_host).navigate(R.id.to_call)
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Only a fresh start handles the launch intent, so a recreated activity does not repeat an
        // accept or an outgoing call.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        // Undoes the lock-screen and screen-on settings made in setupContentView, using the same
        // API level split; the older branch also clears the keep-screen-on flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        super.onDestroy()
    }

    private fun setupContentView() {
        // From API 27 the activity methods are used; older versions set window flags, which there
        // also keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        setContentView(R.layout.activity_call)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.debug("CallActivity -> Received new intent") { add("intent", intent) }
        // Later intents go through the same branches as the launch intent, with no saved-state
        // check.
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // Null when the extra is absent; only the accept and full-screen branches read it.
        val callInvite = intent.getParcelableExtra<CallInviteParcelable>(PARAM_INCOMING_CALL_INVITE)?.toDomainCallInvite()
        AppLogger.debug("CallActivity -> Handling intent") { add("intent", intent); add("callInvite", callInvite) }
        when (intent.action) {
            ACTION_SHOW_CALL -> {
                // Runs the block in the lifecycle's coroutine scope once the activity is started
                // (the navigation host is set up then)
                lifecycleScope.launchWhenStarted {
                    // do not navigate if we are already on a callFragment
                    if (findNavController(R.id.call_fragment_host).currentBackStackEntry?.destination?.id != R.id.callFragment) {
                        findNavController(R.id.call_fragment_host).navigate(R.id.to_call)
                    }
                }
            }
            ACTION_ACCEPT -> {
                lifecycleScope.launchWhenStarted {
                    // Only a non-null invite leads to the permission request; a missing one logs
                    // an error and closes the task.
                    callInvite?.let { callInfo ->
                        permissionRequestLauncher.requestPermissions(
                            PermissionsUtil.getAudioPermissions() + PermissionsUtil.getBluetoothConnectPermissions()
                        ) { results ->
                            if (!results.isAllGranted(*PermissionsUtil.getAudioPermissions())) {
                                // Missing audio permission ends the activity and returns early, so
                                // the call is never accepted.
                                onMicrophonePermissionDenied()
                                return@requestPermissions
                            }
                            // A Bluetooth-connect denial is only logged, and the call still goes
                            // ahead.
                            if (!results.isAllGranted(*PermissionsUtil.getBluetoothConnectPermissions())) {
                                AppLogger.warn("CallActivity -> Bluetooth permission not granted.")
                            }

                            viewModel.acceptIncomingCall(callInfo)
                        }
                    } ?: run {
                        AppLogger.error("CallActivity -> Accepting call invite with null roomId")
                        finishAndRemoveTask()
                    }
                }
            }
            ACTION_MAKE_CALL -> {
                lifecycleScope.launchWhenStarted {
                    // Same permission gate as accepting: audio is required, Bluetooth-connect is
                    // optional.
                    permissionRequestLauncher.requestPermissions(
                        PermissionsUtil.getAudioPermissions() + PermissionsUtil.getBluetoothConnectPermissions()
                    ) { results ->
                        if (!results.isAllGranted(*PermissionsUtil.getAudioPermissions())) {
                            onMicrophonePermissionDenied()
                            return@requestPermissions
                        }
                        if (!results.isAllGranted(*PermissionsUtil.getBluetoothConnectPermissions())) {
                            AppLogger.warn("CallActivity -> Bluetooth permission not granted.")
                        }

                        // A missing recipients extra gives an empty list. Each recipient's number
                        // value and type become a PhoneNumberValue, and userId is wrapped in
                        // UserId only when present, so a recipient with userId null maps to a
                        // CallRecipient with a null user id.
                        val recipients = intent.getParcelableArrayListExtra<CallRecipientParcelable>(PARAM_TO_RECIPIENTS).orEmpty()
                        // Throws if the intent carries no sender id; this is read only after the
                        // permissions are granted.
                        val fromId = intent.getStringExtra(PARAM_FROM_ID)!!

                        viewModel.startCall(
                            fromId = fromId,
                            toRecipients = recipients.map { recipient -> CallRecipient(PhoneNumberValue(recipient.number.value, recipient.number.type), recipient.userId?.let(::UserId)) }
                        )
                    }
                }
            }
            ACTION_SHOW_FULL_SCREEN_INCOMING_CALL -> {
                // Throws at once when no invite was attached; otherwise callInvite is known to be
                // non-null inside the coroutine below.
                callInvite!!
                lifecycleScope.launchWhenStarted {
                    val navController = findNavController(R.id.call_fragment_host)
                    // The invite is turned back into its parcelable form for the navigation
                    // arguments, next to the raw room id.
                    navController.safeNavigateWithArgs(
                        IncomingCallArgs(
                            callInvite = with(CallActivityIntents) { callInvite.toCallInviteParcelable() },
                            roomId = callInvite.roomId.value
                        )
                    )
                    AppLogger.info("CallActivity -> Showing full screen incoming call") { add("callInvite", callInvite); add("activity", this@CallActivity) }
                }
            }
            else -> AppLogger.error("CallActivity -> Failed to handle intent action") { add("action", intent.action); add("intent", intent) }
        }
    }

    /**
     * Called when microphone permission has not been granted. Runs [finishAndRemoveTask] to remove the
     * activity from view and the task list. A call cannot be processed without
     * microphone permission.
     */
    @MainThread
    private fun onMicrophonePermissionDenied() {
        AppLogger.error("CallActivity -> Microphone permission not granted. Call not be handled.")
        Toast.makeText(this, R.string.record_audio_denied, Toast.LENGTH_LONG).show()
        finishAndRemoveTask()
    }

    companion object {
        /**
         * Actions and extra keys read by handleIntent; any other action is logged as an error and
         * ignored.
         */
        const val ACTION_SHOW_CALL = "action_show_call"
        const val ACTION_ACCEPT = "action_accept"
        const val ACTION_MAKE_CALL = "make_call"
        const val ACTION_SHOW_FULL_SCREEN_INCOMING_CALL = "action_show_full_screen_incoming_call"
        const val PARAM_INCOMING_CALL_INVITE = "param_incoming_call_invite"
        const val PARAM_TO_RECIPIENTS = "param_to_recipients"
        const val PARAM_FROM_ID = "param_from_id"
    }
}
