/*
 * Converts CRMContactDataResponse to and from JSON with the keys jobtitle, Account, company and
 * ownerName. The three string properties share one String adapter. Account goes to whatever
 * adapter Moshi resolves for CRMAccountResponse, so building this adapter needs a Moshi that can
 * supply that one. No key is required, and a missing key leaves its property null. toJson emits
 * the four names in a fixed order.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CRMContactDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CRMContactDataResponse>() {
  /**
   * The option order fixes the when branches below: 0 is jobtitle, 1 is Account, 2 is company and
   * 3 is ownerName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jobtitle", "Account", "company", "ownerName")

  private val jobTitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jobTitle")

  private val accountAdapter: JsonAdapter<CRMAccountResponse?> =
      moshi.adapter(CRMAccountResponse::class.java, emptySet(), "account")

  public override fun fromJson(reader: JsonReader): CRMContactDataResponse {
    var jobTitle: String? = null
    var account: CRMAccountResponse? = null
    var company: String? = null
    var ownerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jobTitle = jobTitleAdapter.fromJson(reader)
        1 -> account = accountAdapter.fromJson(reader)
        // company and ownerName reuse jobTitleAdapter because it is the same nullable String
        // adapter.
        2 -> company = jobTitleAdapter.fromJson(reader)
        3 -> ownerName = jobTitleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CRMContactDataResponse(
        jobTitle = jobTitle,
        account = account,
        company = company,
        ownerName = ownerName,
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: CRMContactDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jobtitle")
    jobTitleAdapter.toJson(writer, value.jobTitle)
    writer.name("Account")
    accountAdapter.toJson(writer, value.account)
    writer.name("company")
    jobTitleAdapter.toJson(writer, value.company)
    writer.name("ownerName")
    jobTitleAdapter.toJson(writer, value.ownerName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CRMContactDataResponse").append(')')
    }
}
