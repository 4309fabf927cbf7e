/*
 * Wraps a file of stored records that expires 18 hours after creation. Reads return the next
 * record until the file is closed, expired or exhausted, and each of those cases ends as null.
 * compact drops the bytes already read and deletes the file once it is empty. All methods that
 * change state are synchronized on the instance, and a shared closed flag makes close take effect
 * once.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadableFile implements Closeable {

    public final File file;
    public final long createdAt;
    public final long expiresAt;
    public final RecordReader store;
    public final SourceInputStream fileAccess;
    public final AtomicBoolean closed;
    public final Clock2 clock;

    public ReadableFile(File file, long createdAt, VariantHandler clock, FileStorageConfiguration config) throws IOException {
        this.closed = new AtomicBoolean(false);
        this.file = file;
        this.clock = clock;
        this.createdAt = createdAt;
        // Files expire 18 hours after creation.
        this.expiresAt = createdAt + 64800000L;
        int fileMode = SourceInputStream.FILE_MODE;
        // Mode "rwd" writes content changes through to storage synchronously on each write.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        FileChannel channel = randomAccessFile.getChannel();
        // Forces pending content, but not metadata, to storage before reading starts.
        channel.force(false);
        this.fileAccess = new SourceInputStream(randomAccessFile, channel);
        this.store = new RecordReader(this.fileAccess, 3);
    }

    @Override
    public final synchronized void close() {
        // compareAndSet lets only the first call close the store, so repeated or concurrent closes
        // are harmless.
        if (this.closed.compareAndSet(false, true)) {
            this.store.close();
        }
    }

    /**
     * Moves the unread tail to the file start. Example: size 100 with the pointer at 40 gives
     * leftover 60; those 60 bytes are read, the file is cut to 60, they are rewritten at offset 0
     * and the pointer goes back to 0.
     */
    public final synchronized void compact() throws IOException {
        SourceInputStream sourceInputStream = this.fileAccess;
        FileChannel channel = (FileChannel) sourceInputStream.channel;
        RandomAccessFile source = (RandomAccessFile) sourceInputStream.source;
        long offset = source.getFilePointer();
        // A pointer at 0 means nothing has been read yet, so there is nothing to drop.
        if (offset != 0) {
            long leftover = channel.size() - offset;
            if (leftover > 0) {
                byte[] leftoverBytes = new byte[(int) leftover];
                source.read(leftoverBytes);
                source.seek(0L);
                channel.truncate(leftover);
                source.write(leftoverBytes);
                source.seek(0L);
            } else {
                // Everything was read, so the file is emptied, and the size check below deletes
                // it.
                channel.truncate(0L);
            }
        }
        if (((FileChannel) this.fileAccess.channel).size() == 0) {
            deleteFile();
        }
    }

    public final synchronized void deleteFile() throws IOException {
        // Closing first releases the store before the file is removed.
        close();
        File file = this.file;
        // A failed delete is reported as an IOException rather than ignored.
        if (!file.delete()) {
            throw new IOException("Could not delete file: " + file);
        }
    }

    public final byte[] readIfFresh() throws IOException {
        byte[] payload;
        synchronized (this) {
            // After close, every read returns null immediately without touching the clock or the
            // store.
            if (this.closed.get()) {
                return null;
            }
            boolean isExpired = false;
            // Re-entering the same monitor is allowed because Java locks are reentrant.
            synchronized (this) {
                Clock2 clock2 = this.clock;
                long durationNanos = clock2.now();
                // Example: createdAt 1,000 ms gives expiresAt 64,801,000; a clock reading of
                // 64,801,000,000,000 ns becomes 64,801,000 ms, which counts as expired.
                long durationMs = durationNanos / 1000000L;
                if (durationMs >= this.expiresAt) {
                    isExpired = true;
                }
            }
            if (isExpired) {
                // An expired file is closed, so later reads hit the closed check at once.
                close();
                return null;
            }
            payload = this.store.readNext();
            // A null from readNext means no record remains; closing here makes later calls return
            // null without reading again.
            if (payload == null) {
                close();
            }
            return payload;
        }
    }

    @Override
    public String toString() {
        return "ReadableFile{file=" + this.file + "}";
    }
}
