package app.tracking;

/**
 * Forwards to g_2.c. The fifth constructor argument, i, is dropped, while the sixth, defaults, is
 * passed last.
 */
public final class ExecutorFloatLambda implements sc.n_2 {
    public final int count;
    public final long time;
    public final String text;
    public final float fraction;
    public final int defaults;

    public ExecutorFloatLambda(int count, long time, String text, float fraction, int i, int defaults) {
        this.count = count;
        this.time = time;
        this.text = text;
        this.fraction = fraction;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.k_2 composer = (F0.k_2) obj;
        ((Integer) obj2).intValue();
        int changed = F0.b_2.y(1);
        float fraction = this.fraction;
        int defaults = this.defaults;
        androidx.camera.core.impl.utils.executor.g_2.c(this.count, this.time, this.text, fraction, composer, changed, defaults);
        return ec.p_2.a;
    }
}
