/*
 * Merges the paths of preceding shape contents into one Android Path according to the mode in
 * mergeSettings. applyTo must run first to move the earlier PathProvider items of a content list
 * into contents; buildPath then either appends every path or calls combinePaths with a boolean
 * Path operation. combinePaths fills firstPaths from contents[0] and otherPaths from the rest,
 * then writes the operation result into resultPath. All three Path objects are reused across
 * calls, so a returned path is overwritten by the next buildPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePaths implements PathProvider, ListIteratorVisitor {
    public final ArrayList contents;
    public final Path firstPaths;
    public final MergePathsContent mergeSettings;
    public final Path otherPaths;
    public final Path resultPath;

    public MergePaths(MergePathsContent mergeSettings) {
        this.mergeSettings = mergeSettings;
        this.firstPaths = new Path();
        this.otherPaths = new Path();
        this.resultPath = new Path();
        this.contents = new ArrayList();
    }

    // Applies the operation between the first content's path and the collected paths of all later contents.
    public final void combinePaths(Path.Op op) {
        this.otherPaths.reset();
        this.firstPaths.reset();
        List list = contents;
        // Later contents are walked from the last index down to 1, and each group's children from
        // last to first, so otherPaths collects them in reverse order.
        for (int size = list.size() - 1; size >= 1; size--) {
            PathProvider pathProvider = (PathProvider) list.get(size);
            if (pathProvider instanceof PathGroup) {
                PathGroup group = (PathGroup) pathProvider;
                List pathContents = group.getPathList();
                int size2 = pathContents.size() - 1;
                while (size2 >= 0) {
                    PathProvider content = (PathProvider) pathContents.get(size2);
                    Path path2 = content.buildPath();
                    Matrix finalTransformation = group.matrix;
                    GroupTransform transformationAnimatable = group.transform;
                    // With a transform the group's current matrix is applied; without one the
                    // group's own matrix is reset to identity in place, so its children are added
                    // untransformed.
                    if (transformationAnimatable != null) {
                        Matrix groupTransform = transformationAnimatable.getMatrix();
                        finalTransformation = groupTransform;
                    } else {
                        finalTransformation.reset();
                    }
                    path2.transform(finalTransformation);
                    otherPaths.addPath(path2);
                    size2--;
                }
            } else {
                otherPaths.addPath(pathProvider.buildPath());
            }
        }
        // At least one content is required: get(0) on an empty list throws
        // IndexOutOfBoundsException, which happens when applyTo absorbed nothing and a combining
        // mode is set.
        PathProvider pathProvider2 = (PathProvider) list.get(0);
        if (pathProvider2 instanceof PathGroup) {
            PathGroup group2 = (PathGroup) pathProvider2;
            List pathContents2 = group2.getPathList();
            for (int i2 = 0; i2 < pathContents2.size(); i2++) {
                PathProvider content2 = (PathProvider) pathContents2.get(i2);
                Path path3 = content2.buildPath();
                Matrix finalTransformation2 = group2.matrix;
                GroupTransform transformationAnimatable2 = group2.transform;
                if (transformationAnimatable2 != null) {
                    Matrix groupTransform2 = transformationAnimatable2.getMatrix();
                    finalTransformation2 = groupTransform2;
                } else {
                    finalTransformation2.reset();
                }
                path3.transform(finalTransformation2);
                firstPaths.addPath(path3);
            }
        } else {
            // set copies the single path over whatever firstPaths held, whereas the group branch
            // appends each child path.
            firstPaths.set(pathProvider2.buildPath());
        }
        // The result is firstPaths op otherPaths; for REVERSE_DIFFERENCE that means otherPaths
        // with firstPaths subtracted.
        resultPath.op(firstPaths, otherPaths, op);
    }

    @Override
    public void setContents(List listPrev, List listNext) {
        // Forwards the same sibling lists to each absorbed content.
        for (int i = 0; i < contents.size(); i++) {
            ((PathProvider) contents.get(i)).setContents(listPrev, listNext);
        }
    }

    @Override
    public void applyTo(ListIterator iterator) {
        // Skip back to this item, then take over every earlier path content.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        // Walking backwards reverses list order: with [A, B, this] the loop meets B and then A,
        // giving contents [B, A], and both are removed from the list while other item types stay.
        while (iterator.hasPrevious()) {
            NamedItemsListener content = (NamedItemsListener) iterator.previous();
            if (content instanceof PathProvider) {
                contents.add((PathProvider) content);
                iterator.remove();
            }
        }
    }

    @Override
    public Path buildPath() {
        resultPath.reset();
        // A hidden merge returns the freshly reset, empty path without building any content.
        if (mergeSettings.hidden) {
            return resultPath;
        }
        // Ordinal 0 appends every path unchanged; ordinals 1 to 4 pick union, reverse difference,
        // intersect and xor, and any other ordinal leaves the path empty.
        switch (mergeSettings.mode.ordinal()) {
            case 0:
                for (int i = 0; i < contents.size(); i++) {
                    resultPath.addPath(((PathProvider) contents.get(i)).buildPath());
                }
                break;
            case 1:
                combinePaths(Path.Op.UNION);
                break;
            case 2:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                combinePaths(Path.Op.INTERSECT);
                break;
            case 4:
                combinePaths(Path.Op.XOR);
                break;
        }
        return resultPath;
    }
}
