package app.scope;

import fc.z_2;

import java.util.Set;

/**
 * Shared scope with no own members. All three name queries return the same z_2.a set instance.
 */
public final class EmptyMemberScope extends BaseMemberScope {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override // app.scope.BaseMemberScope, app.scope.MemberScope
    public final Set getClassNames() {
        return z_2.a;
    }

    @Override // app.scope.BaseMemberScope, app.scope.MemberScope
    public final Set getFunctionNames() {
        return z_2.a;
    }

    @Override // app.scope.BaseMemberScope, app.scope.MemberScope
    public final Set getVariableNames() {
        return z_2.a;
    }
}
