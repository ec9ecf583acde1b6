package app.profilesetup;

/**
 * The type of the role setup step's companion, as the first commit's pager adapter names it (the
 * owner of its newInstance reference, SwitchAdapter 22); it holds no state.
 */
public final class RoleSettings {}
