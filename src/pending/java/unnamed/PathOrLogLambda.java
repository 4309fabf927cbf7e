package unnamed;

import android.graphics.Path;

import com.telmelia.feature.notification.OpenPhoneFirebaseMessagingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Two-purpose lambda selected by kind:
//   - kind 0: adds the selection path of the range [first, second] of a paragraph,
//     shifted by the paragraph's top, to the captured AndroidPath.
//   - other kinds: logging breadcrumb; sets the CALL_FLOW tag and attributes
//     (callId, simultaneousCallsCap, currentCallsCount).
public final class PathOrLogLambda implements Function1 {
    public final int kind;
    public final Object payload; // AndroidPath (kind 0) or String callId (other kinds)
    public final int first;       // range start / simultaneous calls cap
    public final int second;      // range end / current calls count

    public PathOrLogLambda(int first, int second, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AndroidPath androidPath = (AndroidPath) payload;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                ParagraphLayout paragraph = paragraphInfo.paragraph;
                // Both bounds go through toLocalLineIndex before the range check below.
                int start = paragraphInfo.toLocalLineIndex(first);
                int end = paragraphInfo.toLocalLineIndex(second);
                CharSequence charSequence = paragraph.text;
                // The valid range is 0 <= start <= end <= length, and an empty range with start ==
                // end passes. For example, with text length 10, start 3 and end 12 fail.
                if (start < 0 || start > end || end > charSequence.length()) {
                    Preconditions3.fail(StringBuilders.rangeMessage("start(", start, end, ") or end(", ") is out of range [0..")
                            .append(charSequence.length()).append("], or start > end!").toString());
                }
                android.graphics.Path path = new android.graphics.Path();
                TextLayoutParagraph multiParagraph = paragraph.textLayout;
                multiParagraph.layout.getSelectionPath(start, end, path);
                int top = multiParagraph.topPadding;
                // The offset is skipped when top is 0 or the path is empty, because there is
                // nothing to move.
                if (top != 0 && !path.isEmpty()) {
                    path.offset(0.0F, top);
                }
                AndroidPath androidPath2 = new AndroidPath(path);
                float f = paragraphInfo.top;
                // Packs the pair (0, top) into one long, with x in the high 32 bits and y in the
                // low 32 bits. For example, top = 24f gives 0x0000000041C00000.
                androidPath2.transform(((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(f) & 4294967295L));
                AndroidPath.addPath(androidPath, androidPath2);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) payload;
                Extras extras = (Extras) obj;
                int i = OpenPhoneFirebaseMessagingService.stableFlags;
                extras.getClass();
                // The CALL_FLOW tag goes into the tags collection. The two counts are written as
                // decimal strings.
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", str);
                extras.putAttribute("simultaneousCallsCap", String.valueOf(first));
                extras.putAttribute("currentCallsCount", String.valueOf(second));
                return Unit.INSTANCE;
            }
        }
    }
}
