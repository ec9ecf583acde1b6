/*
 * TypeMarker subtype that carries one ClassDescriptor, stored as given.
 */
package reflect.metadata;

import markers.TypeMarker;

import model.ClassDescriptor;

public final class ClassIdHolder extends TypeMarker {
    public final ClassDescriptor classId;

    public ClassIdHolder(ClassDescriptor classId) {
        this.classId = classId;
    }
}
