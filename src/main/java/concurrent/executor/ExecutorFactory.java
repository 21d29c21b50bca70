package concurrent.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executors handed out by ExecutorProvider.
 */
public interface ExecutorFactory
{
    ExecutorService create(ThreadFactory threadFactory, PowerMode powerMode);
}
