/*
 * Adapts a target object to a one-argument function: `kind` picks a branch that casts both the
 * argument and the target to fixed types and then forwards the argument. Kinds 0, 3, 5 and 6 pass
 * the value straight to the target callback. Kind 1 copies the server `publicId` onto the held
 * user. Kind 2 forwards a failure only when a callback is present. Kind 4 saves a user on a
 * background coroutine. Any other kind returns a computed value instead of `Unit`.
 */
package app.chatsync

import app.callback.AccessInfoCallback
import app.lambda2.DispatchLambda
import app.callback.ErrorCallback
import app.entity.User
import app.failure.Failure
import app.relation.PurchasedItemCollectionFull
import app.relation.SurveyFull
import app.relation.TimetableFull
import com.garnoro.close.model.transfer.AccessInfo
import com.garnoro.close.model.transfer.AppUserTransfer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Holds several single-argument callbacks; kind selects which one runs on invoke
class FragmentHolder(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * A kind paired with the wrong argument or target type fails with `ClassCastException`; only
     * the `else` branch returns something other than `Unit`.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val timetableFull = p1 as TimetableFull
                (target as DispatchLambda).invoke(timetableFull)

                return Unit
            }
            1 -> {
                // This is a nullable cast, so a null transfer, or a view model without a user,
                // makes this branch do nothing.
                val appUserTransfer = p1 as AppUserTransfer?
                val viewModelHolder = target as ViewModelHolder
                val user = viewModelHolder.user

                if (appUserTransfer != null && user != null) {
                    user.publicId = appUserTransfer.publicId
                    // `pendingSync` is cleared only after `publicId` has been taken from the
                    // transfer; the same user object is changed in place and then handed to
                    // `updateUser`.
                    user.pendingSync = false
                    viewModelHolder.updateUser(user, null)
                }

                return Unit
            }
            2 -> {
                val failure = p1 as Failure
                // The callback is optional; with a null target the failure is dropped.
                val callback = target as ErrorCallback?

                callback?.invoke(failure)

                return Unit
            }
            3 -> {
                val accessInfo = p1 as AccessInfo
                (target as AccessInfoCallback).invoke(accessInfo)

                return Unit
            }
            4 -> {
                val user = p1 as User
                val userStore = target as UserStore

                // The save runs on `GlobalScope`, so it is tied to no lifecycle and `invoke`
                // returns before it finishes.
                GlobalScope.launch(Dispatchers.Default, block = SaveUser(userStore, user))

                return Unit
            }
            5 -> {
                val purchasedItemCollectionFull = p1 as PurchasedItemCollectionFull

                (target as DispatchLambda).invoke(purchasedItemCollectionFull)

                return Unit
            }
            6 -> {
                val surveyFull = p1 as SurveyFull
                val callback = target as SurveyCallback

                callback.invoke(surveyFull)

                return Unit
            }
            else -> {
                val request = p1 as z1.z_2
                // Builds a new request with the first constructor argument set to null and the
                // other four copied from the incoming one, then passes that copy to the target.
                val copy = z1.z_2(
                    null,
                    request.b,
                    request.c,
                    request.d,
                    request.e
                )

                return (target as z1.j_2).a(copy).value
            }
        }
    }
}
