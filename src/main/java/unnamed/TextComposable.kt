package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 [Text] for compiled-form callers, which pass the composer, two changed words and the
 * default mask themselves. They pass every argument of Text but the font family and auto-size, while
 * their mask keeps Text's own bit positions (auto-size at bit 3, font family at bit 7, style at
 * bit 17), so each left-out argument is resolved here by its Text position.
 */
object TextComposable {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        letterSpacing: TextUnit,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: TextUnit,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) = textOfFont(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /**
     * Material 3 [Text] for compiled-form callers whose sixth argument is the font family (a
     * [FontFamily]) or the weight (a [FontWeight]) and whose alignment is a [TextAlign] or
     * TextAlign's int ([TextAlignment]); [mask] keeps Text's bit positions, as in [text].
     */
    @JvmStatic
    @JvmName("Text")
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textOfFont(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        font: Any?,
        letterSpacing: TextUnit,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: TextUnit,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        fun left(bit: Int) = mask and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (left(1) || modifier == null) Modifier else modifier,
                color = if (left(2)) Color.Unspecified else color,
                fontSize = if (left(4)) TextUnit.Unspecified else fontSize,
                fontStyle = if (left(5)) null else fontStyle,
                fontWeight = if (left(6)) null else font as? FontWeight,
                fontFamily = if (left(7)) null else font as? FontFamily,
                letterSpacing = if (left(8)) TextUnit.Unspecified else letterSpacing,
                textDecoration = if (left(9)) null else textDecoration,
                textAlign = if (left(10)) null else (textAlign as? TextAlign ?: (textAlign as? Int)?.let { TextAlignment(it) }),
                lineHeight = if (left(11)) TextUnit.Unspecified else lineHeight,
                overflow = if (left(12)) TextOverflow.Clip else overflow,
                softWrap = if (left(13)) true else softWrap,
                maxLines = if (left(14)) Int.MAX_VALUE else maxLines,
                minLines = if (left(15)) 1 else minLines,
                onTextLayout = if (left(16)) null else onTextLayout,
                style = if (left(17) || style == null) LocalTextStyle.current else style,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [text] under the name the compiled button labels call. */
    @JvmStatic
    @JvmName("show")
    fun show(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        letterSpacing: TextUnit,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: TextUnit,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

    /**
     * Material 3 [Text] of an annotated string, for compiled-form callers passing fifteen of its
     * arguments: the text, modifier, colour, overflow, line limit and style are used (a left-out
     * modifier or colour, as [mask] marks them at Text's bits 1 and 2, or a null style, is Text's own);
     * an overflow of 0 is Text's own, 1 clips, 2 ends in an ellipsis, 3 is visible; a line limit
     * under 1 is none.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Any?,
        onTextLayout: Any?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        fun left(bit: Int) = mask and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (left(1) || modifier == null) Modifier else modifier,
                color = if (left(2)) Color.Unspecified else Color(color.toULong()),
                overflow = when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                maxLines = if (maxLines < 1) Int.MAX_VALUE else maxLines,
                style = style ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
