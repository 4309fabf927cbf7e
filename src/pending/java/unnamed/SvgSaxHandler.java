/*
 * SAX handler that forwards parsing events to an androidsvg builder. Characters, element starts
 * and ends, and document start each go to a matching builder method, while document end does
 * nothing.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SvgSaxHandler extends DefaultHandler2 {
    public final com.caverock.androidsvg.n svgBuilder;

    public SvgSaxHandler(com.caverock.androidsvg.n svgBuilder) {
        this.svgBuilder = svgBuilder;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SVGParseException {
        // The slice of the buffer is copied into a String first, because SAX may reuse ch after
        // this call returns.
        String str = new String(ch, start, length);
        this.svgBuilder.F(str);
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String str, String str2, String str3) {
        this.svgBuilder.c(str, str2, str3);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // The data of each processing instruction is wrapped and passed to the builder's static
        // method, whatever its target.
        com.caverock.androidsvg.n.y(new com.caverock.androidsvg.m(data));
        target.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        this.svgBuilder.D();
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws SVGParseException {
        this.svgBuilder.E(str, str2, str3, attributes);
    }
}
