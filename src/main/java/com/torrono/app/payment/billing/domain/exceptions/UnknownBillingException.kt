/*
 * Unknown billing case as its own BillingException subtype, distinguished only by class.
 */
package com.torrono.app.payment.billing.domain.exceptions

class UnknownBillingException : BillingException()
