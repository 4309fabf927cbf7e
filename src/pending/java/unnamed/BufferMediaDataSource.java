/*
 * Supplies media bytes to Android's MediaDataSource from either an okio FileHandle or an in-memory
 * ByteBuffer. The constructor used sets the source and records its kind in mode. Every override
 * switches on mode and casts source to the matching type, so mode and source must always agree.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import okio.FileHandle;

public final class BufferMediaDataSource extends MediaDataSource {
    // 0: source is a FileHandle, 1: source is a ByteBuffer
    public final int mode;
    /**
     * Holds either a FileHandle or a ByteBuffer, matching mode. It is typed as Object, so every
     * use needs a cast.
     */
    public final Object source;

    public BufferMediaDataSource(ByteBuffer byteBuffer) {
        super();
        this.mode = 1;
        this.source = byteBuffer;
    }

    public BufferMediaDataSource(FileHandle fileHandle) {
        super();
        this.mode = 0;
        this.source = fileHandle;
    }

    private final void noOp() {}

    @Override // android.media.MediaDataSource
    public final void close() {
        // Only a FileHandle source is closed. Closing a ByteBuffer source does nothing.
        switch (this.mode) {
            case 0:
                ((FileHandle) this.source).close();
                return;
        }
    }

    @Override // android.media.MediaDataSource
    public final long getSize() throws IOException {
        switch (this.mode) {
            case 0:
                return ((FileHandle) this.source).size();
            default:
                // The size of a ByteBuffer source is its limit, not its capacity.
                return ((ByteBuffer) this.source).limit();
        }
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        int remaining;
        switch (this.mode) {
            case 0:
                FileHandle fileHandle = (FileHandle) this.source;
                // The closed flag is read under the handle's own lock, and the lock is released
                // before protectedRead runs.
                ReentrantLock reentrantLock = fileHandle.lock;
                reentrantLock.lock();
                try {
                    if (fileHandle.closed) {
                        throw new IllegalStateException("closed");
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
                return fileHandle.protectedRead(position, buffer, offset, size);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                // A return of -1 tells MediaDataSource that the position is at or past the end of
                // the data.
                if (position >= byteBuffer.limit()) {
                    remaining = -1;
                } else {
                    // Each call moves the buffer's own position to the requested offset and then
                    // copies at most size bytes. For example, with limit 100, position 90 and size
                    // 32, remaining is 10, so 10 bytes are copied and 10 is returned.
                    byteBuffer.position((int) position);
                    remaining = byteBuffer.remaining();
                    if (size < remaining) {
                        remaining = size;
                    }
                    byteBuffer.get(buffer, offset, remaining);
                }
                return remaining;
        }
    }
}
