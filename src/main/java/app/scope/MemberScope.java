/*
 * Extends the classifier lookup with per-name function and variable queries and with name sets for
 * classes, functions and variables; EMPTY_SCOPE points at ScopeCompanion.INSTANCE.
 */
package app.scope;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface MemberScope extends ClassifierScope {
    ScopeCompanion EMPTY_SCOPE = ScopeCompanion.INSTANCE;

    Set getClassNames();

    Collection getContributedFunctions(Name name, NoLookupLocation noLookupLocation);

    Collection getContributedVariables(Name name, LookupLocation location);

    Set getFunctionNames();

    Set getVariableNames();
}
