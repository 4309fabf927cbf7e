/*
 * Presents the attributes of the current element of an XmlPullParser through the SAX Attributes
 * interface. Every index-based answer is read live from the parser field, so that field must be
 * set before any call, and the results change as the parser moves. Lookups by name, or by
 * namespace and name, return -1 or null, and every type query returns null.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class AttributesAdapter implements Attributes {
    public XmlPullParser parser;

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        return this.parser.getAttributeCount();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int i) {
        return this.parser.getAttributeName(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getQName(int i) {
        String attributeName = this.parser.getAttributeName(i);
        // A prefixed attribute is joined as prefix, colon, local name: prefix xml and name lang
        // give xml:lang. With no prefix, the local name alone is returned as the qualified name.
        if (this.parser.getAttributePrefix(i) != null) {
            return this.parser.getAttributePrefix(i) + ":" + attributeName;
        }
        return attributeName;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int i) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str, String str2) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int i) {
        return this.parser.getAttributeNamespace(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int i) {
        return this.parser.getAttributeValue(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str, String str2) {
        return null;
    }
}
