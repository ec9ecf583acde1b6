/*
 * Comparator that renders each descriptor's fully qualified name with asString and compares the
 * two strings.
 */
package reflect.metadata;

import java.util.Comparator;

import model.ClassDescriptor;

import resolve.DescriptorNames;

import tracking.GpsTrackingStarter;

// Orders class descriptors by their fully qualified names.
public final class FqNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to ClassDescriptor, so any other element type throws
        // ClassCastException.
        return GpsTrackingStarter.compareValues(DescriptorNames.fqNameOf((ClassDescriptor) first).asString(), DescriptorNames.fqNameOf((ClassDescriptor) second).asString());
    }
}
