package app.tracking;

import app.ui.CoroutineAwaiter;

/**
 * Forwards its captured values to TrackingItem. The constructor's trailing int i is not stored.
 */
public final class TrackingLambda implements sc.n_2 {
    public final S0.k_2 value;
    public final int count;
    public final String text;
    public final long time;
    public final boolean flag;
    public final sc.a_2 callback;

    public TrackingLambda(S0.k_2 value, int count, String text, long time, boolean flag, sc.a_2 callback, int i) {
        this.value = value;
        this.count = count;
        this.text = text;
        this.time = time;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.k_2 composer = (F0.k_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed. changed is always derived from the constant 1.
        int changed = F0.b_2.y(1);
        boolean flag = this.flag;
        sc.a_2 callback = this.callback;
        CoroutineAwaiter.TrackingItem(this.value, this.count, this.text, this.time, flag, callback, composer, changed);
        return ec.p_2.a;
    }
}
