package payment

import com.garnoro.close.api.facade.PaymentApiFacade

/** Payments of the chat's orders, made through [apiFacade]. */
class PaymentRepository(val apiFacade: PaymentApiFacade)
