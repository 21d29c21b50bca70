/*
 * Already-owned billing case, told apart from other BillingExceptions only by type.
 */
package com.torrono.app.payment.billing.domain.exceptions

class ItemAlreadyOwnedBillingException  : BillingException()
