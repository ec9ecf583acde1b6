package app.list;

public abstract class CachedLambdaHolder {
    /**
     * One N0.d_2 built once around PrimaryButtonContent.INSTANCE and shared by every caller.
     */
    public static final N0.d_2 INSTANCE = new N0.d_2(1854584844, PrimaryButtonContent.INSTANCE, false);
}
