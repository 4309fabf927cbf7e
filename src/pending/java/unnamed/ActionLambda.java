/*
 * One Function1 implementation whose invoke behaviour is chosen by kind. payload holds the
 * captured object and flag a captured boolean, and each branch casts both payload and the invoke
 * argument to the types it needs. Branches build bottom-sheet options, toggle callbacks, return
 * copied state objects with one field set to LOADING, add tags and attributes to logging Extras,
 * publish in-app update events, and set graphics-layer or semantics properties. Most branches
 * return Unit.INSTANCE; branches 1 and 9 return an ActionRunner2, and branches 2, 3 and 4 return
 * the result of the delegated call.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.conversation.single.thread.ActivityThreadFragment;
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager;
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem;
import com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService;
import com.stripe.android.identity.analytics.AnalyticsState;
import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.SelfieUploadState;
import com.stripe.android.identity.networking.Status;
import com.stripe.android.identity.networking.models.DocumentUploadParam;
import com.stripe.android.identity.states.FaceDetectorTransitioner$Selfie;

import io.ktor.http.CodecsKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.datetime.format.WhenToOutput;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 13 each have their own case, and any other value
     * runs the default branch, which expects a VoiceConnection payload.
     */
    public final int kind;
    public final Object payload;
    public final boolean flag;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so callers
     * can pick either order.
     */
    public ActionLambda(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.payload = obj;
    }

    public ActionLambda(Object obj, boolean z, int i) {
        this.kind = i;
        this.payload = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueEntry arg;
        Unit unit = null;
        // Fallback text for cases 5 and 7, where a missing updatedAt or message id is written as
        // an empty string rather than "null".
        String str = "";
        switch (this.kind) {
            // Appends two items to the caller's options list. The flag picks both the label and
            // the action key, e.g. flag true gives the unresolved label with
            // "requestMarkThreadUnresolved"; the second item always requests showing the
            // conversation.
            case 0:
                androidx.fragment.app.p fragment = (ActivityThreadFragment) this.payload;
                List options = (List) obj;
                Intrinsics.checkNotNullParameter(options, "options");
                options.add(new BottomSheetItem.Simple(
                        com.telmelia.R.drawable.ic_thread_resolve, 
                        com.telmelia.R.color.gray_2, 
                        fragment.requireContext().getString(this.flag ? com.telmelia.R.string.mark_thread_unresolved : com.telmelia.R.string.mark_thread_resolved), 
                        null, 
                        false, 
                        this.flag ? "requestMarkThreadUnresolved" : "requestMarkThreadResolved", 
                        null));
                Icon icon = Icon.AddPeople;
                options.add(new BottomSheetItem.Simple(
                        com.telmelia.R.drawable.ic_thread_comment, 
                        com.telmelia.R.color.gray_2, 
                        fragment.requireContext().getString(com.telmelia.R.string.thread_show_conversation), 
                        null, 
                        false, 
                        "requestShowConversation", 
                        null));
                return Unit.INSTANCE;
            // Sets the enabled state of both callbacks held by componentBase to flag, then returns
            // an ActionRunner2 tagged 0 that wraps the argument and componentBase.
            case 1:
                ComponentBase componentBase = (ComponentBase) this.payload;
                arg = (ValueEntry) obj;
                ((BackPressCallback) componentBase.secondary).setEnabled(this.flag);
                ((CallbackAdapter) componentBase.primary).setEnabled(this.flag);
                return new ActionRunner2(arg, componentBase, 0);
            case 2:
                // Delegates to CodecsKt.c with the captured builder, the flag and the incoming
                // Byte, and returns its result unchanged.
                return CodecsKt.c((StringBuilder) this.payload, this.flag, (Byte) obj);
            // Returns a copy of selfieState with exactly one Resource set to LOADING; the field
            // ordinal and, for ordinals 0 to 2, the flag choose the slot. The trailing int clears
            // only the bit matching the slot that carries the Resource, e.g. 254 is 0b11111110
            // with the Resource in the first position, and 127 is 0b01111111 with it in the
            // eighth.
            case 3:
                FaceDetectorTransitioner$Selfie faceDetectorTransitioner$Selfie = (FaceDetectorTransitioner$Selfie) this.payload;
                SelfieUploadState selfieState = (SelfieUploadState) obj;
                Intrinsics.checkNotNullParameter(selfieState, "<this>");
                Intrinsics.checkNotNullParameter(faceDetectorTransitioner$Selfie, "field");
                switch (faceDetectorTransitioner$Selfie.ordinal()) {
                    case 0:
                        return this.flag
                            ? SelfieUploadState.a(selfieState, new Resource(Status.LOADING, null, null, null), null, null, null, null, null, null, null, 254)
                            : SelfieUploadState.a(selfieState, null, new Resource(Status.LOADING, null, null, null), null, null, null, null, null, null, 253);
                    case 1:
                        return this.flag
                            ? SelfieUploadState.a(selfieState, null, null, null, null, new Resource(Status.LOADING, null, null, null), null, null, null, 239)
                            : SelfieUploadState.a(selfieState, null, null, null, null, null, new Resource(Status.LOADING, null, null, null), null, null, 223);
                    case 2:
                        return this.flag
                            ? SelfieUploadState.a(selfieState, null, null, new Resource(Status.LOADING, null, null, null), null, null, null, null, null, 251)
                            : SelfieUploadState.a(selfieState, null, null, null, new Resource(Status.LOADING, null, null, null), null, null, null, null, 247);
                    case 3:
                        return SelfieUploadState.a(selfieState, null, null, null, null, null, null, new Resource(Status.LOADING, null, null, null), null, 191);
                    case 4:
                        return SelfieUploadState.a(selfieState, null, null, null, null, null, null, null, new Resource(Status.LOADING, null, null, null), 127);
                    // Any ordinal above 4 is reported through CompositeAdapter.throwNoWhenBranch.
                    default:
                        CompositeAdapter.throwNoWhenBranch();
                        return null;
                }
            // Copies the analytics state with method placed in one of two slots chosen by flag.
            // 4063 is 4095 minus 32, clearing bit 5 for the sixth argument; 4031 is 4095 minus 64,
            // clearing bit 6 for the seventh.
            case 4:
                DocumentUploadParam.UploadMethod method = (DocumentUploadParam.UploadMethod) this.payload;
                AnalyticsState analyticsState = (AnalyticsState) obj;
                return this.flag ? AnalyticsState.a(analyticsState, null, null, null, null, null, method, null, null, null, null, null, null, 4063) : AnalyticsState.a(analyticsState, null, null, null, null, null, null, method, null, null, null, null, null, 4031);
            // Decorates a logging Extras with three fixed tags and the subscription's fields. A
            // null subscription still produces every attribute, written as the string "null",
            // except updatedAt, which becomes "".
            case 5:
                ResultItem subscription = (ResultItem) this.payload;
                Extras afterwards = (Extras) obj;
                Intrinsics.checkNotNullParameter(afterwards, "$this$afterwards");
                Set tags = SetsKt.setOf("CALL_FLOW", "SYNC_REMOTE_JOB", "CALL_TOKEN");
                Intrinsics.checkNotNullParameter(tags, "<this>");
                afterwards.tags.addAll(tags);
                afterwards.putAttribute("isAuthenticated", String.valueOf(this.flag));
                String str2 = null;
                if (subscription != null) {
                    str2 = subscription.id;
                }
                // A null id is written as the literal "null". Otherwise the id is passed to
                // StringParts.join between the "SubscriptionId(value=" prefix and a closing
                // parenthesis.
                afterwards.putAttribute("subscriptionId", str2 == null ? "null" : StringParts.join("SubscriptionId(value=", str2, ")"));
                afterwards.putAttribute("subscriptionOrgId", String.valueOf(subscription != null ? subscription.orgId : null));
                afterwards.putAttribute("subscriptionReviewStatus", String.valueOf(subscription != null ? subscription.reviewStatus : null));
                afterwards.putAttribute("subscriptionTrial", String.valueOf(subscription != null ? subscription.trial : null));
                if (subscription != null) {
                    String updatedAt = subscription.updatedAt;
                    if (updatedAt != null) {
                        str = updatedAt;
                    }
                }
                afterwards.putAttribute("subscriptionUpdatedAt", str);
                return Unit.INSTANCE;
            // Tags the log with IN_APP_UPDATE and records the captured status along with the flag
            // as isScreenForegrounded.
            case 6:
                DownloadStatus status = (DownloadStatus) this.payload;
                Extras logDebugWithDefaults = (Extras) obj;
                Intrinsics.checkNotNullParameter(logDebugWithDefaults, "$this$logDebugWithDefaults");
                logDebugWithDefaults.tags.add("IN_APP_UPDATE");
                logDebugWithDefaults.putAttribute("availabilityStatus", status.toString());
                logDebugWithDefaults.putAttribute("isScreenForegrounded", String.valueOf(this.flag));
                return Unit.INSTANCE;
            // Records the message id ("" when absent), sent time, current and original priority,
            // and the flag as is_twilio_notification.
            case 7:
                RemoteMessage message = (RemoteMessage) this.payload;
                Extras logErrorWithDefaults = (Extras) obj;
                int i = OpenPhoneFirebaseMessagingService.staticFlags;
                Intrinsics.checkNotNullParameter(logErrorWithDefaults, "$this$logErrorWithDefaults");
                String messageId = message.Q();
                if (messageId != null) {
                    str = messageId;
                }
                logErrorWithDefaults.putAttribute("messageId", str);
                logErrorWithDefaults.putAttribute("sentTime", String.valueOf(message.z0()));
                logErrorWithDefaults.putAttribute("is_twilio_notification", String.valueOf(this.flag));
                logErrorWithDefaults.putAttribute("priority", String.valueOf(message.a0()));
                logErrorWithDefaults.putAttribute("original_priority", String.valueOf(message.V()));
                return Unit.INSTANCE;
            // Publishes the new update info to appUpdateInfoState first, then emits at most one
            // availability event, each carrying the flag. The checks run in order: flags equal to
            // 11 wins even when requestCode is 3, requestCode 3 means in progress, 2 means
            // available and 1 means not available. Any other combination only logs a warning and
            // emits no event.
            case 8:
                PlayStoreInAppUpdateManager manager = (PlayStoreInAppUpdateManager) this.payload;
                NotificationActions updateInfo = (NotificationActions) obj;
                NavConfig navConfig = AppLogger.logger;
                AppLogger.logInfoWithDefaults("PlayStoreInAppUpdateManager -> onAppUpdateInfoChanged", null, new LambdaDispatcher5(16), 2);
                MutableSharedFlow<NotificationActions> mutableSharedFlow = manager.appUpdateInfoState;
                MutableSharedFlow<NavAction> mutableSharedFlow2 = manager.availabilityEvents;
                mutableSharedFlow.tryEmit(updateInfo);
                if (updateInfo.flags == 11) {
                    AppLogger.logInfoWithDefaults("PlayStoreInAppUpdateManager -> downloaded", null, new LambdaDispatcher5(17), 2);
                    mutableSharedFlow2.tryEmit(new DownloadedState(this.flag));
                    unit = Unit.INSTANCE;
                } else if (updateInfo.requestCode == 3) {
                    AppLogger.logInfoWithDefaults("PlayStoreInAppUpdateManager -> in progress", null, new LambdaDispatcher5(18), 2);
                    mutableSharedFlow2.tryEmit(new InProgressState(this.flag));
                    unit = Unit.INSTANCE;
                } else if (updateInfo.requestCode == 3 || updateInfo.requestCode == 2) {
                    AppLogger.logInfoWithDefaults("PlayStoreInAppUpdateManager -> available", null, new LambdaDispatcher5(19), 2);
                    mutableSharedFlow2.tryEmit(new AvailableUpdate(this.flag));
                    unit = Unit.INSTANCE;
                } else if (updateInfo.requestCode == 1) {
                    AppLogger.logInfoWithDefaults("PlayStoreInAppUpdateManager -> not available", null, new LambdaDispatcher5(20), 2);
                    mutableSharedFlow2.tryEmit(new NotAvailableState(this.flag));
                    unit = Unit.INSTANCE;
                } else {
                    AppLogger.logWarningWithDefaults("PlayStoreInAppUpdateManager -> finished processing without triggering any state.", null, new MultiActionFunction2(updateInfo, 21), 2);
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Calls E with the flag on the captured object, then returns an ActionRunner2 tagged 1
            // that wraps the argument and that same object.
            case 9:
                ((androidx.activity.compose.a) this.payload).E(this.flag);
                return new ActionRunner2((ValueEntry) obj, (androidx.activity.compose.a) this.payload, 1);
            // Sets the layer's X translation to the current speed value, negated when flag is set,
            // times the layer density; e.g. speed 8, flag true and density 2 give -16.
            case 10:
                ObservableState speedState = (ObservableState) this.payload;
                TransformLayerScope graphicsLayerImpl = (TransformLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerImpl, "$this$graphicsLayer");
                float playback = ((Number) speedState.getValue()).floatValue();
                float density = playback;
                if (this.flag) {
                    density = -density;
                }

                graphicsLayerImpl.setTranslationX(density * graphicsLayerImpl.defaultDensity.getDensity());

                return Unit.INSTANCE;
            case 11:
                androidx.compose.material3.g0 sliderState = (androidx.compose.material3.g0) this.payload;
                SemanticsReceiver pliSemantics = (SemanticsReceiver) obj;
                // The d.j semantics key is set only when flag is false.
                if (!this.flag) {
                    KProperty[] kPropertyArr = androidx.compose.ui.semantics.f.a_3;
                    pliSemantics.set(androidx.compose.ui.semantics.d.j, Unit.INSTANCE);
                }
                // Rounds the slider value to two decimals: 0.456 becomes roundToInt(45.6) = 46,
                // divided by 100 gives 0.46.
                androidx.compose.ui.semantics.f.t(pliSemantics, String.valueOf(MathKt.roundToInt(sliderState.d() * 100.0f) / 100.0f));
                // Registers the a.i semantics action, backed by a ProgressLambda over the same
                // slider state.
                pliSemantics.set(androidx.compose.ui.semantics.a.i, new ActionWrapper(null, new ProgressLambda(sliderState, 1)));
                return Unit.INSTANCE;
            case 12:
                // getClass on the argument serves only as a null check; the captured function runs
                // only when flag is true.
                Function0 function0 = (Function0) this.payload;
                ((ProbeTarget) obj).getClass();
                if (this.flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // When flag is set, a ':' separator is appended before the flush; the same flag is
            // then passed on to the LambdaDispatcher used for output dispatch.
            case 13:
                WhenToOutput output = (WhenToOutput) this.payload;
                TextSink format = (TextSink) obj;
                Intrinsics.checkNotNullParameter(format, "$this$format");
                if (this.flag) {
                    ComposeComponents3.appendChar(format, ':');
                }
                TextSink.flush(format);

                OutputFormatting.dispatchByOutput(format, output, new LambdaDispatcher(this.flag, 12));
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 13: tags the warning CALL_FLOW and records the
            // connection's callId and the flag as proceed.
            default:
                com.telmelia.voice.telecom.VoiceConnection connection = (com.telmelia.voice.telecom.VoiceConnection) this.payload;
                Extras logWarning2 = (Extras) obj;
                Intrinsics.checkNotNullParameter(logWarning2, "$this$logWarning");
                logWarning2.tags.add("CALL_FLOW");
                logWarning2.putAttribute("callId", connection.callId);
                logWarning2.putAttribute("proceed", String.valueOf(this.flag));
                return Unit.INSTANCE;
        }
    }
}
