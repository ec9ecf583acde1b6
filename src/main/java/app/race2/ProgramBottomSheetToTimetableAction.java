/*
 * Navigation action that carries one race id from the program bottom sheet to the timetable
 * destination. Equality and hashing depend on that id alone.
 */
package app.race2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nl.meetmijntijd.grandmasmarathon.R;

import strings.StringBuilderUtils;

public final class ProgramBottomSheetToTimetableAction implements NavDirections {
    public final long raceId;

    public ProgramBottomSheetToTimetableAction(long raceId) {
        this.raceId = raceId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Bundle key; the receiving side has to read the value under this same "raceId" string.
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_programBottomSheetFragment_to_timetableFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal exactly when their ids match, which keeps equals consistent with
        // hashCode, since both use only raceId.
        return (obj instanceof ProgramBottomSheetToTimetableAction) && this.raceId == ((ProgramBottomSheetToTimetableAction) obj).raceId;
    }

    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionProgramBottomSheetFragmentToTimetableFragment(raceId=");
        return StringBuilderUtils.appendToString(this.raceId, ")", builder);
    }
}
