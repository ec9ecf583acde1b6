/*
 * Navigation direction from profile setup to the share profile screen. It carries a participant id
 * and a privacy flag. getArguments packs both into a new Bundle under the keys that
 * ShareProfileArgs.fromBundle reads. Equality and hashing depend on these two values only.
 */
package app.profilesetup;

import android.os.Bundle;

import nav.Direction;
import nl.meetmijntijd.grandmasmarathon.R;

public final class ShareProfileAction implements Direction {
    public final long participantId;
    public final boolean isPrivate;

    /**
     * The arguments come in the order flag first, then id, which is the reverse of the field
     * order.
     */
    public ShareProfileAction(boolean z, long j) {
        this.participantId = j;
        this.isPrivate = z;
    }

    @Override // nav.Direction
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key names must match those read by ShareProfileArgs.fromBundle, or the destination
        // rejects the bundle.
        bundle.putLong("participantId", this.participantId);
        bundle.putBoolean("isPrivate", this.isPrivate);
        return bundle;
    }

    @Override // nav.Direction
    public final int getActionId() {
        return R.id.action_profileSetupFragment_to_profileSetupShareProfileFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareProfileAction)) {
            return false;
        }
        ShareProfileAction shareProfileAction = (ShareProfileAction) obj;
        if (this.participantId != shareProfileAction.participantId) {
            return false;
        }
        return this.isPrivate == shareProfileAction.isPrivate;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31 times the id hash plus the flag hash. For example, id 0 with
        // true gives 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(this.isPrivate) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "ActionProfileSetupFragmentToProfileSetupShareProfileFragment(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
