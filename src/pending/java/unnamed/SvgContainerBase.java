/*
 * Base for SVG container elements. It collects child elements in insertion order and stores an id
 * plus several feature sets passed in through the FeatureRegistry calls.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgContainerBase
extends ResettableTaskBase
implements ParentNode,
FeatureRegistry {
    /**
     * Every field except children starts null. Getters return these fields directly, so callers
     * see and can change the live collections.
     */
    public List children = new ArrayList<>();
    public HashSet requiredFeatures = null;
    public String id = null;
    public HashSet requiredExtensions = null;
    public HashSet requiredFormats = null;

    /**
     * Setters and getters pair by field, not by name: addBetaFeatures feeds getRequiredFeatures,
     * addDisabledFeatures feeds getDisabledFeatures through requiredExtensions, and
     * addHiddenFeatures feeds getExperimentalFeatures through requiredFormats.
     */
    @Override
    public final void addBetaFeatures(HashSet hashSet) {
        this.requiredFeatures = hashSet;
    }

    /**
     * Not final, and it declares SVGParseException, so a subclass override can reject a child.
     */
    @Override
    public void addChild(SvgElement svgElement) throws SVGParseException {
        this.children.add(svgElement);
    }

    @Override
    public final void addDisabledFeatures(HashSet hashSet) {
        this.requiredExtensions = hashSet;
    }

    @Override
    public final void addExperimentalFeatures(HashSet hashSet) {
    }

    @Override
    public final void addHiddenFeatures(HashSet hashSet) {
        this.requiredFormats = hashSet;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final Set getDisabledFeatures() {
        return this.requiredExtensions;
    }

    @Override
    public final Set getExperimentalFeatures() {
        return this.requiredFormats;
    }

    @Override
    public final String getFeatureName() {
        return this.id;
    }

    @Override
    public final Set getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final Set getSupportedFeatures() {
        return null;
    }

    @Override
    public final void setFeatureName(String string2) {
        this.id = string2;
    }
}
