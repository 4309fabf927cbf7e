/*
 * Interceptor whose behavior is picked by the mode given at construction; the two shared instances
 * use modes 0 and 1. Mode 0 reads straight from the source unless the chain's cache context is a
 * ViewListener. In that case, when the execution context has no entry under
 * SharedInstances3.constant3, it defers to the interceptor stored under InterceptorKeyHolder.KEY,
 * or to a default resolver if none is stored. Other modes wrap the source's flow in a
 * SwitchingFlow2, with the chain for mode 1 and with this object otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class FlowTransformer implements Interceptor2 {
    public static final FlowTransformer listValidator = new FlowTransformer(0);
    public static final FlowTransformer passthroughTransformer = new FlowTransformer(1);
    public final int mode;

    public FlowTransformer(int mode) {
        this.mode = mode;
    }

    // Returns the value if it is a non-empty list of non-empty strings or non-negative integers, else null
    public static List toValidList(Object obj) {
        List list;
        // Any value that is not a List, null included, yields null.
        if(obj instanceof List) {
            list = (List)obj;
        }
        else {
            list = null;
        }
        Collection collection = (Collection)list;
        if(collection != null && !collection.isEmpty()) {
            Iterable iterable = (Iterable)list;
            // Elements are tested in turn, and the first failure rejects the whole list: ["a", 3]
            // is returned, but ["a", -1] or [""] gives null.
            if(!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                for(Object item: iterable) {
                    boolean valid = item != null && (item instanceof String ? ((CharSequence)item).length() != 0
                            : item instanceof Integer && ((Number)item).intValue() >= 0);
                    if(!valid) {
                        return null;
                    }
                }
                return list;
            }
            return list;
        }
        return null;
    }

    @Override
    public final Flow intercept(CacheContextHolder chain, CacheReadSource source) {
        int i = this.mode;
        // getClass() throws NullPointerException here when chain is null.
        chain.getClass();
        switch(i) {
            case 0: {
                ContextMap executionContext = chain.executionContext;
                Flow flow;
                if(!(chain.cacheContext instanceof ViewListener)) {
                    flow = source.read(chain);
                }
                else if(executionContext.get(SharedInstances3.constant3) == null) {
                    InterceptorKeyHolder holder = (InterceptorKeyHolder)executionContext.get(InterceptorKeyHolder.KEY);
                    // A stored holder's interceptor takes precedence; only when the key is absent
                    // is the default resolver used.
                    flow = (holder != null ? holder.interceptor : ContactFieldComposables.cacheResolverDefault).intercept(chain, source);
                }
                else {
                    ErrorLogger.logUnreachable();
                    flow = null;
                }
                return flow;
            }
            case 1: {
                Flow flow = source.read(chain);
                return new SwitchingFlow2(13, flow, chain);
            }
            default: {
                Flow flow = source.read(chain);
                return new SwitchingFlow2(8, flow, this);
            }
        }
    }
}
