/*
 * Indexes a list of tagged parts by start position and lets one span be resized while the
 * positions of later spans follow. The constructor rejects a negative startIndex and then builds
 * spansByStart, with one Span2 per part keyed by that part's start. resizeSpan finds a span by
 * key, stores its new length and moves the other spans that start at or after it by the size
 * difference. lazyIndex groups the parts by start the first time it is read.
 */
package unnamed

import java.util.ArrayList

class SpanList internal constructor(
    val startIndex: Int,
    val parts: ArrayList<TaggedValue>
) {

    var currentIndex: Int = 0

    /**
     * This check runs before spansByStart is built, so a negative startIndex fails before any map
     * work is done.
     */
    init {
        if (startIndex < 0) {
            preconditionFailed("Invalid start index")
        }
    }

    internal val spans: ArrayList<TaggedValue> = arrayListOf()

    val spansByStart: MutableIntKeyMap<Span2>

    init {
        val map = MutableIntKeyMap<Span2>()
        // The running offset is the sum of the lengths of earlier parts: lengths 3, 5 and 2 give
        // offsets 0, 3 and 8.
        var offset = 0
        for (i in 0 until parts.size) {
            val part = parts[i]
            val start = part.start
            val length = part.length
            // Parts that share a start value overwrite each other, so only the last such part
            // stays in the map.
            map.set(start, Span2(i, offset, length))
            offset += length
        }
        spansByStart = map
    }

    val lazyIndex: Lazy<Map<Int, List<TaggedValue>>> =
        lazy {
            // Computed once on first access, so parts added later do not appear in it.
            parts.groupBy { it.start }
        }

    /**
     * Returns false when no span is stored under key. Otherwise it returns true, whether or not
     * any other span moved.
     */
    internal fun resizeSpan(key: Int, newLength: Int): Boolean {
        val map: IntKeyMap<Span2> = spansByStart
        val span = map.get(key)
        if (span != null) {
            val startIndex = span.startIndex
            // Growing a span from length 5 to 8 gives delta 3, so another span starting at 10
            // moves to 13.
            val delta = newLength - span.length
            span.length = newLength
            if (delta != 0) {
                // Walks the table's control bytes and shifts every other span at or after this one by the size change.
                val values = map.values
                val metadata = map.metadata
                // The last metadata entry is never visited, so with fewer than two entries no span
                // is shifted.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastIndex and 7 at lastIndex,
                            // where i minus lastIndex is 0.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Group i, position j maps to values index i times 8 plus j;
                                    // for example, i 2 and j 5 give 21.
                                    val other = values[(i shl 3) + j] as Span2
                                    // The resized span itself is excluded by equals, and only
                                    // spans at or after its start are moved.
                                    if (other.startIndex >= startIndex && other != span) {
                                        val newStart = other.startIndex + delta
                                        // A shift that would give a negative start is skipped, and
                                        // that span keeps its old position.
                                        if (newStart >= 0) {
                                            other.startIndex = newStart
                                        }
                                    }
                                }
                                // Shifting right by 8 brings the next byte of the group into the
                                // low position for the test.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                return true
                            }
                        }
                        if (i == lastIndex) {
                            return true
                        }
                        i++
                    }
                }
            }
            return true
        }
        return false
    }
}
