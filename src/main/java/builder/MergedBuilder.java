package builder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Lets one class serve as all five Hilt builders. Each builder interface declares build() with its
 * own component type, and no single declared type satisfies them all; C is erased to Object, so
 * build() returns whatever component() made, and each interface's build() casts it to its own
 * type. Only the interface that matches the builder's kind may call build().
 */
public abstract class MergedBuilder<C extends Object & ActivityComponent & ActivityRetainedComponent & FragmentComponent & ServiceComponent & ViewModelComponent>
        implements ActivityComponentBuilder, ActivityRetainedComponentBuilder, FragmentComponentBuilder, ServiceComponentBuilder, ViewModelComponentBuilder {

    // The component of this builder's kind.
    public abstract Object component();

    @SuppressWarnings("unchecked")
    @Override
    public final C build() {
        return (C) component();
    }

    /**
     * Stands for "the component of the kind asked for". No component implements it; it only
     * gives ComponentBuilder a type argument within C's bounds.
     */
    public interface AnyComponent extends ActivityComponent, ActivityRetainedComponent, FragmentComponent, ServiceComponent, ViewModelComponent {
    }
}
