/*
 * Power preference passed to ExecutorFactory.create together with the thread factory.
 */
package concurrent.executor;

public enum PowerMode
{
    LOW_POWER,

    HIGH_SPEED
}
