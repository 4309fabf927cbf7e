package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.Task
import com.telmelia.common.ActivityType
import com.telmelia.graphql.api.type.UserStatus
import com.telmelia.graphql.api.type.VoiceDevicePlatform
import com.telmelia.logging.logger.LogLevel
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException
import io.opentelemetry.diskbuffering.proto.collector.trace.v1.ExportTraceServiceRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import okio.BufferedSink

/**
 * Which behaviour each method gives is picked by kind; the companion constants fix the kind used
 * for each role.
 */
class KindedAdapter(
    @JvmField val kind: Int,
) : SqliteMigrationHook,
    TextLayoutMeasurer,
    ValueFormatter,
    ValueSerializer,
    AudioDeviceItem,
    JsonAdapter<Any?>,
    TraceSampler,
    Matcher2,
    StateResolver,
    ExemplarFilter,
    SqliteConnectionListener,
    IndexMapper,
    RequestMapper,
    ContextKey {
  override fun release(lifecycle: Lifecycle2) {
    lifecycle.onRelease()
  }

  override fun matches(input: SpanAttributes): Boolean {
    return true
  }

  override fun attach(lifecycle: Lifecycle2) {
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

  /**
   * For kind 14, a status string that is not known maps to UNKNOWN__ instead of failing. Kinds 10,
   * 11, 12 and 15 can only be written. Every other kind reads a plain int.
   */
  override fun read(reader: JsonReader2, config: KeyedConfig): Any? {
    when (kind) {
      14 -> {
        val rawValue: String = reader.nextString()!!
        return when (rawValue) {
          "ACTIVE" -> UserStatus.ACTIVE
          "INACTIVE" -> UserStatus.INACTIVE
          "DELETED" -> UserStatus.DELETED
          else -> UserStatus.UNKNOWN__
        }}
      10, 11, 12, 15 -> {
        throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position")}
      else -> {
        return reader.nextInt()
      }
    }
  }

  /**
   * Lowers i by 1 per band of four above 3 and caps at 11; for example 5 becomes 4, 9 becomes 7,
   * and 14 or more becomes 11.
   */
  override fun shrinkIndex(i: Int): Int {
    if (i <= 3) {
      return i
    } else if (i <= 7) {
      return i - 1
    } else if (i <= 11) {
      return i - 2
    } else if (i <= 14) {
      return i - 3
    } else {
      return 11
    }
  }

  override fun then(it: Task<*>): Any? {
    val api: Api<*> = GmsApi.api
    return null
  }

  override fun toString(): String {
    when (kind) {
      20 -> return "AllSampler { sample=true }"
      13 -> return "TraceBasedExemplarFilter"
      else -> return super.toString()
    }
  }

  /**
   * Raises i by 1 per band of three above 2 and caps at 14; for example 4 becomes 5, 7 becomes 9,
   * and 12 or more becomes 14.
   */
  override fun growIndex(i: Int): Int {
    if (i <= 2) {
      return i
    } else if (i <= 5) {
      return i + 1
    } else if (i <= 8) {
      return i + 2
    } else if (i <= 11) {
      return i + 3
    } else {
      return 14
    }
  }

  /**
   * Packs the start and end of the line containing offset i into one Long.
   */
  override fun offsetOf(ysd: SelectionInfo, i: Int): Long {
    val text: String = ysd.textLayout.layoutInput.text.text
    return packRange(findLineStart(text, i),
        findLineEnd(text, i))
  }

  /**
   * Each kind writes its own input shape. For kind 11, dueDate and assignedTo are written only
   * when Present, and a Present null is written as JSON null. title and description are always
   * written.
   */
  override fun write(
    writer: JsonWriter2,
    config: KeyedConfig,
    value: Any?,
  ) {
    when (kind) {
      10 -> {
        val input: TaskIdUserIdInput = value as TaskIdUserIdInput
        writer.name("taskId")
        Adapters.StringAdapter.write(writer, config, input.taskId)
        writer.name("userId")
        Adapters.StringAdapter.write(writer, config, input.userId)
      }
      11 -> {
        val input: TaskInput = value as TaskInput
        writer.name("title")
        Adapters.StringAdapter.write(writer, config, input.title)
        val assignedToResult: Optional<String?> = input.assignedTo
        writer.name("description")
        Adapters.StringAdapter.write(writer, config, input.description)
        val dueDateResult: Optional<DateTime?> = input.dueDate
        if (dueDateResult is Present) {
          writer.name("dueDate")
          val dueDate: DateTime? = (dueDateResult as Present<DateTime?>).value
          if (dueDate == null) {
            writer.nullValue()
          } else {
            HomeComposablesKt.dateTimeAdapter.write(writer, config, dueDate)
          }
        }
        if (assignedToResult is Present) {
          writer.name("assignedTo")
          Adapters.present(Adapters.NullableStringAdapter).writePresent(writer, config, (assignedToResult as Present<String?>))
        }
      }
      12 -> {
        val input: TaskUpdateInfoInput = value as TaskUpdateInfoInput
        writer.name("taskId")
        Adapters.StringAdapter.write(writer, config, input.taskId)
        writer.name("title")
        Adapters.StringAdapter.write(writer, config, input.title)
        writer.name("description")
        Adapters.StringAdapter.write(writer, config, input.description)
      }
      15 -> {
        val value: VoicePushTokensStaleInput = value as VoicePushTokensStaleInput
        writer.name("deviceId")
        Adapters.StringAdapter.write(writer, config, value.deviceId)
        writer.name("mobilePlatform")
        val b: VoiceDevicePlatform = value.mobilePlatform
        // The platform goes out as its raw enum string.
        writer.valueString(b.rawValue)
      }
      14 -> {
        val value: UserStatus = value as UserStatus
        writer.valueString(value.rawValue)
      }
      else -> {
        // Any kind not listed must be given a Number, which is written as an int.
        val input: Int = (value as Number).toInt()
        writer.valueInt(input)
      }
    }
  }

  public companion object {
    @JvmField
    public val FALLBACK_ADAPTER: FallbackAdapterImpl = FallbackAdapterImpl()

    @JvmField
    public val JSON_ADAPTER: JsonAdapterImpl = JsonAdapterImpl()

    @JvmField
    public val STEP_ONE: KindedAdapter = KindedAdapter(1)

    @JvmField
    public val STEP_TWO: KindedAdapter = KindedAdapter(2)

    @JvmField
    public val STEP_THREE: KindedAdapter = KindedAdapter(3)

    @JvmField
    public val STEP_FOUR: KindedAdapter = KindedAdapter(4)

    @JvmField
    public val STEP_FIVE: KindedAdapter = KindedAdapter(5)

    @JvmField
    public val STEP_SIX: KindedAdapter = KindedAdapter(6)

    @JvmField
    public val STEP_SEVEN: KindedAdapter = KindedAdapter(7)

    @JvmField
    public val STEP_NINE: KindedAdapter = KindedAdapter(9)

    @JvmField
    public val ASSIGNMENT_SERIALIZER: KindedAdapter = KindedAdapter(10)

    @JvmField
    public val TASK_CREATE_SERIALIZER: KindedAdapter = KindedAdapter(11)

    @JvmField
    public val TASK_UPDATE_SERIALIZER: KindedAdapter = KindedAdapter(12)

    @JvmField
    public val TRACE_EXEMPLAR_FILTER: KindedAdapter = KindedAdapter(13)

    @JvmField
    public val USER_STATUS_SERIALIZER: KindedAdapter = KindedAdapter(14)

    @JvmField
    public val VOICE_DEVICE_SERIALIZER: KindedAdapter = KindedAdapter(15)

    @JvmField
    public val INT_SERIALIZER: KindedAdapter = KindedAdapter(16)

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

    /**
     * TimeoutCancellationException is caught before its parent CancellationException, so a timeout
     * comes back as a failure. Any other cancellation is rethrown, so coroutine cancellation still
     * reaches the caller. Every failure is also logged with a message.
     */
    @JvmStatic
    public fun copyToClipboard(context: Context, text: String): Result<Unit> {
      val logLevel: LogLevel = LogLevel.ERROR
      val result: Result<Unit> = try {
        val clipboard: ClipboardManager = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        Result.success(Unit)
      } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
      } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
      } catch (e: Throwable) {
        AppLogger.logWithDefaults(null, e, logLevel, null, 9)
        Result.failure(e)
      }
      val exception: Throwable? = result.exceptionOrNull()
      if (exception != null) {
        AppLogger.logErrorWithDefaults("Failure to copy to clipboard.", exception, null, 4)
      }
      return result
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
