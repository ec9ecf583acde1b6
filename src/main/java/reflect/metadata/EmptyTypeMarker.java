/*
 * Field-free TypeMarker subtype, used through its shared INSTANCE.
 */
package reflect.metadata;

import markers.TypeMarker;

public final class EmptyTypeMarker extends TypeMarker {
    public static final EmptyTypeMarker INSTANCE = new EmptyTypeMarker();
}
