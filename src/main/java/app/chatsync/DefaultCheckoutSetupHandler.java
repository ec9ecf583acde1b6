/*
 * An empty CheckoutSetupParametersHandler implementation that declares no members of its own.
 */
package app.chatsync;

import com.adyen.checkout.ui.CheckoutSetupParametersHandler;

public final class DefaultCheckoutSetupHandler implements CheckoutSetupParametersHandler {}
