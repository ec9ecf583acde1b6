/*
 * Lookup contract for a scope: fetch one classifier descriptor by name at a lookup location, or
 * all contributed descriptors that pass a kind filter and a name predicate.
 */
package app.scope;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassifierScope {
    ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location);

    Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 nameFilter);
}
