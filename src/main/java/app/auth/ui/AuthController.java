/*
 * Shows the authentication flow inside a controller whose view is built with Compose. The app
 * component fills authState and authenticator through onComponentInjected. createView returns a
 * Compose view whose content reads both fields through their getters and passes them to
 * AuthScreen.AuthContent. The event bus is wrapped in an AuthenticatedAction, so finishing
 * authentication calls registerUserAuthenticated on it. The getters run only when the content
 * composes, so injection must have run before the view is first composed.
 */
package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.auth2.AuthEventBus;
import app.auth2.Authenticator;
import app.di.AppComponent2;

import com.torrono.app.common.presentation.view.BaseController;
import com.torrono.app.common.presentation.view.BaseControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AuthController extends BaseController {
    /**
     * Set by the component's inject call or by AuthControllerInjector, and read only through
     * getAuthState.
     */
    public AuthEventBus authState;
    public Authenticator authenticator;

    @Override
    public void onComponentInjected(AppComponent2 component) {
        Intrinsics.g(component, "component");
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.g(view, "view");
        // The base class handles the view first, and the status bar is set only after it returns.
        super.onViewCreated(view);
        setStatusBarTransparent();
    }

    /**
     * Returns the injected bus. The fall-through branch is reached only while the field is still
     * null, that is, before injection.
     */
    public final AuthEventBus getAuthState() {
        AuthEventBus authState = this.authState;
        if (authState != null)
            return authState;
        Intrinsics.y("authState");
        return null;
    }

    public final Authenticator getAuthenticator() {
        Authenticator authenticator = this.authenticator;
        if (authenticator != null)
            return authenticator;
        Intrinsics.y("authenticator");
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.g(inflater, "inflater");
        Intrinsics.g(container, "container");
        // Composable content of the controller's view
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // When the flags masked with 11 equal 2 and the composer is skipping, the group is
                // skipped and AuthContent is not run again. Flags of 3, for example, give 3 & 11 =
                // 3, so the content composes.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Tracing is paired: T before the body and S after it, both behind the same
                // ComposerKt.isTraceInProgress() check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(98988543, i, -1, "com.example.app.auth.ui.AuthController.createView.<anonymous> (AuthController.kt:18)");
                }
                // Both getters run here, at composition time. A new AuthenticatedAction around the
                // current bus is made on each composition.
                AuthScreen.AuthContent(AuthController.this.getAuthenticator(), new AuthenticatedAction(AuthController.this.getAuthState()), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        return BaseControllerKt.createComposeView(this, container, ComposableLambdaKt.composableLambdaInstance(98988543, true, new Content()));
    }
}
