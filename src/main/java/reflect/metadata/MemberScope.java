package reflect.metadata;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.h_2;

import members.Classifier;
import members.TypeAlias;

/**
 * These are name-keyed lookups over a scope's classifiers, type aliases, functions and variables.
 */
public interface MemberScope {
    Set getFunctionNames();

    Classifier getClassifier(h_2 name);

    TypeAlias getTypeAlias(h_2 name);

    Set getClassifierNames();

    Set getVariableNames();

    Collection getContributedFunctions(h_2 name);
}
