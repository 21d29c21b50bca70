// Stand-in for FitnessOptions (play-services-fitness is not served) under the short name the code uses:
// b() = builder(), Builder.a(type, access) = addDataType, Builder.b() = build(). It is the extension that
// GoogleSignIn (served) checks and requests the Fit permissions with.
package ld;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements GoogleSignInOptionsExtension {
    private final List<Scope> scopes;

    private d_2(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder b() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();

        public Builder a(DataType type, int access) {
            scopes.add(new Scope("https://www.googleapis.com/auth/fitness." + type.getName() + (access == 0 ? ".read" : ".write")));
            return this;
        }

        public d_2 b() {
            return new d_2(scopes);
        }
    }
}
