/*
 * Converts PhoneNumberResponse to and from a JSON object with Moshi, handing each value to a
 * per-type adapter resolved from the Moshi instance when the adapter is built. fromJson reads
 * known keys into locals, skips unknown ones, and builds the object only after the closing brace.
 * A bitmask records whether settings was read. If it was, the plain constructor runs. If not, the
 * Kotlin defaults constructor is found once by reflection, cached in constructorRef and called
 * with the mask so settings takes its declared default. toJson writes all 25 fields in a fixed
 * order and refuses a null value.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PhoneNumberResponse].
 */
public class PhoneNumberResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneNumberResponse>() {
  /**
   * selectName returns the position of the matched name in this list, so this order must match the
   * numbered branches in fromJson and the argument order of both constructor calls. A new field
   * has to be added to all of these and to toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sid",
      "number", "name", "symbol", "role", "dnd", "timeout", "voicemail", "voicemailId",
      "awayVoicemailId", "availabilityHours", "users", "createdAt", "updatedAt", "releasedAt",
      "mutedUntil", "forward", "ownerId", "groupId", "dndMessageUrl", "voicemailUrl",
      "awayVoicemailUrl", "color", "settings")

  /**
   * Typed non-null so fromJson can reject a JSON null for id as soon as it is read; it is the same
   * String lookup as stringAdapter, and only the Kotlin nullability differs.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sid")

  /**
   * The boxed Boolean type is requested so a JSON null comes back as null instead of failing as a
   * primitive would; integerAdapter does the same for Int.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "dnd")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timeout")

  private val availabilityHoursAdapter: JsonAdapter<AvailabilityHoursResponse?> =
      moshi.adapter(AvailabilityHoursResponse::class.java, emptySet(), "availabilityHours")

  /**
   * Built from a parameterized List of UserResponse, so each array element is decoded by the
   * adapter Moshi resolves for UserResponse.
   */
  private val usersAdapter: JsonAdapter<List<UserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserResponse::class.java),
      emptySet(), "users")

  private val settingsAdapter: JsonAdapter<PhoneSettingsResponse?> =
      moshi.adapter(PhoneSettingsResponse::class.java, emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<PhoneNumberResponse>? = null

  /**
   * A repeated key overwrites the earlier value, and any listed field other than id whose key is
   * absent stays null.
   */
  override fun fromJson(reader: JsonReader): PhoneNumberResponse {
    var id: String? = null
    var sid: String? = null
    var number: String? = null
    var name: String? = null
    var symbol: String? = null
    var role: String? = null
    var dnd: Boolean? = null
    var timeout: Int? = null
    var voicemail: Boolean? = null
    var voicemailId: String? = null
    var awayVoicemailId: String? = null
    var availabilityHours: AvailabilityHoursResponse? = null
    var users: List<UserResponse>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var releasedAt: String? = null
    var mutedUntil: String? = null
    var forward: String? = null
    var ownerId: String? = null
    var groupId: String? = null
    var dndMessageUrl: String? = null
    var voicemailUrl: String? = null
    var awayVoicemailUrl: String? = null
    var color: String? = null
    var settings: PhoneSettingsResponse? = null
    // One bit per constructor parameter, all set at first; a set bit tells the defaults
    // constructor to use the declared default. Only bit 24, for settings, is ever cleared here, so
    // -1 (0xffffffff) becomes 0xfeffffff once settings has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here while reading; an absent id is caught later
          // by missingProperty, after the object has ended.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        // One nullable String adapter serves every optional text field, so an absent key and a
        // JSON null both leave the local null.
        1 -> sid = stringAdapter.fromJson(reader)
        2 -> number = stringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> symbol = stringAdapter.fromJson(reader)
        5 -> role = stringAdapter.fromJson(reader)
        6 -> dnd = booleanAdapter.fromJson(reader)
        7 -> timeout = integerAdapter.fromJson(reader)
        8 -> voicemail = booleanAdapter.fromJson(reader)
        9 -> voicemailId = stringAdapter.fromJson(reader)
        10 -> awayVoicemailId = stringAdapter.fromJson(reader)
        11 -> availabilityHours = availabilityHoursAdapter.fromJson(reader)
        12 -> users = usersAdapter.fromJson(reader)
        13 -> createdAt = stringAdapter.fromJson(reader)
        14 -> updatedAt = stringAdapter.fromJson(reader)
        15 -> releasedAt = stringAdapter.fromJson(reader)
        16 -> mutedUntil = stringAdapter.fromJson(reader)
        17 -> forward = stringAdapter.fromJson(reader)
        18 -> ownerId = stringAdapter.fromJson(reader)
        19 -> groupId = stringAdapter.fromJson(reader)
        20 -> dndMessageUrl = stringAdapter.fromJson(reader)
        21 -> voicemailUrl = stringAdapter.fromJson(reader)
        22 -> awayVoicemailUrl = stringAdapter.fromJson(reader)
        23 -> color = stringAdapter.fromJson(reader)
        24 -> {
          // An explicit JSON null still counts as present, so null is passed rather than the
          // default.
          settings = settingsAdapter.fromJson(reader)
          // settings has a default value; clear its bit to mark it present
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A truncated object or malformed value makes the reader throw before any constructor runs, so
    // no partial object is returned.
    reader.endObject()
    // Example: with settings read, mask0 is 0xfeffffff and the plain constructor runs. With
    // settings missing, mask0 is still -1, so the else branch lets settings take its default.
    if (mask0 == 0xfeffffff.toInt()) {
      // All parameters with default values are present; call the constructor directly
      return PhoneNumberResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sid = sid,
        number = number,
        name = name,
        symbol = symbol,
        role = role,
        dnd = dnd,
        timeout = timeout,
        voicemail = voicemail,
        voicemailId = voicemailId,
        awayVoicemailId = awayVoicemailId,
        availabilityHours = availabilityHours,
        users = users,
        createdAt = createdAt,
        updatedAt = updatedAt,
        releasedAt = releasedAt,
        mutedUntil = mutedUntil,
        forward = forward,
        ownerId = ownerId,
        groupId = groupId,
        dndMessageUrl = dndMessageUrl,
        voicemailUrl = voicemailUrl,
        awayVoicemailUrl = awayVoicemailUrl,
        color = color,
        settings = settings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (last parameter type is DefaultConstructorMarker)
      val localConstructor: Constructor<PhoneNumberResponse> = this.constructorRef ?:
          PhoneNumberResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          AvailabilityHoursResponse::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, PhoneSettingsResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Storing the found constructor lets later calls skip the reflective lookup. The
            // lookup lists the 25 field types, then the Int mask and the marker class, and must
            // stay in step with the fields.
            this.constructorRef = it
          }
      // Arguments are evaluated before newInstance runs, so an absent id throws missingProperty
      // before the reflective call.
      return localConstructor.newInstance(
          id
              ?: throw Util.missingProperty("id", "id", reader), // 0
          sid, // 1
          number, // 2
          name, // 3
          symbol, // 4
          role, // 5
          dnd, // 6
          timeout, // 7
          voicemail, // 8
          voicemailId, // 9
          awayVoicemailId, // 10
          availabilityHours, // 11
          users, // 12
          createdAt, // 13
          updatedAt, // 14
          releasedAt, // 15
          mutedUntil, // 16
          forward, // 17
          ownerId, // 18
          groupId, // 19
          dndMessageUrl, // 20
          voicemailUrl, // 21
          awayVoicemailUrl, // 22
          color, // 23
          settings, // 24
          mask0, // 25
          null // 26 DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every field under the same names fromJson reads, in list order. Null field values go to
   * the field adapters unchanged, and whether they appear as JSON null depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneNumberResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("dnd")
    booleanAdapter.toJson(writer, value_.dnd)
    writer.name("timeout")
    integerAdapter.toJson(writer, value_.timeout)
    writer.name("voicemail")
    booleanAdapter.toJson(writer, value_.voicemail)
    writer.name("voicemailId")
    stringAdapter.toJson(writer, value_.voicemailId)
    writer.name("awayVoicemailId")
    stringAdapter.toJson(writer, value_.awayVoicemailId)
    writer.name("availabilityHours")
    availabilityHoursAdapter.toJson(writer, value_.availabilityHours)
    writer.name("users")
    usersAdapter.toJson(writer, value_.users)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("releasedAt")
    stringAdapter.toJson(writer, value_.releasedAt)
    writer.name("mutedUntil")
    stringAdapter.toJson(writer, value_.mutedUntil)
    writer.name("forward")
    stringAdapter.toJson(writer, value_.forward)
    writer.name("ownerId")
    stringAdapter.toJson(writer, value_.ownerId)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("dndMessageUrl")
    stringAdapter.toJson(writer, value_.dndMessageUrl)
    writer.name("voicemailUrl")
    stringAdapter.toJson(writer, value_.voicemailUrl)
    writer.name("awayVoicemailUrl")
    stringAdapter.toJson(writer, value_.awayVoicemailUrl)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PhoneNumberResponse").append(')') }
}
