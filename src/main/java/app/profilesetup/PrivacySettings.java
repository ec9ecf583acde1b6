package app.profilesetup;

/**
 * The type of the privacy setup step's companion, as the first commit's pager adapter names it (the
 * owner of its newInstance reference, SwitchAdapter 26); it holds no state.
 */
public final class PrivacySettings {}
