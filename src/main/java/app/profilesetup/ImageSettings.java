package app.profilesetup;

/**
 * The type of the image setup step's companion, as the first commit's pager adapter and the image
 * page's listeners name it (the owner of its newInstance reference, SwitchAdapter 20 and 27); it
 * holds no state.
 */
public class ImageSettings {}
