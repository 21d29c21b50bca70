package app.jobs;

/**
 * Queues a server job for a user's goal (ImageUploadedJobQueue: an uploaded goal image).
 */
public interface JobQueue {
    void enqueue(String userId, String goalId);
}
