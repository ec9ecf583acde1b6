package app.profilesetup;

/**
 * The type of the privacy setup step's companion, as the first commit's pager adapter names it (the
 * owner of its newInstance reference, SwitchAdapter 26) and PrivacyClickListener holds it; the
 * companion extends it and it holds no state.
 */
public class PrivacySettings {}
