/*
 * Reads and writes an OrganizationResponse as a JSON object with Moshi, and passes the nested
 * membership and analytics objects to adapters Moshi supplies for those types. fromJson keeps each
 * known name's value in a local, skips unknown names, and after the closing brace checks only id.
 * An object holding just {"id":"o1"} therefore gives a response with every other field null.
 * toJson writes the ten names in a fixed order and hands nested values to the same delegate
 * adapters.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrganizationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrganizationResponse>() {
    /**
     * selectName returns a name's index in this table, and fromJson's branches match it by number,
     * so this order and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "createdAt", "employees", "industry", "name", "pictureUrl", "slug", "updatedAt", "membership",
            "analytics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * Both delegates are fetched once when the adapter is built and reused on every call. The
     * nested objects follow whatever rules those adapters apply to required fields and unknown
     * names.
     */
    private val membershipResponseAdapter: JsonAdapter<MembershipResponse?> =
            moshi.adapter(MembershipResponse::class.java, emptySet(), "membership")

    private val analyticsAdapter: JsonAdapter<OrganizationResponse.Analytics?> =
            moshi.adapter(OrganizationResponse.Analytics::class.java, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): OrganizationResponse {
        var id: String? = null
        var createdAt: String? = null
        var employees: String? = null
        var industry: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        var slug: String? = null
        var updatedAt: String? = null
        var membership: MembershipResponse? = null
        var analytics: OrganizationResponse.Analytics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once, while a missing id is caught only after the
                // loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> employees = nullableStringAdapter.fromJson(reader)
                3 -> industry = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                6 -> slug = nullableStringAdapter.fromJson(reader)
                7 -> updatedAt = nullableStringAdapter.fromJson(reader)
                // Nothing here catches errors from the nested adapter, so any failure inside
                // membership fails the whole organization.
                8 -> membership = membershipResponseAdapter.fromJson(reader)
                9 -> analytics = analyticsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is checked here. The other values pass through as read and are null when their
        // names were absent.
        return OrganizationResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                createdAt = createdAt,
                employees = employees,
                industry = industry,
                name = name,
                pictureUrl = pictureUrl,
                slug = slug,
                updatedAt = updatedAt,
                membership = membership,
                analytics = analytics
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrganizationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name order here matches the options table only because both were written that way;
        // nothing ties them together.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("employees")
        nullableStringAdapter.toJson(writer, value_.employees)
        writer.name("industry")
        nullableStringAdapter.toJson(writer, value_.industry)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("membership")
        membershipResponseAdapter.toJson(writer, value_.membership)
        writer.name("analytics")
        analyticsAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizationResponse)"
}
