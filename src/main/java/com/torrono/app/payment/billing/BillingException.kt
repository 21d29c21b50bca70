/*
 * Sealed base for billing failures, so a when over its subclasses can be exhaustive.
 */
package com.torrono.app.payment.billing

sealed class BillingException(message: String? = null) : Exception(message)
