package styles;

/**
 * The style a RectShape is drawn with beside its paint, as app.render names it; the tree gives it
 * no members.
 */
public class PaintStyle {
}
