/*
 * Observes an activity's lifecycle and, on ON_DESTROY, unregisters itself from that activity's
 * lifecycle so the observer is not held after the activity is destroyed.
 */
package com.torrono.debug

import androidx.appcompat.app.AppCompatActivity as c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PeacockLifecycleObserver : LifecycleObserver {
  /**
   * Must be assigned before ON_DESTROY arrives, or reading this lateinit property throws
   * UninitializedPropertyAccessException.
   */
  lateinit var activity: c_2

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    throw NullPointerException()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop() {
    throw NullPointerException()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    activity.lifecycle.removeObserver(this)
  }
}
