/*
 * Gathers many unrelated two-argument callbacks into one function class: the integer type picks a
 * branch and the captured value is the object that branch works on. A caller creates an instance
 * with a type and a captured object, then passes it wherever a Function2 is expected. invoke casts
 * both arguments and the captured value to what the chosen branch needs, so a type paired with the
 * wrong captured object fails with ClassCastException. The branches cover composable content,
 * delivering snapshot changes to a Recomposer or a channel, a shop purchase flow, state saving,
 * bottom-sheet anchors, layout offsets and HTTP header forwarding. Most branches return Unit and
 * the rest return a computed value.
 */
package app.showcase

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.O_2
import androidx.compose.material.c0_2
import androidx.compose.material.x0_2
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.analytics.ShopAnalytics
import app.event.TrackerEvent
import app.payment.PaymentMethod
import app.payment.repository.PaymentRepository
import app.purchase.PurchaseStatus
import app.purchase.error.PurchaseErrorType
import app.shop.callback.PurchaseCallback
import app.shop.error.PurchaseError
import app.shop.model.Chat
import app.shop.model.ChatInfo
import app.shop.state.PurchaseResult
import app.shop.state.ShopState
import app.shop.ui.ShopProductListener
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.model.transfer.ShopProductForOrder
import com.garnoro.close.utils.LogForCrashlyticsException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * type decides the branch that invoke runs, and captured is cast to whatever that branch expects;
 * neither value is checked when the instance is built.
 */
class SwitchLambda(
  val type: Int,
  val captured: Any?,
) : Lambda<Any?>(2),
  Function2<Any?, Any?, Any?> {

  /**
   * The tag argument is dropped, so two instances with different tags but the same type and
   * captured value behave the same.
   */
  constructor(tag: Int, type: Int, captured: Any?) : this(type, captured)

  /**
   * Wraps a save function in branch 7, which checks every saved item against the saver scope's
   * registry.
   */
  constructor(save: Function2<*, *, *>) : this(7, save)

  /**
   * Each call is stateless apart from captured, so one instance can be invoked any number of
   * times.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    // Any type outside 0 to 23 goes to the else branch, which treats captured as y0.p_2 content.
    return when (type) {
      0 -> {
        (captured as FrameContent).Content(first as Composer, updateChangedFlags(1))
        Unit
      }
      1 -> {
        val key = first as String
        val values = second as List<*>
        (captured as Db.A_2).i.t0(key, values)
        Unit
      }
      2 -> {
        val composer = first as Composer
        val changed = (second as Number).toInt()
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          throw NullPointerException()
        }
        composerImpl.skipToGroupEnd()
        Unit
      }
      3 -> {
        val changes = first as Set<*>
        val recomposer = captured as Recomposer
        // The continuation is resumed only after the synchronized block exits, never while holding
        // recomposer.stateLock.
        val continuation = synchronized(recomposer.stateLock) {
          // Changes are recorded only while the recomposer is at Idle or a later state; below
          // that, the block yields null and nothing is resumed.
          if ((recomposer._state.value as Recomposer.State) >= Recomposer.State.Idle) {
            val invalidations = recomposer.snapshotInvalidations
            if (changes is H0.h_2) {
              // Walks the occupied slots of the backing scatter set, eight per metadata word.
              val scatterSet = changes.a
              val elements = scatterSet.b
              val metadata = scatterSet.a
              val lastIndex = metadata.size - 2
              if (lastIndex >= 0) {
                var i = 0
                while (true) {
                  var slot = metadata[i]
                  if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // On every metadata word before lastIndex this gives 8 slots. On the word at
                    // lastIndex, (0).inv() is -1, and shifting it right without sign by 31 gives
                    // 1, so the count is 7.
                    val count = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until count) {
                      // A low byte below 128 marks a slot whose element is read; shifting slot
                      // right by 8 after each check brings the next slot's byte into place.
                      if ((slot and 0xffL) < 128L) {
                        val element = elements[(i shl 3) + j]
                        // Elements of type Q0.D_2 are added only when c(1) returns true, and all
                        // other elements are always added; the plain loop in the else branch
                        // applies the same filter.
                        if (element !is Q0.D_2 || element.c(1)) {
                          invalidations.add(element)
                        }
                      }
                      slot = slot shr 8
                    }
                    // A word that holds fewer than 8 slots can only be the last word, so the walk
                    // ends there.
                    if (count != 8) {
                      break
                    }
                  }
                  if (i == lastIndex) {
                    break
                  }
                  i++
                }
              }
            } else {
              for (element in changes) {
                if (element is Q0.D_2 && !element.c(1)) {
                  continue
                }
                invalidations.add(element)
              }
            }
            // deriveStateLocked must run while the lock is still held, because it reads the state
            // the new invalidations just changed; any continuation it returns is resumed later,
            // outside the lock.
            recomposer.deriveStateLocked()
          } else {
            null
          }
        }
        continuation?.resume(Unit)
        Unit
      }
      4 -> {
        val changes = first as Set<*>
        // Both paths send the whole change set at most once, as soon as one element passes the
        // filter: any element that is not Q0.D_2, or a Q0.D_2 whose c(4) is true. The result of
        // trySend is ignored.
        if (changes is H0.h_2) {
          // Walks the occupied slots of the backing scatter set, eight per metadata word.
          val scatterSet = changes.a
          val elements = scatterSet.b
          val metadata = scatterSet.a
          val lastIndex = metadata.size - 2
          if (lastIndex >= 0) {
            var i = 0
            while (true) {
              var slot = metadata[i]
              if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val count = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until count) {
                  if ((slot and 0xffL) < 128L) {
                    val element = elements[(i shl 3) + j]
                    if (element !is Q0.D_2 || element.c(4)) {
                      (captured as Channel<Any?>).trySend(changes)
                      return Unit
                    }
                  }
                  slot = slot shr 8
                }
                if (count != 8) {
                  break
                }
              }
              if (i == lastIndex) {
                break
              }
              i++
            }
          }
          return Unit
        }
        if (changes.any { it !is Q0.D_2 || it.c(4) }) {
          (captured as Channel<Any?>).trySend(changes)
        }
        Unit
      }
      5 -> {
        val name = first as String
        val values = second as List<*>
        (captured as Ch.a_2).t0(name, values)
        Unit
      }
      6 -> {
        val listener = captured as ShopProductListener
        val viewModel = listener.viewModel
        val activity = listener.activity
        val state = viewModel.shopState.value as ShopState?
        val productItem = state?.productItem
        val chatMessage = state?.chatMessage
        // Nothing happens, and no analytics or preferences are written, unless the shop state has
        // both a product item and a chat message.
        if (productItem != null && chatMessage != null) {
          val buyProductUseCase = viewModel.buyProductUseCase
          val resultLiveData = viewModel.resultLiveData
          val shopProduct = productItem.shopProduct()
          val quantity = viewModel.quantitySelector.quantityOf(productItem.shopProduct())
          val chatTracker = viewModel.chatTracker
          // Payment method names that are not known map to UNSUPPORTED.
          val paymentMethods = shopProduct.paymentMethods.map { name ->
            PaymentMethod.values().firstOrNull { it.name == name } ?: PaymentMethod.UNSUPPORTED
          }
          // A product with no payment methods gives null here, which is treated as UNSUPPORTED
          // below.
          val paymentMethod = paymentMethods.firstOrNull() as PaymentMethod?
          when ((paymentMethod ?: PaymentMethod.UNSUPPORTED).ordinal) {
            0 -> {
              // STARTED is posted before the open order is cleared, so observers see progress
              // before the network call. The callback then receives the result of clearOpenOrder,
              // and onOrderCleared goes on with the order.
              resultLiveData.postValue(PurchaseResult(PurchaseStatus.STARTED, null))
              val order = ShopProductForOrder(chatMessage.chatId, chatMessage.uuid, shopProduct.uuid, quantity)
              val callback = PurchaseCallback(buyProductUseCase, resultLiveData, 1)
              val repository = buyProductUseCase.b as PaymentRepository
              val onOrderCleared = androidx.compose.material3.K(activity, order, repository, callback)
              val chatId = order.chatId
              (repository.api as PaymentApiFacade).clearOpenOrder(chatId, onOrderCleared, callback)
            }
            1 -> {
              resultLiveData.postValue(PurchaseResult(PurchaseStatus.CONFIRM_OFFLINE, null))
            }
            2 -> {
              LogForCrashlyticsException(
                "Add product with an payment method that is unsupported for shopProduct:$shopProduct",
              )
              resultLiveData.postValue(
                PurchaseResult(
                  PurchaseStatus.FAILURE,
                  PurchaseError(PurchaseErrorType.PAYMENT_OPTION_UNSUPPORTED),
                ),
              )
            }
          }
          // chatProvider is called fresh on each purchase; tracking is skipped when the tracker,
          // the chat or the chat info is missing.
          val trackedChat = (chatTracker.chatProvider as Function0<*>).invoke() as Pair<*, *>
          val chat = trackedChat.first as Chat?
          val chatInfo = trackedChat.second as ChatInfo?
          val tracker = chatTracker.tracker
          if (tracker != null && chat != null && chatInfo != null) {
            val params = ShopAnalytics.buildParams(chat, chatInfo, chatMessage, shopProduct)
            ShopAnalytics.addQuantity(params, quantity, shopProduct)
            tracker.track(TrackerEvent.SHOP_PRODUCT_BUY_START, params)
          }
          // The last chat message, product and quantity are stored even when the purchase branch
          // reported FAILURE.
          val sharedPreferences = J8.b_2.k(activity)
          val editor = sharedPreferences.edit()
          editor.putString("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID", chatMessage.uuid)
          editor.putString("com.garnoro.close.SHOP_BUY_LAST_SHOP_PRODUCT_UUID", shopProduct.uuid)
          editor.putInt("com.garnoro.close.SHOP_BUY_LAST_QUANTITY", quantity)
          // apply writes the preferences in the background and does not report failure to this
          // code.
          editor.apply()
        }
        Unit
      }
      7 -> {
        val saverScope = first as P0.b_2
        // The wrapped save function builds the list to save from the scope and the value.
        val values = (captured as Function2<Any?, Any?, List<Any?>>).invoke(saverScope, second)
        val size = values.size
        for (index in 0 until size) {
          val item = values[index]
          if (item != null) {
            val registry = saverScope.b
            // Items are checked only when the scope has a registry; a null item is never checked.
            if (registry != null && !registry.a(item)) {
              throw IllegalArgumentException("item can't be saved")
            }
          }
        }
        // An empty result is saved as null. Otherwise a new ArrayList copy is returned, so later
        // changes to the returned list do not reach the saved state.
        if (values.isNotEmpty()) ArrayList(values) else null
      }
      8 -> {
        val changes = first as Set<*>
        // Retries until the pending changes are swapped in without interference.
        while (true) {
          val observer = captured as Q0.y_2
          val pendingChanges = observer.d as AtomicReference<Any?>
          val old = pendingChanges.get()
          // Pending changes grow as follows: null becomes the new set, a single set becomes a list
          // of two sets, and an existing list gets the new set appended. For example, old = {a}
          // and changes = {b} give [{a}, {b}].
          val updated: Collection<*> = if (old == null) {
            changes
          } else if (old is Set<*>) {
            listOf<Set<*>>(old, changes) as Collection<*>
          } else {
            if (old !is List<*>) {
              F0.p_2.d("Unexpected notification")
              // Any other stored type is treated as impossible: after reporting it, this throws
              // without ever returning.
              throw KotlinNothingValueException()
            }
            (old as Collection<*>) + (listOf(changes) as Iterable<*>)
          }
          do {
            // The compareAndSet is retried while the reference still holds old. If another thread
            // has replaced it, the outer loop rebuilds updated from the new value.
            if (pendingChanges.compareAndSet(old, updated)) {
              // The observer's callback is called only when Q0.y_2.a(observer) returns true after
              // the swap, so one call can cover several queued change sets.
              if (Q0.y_2.a(observer)) {
                (observer.c as Function1<Any?, Any?>).invoke(H2.l_2(26, observer))
              }
              return Unit
            }
          } while (pendingChanges.get() === old)
        }
        Unit
      }
      9 -> {
        val accumulated = first as Modifier
        var element: Modifier = second as Modifier.Element
        // Composed elements of type S0.h_2 are turned into real modifiers with the current
        // composer before they are chained; other elements are chained as they are.
        if (element is S0.h_2) {
          val factory = element.a as Function3<Modifier, Composer, Int, Modifier>
          val composer = captured as Composer
          element = S0.o_2.b(composer, factory.invoke(Modifier, composer, 0) as Modifier)
        }
        accumulated.then(element)
      }
      10 -> {
        val size = (first as G1.k_2).a
        val maxHeight = G1.a_2.g((second as G1.a_2).a)
        val sheetState = captured as androidx.compose.material.F0_2
        val anchorsBuilder = x0_2(maxHeight, sheetState, size)
        val anchorsConfig = O_2()
        anchorsBuilder.invoke(anchorsConfig)
        val anchors = anchorsConfig.a
        val draggableAnchors = c0_2(anchors)
        val draggableState = sheetState.b
        // hasAnchors is true once the draggable state already holds anchors from an earlier
        // measurement.
        val hasAnchors = (draggableState.g().a as Map<*, *>).size > 0
        var target: ModalBottomSheetValue = sheetState.b()
        // The current target is kept only on the first measurement, and only if the new anchors
        // contain it. Otherwise it is recalculated from the sheet's current value.
        if (hasAnchors || !anchors.containsKey(target)) {
          target =
            when ((draggableState.i as F0.D_2).value as ModalBottomSheetValue) {
              ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
              // An open sheet prefers HalfExpanded, then Expanded, then Hidden. For example, with
              // current Expanded and anchors {Hidden, Expanded}, the result is Expanded.
              ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded ->
                if (anchors.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                  ModalBottomSheetValue.HalfExpanded
                } else if (anchors.containsKey(ModalBottomSheetValue.Expanded)) {
                  ModalBottomSheetValue.Expanded
                } else {
                  ModalBottomSheetValue.Hidden
                }
            }
        }
        Pair(draggableAnchors, target)
      }
      11 -> {
        (captured as androidx.compose.material3.D_2).a(first as Composer, updateChangedFlags(1))
        Unit
      }
      12 -> {
        val size = (first as G1.k_2).a
        val maxHeight = G1.a_2.g((second as G1.a_2).a)
        val sheetState = captured as androidx.compose.material3.q0_2
        val anchorsBuilder = x0_2(maxHeight, size, sheetState)
        val anchorsConfig = androidx.compose.material3.internal.p_2()
        anchorsBuilder.invoke(anchorsConfig)
        val anchors = anchorsConfig.a
        val draggableAnchors = androidx.compose.material3.internal.u(anchors)
        // Unlike branch 10, this always recalculates the target from the current value, whether or
        // not earlier anchors exist.
        val target =
          when ((sheetState.b.i as F0.D_2).value as SheetValue) {
            SheetValue.Hidden -> SheetValue.Hidden
            SheetValue.PartiallyExpanded, SheetValue.Expanded ->
              if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                SheetValue.PartiallyExpanded
              } else if (anchors.containsKey(SheetValue.Expanded)) {
                SheetValue.Expanded
              } else {
                SheetValue.Hidden
              }
          }
        Pair(draggableAnchors, target)
      }
      13 -> {
        val value = (first as Number).toInt()
        (captured as androidx.compose.ui.contentcapture.d_2).m(value, second as v1.l_2)
        Unit
      }
      14 -> {
        (captured as k0.H_2).a(first as Composer, updateChangedFlags(1))
        Unit
      }
      15 -> {
        val x = (first as Number).toFloat()
        val y = (second as Number).toFloat()
        val state = captured as m0.F0_2
        // The coroutine is only launched here, and true is returned at once without waiting for it
        // to run.
        state.s0().launch(block = m0.D0_2(state, x, y, null))
        true
      }
      16 -> {
        val composer = first as Composer
        val changed = (second as Number).toInt()
        val composerImpl = composer as Composer
        // When the composer must execute, the captured content is drawn with changed flags of 0;
        // otherwise the whole group is skipped.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          (captured as o1.a_2).a(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      17 -> {
        val value = (first as Number).toInt()
        (captured as S0.c_2).a(0, value, second as LayoutDirection)
      }
      18 -> {
        androidx.compose.foundation.layout.Spacer(captured as Modifier, first as Composer, updateChangedFlags(1))
        Unit
      }
      19 -> {
        val size = (first as G1.k_2).a
        // The low 32 bits of the packed size are passed as the second argument. For example, if a
        // returns 40, the packed result below is 40.
        val y = (captured as S0.d_2).a(0, (size and 0xffffffffL).toInt())
        // Packs x = 0 into the high and y into the low 32 bits.
        G1.i_2((0L shl 32) or (y.toLong() and 0xffffffffL))
      }
      20 -> {
        val size = (first as G1.k_2).a
        G1.i_2((captured as S0.e_2).a(0L, size, second as LayoutDirection))
      }
      21 -> {
        val index = (second as Number).toInt()
        val state = captured as u0.E_2
        // Only the second argument, an index, is used; the first argument is ignored.
        state.s.h(state.i(index))
        Unit
      }
      22 -> {
        val key = first as String
        val values = second as List<String>
        // Content-Length and Content-Type are never forwarded. The key comparisons are
        // case-sensitive, so "content-length" would still be passed on.
        if ("Content-Length" != key && "Content-Type" != key) {
          val block = captured as SwitchLambda
          // Keys in ub.l_2.a get one call per value. Other keys get a single joined call: Cookie
          // values are joined with "; " and all others with ",". For example, Accept with [a, b]
          // gives "a,b".
          if (ub.l_2.a.contains(key)) {
            for (value in values) {
              // block is another SwitchLambda, so each call runs whichever branch its own type
              // selects.
              block.invoke(key, value)
            }
          } else {
            val separator = if ("Cookie" == key) "; " else ","
            block.invoke(key, values.joinToString(separator))
          }
        }
        Unit
      }
      23 -> {
        val key = first as String
        val value = second as String
        // Here only Content-Length is dropped; every other header, including Content-Type, reaches
        // F2.E_2.t.
        if (key != "Content-Length") {
          (captured as F2.E_2).t(key, value)
        }
        Unit
      }
      else -> {
        (captured as y0.p_2).a(first as Composer, updateChangedFlags(1))
        Unit
      }
    }
  }
}
