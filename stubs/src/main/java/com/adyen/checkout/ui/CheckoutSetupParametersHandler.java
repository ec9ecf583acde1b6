/*
 * Stand-in for Adyen Checkout's setup-parameters handler: Adyen's checkout is not served here, so a
 * payment that would go through it is answered with the result code "refused" (the chat's
 * ChatPaymentObserver counts only "authorised" as paid).
 */
package com.adyen.checkout.ui;

public interface CheckoutSetupParametersHandler {

    /** The result code of a checkout started with [paymentSession]: always "refused". */
    default String startCheckout(String paymentSession) {
        return "refused";
    }
}
