/*
 * Lists the recordings for one phone number, with the list machinery supplied by
 * `AdaptableViewFragment` and the data coming from `repo.recordings`. Setup reads the phone and
 * away flag from the arguments and asks for audio-recording permission. After that, the view
 * binding wires three buttons to an index-keyed listener: select audio, record/done and cancel.
 * The nullable `recorder` field is the shared recording state. When it is null, the main button
 * starts `StartRecordingTask`. Otherwise the main button stops and saves, the cancel button stops
 * without saving, and `a0` also stops without saving. Updates to the phone list replace the held
 * phone by id and refresh the source.
 */
package com.telmelia.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.shared.activity.list.ItemViewHolder
import app.shared.components.RecordingViewHolder
import app.shared.components.StartRecordingTask
import app.shared.data.source.DataSource
import app.shared.data.source.state.command.SourceCommand
import app.shared.util.AudioRecorder
import app.shared.util.BackgroundExecutor
import app.shared.util.ErrorLogger
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.PhoneNumber
import com.telmelia.data.Recording
import com.telmelia.network.Repo
import com.telmelia.ui.view.LevelAnimator

class RecordingsFragment : AdaptableViewFragment<Recording>(R.layout.fragment_recordings) {
    /**
     * Index 0 selects audio, 1 toggles record/done, and 2 cancels; any other index throws.
     */
    private class RecordingClickListener(private val index: Int, private val target: Any) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> with(target as RecordingsFragment) {
                    // The current `phoneNumber` is passed, which may be a newer copy supplied by
                    // the phone-list observer.
                    dataActivity.permissionHelper.requestSelectAudioPermission(
                        phoneNumber, away
                    )
                }
                1 -> with(target as RecordingsFragment) {
                    // A null recorder means no recording is in progress, so this tap starts one.
                    // The UI switches to its recording state at once, before the background task
                    // has run.
                    if (recorder == null) {
                        // The result of this permission check is not acted on.
                        if (ContextCompat.checkSelfPermission(
                                dataActivity,
                                Manifest.permission.WRITE_CALENDAR
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            MyApp.Companion
                        }

                        BackgroundExecutor.execute(StartRecordingTask(this))

                        fab.text = "Done"
                        cancelFab.visibility = View.VISIBLE
                        recordBack.visibility = View.VISIBLE
                        levelAnimator.visibility = View.VISIBLE
                    } else {
                        // Done saves the recording (`save = true`) and then restores the idle UI.
                        stopRecorder(true)

                        resetRecordingUi()
                    }
                }
                2 -> with(target as RecordingsFragment) {
                    // Cancel discards the recording (`save = false`) and hides the same controls
                    // that `resetRecordingUi` hides.
                    stopRecorder(false)
                    cancelFab.visibility = View.GONE
                    fab.text = "Record"
                    recordBack.visibility = View.GONE
                    levelAnimator.visibility = View.GONE
                }
                else -> throw NullPointerException()
            }
        }
    }

    private lateinit var phoneNumber: PhoneNumber
    private var away: Boolean = false

    private lateinit var phoneId: String
    private lateinit var phoneNumberView: TextView
    private lateinit var fab: ExtendedFloatingActionButton
    private lateinit var cancelFab: ExtendedFloatingActionButton
    private lateinit var levelAnimator: LevelAnimator
    private lateinit var selectButton: View
    private lateinit var recordBack: View

    /**
     * `stopRecorder` stops and clears this field; the record button uses its nullness to choose
     * between start and done.
     */
    var recorder: AudioRecorder? = null

    companion object

    override fun createViewHolder(itemView: View): ItemViewHolder<Recording> = RecordingViewHolder(itemView, this)

    override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)

        // Both reads throw if the argument is absent. A missing "AwayParam" key reads as false
        // only when the bundle itself exists.
        phoneNumber = getOptionalArgument("PhoneParam", PhoneNumber.serializer())!!
        away = arguments!!.getBoolean("AwayParam")
        // The id is kept separately so that the observer can find this phone's updated entry after
        // `phoneNumber` has been replaced.
        phoneId = phoneNumber.id

        ActivityCompat.requestPermissions(
            dataActivity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            dataActivity.permissionHelper.REQUEST_RECORD_AUDIO_PERMISSION
        )
    }

    override fun T() {
        super.T()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        phoneNumberView = view.findViewById(R.id.phone_number)
        phoneNumberView.text = phoneNumber.phoneNumber?.localizedPhoneNumber

        selectButton = view.findViewById(R.id.select)
        selectButton.setOnClickListener(RecordingClickListener(0, this))

        fab = view.findViewById(R.id.fab)
        fab.setOnClickListener(RecordingClickListener(1, this))

        cancelFab = view.findViewById(R.id.cancel_fab)
        cancelFab.setOnClickListener(RecordingClickListener(2, this))

        levelAnimator = view.findViewById(R.id.level_animator)

        recordBack = view.findViewById(R.id.record_back)

        observeList(presenceComponent.repo.phoneNumbers) { list ->
            val currentPhoneNumber = list.firstOrNull { phoneId == it.id }
            if (currentPhoneNumber != null) {
                phoneNumber = currentPhoneNumber
                source.send(SourceCommand.Refresh)
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.cell_recording

    override val labelSelector: (Recording) -> String
        get() = { recording -> recording.id }

    override fun createSource(repo: Repo): DataSource<Recording> = repo.recordings

    fun getPhoneNumber(): PhoneNumber = phoneNumber

    fun resetRecordingUi() {
        cancelFab.visibility = View.GONE
        fab.text = "Record"
        recordBack.visibility = View.GONE
        levelAnimator.visibility = View.GONE
    }

    fun stopRecorder(save: Boolean) {
        // Does nothing when no recorder exists. Stop failures are logged and not rethrown, and the
        // field is cleared in every case so the next record tap starts afresh.
        recorder?.also {
            try {
                it.stop(save)
            } catch (e: Exception) {
                ErrorLogger.log(e, "StopRecorder")
            }
            recorder = null
        }
    }

    override fun a0() {
        super.a0()
        // The recorder is stopped without saving here, so an in-progress recording is discarded.
        stopRecorder(false)
    }

    override fun e0() {
        super.e0()
    }

    /**
     * Nothing is held that needs clearing when data is wiped.
     */
    override fun onDataCleared() {

    }
}
