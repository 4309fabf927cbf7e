/*
 * Reads and writes one vCard property whose value can be text, a URL or binary data, and picks its
 * behavior by variant. With variant 0 every hook works on TextPayload and TextRequestOptions. In
 * that case parsing keeps TEXT values as text, data-type selection prefers TEXT for vCard 4.0, and
 * parameter writing uses TYPE or MEDIATYPE by version. Any other variant defers to
 * DataPropertyScribe and builds EncodedPayload and EncodedMediaType values. The override pairs
 * unmarshal/unmarshal2, defaultDataType/getDataTypeFor, addParameters/prepareParameters and
 * marshalValue/writeValue each share the same variant 0 code.
 */
package unnamed;

import ezvcard.VCardVersion;

public final class DualVersionParser extends DataPropertyScribe {
    /**
     * 0 selects the text-payload behavior; every other value takes the base-class and
     * encoded-payload paths.
     */
    public final int variant;

    public DualVersionParser(String str, int variant, Class cls) {
        super(str, 0, cls);
        this.variant = variant;
    }

    /**
     * Shared parser for both unmarshal hooks. The raw value is unescaped first; a TEXT value then
     * becomes a TextPayload holding that text, no data and no URL, plus the content type
     * parseContentType derives. Any other data type goes to parseValue. The version is read from
     * multiTypeHolder4.first, which must hold a VCardVersion.
     */
    public TextPayload parseProperty(String str, ValueDataType dataType, FieldGroup fieldGroup, MultiTypeHolder4 multiTypeHolder4) {
        String unescaped = TextEscaping.unescape(str);
        if (dataType == ValueDataType.TEXT) {
            // parseContentType must return a TextRequestOptions here, or the cast throws.
            TextRequestOptions options = (TextRequestOptions) parseContentType(unescaped, fieldGroup, (VCardVersion) multiTypeHolder4.first);
            TextPayload textPayload = new TextPayload();
            textPayload.text = unescaped;
            textPayload.data = null;
            textPayload.url = null;
            textPayload.contentType = options;
            return textPayload;
        }
        return (TextPayload) parseValue(unescaped, dataType, fieldGroup, (VCardVersion) multiTypeHolder4.first);
    }

    @Override // unnamed.DataPropertyScribe
    public ValueDataType defaultDataType(MediaContentSource mediaContentSource, VCardVersion vCardVersion) {
        switch (this.variant) {
            case 0:
                TextPayload textPayload = (TextPayload) mediaContentSource;
                // For vCard 4.0 text wins even when a URL is also set, but earlier versions check
                // the URL first. A 3.0 payload with both reports URL, and one with neither falls
                // to the base getDataTypeFor.
                return (vCardVersion == VCardVersion.V4_0 && textPayload.text != null) ? ValueDataType.TEXT : textPayload.url != null ? ValueDataType.URL : super.getDataTypeFor(textPayload, vCardVersion);
            default:
                return super.defaultDataType(mediaContentSource, vCardVersion);
        }
    }

    @Override // unnamed.DataPropertyScribe
    public ValueDataType getDataTypeFor(BaseContent2 baseContent2, VCardVersion vCardVersion) {
        switch (this.variant) {
            case 0:
                TextPayload textPayload = (TextPayload) baseContent2;
                return (vCardVersion == VCardVersion.V4_0 && textPayload.text != null) ? ValueDataType.TEXT : textPayload.url != null ? ValueDataType.URL : super.getDataTypeFor(textPayload, vCardVersion);
            default:
                return super.getDataTypeFor(baseContent2, vCardVersion);
        }
    }

    @Override // unnamed.DataPropertyScribe
    public MediaContentSource unmarshal(String str, ValueDataType dataType, FieldGroup fieldGroup, MultiTypeHolder4 multiTypeHolder4) {
        switch (this.variant) {
            case 0:
                return parseProperty(str, dataType, fieldGroup, multiTypeHolder4);
            default:
                return super.unmarshal(str, dataType, fieldGroup, multiTypeHolder4);
        }
    }

    /**
     * Only payloads with text are handled here: they get no encoding parameter and a content-type
     * parameter chosen by version, while URL or binary payloads go to the base prepareParameters.
     * A missing content type is replaced by an all-null MediaTypeBase, so the written TYPE or
     * MEDIATYPE value is null rather than read from a null object.
     */
    public void writeTypeParameters(TextPayload textPayload, FieldGroup fieldGroup, VCardVersion vCardVersion, VCardProperties vCardProperties) {
        if (textPayload.text != null) {
            MediaTypeBase mediaTypeBase = textPayload.contentType;
            if (mediaTypeBase == null) {
                mediaTypeBase = new MediaTypeBase(null, null, null);
            }
            fieldGroup.setEncoding(null);
            // Ordinals 0 and 1 write TYPE and replace MEDIATYPE with null, ordinal 2 writes
            // MEDIATYPE, and any later ordinal changes nothing further.
            switch (vCardVersion.ordinal()) {
                case 0:
                case 1:
                    fieldGroup.replace("TYPE", mediaTypeBase.type);
                    fieldGroup.replace("MEDIATYPE", null);
                    return;
                case 2:
                    fieldGroup.replace("MEDIATYPE", mediaTypeBase.mediaType);
                    return;
                default:
                    return;
            }
        }
        super.prepareParameters(textPayload, fieldGroup, vCardVersion, vCardProperties);
    }

    @Override // unnamed.DataPropertyScribe
    public void prepareParameters(BaseContent2 baseContent2, FieldGroup fieldGroup, VCardVersion vCardVersion, VCardProperties vCardProperties) {
        switch (this.variant) {
            case 0:
                writeTypeParameters((TextPayload) baseContent2, fieldGroup, vCardVersion, vCardProperties);
                return;
            default:
                super.prepareParameters(baseContent2, fieldGroup, vCardVersion, vCardProperties);
                return;
        }
    }

    /**
     * Text is written as is; a payload without text falls back to the base writeValue for its URL
     * or data.
     */
    @Override // unnamed.DataPropertyScribe
    public String writeValue(BaseContent2 baseContent2, NullableSerializer nullableSerializer) {
        switch (this.variant) {
            case 0:
                TextPayload textPayload = (TextPayload) baseContent2;
                String str = textPayload.text;
                if (str == null) {
                    return super.writeValue(textPayload, nullableSerializer);
                }
                return str;
            default:
                return super.writeValue(baseContent2, nullableSerializer);
        }
    }

    @Override // unnamed.DataPropertyScribe
    public BaseContent2 unmarshal2(String str, ValueDataType dataType, FieldGroup fieldGroup, MultiTypeHolder4 multiTypeHolder4) {
        switch (this.variant) {
            case 0:
                return parseProperty(str, dataType, fieldGroup, multiTypeHolder4);
            default:
                return super.unmarshal2(str, dataType, fieldGroup, multiTypeHolder4);
        }
    }

    @Override // unnamed.DataPropertyScribe
    public void addParameters(MediaContentSource mediaContentSource, FieldGroup fieldGroup, VCardVersion vCardVersion, VCardProperties vCardProperties) {
        switch (this.variant) {
            case 0:
                writeTypeParameters((TextPayload) mediaContentSource, fieldGroup, vCardVersion, vCardProperties);
                return;
            default:
                super.addParameters(mediaContentSource, fieldGroup, vCardVersion, vCardProperties);
                return;
        }
    }

    /**
     * Same output as writeValue for variant 0, including the fallback to the base writeValue when
     * there is no text.
     */
    @Override // unnamed.DataPropertyScribe
    public String marshalValue(MediaContentSource mediaContentSource, NullableSerializer nullableSerializer) {
        switch (this.variant) {
            case 0:
                TextPayload textPayload = (TextPayload) mediaContentSource;
                String str = textPayload.text;
                if (str == null) {
                    return super.writeValue(textPayload, nullableSerializer);
                }
                return str;
            default:
                return super.marshalValue(mediaContentSource, nullableSerializer);
        }
    }

    /**
     * Builds a payload from a text value. Ordinals 0 and 1 store the string as text with the given
     * options. Ordinal 2 passes it to the same two-argument constructor createUriValue uses, and
     * any other ordinal yields null.
     */
    @Override // unnamed.DataPropertyScribe
    public BaseContent2 fromText(String str, VCardVersion vCardVersion, MediaTypeBase mediaTypeBase) {
        switch (this.variant) {
            case 0:
                TextRequestOptions options = (TextRequestOptions) mediaTypeBase;
                TextPayload textPayload = null;
                int ordinal = vCardVersion.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        textPayload = new TextPayload(str, options);
                    }
                } else {
                    textPayload = new TextPayload();
                    textPayload.text = str;
                    textPayload.data = null;
                    textPayload.url = null;
                    textPayload.contentType = options;
                }
                return textPayload;
            default:
                return super.fromText(str, vCardVersion, mediaTypeBase);
        }
    }

    /**
     * The three lookups build a three-slot key and differ only in where the string goes:
     * mediaTypeFromType uses slot 0, mediaTypeFromMime slot 1 and mediaTypeByExtension slot 2 with
     * find instead of get. Variant 0 searches the TextRequestOptions registry and other variants
     * the EncodedMediaType registry.
     */
    @Override // unnamed.DataPropertyScribe
    public final MediaTypeBase mediaTypeByExtension(String str) {
        switch (this.variant) {
            case 0:
                return (TextRequestOptions) TextRequestOptions.REGISTRY.find(new String[]{null, null, str});
            default:
                return (EncodedMediaType) EncodedMediaType.REGISTRY.find(new String[]{null, null, str});
        }
    }

    @Override // unnamed.DataPropertyScribe
    public final MediaTypeBase mediaTypeFromMime(String str) {
        switch (this.variant) {
            case 0:
                return (TextRequestOptions) TextRequestOptions.REGISTRY.get(new String[]{null, str, null});
            default:
                return (EncodedMediaType) EncodedMediaType.REGISTRY.get(new String[]{null, str, null});
        }
    }

    @Override // unnamed.DataPropertyScribe
    public final MediaTypeBase mediaTypeFromType(String str) {
        switch (this.variant) {
            case 0:
                return (TextRequestOptions) TextRequestOptions.REGISTRY.get(new String[]{str, null, null});
            default:
                return (EncodedMediaType) EncodedMediaType.REGISTRY.get(new String[]{str, null, null});
        }
    }

    /**
     * Variant 0 wraps the string or bytes in a TextPayload and other variants in an
     * EncodedPayload; the media type passed must match, or the cast throws.
     */
    @Override // unnamed.DataPropertyScribe
    public final BaseContent2 createUriValue(String str, MediaTypeBase mediaTypeBase) {
        switch (this.variant) {
            case 0:
                return new TextPayload(str, (TextRequestOptions) mediaTypeBase);
            default:
                return new EncodedPayload(str, (EncodedMediaType) mediaTypeBase);
        }
    }

    @Override // unnamed.DataPropertyScribe
    public final BaseContent2 createBinaryValue(byte[] bytes, MediaTypeBase mediaTypeBase) {
        switch (this.variant) {
            case 0:
                return new TextPayload(bytes, (TextRequestOptions) mediaTypeBase);
            default:
                return new EncodedPayload(bytes, (EncodedMediaType) mediaTypeBase);
        }
    }
}
