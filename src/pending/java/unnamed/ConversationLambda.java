/*
 * Compose content lambdas that render one conversation activity item after merging in live audio
 * playback state. Both kinds collect the attachment provider's state flow and look up the relevant
 * audio by its key in the observed audios map. When the map has no entry they fall back to
 * getOrCreatePlaybackState. They then rebuild the item's state with refreshed slider values before
 * handing it to the card composable. Kind 0 handles a MessageItem and its attachment list; any
 * other kind handles a CallItem3 and its optional completed recording.
 */
package unnamed;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.common.android.media.AudioPlayer;
import com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper;
import com.telmelia.feature.file.AttachmentInfoProvider;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ConversationLambda implements Function2 {
    public final int kind;
    public final ActivityMappingData host;
    public final ItemIdentifiable state;
    public final ActivityItemViewModelMapper mapper;

    /**
     * The last argument selects the branch. state must be a MessageItem for kind 0 and a CallItem3
     * otherwise, or the cast in invoke fails.
     */
    public ConversationLambda(ActivityMappingData activityMappingData, ItemIdentifiable itemIdentifiable, ActivityItemViewModelMapper activityItemViewModelMapper, int i) {
        this.kind = i;
        this.host = activityMappingData;
        this.state = itemIdentifiable;
        this.mapper = activityItemViewModelMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object z2;
        MessageItem messageItem;
        CallItem3 callItem3;
        CallActivityState callActivityState;
        ActivityItemViewModelMapper activityItemViewModelMapper = this.mapper;
        ItemIdentifiable itemIdentifiable = this.state;
        ActivityMappingData activityMappingData = this.host;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the composer reports that nothing needs to run, skipToGroupEnd is called
                // instead and no state is collected or rebuilt.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ObservedState playbackStates = FlowWithLifecycleKt.collectWithLifecycle(activityMappingData.attachmentInfoProvider.stateFlow, composer);
                    messageItem = (MessageItem) itemIdentifiable;
                    Iterable attachments = messageItem.state.attachments;
                    // The output list is presized to the attachment count and keeps the original
                    // order. Attachments that are not Audio are added untouched.
                    ArrayList arrayList = new ArrayList(CollectionsKt.j(attachments));
                    // refresh every audio attachment with its current playback state
                    for (AttachmentItem next : (Iterable<AttachmentItem>) attachments) {
                        if (next instanceof Audio) {
                            // The observed value is read through getValue inside the loop, once
                            // for each audio attachment.
                            Map audios = ((ContactsState) playbackStates.getValue()).audios;
                            Audio audio = (Audio) next;
                            String url = audio.url;

                            // Playback state is keyed by the audio URL. A URL missing from the
                            // observed map gets its state from the provider instead, so a state is
                            // always present for the slider update.
                            AudioPlaybackState playbackState = (AudioPlaybackState) audios.get(url);

                            if (playbackState == null) {
                                AttachmentInfoProvider attachmentInfoProvider = activityMappingData.attachmentInfoProvider;

                                playbackState = attachmentInfoProvider.getOrCreatePlaybackState(url);
                            }

                            // The slider copy takes the time label and progress from the playback
                            // state. It marks loading only when the status is LOADING and adds a
                            // description built by describePlayback with the mapper's string
                            // resolver.
                            next = Audio.copy(audio, AudioSliderState.copy(audio.sliderState, playbackState.timeLabel, playbackState.progress, playbackState.status == AudioPlayer.AudioStatus.LOADING, ConversationUtils.describePlayback(playbackState, activityItemViewModelMapper.stringResolver)), null, 247);
                        }
                        arrayList.add(next);
                    }

                    ReadOnlyList readOnlyList = CoroutineLauncher.toReadOnlyList(arrayList);
                    ContentFunction contentFunction = messageItem.state;

                    // Every field of the message state is carried over except the attachments,
                    // which are replaced by the refreshed read-only list.
                    ActivityBar.Content(new ContentFunction(contentFunction.id, contentFunction.isSelected, contentFunction.header, readOnlyList, contentFunction.author, contentFunction.body, contentFunction.actions, contentFunction.reactions, contentFunction.footer, contentFunction.text, contentFunction.status, contentFunction.onClick, contentFunction.onLongClick, contentFunction.onAttachmentClick, contentFunction.alpha, contentFunction.isHighlighted, contentFunction.onRetry), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                z2 = Unit.INSTANCE;
                return z2;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ObservedState playbackStates2 = FlowWithLifecycleKt.collectWithLifecycle(activityMappingData.attachmentInfoProvider.stateFlow, composer2);
                    callItem3 = (CallItem3) itemIdentifiable;
                    callActivityState = callItem3.state;
                    AudioResult recording = callActivityState.recording;
                    CompletedResult completedRecording = null;

                    // Only a CompletedResult recording has a slider to refresh. Any other
                    // recording, or none, leaves the call state as it was.
                    if (recording instanceof CompletedResult) {
                        completedRecording = (CompletedResult) recording;
                    }

                    if (completedRecording != null) {
                        AudioSliderState sliderState = completedRecording.sliderState;
                        String callRecordingId = sliderState.audioId;
                        // Call recordings are keyed by the slider's audioId rather than by a URL.
                        AudioPlaybackState playbackState = (AudioPlaybackState) ((ContactsState) playbackStates2.getValue()).audios.get(callRecordingId);

                        if (playbackState == null) {
                            AttachmentInfoProvider attachmentInfoProvider2 = activityMappingData.attachmentInfoProvider;

                            playbackState = attachmentInfoProvider2.getOrCreatePlaybackState(callRecordingId);
                        }
                        CallActivityState callState = callItem3.state;

                        AudioSliderState updatedSliderState = AudioSliderState.copy(sliderState, playbackState.timeLabel, playbackState.progress, playbackState.status == AudioPlayer.AudioStatus.LOADING, ConversationUtils.describePlayback(playbackState, activityItemViewModelMapper.stringResolver));
                        CompletedResult updatedRecording = new CompletedResult(updatedSliderState);
                        // The new CallActivityState copies every field of the original but swaps
                        // in the recording with the updated slider.
                        callActivityState = new CallActivityState(callState.id, callState.isSelected, callState.author, callState.direction, callState.title, callState.subtitle, callState.body, callState.actions, updatedRecording, callState.participants, callState.duration, callState.transcript, callState.summary, callState.footer, callState.timestamp, callState.status, callState.reactions, callState.note, callState.onClick, callState.onLongClick, callState.isHighlighted, callState.onRetry);
                    }
                    // callActivityState is either the original state or the one rebuilt above.
                    ComposeComponents3.ConversationCard(callActivityState, activityMappingData.cardStyle, activityMappingData.cardCallbacks, activityMappingData.cardMenu, activityMappingData.cardSelection, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                z2 = Unit.INSTANCE;
                return z2;
        }
    }
}
