/*
 * Helpers for Conductor controllers. They build a full-size ComposeView with the theme background
 * colour, build or push a router transaction that uses FadeSlideTransition both ways, and create a
 * view-binding delegate for a controller.
 */
package com.torrono.app.common.presentation.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;

import app.ui.extensions.ContextExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.transition.FadeSlideTransition;

import nz.Intrinsics;

public abstract class BaseControllerKt {
    public static final ComposeView createComposeView(BaseController controller, ViewGroup container, Function2 content) {
        Intrinsics.g(controller, "<this>");
        Intrinsics.g(container, "container");
        Intrinsics.g(content, "content");
        Context context = container.getContext();
        Intrinsics.f(context, "getContext(...)");
        ComposeView compose = new ComposeView(context);
        // -1 is MATCH_PARENT for both width and height, so the compose view fills the container.
        compose.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Context context1 = container.getContext();
        Intrinsics.f(context1, "getContext(...)");
        // The colour attribute is resolved against the container's context theme, so it follows
        // the screen's theme.
        compose.setBackgroundColor(ContextExtensionsKt.getThemeColor(context1, 2130968651));
        // Content is only set here. Composition starts when the view is attached to a window.
        compose.setContent(content);
        return compose;
    }

    /**
     * A new FadeSlideTransition is made for push and another for pop, so the two handlers are
     * separate objects.
     */
    public static final RouterTransaction createTransaction(Controller controller) {
        Intrinsics.g(controller, "controller");
        return RouterTransaction.with(controller).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition());
    }

    /**
     * Builds the same kind of transaction as createTransaction but inline, and pushes it on
     * baseController's router at once. Changing one method does not change the other.
     */
    public static final void applyTransaction(BaseController baseController, Controller controller) {
        Intrinsics.g(baseController, "<this>");
        Intrinsics.g(controller, "controller");
        baseController.getRouter().pushController(RouterTransaction.with(controller).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
    }

    /**
     * Only pairs the controller with the factory. When the factory runs is up to
     * ControllerViewBindingDelegate.
     */
    public static final ControllerViewBindingDelegate createViewBindingDelegate(BaseController controller, Function1 viewBindingFactory) {
        Intrinsics.g(controller, "<this>");
        Intrinsics.g(viewBindingFactory, "viewBindingFactory");
        return new ControllerViewBindingDelegate(controller, viewBindingFactory);
    }
}
