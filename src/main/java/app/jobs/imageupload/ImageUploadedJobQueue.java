/*
 * Adds image-uploaded jobs to a Firebase Realtime Database queue. Each enqueue call writes one
 * FirebaseImageUploadedJob, holding the user id and goal id, under a fixed tasks path. The
 * database and mapper both arrive through the constructor, and enqueue touches only the database.
 */
package app.jobs.imageupload;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.job.data.firebase.model.FirebaseImageUploadedJob;

import app.image.mapper.FirebaseImageMapper;

import app.jobs.JobQueue;

import nz.p_2;

public final class ImageUploadedJobQueue implements JobQueue {
    private final FirebaseDatabase database;
    private final FirebaseImageMapper imageMetadataMapper;

    public ImageUploadedJobQueue(FirebaseDatabase database, FirebaseImageMapper imageMetadataMapper) {
        p_2.g(database, "database");
        p_2.g(imageMetadataMapper, "imageMetadataMapper");
        this.database = database;
        this.imageMetadataMapper = imageMetadataMapper;
    }

    @Override  // app.jobs.JobQueue
    public void enqueue(String userId, String goalId) {
        p_2.g(userId, "userId");
        p_2.g(goalId, "goalId");
        // push creates a child under a newly generated key, so repeated calls with the same ids
        // add separate entries instead of overwriting one.
        DatabaseReference jobReference = this.tasksReference().push();
        p_2.f(jobReference, "push(...)");
        jobReference.setValue(new FirebaseImageUploadedJob(userId, goalId));
    }

    /**
     * Resolves the fixed tasks path again on each call.
     */
    private final DatabaseReference tasksReference() {
        DatabaseReference tasksReference = this.database.getReference("/jobs/goals/image-uploaded/tasks");
        p_2.f(tasksReference, "getReference(...)");
        return tasksReference;
    }
}
