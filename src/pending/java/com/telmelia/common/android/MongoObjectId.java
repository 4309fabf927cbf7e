/*
 * Builds 12-byte identifiers laid out big-endian as a 4-byte seconds timestamp, a 3-byte machine
 * id, a 2-byte process id and a 3-byte counter. The machine and process ids are drawn once per
 * class load from SecureRandom. The shared counter starts at a random value and is incremented
 * atomically for each instance. compareTo and toString are both built on toByteArray, while equals
 * and hashCode use the four fields directly.
 */
package com.telmelia.common.android;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ImageHelper;
import unnamed.ResponseHandler;

public final class MongoObjectId implements Comparable, Serializable {
    /**
     * Shared by all instances. getAndIncrement keeps ids made on different threads distinct, and
     * overflow past Integer.MAX_VALUE does no harm because only the low 24 bits are kept.
     */
    public static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());
    public final int counterValue;
    public final int machineId;
    public final short processId;
    public final int timestamp;

    public static final int randomMachineId;
    public static final short randomProcessId;

    public static final char[] hexDigits;

    public MongoObjectId() {
        int time = (int) (new Date().getTime() / 1000L);
        int intValue = counter.getAndIncrement();
        int machineIdentifier = randomMachineId;
        // Rejects any value with bits above the low 24. randomMachineId comes from
        // nextInt(0x01000000), which is 0 to 16777215, so it always passes.
        if ((machineIdentifier & (-0x1000000)) != 0) {
            ImageHelper.throwIllegalArgument("The machine identifier must be between 0 and 16777215 (it must fit in three bytes).");
            // throw null lets the compiler treat this branch as ending, so the final fields need
            // no assignment on it.
            throw null;
        }
        this.timestamp = time;
        // Example: a counter value of 0x01234567 is stored as 0x234567.
        this.counterValue = 0xFFFFFF & intValue;
        this.machineId = machineIdentifier;
        this.processId = randomProcessId;
    }

    public final byte[] toByteArray() {
        ByteBuffer buffer = ByteBuffer.allocate(12);
        int t = timestamp;
        buffer.put((byte) (t >> 24));
        buffer.put((byte) (t >> 16));
        buffer.put((byte) (t >> 8));
        buffer.put((byte) (t));
        buffer.put((byte) (machineId >> 16));
        buffer.put((byte) (machineId >> 8));
        buffer.put((byte) (machineId));
        buffer.put((byte) (processId >> 8));
        buffer.put((byte) (processId));
        buffer.put((byte) (counterValue >> 16));
        buffer.put((byte) (counterValue >> 8));
        buffer.put((byte) (counterValue));
        return buffer.array();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || obj.getClass() != MongoObjectId.class)
            return false;

        MongoObjectId objectId = (MongoObjectId) obj;

        if (counterValue != objectId.counterValue)
            return false;

        if (timestamp != objectId.timestamp)
            return false;

        if (machineId != objectId.machineId)
            return false;

        return processId == objectId.processId;
    }

    @Override
    public final int hashCode() {
        int result = timestamp;
        result = 31 * result + counterValue;
        result = 31 * result + machineId;
        result = 31 * result + processId;
        return result;
    }

    @Override
    public final int compareTo(Object o) {
        MongoObjectId other = (MongoObjectId) o;
        byte[] byteArray = this.toByteArray();
        byte[] otherByteArray = other.toByteArray();
        for (int i = 0; i < 12; i++) {
            if (byteArray[i] != otherByteArray[i]) {
                // Bytes are compared unsigned, so 0x80 sorts after 0x7F even though it is negative
                // as a Java byte. Because the timestamp comes first, ids sort mainly by creation
                // second.
                return ((byteArray[i] & 0xff) < (otherByteArray[i] & 0xff))
                        ? -1
                        : 1;
            }
        }
        return 0;
    }

    static {
        try {
            SecureRandom secureRandom = new SecureRandom();
            randomMachineId = secureRandom.nextInt(0x01000000);
            // nextInt(0x8000) gives 0 to 32767, which fits a short without turning negative.
            randomProcessId = (short) secureRandom.nextInt(0x8000);
        } catch (Exception e) {
            ResponseHandler.throwRuntimeFromCause(e);
            throw null;
        }

        hexDigits = new char[]{
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
    }

    @Override
    public final String toString() {
        byte[] bytes = toByteArray();
        char[] chars = new char[24];
        int i = 0;
        for (byte b : bytes) {
            // The & 0xF removes the sign extension that >> applies to a negative byte: 0xAB is
            // -85, -85 >> 4 is -6, and -6 & 0xF is 10, giving 'a'.
            chars[i++] = hexDigits[(b >> 4) & 0xF];
            chars[i++] = hexDigits[b & 0xF];
        }
        return new String(chars);
    }
}
