/*
 * A log value wrapping one content string, with equality, hashing and a text form starting
 * Log{content= that all depend on that string alone.
 */
package unnamed;

public final class LogEntry extends LogBase {
    public final String content;

    public LogEntry(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogBase) {
            String otherContent = ((LogEntry) (LogBase) other).content;
            return this.content.equals(otherContent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal contents give equal hashes, which keeps hashCode consistent with equals; the XOR
        // only offsets the string hash.
        return content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Log{content=");
        return StringBuilders2.appendTwo(content, "}", builder);
    }
}
