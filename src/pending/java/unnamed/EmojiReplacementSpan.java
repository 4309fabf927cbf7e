/*
 * Text span that draws one glyph from an emoji font in place of the characters it covers. getSize
 * scales the glyph to the line height of the current paint and caches the scale and the scaled
 * width. draw then uses that width for any background and renders two chars of the font data with
 * the emoji typeface. getSize therefore has to run before draw, as Android text layout does, or
 * the background width is the initial -1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiReplacementSpan extends ReplacementSpan {
    /**
     * Scratch paint, created on the first draw that has to merge other character styles and reused
     * after that; it stays null until then.
     */
    public TextPaint workPaint;
    public final Paint.FontMetricsInt fontMetrics;
    public final CodepointTable rasterizer;
    public short glyphWidth;
    public float scale;

    public EmojiReplacementSpan(CodepointTable codepointTable) {
        this.fontMetrics = new Paint.FontMetricsInt();
        // -1 marks the width as not yet measured, and a scale of 1.0 is neutral until getSize
        // runs.
        this.glyphWidth = -1;
        this.scale = 1.0f;
        NullChecks.requireNonNull(codepointTable, "rasterizer cannot be null");
        this.rasterizer = codepointTable;
    }

    @Override  // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint originalPaint = paint;
        boolean spanned = text instanceof Spanned;
        TextPaint textPaint = null;
        // Picks the paint to draw with: a copy with the other styles applied, the incoming
        // TextPaint, or null when the incoming paint is a plain Paint.
        resolvePaint: {
            if(spanned) {
                CharacterStyle[] styles = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
                if(styles.length != 0) {
                    int index = 0;
                    // Apply the other character styles only when this span is not the sole one
                    if(styles.length != 1 || styles[0] != this) {
                        textPaint = this.workPaint;
                        if(textPaint == null) {
                            textPaint = new TextPaint();
                            this.workPaint = textPaint;
                        }
                        // The copy starts from the incoming paint, and only styles that are not
                        // MetricAffectingSpan are applied, so the glyph keeps the measurements
                        // taken in getSize.
                        textPaint.set(paint);
                        for(; index < styles.length; ++index) {
                            CharacterStyle characterStyle = styles[index];
                            if(!(characterStyle instanceof MetricAffectingSpan)) {
                                characterStyle.updateDrawState(textPaint);
                            }
                        }
                        break resolvePaint;
                    }
                }
                if(paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            }
            else if(paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }
        Paint drawPaint = textPaint;
        // A nonzero bgColor fills the box from x to x plus glyphWidth. The paint's color and style
        // are saved and restored around the fill so the glyph is not drawn in the background
        // color.
        if(drawPaint != null && textPaint.bgColor != 0) {
            float right = x + this.glyphWidth;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(textPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        DeviceQuirks.get().getClass();
        float baseline = y;
        // With no TextPaint available, the incoming paint draws the glyph.
        if(drawPaint == null) {
            drawPaint = originalPaint;
        }
        CodepointTable rasterizer = this.rasterizer;
        EmojiFontData table = rasterizer.table;
        Typeface emojiTypeface = (Typeface)table.typeface;
        // The typeface is swapped only for this drawText and then restored, so the caller's paint
        // ends as it began.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // Each entry takes two chars of the shared array, so offset 5 draws chars 10 and 11.
        int charOffset = rasterizer.offset * 2;
        canvas.drawText(((char[])table.chars), charOffset, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override  // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        paint.getFontMetricsInt(fontMetrics);
        // Line height is |descent - ascent|: with ascent -30 and descent 8 it is 38.
        float f = 1.0f * ((float)Math.abs(fontMetrics.descent - fontMetrics.ascent));
        CodepointTable rasterizer = this.rasterizer;
        CompatViewTagger reader = rasterizer.getReader();
        int heightOffset = reader.getShortAt(14);
        short zero = 0;
        // scale maps the value read through slot 14 onto the line height: with height 38 and a
        // stored value of 19, scale is 2.0.
        this.scale = f / (heightOffset != 0 ? ((ByteBuffer)reader.data).getShort(heightOffset + reader.tagKey) : (short)0);
        CompatViewTagger heightReader = rasterizer.getReader();
        int repeatedHeightOffset = heightReader.getShortAt(14);
        if(repeatedHeightOffset != 0) {
            ((ByteBuffer)heightReader.data).getShort(repeatedHeightOffset + heightReader.tagKey);
        }
        CompatViewTagger widthReader = rasterizer.getReader();
        int widthOffset = widthReader.getShortAt(12);
        // glyphWidth is the value read through slot 12 times scale, truncated to a short: 20 at
        // scale 2.0 gives 40, which is returned as the span's width.
        short width = this.glyphWidth = (short)(int)((widthOffset != 0 ? ((ByteBuffer)widthReader.data).getShort(widthOffset + widthReader.tagKey) : zero) * this.scale);
        // The paint's own metrics are copied into the caller's object, so the span reports the
        // same ascent and descent as the surrounding text.
        if(fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent;
            fontMetricsInt.descent = fontMetrics.descent;
            fontMetricsInt.top = fontMetrics.top;
            fontMetricsInt.bottom = fontMetrics.bottom;
        }
        return width;
    }
}
