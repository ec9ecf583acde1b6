/*
 * Navigation argument holder for a comparison screen. fromBundle reads two required long values,
 * selectedParticipantId and raceId, from a Bundle and throws IllegalArgumentException naming the
 * first key that is absent. The built object compares, hashes and prints by those two values.
 */
package app.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import text.StringBuilders;

import support.util.ObjectUtils;

public final class CompareToEventFragmentArgs implements NavArgs {
    public final long raceId;
    public final long selectedParticipantId;

    /**
     * Parameter order is selectedParticipantId then raceId, the reverse of the field declarations,
     * so callers must pass them in this order.
     */
    public CompareToEventFragmentArgs(long selectedParticipantId, long raceId) {
        this.selectedParticipantId = selectedParticipantId;
        this.raceId = raceId;
    }

    public static final CompareToEventFragmentArgs fromBundle(Bundle bundle) {
        // The participant key is checked through ObjectUtils.restoreAndContains and the race key
        // through containsKey; a false result for either throws before any object is built.
        if (!ObjectUtils.restoreAndContains(bundle, "bundle", CompareToEventFragmentArgs.class, "selectedParticipantId")) {
            throw new IllegalArgumentException("Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue");
        }
        long selectedParticipantId = bundle.getLong("selectedParticipantId");
        if (!bundle.containsKey("raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        return new CompareToEventFragmentArgs(selectedParticipantId, bundle.getLong("raceId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareToEventFragmentArgs)) {
            return false;
        }
        CompareToEventFragmentArgs compareToEventFragmentArgs = (CompareToEventFragmentArgs) obj;
        return this.selectedParticipantId == compareToEventFragmentArgs.selectedParticipantId && this.raceId == compareToEventFragmentArgs.raceId;
    }

    public final int hashCode() {
        // Example: raceId 5 and selectedParticipantId 2 give 5 + 2 * 31 = 67, since Long.hashCode
        // of a small non-negative long is the value itself.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.selectedParticipantId) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CompareToEventFragmentArgs(selectedParticipantId=");
        builder.append(this.selectedParticipantId);
        builder.append(", raceId=");
        return StringBuilders.appendAndBuild(builder, String.valueOf(this.raceId), ')');
    }
}
