package errors

/** Why a payment failed. */
enum class ErrorType { PAYMENT_RECEIVED_PENDING, PAYMENT_CANCELLED, PAYMENT_REFUSED, PAYMENT_ERROR }
