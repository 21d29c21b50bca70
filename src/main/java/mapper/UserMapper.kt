package mapper

import app.user2.UserAccount
import com.torrono.app.user.info.data.firebase.model.FirebaseUser
import org.joda.time.DateTime

/** Maps the user record stored under /users/<id> to the app's account. */
class UserMapper {
  fun map(user: FirebaseUser) = UserAccount(user.id, DateTime(user.createdAt), user.name, user.email)
}
