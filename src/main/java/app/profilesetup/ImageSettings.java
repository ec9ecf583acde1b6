package app.profilesetup;

/**
 * The type of the image setup step's companion, as the first commit's pager adapter names it (the
 * owner of its newInstance reference, SwitchAdapter 20 and 27); it holds no state.
 */
public final class ImageSettings {}
