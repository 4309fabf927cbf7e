/*
 * Runs the full-screen screen for one voice call. It is started with a subscription extra and a
 * calling-from number extra, and it builds its views once the base data activity calls
 * setupLayout. From there it either places an outgoing call or shows the ringing state for an
 * incoming invite. An invite is answered or rejected by dragging the pulsing fab vertically, which
 * SwipeTouchListener handles, while a live call shows mute, record and audio-route buttons whose
 * state syncAudioState reads back from the shared CallManager. The activity listens to CallManager
 * only between onResume and onPause, and intents that arrive before setupLayout sets uiReady are
 * queued and replayed there.
 */
package com.telmelia.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.telmelia.MyApp;
import com.telmelia.R;
import com.telmelia.data.Account;
import com.telmelia.data.PhoneInfo;
import com.telmelia.data.PhoneNumber;
import com.telmelia.data.Subs;
import com.telmelia.ui.view.AnimatedFab;
import com.telmelia.ui.view.ContactImageView;
import com.telmelia.ui.view.ContactNameView;
import com.telmelia.ui.view.Dialer;
import com.telmelia.ui.view.InboxView;
import com.telmelia.ui.view.PhoneNumberView;
import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.OpusCodec;
import com.twilio.voice.Voice;

import app.core.DebugMode;
import app.core.base.BaseDataActivity;
import app.core.util.AudioSettings;
import app.core.util.Logger;
import app.core.util.OutgoingCallTask;
import app.core.util.Tasks;
import app.core.voice.CallEventListener;
import app.core.voice.CallInfo;
import app.core.voice.CallManager;
import app.core.voice.SoundHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CallingActivity extends BaseDataActivity implements CallManager.Listener {

	public static final int REQUEST_NONE = 0;


	public AnimatedFab animatedFab;
	public TextView draggableText;
	public TextView draggableTextBottom;

	/**
	 * Set to true near the end of setupLayout, once the views are bound. syncAudioState and
	 * onNewIntent check it because the views they touch are null before setContentView.
	 */
	public boolean uiReady;
	public boolean pendingFlag;
	public ViewGroup dragArea;
	public ViewGroup buttonGroup;
	public ViewGroup keypadArea;
	public Dialer dialer;
	public ViewGroup dialerGroup;
	public TextView phoneNumberInput;
	public PhoneNumberView callingToView;
	public ContactNameView callerNameView;
	public ContactImageView contactImageView;
	public Chronometer callChronometer;
	public CoordinatorLayout coordinatorLayout;
	/**
	 * Tracks whether buttonGroup is visible, so showing and hiding only change its visibility when
	 * the state actually changes.
	 */
	public boolean buttonGroupShown;

	public ViewGroup audioDeviceGroup;
	public TextView audioDeviceText;
	public ImageView audioDeviceImage;
	public InboxView inboxView;
	public TextView phoneNameView;

	public ViewGroup muteGroup;
	public ImageView muteImage;
	public TextView muteText;

	public ViewGroup recordGroup;
	public ImageView recordImage;
	public TextView recordText;

	/**
	 * Both colors are resolved in setupLayout and read by setMuteState and setRecordState, so they
	 * are 0 until then.
	 */
	public int redColor;
	public int frontColor;

	/**
	 * Holds the process-wide SoundHelper.instance, which setupLayout creates if it is absent; it
	 * is released in onDestroy.
	 */
	public SoundHelper audioHelper;

	public MyApp app;
	public CallManager callManager;
	/**
	 * Cleared by hideCallUi; scheduleFinish only posts a finish while it is false.
	 */
	public boolean finishPending;

	/**
	 * NEW_TASK lets this start from a context that is not an activity, and CLEAR_TASK clears any
	 * existing task for the screen before the new one starts. If the calling-from number cannot be
	 * stored, the error is logged and the activity still starts without that extra. setupLayout
	 * then logs "No phoneInfo" and leaves phoneNumber null.
	 */
	public static void launch(Context context, PhoneNumber phoneNumber, Subs subs) {
		Intent intent = new Intent(context, CallingActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_SINGLE_TOP |
				Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT |
				Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("com.telmelia.Voice.PHONE", MyApp.json.c(Subs.Companion.serializer(), subs));
		try {
			intent.putExtra("com.telmelia.Voice.PHONE_CALLING_FROM", MyApp.json.c(PhoneNumber.Companion.serializer(), phoneNumber));
		} catch (Exception e) {
			String msg = "Cant_stringify " + phoneNumber;
			Logger.exception(e, msg);
			Logger.log(msg);
		}
		context.startActivity(intent);
	}

	/**
	 * Turns a vertical drag on dragArea into the fab's translation, color and phone rotation. A
	 * drag past twice dragDistance either accepts (upward) or hangs up (downward). actionTriggered
	 * stops a later UP or CANCEL from animating the fab back to rest once an action has fired.
	 */
	public class SwipeTouchListener implements View.OnTouchListener {
		public float touchDownY;
		public float dragDirection;
		public float dragProgress;
		public boolean actionTriggered;
		FloatEvaluator evaluator = new FloatEvaluator();

		/**
		 * These hex literals are only initial values; the constructor's task overwrites all three
		 * with resource colors. Index 1 is the resting color, index 0 is the final color after
		 * hanging up, and index 2 is the final color after accepting and during a live call.
		 */
		public int offColors[] = new int[] {
				0x00BB89,
				0x2155FF,
				0xFF0000,
		};
		
		/**
		 * 64dp converted to pixels; at a density of 3 this is 192px. Drag progress reaches 1 at
		 * one dragDistance and the action fires past 2.
		 */
		public float dragDistance;

		public SwipeTouchListener() {
			dragDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, MyApp.getInstance().getResources().getDisplayMetrics());
			// The resource colors are filled in by a task, so the hex defaults above apply until
			// it runs.
			Tasks.Companion.launch(() -> {
				offColors[0] = getColor(R.color.red_1);
				offColors[1] = getColor(R.color.colorAccentDarker);
				offColors[2] = getColor(R.color.red_1);
			});
		}

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownY = motionEvent.getY();
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Returns the fab and both hint texts to rest over 300ms, and blends the color
				// back to the resting one, only if no accept or hang-up has fired during this
				// gesture.
				if (!actionTriggered) {
					ObjectAnimator.ofFloat(animatedFab, "translationY", animatedFab.getTranslationY(), 1.0f).setDuration(300).start();
					ObjectAnimator.ofFloat(draggableText, "translationY", animatedFab.getTranslationY(), 1.0f).setDuration(300).start();
					ObjectAnimator.ofFloat(draggableTextBottom, "translationY", animatedFab.getTranslationY(), 1.0f).setDuration(300).start();

					ObjectAnimator.ofArgb(animatedFab, "color", (int) (0xff000000 | animatedFab.getColor()), (int) (0xff000000 | offColors[1])).setDuration(300).start();

					ObjectAnimator.ofFloat(animatedFab, "phoneRotation", animatedFab.getPhoneRotation(), 0).setDuration(300).start();
				}
				break;

			case MotionEvent.ACTION_MOVE:
				// Example: with dragDistance 192px, a finger moved 96px down gives dragDirection 1
				// and dragProgress 0.5; moving up gives -1.
				float dragDistanceY = motionEvent.getY() - touchDownY;
				dragDirection = Math.signum(dragDistanceY);

				dragProgress = Math.abs(dragDistanceY) / dragDistance;


				float progress = Math.min(1.0f, dragProgress);

				float progressBoosted = progress;
				// Past one dragDistance the fab lags the finger. At dragProgress 2, atan(1)/2 is
				// about 0.393, so the fab sits at 1.393 dragDistances. Because atan stays below
				// π/2, the offset never passes 1 + π/4, about 1.785.
				if (dragProgress > 1) {
					// past the full drag distance the movement slows down
					float overDragProgress = dragProgress - 1.0f;
					progressBoosted = 1 + (float) (Math.atan(overDragProgress) / 2.0);
				}
				animatedFab.setTranslationY(dragDirection * progressBoosted * dragDistance);
				draggableText.setTranslationY(dragDirection * progressBoosted * dragDistance);
				draggableTextBottom.setTranslationY(dragDirection * progressBoosted * dragDistance);
				// Blends from the resting color toward the direction's end color using the clamped
				// progress: offColors[0] when dragging up and offColors[2] when dragging down,
				// reached at progress 1.
				animatedFab.setColor(ColorUtils.blendARGB(
						dragDirection < 0 ? offColors[1] : offColors[1],
						dragDirection < 0 ? offColors[0] : offColors[2],
						progress));
				// The phone icon only rotates on a downward drag, clamped to 1; an upward drag
				// keeps it at 0.
				if (dragDirection > 0) {
					animatedFab.setPhoneRotation(Math.min(dragProgress, 1.0f));
				} else {
					animatedFab.setPhoneRotation(0);
				}
				animatedFab.invalidate();

				// Fires once the finger has moved twice dragDistance. Upward accepts through
				// CallManager.acceptCall(true) and switches to the live-call state; downward hangs
				// up through hideCallUi.
				if (dragProgress > 2.0f) {
					animatedFab.animateOut();

					int finalColor;
					if (dragDirection < 0) {
						CallManager voiceHelper = getCallManager();
						voiceHelper.acceptCall(true);
						// accept fab!!!
						showActiveCall(voiceHelper.number);
						finalColor = offColors[2];
					} else {
						hideCallUi();
						finalColor = offColors[0];

					}

					// The closing animation parks the fab at one dragDistance, sets its final
					// color and fades both hint texts over 300ms.
					ObjectAnimator.ofFloat(animatedFab, "phoneRotation", animatedFab.getPhoneRotation(), 1).setDuration(300).start();
					ObjectAnimator.ofFloat(animatedFab, "translationY", animatedFab.getTranslationY(), dragDistance).setDuration(300).start();
					ObjectAnimator.ofArgb(animatedFab, "color", (int) animatedFab.getColor(), finalColor).setDuration(300).start();
					ObjectAnimator.ofFloat(draggableText, "alpha", 1.0f, 0.0f).setDuration(300).start();
					ObjectAnimator.ofFloat(draggableTextBottom, "alpha", 1.0f, 0.0f).setDuration(300).start();

					Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					// VibrationEffect needs API 26; older devices use the millisecond overload.
					// Both paths give a 50ms pulse.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
					} else {
						vibrator.vibrate(50);
					}
					actionTriggered = true;
				}
				break;
			}
			return true;
		}

	}

	/**
	 * A single instance attached to dragArea only while an invite is ringing; showActiveCall and
	 * hideCallUi detach it.
	 */
	public SwipeTouchListener touchListener = new SwipeTouchListener();

	/**
	 * showActiveCall installs this listener, so tapping the fab during a live call ends it.
	 */
	public View.OnClickListener hangUpClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			animatedFab.animateIn();
			hideCallUi();
		}
	};

	/**
	 * Switches to the live-call state. The fab is parked at dragDistance with the accept color and
	 * becomes a hang-up button, the hint texts are hidden, the buttons are shown, dragging is
	 * disabled and the volume keys are routed to the voice-call stream.
	 */
	public final void showActiveCall(String phoneNumberRemote) {
		setPhoneNumber(phoneNumberRemote);
		animatedFab.setOnClickListener(hangUpClickListener);
		animatedFab.setTranslationY(touchListener.dragDistance);
		ObjectAnimator.ofArgb(animatedFab, "color", animatedFab.getColor(), touchListener.offColors[2]).setDuration(300).start();
		draggableText.setAlpha(0);
		draggableTextBottom.setAlpha(0);
		if (!buttonGroupShown) {
			buttonGroupShown = true;
			buttonGroup.setVisibility(View.VISIBLE);
		}
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		dragArea.setOnTouchListener(null);
	}

	/**
	 * Hangs up through CallManager, then resets the screen to the ended state. After this the
	 * fab's click only replays animateIn through resetClickListener.
	 */
	public void hideCallUi() {
		finishPending = false;

		getCallManager().hangUp(this);

		// play the disconnect sound
		SoundHelper soundHelper = audioHelper;
		float volume = soundHelper.getVolume();
		// The hang-up sound plays only when the helper's sounds are loaded and it reports nothing
		// playing. It uses the helper's volume on both channels, priority 1, no loop and normal
		// rate.
		if (soundHelper.loaded && !soundHelper.playing) {
			SoundPool soundPool = soundHelper.soundPool;
			if (soundPool != null) {
				soundPool.play(soundHelper.hangupSoundId, volume, volume, 1, 0, 1.0f);
			}
			soundHelper.playing = false;
		}


		callChronometer.setVisibility(View.INVISIBLE);
		callChronometer.stop();
		animatedFab.setOnClickListener(resetClickListener);
		draggableText.setAlpha(0);
		draggableTextBottom.setAlpha(0);
		if (buttonGroupShown) {
			buttonGroupShown = false;
			buttonGroup.setVisibility(View.GONE);
		}
		dragArea.setOnTouchListener(null);
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

		// Undoes the lock-screen and keep-awake flags that setupLayout and the ringing state add,
		// so the device can sleep and lock again.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public View.OnClickListener resetClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			animatedFab.animateIn();
		}
	};

	/**
	 * True by default and again after onPause; onResume sets it to false.
	 */
	public boolean paused = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the base onCreate has already finished the activity, data loading is skipped.
		if (isFinishing()) {
			return;
		}

		loadData();
	}

	@Override
	public void showFetchingLayout() {
		setContentView(R.layout.fragment_fetching);
	}

	/**
	 * When redirect is true it opens DataActivity and returns before binding any view, so uiReady
	 * stays false. Otherwise the order matters: views are bound first, then the SoundHelper, then
	 * the microphone check (which may start the call), the dismiss receiver, uiReady, and finally
	 * the replay of queued intents.
	 */
	@Override
	public void setupLayout(boolean redirect) {
		if (redirect) {
			DataActivity.Companion.open(this);
			return;
		}

		setContentView(R.layout.activity_voice);

		MyApp app_;
		app = app_ = (MyApp)getApplicationContext();
		// Publishes this screen on the application object; onDestroy clears it again.
		app.callingActivity = this;

		// Fails at once with a NullPointerException if the application has no config.
		Objects.requireNonNull(app_.config);
		LayoutInflater inflater = LayoutInflater.from(this);


		inboxView = findViewById(R.id.inbox_view);
		phoneNameView = findViewById(R.id.phone_name);

		Intent intent = getIntent();
		if (intent != null) {
			// The PHONE extra is kept in phoneJson. handlePendingCallRequest treats a non-null
			// value as an outgoing call and null as an incoming one.
			String phoneJsonIntent = getIntent().getStringExtra("com.telmelia.Voice.PHONE");
			phoneJson = phoneJsonIntent;
			PhoneInfo phoneInfo = PhoneInfo.from(phoneJsonIntent);

			String phoneCallingFromJson = getIntent().getStringExtra("com.telmelia.Voice.PHONE_CALLING_FROM");
			// Without this extra phoneNumber stays null. The error is only logged, and
			// startOutgoingCall later shows "No phone number to call from".
			if (phoneCallingFromJson != null && phoneCallingFromJson.length() > 0) {
				phoneNumber = MyApp.json.b(PhoneNumber.Companion.serializer(), phoneCallingFromJson);

			} else {
				Exception e = new RuntimeException("No phoneInfo");
				Logger.exception(e, "No phoneInfo");
			}

			if (phoneNumber != null) {
				phoneNameView.setText(phoneNumber.getName() + " - OpenPhone Call");
				inboxView.set(phoneNumber);
			}

		}

		// Lets the screen wake the device, appear over the lock screen and stay on; hideCallUi
		// clears these flags.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		redColor = getColor(R.color.red_mute);
		frontColor = getColor(R.color.front);

		coordinatorLayout = findViewById(R.id.coordinator_layout);

		muteImage = findViewById(R.id.mute_image);
		muteText = findViewById(R.id.mute_text);

		callChronometer = findViewById(R.id.chronometer);

		callingToView = findViewById(R.id.calling_to);
		callerNameView = findViewById(R.id.caller_name);
		contactImageView = findViewById(R.id.image);
		contactImageView.setAutoVisibility(true);


		buttonGroup = findViewById(R.id.button_group);
		animatedFab = findViewById(R.id.animated_fab);
		draggableText = findViewById(R.id.draggable_text);
		draggableTextBottom = findViewById(R.id.draggable_text_bottom);
		dragArea = findViewById(R.id.drag_area);

		dialer = findViewById(R.id.dialer);
		dialer.bindViews();
		dialerGroup = findViewById(R.id.dialer_group);
		phoneNumberInput = findViewById(R.id.phone_number_input);
		audioDeviceImage = findViewById(R.id.audio_device_image);
		audioDeviceText = findViewById(R.id.audio_device_text);

		dialer.setBackspaceImage(R.drawable.ic_close);
		dialer.setListener(new Dialer.OnDialerEventListener() {
			@Override
			public void onDialerDigitTapped(Dialer.DialerKey digit) {
			}

			@Override
			public void onDialerDigitLongTapped(Dialer.DialerKey digit) {
			}

			@Override
			public void onDialerPhoneNumberChanged(String phoneNumber) {

			}
		});

		// Pads the dialer's backspace by 10dp, rounded to whole pixels, on every side.
		int ovalSpacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				10, getResources().getDisplayMetrics()));
		dialer.backspace.setPadding(ovalSpacing,ovalSpacing,ovalSpacing,ovalSpacing);

		audioDeviceGroup = findViewById(R.id.audio_device_group);
		muteGroup= findViewById(R.id.mute_group);

		audioDeviceGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				audioHelper.toggleAudioRouting();
			}
		});

		muteGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleMute();
			}
		});

		recordGroup = findViewById(R.id.record_group);
		recordImage = findViewById(R.id.record_image);
		recordText = findViewById(R.id.record_text);

		recordGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleRecord();
			}
		});

		keypadArea = findViewById(R.id.keypad_area);
		setPhoneNumber(phoneJson);
		keypadArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		// The SoundHelper is a process-wide singleton; it is created here with this activity as
		// its context only if none exists yet.
		if (SoundHelper.instance == null) {
			SoundHelper.instance = new SoundHelper(this);
		}
		audioHelper = SoundHelper.instance;

		tintChildren(keypadArea, false, true);

		// A call is only started once RECORD_AUDIO is granted. If a rationale should be shown,
		// only a snackbar appears and no call starts here. Otherwise the system asks the user with
		// request code 1, and the answer reaches onRequestPermissionsResult.
		boolean hasMicrophonePermission = ContextCompat.checkSelfPermission(this,
				Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
		if (!hasMicrophonePermission) {
			if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
				Snackbar.make(coordinatorLayout,
						"Microphone permissions needed. Please allow in your application settings.", 4000)
						.show();
			} else {
				ActivityCompat.requestPermissions(
						this,
						new String[]{Manifest.permission.RECORD_AUDIO,},
						1);
			}
		} else {
			handlePendingCallRequest();
		}
		// receiverRegistered stops a second registration if setupLayout runs again. A
		// DISMISS_CALL_SCREEN local broadcast finishes the screen.
		if (!receiverRegistered) {
			final IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.telmelia.Voice.DISMISS_CALL_SCREEN");
			LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(dismissReceiver, intentFilter);
			receiverRegistered = true;
		}

		// A second sync, one second later, picks up an audio device, mute or recording state that
		// changed after the first read just below.
		MainThread.postDelayed(() -> syncAudioState(), 1000L);

		// uiReady is set before the queued intents are replayed, so any intent arriving after this
		// point is handled directly in onNewIntent.
		uiReady = true;
		syncAudioState();
		for (Intent pending : pendingIntents) {
			handleIncomingIntent(pending);
		}
		pendingIntents.clear();

		// Loads the inbox for the calling-from number off the main path.
		Tasks.Companion.launch(() -> inboxView.fetchFor(phoneNumber));

		// Answering from the notification behaves like an upward swipe: the invite is accepted and
		// the live-call state is shown without any drag.
		if ("com.telmelia.Voice.CallNotificationManager.ACTION_ACCEPT_CALL".equals(intent.getAction())) {
			CallManager voiceHelper = getCallManager();
			voiceHelper.acceptCall(true);
			// accept fab!!!
			showActiveCall(voiceHelper.number);
		}

	}

	@Override
	public void onRinging() {
	}

	/**
	 * The 300ms delay matches the fab animations, so they can finish before the screen closes.
	 */
	public void scheduleFinish() {
		if (!finishPending) {
			Tasks.Companion.postDelayed(this::finish, 300L);
		}
	}

	@Override
	public void onConnected(CallInfo call) {
		callChronometer.setVisibility(View.VISIBLE);
		callChronometer.start();

		callChronometer.setBase(getCallManager().connectedAt);
	}

	@Override
	public void onCallInvite(CallInfo call) {
	}

	@Override
	public void onError(Exception exception) {
	}

	/**
	 * Set when an invite is shown in handleIncomingIntent and used to match the invite when it is
	 * cancelled.
	 */
	public CallInfo pendingInvite;

	@Override
	public void onCallFailed(Exception exception) {
		scheduleFinish();
	}

	@Override
	public void onCallInviteCancelled(CallInfo call) {
		// A null on either side counts as no match. The screen only closes when the cancelled
		// invite is the one on display and no call is active.
		boolean callsMatch =
				pendingInvite != null &&
				call != null &&
				pendingInvite.sid.equals(call.sid);

		if (getCallManager().activeCall == null && callsMatch) {
			scheduleFinish();
		}
	}

	@Override
	public void onDestroy() {
		// Undoes the receiver registration and the application reference made in setupLayout, and
		// releases the sound helper.
		if (receiverRegistered) {
			LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(dismissReceiver);
		}
		MyApp app_ = app;
		if (app_ != null) {
			app_.callingActivity = null;
		}
		if (audioHelper != null) {
			audioHelper.release();
		}
		super.onDestroy();
	}

	@Override
	public void onAudioDeviceChanged(AudioDevice selectedDevice) {
		if (audioDeviceImage == null || audioDeviceText == null) {
			return;
		}
		if (selectedDevice instanceof AudioDevice.BluetoothHeadset) {
			audioDeviceImage.setImageResource(R.drawable.ic_speaker_bluetooth);
			audioDeviceImage.setColorFilter(getColor(R.color.colorPrimary));
			audioDeviceText.setText("Bluetooth");
			audioDeviceText.setTextColor(getColor(R.color.colorPrimary));
		} else if (selectedDevice instanceof AudioDevice.Speakerphone) {
			audioDeviceImage.setImageResource(R.drawable.ic_speaker);
			audioDeviceImage.setColorFilter(getColor(R.color.colorPrimary));
			audioDeviceText.setText("Speaker");
			audioDeviceText.setTextColor(getColor(R.color.colorPrimary));
		} else if (selectedDevice instanceof AudioDevice.Earpiece) {
			audioDeviceImage.setImageResource(R.drawable.ic_speaker);
			audioDeviceImage.setColorFilter(getColor(R.color.front));
			audioDeviceText.setText("Headset");
			audioDeviceText.setTextColor(getColor(R.color.front));
		} else if (selectedDevice instanceof AudioDevice.WiredHeadset) {
			audioDeviceImage.setImageResource(R.drawable.ic_speaker);
			audioDeviceImage.setColorFilter(getColor(R.color.front));
			audioDeviceText.setText("Headphones");
			audioDeviceText.setTextColor(getColor(R.color.front));
		}
	}

	/**
	 * The listener is removed so CallManager callbacks stop while the screen is in the background;
	 * onResume adds it back.
	 */
	@Override
	public void onPause() {
		super.onPause();

		getCallManager().removeListener(this);

		paused = true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions,
										   int[] grantResults) {
		// Request code 1 is the microphone request made in setupLayout.
		switch (requestCode) {
			case 1: {
				handleRequestContactsPermissions(permissions, grantResults);
			}
			default:
				break;
		}
	}

	/**
	 * Only the first result is read because exactly one permission is requested. Empty arrays, as
	 * when the request is interrupted, do nothing.
	 */
	private void handleRequestContactsPermissions(String[] permissions, int[] grantResults) {
		if (permissions.length > 0) {
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Snackbar.make(coordinatorLayout,
						"Microphone permissions needed. Please allow in your application settings.", 4000)
						.show();
			} else {
				handlePendingCallRequest();
			}
		}
	}

	/**
	 * A non-null phoneJson means an outgoing call. If another call is already active, it is shown
	 * and a dialog offers to hang it up and then dial. With no phoneJson, the launch intent is
	 * handled as an incoming call.
	 */
	public void handlePendingCallRequest() {
		if (phoneJson != null) {
			if (getCallManager().activeCall != null) {
				showActiveCall(getCallManager().activeCall.getFrom());
				String outputDialString = phoneJson;
				AlertDialog alertDialog = new AlertDialog.Builder(CallingActivity.this)
						.setCancelable(true)
						.setTitle("Ougoing Call")
						.setMessage("You have ongoing call with " + getCallManager().activeCall.getFrom() + ".\nDo you want to cancel it?")
						.setPositiveButton("Cancel existing", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								getCallManager().hangUp(CallingActivity.this);
								startOutgoingCall(outputDialString);
							}
						})
						.setNeutralButton("Close", (dialog, which) -> dialog.dismiss())
						.show();
			} else {
				startOutgoingCall(phoneJson);
			}
		} else {
			handleIncomingIntent(getIntent());
		}
		tintChildren(audioDeviceGroup, false, true);
	}

	/**
	 * In debug mode the whole connect step is skipped. Otherwise it needs an account, a
	 * calling-from number, an access token and an idle CallManager. In every case the live-call
	 * state is then shown and an OutgoingCallTask runs for the target.
	 */
	public void startOutgoingCall(String target) {
		if (!DebugMode.Companion.isEnabled()) {
			Account account = (Account) getRepository().getAccountStore().getState().data;
			if (account != null) {
			String clientCode = null;
			try {
				clientCode = account.getId();
			} catch (Exception e) {
				Logger.exception(e, "No id in data=" + account);
			}
			if (phoneNumber != null) {
				CallManager voiceHelper = getCallManager();
				String pnId = phoneNumber.getId();
				String pnAddress = phoneNumber.getNumber();
				boolean isRecording = phoneNumber.isRecording();
				if (voiceHelper.accessToken == null) {
					Exception error = new Exception("Access token is missing");
					voiceHelper.listener.onError(error);
					Logger.warn("Outgoing call failed. AccessToken missing.");
				} else if (voiceHelper.isBusy()) {
					Logger.warn("Starting outgoing call failed since there is another call or call invite in progress.");
				} else {

					// If the target does not parse as a phone number, the raw string is sent as
					// the To parameter; otherwise its E.164 form is sent.
					PhoneInfo phoneInfo = PhoneInfo.from(target);
					String outgoingPhone;
					if (phoneInfo != null) {
						outgoingPhone = phoneInfo.getE164PhoneNumber();
					} else {
						outgoingPhone = target;
					}

					// Call parameters: To, PhoneNumberId, and UserId only when the account id
					// could be read.
					Map<String, String> params = new HashMap<>();
					params.put("To", outgoingPhone);
					params.put("PhoneNumberId", pnId);
					if (clientCode != null) {
						params.put("UserId", clientCode);
					}

					final String accessToken = voiceHelper.accessToken;

						// The connection prefers the Opus codec at the bitrate set in the app's
						// audio settings.
						ConnectOptions connectOptions = new ConnectOptions.Builder(accessToken)
								.preferAudioCodecs(Arrays.asList(new OpusCodec(MyApp.getInstance().audioSettings.getOpusBitrate())))
								.params(params)
								.build();
						voiceHelper.activeCall = Voice.connect(voiceHelper.context, connectOptions, new CallEventListener(voiceHelper, true));
						// The call details are stored on CallManager, which syncAudioState and
						// toggleRecord read later.
						voiceHelper.remoteNumber = outgoingPhone;
						voiceHelper.number = pnAddress;
						voiceHelper.recording = isRecording;
						voiceHelper.phoneNumberId = pnId;
				}
			} else {
				MyApp.Companion.showMessage("No phone number to call from");
			}

			}
		}
		showActiveCall(target);

		AudioSettings audio = Objects.requireNonNull(MyApp.getInstance().audioSettings);
		Tasks.Companion.execute(new OutgoingCallTask(audio, target));
	}

	public boolean receiverRegistered;

	/**
	 * Finishes the screen on any DISMISS_CALL_SCREEN local broadcast.
	 */
	public BroadcastReceiver dismissReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Reads the current state back from CallManager. With no call the display shows unmuted, and
	 * with no audio switch the device is null, so the audio views are left unchanged.
	 */
	public void syncAudioState() {
		if (!uiReady) {
			return;
		}

		AudioSwitch audioSwitch = getCallManager().audioSwitch;
		AudioDevice device = audioSwitch != null ? audioSwitch.getSelectedAudioDevice() : null;
		onAudioDeviceChanged(device);
		Call call = getCallManager().activeCall;
		setMuteState(call == null ? false : call.isMuted());
		setRecordState(getCallManager().recording);
	}

	@Override
	public void onStart() {
		super.onStart();

		syncAudioState();
	}

	@Override
	public void onResume() {
		super.onResume();
		getCallManager().addListener(this);

		paused = false;
	}

	public String phoneJson; // "com.telmelia.Voice.PHONE"
	/**
	 * The calling-from number decoded in setupLayout; it is null when that extra is missing.
	 */
	public PhoneNumber phoneNumber;

	/**
	 * Does nothing without an active call. Otherwise it flips the mute state on the Call and
	 * mirrors it in the button.
	 */
	private void toggleMute() {
		Call call = getCallManager().activeCall;
		boolean mute = call == null ? false : call.isMuted();
		if (call == null) {
			return;
		}
		mute = !mute;
		getCallManager().activeCall.mute(mute);

		setMuteState(mute);
	}

	/**
	 * Without an active call this does nothing. Otherwise it flips CallManager.recording and
	 * updates the button; no method on the Call is invoked here.
	 */
	private void toggleRecord() {
		Call call = getCallManager().activeCall;
		if (call == null) {
			return;
		}
		CallManager callHelper = getCallManager();
		callHelper.recording = !callHelper.recording;
		boolean nowRecording = callHelper.recording;

		setRecordState(nowRecording);
	}

	/**
	 * Fetched from the repository on first use and cached in callManager afterwards.
	 */
	public CallManager getCallManager() {
		if (callManager == null) {
			callManager = getRepository().getCallManager();
		}
		return callManager;
	}

	/**
	 * Colors only the direct children of the group, with precedence enabled, then active, then
	 * grey. For example, (false, true) gives the front color, and (false, false) gives grey.
	 */
	public void tintChildren(ViewGroup viewGroup, boolean enabled, boolean active) {
		if (viewGroup == null) {
			return;
		}
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View view = viewGroup.getChildAt(i);
			if (view instanceof ImageView) {
				ImageView imageView = ((ImageView)view);
				if (enabled) {
					imageView.setColorFilter(getColor(R.color.colorPrimary));
				} else if (active) {
					imageView.setColorFilter(getColor(R.color.front));
				} else {
					imageView.setColorFilter(getColor(R.color.colorStdGrey));
				}
			} else if (view instanceof TextView) {
				TextView textView = (TextView)view;
				textView.setTextColor(getColor(enabled ? R.color.colorPrimary : (active ? R.color.front : R.color.colorStdGrey)));
			}
		}
	}

	/**
	 * When muted, the button shows a red "Unmute"; otherwise it shows "Mute" in the front color.
	 */
	public void setMuteState(boolean mute) {
		if (mute) {
			muteImage.setImageDrawable(getDrawable(R.drawable.ic_mic_black_24dp));
			muteImage.setColorFilter(redColor);
			muteText.setText("Unmute");
			muteText.setTextColor(redColor);
		} else {
			muteImage.setImageDrawable(getDrawable(R.drawable.ic_mic_black_off_24dp));
			muteImage.setColorFilter(frontColor);
			muteText.setText("Mute");
			muteText.setTextColor(frontColor);
		}
	}

	/**
	 * Passes the number to both views, then takes the contact image from the contact that the name
	 * view resolved. When no contact is found, the name view shows the number text from
	 * callingToView instead.
	 */
	public void setPhoneNumber(String target) {
		callingToView.setPhoneNumber(target);
		callerNameView.setPhoneNumber(target);
		contactImageView.setContact(callerNameView.getContact());
		if (callerNameView.getContact() == null) {
			callerNameView.setText(callingToView.getText());
			callingToView.setVisibility(View.GONE);
		} else {
			callingToView.setVisibility(View.GONE);
		}
	}

	/**
	 * While recording, the button shows a red "Stop"; otherwise it shows "Record" in the front
	 * color.
	 */
	public void setRecordState(boolean record) {
		if (record) {
			recordImage.setColorFilter(redColor);
			recordText.setText("Stop");
			recordText.setTextColor(redColor);
		} else {
			recordImage.setColorFilter(frontColor);
			recordText.setText("Record");
			recordText.setTextColor(frontColor);
		}
	}
	/**
	 * Intents received before uiReady is set; setupLayout handles them in arrival order and then
	 * clears the list.
	 */
	public final ArrayList<Intent> pendingIntents = new ArrayList<>();

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Intents that arrive before the layout is ready are queued and handled in setupLayout.
		if (uiReady) {
			handleIncomingIntent(intent);
		} else {
			pendingIntents.add(intent);
		}
	}

	/**
	 * Loads the optional picture URL into the contact image. It then shows exactly one state: the
	 * live call if one is active, the ringing state if an invite is pending, and otherwise it
	 * opens DataActivity.
	 */
	public void handleIncomingIntent(Intent intent) {
		String imageUrl = intent.getStringExtra("com.telmelia.Voice.PICTURE_URL");

		if (imageUrl != null) {
			contactImageView.setVisibility(View.VISIBLE);
			j.e.a.c.a(this).l.c(this).s(imageUrl).e().S(contactImageView);
		}

			CallManager callHelper = getCallManager();
			if (callHelper.activeCall != null) {
				showActiveCall(callHelper.getCurrentCall().getFrom());
			} else if (callHelper.activeCallInvite != null) {
				pendingInvite = CallInfo.from(callHelper.activeCallInvite);
				CallInvite invite = callHelper.activeCallInvite;

				String pNumberString = (String) invite.getCustomParameters().get("to_phone_number");
				setPhoneNumber(invite.getFrom());


				callChronometer.setVisibility(View.INVISIBLE);
				animatedFab.setOnClickListener(null);
				animatedFab.setClickable(false);
				ObjectAnimator.ofArgb(animatedFab, "color", animatedFab.getColor(), touchListener.offColors[1]).setDuration(300).start();
				draggableText.setAlpha(1);
				draggableTextBottom.setAlpha(1);

				// The four ringing properties are keyframed together over 3000ms. With five evenly
				// spaced values, "main" peaks at 750ms, "inner" peaks at 1500ms and "outer" rises
				// between 1500 and 2250ms. outerAlpha has seven values 500ms apart, so it holds 1
				// until 2000ms, falls to 0.5 at 2500ms and reaches 0 at 3000ms.
				animatedFab.animator = new AnimatorSet();
				AnimatorSet animatorSet = animatedFab.animator;
				ObjectAnimator outerAnimator;
				animatedFab.addRepeatingAnimation(
						outerAnimator = ObjectAnimator.ofFloat(animatedFab, "outer", 0f, 0f, 0f, 1f, 1f));
				ObjectAnimator outerAlphaAnimator;
				animatedFab.addRepeatingAnimation(
						outerAlphaAnimator = ObjectAnimator.ofFloat(animatedFab, "outerAlpha", 1f, 1f, 1f, 1f, 1f, 0.5f, 0f));

				ObjectAnimator mainAnimator;
				animatedFab.addRepeatingAnimation(
						mainAnimator = ObjectAnimator.ofFloat(animatedFab, "main", 0f, 1f, 0f, 0f, 0f));
				ObjectAnimator innerAnimator;
				animatedFab.addRepeatingAnimation(
						innerAnimator = ObjectAnimator.ofFloat(animatedFab, "inner", 0f, 0f, 1f, 0f, 0f));
				animatorSet.playTogether(outerAnimator, outerAlphaAnimator, mainAnimator, innerAnimator);
				animatorSet.setDuration(3000);
				animatorSet.start();

				// The phone icon shakes over 4000ms across 24 values, about 174ms apart. It holds
				// still for the first three values, swings up to ±0.35 and settles back to 0.
				animatedFab.headsetAnimator= ObjectAnimator
						.ofFloat(animatedFab, "phoneVOffset", 0f, 0f, 0f, 0.1f, -0.1f, 0.1f, -0.1f, 0.2f, -0.2f, 0.25f, -0.25f, 0.3f, -0.3f, 0.35f, -0.3f, 0.3f, -0.35f, 0.3f, -0.3f, 0.2f, -0.2f, 0.1f, -0.1f, 0f);
				animatedFab.addRepeatingAnimation(animatedFab.headsetAnimator);
				animatedFab.headsetAnimator.setDuration(4000);
				if (animatedFab.headsetAnimator != null) {
					animatedFab.headsetAnimator.start();
				}

				if (buttonGroupShown) {
					buttonGroupShown = false;
					buttonGroup.setVisibility(View.GONE);
				}
				// Dragging is enabled only in the ringing state. The volume keys control the ring
				// stream, and the window flags wake the device and show the screen over the
				// keyguard.
				dragArea.setOnTouchListener(touchListener);
				setVolumeControlStream(AudioManager.STREAM_RING);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
						WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
						WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else {
				DataActivity.Companion.open(this);
			}
		tintChildren(audioDeviceGroup, false, true);
	}
}
