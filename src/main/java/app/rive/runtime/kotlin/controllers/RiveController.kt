package app.rive.runtime.kotlin.controllers

/**
 * Wraps a specified functionality of a Rive Artboard.
 */
abstract class RiveController<out T> {
    /** Whether or not this controller is engaged */
    var isActive = false
        /**
         * Starts false; only subclasses can change it, so outside code can read but never set
         * whether the controller is engaged.
         */
        protected set

    /**
     * Apply the wrapped feature at the specified time.
     */
    abstract fun apply(lastTotalTime: Float)

    /**
     * Initialize the controller with respect to a particular artboard.
     *
     * @return Whether or not the controller was able to be initialized with regard to the artboard
     */
    open fun initialize(artboard: @UnsafeVariance T): Boolean = true

    /**
     * Called when the controller has been deactivated.
     */
    protected open fun onDeactivate() {}

    /**
     * Called when the controller has been activated.
     */
    protected open fun onActivate() {}

    /** Called when the controller will no longer be used, and is ready to clean up any resources. */
    open fun dispose() {}
}
