/*
 * Resolves Android resources inside Compose and looks up SQLite columns by name. The string,
 * plural and painter helpers read the Resources of the current composition through LocalResources.
 * They do this either implicitly, as composables, or from a composer the caller passes in. The two
 * media-type functions map a MIME type to a content-description string and to a drawable with the
 * same ordered branches, so a type lands in the same category for its text and its icon. The
 * column helpers share one lookup, findColumnIndex, which the lenient and the throwing variants
 * both wrap.
 */
@file:JvmName("UiHelpers6")

package unnamed

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.sqlite.SQLiteStatement as SqlStatement
import com.telmelia.R
import com.stripe.android.core.strings.ResolvableString
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

const val NO_FLAGS = 0


@Composable
@ReadOnlyComposable
fun getStringResource(@StringRes resId: Int): String {
  return LocalResources.current.getString(resId)
}

@Composable
@ReadOnlyComposable
fun getFormattedStringResource(@StringRes resId: Int, vararg formatArgs: Any?): String {
  return LocalResources.current.getString(resId, *formatArgs)
}


/** Returns a content description for the given media type. */
@Composable
fun mediaTypeContentDescription(contentType: String): String {
  // Branches are tried top to bottom, so exact types come before the catch-all "text/" prefix. For
  // example, "text/csv" resolves to the spreadsheet string and "text/vcard" to the vcard string,
  // while "text/plain" reaches the document branch. Anything unmatched, an empty type included,
  // gets the generic attachment string.
  return getStringResource(
    when {
      contentType == "application/pdf" -> R.string.content_description_media_type_pdf
      contentType.startsWith("image/") -> R.string.content_description_image
      contentType.startsWith("video/") -> R.string.content_description_video
      contentType.startsWith("audio/") -> R.string.content_description_media_type_audio
      contentType == "text/vcard" || contentType == "text/x-vcard" -> R.string.content_description_media_type_vcard
      contentType == "application/json" -> R.string.content_description_media_type_json
      contentType == "application/zip" ||
        contentType == "application/x-zip-compressed" ||
        contentType == "application/x-rar-compressed" ||
        contentType == "application/x-7z-compressed" -> R.string.content_description_media_type_archive
      contentType == "application/vnd.ms-excel" ||
        contentType == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" ||
        contentType == "text/csv" -> R.string.content_description_media_type_spreadsheet
      contentType == "application/vnd.ms-powerpoint" ||
        contentType == "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.string.content_description_media_type_presentation
      contentType == "application/msword" ||
        contentType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" ||
        contentType.startsWith("text/") -> R.string.content_description_media_type_document
      else -> R.string.content_description_attachment
    }
  )
}

/** Returns an icon for the given media type. */
@Composable
fun mediaTypeIconPainter(contentType: String): Painter {
  // Kept in the same branch order as mediaTypeContentDescription, so "text/csv" gets the
  // spreadsheet icon, "text/plain" the text icon, and an unmatched type the blank icon.
  return loadVectorPainter(
    when {
      contentType == "application/pdf" -> R.drawable.ic_media_type_pdf
      contentType.startsWith("image/") -> R.drawable.ic_media_type_image
      contentType.startsWith("video/") -> R.drawable.ic_media_type_video
      contentType.startsWith("audio/") -> R.drawable.ic_media_type_audio
      contentType == "text/vcard" || contentType == "text/x-vcard" -> R.drawable.ic_media_type_vcard
      contentType == "application/json" -> R.drawable.ic_media_type_json
      contentType == "application/zip" ||
        contentType == "application/x-zip-compressed" ||
        contentType == "application/x-rar-compressed" ||
        contentType == "application/x-7z-compressed" -> R.drawable.ic_media_type_zip
      contentType == "application/vnd.ms-excel" ||
        contentType == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" ||
        contentType == "text/csv" -> R.drawable.ic_media_type_spreadsheet
      contentType == "application/vnd.ms-powerpoint" ||
        contentType == "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.drawable.ic_media_type_presentation
      contentType == "application/msword" ||
        contentType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" ||
        contentType.startsWith("text/") -> R.drawable.ic_media_type_text
      else -> R.drawable.ic_media_type_blank
    }
  )
}

/** The drawable [resId] as a painter: compose ui's painterResource under the name the files call. */
@Composable
fun loadVectorPainter(@DrawableRes resId: Int): Painter = painterResource(resId)












/**
 * Returns the index of the first column whose name equals name, or -1 when none does. Example:
 * with columns "id" and "`title`", asking for "title" fails the exact pass, then matches in the
 * second pass and returns 1.
 */
fun findColumnIndex(
  statement: SqlStatement,
  name: String?,
): Int {
  // Exact match first.
  for (i in 0 until statement.getColumnCount()) {
    if (name == statement.getColumnName(i)) {
      return i
    }
  }
  // Then a match against the backtick-quoted column name.
  val quoted = "`$name`"
  for (i in 0 until statement.getColumnCount()) {
    if (quoted == statement.getColumnName(i)) {
      return i
    }
  }
  return -1
}

fun currentThreadId(): Long = Thread.currentThread().id


fun SqlStatement.indexOfColumn(name: String?): Int =
  findColumnIndex(this, name)

/**
 * Same lookup as indexOfColumn, but a miss is reported through throwColumnError along with every
 * column name in statement order, so the message shows what the query actually returned.
 */
fun SqlStatement.getColumnIndexOrThrow(name: String?): Int {
  val index = findColumnIndex(this, name)
  if (index >= 0) {
    return index
  }
  val columnCount = getColumnCount()
  val columnNames = ArrayList<String>(columnCount)
  for (i in 0 until columnCount) {
    columnNames.add(getColumnName(i))
  }
  throwColumnError("Column '", name, "' does not exist. Available columns: [", columnNames.joinToString(), ']')
  return 0
}






/**
 * An empty map gives null rather than an empty JSONObject, so callers must handle null.
 */
fun mapToJson(map: Map<String, Any?>): JSONObject? =
  if (!map.isEmpty()) {
    JSONObject(map)
  } else {
    null
  }


@ReadOnlyComposable
@Composable
fun quantityStringResource(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String {
  // The quantity only selects the plural form; it appears in the text only if it is also passed
  // among formatArgs.
  return LocalResources.current.getQuantityString(id, quantity, *formatArgs)
}




// The compiled-form callers' spellings of the resource reads above: they hand their composer in
// and read the composition's Resources the way LocalResources.current does.

fun getStringResource(@StringRes resId: Int, composer: Composer): String =
  composer.consume(LocalResources).getString(resId)

fun stringResource(@StringRes resId: Int, composer: Composer): String =
  getStringResource(resId, composer)

/**
 * Unlike the composable variant, the format arguments arrive as an array and are spread back into
 * varargs for Resources.getString.
 */
fun getFormattedStringResource(@StringRes resId: Int, formatArgs: Array<Any?>, composer: Composer): String =
  composer.consume(LocalResources).getString(resId, *formatArgs)

fun getQuantityStringResource(@PluralsRes id: Int, quantity: Int, formatArgs: Array<Any?>, composer: Composer): String =
  composer.consume(LocalResources).getQuantityString(id, quantity, *formatArgs)

fun pluralStringResource(@PluralsRes id: Int, quantity: Int, formatArgs: Array<Any?>, composer: Composer): String =
  getQuantityStringResource(id, quantity, formatArgs, composer)
