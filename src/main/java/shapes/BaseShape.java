package shapes;

/**
 * The base of the app.render shapes, as they name it: built from a kind (8 for a RectShape of a
 * paint and a style) and that kind's two values. Nothing in the tree reads them back.
 */
public class BaseShape {
    public BaseShape(int kind, Object first, Object second) {
    }
}
