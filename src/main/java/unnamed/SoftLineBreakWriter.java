/*
 * Folds text written to a wrapped Writer with CRLF breaks so that lines stay within maxLineLength.
 * Every write goes through writeFolded, which can first quoted-printable encode the text and then
 * scans it. The line length is kept in a field that carries across calls, so consecutive writes
 * share one count. Plain folds add CRLF and a leading space; quoted-printable folds end the line
 * with '=' and try not to split an escape or a surrogate pair.
 */
package unnamed;

import com.github.mangstadt.vinnie.codec.QuotedPrintableCodec;

import com.github.mangstadt.vinnie.codec.EncoderException;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;

public final class SoftLineBreakWriter extends Writer {
    public final Writer out;
    /**
     * Null turns folding off: writeFolded then copies the text through unchanged.
     */
    public Integer maxLineLength = 75;
    /**
     * The prefix to use for folded lines.
     */
    public final String foldingPrefix = " ";
    /**
     * The current line length.
     */
    public int currentLineLength = 0;

    /**
     * @param out the writer to wrap
     */
    public SoftLineBreakWriter(Writer out) {
        this.out = out;
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        writeFolded(cbuf, off, len, false, (Charset) null);
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    /**
     * charset is read only when qp is true and must then be non-null.
     */
    public final void writeFolded(char[] cbuf, int offset, int length,
                            boolean qp, Charset charset) throws IOException {
        if (qp) {
            String input = new String(cbuf, offset, length);
            QuotedPrintableCodec qpCodec = new QuotedPrintableCodec(charset.name());

            String encoded;
            try {
                encoded = qpCodec.encode(input);
            } catch (EncoderException e) {
                throw new IOException(e);
            }

            cbuf = encoded.toCharArray();
            offset = 0;
            length = cbuf.length;
        }

        Integer max = maxLineLength;
        if (max == null) {
            out.write(cbuf, offset, length);
            return;
        }
        int lineLength = max;


        if (qp) {
            // Keeps one column free for the '=' written before each quoted-printable soft break;
            // with 75, a folded line holds 74 characters plus '='.
            --lineLength;
        }

        int i = offset;
        int end = length + offset;

        int lastLineBreak = offset;
        // Position inside a quoted-printable "=XX" escape, or -1 outside of one
        int qpFirstCharPos = -1;

        for (; i < end; ++i) {
            char c = cbuf[i];

            // After '=' the counter reads 1 and then 2 over the two hex digits, and resets to -1
            // on the next character.
            if (qpFirstCharPos >= 0 && ++qpFirstCharPos == 3) {
                qpFirstCharPos = -1;
            }

            if (c == '\n') {
                out.write(cbuf, lastLineBreak, i - lastLineBreak + 1);
                currentLineLength = 0;
                lastLineBreak = i + 1;
                continue;
            }

            if (c == '\r') {
                if (i != end - 1 && cbuf[i + 1] == '\n') {
                    ++currentLineLength;
                    continue;
                }

                out.write(cbuf, lastLineBreak, i - lastLineBreak + 1);
                currentLineLength = 0;
                lastLineBreak = i + 1;
            } else {
                if (c == 61 && qp) {
                    qpFirstCharPos = 0;
                }

                if (currentLineLength >= lineLength) {

                    // A break that falls on whitespace moves past the whole run, so the spaces end
                    // the current line; if the run reaches the end of the text, no fold is made.
                    if (Character.isWhitespace(c)) {
                        int j = i;
                        while (j < end - 1 && Character.isWhitespace(c)) {
                            c = cbuf[++j];
                            i = j;
                        }

                        if (i >= end - 1) {
                            break;
                        }
                    }

                    if (qpFirstCharPos > 0) {
                        // Inside an escape the break moves past its last hex digit: at the first
                        // digit j is i+2, at the second it is i+1.
                        int j = i + (3 - qpFirstCharPos);
                        if (j >= end - 1) {
                            break;
                        }

                        i = j;
                    }


                    // A low surrogate at the break point is stepped over so it stays with its high
                    // surrogate.
                    if (Character.isLowSurrogate(c)) {
                        ++i;
                        if (i >= end - 1) {
                            break;
                        }
                    }

                    out.write(cbuf, lastLineBreak, i - lastLineBreak);
                    if (qp) {
                        out.write(61);
                    }
                    out.write("\r\n");

                    // The count starts at 1 for the character at i, plus the prefix length when
                    // not quoted-printable. Example: 100 plain characters with limit 75 give 75
                    // characters, then CRLF, a space and the other 25, ending at count 26.
                    currentLineLength = 1;

                    if (!qp) {
                        out.write(foldingPrefix);
                        currentLineLength += foldingPrefix.length();
                    }

                    lastLineBreak = i;
                } else {
                    ++currentLineLength;
                }
            }

        }

        out.write(cbuf, lastLineBreak, end - lastLineBreak);
    }
}
