/*
 * Converts Firebase sign-in results and users into the app's own AuthResult and UserInfo values.
 * The public entry points delegate to private mappers, and the sign-in mapper reuses the user
 * mapper for the nested profile, so both paths build UserInfo the same way.
 */
package app.auth3;

import app.auth4.AuthResult;
import app.user2.UserInfo;

import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserMapper {
    public static final AuthResult toUserInfo(com.google.firebase.auth.AuthResult authResult) {
        return UserMapper.mapSignInResult(authResult);
    }

    public static final UserInfo toUserDetails(FirebaseUser firebaseUser) {
        return UserMapper.mapUserProfile(firebaseUser);
    }

    private static final AuthResult mapSignInResult(com.google.firebase.auth.AuthResult authResult) {
        AdditionalUserInfo additionalUserInfo = authResult.getAdditionalUserInfo();
        // Both the extra user info and the user must be present; a null from either fails with an
        // exception instead of producing a partial result.
        Intrinsics.checkNotNull(additionalUserInfo);
        boolean isNewUser = additionalUserInfo.isNewUser();
        FirebaseUser firebaseUser = authResult.getUser();
        Intrinsics.checkNotNull(firebaseUser);
        return new AuthResult(UserMapper.mapUserProfile(firebaseUser), isNewUser);
    }

    private static final UserInfo mapUserProfile(FirebaseUser firebaseUser) {
        String uid = firebaseUser.getUid();
        // The uid is required as well, while the two further values are passed through as they
        // are, without checks.
        Intrinsics.checkNotNullExpressionValue((Object)uid, (String)"getUid(...)");
        return new UserInfo(uid, firebaseUser.h(), firebaseUser.m());
    }
}
