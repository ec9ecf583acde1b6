package app.di2;

public final class LazyProviderHolder implements Za.a_2, Za.e_2, bb.a_2 {
    public final LazyProviderHolder selfRef;
    public final AppSingletonComponent parent;
    public final dagger.internal.c_2 provider;

    public LazyProviderHolder(AppSingletonComponent appSingletonComponent) {
        this.selfRef = this;
        this.parent = appSingletonComponent;
        // The provider is created once, when the holder is built, and then reused for the holder's
        // whole lifetime.
        this.provider = dagger.internal.a_2.a(new lb.c_2());
    }
}
