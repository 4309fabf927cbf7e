/*
 * Builds SpannableStrings with a background highlight over a searched phone number or text.
 * highlightPhoneNumber joins the items and skips any query holding characters other than digits
 * and ( ) space -. It then parses the query to E.164 and scans the joined text to find those
 * digits in order, with punctuation allowed between them. highlightText and setSpanForWords match
 * the query's characters case-insensitively, allowing any whitespace between them.
 */
package unnamed

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import com.telmelia.R

object SpanHighlighter {
    val ignoredChars = listOf('(', ')', ' ', '-')

    fun highlightPhoneNumber(
        resourceHelper: ResourceHelper,
        items: List<String?>,
        text: String,
    ): SpannableString {
        val spannable = SpannableString(items.joinToString { it.orEmpty() })
        val span = BackgroundColorSpan(resourceHelper.getColor2(R.color.mention_your_bg))
        // Letters or other symbols mean the query is not a phone number, so the text comes back
        // without a highlight.
        val containsLetters = text.find { char -> !char.isDigit() && char !in ignoredChars } != null
        if (text.isEmpty() || containsLetters) return spannable
        val parsedPhone = PhoneNumberServices.parser.parseToE164(text).value
        if (parsedPhone.isEmpty()) return spannable

        var phoneFound = false
        var phoneCapture = ""
        var matchIndex = 0
        var startIndex = 0
        // Each digit must equal the next parsed character, and a mismatch restarts the match at
        // the first one. Non-digits are captured only in the middle of a match, or when they are
        // the very first character.
        for (char in spannable) {
            if (char.isDigit()) {
                if (char == parsedPhone[matchIndex]) {
                    phoneCapture += char
                    if (matchIndex == parsedPhone.lastIndex) {
                        phoneFound = true
                        break
                    }
                    matchIndex++
                } else if (char == parsedPhone.first()) {
                    phoneCapture = char.toString()
                    matchIndex = 1
                } else {
                    phoneCapture = ""
                    matchIndex = 0
                }
            } else if (phoneCapture.isNotEmpty() || startIndex == 0) {
                phoneCapture += char
            }
            startIndex++
        }
        if (!phoneFound) return spannable
        val startPhone = spannable.indexOf(string = phoneCapture)
        if (startPhone > -1) {
            val formatted = PhoneNumberServices.parser.parseToE164(phoneCapture)
            val input = PhoneNumberServices.parser.parseToE164(text)
            // The end adds the capture's extra characters over its parsed form and subtracts the
            // query's extra ones. For example, a query of length 10 that parses to 12 and a
            // capture of 14 that parses to 12 give start + 10 + 14 − 12 − (10 − 12) = start + 14.
            spannable.setSpan(span, startPhone, startPhone + text.length
                + phoneCapture.length
                - formatted.value.length
                - (text.length - input.value.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun setSpanForWords(
        resourceHelper: ResourceHelper,
        string: String,
        text: String,
        span: ParcelableSpan,
    ): SpannableString {
        val spannableString = SpannableString(string)
        // Spaces are dropped and each character is escaped, so regex symbols match literally.
        val listOfWords = text.replace(" ", "").chunked(1).map { Regex.escape(it) }
        Regex(pattern = listOfWords.joinToString(separator = "\\s*"),
            option = RegexOption.IGNORE_CASE).find(input = string)?.let {
            spannableString.setSpan(span, it.range.first, it.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    fun highlightText(
        resourceHelper: ResourceHelper,
        string: String,
        text: String,
    ) = setSpanForWords(
        resourceHelper = resourceHelper,
        string = string,
        text = text,
        span = BackgroundColorSpan(resourceHelper.getColor2(R.color.mention_your_bg)),
    )
}
