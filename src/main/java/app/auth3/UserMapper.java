package app.auth3;

import app.auth4.SignInResult;
import app.user2.UserProfile;

import com.google.firebase.auth.AdditionalUserInfo;
import app.auth4.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry points that turn Firebase auth objects into this app's SignInResult and UserProfile
 * models.
 */
public abstract class UserMapper {
    public static final SignInResult toSignInResult(AuthResult authResult) {
        return UserMapper.mapSignInResult(authResult);
    }

    public static final UserProfile toUserProfile(FirebaseUser firebaseUser) {
        return UserMapper.mapUserProfile(firebaseUser);
    }

    /**
     * Throws NullPointerException when the result has no additional user info or no user, because
     * a SignInResult needs both.
     */
    private static final SignInResult mapSignInResult(AuthResult authResult) {
        AdditionalUserInfo additionalUserInfo = authResult.getAdditionalUserInfo();
        Intrinsics.checkNotNull(additionalUserInfo);
        boolean isNewUser = additionalUserInfo.isNewUser();
        FirebaseUser firebaseUser = authResult.getUser();
        Intrinsics.checkNotNull(firebaseUser);
        return new SignInResult(UserMapper.mapUserProfile(firebaseUser), isNewUser);
    }

    private static final UserProfile mapUserProfile(FirebaseUser firebaseUser) {
        String uid = firebaseUser.getUid();
        // Only uid is checked for null. The other two profile values go into UserProfile
        // unchecked.
        Intrinsics.checkNotNullExpressionValue((Object)uid, (String)"getUid(...)");
        return new UserProfile(uid, firebaseUser.h(), firebaseUser.m());
    }
}
