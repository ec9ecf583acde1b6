package repository

import billing.BillingLifecycle

/** Purchases through the billing lifecycle. Its members are added as callers need them; no caller in the tree calls one yet. */
class ClassRepository(private val billingLifecycle: BillingLifecycle)
