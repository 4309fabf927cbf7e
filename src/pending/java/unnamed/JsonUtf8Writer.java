/*
 * The constructor decides which of two separate uses the object has. With an OutputStream it
 * writes UTF-8 JSON into a 4096-byte buffer that is flushed to the stream when full. In that mode
 * firstInScope records for each nesting level whether a comma is needed, depth is the level and is
 * capped at 100, and pendingName suppresses the comma for a value that follows a name. Without
 * arguments the same fields hold a page deque, load states and two counters, which applyEvent
 * updates and drainEvents reads. Each method casts fields to its own mode's types, so calling it
 * in the other mode throws ClassCastException.
 */
package unnamed;

import androidx.paging.LoadType;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

/**
 * Buffered UTF-8 JSON writer; the no-argument constructor instead sets it up to
 * collect paging events into a single refresh event.
 */
public final class JsonUtf8Writer {
    public static final byte[] FALSE_BYTES;
    public static final byte[] HEX_DIGITS;
    public static final byte[] TRUE_BYTES;
    /**
     * Writer mode: one flag per depth, set once that scope has a member so the next member needs a
     * comma. Paging mode: the mediator load states.
     */
    public Object firstInScope;
    /**
     * Writer mode: the byte buffer. Paging mode: the VariantHolder of source load states.
     */
    public final Object buffer;
    /**
     * Writer mode: the OutputStream that receives full buffers. Paging mode: the ArrayDeque of
     * pages.
     */
    public final Object sink;
    /**
     * Writer mode: the current nesting level. Paging mode: the insert's d value, passed back as
     * the fourth argument of the drained insert.
     */
    public int depth;
    /**
     * Writer mode: the next free buffer index. Paging mode: the insert's c value, passed back as
     * the third argument of the drained insert.
     */
    public int bufferPos;
    /**
     * Writer mode: set by writeName so the next value skips its comma. Paging mode: set by
     * applyEvent to mark that there is something to drain.
     */
    public boolean pendingName;

    /**
     * Paging-mode constructor; firstInScope stays null until an event sets it.
     */
    public JsonUtf8Writer() {
        sink = new ArrayDeque();
        buffer = new VariantHolder(23);
    }

    /**
     * Folds one event into the held state. An insert copies its load states and mediator states
     * and then acts on its load type's ordinal: 0 replaces all pages and both counters, 1 prepends
     * pages and sets bufferPos, and 2 appends pages and sets depth. A state update copies both
     * sets of states.
     */
    public void applyEvent(IdentityFlowOperator event) {
        ArrayDeque pages = (ArrayDeque)sink;
        VariantHolder loadStates = (VariantHolder)buffer;
        event.getClass();
        this.pendingName = true;
        if (event instanceof androidx.paging.h) {
            androidx.paging.h insert = (androidx.paging.h)event;
            LoadStatesSnapshot prevState = insert.e;
            int sl = insert.c;
            int d = insert.d;
            List l = insert.b;
            loadStates.copyFrom(prevState);
            this.firstInScope = insert.f;
            int n = insert.a.ordinal();
            if (n != 0) {
                if (n != 1) {
                    if (n == 2) {
                        this.depth = d;
                        pages.addAll((Collection)l);
                        return;
                    }

                    WhenBranches.noBranchMatched();
                    return;
                }

                this.bufferPos = sl;
                // Adds pages at the front from last to first, so the deque keeps the event's
                // order. Example: prepending [A, B] to [C] gives A, B, C.
                Iterator iterator = RangesKt.downTo(l.size() - 1, 0).iterator();
                while (iterator.hasNext()) {
                    pages.addFirst(l.get(((IntIterator) iterator).nextInt()));
                }

                return;
            }

            pages.clear();
            this.depth = d;
            this.bufferPos = sl;
            pages.addAll((Collection)l);
            return;
        }

        if (event instanceof LoadErrorEvent) {
            LoadType loadType = null;
            loadStates.setForLoadType(loadType, NotLoadingState.IDLE);
            throw null;
        }
        if (event instanceof PageLoadStateUpdate) {
            PageLoadStateUpdate update = (PageLoadStateUpdate)event;
            loadStates.copyFrom(update.sourceStates);
            this.firstInScope = update.mediatorStates;
            return;
        }
        if (event instanceof UnsupportedPageEvent) {
            throw null;
        }
        WhenBranches.noBranchMatched();
    }

    /**
     * Called before each value. Right after a name it only clears pendingName; otherwise it writes
     * a comma when the scope already has a member and marks the scope as non-empty.
     */
    public void beforeValue() {
        if (pendingName) {
            pendingName = false;
            return;
        }
        if (((boolean[])firstInScope)[depth]) {
            writeByte((byte) 44);
        }
        ((boolean[])firstInScope)[depth] = true;
    }

    /**
     * Returns an empty list until applyEvent has run. After that it returns one event: a refresh
     * insert with all held pages and counters when the deque is non-empty, otherwise a load-state
     * update. pendingName stays set, so a later call builds the event again.
     */
    public List drainEvents() {
        Collection sink = (ArrayDeque)this.sink;
        if (!pendingName) {
            return CollectionsKt.emptyList();
        }
        ArrayList events = new ArrayList();
        LoadStatesSnapshot loadStates = ((VariantHolder)buffer).snapshot();
        if (!sink.isEmpty()) {
            // Copies the pages, so the event does not share the deque.
            List list = CollectionsKt.toList(sink);
            int bufferPos = this.bufferPos;
            int depth = this.depth;
            LoadStatesSnapshot firstInScope = (LoadStatesSnapshot) this.firstInScope;
            list.getClass();
            events.add(new androidx.paging.h(LoadType.REFRESH, list, bufferPos,
                    depth, loadStates, firstInScope));
            return events;
        }
        events.add(new PageLoadStateUpdate(loadStates, (LoadStatesSnapshot) this.firstInScope));
        return events;
    }

    /**
     * Enters a nested scope and refuses to go past depth 100. When the new depth equals the array
     * length the flags array doubles, so depth 16 with 16 slots grows it to 32; the new level
     * starts with no members.
     */
    public void pushScope() {
        int i = this.depth;
        if (i != 100) {
            i++;
            depth = i;
            boolean[] scopes = (boolean[])firstInScope;
            if (i == scopes.length) {
                firstInScope = Arrays.copyOf(scopes, scopes.length * 2);
            }

            ((boolean[])firstInScope)[depth] = false;
            return;
        }
        ResponseHandler.throwIOExceptionMessage("JSON nesting depth exceeds maximum allowed (100)");
    }

    /**
     * Writes the name, then the value separator logic and the opening bracket, then enters the
     * scope; endScope closes it.
     */
    public void beginNamedArray(String safeName) {
        writeName(safeName);
        beforeValue();
        writeByte((byte) 91);
        pushScope();
    }


    /**
     * Casts each char to one byte, so chars above 0x7F lose their high bits; the callers here pass
     * ASCII number text.
     */
    public void writeRaw(String safeName) {
        int n = safeName.length();

        for(int i = 0; i < n; ++i) {
            writeByte((byte) safeName.charAt(i));
        }

    }

    /**
     * Flushes a full buffer to the stream before storing, so the index never runs past the array;
     * stream errors go out unchanged through rethrow.
     */
    public void writeByte(byte value) {
        try {
            int pos = this.bufferPos;
            byte[] buffer = (byte[])this.buffer;
            if (pos == buffer.length) {
                ((OutputStream)sink).write(buffer, 0, pos);
                this.bufferPos = 0;
            }

            buffer[this.bufferPos++] = value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Leaves the current scope and writes the closing bracket, pairing with beginNamedArray; the
     * closed level's flag is left as it was.
     */
    public void endScope() {
        --depth;
        writeByte((byte) 93);
    }

    /**
     * Writes one ASCII byte with JSON escaping. Values 8, 9, 10, 12, 13, 34 and 92 become two-byte
     * backslash escapes. Other values below 32 become a six-byte escape whose last two bytes are
     * HEX_DIGITS entries for the high and low nibble. Every other byte is written unchanged.
     * Example: 31 uses HEX_DIGITS[1] and HEX_DIGITS[15].
     */
    public void writeEscapedByte(byte value) {
        if (value != 12) {
            if (value != 13) {
                if (value != 34) {
                    if (value != 92) {
                        switch (value) {
                            case 8:
                                writeByte((byte)92);
                                writeByte((byte)98);
                                return;
                            case 9:
                                writeByte((byte)92);
                                writeByte((byte)116);
                                return;
                            case 10:
                                writeByte((byte)92);
                                writeByte((byte)110);
                                return;
                            default:
                                if (value < 32) {
                                    writeByte((byte)92);
                                    writeByte((byte)117);
                                    writeByte((byte)48);
                                    writeByte((byte)48);
                                    byte[] n = HEX_DIGITS;
                                    writeByte(n[value >> 4 & 15]);
                                    writeByte(n[value & 15]);
                                    return;
                                }
                                writeByte(value);
                                return;
                        }
                    }
                    writeByte((byte)92);
                    writeByte((byte)92);
                    return;
                }
                writeByte((byte)92);
                writeByte((byte)34);
                return;
            }
            writeByte((byte)92);
            writeByte((byte)114);
            return;
        }
        writeByte((byte)92);
        writeByte((byte)102);
    }

    /**
     * Writes a comma if needed, then the quoted name and a colon, and sets pendingName so the
     * following value does not add a second comma.
     */
    public void writeName(String name) {
        if (((boolean[])firstInScope)[depth]) {
            writeByte((byte) 44);
        }

        ((boolean[])firstInScope)[depth] = true;
        writeQuotedString(name);
        writeByte((byte) 58);
        pendingName = true;
    }

    /**
     * NaN and infinities are written as quoted strings because JSON numbers cannot express them;
     * other values use Double.toString.
     */
    public void writeDouble(double value) {
        beforeValue();
        if (Double.isNaN(value)) {
            writeRaw("\"NaN\"");
            return;
        }
        if (Double.isInfinite(value)) {
            writeRaw(value > 0.0 ? "\"Infinity\"" : "\"-Infinity\"");
            return;
        }
        writeRaw(Double.toString(value));
    }

    /**
     * Writes the name and then the int's decimal text; beforeValue here only clears the flag that
     * writeName set.
     */
    public void writeIntProperty(int rawValue, String safeName) {
        writeName(safeName);
        beforeValue();
        writeRaw(Integer.toString(rawValue));
    }

    /**
     * Encodes as UTF-8 between quotes. Chars below 0x80 go through writeEscapedByte, below 0x800
     * they take two bytes, a valid surrogate pair takes four bytes and consumes both chars, and
     * the rest take three bytes. Example: 0xE9 gives 0xE9 >> 6 | 0xC0 = 0xC3 and 0xE9 & 0x3F |
     * 0x80 = 0xA9.
     */
    public void writeQuotedString(String value) {
        writeByte((byte) 34);
        int length = value.length();

        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c < '\u0080') {
                writeEscapedByte((byte) c);
            } else if (c < '\u0800') {
                writeByte((byte) (c >> 6 | 0xc0));
                writeByte((byte) (c & 0x3f | 0x80));
            } else {
                // A high surrogate that is the last char falls through to the isSurrogate check
                // below and is replaced by one substitute byte.
                if (Character.isHighSurrogate(c)) {
                    int next = i + 1;
                    if (next < length) {
                        char low = value.charAt(next);
                        if (Character.isLowSurrogate(low)) {
                            int codePoint = Character.toCodePoint(c, low);
                            writeByte((byte) (codePoint >> 18 | 0xf0));
                            writeByte((byte) (codePoint >> 12 & 0x3f | 0x80));
                            writeByte((byte) (codePoint >> 6 & 0x3f | 0x80));
                            writeByte((byte) (codePoint & 0x3f | 0x80));
                            i = next;
                            continue;
                        }
                        // A high surrogate followed by a non-low char becomes one substitute byte,
                        // and the following char is then processed on its own.
                        writeByte((byte) 63);
                        continue;
                    }
                }
                if (Character.isSurrogate(c)) {
                    writeByte((byte) 63);
                } else {
                    writeByte((byte) (c >> 12 | 0xe0));
                    writeByte((byte) (c >> 6 & 0x3f | 0x80));
                    writeByte((byte) (c & 0x3f | 0x80));
                }
            }
        }

        writeByte((byte) 34);
    }

    /**
     * Copies in chunks no larger than the free buffer space and flushes whenever the buffer is
     * full. Example: at position 4000 of 4096, a 200-byte array puts 96 bytes in, flushes, and
     * then copies the remaining 104.
     */
    public void writeBytes(byte[] value) {
        try {
            byte[] buffer = (byte[])this.buffer;
            int remaining = value.length;
            int i = 0;

            int bytesToCopy;
            for(; remaining > 0; remaining -= bytesToCopy) {
                int pos = this.bufferPos;
                if (pos == buffer.length) {
                    ((OutputStream)sink).write(buffer, 0, pos);
                    this.bufferPos = 0;
                }

                bytesToCopy = Math.min(remaining, buffer.length - this.bufferPos);
                System.arraycopy(value, i, buffer, this.bufferPos, bytesToCopy);
                this.bufferPos += bytesToCopy;
                i += bytesToCopy;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonUtf8Writer(OutputStream sink) {
        // Writer mode starts at depth 0 with 16 scope flags, which pushScope grows as needed.
        buffer = new byte[4096];
        firstInScope = new boolean[16];
        this.sink = sink;
    }
    static {
        TRUE_BYTES = new byte[]{116, 114, 117, 101};
        FALSE_BYTES = new byte[]{102, 97, 108, 115, 101};
        HEX_DIGITS = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
