package racefinish

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of RaceFinishDialogFragment: the ids of the participants who finished.
 * RaceFinishDirections puts a single id.
 */
public class RaceFinishState(
  public val participants: LongArray
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLongArray("participants", this.participants)
    return result
  }

  /**
   * Arrays compare by content, so two states for the same ids are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RaceFinishState) {
      return false
    }
    return this.participants.contentEquals(other.participants)
  }

  public override fun hashCode(): Int = this.participants.contentHashCode()

  public override fun toString(): String =
    "RaceFinishDialogFragmentArgs(participants=" + this.participants.contentToString() + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RaceFinishState {
      bundle.setClassLoader(RaceFinishState::class.java.classLoader)
      if (!bundle.containsKey("participants")) {
        throw IllegalArgumentException("Required argument \"participants\" is missing and does not have an android:defaultValue")
      }
      val participants = bundle.getLongArray("participants")
        ?: throw IllegalArgumentException("Argument \"participants\" is marked as non-null but was passed a null value.")
      return RaceFinishState(participants)
    }
  }
}
