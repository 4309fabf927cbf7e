package unnamed;

import com.launchdarkly.eventsource.StreamClosedByServerException;
import com.launchdarkly.eventsource.StreamIOException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.regex.Pattern;

/**
 * Parses server-sent events from an input stream, line by line.
 */
public final class SseEventReader {
    public static final Pattern DIGITS_PATTERN = Pattern.compile("^[\\d]+$");

    public final LineReader lineReader;
    public final URI uri;
    public final MultiTypeHolder3 logger;
    public ByteArrayOutputStream dataStream;

    // State of the line that was read last
    public boolean pendingCarriageReturn;
    public boolean skipLine;
    public boolean discardingEvent;
    public boolean needsNewline;
    public boolean hasData;
    public byte[] buffer;
    public int lineStart;
    public int lineLength;
    public int bytesRead;

    // Name of the field being read and the buffered value of a field that spans several reads
    public String fieldName = null;
    public ByteArrayOutputStream dataBuffer = null;

    // Event properties collected from the fields
    public String lastEventId;
    public String eventType;

    public SseEventReader(InputStream inputStream, URI uri, int bufferSizeHint,
                   MultiTypeHolder3 logger, final ReaderConfig config) {
        this.lineReader = new LineReader(inputStream, bufferSizeHint);
        this.uri = uri;
        this.logger = logger;
        this.dataStream = new ByteArrayOutputStream(1000);
    }

    /**
     * Reads lines from the input stream until an event is complete. Types of events that may be
     * returned are CommentEvent, MessageEvent, and RetryDelayEvent.
     *
     * @return an event object
     * @throws com.launchdarkly.eventsource.StreamClosedByServerException if the stream has ended
     * @throws com.launchdarkly.eventsource.StreamIOException if the stream fails to read data
     */
    public final SseEvent nextEvent() {
        try {
            SseEvent nextEvent;
            do {
                try {
                    readLine();
                } catch (IOException e) {
                    throw new StreamIOException(e);
                }
                nextEvent = null;

                if (discardingEvent) {
                    if (pendingCarriageReturn && bytesRead == 0) {
                        discardingEvent = false;
                        resetEvent();
                    }
                }
                else if (skipLine) {
                    // Keep skipping until the end of the ignored line is reached.
                    skipLine = !pendingCarriageReturn;
                }
                // A complete empty line ends the current event
                else if (pendingCarriageReturn && bytesRead == 0) {
                    if (!hasData) {
                        resetEvent(); // don't generate an empty event for just a blank line
                    } else {
                        String dataStr = null;
                        try {
                            dataStr = dataStream.toString(StreamEncoding.CHARSET.name());
                        } catch (UnsupportedEncodingException shouldNeverHappen) {}
                        MessageEvent event = new MessageEvent(eventType, dataStr, lastEventId, uri);
                        resetEvent();
                        logger.logDebug("Received message: {}", event);
                        nextEvent = event;
                    }
                }
                else {
                    if (fieldName == null) {
                        int i;
                        for (i = 0; i < lineLength && buffer[lineStart + i] != ':'; i++);
                        clearDataBuffer();
                        if (i == lineLength && !pendingCarriageReturn) {
                            fieldName = null;
                        } else {
                            fieldName = (i == 0) ? "" : new String(buffer, lineStart, i, StreamEncoding.CHARSET);
                            // Move past the colon and, if present, one space after it.
                            int length = lineLength;
                            if (i < length) {
                                int v = i + 1;
                                if (v < length && buffer[lineStart + v] == (byte)' ') {
                                    i += 2;
                                } else {
                                    i = v;
                                }
                            }
                            lineStart += i;
                            lineLength = length - i;
                        }
                        if (fieldName == null) {
                            skipLine = !pendingCarriageReturn;
                            continue;
                        }
                    }
                    if (fieldName.equals("data")) {
                        if (needsNewline) {
                            dataStream.write('\n');
                        }
                        if (lineLength != 0) {
                            dataStream.write(buffer, lineStart, lineLength);
                        }
                        needsNewline = pendingCarriageReturn;
                        hasData = true;
                        if (pendingCarriageReturn) {
                            fieldName = null;
                        }
                    }
                    else {
                        if (!pendingCarriageReturn) {
                            // The value continues in the next read; buffer it until the line ends.
                            if (dataBuffer == null) {
                                dataBuffer = new ByteArrayOutputStream(1000);
                            }
                            dataBuffer.write(buffer, lineStart, lineLength);
                        }
                        else {
                            String fn = fieldName;
                            fieldName = null;

                            String value;
                            if (dataBuffer != null && dataBuffer.size() != 0) {
                                dataBuffer.write(buffer, lineStart, lineLength);
                                value = null;
                                try {
                                    value = dataBuffer.toString(StreamEncoding.CHARSET.name());
                                } catch (UnsupportedEncodingException shouldNeverHappen) {}
                                clearDataBuffer();
                            } else {
                                value = lineLength == 0 ? "" :  new String(buffer, lineStart, lineLength, StreamEncoding.CHARSET);
                            }
                            switch (fn) {
                                case "event": eventType = value; break;
                                case "id": if (!value.contains("\u0000")) lastEventId = value; break;
                                case "retry":
                                    if (DIGITS_PATTERN.matcher(value).matches()) {
                                        nextEvent = new RetryDelayEvent(Long.parseLong(value));
                                    }
                                    break;
                                case "":
                                    nextEvent = new CommentEvent(value);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } while (nextEvent == null);
            return nextEvent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void readLine() throws StreamClosedByServerException, IOException {
        boolean previouslyHadPendingCarriageReturn = pendingCarriageReturn;
        LineReader reader = lineReader;
        byte[] bytes = reader.buffer;
        int position = reader.position;
        boolean lineEnded = false;

        // Move the unread bytes to the start of the buffer.
        if (position > 0) {
            int count = reader.count;
            if (count > position) {
                System.arraycopy(bytes, position, bytes, 0, count - position);
            }
        }
        reader.count -= reader.position;
        reader.lineEnd = 0;
        reader.lineStart = 0;
        reader.position = 0;

        while (true) {
            int pos = reader.position;
            if (pos < reader.count) {
                // A line feed right after a carriage return from the previous read belongs to that line ending.
                if (reader.skipNextLineFeed) {
                    reader.skipNextLineFeed = false;
                    if (bytes[pos] == '\n') {
                        pos++;
                        reader.position = pos;
                        reader.lineStart++;
                    }
                }
                int end;
                int count;
                while (true) {
                    end = reader.position;
                    count = reader.count;
                    if (end >= count) {
                        break;
                    }
                    byte ch = bytes[end];
                    if (ch == '\n' || ch == '\r') {
                        break;
                    }
                    end++;
                    reader.position = end;
                }
                reader.lineEnd = end;
                if (end != count) {
                    int next = end + 1;
                    reader.position = next;
                    if (bytes[end] == '\r') {
                        if (next == count) {
                            reader.skipNextLineFeed = true;
                        } else if (bytes[next] == '\n') {
                            reader.position = end + 2;
                        }
                    }
                    lineEnded = true;
                    break;
                }
            }
            int count = reader.count;
            if (count == bytes.length) {
                // The buffer is full; return what there is as a partial line.
                break;
            }
            int read = reader.inputStream.read(bytes, count, bytes.length - count);
            if (read < 0) {
                reader.eof = true;
                break;
            }
            reader.count += read;
        }

        pendingCarriageReturn = lineEnded;
        buffer = bytes;
        int start = lineStart = reader.lineStart;
        int length = reader.lineEnd - start;
        lineLength = length;
        if (length == 0 && reader.eof) {
            throw new StreamClosedByServerException("Stream closed by server");
        }
        if (previouslyHadPendingCarriageReturn) {
            bytesRead = length;
            return;
        }
        bytesRead += length;
    }

    public final void resetEvent() {
        hasData = false;
        needsNewline = false;
        eventType = null;
        fieldName = null;
        clearDataBuffer();
        int n = dataStream.size();
        if (n != 0) {
            if (n > 1000) {
                dataStream = new ByteArrayOutputStream(1000);
            } else {
                dataStream.reset();
            }
        }
    }

    public final void clearDataBuffer() {
        if (dataBuffer != null) {
            // Drop the buffer if it has grown large, otherwise reuse it
            if (dataBuffer.size() > 1000) {
                dataBuffer = null;
            }
            else {
                dataBuffer.reset();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
