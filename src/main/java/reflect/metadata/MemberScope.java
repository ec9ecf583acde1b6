/*
 * Lookup contract over a scope's members. It gives name sets for functions, variables and
 * classifiers, plus lookups by Name.
 */
package reflect.metadata;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;

import members.Classifier;
import members.TypeAlias;

public interface MemberScope {
    Set getFunctionNames();

    Classifier getClassifier(Name name);

    TypeAlias getTypeAlias(Name name);

    Set getClassifierNames();

    Set getVariableNames();

    Collection getContributedFunctions(Name name);
}
