package app.list;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedLambdaHolder {
    /**
     * One ComposableLambdaImpl built once around PrimaryButtonContent.INSTANCE and shared by every caller.
     */
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(1854584844, false, PrimaryButtonContent.INSTANCE);
}
