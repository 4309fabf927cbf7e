/*
 * Stores data as files in one directory, one file per id named after the id, holding either plain
 * text through loadString and saveString or a list in a compact binary form. saveList passes a
 * list serializer to DataOutputEncoder. The encoder writes a one-byte DataType marker before every
 * primitive, and a marker plus an element count before each collection, into a temporary file that
 * is then renamed over the target. loadList reads the file back through DataInputDecoder, which
 * checks each marker against the kind the serializer asks for and reads fields strictly in order.
 * Both sides depend on the DataType ordinals and on property order, so reordering either makes
 * existing files unreadable.
 */
package com.telmelia.network

import app.core.data.storage.Storage
import app.core.util.ErrorReporter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class SerialFileStorage(path: File, repo: Repo) : Storage(repo) {
  val directory: File = path

  init {
    // Runs at construction so later writes have a directory. mkdirs returns false, rather than
    // throwing, when the directory already exists.
    path.mkdirs()
  }

  override fun supportsQueries(): Boolean {
    return false
  }

  override fun loadString(id: String): String? {
    try {
      return File(directory, "$id.json").readText()
    } catch (e: FileNotFoundException) {
      // nothing stored under this id yet
    } catch (e: Exception) {
      // unreadable file is treated as missing
    }
    // Reached when the file is missing or cannot be read, so callers get null in both cases.
    return null
  }

  override fun saveString(id: String, data: String) {
    try {
      File(directory, "$id.json").writeText(data)
    } catch (e: Exception) {
      // Write failures are reported and swallowed, so the caller gets no signal that the data was
      // not saved.
      ErrorReporter.report(e, "writing to $id")
    }
  }

  override fun deleteItem(id: String, itemId: String) {
    TODO("Not yet implemented")
  }

  fun fileFor(id: String): File {
    return File(directory, "$id.json")
  }

  override fun <Data> loadList(
      id: String,
      unusedString: String,
      unusedInt1: Int,
      unusedInt2: Int,
      serializer: KSerializer<Data>,
      sortBy: (Data) -> String
  ): List<Data> {
    val ts = System.currentTimeMillis()
    val input = fileFor(id)
    // A missing or zero-length file loads as an empty list, not as a parse error.
    if (!input.exists() || input.length() == 0L) return ArrayList()
    val dataInputStream = DataInputStream(input.inputStream().buffered(1024 * 1024))

    var out: List<Data>? = emptyList()

    // If decoding throws, out keeps its initial empty value, so a corrupt file loads as an empty
    // list after the error is reported.
    try {
      val data = DataInputDecoder(dataInputStream)
      out = data.decodeSerializableValue(ListSerializer(serializer))
    } catch (e: Exception) {
      ErrorReporter.report(e, "Can't parse $id")
    }
    dataInputStream.close()

    val collection = out ?: ArrayList()
    val nts = System.currentTimeMillis()
    return collection
  }

  /**
   * Each ordinal is the marker byte stored on disk. The encoder writes neither STRUCT nor END.
   */
  enum class DataType {
    NULL,
    BOOLEAN,
    BYTE,
    CHAR,
    DOUBLE,
    ENUM,
    FLOAT,
    INT,
    LONG,
    SHORT,
    STRING,
    STRUCT,
    COLLECTION,
    END
  }

  override fun <Data> saveList(
      data: List<Data>,
      idProvider: (Data) -> String,
      id: String,
      unusedString: String,
      sortBy: (Data) -> String,
      unusedLambda: (Data) -> String,
      serializer: KSerializer<Data>
  ) {
    val ts = System.currentTimeMillis()

    val fh = fileFor(id)
    fh.parentFile.mkdirs()
    fh.createNewFile()

    // Data goes to a temporary file that replaces the stored one only after encoding succeeds.
    val tmp = File(directory, "$id.json.tmp")
    val out = DataOutputStream(tmp.outputStream().buffered(1024 * 1024))
    val encoder = DataOutputEncoder(out)
    var written = false
    try {
      // Example: the Int list [7, 9] becomes 15 bytes. These are 12 for COLLECTION, then 2 as a
      // four-byte int, then 7 for INT followed by 7, then 7 for INT followed by 9.
      encoder.encodeSerializableValue(ListSerializer(serializer), data)
      out.flush()
      written = true
    } catch (e: Exception) {
      ErrorReporter.report(e, "writing to $id")
    }
    out.close()
    // On failure the partial temp file is removed. The stored file stays as it was before this
    // call, or empty if createNewFile just made it.
    if (!written) {
      tmp.delete()
    } else if (!tmp.renameTo(fh)) {
      ErrorReporter.report(IOException("rename failed"), "writing to $id")
    }

    val nts = System.currentTimeMillis()
  }

  @OptIn(ExperimentalSerializationApi::class)
  class DataOutputEncoder(val out: DataOutputStream) : AbstractEncoder() {
    // every value is preceded by one byte holding its DataType ordinal
    fun writeType(type: DataType) {
      // write keeps only the low byte of the int, which holds every ordinal of the 14 entries.
      out.write(type.ordinal)
    }

    override val serializersModule: SerializersModule
      get() = EmptySerializersModule

    override fun encodeNull() = writeType(DataType.NULL)
    override fun encodeBoolean(value: Boolean) {
      writeType(DataType.BOOLEAN)
      out.writeBoolean(value)
    }

    override fun encodeByte(value: Byte) {
      writeType(DataType.BYTE)
      out.writeByte(value.toInt())
    }

    override fun encodeChar(value: Char) {
      writeType(DataType.CHAR)
      out.writeChar(value.code)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, value: Int) {
      writeType(DataType.ENUM)
      out.writeInt(value)
    }

    override fun encodeFloat(value: Float) {
      writeType(DataType.FLOAT)
      out.writeFloat(value)
    }

    override fun encodeInt(value: Int) {
      writeType(DataType.INT)
      out.writeInt(value)
    }

    override fun encodeLong(value: Long) {
      writeType(DataType.LONG)
      out.writeLong(value)
    }

    override fun encodeShort(value: Short) {
      writeType(DataType.SHORT)
      out.writeShort(value.toInt())
    }

    override fun encodeString(value: String) {
      writeType(DataType.STRING)
      // writeUTF stores a two-byte length prefix. A string whose modified UTF-8 form exceeds 65535
      // bytes therefore throws UTFDataFormatException, which saveList catches, reports and answers
      // by deleting the temp file.
      out.writeUTF(value)
    }

    /**
     * No marker is written for classes, so their fields follow one another with only their own
     * markers. The decoder can read them only in the same order.
     */
    override fun beginStructure(descriptor: SerialDescriptor, vararg typeSerializers: KSerializer<*>): CompositeEncoder {
      return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun encodeDouble(value: Double) {
      writeType(DataType.DOUBLE)
      out.writeDouble(value)
    }

    override fun beginCollection(descriptor: SerialDescriptor, size: Int, vararg typeSerializers: KSerializer<*>): CompositeEncoder {
      writeType(DataType.COLLECTION)
      out.writeInt(size)
      return this
    }
  }

  class DataInputDecoder(val input: DataInputStream) : AbstractDecoder() {
    val types = DataType.values()
    var cachedType: DataType? = null

    fun expect(type: DataType) {
      val a = peekType()
      cachedType = null
      // The cache is cleared before the check, so the marker counts as consumed even on a
      // mismatch. The exception then ends decoding in loadList.
      if (a != type) throw RuntimeException("$type expected but $a found")
    }

    // reads the next type marker once and keeps it until it is consumed
    fun peekType(): DataType {
      cachedType?.let { return it }
      // read returns -1 at end of stream, which makes the array index throw. loadList catches this
      // and reports it like any other parse error.
      val index = input.read()
      val a = types[index]
      cachedType = a
      return a
    }

    override val serializersModule: SerializersModule
      get() = EmptySerializersModule

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0
    /**
     * Makes serializers read every element in declaration or list order, matching the encoder,
     * which writes no field indices.
     */
    override fun decodeSequentially(): Boolean = true
    override fun decodeNotNullMark(): Boolean {
      // This only peeks. For a non-null value the marker stays cached for the next decode call,
      // and for null, decodeNull consumes it.
      return peekType() != DataType.NULL
    }

    override fun decodeChar(): Char {
      expect(DataType.CHAR)
      return input.readChar()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
      expect(DataType.ENUM)
      return input.readInt()
    }

    override fun decodeShort(): Short {
      expect(DataType.SHORT)
      return input.readShort()
    }

    override fun decodeString(): String {
      expect(DataType.STRING)
      val res = input.readUTF()
      return res
    }

    override fun decodeLong(): Long {
      expect(DataType.LONG)
      return input.readLong()
    }

    override fun decodeDouble(): Double {
      expect(DataType.DOUBLE)
      return input.readDouble()
    }

    override fun decodeByte(): Byte {
      expect(DataType.BYTE)
      return input.readByte()
    }

    override fun decodeInt(): Int {
      expect(DataType.INT)
      return input.readInt()
    }

    override fun decodeNull(): Nothing? {
      expect(DataType.NULL)
      return null
    }

    override fun decodeFloat(): Float {
      expect(DataType.FLOAT)
      return input.readFloat()
    }

    override fun decodeBoolean(): Boolean {
      expect(DataType.BOOLEAN)
      return input.readBoolean()
    }

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int {
      val a = peekType()
      // Without a COLLECTION marker the size is 0, and the marker stays cached for the next read.
      if (a != DataType.COLLECTION) return 0
      val res = input.readInt()
      // This peekType returns the cached COLLECTION marker without reading a byte. Clearing the
      // cache then marks it consumed, so the next element starts with a fresh marker byte.
      peekType()
      cachedType = null
      return res
    }
  }
}
