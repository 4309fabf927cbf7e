package unnamed;

import ezvcard.Messages;
import ezvcard.VCardVersion;
import ezvcard.io.CannotParseException;
import ezvcard.util.VCardDateFormat;

import java.io.UnsupportedEncodingException;
import java.time.Instant;
import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;

/**
 * Marshals data types.
 */
public abstract class DataPropertyScribe extends PropertyScribe
{
	// 0 = media, 1 = date, 2 = list, 3 = text/URI
	public final int kind;

	/**
	 * @param propertyName the vCard property name
	 * @param kind the kind of value this scribe handles
	 * @param propertyClass the vCard property class
	 */
	public DataPropertyScribe(String propertyName, int kind, Class propertyClass)
	{
		super(propertyClass, propertyName);
		this.kind = kind;
	}

	@Override
	public VCardDataType getDataTypeFor(final PropertyValue property, final VCardVersion version)
	{
		switch (kind)
		{
			case 0:
				return defaultDataType((MediaContentSource) property, version);
			case 1:
			{
				PartialDateValue datum = (PartialDateValue) property;
				// Only ordinal 2 (4.0; ordinals 0 and 1 are 2.1 and 3.0) declares a VALUE type for
				// dates; the other versions get null.
				if (version.ordinal() != 2)
				{
					return null;
				}

				if (datum.text != null)
				{
					return VCardDataType.TEXT;
				}

				TemporalAccessor date = datum.date;
				if (date != null)
				{
					// Instant has to be tested on its own: it does not support HOUR_OF_DAY, so the
					// field test alone would class it as DATE.
					return (date instanceof Instant || date.isSupported(ChronoField.HOUR_OF_DAY)) ? VCardDataType.DATE_TIME : VCardDataType.DATE;
				}

				TemporalSource partialDate = datum.partialDate;
				// With no date, text or partial date this yields PARTIAL_DATE. Any hour, minute or
				// second makes it DATE_TIME.
				return (partialDate == null) ? VCardDataType.PARTIAL_DATE : (partialDate.hasHour() || partialDate.hasMinute() || partialDate.hasSecond() ? VCardDataType.DATE_TIME : VCardDataType.DATE);
			}
			case 3:
			{
				UriTextContent property2 = (UriTextContent) property;
				// Text wins over a URI. URI is chosen only when text is null and a plain or geo
				// URI is set.
				return property2.text == null && (property2.uri != null || property2.geoUri != null) ? VCardDataType.URI : VCardDataType.TEXT;
			}
			default:
				return super.getDataTypeFor(property, version);
		}
	}

	@Override
	public final VCardDataType getDataType(VCardVersion version)
	{
		switch (kind)
		{
			case 0:
				// Only 4.0 has a default type (URI for media, PARTIAL_DATE for dates). For 2.1 and
				// 3.0 it is null.
				return version.ordinal() == 2 ? VCardDataType.URI : null;
			case 1:
				return version.ordinal() == 2 ? VCardDataType.PARTIAL_DATE : null;
			default:
				return VCardDataType.TEXT;
		}
	}

	@Override
	public PropertyValue unmarshal(final String value, final VCardDataType dataType, final FieldGroup parameters, final MultiTypeHolder4 warnings)
	{
		switch (this.kind)
		{
			case 0:
				return unmarshalMedia(value, dataType, parameters, warnings);
			case 1:
			{
				String unescape = ValueUtils.unescape(value);
				PartialDateValue datum;
				// A 4.0 value typed TEXT is kept verbatim and is never parsed as a date.
				if ((VCardVersion) warnings.first == VCardVersion.V4_0 && dataType == VCardDataType.TEXT)
				{
					datum = createFromTextDate(unescape);
				}
				else
				{
					try
					{
						// Parsing order: full date first, then partial date, then plain text. Only
						// 2.1 and 3.0 reject the value outright.
						datum = createFromTemporal(PropertyScribe.parseDate(unescape));
					}
					catch (IllegalArgumentException e)
					{
						try
						{
							datum = createFromDateTimeValue(TemporalSource.parse(unescape));
						}
						catch (IllegalArgumentException e2)
						{
							VCardVersion version = (VCardVersion) warnings.first;
							if (version == VCardVersion.V2_1 || version == VCardVersion.V3_0)
							{
								throw new CannotParseException(5);
							}
							// For 4.0 the value is kept as text, with warning 6.
							warnings.addWarning(6);
							datum = createFromTextDate(unescape);
						}
					}
				}
				return datum;
			}
			case 2:
			{
				ArrayList split = ValueUtils.split(value, ',', -1);
				ListValue items = newListValue();
				items.items.addAll(split);
				return items;
			}
			default:
			{
				UriTextContent property = newTextValue();
				String unescape = ValueUtils.unescape(value);
				// Each branch sets exactly one of text, uri and geoUri and clears the other two.
				// Any type other than TEXT or URI is treated as text.
				if (dataType == VCardDataType.TEXT)
				{
					property.text = unescape;
					property.geoUri = null;
					property.uri = null;
				}
				else if (dataType == VCardDataType.URI)
				{
					try
					{
						// A string that parses as a geo URI is stored as geoUri; any other URI
						// string is stored unchanged.
						property.geoUri = GeoUri.parse(unescape);
						property.uri = null;
						property.text = null;
					}
					catch (IllegalArgumentException e)
					{
						property.uri = unescape;
						property.geoUri = null;
						property.text = null;
					}
				}
				else
				{
					property.text = unescape;
					property.geoUri = null;
					property.uri = null;
				}
				return property;
			}
		}
	}

	@Override
	public void prepareParameters(final PropertyValue property, final FieldGroup fieldGroup, final VCardVersion version, final VCardProperties vcard)
	{
		switch (this.kind)
		{
			case 0:
				addParameters((MediaContentSource) property, fieldGroup, version, vcard);
				return;
			default:
				return;
		}
	}

	@Override
	public String marshalValue(final PropertyValue value, final NullableAdapter2 context)
	{
		switch (this.kind)
		{
			case 0:
				return marshalValue((MediaContentSource) value, context);
			case 1:
			{
				PartialDateValue datum = (PartialDateValue) value;
				VCardVersion version = (VCardVersion) context.value;
				// Only 3.0 writes the extended date form; 2.1 and 4.0 write the basic form.
				boolean extended = version == VCardVersion.V3_0;
				Temporal date2 = datum.date;
				// Order of precedence: full date, then partial date, then text. Text is written
				// only for 4.0; other versions get "".
				if (date2 != null)
				{
					return (extended ? VCardDateFormat.EXTENDED : VCardDateFormat.BASIC).a(date2);
				}
				final TemporalSource partialDate = datum.partialDate;
				if (partialDate != null)
				{
					return partialDate.format(extended);
				}

				if (version != VCardVersion.V4_0)
				{
					return "";
				}

				String text2 = datum.text;
				return (text2 == null) ? "" : ValueUtils.escape(text2);
			}
			case 2:
			{
				ArrayList text2 = ((ListValue) value).items;
				StringBuilder builder = new StringBuilder();
				boolean first = true;
				String escapeChars = ValueUtils.ESCAPE_CHARS;
				for (final Object next : text2)
				{
					// A comma goes before every item but the first, so an empty list gives "".
					if (!first)
					{
						builder.append(',');
					}
					if (next == null)
					{
						// A null item is written as the four letters null.
						builder.append("null");
					}
					else
					{
						String text = next.toString();
						ValueUtils.escapeInto(text, builder, true);
					}
					first = false;
				}
				return builder.toString();
			}
			default:
			{
				final UriTextContent property = (UriTextContent) value;
				if (property.text != null)
				{
					// Order of precedence: text (escaped), then the raw URI, then the formatted
					// geo URI, and "" when all are null.
					return ValueUtils.escape(property.text);
				}
				if (property.uri != null)
				{
					return property.uri;
				}
				return (property.geoUri != null) ? property.geoUri.format() : "";
			}
		}
	}

	/**
	 * Gets the data type for a media type property when it doesn't have an
	 * explicitly set data type.
	 * @param property the property
	 * @param version the version being marshalled to
	 * @return the default data type
	 */
	public VCardDataType defaultDataType(final MediaContentSource property, final VCardVersion version)
	{
		// A URL always wins: URL for 2.1, URI for 3.0 and 4.0. Other ordinals fall through to the
		// data checks.
		if (property.getUrl() != null)
		{
			switch (version.ordinal())
			{
				case 0:
					return VCardDataType.URL;
				case 1:
				case 2:
					return VCardDataType.URI;
			}
		}

		if (property.data == null)
		{
			return getDataType(version);
		}

		// Binary data has no VALUE type in 2.1 and 3.0, and is URI in 4.0 because it is written as
		// a data: URI.
		int ordinal = version.ordinal();

		if (ordinal != 0 && ordinal != 1)
		{
			return ordinal == 2 ? VCardDataType.URI : getDataType(version);
		}

		return null;
	}

	/**
	 * <p>
	 * Parses a media type property from the text media type form. This
	 * includes:
	 * </p>
	 * <ul>
	 * <li>Plain text</li>
	 * <li>Base64-encoded binary data</li>
	 * <li>URIs</li>
	 * </ul>
	 * @param value the property value
	 * @param dataType the data type of the value
	 * @param parameters the property parameters
	 * @param warnings the parse context holding the vCard version
	 * @return the new media type property
	 */
	public MediaContentSource unmarshalMedia(final String value, final VCardDataType dataType, final FieldGroup parameters, final MultiTypeHolder4 warnings)
	{
		return parseWithFallback(ValueUtils.unescape(value), dataType, parameters, (VCardVersion) warnings.first);
	}

	/**
	 * Adds property parameters for the media type property.
	 * @param property the property
	 * @param fieldGroup the parameters that should be added
	 * @param version the vCard version being marshalled to
	 * @param vcard the vCard being marshalled
	 */
	public void addParameters(final MediaContentSource property, final FieldGroup fieldGroup, final VCardVersion version, final VCardProperties vcard)
	{
		MediaTypeBase mediaType = property.contentType;
		if (mediaType == null)
		{
			// An empty media type lets subtype be read without a null check. Subtype may itself be
			// null.
			mediaType = new MediaTypeBase(null, null, null);
		}
		String subtype = mediaType.subtype;

		// A URL is never encoded. 2.1 and 3.0 name the subtype in TYPE, while 4.0 puts the full
		// media type in MEDIATYPE.
		if (property.getUrl() != null)
		{
			fieldGroup.setEncoding(null);
			int ordinal = version.ordinal();
			if (ordinal == 0 || ordinal == 1)
			{
				fieldGroup.putParameter("TYPE", subtype);
				fieldGroup.putParameter("MEDIATYPE", null);
				return;
			}
			if (ordinal != 2)
			{
				return;
			}
			fieldGroup.putParameter("MEDIATYPE", mediaType.mediaType);
			return;
		}

		// Binary data: 2.1 uses BASE64 and 3.0 uses B, each with TYPE. 4.0 clears ENCODING because
		// the data: URI carries both type and encoding. With neither URL nor data, nothing
		// changes.
		if (property.data != null)
		{
			fieldGroup.putParameter("MEDIATYPE", null);

			int ordinal1 = version.ordinal();

			if (ordinal1 != 0)
			{
				if (ordinal1 == 1)
				{
					fieldGroup.setEncoding(VCardEncoding.B_ENCODING);
					fieldGroup.putParameter("TYPE", subtype);
					return;
				}

				if (ordinal1 != 2)
					return;

				fieldGroup.setEncoding(null);
			} else {
				fieldGroup.setEncoding(VCardEncoding.BASE64);
				fieldGroup.putParameter("TYPE", subtype);
			}
		}
	}

	/**
	 * <p>
	 * Marshals the value of a media type property to a string.
	 * </p>
	 * <p>
	 * If the URL field is populated, this method will simply return that value.
	 * If it isn't, then it will return the base-64 encoded binary data found in
	 * the data field. Newer vCard versions, however, will formulate a "data:"
	 * URI instead.
	 * </p>
	 * @param mediaContentSource the property object
	 * @param context the write context holding the vCard version
	 * @return the marshalled property value
	 */
	public String marshalValue(final MediaContentSource mediaContentSource, final NullableAdapter2 context)
	{
		VCardVersion version = (VCardVersion) context.value;
		String url = mediaContentSource.getUrl();
		if (url != null)
		{
			return url;
		}
		byte[] data = mediaContentSource.data;
		if (data != null)
		{
			switch (version.ordinal())
			{
				case 0:
				case 1:
					return Base64Codec.encode(data);
				case 2:
					String typeString;
					MediaTypeBase contentType = mediaContentSource.contentType;
					// Example: content type "IMAGE/PNG" gives "data:image/png;base64," followed by
					// the encoded bytes. A missing type becomes application/octet-stream.
					if (contentType == null || (typeString = contentType.mediaType) == null)
					{
						typeString = "application/octet-stream";
					}
					return ModelUtils2.concatThree("data:", typeString.toLowerCase(), ";base64,").append(Base64Codec.encode(data)).toString();
			}
		}

		return "";
	}

	/**
	 * Takes a text-based property value and formulates one of this scribe's
	 * property objects from it.
	 * @param value the text-based property value
	 * @param version the vCard version being parsed
	 * @param contentType the content type (may be null)
	 * @return the parsed property or null for an unsupported version
	 */
	public MediaContentSource fromText(final String value, final VCardVersion version, final MediaTypeBase contentType)
	{
		switch (version.ordinal())
		{
			case 0:
			case 1:
				// The "http" test is case-sensitive and also matches https. Any other value is
				// taken as Base64 data.
				return value.startsWith("http") ? createUriValue(value, contentType) : createBinaryValue(Base64Codec.decode(value), contentType);
			case 2:
				return createUriValue(value, contentType);
		}

		return null;
	}

	/**
	 * Attempts to parse a media type property in a variety of ways.
	 * @param value the raw property value
	 * @param dataType the data type of the value
	 * @param parameters the property parameters
	 * @param version the version being parsed
	 * @return the parsed property
	 */
	public MediaContentSource parseWithFallback(final String value, final VCardDataType dataType, final FieldGroup parameters, final VCardVersion version)
	{
		try
		{
			// A data: URI is accepted in every version before any other form is tried.
			return parseDataUri(value);
		}
		catch (IllegalArgumentException e)
		{
			MediaTypeBase contentType = guessMediaType(value, parameters, version);
			switch (version.ordinal())
			{
				case 0:
				case 1:
					// For 2.1 and 3.0, a URL or URI type makes the value a URI, and ENCODING
					// BASE64 or B makes it binary. Otherwise the version rules in fromText decide.
					if (dataType == VCardDataType.URL || dataType == VCardDataType.URI)
					{
						return createUriValue(value, contentType);
					}

					String v = (String) parameters.getParameter("ENCODING");
					VCardEncoding encoding = v == null ? null : (VCardEncoding) VCardEncoding.ADAPTER.parse(v);
					if (encoding == VCardEncoding.BASE64 || encoding == VCardEncoding.B_ENCODING)
					{
						return createBinaryValue(Base64Codec.decode(value), contentType);
					}
			}

			return fromText(value, version, contentType);
		}
	}

	/**
	 * Parses media type URIs.
	 * @param value the URI string (e.g. "data:image/png;base64,...")
	 * @return the media type property object
	 */
	public MediaContentSource parseDataUri(final String value)
	{
		final int valueLength = value.length();
		final String startsWith = "data:";
		// The "data:" prefix is matched without regard to case, and a shorter string is rejected.
		if (valueLength < 5 || !value.substring(0, 5).equalsIgnoreCase(startsWith))
		{
			throw Messages.INSTANCE.b(18, startsWith);
		}

		String contentType = null;
		String charset = null;
		boolean base64 = false;
		int start = 5;

		// The pre-increment makes the scan start at index 5, just past "data:".
		int i = 4;
		String d = null;

		// Scanning stops at the first comma, so commas inside the data are left as they are.
		// Example: "data:text/plain;charset=utf-8;base64,SGk=" gives type text/plain, charset
		// utf-8, and base64 set.
		while (d == null && ++i < value.length())
		{
			char c = value.charAt(i);
			if (c == ',')
			{
				// End of the header; the rest of the string is the data.
				String tkn = value.substring(start, i);
				if (contentType == null)
				{
					contentType = tkn.toLowerCase();
				}
				else if (tkn.toLowerCase().startsWith("charset="))
				{
					charset = tkn.substring(tkn.indexOf('=') + 1);
				}
				else if ("base64".equalsIgnoreCase(tkn))
				{
					base64 = true;
				}
				d = value.substring(i + 1);
			}
			else if (c == ';')
			{
				// End of a header parameter.
				String tkn = value.substring(start, i);
				if (contentType == null)
				{
					contentType = tkn.toLowerCase();
				}
				else if (tkn.toLowerCase().startsWith("charset="))
				{
					charset = tkn.substring(tkn.indexOf('=') + 1);
				}
				else if ("base64".equalsIgnoreCase(tkn))
				{
					base64 = true;
				}
				start = i + 1;
			}
		}
		// A URI with no comma has no data section and is rejected.
		if (d == null)
		{
			throw Messages.INSTANCE.b(20);
		}

		String _mimeType = (contentType == null) ? "" : contentType.toLowerCase();
		byte[] data = null;

		if (base64)
		{
			// Remove all whitespace characters from the Base64 data before decoding it.
			d = d.replaceAll("\\s", "");
			byte[] decoded = Base64Codec.decode(d);
			if (charset != null)
			{
				// Throws if the charset is not supported; text data is not kept as binary data.
				try
				{
					new String(decoded, charset);
				}
				catch (UnsupportedEncodingException e)
				{
					throw new IllegalArgumentException(Messages.INSTANCE.a(43, charset), e);
				}
			}
			else
			{
				data = decoded;
			}
		}

		return createBinaryValue(data, mediaTypeFromMime(_mimeType));
	}

	/**
	 * Used for determining the media type of media type properties. This method
	 * is not called if the value was a "data:" URI (because that already
	 * specifies the type in its data).
	 * @param value the original property value
	 * @param parameters the property parameters
	 * @param version the version being parsed
	 * @return the media type or null if it could not be determined
	 */
	public MediaTypeBase guessMediaType(String value, final FieldGroup parameters, final VCardVersion version)
	{
		MediaTypeBase contentType = null;
		int ordinal = version.ordinal();

		// 4.0 reads MEDIATYPE as a MIME type. 2.1 and 3.0 read TYPE. Other versions go straight to
		// the extension.
		if (ordinal != 1 && ordinal != 0){

			if(ordinal == 2) {
				String typeStr = (String) parameters.getParameter("MEDIATYPE");
				contentType = (typeStr == null) ? null : mediaTypeFromMime(typeStr);
			}

		} else {
			//2.1, 3.0 handle here.
			String typeStr = (String) parameters.getParameter("TYPE");
			contentType = (typeStr == null) ? null : mediaTypeFromType(typeStr);
		}

		if (contentType != null)
			return contentType;

		// Fall back to the file name extension of the value.
		String ext;
		int pos = value.lastIndexOf('.');
		// No extension when there is no dot, the dot is last, or a slash follows it. Example:
		// "photos/me.jpg" gives "jpg", while "a.b/photo" and "photo." give null.
		ext = (pos < 0 || pos == value.length() - 1 || value.lastIndexOf('/') > pos) ? null : value.substring(pos + 1);
		if (ext == null)
		{
			return null;
		}

		return mediaTypeByExtension(ext);
	}

	/**
	 * Converts a file name extension to a {@link MediaTypeBase} object.
	 * @param extension the file name extension
	 * @return the media type or null if this extension is not recognized
	 */
	public abstract MediaTypeBase mediaTypeByExtension(String extension);

	/**
	 * Converts a MIME type string (e.g. "image/jpeg") into a
	 * {@link MediaTypeBase} object.
	 * @param type the MIME type string
	 * @return the media type or null if the string could not be parsed
	 */
	public abstract MediaTypeBase mediaTypeFromMime(String type);

	/**
	 * Converts a vCard TYPE parameter (used by older vCard versions) into a
	 * {@link MediaTypeBase} object.
	 * @param type the TYPE value
	 * @return the media type or null if the string could not be parsed
	 */
	public abstract MediaTypeBase mediaTypeFromType(String type);

	/**
	 * Each factory is called only on the path for its own kind.
	 */
	public abstract MediaContentSource createUriValue(String uri, MediaTypeBase contentType);
	public abstract MediaContentSource createBinaryValue(byte[] data, MediaTypeBase contentType);
	public abstract ListValue newListValue();
	public abstract PartialDateValue createFromDateTimeValue(TemporalSource partialDate);
	public abstract PartialDateValue createFromTextDate(String text);
	public abstract PartialDateValue createFromTemporal(Temporal temporal);
	public abstract UriTextContent newTextValue();
}
