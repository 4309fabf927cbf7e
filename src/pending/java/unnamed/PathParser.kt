/*
 * Turns path data text into a list of path node objects. parse trims the string and finds each
 * command letter. It reads the numbers after that letter into the values array of the PathParser
 * it is given, growing that array by doubling. It then groups the numbers into nodes: uppercase
 * letters give absolute node types and lowercase letters give relative ones. The values array is
 * scratch state for every parse call on that instance, so parse needs an instance built with the
 * array constructor; the no-arg constructor leaves values unset, and reading it throws. An unknown
 * command letter is reported and makes parse return null.
 */
package unnamed

import java.util.ArrayList

public class PathParser {

    /**
     * Scratch buffer for one command's arguments; parse replaces it with a larger copy when it
     * fills.
     */
    public lateinit var values: FloatArray

    /**
     * Set to 0 by the array constructor and 1 by the no-arg one; toString returns the fixed label
     * only for 0.
     */
    @JvmField
    public val kind: Int

    constructor(values: FloatArray) {
        this.kind = 0
        this.values = values
    }

    constructor() {
        this.kind = 1
    }

    public override fun toString(): String {
        return if (kind == 0) "Bradford" else super.toString()
    }

    public companion object {
        /**
         * Shared instance holding nine values; if it is passed to parse, its array is written into
         * and may be replaced.
         */
        @JvmField
        public val bradford: PathParser = PathParser(
            floatArrayOf(
                0.8951F, -0.7502F, 0.0389F,
                0.2664F, 1.7135F, -0.0685F,
                -0.1614F, 0.0367F, 1.0296F
            )
        )

        /**
         * Returns an empty list for empty or blank input, since the trimmed range is then empty
         * and the outer loop never runs.
         */
        @JvmStatic
        public fun parse(stateMachine: PathParser, pathData: String): ArrayList<Any>? {
            val pathVertices = ArrayList<Any>()

            // Parse path range: commands and floats
            var pathLen = pathData.length
            var pathPosition = 0

            // Strip whitespace at boundaries
            while (pathPosition < pathLen && pathData[pathPosition] <= ' ') {
                pathPosition++
            }
            while (pathLen > pathPosition && pathData[pathLen - 1] <= ' ') {
                pathLen--
            }

            // Code 0 marks that no command letter was found.
            var nextCommand: Char = 0.toChar()
            var nextCommandPosition = pathPosition
            var valueCount = 0

            while (nextCommandPosition < pathLen) {
                // Look for the next command letter; 'e' belongs to a number's exponent
                while (true) {
                    nextCommandPosition = pathPosition + 1
                    nextCommand = pathData[pathPosition]
                    // OR with 0x20 folds A–Z onto a–z, so the product test below holds exactly
                    // when lower lies between 'a' (97) and 'z' (122).
                    val lower = nextCommand.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // If the end is reached without a letter, nextCommand stays 0 and the trailing
                    // text is skipped.
                    if (nextCommandPosition >= pathLen) {
                        nextCommand = 0.toChar()
                        break
                    }
                    pathPosition = nextCommandPosition
                }

                if (nextCommand.code != 0) {
                    val lower = nextCommand.code or 0x20
                    // 'z' and 'Z' take no numbers, so argument reading is skipped for them.
                    if (lower != 122) {
                        while (nextCommandPosition < pathLen && pathData[nextCommandPosition] <= ' ') {
                            nextCommandPosition++
                        }

                        // Process numeric arguments for the command
                        val isArcCommand = lower == 97
                        // Reset for each command so that arguments are stored from index 0.
                        valueCount = 0
                        var floatVal: Float

                        // Reads numbers until parseNextFloat yields NaN, meaning no number at that
                        // position, or until the end is reached.
                        do {
                            // Arc flags (arguments 3 and 4) are single characters and may be written without separators
                            val processed = if (isArcCommand && 3 <= valueCount && valueCount < 5) {
                                // Capping the end at one character splits compact flags: in "a5 5
                                // 0 1110 20", indices 3 and 4 each read "1", and then "10" and
                                // "20" follow.
                                ComposableSingletons5.parseNextFloat(nextCommandPosition, Math.min(nextCommandPosition + 1, pathLen), pathData)
                            } else {
                                ComposableSingletons5.parseNextFloat(nextCommandPosition, pathLen, pathData)
                            }
                            // High half holds the next index, low half the float bits
                            nextCommandPosition = (processed ushr 32).toInt()
                            floatVal = Float.fromBits((processed and 0xffffffffL).toInt())

                            // A NaN stores nothing and also ends the loop below.
                            if (!floatVal.isNaN()) {
                                val commandRecord = stateMachine.values
                                val newCount = valueCount + 1
                                commandRecord[valueCount] = floatVal
                                // The array grows right after the write that fills its last slot,
                                // so the next write has room; for example, with nine slots the
                                // ninth value triggers a copy into eighteen.
                                if (newCount >= commandRecord.size) {
                                    stateMachine.values = FloatArray(newCount * 2)
                                    commandRecord.copyInto(stateMachine.values, 0, 0, commandRecord.size)
                                }
                                valueCount = newCount
                            }

                            // Skip whitespace/commas
                            while (nextCommandPosition < pathLen && (
                                pathData[nextCommandPosition] <= ' ' || pathData[nextCommandPosition] == ','
                            )) {
                                nextCommandPosition++
                            }
                        } while (nextCommandPosition < pathLen && !floatVal.isNaN())
                    }

                    // Read only after parsing, because growth may have replaced the array that was
                    // held when the loop started.
                    val v = stateMachine.values

                    // Each case consumes values in fixed-size groups and drops a partial group at
                    // the end; for example, 'L' with five values gives two LineTo nodes and
                    // ignores the fifth.
                    when (nextCommand) {
                        'A' -> {
                            for (i in 0..valueCount - 7 step 7) {
                                // Any flag value other than 0 becomes true.
                                pathVertices.add(ArcTo(v[i], v[i+1], v[i+2], v[i+3].compareTo(0f) != 0, v[i+4].compareTo(0f) != 0, v[i+5], v[i+6]))
                            }
                        }
                        'C' -> {
                            for (i in 0..valueCount - 6 step 6) {
                                pathVertices.add(CurveTo(v[i], v[i+1], v[i+2], v[i+3], v[i+4], v[i+5]))
                            }
                        }
                        'H' -> {
                            for (i in 0..valueCount - 1) {
                                pathVertices.add(HorizontalTo(v[i]))
                            }
                        }
                        'L' -> {
                            for (i in 0..valueCount - 2 step 2) {
                                pathVertices.add(LineTo(v[i], v[i+1]))
                            }
                        }
                        'M' -> {
                            // The first pair moves and every further pair becomes a LineTo, so "M1
                            // 2 3 4" gives MoveTo(1,2) then LineTo(3,4); with fewer than two
                            // values nothing is added.
                            if (valueCount - 2 >= 0) {
                                pathVertices.add(MoveTo(v[0], v[1]))
                                var i = 2
                                while (i <= valueCount - 2) {
                                    pathVertices.add(LineTo(v[i], v[i+1]))
                                    i += 2
                                }
                            }
                        }
                        'Q' -> {
                            for (i in 0..valueCount - 4 step 4) {
                                pathVertices.add(QuadTo(v[i], v[i+1], v[i+2], v[i+3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..valueCount - 4 step 4) {
                                pathVertices.add(ReflectiveCurveTo(v[i], v[i+1], v[i+2], v[i+3]))
                            }
                        }
                        'T' -> {
                            for (i in 0..valueCount - 2 step 2) {
                                pathVertices.add(ReflectiveQuadTo(v[i], v[i+1]))
                            }
                        }
                        'V' -> {
                            for (i in 0..valueCount - 1) {
                                pathVertices.add(VerticalTo(v[i]))
                            }
                        }
                        'Z', 'z' -> {
                            // Numbers after Z are never read; the next letter search steps over
                            // them.
                            pathVertices.add(Close.instance)
                        }
                        'a' -> {
                            for (i in 0..valueCount - 7 step 7) {
                                pathVertices.add(RelativeArcTo(v[i], v[i+1], v[i+2], v[i+3].compareTo(0f) != 0, v[i+4].compareTo(0f) != 0, v[i+5], v[i+6]))
                            }
                        }
                        'c' -> {
                            for (i in 0..valueCount - 6 step 6) {
                                pathVertices.add(RelativeCurveTo(v[i], v[i+1], v[i+2], v[i+3], v[i+4], v[i+5]))
                            }
                        }
                        'h' -> {
                            for (i in 0..valueCount - 1) {
                                pathVertices.add(RelativeHorizontalTo(v[i]))
                            }
                        }
                        'l' -> {
                            for (i in 0..valueCount - 2 step 2) {
                                pathVertices.add(RelativeLineTo(v[i], v[i+1]))
                            }
                        }
                        'm' -> {
                            // Relative form of the 'M' case: the first pair becomes a
                            // RelativeMoveTo and later pairs become RelativeLineTo.
                            if (valueCount - 2 >= 0) {
                                pathVertices.add(RelativeMoveTo(v[0], v[1]))
                                var i = 2
                                while (i <= valueCount - 2) {
                                    pathVertices.add(RelativeLineTo(v[i], v[i+1]))
                                    i += 2
                                }
                            }
                        }
                        'q' -> {
                            for (i in 0..valueCount - 4 step 4) {
                                pathVertices.add(RelativeQuadTo(v[i], v[i+1], v[i+2], v[i+3]))
                            }
                        }
                        's' -> {
                            for (i in 0..valueCount - 4 step 4) {
                                pathVertices.add(RelativeReflectiveCurveTo(v[i], v[i+1], v[i+2], v[i+3]))
                            }
                        }
                        't' -> {
                            for (i in 0..valueCount - 2 step 2) {
                                pathVertices.add(RelativeReflectiveQuadTo(v[i], v[i+1]))
                            }
                        }
                        'v' -> {
                            for (i in 0..valueCount - 1) {
                                pathVertices.add(RelativeVerticalTo(v[i]))
                            }
                        }
                        else -> {
                            // Any other letter, such as 'x', is reported, and the nodes built so
                            // far are discarded.
                            ErrorReporter2.report(nextCommand, "Unknown command for: ")
                            return null
                        }
                    }
                }
                // Resumes the letter search just past the last consumed argument or separator.
                pathPosition = nextCommandPosition
            }
            return pathVertices
        }
    }
}
