/*
 * Drives the account settings screen as a navigation controller and carries out the
 * AccountSettingsContract commands its presenter issues. createView inflates the layout, keeps the
 * toolbar and AccountSettingsView, wires the presenter in both directions and starts it observing.
 * onAttach installs the toolbar as the action bar and logs the screen opening, onDetach removes
 * it, and onDestroyView clears the presenter's subscriptions. Dialogs are built against the
 * current Activity and skipped when none is attached; choices made in them flow back to the
 * presenter or to callbacks it supplied. onComponentInjected must fill the injected fields before
 * createView runs.
 */
package com.torrono.app.settings.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogMultiChoiceExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import app.auth2.AuthOutcome;
import app.common.Language;
import com.torrono.app.common.presentation.view.BaseController;
import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;
import app.di.AppComponent2;
import app.dialog2.DialogFactory;
import app.helpcenter.HelpCenterController;
import app.injection.ChangePinCodeController;
import app.language.LanguageDialog;
import app.paywall.PaywallSource;
import app.settings.account.AccountSettingsPresenter;
import app.transition.FadeSlideTransition;
import app.ui4.StatusBarUtilsKt;
import app.user2.UserAccount;
import app.util.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class AccountSettingsController extends BaseController implements AccountSettingsContract {
    /**
     * Assigned in createView; every command that forwards to the view throws
     * UninitializedPropertyAccessException if called before the view exists.
     */
    private AccountSettingsView accountSettingsView;
    /**
     * Filled by appComponent.inject in onComponentInjected; each of these four fields has a getter
     * that throws UninitializedPropertyAccessException naming the field while it is still null.
     */
    public DeepLinkNavigator deepLinkNavigator;
    public LanguageDialog languagePickerDialogFactory;
    public AccountSettingsPresenter presenter;
    public DialogFactory signOutProgressDialogFactory;
    /**
     * Kept from createView so that onAttach can install it as the action bar and bind the
     * navigation click on each attach.
     */
    private Toolbar toolbar;

    /**
     * Toolbar navigation click: removes this controller from its router.
     */
    private final void onNavigationClick(View view) {
        getRouter().popController(this);
    }

    private static final void onSignOutCancelled$lambda$6(DialogInterface dialogInterface, int i) {
        // The negative button only closes the dialog
    }

    /**
     * Confirming sign-out calls signOut on the presenter; the alert dialog closes on
     * the button click by itself.
     */
    private static final void onSignOutConfirmed$lambda$5(AccountSettingsController accountSettingsController, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(accountSettingsController, "this$0");
        accountSettingsController.getPresenter().signOut();
    }

    /**
     * Throws when injection has not happened; the return null after it is never reached because
     * the intrinsic always throws. The other three getters follow the same pattern.
     */
    public final DeepLinkNavigator getDeepLinkNavigator() {
        DeepLinkNavigator deepLinkNavigator2 = this.deepLinkNavigator;
        if (deepLinkNavigator2 != null) {
            return deepLinkNavigator2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigator");
        return null;
    }

    public final LanguageDialog getLanguagePickerDialogFactory() {
        LanguageDialog languageDialog = this.languagePickerDialogFactory;
        if (languageDialog != null) {
            return languageDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languagePickerDialogFactory");
        return null;
    }

    public final AccountSettingsPresenter getPresenter() {
        AccountSettingsPresenter accountSettingsPresenter = this.presenter;
        if (accountSettingsPresenter != null) {
            return accountSettingsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final DialogFactory getSignOutProgressDialogFactory() {
        DialogFactory dialogFactory2 = this.signOutProgressDialogFactory;
        if (dialogFactory2 != null) {
            return dialogFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signOutProgressDialogFactory");
        return null;
    }

    @Override
    public void confirmDeleteAccount() {
        // Without an attached Activity the request is dropped and no dialog is shown.
        Activity activity = getActivity();
        if (activity != null) {
            MaterialDialog materialDialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            materialDialog.message(Integer.valueOf(2131951650), null, null);
            final class DeleteAccountConfirmedCallback extends Lambda implements Function1 {
                public final void onConfirmed(MaterialDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only the positive button deletes, always passing true; the negative button
                    // is given no callback.
                    AccountSettingsController.this.getPresenter().deleteAccount(true);
                }

                @Override
                public Object invoke(Object o) {
                    onConfirmed((MaterialDialog) o);
                    return Unit.INSTANCE;
                }

                DeleteAccountConfirmedCallback() {
                    super(1);
                }
            }
            materialDialog.positiveButton(Integer.valueOf(2131951696), null, new DeleteAccountConfirmedCallback());
            materialDialog.negativeButton(Integer.valueOf(2131951734), null, null);
            showDialog(materialDialog);
        }
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned unattached.
        View inflate = layoutInflater.inflate(2131558430, viewGroup, false);
        View statusBarView = inflate.findViewById(2131361919);
        // Fails fast if the layout lacks the status bar view, before the padding helper is called.
        Intrinsics.checkNotNull(statusBarView);
        StatusBarUtilsKt.applyStatusBarPadding(statusBarView);
        View findViewById = inflate.findViewById(2131363086);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar2 = (Toolbar) findViewById;
        this.toolbar = toolbar2;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar2 = null;
        }
        Resources resources = getResources();
        // getResources can be null here, in which case the title is set to null.
        toolbar2.setTitle(resources != null ? resources.getString(2131951643) : null);
        View findViewById2 = inflate.findViewById(2131363130);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        AccountSettingsView accountSettingsView2 = (AccountSettingsView) findViewById2;
        this.accountSettingsView = accountSettingsView2;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        // Both directions are wired before startObserving, so the presenter already has its
        // controller and the view its delegate when observation begins.
        accountSettingsView2.setDelegate(getPresenter());
        getPresenter().setController(this);
        getPresenter().startObserving();
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    @Override
    public void dismissDialogs() {
        dismissDialog();
    }

    @Override
    public void hideProgress() {
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        // Delegates to the view; the counterpart showProgress opens the view's reset-confirm
        // dialog.
        accountSettingsView2.clearDialog();
    }

    @Override
    public void navigateToSource(PaywallSource paywallSource, int i) {
        Intrinsics.checkNotNullParameter(paywallSource, "source");
        // false is the navigator's own default for dropCurrent.
        getDeepLinkNavigator().navigateTo(new NavigationTarget.Paywall(paywallSource), false);
    }

    @Override
    public void onComponentInjected(AppComponent2 appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Must run before createView, which calls getPresenter and would otherwise throw.
        appComponent.inject(this);
    }

    @Override
    protected void onDestroyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onDestroyView(view);
        // Pairs with startObserving in createView, so the presenter's subscriptions end with the
        // view that started them.
        getPresenter().clearDisposables();
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        // Dismissed so that no dialog from the view stays shown once the view is destroyed.
        accountSettingsView2.dismissDialog();
    }

    @Override
    protected void onDetach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onDetach(view);
        androidx.appcompat.app.AppCompatActivity appCompatActivity = getAppCompatActivity();
        if (appCompatActivity != null) {
            // Undoes the setSupportActionBar call from onAttach, so the activity stops using this
            // controller's toolbar.
            appCompatActivity.setSupportActionBar(null);
        }
    }

    @Override
    protected void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        setStatusBarDarkColor();
        androidx.appcompat.app.AppCompatActivity appCompatActivity = getAppCompatActivity();
        if (appCompatActivity != null) {
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                toolbar2 = null;
            }
            // Runs on every attach; the two action bar blocks below rely on this call having made
            // the toolbar the support action bar.
            appCompatActivity.setSupportActionBar(toolbar2);
        }
        androidx.appcompat.app.AppCompatActivity appCompatActivity2 = getAppCompatActivity();
        if (appCompatActivity2 != null) {
            androidx.appcompat.app.ActionBar actionBar = appCompatActivity2.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(2131231077);
            }
        }
        androidx.appcompat.app.AppCompatActivity appCompatActivity3 = getAppCompatActivity();
        if (appCompatActivity3 != null) {
            androidx.appcompat.app.ActionBar actionBar2 = appCompatActivity3.getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setDisplayHomeAsUpEnabled(true);
            }
        }
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar3 = null;
        }
        // Bound after the action bar setup on each attach; a tap pops this controller.
        toolbar3.setNavigationOnClickListener(clickedView -> onNavigationClick(clickedView));
        // Logged on every attach, so coming back to this screen logs it again.
        getPresenter().logAccountSettingsOpened();
    }

    @Override
    public void openLegalDocuments() {
        // Pushes ChangePinCodeController with a fade-slide handler for both push and pop.
        getRouter().pushController(RouterTransaction.Companion.with(ChangePinCodeController.Companion.create()).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
    }

    @Override
    public void openSupport() {
        Router router = getRouter();
        HelpCenterController.Companion companion = HelpCenterController.FACTORY;
        // Pushes the router transaction that the help center factory builds for its
        // accountPurchases entry.
        router.pushController(companion.buildRouter(companion.accountPurchases()));
    }

    @Override
    public void pickExportFormat(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "onFormatPicked");
        // Guarded once here; the later checkNotNull calls on getActivity rely on it staying
        // non-null during this method.
        if (getActivity() != null) {
            Context context = getActivity();
            Intrinsics.checkNotNull(context);
            // The labels are resolved now and given to the callback, which maps the picked item's
            // text back to a format by exact string match, so they must equal the texts in the
            // list resource.
            String string = context.getString(2131952161);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Context context2 = getActivity();
            Intrinsics.checkNotNull(context2);
            String string2 = context2.getString(2131952160);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Context context3 = getActivity();
            Intrinsics.checkNotNull(context3);
            MaterialDialog materialDialog = new MaterialDialog(context3, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            materialDialog.title(Integer.valueOf(2131952162), null);
            // The picked item's text, not its index, decides the format inside
            // ExportFormatPickedCallback.
            DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog, Integer.valueOf(2130903042), null, null, 0, true, -1, -1, new ExportFormatPickedCallback(string, string2, function1));
            materialDialog.positiveButton(Integer.valueOf(2131951736), null, null);
            materialDialog.negativeButton(Integer.valueOf(2131951734), null, null);
            showDialog(materialDialog);
        }
    }

    @Override
    public void pickExportOptions(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "onOptionsPicked");
        if (getActivity() != null) {
            Context context = getActivity();
            Intrinsics.checkNotNull(context);
            // Passed to the callback as goals, journey, mood and life in that order; this argument
            // order, not the resource order, decides which label maps to which data type.
            String string = context.getString(2131952163);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Context context2 = getActivity();
            Intrinsics.checkNotNull(context2);
            String string2 = context2.getString(2131952164);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Context context3 = getActivity();
            Intrinsics.checkNotNull(context3);
            String string3 = context3.getString(2131952166);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Context context4 = getActivity();
            Intrinsics.checkNotNull(context4);
            String string4 = context4.getString(2131952165);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            Context context5 = getActivity();
            Intrinsics.checkNotNull(context5);
            MaterialDialog materialDialog = new MaterialDialog(context5, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            materialDialog.title(Integer.valueOf(2131952168), null);
            materialDialog.positiveButton(Integer.valueOf(2131952167), null, null);
            materialDialog.negativeButton(Integer.valueOf(2131951734), null, null);
            // The empty index array means no item starts ticked; the callback maps the ticked
            // texts to data types.
            showDialog(DialogMultiChoiceExtKt.listItemsMultiChoice(materialDialog, Integer.valueOf(2130903043), null, null, new int[0], true, false, new ExportOptionsPickedCallback(function1, string, string2, string3, string4)));
        }
    }

    @Override
    public void resetAccountView() {
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        accountSettingsView2.showInfoDialog();
    }

    @Override
    public void setAccountRole(AuthOutcome authOutcome) {
        Intrinsics.checkNotNullParameter(authOutcome, "role");
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        accountSettingsView2.setAccountType(authOutcome);
    }

    @Override
    public void shareFiles(List list) {
        Intrinsics.checkNotNullParameter(list, "files");
        if (getActivity() != null) {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            ShareCompat.IntentBuilder chooserBuilder = ShareCompat.IntentBuilder.from(activity).setChooserTitle(2131951653);
            // Every file is shared under the single text/csv type set here.
            ShareCompat.IntentBuilder intentBuilder = chooserBuilder.setType("text/csv");
            Intrinsics.checkNotNullExpressionValue(intentBuilder, "setType(...)");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                Activity activity2 = getActivity();
                Intrinsics.checkNotNull(activity2);
                Context context = getActivity();
                Intrinsics.checkNotNull(context);
                // FileProvider turns each file into a content URI using an authority read from
                // resources; getUriForFile throws IllegalArgumentException for a file outside the
                // provider's configured paths.
                intentBuilder = intentBuilder.addStream(FileProvider.getUriForFile(activity2, context.getString(2131951811), file));
                Intrinsics.checkNotNullExpressionValue(intentBuilder, "addStream(...)");
            }
            // An empty list adds no stream but still opens the chooser.
            Intent chooserIntent = intentBuilder.createChooserIntent();
            Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooserIntent(...)");
            startActivity(chooserIntent);
        }
    }

    @Override
    public void showAccountDeletedDialog() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            MaterialDialog materialDialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            materialDialog.message(Integer.valueOf(2131951651), null, null);
            materialDialog.positiveButton(Integer.valueOf(2131951736), null, null);
            showDialog(materialDialog);
        }
    }

    @Override
    public void showAccountDetails(UserAccount userAccount) {
        Intrinsics.checkNotNullParameter(userAccount, "user");
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        AccountSettingsView accountSettingsView3 = null;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        String email = userAccount.getEmail();
        if (email == null) {
            // A null email is replaced so that setAccountEmail never receives null.
            email = "";
        }
        accountSettingsView2.setAccountEmail(email);
        AccountSettingsView accountSettingsView4 = this.accountSettingsView;
        if (accountSettingsView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
        } else {
            accountSettingsView3 = accountSettingsView4;
        }
        accountSettingsView3.setAccountCreatedAt(userAccount.getCreatedAt());
    }

    @Override
    public void showErrorDialog() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            // Only a title is set on this dialog; no buttons are added.
            showDialog(ViewKt.showTitle(new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR()), 2131951659));
        }
    }

    @Override
    public void showErrorDialogInView() {
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        accountSettingsView2.showErrorDialog();
    }

    @Override
    public void showLanguagePicker(List list, Language language) {
        Intrinsics.checkNotNullParameter(list, "availableLanguages");
        // The language list is null-checked, but the current language is passed to the dialog
        // factory without a check.
        Activity activity = getActivity();
        if (activity != null) {
            final class LanguagePickedCallback extends Lambda implements Function1 {
                public final void onLanguagePicked(Language it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    AccountSettingsController.this.getPresenter().changeLanguage(it);
                }

                @Override
                public Object invoke(Object o) {
                    onLanguagePicked((Language) o);
                    return Unit.INSTANCE;
                }

                LanguagePickedCallback() {
                    super(1);
                }
            }
            showDialog(getLanguagePickerDialogFactory().createDialog(activity, list, language, new LanguagePickedCallback()));
        }
    }

    @Override
    public void showLoggedOut() {
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        accountSettingsView2.showSnackbar();
    }

    @Override
    public void showProgress() {
        AccountSettingsView accountSettingsView2 = this.accountSettingsView;
        if (accountSettingsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsView");
            accountSettingsView2 = null;
        }
        accountSettingsView2.showResetConfirmDialog();
    }

    @Override
    public void showSignOutConfirmation() {
        Activity activity = getActivity();
        if (activity != null) {
            // Unlike the other dialogs here, this one is an AppCompat AlertDialog, fully built and
            // created before showDialog receives it.
            showDialog(new androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(2131951649).setPositiveButton(2131951648, (dialogInterface, i) -> onSignOutConfirmed$lambda$5(this, dialogInterface, i)).setNegativeButton(2131951734, (dialogInterface, i) -> onSignOutCancelled$lambda$6(dialogInterface, i)).create());
        }
    }

    @Override
    public void showSignOutProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            // The progress dialog comes from the injected factory and, like the others, is shown
            // only with an Activity attached.
            showDialog(getSignOutProgressDialogFactory().createDialog(activity));
        }
    }

    @Override
    public void showToastMessage() {
        if (getActivity() != null) {
            // Duration 1 is Toast.LENGTH_LONG; nothing is shown without an attached Activity.
            Toast.makeText(getActivity(), 2131951855, 1).show();
        }
    }
}
