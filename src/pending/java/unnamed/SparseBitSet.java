/*
 * One class serving several roles, chosen by the constructor and recorded in variant. Variant 0 is
 * a chain of 64-bit words forming a growable bit set. Variant 1 is built from hex credentials.
 * Variant 2 wraps a ByteString. Variant 3 holds a packed float pair for a drag threshold, with an
 * optional orientation. All roles share bits and next: next is the child word, a UuidContent, the
 * ByteString or the Orientation. Bit-set methods handle indices 0 to 63 in this word and pass
 * higher ones to the child with 64 subtracted, creating children as needed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import okio.BufferedSink;
import okio.ByteString;

public final class SparseBitSet implements Cache, StreamingRequestBody {
    /**
     * 0 bit set, 1 credentials, 2 ByteString, 3 offset; only toString reads it.
     */
    public int variant;
    /**
     * The word's bits, the parsed code, the ByteString's d() value, or two floats packed as high
     * and low 32 bits, depending on variant.
     */
    public long bits;
    public Object next;

    public SparseBitSet(HexCredentials credentials) {
        this.variant = 1;
        String hexToken = credentials.getToken();
        hexToken.getClass();
        Uuid uuidValue;
        // tokens longer than 16 hex digits are split into a high and a low 64-bit part
        if (hexToken.length() > 16) {
            int length = hexToken.length();
            int available = hexToken.length();
            // length and available are equal here and length is above 16, so the check rejects
            // only tokens longer than 32 characters.
            if (length <= 0 || length > 32 || length > available) {
                throw new NumberFormatException("Illegal start or length");
            }
            long high;
            long low;
            // Always true in this branch; the last 16 hex digits become low and the rest become
            // high, so a 20-digit token gives 4 high digits and 16 low.
            if (length > 16) {
                int split = length - 16;
                high = ConversationUiUtils.parseHexLong(hexToken, 0, split, true);
                low = ConversationUiUtils.parseHexLong(hexToken, split, 16, true);
            } else {
                low = ConversationUiUtils.parseHexLong(hexToken, 0, length, true);
                high = 0L;
            }
            // Only a full 32-digit token is kept with the two halves; shorter ones pass null.
            String fullToken = length != 32 ? null : hexToken;
            uuidValue = new Uuid128(high, low, fullToken);
        } else {
            // Tokens of at most 16 digits become a single long, turned into a Uuid by
            // UuidFactory.fromLong.
            uuidValue = UuidFactory.fromLong(ConversationUiUtils.parseHexLong(hexToken, 0, hexToken.length(), false));
        }
        this.next = new UuidContent(uuidValue);
        int loggingValue = ErrorLogging.value;
        String hexCode = credentials.getCode();
        hexCode.getClass();
        // The parsed code is what contentLength and getContentLength return for this variant.
        this.bits = ConversationUiUtils.parseHexLong(hexCode, 0, hexCode.length(), false);
        credentials.hasFlagSet();
    }

    @Override
    public long contentLength() {
        return bits;
    }

    @Override
    public ContentSource contentSource() {
        return (UuidContent) next;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        sink.getClass();
        // next is cast to ByteString, which is the value the ByteString constructor stores.
        sink.write((ByteString) next);
    }

    /**
     * An absent child means the bit is already clear, so clearing never creates a child.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            SparseBitSet child = (SparseBitSet) this.next;
            if (child != null) {
                child.clearBit(index - 64);
            }
        } else {
            bits &= ~(1L << index);
        }
    }

    /**
     * Counts the set bits below index across the chain; for example index 70 with a full first
     * word gives 64 plus the child's count below 6, and with no child any index of 64 or more
     * counts the whole word.
     */
    public int countBitsBefore(int index) {
        SparseBitSet child = (SparseBitSet) this.next;
        if (child == null) {
            long bits = this.bits;
            if (index >= 64) {
                return Long.bitCount(bits);
            }
            // (1L << index) - 1 keeps only the positions below index, so index 3 gives mask 0b111
            // and index 0 gives 0.
            return Long.bitCount(((1L << index) - 1L) & bits);
        } else if (index < 64) {
            return Long.bitCount(((1L << index) - 1L) & this.bits);
        } else {
            int childCount = child.countBitsBefore(index - 64);
            return Long.bitCount(this.bits) + childCount;
        }
    }

    public void ensureChild() {
        if ((SparseBitSet) next == null) {
            next = new SparseBitSet();
        }
    }

    /**
     * A read past 63 still creates the child, so lookups can grow the chain.
     */
    public boolean getBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((SparseBitSet) this.next).getBit(index - 64);
        } else {
            return (bits & (1L << index)) != 0L;
        }
    }

    @Override
    public long getContentLength() {
        return bits;
    }

    @Override
    public String getContentType() {
        return "application/json";
    }

    /**
     * Adds position to the stored offset, keeping the sum only when update is true. Once the total
     * reaches delta, it returns the part beyond it. With no orientation the whole vector's
     * distance counts; with one, only the main-axis component does.
     */
    public long scrollDelta(float delta, long position, boolean update) {
        long current = this.bits;
        long total;
        if (update) {
            total = Offset.plus(current, position);
            this.bits = total;
        } else {
            total = Offset.plus(current, position);
        }
        float mainAxis;
        if (((Orientation) this.next == null ? Offset.getDistance(total) : Math.abs(getComponent(total))) >= delta) {
            if (((Orientation) this.next == null ? 1 : 0) != 0) {
                long accumulated = total;
                return Offset.minus(total, Offset.scaleTo(Offset.times(accumulated, Offset.getDistance(accumulated)), delta));
            } else {
                // The main axis moves toward zero by delta; component 30 with delta 10 gives 20,
                // and -30 gives -20.
                mainAxis = getComponent(total) - Math.signum(getComponent(total)) * delta;
                long accumulated = total;
                float crossAxis;
                // For Horizontal the main axis is the high float and the cross axis the low one;
                // for any other orientation the roles swap, matching getComponent.
                if ((Orientation) this.next == Orientation.Horizontal) {
                    crossAxis = Float.intBitsToFloat((int) (accumulated & 0xffffffffL));
                } else {
                    crossAxis = Float.intBitsToFloat((int) (accumulated >> 32));
                }
                if ((Orientation) this.next == Orientation.Horizontal) {
                    long mainBits = Float.floatToRawIntBits(mainAxis);
                    long crossBits = Float.floatToRawIntBits(crossAxis);
                    // Masking the low half with 0xffffffff stops sign extension of a negative
                    // float's bits from overwriting the high half.
                    return (mainBits << 32) | crossBits & 0xffffffffL;
                } else {
                    long crossBits = Float.floatToRawIntBits(crossAxis);
                    long mainBits = Float.floatToRawIntBits(mainAxis);
                    return (crossBits << 32) | (mainBits & 0xffffffffL);
                }
            }
        } else {
            // Below the threshold a fixed constant is returned instead of a packed delta.
            return 9205357640488583168L;
        }
    }

    /**
     * Shifts bits at index and above up one place, writes atEnd (true sets, false clears) at
     * index, and carries the old bit 63 into bit 0 of the child.
     */
    public void insertBit(int index, boolean atEnd) {
        if (index >= 64) {
            ensureChild();
            ((SparseBitSet) this.next).insertBit(index - 64, atEnd);
            return;
        }
        long bits = this.bits;
        boolean carry;
        // The shift would drop the old top bit, so it is saved first as carry.
        if ((Long.MIN_VALUE & bits) != 0L) {
            carry = true;
        } else {
            carry = false;
        }
        long lowMask = (1L << index) - 1L;
        // For index 2 on 0b1011, the low mask 0b11 keeps 0b11 and the upper part 0b1000 shifts to
        // 0b10000, giving 0b10011 before bit 2 is written.
        this.bits = (bits & ~lowMask) << 1 | bits & lowMask;
        if (atEnd) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // An existing child must shift as well even without a carry; a child is created only when
        // there is a bit to carry.
        if (!carry && (SparseBitSet) next == null) {
            return;
        }
        ensureChild();
        ((SparseBitSet) this.next).insertBit(0, carry);
    }

    /**
     * Horizontal reads the high 32 bits as a float; any other orientation, including null, reads
     * the low 32 bits.
     */
    public float getComponent(long j) {
        if ((Orientation) this.next == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (j >> 32));
        } else {
            return Float.intBitsToFloat((int) (j & 0xffffffffL));
        }
    }

    /**
     * Returns whether the removed bit was set; bits above index move down one, and the child's
     * lowest bit moves up into bit 63.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((SparseBitSet) this.next).removeBit(index - 64);
        } else {
            long mask = 1L << index;
            long current = this.bits;
            boolean wasSet;
            if ((current & mask) != 0L) {
                wasSet = true;
            } else {
                wasSet = false;
            }
            this.bits = current & ~mask;
            long lowMask = mask - 1L;
            // Clearing index first means the rotation moves only zeros into index-1 and bit 63;
            // for example index 1 on 0b1110 clears to 0b1100 and gives 0b110.
            this.bits = this.bits & lowMask | Long.rotateRight(this.bits & ~lowMask, 1);
            SparseBitSet child = (SparseBitSet) this.next;
            if (child != null) {
                // Reading bit 0 never creates a child, and removing it from the child shifts the
                // rest of the chain down by one.
                if (child.getBit(0)) {
                    setBit(63);
                }
                ((SparseBitSet) this.next).removeBit(0);
            }
            return wasSet;
        }
    }

    /**
     * Zeros every word down the chain but keeps the child words in place.
     */
    public void clearAll() {
        bits = 0L;
        SparseBitSet child = (SparseBitSet) this.next;
        if (child != null) {
            child.clearAll();
        }
    }

    /**
     * A high index creates child words as needed; index 130 creates two children and sets bit 2 of
     * the second.
     */
    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((SparseBitSet) this.next).setBit(index - 64);
        } else {
            bits |= 1L << index;
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0:
                // Child words are printed first and joined with "xx", so the highest word is
                // leftmost; Long.toBinaryString drops leading zeros in each word.
                return (SparseBitSet) next == null ? Long.toBinaryString(bits) : ((SparseBitSet) next).toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }

    /**
     * Variant 2 keeps the ByteString in next and its d() value in bits.
     */
    public SparseBitSet(ByteString content) {
        this.variant = 2;
        this.next = content;
        this.bits = content.d();
    }

    public SparseBitSet() {
        this.variant = 0;
        bits = 0L;
    }

    /**
     * Variant 3 stores the packed starting offset; a null orientation makes scrollDelta measure
     * the full vector distance.
     */
    public SparseBitSet(long bits, Orientation orientation) {
        this.variant = 3;
        this.next = orientation;
        this.bits = bits;
    }

    public SparseBitSet(Orientation orientation, int defaults) {
        // Mask value 1 drops the given orientation, leaving null, and the offset starts at 0.
        this(0L, (defaults & 1) != 0 ? null : orientation);
        this.variant = 3;
    }
}
