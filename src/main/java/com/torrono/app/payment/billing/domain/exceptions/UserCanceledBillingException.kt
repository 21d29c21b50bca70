/*
 * User-canceled billing case; a bare BillingException subtype callers can catch separately.
 */
package com.torrono.app.payment.billing.domain.exceptions

class UserCanceledBillingException : BillingException()
