/*
 * Builds 12-byte identifiers from a seconds timestamp, two random values drawn once per class load
 * and a shared counter. The static initializer seeds those values, and each constructor call reads
 * the clock and takes the next counter value. toByteArray packs the fields big-endian. compareTo
 * and toString both work from that byte form, so ordering is by timestamp, then machine, process
 * and counter.
 */
package com.telmelia.common;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class MongoObjectId implements Comparable, Serializable {
    public static final AtomicInteger counter;
    public static final int machineId;
    public static final short randomProcessId;
    public final int increment;
    public final int machine;
    public final short processId;
    public final int timestamp;

    static {
        // The counter starts at a random int; getAndIncrement wraps past Integer.MAX_VALUE without
        // error and only its low 24 bits are kept.
        counter = new AtomicInteger(new SecureRandom().nextInt());
        try {
            Random rnd = new SecureRandom();
            // nextInt(1 << 24) yields 0 to 16777215, the three-byte range the constructor checks.
            machineId = rnd.nextInt(1 << 24);
            // 0 to 32767, so the cast to short stays non-negative.
            randomProcessId = (short) rnd.nextInt(1 << 15);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public MongoObjectId() {
        int timestamp = (int) (new Date().getTime() / 1000);
        // Example: counter value 0x12345678 keeps 0x345678, so the increment cycles every 16777216
        // ids.
        int counter = MongoObjectId.counter.getAndIncrement() & ((1 << 24) - 1);
        int machine = machineId;

        if ((machine & 0xFF000000) != 0) {
            throw new IllegalArgumentException("The machine identifier must be between 0 and 16777215 (it must fit in three bytes).");
        }

        this.timestamp = timestamp;
        this.increment = counter & 0xFFFFFF;
        this.machine = machine;
        this.processId = randomProcessId;
    }

    /**
     * Serializes the id as 12 bytes: 4 bytes timestamp, 3 bytes machine,
     * 2 bytes process id and 3 bytes counter, all big-endian.
     */
    public final byte[] toByteArray() {
        ByteBuffer buffer = ByteBuffer.allocate(12);
        putInt(buffer, this.timestamp);
        buffer.put((byte) (this.machine >> 16));
        buffer.put((byte) (this.machine >> 8));
        buffer.put((byte) this.machine);
        buffer.putShort(this.processId);
        buffer.put((byte) (this.increment >> 16));
        buffer.put((byte) (this.increment >> 8));
        buffer.put((byte) this.increment);
        return buffer.array();
    }

    /**
     * Bytes compare as unsigned values, so 0x80 ranks above 0x7F although its signed value is
     * -128; a non-MongoObjectId argument throws ClassCastException, and 0 means all 12 bytes
     * match.
     */
    @Override
    public final int compareTo(Object o) {
        MongoObjectId objectId = (MongoObjectId) o;
        byte[] byte1 = this.toByteArray();
        byte[] byte2 = objectId.toByteArray();
        int code = 0;

        for (int i = 0; i < 12; i++) {
            if (byte1[i] != byte2[i]) {
                code = ((byte1[i] & 0xFF) < (byte2[i] & 0xFF)) ? -1 : 1;
                break;
            }
        }

        return code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MongoObjectId that = (MongoObjectId) o;

        if (increment != that.increment) {
            return false;
        }
        if (timestamp != that.timestamp) {
            return false;
        }
        if (machine != that.machine) {
            return false;
        }
        return processId == that.processId;
    }

    @Override
    public final int hashCode() {
        int result = timestamp;
        result = 31 * result + increment;
        result = 31 * result + machine;
        result = 31 * result + processId;
        return result;
    }

    /**
     * Yields 24 lowercase hex characters; the & 0xF after the shift drops sign extension, so byte
     * 0xFF gives "ff".
     */
    @Override
    public final String toString() {
        char[] chars = new char[12 * 2];
        int index = 0;
        byte[] arr = toByteArray();
        for (byte b : arr) {
            chars[index++] = HEX_DIGITS[(b >> 4) & 0xF];
            chars[index++] = HEX_DIGITS[b & 0xF];
        }
        return new String(chars);
    }

    private static void putInt(ByteBuffer buffer, int i) {
        buffer.put((byte) (i >> 24));
        buffer.put((byte) (i >> 16));
        buffer.put((byte) (i >> 8));
        buffer.put((byte) (i));
    }

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
