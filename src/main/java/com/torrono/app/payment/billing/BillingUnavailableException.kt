/*
 * Billing failure with no message, because the base message falls back to null.
 */
package com.torrono.app.payment.billing

class BillingUnavailableException : BillingException()
