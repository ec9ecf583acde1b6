package app.scope;

import kotlin.collections.EmptySet;

import java.util.Set;

/**
 * Shared scope with no own members. All three name queries return the same EmptySet.INSTANCE set instance.
 */
public final class EmptyMemberScope extends BaseMemberScope {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override // app.scope.BaseMemberScope, app.scope.MemberScope
    public final Set getClassNames() {
        return EmptySet.INSTANCE;
    }

    @Override // app.scope.BaseMemberScope, app.scope.MemberScope
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override // app.scope.BaseMemberScope, app.scope.MemberScope
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }
}
