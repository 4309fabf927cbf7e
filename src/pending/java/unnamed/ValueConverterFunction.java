/*
 * Implements a one-argument function whose variant picks a constant label, a step that builds a
 * date-time offset format, or a conversion between packed geometry values and a two-float vector.
 * Format variants call each other: for example, 10 writes a "Z" field whose content is variant 3,
 * which adds offset hours and nests variant 4 for minutes, which nests variant 6 for seconds.
 * Packing variants store the first float in the high 32 bits and the second in the low 32 bits;
 * the matching unpack variants reverse this.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueConverterFunction implements Function1 {
    public final int variant;

    public ValueConverterFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 only null-check the argument and return a fixed label.
                obj.getClass();
                return "RefreshScreen";
            case 1:
                obj.getClass();
                return "Retry";
            case 2:
                obj.getClass();
                return "SelectFromNumber";
            case 3:
                // Variant 3 appends offset hours, then a field with an empty label whose content
                // is variant 4.
                TextSink textSink = (TextSink) obj;
                textSink.getClass();
                TextSink.appendOffsetHours(textSink);
                ComposeComponents3.appendDateTimeField(textSink, "", new ValueConverterFunction(4));
                return Unit.INSTANCE;
            case 4:
                TextSink textSink2 = (TextSink) obj;
                textSink2.getClass();
                // Variant 4 appends offset minutes, then nests variant 6, which adds only offset
                // seconds.
                TextSink.appendOffsetMinutes(textSink2);
                ComposeComponents3.appendDateTimeField(textSink2, "", new ValueConverterFunction(6));
                return Unit.INSTANCE;
            case 5:
                TextSink textSink3 = (TextSink) obj;
                textSink3.getClass();
                // Variant 5 writes a colon before the seconds; variant 11 reaches it after
                // hours:minutes.
                ComposeComponents3.appendChar(textSink3, ':');
                TextSink.appendOffsetSeconds(textSink3);
                return Unit.INSTANCE;
            case 6:
                TextSink textSink4 = (TextSink) obj;
                textSink4.getClass();
                TextSink.appendOffsetSeconds(textSink4);
                return Unit.INSTANCE;
            case 7:
                TextAppender textAppender = (TextSink) obj;
                textAppender.getClass();
                // Variants 7 and 9 append the literal "z".
                textAppender.appendLiteral("z");
                return Unit.INSTANCE;
            case 8:
                TextSink textSink5 = (TextSink) obj;
                textSink5.getClass();
                // Variant 8 opens a "Z" field whose content is variant 11, so the chain gives
                // hours, ':', minutes, then variant 5's ':' and seconds.
                ComposeComponents3.appendDateTimeField(textSink5, "Z", new ValueConverterFunction(11));
                return Unit.INSTANCE;
            case 9:
                TextAppender textAppender2 = (TextSink) obj;
                textAppender2.getClass();
                textAppender2.appendLiteral("z");
                return Unit.INSTANCE;
            case 10:
                TextSink textSink6 = (TextSink) obj;
                textSink6.getClass();
                // Variant 10 gives the same chain as variant 8 but without colon separators, going
                // through variants 3, 4 and 6.
                ComposeComponents3.appendDateTimeField(textSink6, "Z", new ValueConverterFunction(3));
                return Unit.INSTANCE;
            case 11:
                TextSink textSink7 = (TextSink) obj;
                textSink7.getClass();
                TextSink.appendOffsetHours(textSink7);
                ComposeComponents3.appendChar(textSink7, ':');
                TextSink.appendOffsetMinutes(textSink7);
                ComposeComponents3.appendDateTimeField(textSink7, "", new ValueConverterFunction(5));
                return Unit.INSTANCE;
            case 12:
                TextSink textSink8 = (TextSink) obj;
                textSink8.getClass();
                // Variant 12 appends 'z' as a single character rather than as a literal string.
                ComposeComponents3.appendChar(textSink8, 'z');
                return Unit.INSTANCE;
            case 13:
                // The cast is the only effect: a non-CanvasDrawer argument throws a
                // ClassCastException.
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                return Unit.INSTANCE;
            case 14:
                return new ValueBox(((Float) obj).floatValue());
            case 15:
                return new ValueBox(((Integer) obj).intValue());
            case 16:
                // The int cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                return (int) ((ValueBox) obj).v1;
            case 17:
                return new ValueBox(((DpValue) obj).value);
            case 18:
                return new DpValue(((ValueBox) obj).v1);
            case 19:
                // The offset is unpacked through PackedDpOffset's own getX and getY instead of
                // shifting bits here.
                long j = ((PackedDpOffset) obj).packedValue;
                float x = PackedDpOffset.getX(j);
                float y = PackedDpOffset.getY(j);
                return new FloatVector2D(x, y);
            case 20:
                FloatVector2D floatVector2D = (FloatVector2D) obj;
                float v1 = floatVector2D.v1;
                float v2 = floatVector2D.v2;
                // Raw bits of the first float go to the high word, the second to the low word
                long packed = (Float.floatToRawIntBits(v2) & 4294967295L) | ((long) Float.floatToRawIntBits(v1) << 32);
                return new PackedDpOffset(packed);
            case 21:
                PackedSize2 packedSize2 = (PackedSize2) obj;
                // The shift and int cast recover the high word, and the mask recovers the low word
                // before each is reread as float bits.
                return new FloatVector2D(Float.intBitsToFloat((int) (packedSize2.packedValue >> 32)), Float.intBitsToFloat((int) (packedSize2.packedValue & 4294967295L)));
            case 22:
                FloatVector2D floatVector2D2 = (FloatVector2D) obj;
                float v12 = floatVector2D2.v1;
                float v22 = floatVector2D2.v2;
                long packed2 = (Float.floatToRawIntBits(v22) & 4294967295L) | ((long) Float.floatToRawIntBits(v12) << 32);
                return new PackedSize2(packed2);
            case 23:
                PackedOffset offset = (PackedOffset) obj;
                // This reverses variant 24's packing, with the same layout as variant 21.
                return new FloatVector2D(Float.intBitsToFloat((int) (offset.packedValue >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)));
            case 24:
                FloatVector2D floatVector2D3 = (FloatVector2D) obj;
                float v13 = floatVector2D3.v1;
                float v23 = floatVector2D3.v2;
                long packed3 = (Float.floatToRawIntBits(v23) & 4294967295L) | ((long) Float.floatToRawIntBits(v13) << 32);
                return new PackedOffset(packed3);
            case 25:
                PackedIntPair packedIntPair = (PackedIntPair) obj;
                long pairBits = packedIntPair.packed;
                // The two halves are whole ints turned into floats, not float bit patterns; packed
                // 5L << 32 | 7 gives (5, 7).
                return new FloatVector2D((int) (pairBits >> 32), (int) (pairBits & 4294967295L));
            case 26:
                FloatVector2D floatVector2D4 = (FloatVector2D) obj;
                // Each component is rounded to the nearest int before packing, so (1.4, 2.6) packs
                // as 1 and 3.
                return new PackedIntPair((Math.round(floatVector2D4.v2) & 4294967295L) | ((long) Math.round(floatVector2D4.v1) << 32));
            case 27:
                PackedSize packedSize = (PackedSize) obj;
                long sizeBits = packedSize.packed;
                // Unpacks like variant 25, reading the two halves as ints.
                return new FloatVector2D((int) (sizeBits >> 32), (int) (sizeBits & 4294967295L));
            case 28:
                FloatVector2D floatVector2D5 = (FloatVector2D) obj;
                int round = Math.round(floatVector2D5.v1);
                // Negative widths clamp to zero: (-0.6, 3.4) rounds to -1 and 3, becomes 0 and 3,
                // and packs to 3L.
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(floatVector2D5.v2);
                return new PackedSize(((long) round << 32) | ((round2 >= 0 ? round2 : 0) & 4294967295L));
            default:
                PayloadData payloadData = (PayloadData) obj;
                // Every variant outside 0 to 28 copies the four edges of the payload into a
                // RectValue.
                return new RectValue(payloadData.left, payloadData.top, payloadData.right, payloadData.bottom);
        }
    }
}
