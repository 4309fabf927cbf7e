package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;

/**
 * Abstract base whose h and k share one lazily built zu8 record. On first use either method
 * creates the record, sets its a to the runtime class's simple name, passes it to the subclass's
 * n, and caches it in b. h returns the record's c and k returns its a.
 */
public abstract class ipa implements cpa, xu8 {
    // built on first access and cached
    public zu8 b;

    @Override
    public final Sequence h() {
        zu8 info = this.b;
        if (info == null) {
            info = new zu8();
            info.a = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            // b is assigned only after n returns. If n throws, b stays null and the next call to h
            // or k builds a fresh record and calls n again.
            n(info);
            this.b = info;
        }
        return info.c;
    }

    @Override
    public final String k() {
        zu8 info = this.b;
        if (info == null) {
            info = new zu8();
            info.a = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            n(info);
            this.b = info;
        }
        return info.a;
    }

    public abstract dpa m();

    public abstract void n(zu8 p0);

    public abstract void o(dpa p0);
}
