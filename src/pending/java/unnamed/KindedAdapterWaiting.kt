package unnamed

/*
 * Members of KindedAdapter that wait on names no caller shows: `matches` and the trace sampler,
 * exemplar filter and context-key roles (SpanAttributes, TraceSampler, ExemplarFilter, ContextKey:
 * only this class names them, as supertypes no caller uses), the WorkSpec migration
 * `onConnectionEvent` (SqliteConnection and SqliteBinder: their CONFLICT_VALUES, `program` and
 * `sqliteStatement` are used here alone), the span deserializer (ProtoReader stands nowhere;
 * SpanData, OtlpSignalMapper pending), the icon request mapper `mapRequest` (CatalogEntityIcon
 * stands nowhere; MultiModelLoader pending), the GMS continuation `then` (GmsApi's `api`, a value no
 * file holds), the selection offsets `offsetOf` (SelectionInfo pending), the companion's
 * FALLBACK_ADAPTER and JSON_ADAPTER (FallbackAdapterImpl, JsonAdapterImpl: no file uses or
 * builds them), findActivityType (com.telmelia.common.ActivityType with `value`: the build's
 * ActivityType has no values) and writeJsonString (JsonEscapes.REPLACEMENT_CHARS, a table no file
 * holds). They belong in KindedAdapter, which holds its GraphQL roles, release/attach, the index
 * mappers and copyToClipboard.
 */

import android.content.ContentValues
import android.graphics.Bitmap
import android.text.TextUtils
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.Task
import com.telmelia.common.ActivityType
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException
import io.opentelemetry.diskbuffering.proto.collector.trace.v1.ExportTraceServiceRequest
import java.io.IOException
import okio.BufferedSink

/**
 * Which behaviour each method gives is picked by kind; the companion constants fix the kind used
 * for each role.
 */
abstract class KindedAdapterWaiting(
    @JvmField val kind: Int,
) : SqliteMigrationHook,
    TextLayoutMeasurer,
    ValueFormatter,
    ValueSerializer,
    AudioDeviceItem,
    TraceSampler,
    Matcher2,
    StateResolver,
    ExemplarFilter,
    SqliteConnectionListener,
    IndexMapper,
    RequestMapper,
    ContextKey {
  override fun matches(input: SpanAttributes): Boolean {
    return true
  }

  /**
   * Marks rows that already have an enqueue time as started on their first period, then stamps the
   * current time on periodic rows never enqueued. The order matters: if the stamp ran first, those
   * rows would also get period_count set.
   */
  override fun onConnectionEvent(on: SqliteConnection) {
    on.execSQL(
        "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
    val values: ContentValues = ContentValues(1)
    val currentTime: Long = System.currentTimeMillis()
    values.put("last_enqueue_time", currentTime)
    val whereArgs: Array<Any?> = emptyArray<Any?>()
    // values always holds one column here, so the "Empty values" branch is only a guard.
    if (values.size() != 0) {
      val setParamCount: Int = values.size()
      // SET values take the first bind slots and WHERE arguments follow them; here there is one
      // value and no WHERE arguments, so only slot 0 is used.
      val totalParamCount: Int = setParamCount + whereArgs.size
      val bindArgs: Array<Any?> = arrayOfNulls(totalParamCount)
      val sql: StringBuilder = StringBuilder()
      sql.append("UPDATE ")
      // Conflict clause placed between UPDATE and the table name.
      sql.append(SqliteConnection.CONFLICT_VALUES[3])
      sql.append("WorkSpec SET ")
      // The WHERE clause has no placeholders, which is why whereArgs stays empty.
      val script: String = "last_enqueue_time = 0 AND interval_duration <> 0 "
      var setParamIndex: Int = 0
      for (colName: String in values.keySet()) {
        // A comma goes before every column except the first.
        if (setParamIndex > 0) {
          sql.append(",")
        } else {
          sql.append("")
        }
        sql.append(colName)
        bindArgs[setParamIndex] = values.get(colName)
        sql.append("=?")
        ++setParamIndex
      }
      for (bindArgsIndex: Int in setParamCount until totalParamCount) {
        bindArgs[bindArgsIndex] = whereArgs[bindArgsIndex - setParamCount]
      }
      if (!TextUtils.isEmpty(script)) {
        sql.append(" WHERE ")
        sql.append(script)
      }
      val statement: SupportSQLiteStatement = on.compileStatement(sql.toString())
      bindArgs.forEachIndexed { index: Int, arg: Any? ->
        val sqliteIndex: Int = index + 1
        when (arg) {
          null -> (statement as SqliteBinder).bindNull(sqliteIndex)
          is ByteArray -> (statement as SqliteBinder).program.bindBlob(sqliteIndex, arg)
          is Float -> (statement as SqliteBinder).bindDouble((arg as Number).toDouble(), sqliteIndex)
          is Double -> (statement as SqliteBinder).bindDouble((arg as Number).toDouble(), sqliteIndex)
          is Long -> (statement as SqliteBinder).bindLong(sqliteIndex, (arg as Number).toLong())
          is Int -> (statement as SqliteBinder).bindLong(sqliteIndex, (arg as Number).toInt().toLong())
          is Short -> (statement as SqliteBinder).bindLong(sqliteIndex, (arg as Number).toShort().toLong())
          is Byte -> (statement as SqliteBinder).bindLong(sqliteIndex, (arg as Number).toByte().toLong())
          is String -> (statement as SqliteBinder).program.bindString(sqliteIndex, arg)
          is Boolean -> (statement as SqliteBinder).bindLong(sqliteIndex, (if (arg) 1 else 0).toLong())
          else -> {
            throw IllegalArgumentException("Cannot bind $arg at index $sqliteIndex Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
          }
        }
      }
      statement.sqliteStatement.executeUpdateDelete()
    } else {
      ImageHelper.throwIllegalArgument("Empty values")
    }
  }

  /**
   * IO and state errors both come out as DeserializationException, so callers catch one type.
   */
  @Throws(DeserializationException::class)
  override fun deserialize(bs: ByteArray): ArrayList<SpanData> {
    try {
      val tree: ExportTraceServiceRequest = ExportTraceServiceRequest.ADAPTER.decode(ProtoReader(bs, bs.size))
      return OtlpSignalMapper.TRACES_MAPPER.fromProto(tree)
    } catch (e: IOException) {
      throw DeserializationException(e)
    } catch (e: IllegalStateException) {
      throw DeserializationException(e)
    }
  }

  override fun mapRequest(metadata: FieldMetadata): ModelLoader<CatalogEntityIcon, Bitmap> =
      MultiModelLoader(MultiModeHandler(27), 0)

  override fun then(it: Task<*>): Any? {
    val api: Api<*> = GmsApi.api
    return null
  }

  /**
   * Packs the start and end of the line containing offset i into one Long.
   */
  override fun offsetOf(ysd: SelectionInfo, i: Int): Long {
    val text: String = ysd.textLayout.layoutInput.text.text
    return packRange(findLineStart(text, i),
        findLineEnd(text, i))
  }

  public companion object {
    @JvmField
    public val FALLBACK_ADAPTER: FallbackAdapterImpl = FallbackAdapterImpl()

    @JvmField
    public val JSON_ADAPTER: JsonAdapterImpl = JsonAdapterImpl()


    /**
     * Returns the first entry whose value equals name, or UNKNOWN if none matches.
     */
    @JvmStatic
    public fun findActivityType(name: String): ActivityType {
      val types: Iterable<ActivityType> = ActivityType.entries
      for (element: ActivityType in types) {
        if (element.value == name) {
          return element
        }
      }
      return ActivityType.UNKNOWN
    }
    /** Writes [value] to [sink] as a quoted JSON string, escaping characters where needed. */
    @JvmStatic
    public fun writeJsonString(
      sink: BufferedSink,
      value: String,
    ) {
      val replacementsMap: Array<String?> = JsonEscapes.REPLACEMENT_CHARS
      // Byte 34 is the double quote around the JSON string.
      sink.writeByte(34)
      var lastFlushIdx: Int = 0
      val length: Int = value.length
      // Characters that need no change are copied in runs from lastFlushIdx, not one by one; for
      // example, in a"b only the quote is replaced and a and b are copied.
      for (i: Int in 0..< length) {
        val c: Char = value.get(i)
        val replacement: String?
        if (c.code < 128) {
          // A null table entry means the ASCII character needs no escape.
          replacement = replacementsMap.get(c.code) ?: continue
        } else if (c.code == 8232) {
          replacement = "\\u2028"
        } else {
          if (c.code != 8233) {
            continue
          }
          replacement = "\\u2029"
        }
        if (lastFlushIdx < i) {
          sink.writeUtf8(value, lastFlushIdx, i)
        }
        sink.writeUtf8(replacement)
        lastFlushIdx = i + 1
      }
      if (lastFlushIdx < length) {
        sink.writeUtf8(value, lastFlushIdx, length)
      }
      sink.writeByte(34)
    }
  }
}
