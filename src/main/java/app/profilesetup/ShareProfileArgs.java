/*
 * Reads the share profile screen's two arguments out of a Bundle and holds them as a value object.
 * fromBundle requires both the participantId and isPrivate keys and throws
 * IllegalArgumentException if either is missing. Equality and hashing use the same two fields and
 * the same formula as ShareProfileAction.
 */
package app.profilesetup;

import android.os.Bundle;

import nav.Arguments;

public final class ShareProfileArgs implements Arguments {
    public final long participantId;
    public final boolean isPrivate;

    public ShareProfileArgs(boolean z, long j) {
        this.participantId = j;
        this.isPrivate = z;
    }

    public static final ShareProfileArgs fromBundle(Bundle bundle) {
        // The class loader is set before anything is read, so that values in the bundle can be
        // unparcelled with this class's loader.
        bundle.setClassLoader(ShareProfileArgs.class.getClassLoader());
        // The key check is needed because getLong returns 0 for a missing key, which would look
        // like a real id.
        if (!bundle.containsKey("participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("participantId");
        // getBoolean returns false for a missing key, so presence is checked separately here too.
        if (!bundle.containsKey("isPrivate")) {
            throw new IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue");
        }
        return new ShareProfileArgs(bundle.getBoolean("isPrivate"), j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ShareProfileAction with the same values is still not equal, because the instanceof
        // check fails for other types.
        if (!(obj instanceof ShareProfileArgs)) {
            return false;
        }
        ShareProfileArgs shareProfileArgs = (ShareProfileArgs) obj;
        if (this.participantId != shareProfileArgs.participantId) {
            return false;
        }
        return this.isPrivate == shareProfileArgs.isPrivate;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPrivate) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileSetupShareProfileFragmentArgs(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
