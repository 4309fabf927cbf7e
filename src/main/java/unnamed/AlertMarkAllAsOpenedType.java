package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The result type of alertMarkAllAsOpened. Its name follows its siblings AlertMarkAllAsReadResult and
 * AlertMarkAllAsUnopenedResult.
 */
public abstract class AlertMarkAllAsOpenedType {
    public static final UnionType type = new UnionType("AlertMarkAllAsOpenedResult");
}
