/*
 * Wraps text so it keeps its reading order inside a left-to-right or right-to-left context.
 * unicodeWrap guesses the text's direction with the first-strong heuristic. It adds a leading mark
 * when the text's entry direction clashes with the context, encloses the text in U+202A or U+202B
 * and U+202C when its direction differs from the context, and adds a trailing mark based on the
 * exit direction. getEntryDirection and getExitDirection both return -1 for left-to-right, 1 for
 * right-to-left and 0 when no direction can be found, tracking explicit embedding depth through
 * BidiScanner.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Utility for bidirectional text formatting that wraps text with Unicode
 * directionality markers to prevent mixed-direction text from scrambling.
 *
 * <p>Use {@link #LTR} or {@link #RTL} as the context direction,
 * then call {@link #unicodeWrap(CharSequence)} to wrap any text that might
 * contain opposite-direction characters.
 */
public final class BidiFormatter {

    static {
        NullableAdapter2 defaultHeuristic = BidiConstants.FIRST_STRONG_HEURISTIC;
    }

    /** U+200E LEFT-TO-RIGHT MARK */
    public static final String LRM = Character.toString('\u200e');
    /** U+200F RIGHT-TO-LEFT MARK */
    public static final String RLM = Character.toString('\u200f');

    /**
     * Shared instances; the only state is isRtl, so one instance per context direction is enough.
     */
    public static final BidiFormatter LTR = new BidiFormatter(false);
    public static final BidiFormatter RTL = new BidiFormatter(true);

    public final boolean isRtl;

    public BidiFormatter(boolean isRtl) {
        NullableAdapter2 defaultHeuristic = BidiConstants.LTR_HEURISTIC;
        this.isRtl = isRtl;
    }

    /**
     * Scans forward to the first strong or weak character. A strong character at depth 0 returns
     * its direction at once; otherwise result records the depth where the scan stopped. Example:
     * U+202B then 'a' gives embeddings 1 and embeddingDirection 1, then 'a' sets result to 1, so
     * the method returns 1.
     */
    public static int getEntryDirection(CharSequence text) {
        BidiScanner scanner = new BidiScanner(text);
        scanner.position = 0;
        int result = 0;
        int embeddingDirection = 0;
        int embeddings = 0;

        while (scanner.position < scanner.length && result == 0) {
            char ch = scanner.text.charAt(scanner.position);
            scanner.currentChar = ch;
            byte type;

            // A surrogate pair is decoded as one code point and the position advances by two.
            if (Character.isHighSurrogate(ch)) {
                int codePoint = Character.codePointAt(scanner.text, scanner.position);
                scanner.position += Character.charCount(codePoint);
                type = Character.getDirectionality(codePoint);
            } else {
                scanner.position++;
                // Code units below 0x700 are classified through a precomputed table instead of a
                // Character lookup.
                if (ch < 0x700) {
                    type = BidiScanner.DIRECTIONALITY_TABLE[ch];
                } else {
                    type = Character.getDirectionality(ch);
                }
            }

            switch (type) {
                case 0:  // LEFT_TO_RIGHT
                    if (embeddings == 0) return -1;
                    result = embeddings;
                    break;
                case 1:  // RIGHT_TO_LEFT
                case 2:  // RIGHT_TO_LEFT_ARABIC
                    if (embeddings == 0) return 1;
                    result = embeddings;
                    break;
                case 14: // LEFT_TO_RIGHT_EMBEDDING
                case 15: // LEFT_TO_RIGHT_OVERRIDE
                    embeddings++;
                    embeddingDirection = -1;
                    break;
                case 16: // RIGHT_TO_LEFT_EMBEDDING
                case 17: // RIGHT_TO_LEFT_OVERRIDE
                    embeddings++;
                    embeddingDirection = 1;
                    break;
                case 18: // POP_DIRECTIONAL_FORMAT
                    embeddings--;
                    // A pop clears embeddingDirection, so the direction of the enclosing embedding
                    // must then be recovered by the backward scan below.
                    embeddingDirection = 0;
                    break;
                case 9:  // BOUNDARY_NEUTRAL
                    break;
                default:
                    result = embeddings;
                    break;
            }
        }

        if (result != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walks back from where the forward scan stopped; each pop raises the depth, and the
            // first opener whose depth equals result decides the direction.
            while (scanner.position > 0) {
                switch (scanner.previousType()) {
                    case 14: // LEFT_TO_RIGHT_EMBEDDING
                    case 15: // LEFT_TO_RIGHT_OVERRIDE
                        if (result == embeddings) return -1;
                        break;
                    case 16: // RIGHT_TO_LEFT_EMBEDDING
                    case 17: // RIGHT_TO_LEFT_OVERRIDE
                        if (result == embeddings) return 1;
                        break;
                    case 18: // POP_DIRECTIONAL_FORMAT
                        embeddings++;
                        continue;
                    default:
                        continue;
                }
                embeddings--;
            }
        }

        return 0;
    }

    /**
     * Scans backward from the end. A strong character at depth 0 returns at once; otherwise the
     * opener at the depth of the last non-empty run decides. Example: "a", U+202B, "x", U+202C:
     * the pop gives depth 1, 'x' sets result to 1, then U+202B matches depth 1, so the method
     * returns 1.
     */
    public static int getExitDirection(CharSequence text) {
        BidiScanner scanner = new BidiScanner(text);
        scanner.position = scanner.length;
        // Embedding level of the last non-empty run seen while scanning backwards.
        int result = 0;
        int embeddings = 0;

        while (scanner.position > 0) {
            byte type = scanner.previousType();
            switch (type) {
                case 0:  // LEFT_TO_RIGHT
                    if (embeddings == 0) return -1;
                    if (result == 0) result = embeddings;
                    break;
                case 1:  // RIGHT_TO_LEFT
                case 2:  // RIGHT_TO_LEFT_ARABIC
                    if (embeddings == 0) return 1;
                    if (result == 0) result = embeddings;
                    break;
                case 18: // POP_DIRECTIONAL_FORMAT
                    embeddings++;
                    break;
                case 14: // LEFT_TO_RIGHT_EMBEDDING
                case 15: // LEFT_TO_RIGHT_OVERRIDE
                    if (result == embeddings) return -1;
                    embeddings--;
                    break;
                case 16: // RIGHT_TO_LEFT_EMBEDDING
                case 17: // RIGHT_TO_LEFT_OVERRIDE
                    if (result == embeddings) return 1;
                    embeddings--;
                    break;
                case 9:  // BOUNDARY_NEUTRAL
                    break;
                default:
                    if (result == 0) result = embeddings;
                    break;
            }
        }

        return 0;
    }

    /**
     * Returns null for null text; otherwise returns a new builder and leaves the input unchanged.
     */
    public SpannableStringBuilder unicodeWrap(CharSequence text) {
        NullableAdapter2 heuristic = BidiConstants.FIRST_STRONG_HEURISTIC;

        if (text == null) return null;

        boolean textIsRtl = heuristic.isRtl(text, text.length());
        SpannableStringBuilder result = new SpannableStringBuilder();

        NullableAdapter2 directionHeuristic = textIsRtl
                ? BidiConstants.RTL_HEURISTIC
                : BidiConstants.LTR_HEURISTIC;
        boolean needsRtlMark = directionHeuristic.isRtl(text, text.length());

        String prefixMark = "";
        // A left-to-right context gets LRM when the chosen heuristic reports right-to-left or the
        // text opens right-to-left; a right-to-left context gets RLM in the mirrored cases.
        if (!isRtl && (needsRtlMark || getEntryDirection(text) == 1)) {
            prefixMark = LRM;
        } else if (isRtl && (!needsRtlMark || getEntryDirection(text) == -1)) {
            prefixMark = RLM;
        }
        result.append(prefixMark);

        // Only a direction mismatch adds the embedding pair: U+202B for right-to-left text, U+202A
        // for left-to-right, closed by U+202C.
        if (textIsRtl != isRtl) {
            result.append(textIsRtl ? (char) 0x202B : (char) 0x202A);
            result.append(text);
            result.append((char) 0x202C);
        } else {
            result.append(text);
        }

        directionHeuristic = textIsRtl
                ? BidiConstants.RTL_HEURISTIC
                : BidiConstants.LTR_HEURISTIC;
        needsRtlMark = directionHeuristic.isRtl(text, text.length());

        String suffixMark = "";
        // Same rule as the prefix, but it checks the exit direction so the mark protects whatever
        // follows the text.
        if (!isRtl && (needsRtlMark || getExitDirection(text) == 1)) {
            suffixMark = LRM;
        } else if (isRtl && (!needsRtlMark || getExitDirection(text) == -1)) {
            suffixMark = RLM;
        }
        result.append(suffixMark);

        return result;
    }
}
