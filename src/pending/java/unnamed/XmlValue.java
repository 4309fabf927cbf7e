/*
 * Content that holds an optional DOM Document and compares, hashes and exports it through its
 * serialized text. toMap, equals and hashCode each write the document with DomWriter into a
 * StringWriter and use the resulting string. Two instances whose documents serialize to the same
 * text, and which pass the superclass check, are therefore equal and share a hash code. A
 * TransformerException from the writer is handed to ResponseHandler.throwRuntimeFromCause.
 */
package unnamed;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

public final class XmlValue extends BaseContent2 {
    public Document document;

    @Override
    public LinkedHashMap toMap() {
        // The map has the single key "value", which holds the serialized XML, or the text "null"
        // when no document is set.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Document document = this.document;
        String value;
        if (document == null) {
            value = "null";
        } else {
            // Each serialization gets its own new, empty properties map.
            HashMap properties = new HashMap();
            try {
                StringWriter writer = new StringWriter();
                DomWriter.write(document, writer, properties);
                value = writer.toString();
            }
            catch (TransformerException transformerException) {
                ResponseHandler.throwRuntimeFromCause(transformerException);
                return null;
            }
        }
        linkedHashMap.put("value", value);
        return linkedHashMap;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The superclass fields are compared first; if they differ, no XML is written.
        if (super.equals(object)) {
            if (XmlValue.class == object.getClass()) {
                Document other = ((XmlValue) object).document;
                Document document = this.document;
                // Serialization happens only when both documents are null or both are set; if
                // exactly one is null, equals returns false.
                if ((document != null || other == null) && (document == null || other != null)) {
                    HashMap properties = new HashMap();
                    String value;
                    try {
                        StringWriter writer = new StringWriter();
                        DomWriter.write(document, writer, properties);
                        value = writer.toString();
                    }
                    catch (TransformerException transformerException) {
                        ResponseHandler.throwRuntimeFromCause(transformerException);
                        return false;
                    }
                    HashMap otherProperties = new HashMap();
                    String otherValue;
                    try {
                        StringWriter writer = new StringWriter();
                        DomWriter.write(other, writer, otherProperties);
                        otherValue = writer.toString();
                    }
                    catch (TransformerException transformerException) {
                        ResponseHandler.throwRuntimeFromCause(transformerException);
                        return false;
                    }
                    // The comparison is textual, so node object identity does not matter, only
                    // what DomWriter produces.
                    return value.equals(otherValue);
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 31 times the superclass hash plus the hash of the serialized text, with 0
        // used for that part when no document is set.
        int n = super.hashCode() * 31;
        Document document = this.document;
        int documentHash = 0;
        if (document != null) {
            HashMap properties = new HashMap();
            String value;
            try {
                StringWriter stringWriter = new StringWriter();
                DomWriter.write(document, stringWriter, properties);
                value = stringWriter.toString();
            }
            catch (TransformerException transformerException) {
                ResponseHandler.throwRuntimeFromCause(transformerException);
                return 0;
            }
            // Equal serialized strings give equal hashes, in line with the textual comparison in
            // equals.
            documentHash = value.hashCode();
        }
        return n + documentHash;
    }
}
