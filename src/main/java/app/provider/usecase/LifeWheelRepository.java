/*
 * Contract for reading, observing, saving, updating and deleting a user's life wheel entries with
 * RxJava 1 types. Saving at a given time returns a Single. Update and delete each target one entry
 * by its id.
 */
package app.provider.usecase;

import rx.Completable;
import rx.Observable;
import rx.Single;

import java.util.Map;

import org.joda.time.DateTime;

public interface LifeWheelRepository {
	String getUserId();

	Observable fetchLifeWheel(String userId, String wheelId);

	Observable fetchLifeWheelById(String userId, String wheelId);

	Single saveLifeWheel(String userId, String wheelId, DateTime dateTime, Map values);

	Completable deleteLifeWheel(String userId, String wheelId, String entryId);

	Completable updateLifeWheel(String userId, String wheelId, String entryId, Map values);

	Observable observeLifeWheel(String userId, String wheelId);
}
