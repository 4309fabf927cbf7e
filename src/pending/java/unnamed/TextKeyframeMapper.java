/*
 * Adapts a keyframe value holder that works on strings so it yields whole text documents.
 * wrapState copies the incoming ScrollMetrics into outValue with its leading and trailing items
 * replaced by their text, and asks keyframeValue for a string. It then fills textDocument with
 * that string and the styling of one of the two documents. Both outputs are fields, so each call
 * overwrites the previous result.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;

public final class TextKeyframeMapper extends DelegatingHolder {
    public final ScrollMetrics outValue;
    public final DelegatingHolder keyframeValue;
    public final TextDocument textDocument;

    public TextKeyframeMapper(ScrollMetrics scrollMetrics, DelegatingHolder delegatingHolder, TextDocument textDocument) {
        super(2);
        this.outValue = scrollMetrics;
        this.keyframeValue = delegatingHolder;
        this.textDocument = textDocument;
    }

    @Override
    public final Object wrapState(ScrollMetrics state) {
        float f = state.offsetX;
        float f2 = state.offsetY;
        Object obj = state.leadingItem;
        // Both items must be TextDocument instances, or the cast fails.
        String leadingText = ((TextDocument) obj).text;
        String trailingText = ((TextDocument) state.trailingItem).text;
        float f3 = state.width;
        float f4 = state.height;
        float f5 = state.scale;
        ScrollMetrics scrollMetrics = this.outValue;
        scrollMetrics.offsetX = f;
        scrollMetrics.offsetY = f2;
        scrollMetrics.leadingItem = leadingText;
        scrollMetrics.trailingItem = trailingText;
        scrollMetrics.width = f3;
        scrollMetrics.height = f4;
        scrollMetrics.scale = f5;
        // keyframeValue receives the text-only copy, so it works on strings and must return a
        // String.
        String str = (String) this.keyframeValue.wrapState(scrollMetrics);
        // A height of exactly 1.0 selects the trailing document's style; any other value, such as
        // 0.5, keeps the leading document's style.
        TextDocument textDocument = (TextDocument) (state.height == 1.0f ? state.trailingItem : state.leadingItem);
        String str2 = textDocument.fontName;
        float f6 = textDocument.size;
        DocumentData$Justification documentData$Justification = textDocument.justification;
        int i = textDocument.tracking;
        float f7 = textDocument.lineHeight;
        float f8 = textDocument.baselineShift;
        int i2 = textDocument.fillColor;
        int i3 = textDocument.strokeColor;
        float f9 = textDocument.strokeWidth;
        boolean z = textDocument.strokeOverFill;
        PointF pointF = textDocument.boxPosition;
        PointF pointF2 = textDocument.boxSize;
        TextDocument textDocument2 = this.textDocument;
        textDocument2.text = str;
        textDocument2.fontName = str2;
        textDocument2.size = f6;
        textDocument2.justification = documentData$Justification;
        textDocument2.tracking = i;
        textDocument2.lineHeight = f7;
        textDocument2.baselineShift = f8;
        textDocument2.fillColor = i2;
        textDocument2.strokeColor = i3;
        textDocument2.strokeWidth = f9;
        textDocument2.strokeOverFill = z;
        textDocument2.boxPosition = pointF;
        textDocument2.boxSize = pointF2;
        // The same textDocument object is returned on every call, so a caller holding an earlier
        // result sees it change.
        return textDocument2;
    }
}
