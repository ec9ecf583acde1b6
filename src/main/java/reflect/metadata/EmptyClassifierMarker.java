/*
 * Stateless TypeMarker subtype, used through its shared INSTANCE.
 */
package reflect.metadata;

import markers.TypeMarker;

public final class EmptyClassifierMarker extends TypeMarker {
    public static final EmptyClassifierMarker INSTANCE = new EmptyClassifierMarker();
}
