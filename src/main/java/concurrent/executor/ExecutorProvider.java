/*
 * Holds the process-wide ExecutorFactory read through getFactory, which starts as a factory that
 * builds single-thread pools. That default wraps a ThreadPoolExecutor whose idle threads time out.
 */
package concurrent.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorProvider
{
    private static final ExecutorFactory DEFAULT = new SingleThreadExecutorFactory();

    /**
     * Volatile, so every thread sees the latest factory without locking.
     */
    private static volatile ExecutorFactory factory = DEFAULT;

    public static ExecutorFactory getFactory()
    {
        return factory;
    }

    private static class SingleThreadExecutorFactory implements ExecutorFactory
    {

        @Override
        public ExecutorService create(ThreadFactory threadFactory, PowerMode powerMode)
        {
            return createExecutor(1, threadFactory, powerMode);
        }

        public ExecutorService createExecutor(int poolSize, ThreadFactory factory, PowerMode powerMode)
        {
            // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
            // past poolSize and extra tasks wait in the queue.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
            // Lets even core threads exit after 60 idle seconds.
            executor.allowCoreThreadTimeOut(true);

            // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
