package state

import failure.Failure
import status.ResultStatus

/** How a payment of the detail sheet ended; [failure] says why, when it failed. */
class PaymentState(val status: ResultStatus, val failure: Failure?)
