/*
 * Activity-retained component. It holds the application component as parent plus a lazily created,
 * cached lifecycle, and builds activity components from itself and that parent.
 */
package app.di2;

public final class LazyProviderHolder implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
    public final LazyProviderHolder selfRef;
    public final AppSingletonComponent parent;
    public final dagger.internal.Provider provider;

    public LazyProviderHolder(AppSingletonComponent appSingletonComponent) {
        this.selfRef = this;
        this.parent = appSingletonComponent;
        // DoubleCheck makes the lifecycle a single instance per holder; the factory runs only on
        // the first getActivityRetainedLifecycle call.
        this.provider = dagger.internal.DoubleCheck.provider(new dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new builder.ComponentBuilder(0, this.parent, this.selfRef);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the factory
        // ever yields another type.
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.provider.get();
    }
}
