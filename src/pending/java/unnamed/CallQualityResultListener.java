/*
 * Passes call-quality fragment results from a MainActivity to its MainViewModel, choosing the
 * action by the kind fixed at construction. Kind 1 forwards a selected issue type. Kind 2 handles
 * a good or bad rating and logs it. Any other kind submits a comment string. All three read the
 * bundle entry "extraPayload". isEnabled mirrors the view model's enabled flag.
 */
package unnamed;

import android.os.Bundle;

import com.telmelia.R;
import com.telmelia.feature.main.MainActivity;
import com.telmelia.feature.main.MainViewModel;
import com.telmelia.feature.rating.call.CallQualityRatingState$Option;
import com.telmelia.feature.rating.call.issue.CallQualityIssueState$Issue$Type;
import com.telmelia.logging.logger.event.AnalyticsEvent$Type;

import java.io.Serializable;

import kotlinx.coroutines.channels.SendChannel;

public final class CallQualityResultListener implements Toggleable, ResultListener {
    public final MainActivity activity;
    /**
     * 1 is an issue pick, 2 is a rating, and any other value is a comment.
     */
    public final int kind;

    public CallQualityResultListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // unnamed.Toggleable
    public boolean isEnabled() {
        return this.activity.getMainViewModel().enabled;
    }

    @Override // unnamed.ResultListener
    public void onResult(Bundle bundle, String str) {
        String str2;
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        str.getClass();
        switch (i) {
            case 1:
                Serializable serializable = bundle.getSerializable("extraPayload");
                // A missing payload fails here with NullPointerException before the cast.
                serializable.getClass();
                CallQualityIssueState$Issue$Type callQualityIssueState$Issue$Type = (CallQualityIssueState$Issue$Type) serializable;
                mainActivity.getMainViewModel().onCallQualityIssueSelected(callQualityIssueState$Issue$Type);
                break;
            case 2:
                Serializable serializable2 = bundle.getSerializable("extraPayload");
                serializable2.getClass();
                CallQualityRatingState$Option callQualityRatingState$Option = (CallQualityRatingState$Option) serializable2;
                MainViewModel mainViewModel2 = mainActivity.getMainViewModel();
                // Ordinal 0 (bad) stores feedback 0, keeps it pending and emits BadRatingEvent.
                // Ordinal 1 (good) stores feedback 1, sends it at once and shows a thank-you
                // message. Any other ordinal calls SerializationErrors.unreachable and returns
                // without logging.
                int ordinal = callQualityRatingState$Option.ordinal();
                SendChannel sendChannel = mainViewModel2.events;
                if (ordinal == 0) {
                    mainViewModel2.pendingUserCallQualityFeedback = new UserCallQualityFeedback(0);
                    // trySend does not suspend. Its result is not checked, so an event the channel
                    // cannot accept is dropped.
                    sendChannel.trySend_JP2dKIU(BadRatingEvent.INSTANCE);
                } else if (ordinal != 1) {
                    SerializationErrors.unreachable();
                    return;
                } else {
                    mainViewModel2.pendingUserCallQualityFeedback = new UserCallQualityFeedback(1);
                    mainViewModel2.sendCallQualityFeedback();
                    sendChannel.trySend_JP2dKIU(new ShowMessage12(mainViewModel2.resourceProvider.resources.getString(R.string.thanks_for_the_feedback)));
                }
                // The ordinal is mapped a second time to the analytics label: 0 gives "bad" and 1
                // gives "good".
                int ordinal2 = callQualityRatingState$Option.ordinal();
                if (ordinal2 == 0) {
                    str2 = "bad";
                } else if (ordinal2 != 1) {
                    SerializationErrors.unreachable();
                    return;
                } else {
                    str2 = "good";
                }
                AppLogger.log("call_quality_rated", AnalyticsEvent$Type.EVENT, new RatingEventBuilder(mainViewModel2, str2, 2));
                break;
            default:
                // getString returns null when the key is absent, and that null is passed on as the
                // comment.
                String string = bundle.getString("extraPayload");
                mainActivity.getMainViewModel().submitCallQualityComment(string);
                break;
        }
    }
}
