/*
 * Replaces a run of text with one emoji drawn from a char array and typeface held by its metadata.
 * getSize copies the paint's metrics into the reused fontMetrics field, derives scale from the
 * font height, and returns the stored width times that scale. draw paints the glyph in the
 * metadata's typeface and then restores the paint's own.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class EmojiSpan extends ReplacementSpan {
    public final FontMetricsInt fontMetrics;
    public final FlatBufferTable2 metadata;
    public float scale;

    public EmojiSpan(FlatBufferTable2 flatBufferTable2) {
        Preconditions4.checkNotNull(flatBufferTable2, "metadata cannot be null");
        this.fontMetrics = new FontMetricsInt();
        this.scale = 1.0f;
        this.metadata = flatBufferTable2;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        SpanBuilder.getInstance().getClass();
        FlatBufferTable2 flatBufferTable2 = this.metadata;
        Typeface typeface = (Typeface) flatBufferTable2.repo.typeface;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each entry takes two chars, so entry n starts at 2n; index 5 draws chars 10 and 11.
        canvas.drawText((char[]) flatBufferTable2.repo.chars, flatBufferTable2.index * 2, 2, x, y, paint);
        paint.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, FontMetricsInt fontMetricsInt) {
        FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // scale the stored emoji size to the height of the paint's font
        MetadataTable heightTable = this.metadata.resolveTable();
        int heightOffset = heightTable.fieldOffset(14);
        // Example: ascent -40 and descent 10 give height 50; a stored height of 100 gives scale
        // 0.5. An offset of 0 means the field is absent and it reads as 0.
        float f5 = (Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f) / (heightOffset != 0 ? heightTable.buffer.getShort(heightOffset + heightTable.position) : (short) 0);
        this.scale = f5;
        MetadataTable heightTable2 = this.metadata.resolveTable();
        int heightOffset2 = heightTable2.fieldOffset(14);
        if (heightOffset2 != 0) {
            heightTable2.buffer.getShort(heightOffset2 + heightTable2.position);
        }
        MetadataTable widthTable = this.metadata.resolveTable();
        int widthOffset = widthTable.fieldOffset(12);
        // A stored width of 120 at scale 0.5 gives 60, truncated to int and then to short.
        short s2 = (short) (int) ((widthOffset != 0 ? widthTable.buffer.getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);
        // The caller's metrics take the paint's own, so the line keeps the text's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s2;
    }
}
