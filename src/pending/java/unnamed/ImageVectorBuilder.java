/*
 * Single-use builder for a vector image. It keeps a stack of groups with the root at the bottom.
 * addPath appends a path node to the top group. build folds every nested group into its parent,
 * wraps the root in a ShapeList, and packages it with the size, viewport and tint settings into a
 * LayoutConfig. After a successful build the built flag makes any further addPath or build throw
 * IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    /**
     * Static helper that adds one filled path. Apart from pathData and fill, every node property
     * is a fixed default, with an empty name and 1.0 for the scale-like values.
     */
    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, SolidColorPainter fill) {
        if (builder.built) {
            ErrorUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        PaddedLabelStyle pathNode = new PaddedLabelStyle(
                "", pathData, 0, fill, 1.0f, null, 1.0f,
                1.0f, 0, 2,
                1.0f, 0.0f, 1.0f, 0.0f);
        ((CollectionSize) CollectionHelpers.getFromEnd(1, builder.groupStack)).entries.add(pathNode);
    }

    /**
     * The stack is never empty: index 0 is always rootGroup, and the top of the stack is the group
     * that receives new paths.
     */
    public final ArrayList groupStack;
    public final CollectionSize rootGroup;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Set only at the end of a successful build, so a build that throws leaves the builder usable.
     */
    public boolean built;

    /**
     * Default-argument constructor driven by mask bits. Bit 1 empties name, 32 sets the tint to
     * ColorConstants.UNSPECIFIED, 64 sets the blend mode to 5, and 128 clears autoMirror. For
     * example, mask 33 keeps the given blend mode and mirror flag but drops the name and tint.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        long color = (mask & 32) != 0 ? ColorConstants.UNSPECIFIED : tintColor;
        name = (mask & 1) != 0 ? "" : name;
        int blendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        autoMirror = (mask & 128) != 0 ? false : autoMirror;
        
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = color;
        this.tintBlendMode = blendMode;
        this.autoMirror = autoMirror;
        this.groupStack = new ArrayList();
        this.rootGroup = new CollectionSize(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // Pushing the root here lets addPath and build always find a top group without checking
        // for an empty stack.
        this.groupStack.add(this.rootGroup);
    }

    public final LayoutConfig build() {
        if (built) {
            ErrorUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Fold every open group into its parent until only the root is left.
        while (groupStack.size() > 1) {
            if (built) {
                ErrorUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Each pass pops the top group and adds it to the new top as a ShapeList. For example,
            // stack [root, A, B] first folds B into A, then A into root.
            CollectionSize collectionSize = (CollectionSize) groupStack.remove(groupStack.size() - 1);
            ((CollectionSize) CollectionHelpers.getFromEnd(1, groupStack)).entries.add(new ShapeList(
                    collectionSize.name, collectionSize.offsetX, collectionSize.offsetY,
                    collectionSize.rotation, collectionSize.scaleX, collectionSize.scaleY,
                    collectionSize.pivotX, collectionSize.pivotY, collectionSize.items,
                    collectionSize.entries));
        }
        
        // Read after folding, so the root's entries already contain every nested group.
        String groupName = rootGroup.name;
        float offsetX = rootGroup.offsetX;
        float offsetY = rootGroup.offsetY;
        float rotation = rootGroup.rotation;
        float scaleX = rootGroup.scaleX;
        float scaleY = rootGroup.scaleY;
        float pivotX = rootGroup.pivotX;
        float pivotY = rootGroup.pivotY;
        List items = rootGroup.items;
        ArrayList entries = rootGroup.entries;
        ShapeList shapeList = 
                new ShapeList(groupName, offsetX, offsetY, rotation, scaleX, scaleY, pivotX, pivotY, items, entries);


        int blendMode = tintBlendMode;
        boolean mirror = autoMirror;
        
        String name = this.name;
        float defaultWidth = this.defaultWidth;
        float defaultHeight = this.defaultHeight;
        float viewportWidth = this.viewportWidth;
        float viewportHeight = this.viewportHeight;
        long tintColor = this.tintColor;
        
        // The tint, blend mode and mirror settings come from the constructor, after its mask
        // defaults were applied.
        LayoutConfig layoutConfig = new LayoutConfig(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, shapeList, tintColor, blendMode, mirror);
        built = true;
        return layoutConfig;
    }
}
