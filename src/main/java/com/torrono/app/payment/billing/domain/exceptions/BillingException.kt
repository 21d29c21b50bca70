/*
 * Sealed root for billing errors, so a when over them can be exhaustive.
 */
package com.torrono.app.payment.billing.domain.exceptions

sealed class BillingException : Exception()
