package unnamed;

import kotlinx.datetime.format.Padding;

/**
 * Builder interface whose three static helpers each call one of e, f or k with Padding.ZERO.
 */
public interface iq5 extends lq5 {
    static void n(iq5 builder) {
        builder.f(Padding.ZERO);
    }

    static void t(iq5 builder) {
        builder.e(Padding.ZERO);
    }

    static void u(iq5 builder) {
        builder.k(Padding.ZERO);
    }

    void e(Padding p0);

    void f(Padding p0);

    void i(int p0, int p1);

    void k(Padding p0);
}
