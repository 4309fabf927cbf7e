/*
 * Sorts labeled items by the first character of their label alone, putting labels that start with
 * a letter before all others; within one group the characters compare by UTF-16 code value.
 */
package com.telmelia.network

import unnamed.LabeledItem
class LetterFirstComparator : Comparator<LabeledItem> {
    override fun compare(o1: LabeledItem, o2: LabeledItem): Int {
        // label must not be empty, or indexing 0 throws.
        val char_1: Char = o1.label[0]
        val char_2: Char = o2.label[0]

        val char_1_is_letter = Character.isLetter(char_1)
        val char_2_is_letter = Character.isLetter(char_2)

        if (char_1_is_letter == char_2_is_letter)
            return char_1.compareTo(char_2)

        // Example: 'b' against '1' falls in different groups, so -1 puts 'b' first.
        return if (char_1_is_letter!!) -1 else 1
    }

    companion object {
        val LETTERS_FIRST = LetterFirstComparator()
    }

}
