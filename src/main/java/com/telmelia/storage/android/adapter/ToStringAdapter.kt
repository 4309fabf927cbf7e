/*
 * Acts as a Moshi adapter that reads any JSON value as a string and turns such strings back into
 * lists, booleans or strings on write. fromJson dispatches on the next token. Objects go through
 * readObject, which recurses for nested objects and calls fromJson for other members. Arrays
 * recurse through fromJson one element at a time. Each read and write logs the value it produced.
 */
package com.telmelia.storage.android.adapter

import com.telmelia.common.adapter.ToString
import unnamed.AppLogger

import com.squareup.moshi.JsonReader.Token

import kotlinx.coroutines.TimeoutCancellationException

import org.json.JSONObject

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

import java.util.concurrent.CancellationException

class ToStringAdapter {
	
	fun readObject(reader: JsonReader) : JSONObject {
		val jsonObject = JSONObject()
		reader.beginObject()
		while (reader.hasNext()) {
			// Nested objects are stored as JSONObject rather than as strings, so only the
			// outermost call flattens them, e.g. {"a":{"b":1}} becomes {"a":{"b":"1"}}.
			jsonObject.put(
				reader.nextName(),
				if (reader.peek() == Token.BEGIN_OBJECT) readObject(reader) else fromJson(reader)
			)
		}
		reader.endObject()
		return jsonObject
	}
	
	@FromJson
	@ToString
	fun fromJson(reader: JsonReader) : String? {
		val value: String? = when (reader.peek()) {
			Token.BOOLEAN -> if (reader.nextBoolean()) "true" else "false"
			// Elements are joined with ", " and lose their quotes, so [1,"x"] becomes "[1, x]".
			Token.BEGIN_ARRAY -> buildList<String?> {
				reader.beginArray()
				while (reader.hasNext()) {
					add(fromJson(reader))
				}
				reader.endArray()
			}.toString()
			Token.BEGIN_OBJECT -> readObject(reader).toString()
			Token.NULL -> {
				// The null must be consumed so the reader moves past it.
				reader.nextNull<Any>()
				null
			}
			else -> reader.nextString()
		}
		AppLogger.d("FromJson: $value")
		return value
	}
	
	/*
	 * Turns a bracketed string back into a list and "true"/"false" into a boolean;
	 * any other string, or one that fails to convert, is returned as it is.
	 */
	@ToJson
	fun toJson(@ToString string: String) : Any? {
		val result: Result<Any> = try {
			val value: Any = if (string.startsWith('[') && string.endsWith(']')) {
				val content = string.trim('[', ']')
				// "[a, b]" splits back into ["a", "b"]; an element that itself held ", " splits
				// further.
				if (content.isEmpty()) emptyList<String>() else content.split(", ")
			} else if (string != "true" && string != "false") {
				string
			} else {
				string.toBooleanStrict()
			}
			Result.success(value)
		} catch (e: TimeoutCancellationException) {
			AppLogger.logThrowable(e)
			Result.failure(e)
		} catch (e: CancellationException) {
			AppLogger.logThrowable(e)
			throw e
		} catch (e: Throwable) {
			AppLogger.logThrowable(e)
			Result.failure(e)
		}
		val value = result.getOrDefault(string)
		AppLogger.d("ToJson: $value")
		return value
	}
}
