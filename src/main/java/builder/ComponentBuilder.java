package builder;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.di2.AppComponent;
import app.di2.AppSingletonComponent;
import app.di2.LazyProviderHolder;
import app.di2.ModuleHolder;
import app.di2.ProviderMapComponent;
import app.di2.ViewModelCImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The Hilt component builders merged into one class; kind picks which component build() makes:
 * 0 activity (ProviderMapComponent), 1 activity-retained (LazyProviderHolder), 2 fragment
 * (AppComponent), 3 service (ModuleHolder), 5 view model (ViewModelCImpl). Kinds 4 and 6 (view
 * components) have no component here. The parents a kind needs are passed to the constructor;
 * the setter for that kind's instance fills the rest.
 */
public final class ComponentBuilder extends MergedBuilder<MergedBuilder.AnyComponent> {
    public final int kind;
    public final AppSingletonComponent singletonC;
    public final LazyProviderHolder activityRetainedC;
    public final ProviderMapComponent activityC;
    public SavedStateHandleHolder savedStateHandleHolder;
    public Activity activity;
    public Fragment fragment;
    public Service service;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    // Kinds 1 (activity-retained) and 3 (service) need only the singleton component.
    public ComponentBuilder(int kind, AppSingletonComponent singletonC) {
        this(kind, singletonC, null, null);
    }

    // Kinds 0 (activity) and 5 (view model).
    public ComponentBuilder(int kind, AppSingletonComponent singletonC, LazyProviderHolder activityRetainedC) {
        this(kind, singletonC, activityRetainedC, null);
    }

    // Kind 2 (fragment).
    public ComponentBuilder(int kind, AppSingletonComponent singletonC, LazyProviderHolder activityRetainedC, ProviderMapComponent activityC) {
        this.kind = kind;
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    // The components take only their parents (and the view-model one its SavedStateHandle); the
    // activity, fragment, service and holder set above are kept but not passed on.
    @Override
    public Object component() {
        switch (this.kind) {
            case 0:
                return new ProviderMapComponent(this.singletonC, this.activityRetainedC);
            case 1:
                return new LazyProviderHolder(this.singletonC);
            case 2:
                return new AppComponent(this.singletonC, this.activityC);
            case 3:
                return new ModuleHolder(this.singletonC);
            case 5:
                return new ViewModelCImpl(this.singletonC, this.activityRetainedC, this.savedStateHandle);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
