package app.provider.usecase;

import f40.a_2;
import f40.e_2;
import f40.i_2;

import java.util.Map;

import org.joda.time.DateTime;

/**
 * Every method except getUserId takes the user id first and the wheel id second; entry-level calls
 * add the entry id third.
 */
public interface LifeWheelRepository {
	String getUserId();

	e_2 fetchLifeWheel(String userId, String wheelId);

	e_2 fetchLifeWheelById(String userId, String wheelId);

	i_2 saveLifeWheel(String userId, String wheelId, DateTime dateTime, Map values);

	a_2 deleteLifeWheel(String userId, String wheelId, String entryId);

	a_2 updateLifeWheel(String userId, String wheelId, String entryId, Map values);

	e_2 observeLifeWheel(String userId, String wheelId);
}
