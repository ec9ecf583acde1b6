package billing

/**
 * A change to the app user's purchases, on which the lists of purchased items are published again;
 * its listeners read nothing from it.
 */
class PurchaseEvent
