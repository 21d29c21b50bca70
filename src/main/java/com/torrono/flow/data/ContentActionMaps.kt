/*
 * Splits an UpdateContext's updates into non-null entries and the keys mapped to null.
 */
package com.torrono.flow.data

val FlowAction.ContextAction.UpdateContext.nonNullUpdates
  get() =
    updates .filterValues { it != null }. mapValues { it.value as Any }

val FlowAction.ContextAction.UpdateContext.nullUpdateKeys
  get() = updates.filterValues { it ==null }.keys
