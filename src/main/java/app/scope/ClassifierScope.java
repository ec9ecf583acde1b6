package app.scope;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.h_2;

/**
 * Looks up one classifier by name, or the descriptors that pass a kind filter and a name filter.
 */
public interface ClassifierScope {
    Gc.g_2 getContributedClassifier(h_2 name, Oc.b_2 location);

    Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, sc.k_2 nameFilter);
}
