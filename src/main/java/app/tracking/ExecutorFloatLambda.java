/*
 * Lambda the Compose runtime calls with a Composer to run IconWithText again, using the stored
 * count, time, text, fraction and defaults.
 */
package app.tracking;

/**
 * Forwards to IconWithText. The fifth constructor argument, i, is dropped, while the sixth, defaults, is
 * passed last.
 */
public final class ExecutorFloatLambda implements kotlin.jvm.functions.Function2 {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer from the runtime is unboxed and then ignored. The changed mask is always
        // updateChangedFlags(1), whatever the caller passed.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        float fraction = this.fraction;
        int defaults = this.defaults;
        IconWithTextKt.IconWithText(this.count, this.time, this.text, fraction, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
