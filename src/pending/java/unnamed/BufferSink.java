package unnamed;

public interface BufferSink extends itc {
    // writes from offset 0; bit 4 of the mask means the whole array
    static void write$default(BufferSink sink, byte[] bytes, int length, int mask) {
        // For example, a 10-byte array with mask 4 writes all 10 bytes, and length is ignored.
        sink.write(bytes, 0, (mask & 4) != 0 ? bytes.length : length);
    }

    void flush();

    yg1 getBuffer();

    long writeAll(ByteStreamBase byteStreamBase);

    void write(byte[] bArr, int i, int i2);

    void write2(ByteStreamBase byteStreamBase, long j);

    void writeByte(byte b);

    void writeInt(int i);

    void writeLong(long j);

    void writeShort(short s);
}
