/*
 * Binds a RelationBatchLoader to sixteen lists so that, when invoked with a Connection2, each list
 * is loaded through its own loader on that connection. The lists are stored by reference, so
 * invoke sees any changes made to them after construction. invoke always runs the sixteen loads in
 * the same fixed order and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListFieldsWriter implements Function1 {
    public final List items0;
    public final ArrayList items1;
    public final ArrayList items10;
    public final ArrayList items11;
    public final ArrayList items12;
    public final ArrayList items13;
    public final ArrayList items14;
    public final ArrayList items15;
    public final ArrayList items2;
    public final List items3;
    public final ArrayList items4;
    public final ArrayList items5;
    public final ArrayList items6;
    public final ArrayList items7;
    public final ArrayList items8;
    public final ArrayList items9;
    public final RelationBatchLoader serializers;

    /**
     * The parameter order fixes the pairing: the first list after the loader becomes items0, the
     * next becomes items1, and so on up to items15. Each itemsN then goes to one fixed loader in
     * invoke.
     */
    public ListFieldsWriter(RelationBatchLoader relationBatchLoader, List list, ArrayList arrayList, ArrayList arrayList2, List list2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7, ArrayList arrayList8, ArrayList arrayList9, ArrayList arrayList10, ArrayList arrayList11, ArrayList arrayList12, ArrayList arrayList13, ArrayList arrayList14) {
        this.serializers = relationBatchLoader;
        this.items0 = list;
        this.items1 = arrayList;
        this.items2 = arrayList2;
        this.items3 = list2;
        this.items4 = arrayList3;
        this.items5 = arrayList4;
        this.items6 = arrayList5;
        this.items7 = arrayList6;
        this.items8 = arrayList7;
        this.items9 = arrayList8;
        this.items10 = arrayList9;
        this.items11 = arrayList10;
        this.items12 = arrayList11;
        this.items13 = arrayList12;
        this.items14 = arrayList13;
        this.items15 = arrayList14;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument of any other type, and getClass
        // throws NullPointerException for null, before any load runs.
        Connection2 connection2 = (Connection2) obj;
        connection2.getClass();
        RelationBatchLoader relationBatchLoader = this.serializers;
        // The loads run one by one in this order, so if one throws, the lists after it are not
        // loaded.
        relationBatchLoader.loaderZero.load(connection2, this.items0);
        relationBatchLoader.helperD.load(connection2, this.items1);
        relationBatchLoader.helperE.load(connection2, this.items2);
        relationBatchLoader.loaderOne.load(connection2, this.items3);
        relationBatchLoader.helperI.load(connection2, this.items4);
        relationBatchLoader.loaderTwo.load(connection2, this.items5);
        relationBatchLoader.helperK.load(connection2, this.items6);
        relationBatchLoader.helperL.load(connection2, this.items7);
        relationBatchLoader.helperM.load(connection2, this.items8);
        relationBatchLoader.helperN.load(connection2, this.items9);
        relationBatchLoader.helperO.load(connection2, this.items10);
        relationBatchLoader.helperP.load(connection2, this.items11);
        relationBatchLoader.helperQ.load(connection2, this.items12);
        relationBatchLoader.helperR.load(connection2, this.items13);
        relationBatchLoader.helperS.load(connection2, this.items14);
        relationBatchLoader.helperT.load(connection2, this.items15);
        return Unit.INSTANCE;
    }
}
