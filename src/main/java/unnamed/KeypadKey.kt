package unnamed

import com.telmelia.R

/**
 * The keys of a keypad: the symbol each types (its string resource, also the key's tone) and the
 * letters shown under it. Zero types "+" on a long press, so "+" is its secondary text. In a call a
 * tap sends [tapCode] and a long press [longPressCode] as DTMF digits (the in-call zero has no "+").
 */
enum class KeypadKey(
    @JvmField val primaryTextRes: Int,
    @JvmField val secondaryTextRes: Int,
    @JvmField val tapCode: Char,
    @JvmField val longPressCode: Char = tapCode,
) {
    ZERO(R.string.symbol_0, R.string.symbol_plus, '0', '+'),
    ZERO_IN_CALL(R.string.symbol_0, R.string.keypad_letters_none, '0'),
    ONE(R.string.symbol_1, R.string.keypad_letters_none, '1'),
    TWO(R.string.symbol_2, R.string.keypad_letters_2, '2'),
    THREE(R.string.symbol_3, R.string.keypad_letters_3, '3'),
    FOUR(R.string.symbol_4, R.string.keypad_letters_4, '4'),
    FIVE(R.string.symbol_5, R.string.keypad_letters_5, '5'),
    SIX(R.string.symbol_6, R.string.keypad_letters_6, '6'),
    SEVEN(R.string.symbol_7, R.string.keypad_letters_7, '7'),
    EIGHT(R.string.symbol_8, R.string.keypad_letters_8, '8'),
    NINE(R.string.symbol_9, R.string.keypad_letters_9, '9'),
    STAR(R.string.symbol_star, R.string.keypad_letters_none, '*'),
    POUND(R.string.symbol_pound, R.string.keypad_letters_none, '#'),
}
