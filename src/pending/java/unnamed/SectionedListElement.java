/*
 * Abstract text content element that adds four untyped list fields: items, sections, headers and
 * footers.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SectionedListElement extends TextContentElement {

    public ArrayList items;
    public ArrayList sections;
    public ArrayList headers;
    public ArrayList footers;
}
