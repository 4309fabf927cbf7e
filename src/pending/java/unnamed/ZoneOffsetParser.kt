/*
 * Scans text through a position shared as Ref.IntRef; each consume helper moves it only on a match
 * and reports whether it matched.
 */
package unnamed

import kotlin.jvm.internal.Ref

fun isPathChar(char: Char): Boolean = (
        'A' <= char && char < 'A'+26 ||
                'a' <= char && char < 'a'+26 ||
                char == '.' || char == '_'
        )

fun CharSequence.consumeSign(pos: Ref.IntRef): Boolean {
  if (this[pos.element] in listOf('+', '-')) {
    pos.element++
    return true
  }
  return false
}

/**
 * Checks exactly count characters, treating indexes past the end as non-digits, and moves the
 * position all or nothing.
 */
fun consumeDigits(pos: Ref.IntRef, text: CharSequence, count: Int): Boolean {
  val allDigits = ((pos.element) until pos.element + count).all {
    text.getOrNull(it)?.isAsciiDigit ?: false
  }
  if (allDigits) {
    pos.element += count
  }
  return allDigits
}

/**
 * Takes a colon plus two digits: :05 advances by three, while :5x steps back over the colon and
 * returns false.
 */
fun CharSequence.consumeColonOffset(pos: Ref.IntRef): Boolean {
  return (this[pos.element] == ':').apply {
    if (this) pos.element++
  } && (consumeDigits(pos, this, 2) || pos.element--.let { false })
}
