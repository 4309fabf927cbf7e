/*
 * Walks the unwrapped type of a response field. For object or interface types, it converts each
 * possible type through convertNode, which recurses into the possible types of every nested
 * interface. Any other type yields an empty list. Each call builds fresh lists and a fresh result,
 * and no state is shared between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;

public abstract class TreeConverter {
    static {
        // Reads Duration's INFINITE value when this class loads, so the Duration companion is
        // initialized before any conversion runs.
        Duration.Companion.getINFINITE_UwyO8pc();
    }

    public static final DiagnosticsFacade convertTree(ResponseField responseField) {
        responseField.getClass();

        CompositeTypeRef type = responseField.type.unwrap();
        List possibleTypes;

        // Elements of an object type's possibleTypes are cast to InterfaceType, so an element of
        // any other kind throws ClassCastException.
        if (type instanceof GraphQLObjectType) {
            Iterable _typeSet = (Iterable) ((GraphQLObjectType) type).possibleTypes;
            int _typeSetSize = CollectionsKt.j(_typeSet);
            possibleTypes = new ArrayList(_typeSetSize);
            Iterator iter = _typeSet.iterator();
            while (iter.hasNext()) {
                InterfaceType type2 = (InterfaceType) iter.next();
                possibleTypes.add(convertNode(type2));
            }
        } else if (type instanceof InterfaceType) {
            Iterable _typeSet = (Iterable) ((InterfaceType) type).possibleTypes;
            int _typeSetSize = CollectionsKt.j(_typeSet);
            possibleTypes = new ArrayList(_typeSetSize);
            Iterator iter = _typeSet.iterator();
            while (iter.hasNext()) {
                InterfaceType type2 = (InterfaceType) iter.next();
                possibleTypes.add(convertNode(type2));
            }
        } else {
            // Types that are neither object nor interface have no possible types to convert.
            possibleTypes = CollectionsKt.emptyList();
        }

        String typeName = type.typeName;
        possibleTypes.getClass();

        return new DiagnosticsFacade(8);
    }

    public static final FontResolver convertNode(InterfaceType node) {
        String typeName = node.typeName;

        Iterable _typeSet = (Iterable)node.possibleTypes;
        ArrayList possibleTypes = new ArrayList(CollectionsKt.j(_typeSet));
        Iterator iter = _typeSet.iterator();
        // The recursion goes depth first with no visited set, so possibleTypes must not form a
        // cycle or the stack overflows.
        while(iter.hasNext()) {
            InterfaceType _type = (InterfaceType) iter.next();
            possibleTypes.add(convertNode(_type));
        }

        return new FontResolver(8);
    }
}
