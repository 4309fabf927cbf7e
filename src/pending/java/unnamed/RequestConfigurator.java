/*
 * Single-argument callback whose tag selects one of seven unrelated bodies over the same captured
 * values first, second, third and index. Tags 0, 4, 5 and 6 fill telemetry attributes on an Extras
 * object, tag 1 records a read inside a derived state calculation, tags 2 and 3 place layout
 * children, and the default configures a Ktor request. Each branch casts the captured values to
 * the types it needs, so the constructor arguments must match the tag used.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.telmelia.models.call.VoipConnectionStatus;
import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Clock;
import kotlin.time.Duration;
import kotlin.time.Instant;

public final class RequestConfigurator implements Function1 {
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;
    public final int tag;

    /**
     * The three constructors differ only in parameter order; each stores the same five fields, and
     * the tag decides how invoke reads them.
     */
    public RequestConfigurator(Object first, int index, Object second, String third, int tag) {
        this.tag = tag;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    public RequestConfigurator(Object third, Object first, int index, Object second, int tag) {
        this.tag = tag;
        this.third = third;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public RequestConfigurator(Object third, Object first, Object second, int index, int tag) {
        this.tag = tag;
        this.third = third;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        switch (tag) {
            case 0: {
                Extras extras = (Extras) object;
                extras.getClass();
                String userId;
                // A null third becomes an empty userId, so the attribute is always present.
                if (third == null || (userId = (String) third) == null) {
                    userId = "";
                }
                extras.putAttribute("userId", userId);
                extras.putAttribute("phoneNumber", ((CallInvite3) first).toIdentifier.value);
                extras.putAttribute("numberOfConcurrentCalls", String.valueOf(index));
                // startedAt is the captured clock's current instant at the moment the attributes
                // are filled, not when this object was built.
                extras.putAttribute("startedAt", ((Clock) second).now().toString());
                return Unit.INSTANCE;
            }
            case 1: {
                ShaderState shaderState;
                // Reading the state that is being computed is an error; any other object returns
                // after an optional record.
                if (object != (shaderState = (ShaderState) third)) {
                    if ((object instanceof NodeSource)) {
                        IntWrapper oldScopeWrapper = (IntWrapper) first;
                        int oldScope = oldScopeWrapper.value;
                        SwissHashTable currentHolder = (SwissHashTable) second;
                        int newScope = index;

                        // Stores the smaller of oldScope minus index and any value already held
                        // for the object, where a missing entry counts as Integer.MAX_VALUE. For
                        // example, oldScope 5 and index 2 give 3, and an existing 1 stays 1.
                        int write = currentHolder.findIndex(object);
                        int old = write >= 0 ? currentHolder.hashes[write] : Integer.MAX_VALUE;
                        currentHolder.putAt(Math.min(oldScope - newScope, old), object);
                    }
                    return Unit.INSTANCE;
                } else {
                    ImageHelper.throwIllegalStateMessage("A derived state calculation cannot read itself");
                    return null;
                }
            }
            case 2: {
                HorizontalScrollLayoutModifier modifierNode = (HorizontalScrollLayoutModifier) third;
                MeasureScope this_layout = (MeasureScope) first;
                Placeable placeable = (Placeable) second;
                int scrollerLength = index;

                CanvasDrawer layout = (CanvasDrawer) object;
                TextFieldValueHolder2 layoutResultHolder =
                        (TextFieldValueHolder2) modifierNode.textLayoutResultProvider.invoke();
                TextLayoutValue layoutValue = null;
                if (layoutResultHolder != null) {
                    layoutValue = layoutResultHolder.value;
                }
                // The cursor-based target is computed with the RTL flag and the placeable width,
                // then passed to the scroller state before placing.
                PayloadData tempScrollerPosition = AppUtils.computeOffset(
                        layout,
                        modifierNode.cursorOffset,
                        modifierNode.transformedText,
                        layoutValue,
                        this_layout.getLayoutDirection() == LayoutDirection.Rtl,
                        placeable.width
                );

                Orientation orientation = Orientation.Horizontal;
                OffsetState scrollerPosition = modifierNode.scrollerPosition;
                scrollerPosition.update(orientation, tempScrollerPosition, scrollerLength, placeable.width);
                // The child is shifted left by the rounded scroll offset, so an offset of 12.6
                // places it at x -13.
                layout.place(
                        placeable,
                        Math.round(-scrollerPosition.getOffset()),
                        0,
                        0.0f
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Placeable[] placeables = (Placeable[]) third;
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) first;
                int mainAxisSize = index;
                int[] childrenMainAxisSizes = (int[]) second;
                CanvasDrawer placements = (CanvasDrawer) object;
                
                int length = placeables.length;

                int i = 0;
                // This local index shadows the field and advances with i, so it picks each child's
                // main-axis position from childrenMainAxisSizes.
                int index = 0;
                while (i < length) {
                    Placeable placeable = placeables[i];
                    int i2 = index + 1;

                    placeable.getClass();
                    Object wrapped = placeable.getParentData();
                    RowParentData alignmentSingletonBox = null;
                    if (wrapped instanceof RowParentData) {
                        alignmentSingletonBox = (RowParentData) wrapped;
                    }
                    UiHelpers3 alignmentInstance;
                    if (alignmentSingletonBox != null) {
                        alignmentInstance = alignmentSingletonBox.alignmentSingletonBox;
                    } else {
                        alignmentInstance = null;
                    }
                    // An alignment from RowParentData takes precedence; otherwise the policy's
                    // vertical alignment is used, and both are called with placeable.width and
                    // mainAxisSize.
                    int crossAxis = alignmentInstance != null ?
                            alignmentInstance.measureContent(mainAxisSize, placeable.width, LayoutDirection.Ltr) : rowMeasurePolicy.verticalAlignment.align(placeable.width, mainAxisSize);

                    int i3 = childrenMainAxisSizes[index];
                    CanvasDrawer.placeAt(placements, placeable, i3, crossAxis);
                    i++;
                    index = i2;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Extras extras = (Extras) object;
                extras.getClass();
                // Unlike tag 0, userId is put as given, with no empty-string default.
                extras.putAttribute("userId", (String) third);
                extras.putAttribute("phoneNumber", ((PhoneNumber5) first).number.value);
                extras.putAttribute("numberOfConcurrentCalls", String.valueOf(index));
                extras.putAttribute("startedAt", ((Clock) second).now().toString());
                return Unit.INSTANCE;
            }
            case 5: {
                ServiceContext context = (ServiceContext) third;
                UseCaseResult tokenResult = (UseCaseResult) first;
                Instant expiry = (Instant) second;
                int registrationIntervalMinutes = index;

                Extras extras = (Extras) object;
                extras.getClass();
                extras.setServiceContext(context);
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_TOKEN");

                // The token result must be a SuccessResult2; any other result type throws a
                // ClassCastException here.
                VoiceToken voiceToken = (VoiceToken) ((SuccessResult2) tokenResult).value;
                extras.putAttribute("token_expiry", voiceToken.expiry);
                extras.putAttribute("registration_interval_minutes", String.valueOf(registrationIntervalMinutes));
                // registration_interval_from_now records the precomputed instant that was passed
                // in as second.
                extras.putAttribute("registration_interval_from_now", expiry.toString());
                return Unit.INSTANCE;
            }
            case 6: {
                Duration callDuration = (Duration) first;
                VoipConnectionStatus status = (VoipConnectionStatus) second;
                String errorString = (String) third;
                int countValue = index;

                Extras extras = (Extras) object;
                extras.getClass();
                String secondsString = "Unknown";
                // A null duration is reported as Unknown; otherwise the whole-second count of the
                // unboxed value is used, so 90.7 seconds gives 90.
                if (callDuration != null) {
                    secondsString = String.valueOf(Duration.getInWholeSeconds_impl(callDuration.unbox_impl()));
                }
                extras.putAttribute("duration", secondsString);
                extras.putAttribute("count", String.valueOf(countValue));

                // A Failed status wins over any error string, so Failed with the error timeout
                // still gives error, while a null error with any other status gives completed.
                String causeString = "completed";
                if (status == VoipConnectionStatus.Failed) {
                    causeString = "error";
                } else if (errorString != null) {
                    causeString = errorString;
                }
                extras.putAttribute("cause", causeString);
                return Unit.INSTANCE;
            }
            default: {
                CommunicationServiceImpl this$0 = (CommunicationServiceImpl) first;
                int size = index;
                Map metricsRequests = (Map) second;
                String requestBody = (String) third;

                HttpRequestBuilder $this$post = (HttpRequestBuilder) object;
                $this$post.getClass();
                // The request is set to GET, and ContentLambda14 builds the URL from the service,
                // the size and the metrics map.
                $this$post.setMethod(HttpMethod.Companion.parse("GET"));
                $this$post.url(new ContentLambda14(this$0, size, metricsRequests, $this$post));

                // Headers come from a DeviceHeadersBuilder given the request body string and tag
                // 5.
                HttpRequestKt.headers($this$post, new DeviceHeadersBuilder(requestBody, 5));

                return Unit.INSTANCE;
            }
        }
    }
}
