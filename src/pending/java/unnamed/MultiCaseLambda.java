/*
 * A single Function1 class stands in for ten different callbacks. caseIndex picks a branch in
 * invoke, and first, second, third and enabled hold that branch's captured values, which are cast
 * back to the branch's own types on every call. The input argument is the value supplied at call
 * time, such as a draw scope, an upload state, an error or an HTTP request builder. The branches
 * draw a possibly mirrored image, record call-list filter attributes, update identity upload
 * states, build a sheet value object, register a preference callback, end a worker trace section
 * and set up GET requests.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.compose.material3.SheetValue;
import androidx.work.impl.WorkerStoppedException;

import com.telmelia.featurev2.home.calllist.CallList$ConversationState;
import com.telmelia.network.ktor.service.AccountServiceImpl;
import com.telmelia.network.ktor.service.AppStatesBuilder;
import com.stripe.android.core.model.StripeFile;
import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.SelfieUploadState;
import com.stripe.android.identity.networking.SingleSideDocumentUploadState;
import com.stripe.android.identity.networking.Status;
import com.stripe.android.identity.networking.UploadedResult;
import com.stripe.android.identity.networking.models.DocumentUploadParam;
import com.stripe.android.identity.states.FaceDetectorTransitioner$Selfie;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class MultiCaseLambda implements Function1 {
    /**
     * Selects the branch in invoke, where 0 to 8 have their own cases and any other value runs the
     * default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on the branch: it picks the mirrored drawing path in case 0, the state
     * source in case 1 and the result slot in case 3.
     */
    public final boolean enabled;
    public final Object third;

    /**
     * Always builds a case 8 callback: the account service, the URL argument, the flag and the
     * header value.
     */
    public MultiCaseLambda(AccountServiceImpl first, String second, boolean enabled, String third) {
        this.caseIndex = 8;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
    }

    /**
     * Holds the same fields as the next constructor in a different parameter order, and the caller
     * chooses the branch.
     */
    public MultiCaseLambda(Object first, boolean enabled, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
    }

    public MultiCaseLambda(boolean enabled, Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                // The input is the draw scope, and the content is drawn first, so the image is
                // painted after it.
                Function0 drawBackground = (Function0) first;
                Placeholder image = (Placeholder) second;
                BlendModeColorFilter2 colorFilter = (BlendModeColorFilter2) third;
                LayoutParams drawScope = (LayoutParams) input;
                drawScope.drawContent();
                DrawContext drawContext = drawScope.drawContext;
                // When drawBackground returns false, only the content is drawn.
                if (!((Boolean) drawBackground.invoke()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                if (enabled) {
                    long center = drawContext.getCenter();
                    ClipStrategy transformScope = drawContext.clipStrategy;
                    long canvasSize = transformScope.getSize();
                    // The canvas is saved before the transform, and updateTimeout runs on both the
                    // normal and the throwing path, in the role of a finally block.
                    transformScope.getCanvas().save();
                    try {
                        // Mirror horizontally around the center before drawing.
                        CallFlowHolder call_flow = (CallFlowHolder) transformScope.transform;
                        call_flow.scale(-1.0f, 1.0f, center);
                        DrawScopeHelper.drawBitmapDefaults(drawScope, image, 0L, 0.0f, colorFilter, 46);
                        RequestHelpers.updateTimeout(transformScope, canvasSize);
                        return Unit.INSTANCE;
                    } catch (Throwable error) {
                        RequestHelpers.updateTimeout(transformScope, canvasSize);
                        throw error;
                    }
                }
                DrawScopeHelper.drawBitmapDefaults(drawScope, image, 0L, 0.0f, colorFilter, 46);
                return Unit.INSTANCE;
            }
            case 1: {
                CallList$ConversationState conversationState = (CallList$ConversationState) first;
                CallListAction action = (CallListAction) second;
                ReadWriteProperty filtersProperty = (ReadWriteProperty) third;
                Extras attributes = (Extras) input;
                // When enabled is set, the ordinal comes from the captured conversationState,
                // otherwise from the action, which then has to be an ApplyCallConversationState
                // for the cast to succeed; an ordinal of 1, for example, records the filter
                // "open".
                int ordinal = (enabled ? conversationState : ((ApplyCallConversationState) action).conversationState).ordinal();
                String it;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal above 2 reports that no branch matched, and the method
                            // returns null.
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        it = "done";
                    } else {
                        it = "open";
                    }
                } else {
                    it = "any";
                }
                attributes.putAttribute("filter", it);
                // filter_count is the number of call-list items counted from the filters state
                // that is read through the property, written as a decimal string.
                attributes.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(filtersProperty))));
                return Unit.INSTANCE;
            }
            case 2: {
                FaceDetectorTransitioner$Selfie face = (FaceDetectorTransitioner$Selfie) first;
                String message = (String) second;
                IllegalStateException illegalStateException = (IllegalStateException) third;
                SelfieUploadState uploadState = (SelfieUploadState) input;
                // The input is the state being updated, and the value returned by e is the result.
                return uploadState.e(enabled, face, message, illegalStateException);
            }
            case 3: {
                Pair uploadedResultPair = (Pair) first;
                List originalFiles = (List) second;
                DocumentUploadParam.UploadMethod uploadMethod = (DocumentUploadParam.UploadMethod) third;
                SingleSideDocumentUploadState state = (SingleSideDocumentUploadState) input;
                // Only the first element of the pair is used, as the uploaded file.
                UploadedResult uploadedResult = new UploadedResult((StripeFile) uploadedResultPair.getFirst(), originalFiles, uploadMethod);
                // enabled decides which of a's two resource positions receives the success
                // resource; the other position gets null, and the last argument is 2 in one case
                // and 1 in the other.
                if (enabled) {
                    return SingleSideDocumentUploadState.a(state, new Resource<>(Status.SUCCESS, uploadedResult, null, null), null, 2);
                }
                return SingleSideDocumentUploadState.a(state, null, new Resource<>(Status.SUCCESS, uploadedResult, null, null), 1);
            }
            case 4: {
                FaceDetectorTransitioner$Selfie face = (FaceDetectorTransitioner$Selfie) first;
                File file = (File) second;
                Throwable error = (Throwable) third;
                SelfieUploadState uploadState = (SelfieUploadState) input;
                // Makes the same call as case 2, but the message names the file that failed, for
                // example "Failed to upload file : a.jpg".
                return uploadState.e(enabled, face, CodeHelpers.concat("Failed to upload file : ", file.getName()), error);
            }
            case 5: {
                Function0 confirmValueChange = (Function0) first;
                Function0 skipHiddenState = (Function0) second;
                Function1 density = (Function1) third;
                SheetValue sheetValue = (SheetValue) input;
                return new androidx.compose.material3.d0(enabled, confirmValueChange, skipHiddenState, sheetValue, density);
            }
            case 6: {
                SnapshotStateMap preference = (SnapshotStateMap) first;
                String key = (String) second;
                Function1 onPreferenceChange = (Function1) third;
                ((CacheScope) input).getClass();
                // The callback is registered only when enabled is set and both the map and the key
                // are non-null, yet the PreferenceDisposable receives the same values in every
                // case.
                if (enabled && preference != null && key != null) {
                    preference.put(key, onPreferenceChange);
                }
                return new PreferenceDisposable(enabled, preference, key, onPreferenceChange);
            }
            case 7: {
                WorkerResult2 result = (WorkerResult2) first;
                String traceName = (String) second;
                androidx.work.impl.d this_launchJobStartTrace = (androidx.work.impl.d) third;
                Throwable error = (Throwable) input;
                if (error instanceof WorkerStoppedException) {
                    // compareAndSet replaces only the initial -256, so the first stop reason
                    // stored is kept.
                    int reason = ((WorkerStoppedException) error).c;
                    result.stopReason.compareAndSet(-256, reason);
                }
                // The trace section is ended only when enabled is set and a name was given; the
                // cookie is the hashCode of this_launchJobStartTrace.a_3.
                if (enabled && traceName != null) {
                    int cookie = this_launchJobStartTrace.a_3.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        // The section name is cut to 127 characters on both the API 29 path and
                        // the reflection path.
                        TraceApi29.endAsyncSection(cookie, traceName.length() > 127 ? traceName.substring(0, 127) : traceName);
                    } else {
                        if (traceName.length() > 127) {
                            traceName = traceName.substring(0, 127);
                        }
                        // Before API 29 the async trace end is only reachable through reflection.
                        try {
                            // The Method is cached in a static field, so getMethod runs only while
                            // that field is still null.
                            if (TraceReflection.asyncTraceEndMethod == null) {
                                Class[] parameterTypes = {long.class, String.class, int.class};
                                TraceReflection.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                            }
                            Method asyncTraceEnd = TraceReflection.asyncTraceEndMethod;
                            if (asyncTraceEnd == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            asyncTraceEnd.invoke(null, TraceReflection.traceTagApp, traceName, cookie);
                        } catch (Exception e) {
                            // An exception thrown inside asyncTraceEnd arrives wrapped, and its
                            // cause is rethrown, directly when it is a RuntimeException; any other
                            // failure, such as a missing method, is logged at verbose level and
                            // ignored.
                            if (e instanceof InvocationTargetException) {
                                Throwable cause = ((InvocationTargetException) e).getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                ThrowableUtils.rethrow(cause);
                                return null;
                            }
                            Log.v("Trace", "Unable to call asyncTraceEnd via reflection", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AccountServiceImpl service = (AccountServiceImpl) first;
                String urlArgument = (String) second;
                String headerValue = (String) third;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) input;

                // Sets up a GET request whose URL is built by ComposeContentLambda13 with variant
                // 16 and whose headers come from ActionFunction2 with variant 23.
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ComposeContentLambda13(service, urlArgument, enabled, httpRequestBuilder, 16));
                HttpRequestKt.headers(httpRequestBuilder, new ActionFunction2(headerValue, 23));
                return Unit.INSTANCE;
            }
            default: {
                // Runs for any caseIndex that is not 0 to 8, with the same GET setup but using
                // AppStatesBuilder, the map and variants 17 and 10.
                AppStatesBuilder service = (AppStatesBuilder) first;
                Map<String, String> map = (Map) second;
                String headerValue = (String) third;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) input;

                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder.url(new ComposeContentLambda13(service, enabled, map, httpRequestBuilder, 17));
                HttpRequestKt.headers(httpRequestBuilder, new DeviceHeadersBuilder(headerValue, 10));
                return Unit.INSTANCE;
            }
        }
    }
}
