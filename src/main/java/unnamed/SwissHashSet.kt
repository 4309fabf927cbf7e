/*
 * Base for an open-addressing hash set that tracks its slots with control bytes packed eight per
 * Long in controlBytes, keeping elements in keys at the same slot index. contains hashes an
 * element and probes groups of eight control bytes for ones matching the hash's low seven bits,
 * then confirms each candidate with equals on keys. equals and hashCode scan controlBytes word by
 * word to visit every full slot. toString instead follows the chain threaded through links from
 * head. The lateinit arrays must be assigned before any member runs.
 */
package unnamed

abstract class SwissHashSet {
  lateinit var keys: Array<Any?>
  lateinit var controlBytes: LongArray
  lateinit var links: LongArray
  /**
   * contains masks probe positions and slot indices with this value so they wrap within the table.
   */
  var mask = 0
  var growthLeft = 0
  var size = 0
  var head = 0

  operator fun contains(element: Any?): Boolean {
    // h2, the low 7 bits, is compared against control bytes, and h1, the rest, picks the first
    // group; for example hash2 = 0x1234 gives h2 = 0x34 and h1 = 0x24.
    val hash = element.hashCode() * -862048943
    val hash2 = hash xor (hash shl 16)
    val h1 = hash2 ushr 7
    val h2 = hash2 and 0x7F
    var offset = 0

    var pos = h1 and mask
    found@ while (true) {
      // Read the 8 control bytes starting at pos, which may span two words
      val firstWord = controlBytes[pos shr 3]
      val shift = (pos and 7) * 8
      val extraByte = controlBytes[(pos shr 3) + 1] shl (64 - shift)
      val word2 = firstWord ushr shift
      // When shift is 0 the sign-derived mask is zero and drops extraByte, because shl 64 on a
      // Long shifts by 0 and would otherwise merge the whole next word.
      val word = word2 or (extraByte and (-shift.toLong() shr 63))

      var matches = word xor (h2 * 0x0101010101010101L)
      // Sets the high bit of each byte lane equal to h2; stray hits are filtered by the keys
      // comparison below.
      matches = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
      while (true) {
        if (matches == 0L) {
          // An empty slot in the group ends the probe sequence
          if (word and word.inv().shl(6) and -0x7f7f7f7f7f7f7f80L == 0L) {
            offset += 8
            // The step grows by 8 on each miss, so from pos 5 the probe visits 13 and then 29,
            // each masked.
            pos += offset
            pos = pos and mask
            continue@found
          } else {
            return false
          }
        }
        val tzct = matches.countTrailingZeroBits()
        matches = matches and (matches - 1)
        // The lowest set bit gives the byte lane: tzct 23 means lane 2, which is slot pos + 2.
        val index = tzct shr 3
        val slot = (index + pos) and mask
        if (keys[slot] == element) return true
      }
    }
  }

  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwissHashSet) return false

    // With equal sizes, finding every element of this in other means both hold the same elements.
    if (other.size != this.size) return false

    val allKeys = keys
    val arr = controlBytes.size - 2
    var i = 0
    if (arr >= 0) {
      while (true) {
        var word = controlBytes[i]
        // Skips a word when every byte has its high bit set and its lowest bit clear, since a full
        // slot always has a clear high bit.
        if (word and word.inv().shl(7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
          val d = i - arr
          // Lane count is 8 for each word and 7 for the final word at index arr, after which the
          // scan stops.
          val shift = d.inv() ushr 31
          val last = 8 - shift
          for (it in 0 until last) {
            val isFullSlot = word.and(0xFFL) < 0x80L
            if (isFullSlot) {
              val key = allKeys[(i shl 3) + it]
              if (!other.contains(key)) return false
            }
            word = word shr 8
          }
          if (last != 8) return true
        }

        if (i == arr) return true
        i += 1
      }
    }

    return true
  }

  final override fun hashCode(): Int {
    var hash = mask * 31 + size
    val allKeys = keys

    val last = controlBytes.size - 2
    var i = 0
    if (last >= 0) {
      outer@ while (true) {
        var word = controlBytes[i]
        if (word and word.inv().shl(7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
          val d = i - last
          val shift = d.inv() ushr 31
          val nextBit = 8 - shift
          for (it in 0 until nextBit) {
            val isFullSlot = word.and(0xFFL) < 0x80L
            if (isFullSlot) {
              val element = allKeys[(i shl 3) + it]
              // Skips the set itself so hashCode does not recurse into itself.
              if (element != this) {
                hash += element.hashCode()
              }
            }
            word = word shr 8
          }
          if (nextBit != 8) break
        }

        if (i == last) break
        i += 1
      }
    }

    return hash
  }

  final override fun toString(): String {
    val buff = StringBuilder("[")

    val allKeys = keys
    val allLinks = links
    var last = head
    var index = 0
    while (last != Int.MAX_VALUE) {
      // The next index sits in bits 31 and up of each link; Int.MAX_VALUE ends the chain.
      val next = allLinks[last].shr(31).toInt() and Int.MAX_VALUE
      val element = allKeys[last]
      if (index != 0) buff.append(", ")
      if (index == -1) {
        buff.append("...")
        break
      }
      // Prints (this) for a self-reference instead of recursing into toString.
      if (element === this)
        buff.append("(this)")
      else
        buff.append(element.toString())
      index += 1
      last = next
    }

    buff.append("]")
    return buff.toString()
  }
}
