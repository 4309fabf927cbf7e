/*
 * Writes vCard components to a character stream. writeComponents filters the components by version
 * support and resolves a scribe (serializer) for each. It queues them, with an optional product id
 * first, then emits BEGIN, VERSION, each property and END through the RawLineWriter. Nested vCards
 * are written inline by recursion for version 2.1. For later versions they are rendered into a
 * string by a second VCardWriter and embedded as an escaped value. The prodIdEnabled flag is saved
 * and restored around recursion through savedFlags. flush and close delegate to the raw line
 * writer.
 */
package unnamed;

import com.github.mangstadt.vinnie.SyntaxStyle;

import ezvcard.Messages;
import ezvcard.VCardVersion;
import ezvcard.io.EmbeddedVCardException;
import ezvcard.io.SkipMeException;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class VCardWriter implements Flushable, Closeable {

    public final RawLineWriter rawWriter;
    public VCardVersion version;
    /**
     * Resolves scribes by component class. Nested writers share this same registry.
     */
    public VCardPropertyRegistry propertyRegistry;
    public boolean prodIdEnabled;
    public boolean strictVersion;
    /**
     * Stack of prodIdEnabled values saved across recursive 2.1 writes, so each level restores its
     * own setting.
     */
    public final ArrayList savedFlags;

    /**
     * Defaults are a fresh registry, product id on and strict version filtering on.
     */
    public VCardWriter(Writer raw, VCardVersion version) {
        this.propertyRegistry = new VCardPropertyRegistry();
        this.prodIdEnabled = true;
        strictVersion = true;
        savedFlags = new ArrayList();
        rawWriter = new RawLineWriter(raw, version.e);
        this.version = version;
    }

    /**
     * Filtering and lookups finish before anything is written, so an unknown component class
     * throws before BEGIN appears.
     */
    public final void writeComponents(VCardProperties components) throws IOException {
        VCardVersion targetVersion = version;
        LinkedList writeQueue = new LinkedList();
        HashSet unknownScribes = new HashSet();
        BaseContent2 prodIdComponent = null;

        Iterator iter = components.iterator();
        while (iter.hasNext()) {
            BaseContent2 component = (BaseContent2) iter.next();

            // A class without a SupportedVersions annotation counts as supporting every version.
            // Components that fail the MultiPredicate check against the target version are dropped
            // silently.
            if (strictVersion) {
                Class clazz = component.getClass();
                SupportedVersions annotation = (SupportedVersions) clazz.getAnnotation(SupportedVersions.class);
                if (!Arrays.stream(annotation == null ? VCardVersion.values() : annotation.value()).anyMatch(new MultiPredicate(targetVersion, 6))) {
                    continue;
                }
            }

            // The product id is held aside instead of queued. If several are present, only the
            // last one is kept.
            if (component instanceof ProductIdProperty) {
                prodIdComponent = component;
            } else {
                VCardPropertyRegistry registry = propertyRegistry;
                registry.getClass();
                // TypedProperty instances skip the lookup because their scribe is built from their
                // property name when written. Other classes try the instance registry first, then
                // the static propertiesByKey table.
                if (!(component instanceof TypedProperty)) {
                    PropertyScribe scribe = (PropertyScribe) registry.serializers.get(component.getClass());
                    if (scribe == null) {
                        scribe = (PropertyScribe) VCardPropertyRegistry.propertiesByKey.get(component.getClass());
                    }
                    if (scribe == null) {
                        // Unknown classes are collected and reported together after the loop, not
                        // one at a time.
                        unknownScribes.add(component.getClass());
                        continue;
                    }
                }

                writeQueue.add(component);

                // For 2.1 and 3.0, an address's LABEL parameter becomes a separate LabelProperty
                // queued right after it. The address's type parameters are copied onto the label.
                if ((targetVersion == VCardVersion.V2_1 || targetVersion == VCardVersion.V3_0) && (component instanceof AddressProperty)) {
                    AddressProperty address = (AddressProperty) component;
                    String label = (String) address.parameters.getFirst("LABEL");
                    if (label != null) {
                        LabelProperty labelProperty = new LabelProperty(label);
                        TypeParameterList types = new TypeParameterList(Objects.requireNonNull(labelProperty.parameters), 1);
                        types.addAll(new TypeParameterList(Objects.requireNonNull(address.parameters), 0));
                        writeQueue.add(labelProperty);
                    }
                }
            }
        }

        if (!unknownScribes.isEmpty()) {
            throw Messages.INSTANCE.b(14, new Object[]{(List) unknownScribes.stream().map(new TelemetryMapper(16)).collect(Collectors.toList())});
        }

        // When enabled, a generated product id replaces any supplied one; 2.1 uses an extended
        // X-PRODID property. When disabled, a supplied ProductIdProperty is still written.
        if (prodIdEnabled) {
            prodIdComponent = (targetVersion == VCardVersion.V2_1) ? new TypedProperty("X-PRODID", "ez-vcard 0.12.2") : new ProductIdProperty("ez-vcard 0.12.2");
        }

        if (prodIdComponent != null) {
            // Index 0 makes the product id the first property after VERSION.
            writeQueue.add(0, prodIdComponent);
        }

        // The second argument is true only when writing 4.0.
        NullableAdapter2 adapter = new NullableAdapter2(targetVersion, targetVersion == VCardVersion.V4_0);

        RawLineWriter writer = rawWriter;
        writer.getClass();
        RawParameters writerInfo = new RawParameters();
        // BEGIN goes out before the version check, so an empty version string leaves only BEGIN
        // written.
        writer.writeProperty(null, "BEGIN", writerInfo, "VCARD");

        String verStr = targetVersion.c;
        if (verStr.length() == 0) {
            ImageHelper.throwIllegalArgument("Version string cannot be null or empty.");
            return;
        }

        writerInfo = new RawParameters();
        writer.writeProperty(null, "VERSION", writerInfo, verStr);
        for (Object compObj : writeQueue) {
            BaseContent2 component = (BaseContent2) compObj;

            VCardPropertyRegistry registry = propertyRegistry;
            registry.getClass();
            // The scribe is resolved again with the same lookup order as the filtering pass. Every
            // queued class has a scribe at this point, or the earlier check would have thrown.
            PropertyScribe scribe = (component instanceof TypedProperty) ? (PropertyScribe) new StructuredProperty(((TypedProperty) component).propertyName) :
                    ((PropertyScribe) registry.serializers.get(component.getClass()) != null) ? (PropertyScribe) registry.serializers.get(component.getClass()) : (PropertyScribe) VCardPropertyRegistry.propertiesByKey.get(component.getClass());

            String value = null;
            VCardProperties embeddedVCards = null;

            try {
                // SkipMeException drops just this property. EmbeddedVCardException switches to the
                // nested-vCard path below instead of using a plain value.
                value = scribe.writeValue(component, adapter);
            } catch (SkipMeException unused) {
                continue;
            } catch (EmbeddedVCardException e2) {
                embeddedVCards = e2.c;
            }

            String group = component.group;
            String name = scribe.name;
            Object target = FieldGroup.defaults;
            // A new LinkedHashMap, sized to the component's parameter count, is filled from the
            // component's parameters through the BiConsumerAdapter. It is wrapped in a FieldGroup
            // so prepareParameters can adjust the parameters for this version.
            Map newFields = component.parameters.map;
            int cap = newFields.size();
            LinkedHashMap newMap = new LinkedHashMap(cap);
            BiConsumerAdapter putter = new BiConsumerAdapter(newMap, 4);
            newFields.forEach(putter);
            FieldGroup fieldGroup = new FieldGroup(newMap);
            scribe.prepareParameters(component, fieldGroup, targetVersion, components);

            if (embeddedVCards != null) {
                // 2.1 writes the property line first, then the nested vCard's lines right after
                // it. Product id is suppressed inside, and the previous flag is pushed and popped
                // so any nesting depth restores correctly.
                if (version == VCardVersion.V2_1) {
                    RawParameters wInfo = new RawParameters(newMap);
                    writer.writeProperty(group, name, wInfo, value);

                    Boolean savedProd = prodIdEnabled;
                    ArrayList arrList = savedFlags;
                    arrList.add(savedProd);
                    prodIdEnabled = false;

                    writeComponents(embeddedVCards);

                    arrList = savedFlags;
                    int idx = arrList.size() - 1;
                    Object previousVal = arrList.remove(idx);
                    prodIdEnabled = (Boolean) previousVal;
                } else {
                    // Other versions render the nested vCard into a string. A separate writer is
                    // used with line folding off, no product id, and the same registry and
                    // strictness.
                    StringWriter strWriter = new StringWriter();
                    try {
                        VCardVersion v = version;
                        VCardWriter writer2 = new VCardWriter(strWriter, v);
                        try {
                            RawLineWriter rawObj = writer2.rawWriter;
                            rawObj.lineFolder.lineLength = null;
                            writer2.prodIdEnabled = false;

                            rawObj.getClass();
                            SyntaxStyle style = rawObj.syntaxStyle;
                            AsciiCharSet charSet = (AsciiCharSet) ((Map) ((Map) CharSetTable.byStyle.get(style)).get(Boolean.FALSE)).get(Boolean.FALSE);
                            rawObj.charSet = (AsciiCharSet) charSet;

                            writer2.propertyRegistry = propertyRegistry;
                            writer2.strictVersion = strictVersion;
                            writer2.writeComponents(embeddedVCards);
                        } catch (Throwable t) {
                            try {
                                // If the nested write fails, closing is still attempted; a close
                                // failure is attached as suppressed before the original is
                                // rethrown.
                                writer2.close();
                            } catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                            throw t;
                        }
                        writer2.close();
                    } catch (IOException e) {
                        // I/O errors of the nested writer are ignored
                    }

                    String strBuf = strWriter.toString();
                    // The whole nested vCard is escaped and becomes the single value of this
                    // property line.
                    String embeddedData = ValueEscaper.escape(strBuf);
                    String grp = group;
                    String nm = name;
                    Map params = fieldGroup.map;
                    writer.writeProperty(grp, nm, new RawParameters(params), embeddedData);
                }
                continue;
            } else {

                // VALUE is set only when the actual data type differs from the scribe's default.
                // The exception is a DATE_AND_OR_TIME default, which already covers DATE,
                // DATE_TIME and TIME. For example, default DATE_AND_OR_TIME with actual DATE adds
                // nothing, while a different default gets VALUE set to the type's name.
                PropertyValueType dataType = scribe.getDataTypeFor(component, version);
                if (dataType != null) {
                    PropertyValueType def = scribe.getDataType(version);
                    if (dataType != def && (def != PropertyValueType.DATE_AND_OR_TIME || (dataType != PropertyValueType.DATE && dataType != PropertyValueType.DATE_TIME && dataType != PropertyValueType.TIME))) {
                        fieldGroup.replace("VALUE", dataType.name);
                    }
                }

                // An address's LABEL value has its newlines escaped through escapeNewlines before
                // writing.
                if (component instanceof AddressProperty) {
                    String str = (String) fieldGroup.getFirst("LABEL");
                    if (str != null) {
                        fieldGroup.replace("LABEL", HttpMethod2.escapeNewlines(str));
                    }
                }

                // Outside 2.1, a quoted-printable ENCODING parameter is removed together with
                // CHARSET.
                if (version != VCardVersion.V2_1) {
                    String encFieldName = "ENCODING";
                    String encRaw = (String) fieldGroup.getFirst(encFieldName);
                    VCardEncoding e = (encRaw == null) ? null : (VCardEncoding) VCardEncoding.lookup.find(encRaw);
                    VCardEncoding quotedPrintableVer = VCardEncoding.QUOTED_PRINTABLE;
                    if (e == quotedPrintableVer) {
                        fieldGroup.setEncoding(null);
                        fieldGroup.replace("CHARSET", null);
                    }
                }

                writer.writeProperty(group, name, new RawParameters(newMap), value);
            }
        }

        writer = rawWriter;
        // END closes the vCard opened by BEGIN. A recursive call writes its own BEGIN/END pair,
        // nested inside the outer ones.
        writer.writeProperty(null, "END", new RawParameters(), "VCARD");
    }

    @Override
    public final void close() throws IOException {
        rawWriter.close();
    }

    @Override
    public final void flush() throws IOException {
        RawLineWriter obj = rawWriter;
        obj.flush();
    }

}
