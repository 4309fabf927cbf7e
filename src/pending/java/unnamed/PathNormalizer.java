/*
 * Normalizes a URL path by splitting it at slashes and replacing variable-looking segments with
 * "?". Whitespace is dropped unless a runtime flag keeps it. Output is built lazily: while nothing
 * differs no builder exists, and the input string itself is returned.
 */
package unnamed;

public final class PathNormalizer extends UiUtilsKt {
    // Segments such as "v1" or "v12" are kept, other short "v" segments and segments with digits become "?".
    public final String normalizePath(String str) {
        StringBuilder result;
        boolean isWhitespaceDetected;
        boolean digitFound;
        boolean found;
        // Null or empty input gives "/".
        if (str != null && !str.isEmpty()) {
            boolean isEnabled = RuntimeFlags.pathWhitespace.enabled;
            int length = str.length();
            int start = 0;
            boolean isVersionFound = false;
            int countdown = 0;
            // Created only when output first diverges, seeded with the untouched prefix; until
            // then output equals input.
            StringBuilder builder = null;
            while (start < length) {
                int indexOf = str.indexOf(47, start);
                boolean slashFound = indexOf != -1;
                // An empty segment, from a leading or doubled slash, contributes nothing but its
                // slash.
                if (start != indexOf) {
                    if (indexOf == -1) {
                        indexOf = str.length();
                    }
                    int segmentLength = indexOf - start;
                    // (c | 32) == 118 accepts 'v' or 'V', so 2- or 3-character segments starting
                    // with it take the version check and all others the general scan.
                    if (segmentLength > 3 || segmentLength <= 1 || (str.charAt(start) | 32) != 118) {
                        // Where this segment begins in the output: the builder length, or start
                        // while output still equals input.
                        int segmentStart = builder != null ? builder.length() : start;
                        int pos = start;
                        int segmentCountdown = countdown;
                        isVersionFound = false;
                        while (pos < indexOf && !isVersionFound) {
                            char charAt = str.charAt(pos);
                            segmentCountdown--;
                            // countdown starts at 0 and only decreases, so the count is always
                            // negative here and any ASCII digit flags the segment; "page2" is
                            // flagged at '2'.
                            if (segmentCountdown >= 0 || charAt > '9' || charAt < '0') {
                                isVersionFound = false;
                            } else {
                                isVersionFound = true;
                            }
                            if (isVersionFound) {
                                // Moving pos to the segment end stops the scan, since the whole
                                // segment will be replaced.
                                pos = indexOf;
                            } else if (Character.isWhitespace(charAt)) {
                                if (builder == null) {
                                    builder = new StringBuilder();
                                    builder.append(str, 0, pos);
                                }
                                // Whitespace is dropped unless the flag is on and the output is
                                // non-empty; with the flag off "/a b" becomes "/ab".
                                if (isEnabled && builder.length() > 0) {
                                    builder.append(charAt);
                                }
                                pos++;
                            } else {
                                if (builder != null) {
                                    builder.append(charAt);
                                }
                                pos++;
                            }
                        }
                        if (isVersionFound) {
                            if (builder == null) {
                                builder = new StringBuilder();
                                found = isVersionFound;
                                builder.append(str, 0, segmentStart);
                            } else {
                                found = isVersionFound;
                            }
                            // Cuts off whatever part of the segment was copied before the digit,
                            // so it becomes a single "?"; "/users/123" gives "/users/?".
                            builder.setLength(segmentStart);
                            builder.append('?');
                            isVersionFound = found;
                            digitFound = true;
                        } else {
                            digitFound = isVersionFound;
                        }
                        countdown = segmentCountdown;
                        isWhitespaceDetected = digitFound;
                    } else {
                        boolean allDigits = true;
                        for (int digitPos = start + 1; digitPos < indexOf; digitPos++) {
                            char versionChar = str.charAt(digitPos);
                            allDigits &= versionChar <= '9' && versionChar >= '0';
                        }
                        // "v2" and "V10" are kept, while "vx" and "v1a" become "?".
                        if (allDigits) {
                            if (builder != null) {
                                isWhitespaceDetected = false;
                                builder.append(str, start, indexOf);
                            }
                            isWhitespaceDetected = false;
                        } else {
                            if (builder == null) {
                                builder = new StringBuilder();
                                builder.append(str, 0, start);
                            }
                            builder.append('?');
                            isWhitespaceDetected = false;
                        }
                    }
                } else {
                    isWhitespaceDetected = isVersionFound;
                }
                indexOf++;
                if (slashFound) {
                    if (builder != null) {
                        builder.append('/');
                    }
                    isVersionFound = isWhitespaceDetected;
                } else {
                    isVersionFound = isWhitespaceDetected;
                }
                start = indexOf;
            }
            // A null builder means nothing changed, so the original string is returned.
            if (builder == null) {
                return str;
            }
            result = builder;
            // Output is empty only when all that remained was dropped whitespace; " " gives "/".
            if (result.length() != 0) {
                return result.toString();
            }
            return "/";
        }
        return "/";
    }
}
