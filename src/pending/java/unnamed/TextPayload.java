/*
 * A text variant of MediaContentSource that adds a text field to the inherited url or byte data.
 * Replacing the data or the url clears text, and equality, hashing and the map form all include
 * it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class TextPayload extends MediaContentSource {
    public String text;

    public TextPayload() {
    }

    @Override
    public final LinkedHashMap toMap() {
        // A null text is still stored under "text", because LinkedHashMap accepts null values.
        LinkedHashMap map = super.toMap();
        map.put("text", this.text);
        return map;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final void setData(byte[] bytes, MediaTypeBase options) {
        // options must be a TextRequestOptions, or this cast throws ClassCastException.
        super.setData(bytes, (TextRequestOptions) options);
        this.text = null;
    }

    @Override
    public final void setUrl(String str, MediaTypeBase options) {
        super.setUrl(str, (TextRequestOptions) options);
        this.text = null;
    }

    public TextPayload(String url, MediaTypeBase options) {
        super(url, options);
    }

    public TextPayload(byte[] bytes, MediaTypeBase options) {
        super(bytes, options);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The inherited state must match and both objects must be of exactly this class before
            // text is compared.
            if (super.equals(obj) && TextPayload.class == obj.getClass()) {
                TextPayload textPayload = (TextPayload) obj;
                return Objects.equals(this.text, textPayload.text);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With null text, Objects.hash gives 31, so a super hash of 5 yields 31 + 155 = 186.
        return Objects.hash(this.text) + (super.hashCode() * 31);
    }
}
