/*
 * Renders the settings screen: it inflates a toolbar and a RecyclerView, subscribes to the view
 * model's model and side-effect streams on the main thread, and rebuilds a Groupie list from each
 * model. Row clicks and card answers become SettingsAction intents pushed into the injected relay.
 * The view model answers with DisplayScreen or Initial events, which handleSideEffect turns into
 * navigation, a support email, a store launch or popping the controller. The sign-out progress
 * dialog is shared state: bindModel creates or drops it, and onAttach and onDetach reshow or hide
 * it as the view comes and goes.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.m_2;
import com.torrono.app.common.presentation.view.BaseController;
import app.util.ControllerKt;
import com.bluelinelabs.conductor.Router;
import com.torrono.app.settings.account.view.AccountSettingsController;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ResourcesExtensionsKt;

import app.di.AppComponent2;

import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;
import app.dialog2.DialogFactory;
import app.helpcenter.HelpCenterController;
import app.mail.EmailIntentLauncher;
import app.paywall.PaywallSource;
import app.notifications2.ReminderSettingsController;

import com.xwray.groupie.GroupAdapter;
import decoration.InsetItemDecoration;
import decoration.SpacerItem;
import com.xwray.groupie.viewbinding.BindableItem;
import market.PlayStoreLauncher;
import rating.AppStoreLauncher;
import settings.SettingsCategoryItem;
import settings.SettingsActionItem;
import settings.AppVersionItem;
import app.ui4.StatusBarUtilsKt;

public final class SettingsController extends BaseController {
   /**
    * Injected fields are public so SettingsController_MembersInjector can assign them; they stay
    * null until it does, and createView dereferences viewModel at once.
    */
   public EmailIntentLauncher emailIntentLauncher;
   public DeepLinkNavigator deepLinkNavigator;
   /**
    * Typed as a Relay so click handlers can call accept without a checked exception; the injector
    * casts the provided Consumer to this type.
    */
   public com.jakewharton.rxrelay2.Relay intentConsumer;
   public SettingsEventController viewModel;
   public DialogFactory signOutProgressDialogFactory;
   private RecyclerView recyclerView;
   private Toolbar toolbar;
   /**
    * Non-null only while the model asks for sign-out progress; the reference is kept across detach
    * so onAttach can show the dialog again.
    */
   private Dialog signOutProgressDialog;
   /**
    * One adapter serves the controller's whole lifetime; bindModel replaces its contents through
    * adapter.update.
    */
   private final GroupAdapter adapter = new GroupAdapter();
   /**
    * Holds both subscriptions made in createView; clear in onDestroyView2 disposes them but leaves
    * the composite usable, so a recreated view can subscribe again.
    */
   private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
   /**
    * Passed as is to every SettingsCardViewHolder that buildAccountItem creates.
    */
   private long startTime;
   /**
    * The fixed rows are built once in the instance initializer and reused by every buildItems
    * call, so their click handlers stay bound to this controller.
    */
   private final SettingsCategoryItem deleteAccountItem;
   private final SettingsCategoryItem signOutItem;
   private final SettingsCategoryItem privacyItem;
   private final SettingsCategoryItem notificationsItem;
   private final SettingsActionItem rateAppItem;
   private final SettingsCategoryItem aboutItem;
   private final AppVersionItem supportItem;

   public final EmailIntentLauncher getEmailIntentLauncher(){
      return this.emailIntentLauncher;
   }

   public final DeepLinkNavigator getDeepLinkNavigator(){
      return this.deepLinkNavigator;
   }

   public final com.jakewharton.rxrelay2.Relay getIntentConsumer(){
      return this.intentConsumer;
   }

   public final SettingsEventController getViewModel(){
      return this.viewModel;
   }

   public final DialogFactory getSignOutProgressDialogFactory(){
      return this.signOutProgressDialogFactory;
   }

   /**
    * Applies one model: it first syncs the progress dialog with model.getDialog(), then replaces
    * the list and scrolls to the top. A null dialog dismisses and forgets any dialog;
    * SIGN_OUT_PROGRESS creates one only when none exists and an activity is attached, so repeated
    * progress models never stack dialogs.
    */
   private final void bindModel(SettingsModel model){
      SettingsModel.Dialog2 dialogType = model.getDialog();
      // WhenMappings turns the enum into a case number: null becomes -1, SIGN_OUT_PROGRESS becomes
      // 1, and any other constant maps to 0, which matches no case and leaves the dialog as it is.
      int mapping = dialogType == null ? -1 : SettingsController.WhenMappings.$EnumSwitchMapping$0[dialogType.ordinal()];
      switch(mapping) {
      case -1:
         Dialog dialog = this.signOutProgressDialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         // Cleared so the next progress model builds a fresh dialog and onAttach has nothing to
         // reshow.
         this.signOutProgressDialog = null;
         break;
      case 1:
         Activity activity = this.getActivity();
         if (activity != null) {
            if (this.signOutProgressDialog == null) {
               Dialog progressDialog = this.getSignOutProgressDialogFactory().createDialog(activity);
               progressDialog.show();
               this.signOutProgressDialog = progressDialog;
            }
         }
      }

      // Runs for every model, including ones that only change the dialog; recyclerView is assigned
      // in createView before the subscription that delivers models is made.
      this.adapter.update((Collection)this.buildItems(model));
      RecyclerView recyclerView = this.recyclerView;
      recyclerView.scrollToPosition(0);
   }

   /**
    * Builds eight rows in fixed order and hands them to az.s_2.q: a leading account card or
    * spacer, then delete account, sign out, privacy, notifications, the action row, about and the
    * version row.
    */
   private final List buildItems(SettingsModel model){
      BindableItem firstItem;
      // A null model, or one with no settings card, puts a 16 dp spacer in the first slot instead
      // of the card.
      if ((model != null ? model.getSettingsCard() : null) == null) {
         Resources resources = this.getResources();
         DisplayMetrics displayMetrics = resources.getDisplayMetrics();
         int spacing = ColorExtensionsKt.dpToPixelSize(16, displayMetrics);
         firstItem = new SpacerItem(spacing);
      } else {
         firstItem = this.buildAccountItem(model.getSettingsCard());
      }

      return az.s_2.q(new BindableItem[]{firstItem, this.deleteAccountItem, this.signOutItem, this.privacyItem, this.notificationsItem, this.rateAppItem, this.aboutItem, this.supportItem});
   }

   /**
    * Wraps the card in a view holder together with startTime. Only the SettingsCardState card gets
    * yes and no handlers; any other card type is returned with no click callbacks set here.
    */
   private final SettingsCardViewHolder buildAccountItem(final SettingsCardType card){
      final SettingsCardViewHolder item = new SettingsCardViewHolder(this.startTime, card);
      if (Objects.equals(card, SettingsCardType.SettingsCardState.INSTANCE)) {
         final class OnAnswerYes extends Lambda implements Function0 {
            OnAnswerYes() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.onClick();
               return Unit.INSTANCE;
            }

            public final void onClick(){
               // The answer carries the card captured when the item was built, so the view model
               // sees which card was answered and with which choice.
               SettingsController.this.getIntentConsumer().accept(new SettingsAction.AnswerSettingsCard(card, YesNo.YES));
            }
         }
         item.setOnFirstClick(new OnAnswerYes());
         final class OnAnswerNo extends Lambda implements Function0 {
            OnAnswerNo() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.onClick();
               return Unit.INSTANCE;
            }

            public final void onClick(){
               SettingsController.this.getIntentConsumer().accept(new SettingsAction.AnswerSettingsCard(card, YesNo.NO));
            }
         }
         item.setOnSecondClick(new OnAnswerNo());
      }

      return item;
   }

   /**
    * Builds the view and wires it in this order: view model events are bound, the views are looked
    * up, both streams are subscribed on the main thread, and then the adapter, item insets and
    * toolbar are set. Each call adds two subscriptions to disposables, which onDestroyView2
    * clears.
    */
   @Override
   public View createView(LayoutInflater inflater, ViewGroup container){
      // Paired with getViewModel().clear() in onDestroyView2.
      this.getViewModel().bindEvents();
      View view = inflater.inflate(2131558473, container, false);
      View foundToolbar = view.findViewById(2131363086);
      this.toolbar = (Toolbar)foundToolbar;
      View foundRecyclerView = view.findViewById(2131362810);
      this.recyclerView = (RecyclerView)foundRecyclerView;
      io.reactivex.disposables.CompositeDisposable modelDisposables = this.disposables;
      // observeOn moves model delivery to the Android main thread, where bindModel can touch views
      // and dialogs.
      io.reactivex.Observable models = this.getViewModel().getRelayStream().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      Function1 bindModel = new BindModelReference(this);
      // Goes through BindModelReference, which calls bindModel on this controller for each model.
      modelDisposables.add(models.subscribe(model -> bindModelCallback(bindModel, model)));
      io.reactivex.disposables.CompositeDisposable sideEffectDisposables = this.disposables;
      io.reactivex.Observable sideEffects = this.getViewModel().getSettingsEvents().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      Function1 handleSideEffect = new SideEffectReference(this);
      // Each side effect reaches handleSideEffect on the main thread through SideEffectReference.
      sideEffectDisposables.add(sideEffects.subscribe(sideEffect -> handleSideEffectCallback(handleSideEffect, sideEffect)));
      RecyclerView recyclerView = this.recyclerView;
      recyclerView.setAdapter(this.adapter);
      RecyclerView decoratedView = this.recyclerView;
      Context context = view.getContext();
      int largeInset = ColorExtensionsKt.dpToPixelSize(72, ViewUtilsKt.getDisplayMetrics2(view));
      int smallInset = ColorExtensionsKt.dpToPixelSize(16, ViewUtilsKt.getDisplayMetrics2(view));
      // Insets of 72 dp and 16 dp, converted with this view's display metrics, are handed to
      // InsetItemDecoration.
      decoratedView.addItemDecoration(new InsetItemDecoration(context, largeInset, smallInset));
      Toolbar toolbar = this.toolbar;
      View toolbarView = this.toolbar;
      String title = toolbarView.getContext().getString(2131951866);
      Integer navigationIcon = 2131231074;
      Resources resources = this.getResources();
      final class OnToolbarNavigationClick extends Lambda implements Function0 {
         OnToolbarNavigationClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            // The navigation button only sends ResetIntent to the view model; this controller pops
            // itself only when handleSideEffect receives Initial.
            SettingsController.this.getIntentConsumer().accept(SettingsAction.ResetIntent.INSTANCE);
         }
      }
      StatusBarUtilsKt.configureToolbar(toolbar, title, navigationIcon, ResourcesExtensionsKt.getColorCompat(resources, 2131099808), new OnToolbarNavigationClick(), null, null);
      // The app bar may be absent from the layout, so status bar padding is applied only when it
      // is found.
      AppBarLayout appBarLayout = (AppBarLayout)view.findViewById(2131361919);
      if (appBarLayout != null) {
         StatusBarUtilsKt.applyStatusBarPadding(appBarLayout);
      }

      return view;
   }

   /**
    * Sets the status bar color and reshows any progress dialog that onDetach hid, so a sign-out in
    * progress stays visible after reattaching.
    */
   @Override
   protected void onAttach(View view){
      super.onAttach(view);
      this.setStatusBarColorRes(2131100632);
      Dialog dialog = this.signOutProgressDialog;
      if (dialog != null) {
         dialog.show();
      }

   }

   /**
    * Dismisses the dialog but keeps the reference so onAttach can show it again; only bindModel
    * drops it.
    */
   @Override
   protected void onDetach(View view){
      super.onDetach(view);
      Dialog dialog = this.signOutProgressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   /**
    * Disposes both stream subscriptions and clears the view model, undoing what createView set up.
    */
   @Override
   protected void onDestroyView2(View view){
      super.onDestroyView2(view);
      this.disposables.clear();
      this.getViewModel().clear();
   }

   /**
    * These static entry points let BindModelReference and SideEffectReference, which are separate
    * classes, reach the private bindModel and handleSideEffect.
    */
   public static final void bindModelFrom(SettingsController receiver, SettingsModel model){
      receiver.bindModel(model);
   }

   public static final Unit handleSideEffectFrom(SettingsController receiver, SettingsAction.SettingsChangedEvent sideEffect){
      return receiver.handleSideEffect(sideEffect);
   }

   /**
    * Opens the paywall through the deep-link navigator with SETTINGS as its source.
    */
   private final void openDeepLinkSettings(){
      NavigationTarget target = new NavigationTarget.Paywall(PaywallSource.SETTINGS);
      this.getDeepLinkNavigator().navigateTo(target, false);
   }

   /**
    * DisplayScreen is delegated to handleNavigation, and Initial (sent once a sign-out is done)
    * pops this controller. Any other event
    * throws NoWhenBranchMatchedException, so a new event type needs a branch here.
    */
   private final Unit handleSideEffect(SettingsAction.SettingsChangedEvent sideEffect){
      Unit result;
      if (sideEffect instanceof SettingsAction.SettingsChangedEvent.DisplayScreen) {
         result = this.handleNavigation(((SettingsAction.SettingsChangedEvent.DisplayScreen)sideEffect).getScreen());
      } else {
         if (!Objects.equals(sideEffect, SettingsAction.SettingsChangedEvent.Initial.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         this.close();
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Each call connects a new AccountSettingsController, so repeated taps create separate
    * instances.
    */
   private final void openAccountSettings(){
      ControllerKt.connectController(this, new AccountSettingsController());
   }

   private final void close(){
      this.getRouter().popController(this);
   }

   /**
    * Composes a support email whose body carries a marked information line: the result of X() on
    * what FirebaseAuth.getInstance().f() returns (or the text null), the app's version name, and
    * the Android release with its SDK level in brackets. Nothing is sent when no activity is
    * attached.
    */
   private final void sendSupportEmail(){
      try {
         Context context = this.getActivity();
         if (context != null) {
            EmailIntentLauncher launcher = this.getEmailIntentLauncher();
            StringBuilder builder = new StringBuilder().append("\n\n--- Please don't remove: Information: ");
            m_2 user = FirebaseAuth.getInstance().f();
            StringBuilder withUser = builder.append(user != null ? user.X() : null).append(" | Version ");
            // getPackageInfo can throw the checked NameNotFoundException, which is why the body
            // sits in a try block.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            launcher.sendEmail("support@app.example", "App Android Support",
                    withUser.append(packageInfo != null ? packageInfo.versionName : null).append(" | ")
                    .append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(") ---")
                    .toString());
         }
      } catch (Throwable throwable) {
         // rethrow throws the original throwable unchanged, so callers see NameNotFoundException
         // itself rather than a wrapper.
         throw rethrow(throwable);
      }
   }

   /**
    * Opens the store listing for this app's own package name and does nothing without an activity.
    */
   private final void openRateApp(){
      Context context = this.getActivity();
      if (context != null) {
         String packageName = context.getPackageName();
         PlayStoreLauncher.openListing(this, packageName);
      }
   }

   /**
    * Pushes onto this router a help center controller that the companion builds from a null
    * argument.
    */
   private final void openHelpCenter(){
      Router router = this.getRouter();
      HelpCenterController.Companion companion = HelpCenterController.FACTORY;
      router.pushController(companion.buildRouter(companion.create(null)));
   }

   /**
    * Each call connects a new ReminderSettingsController.
    */
   private final void openNotifications(){
      ControllerKt.connectController(this, new ReminderSettingsController());
   }

   /**
    * Review returns null when there is no activity; every other handled screen returns Unit. An
    * unknown screen (About, Other) throws. Billing opens the store listing for this package, while
    * Review goes through AppStoreLauncher; Main (the feedback row, or a No to the card) mails
    * support and Privacy opens the help center.
    */
   private final Unit handleNavigation(SettingsAction.Screen navigation){
      Unit result;
      if (Objects.equals(navigation, SettingsAction.Screen.Account.INSTANCE)) {
         this.openAccountSettings();
         result = Unit.INSTANCE;
      } else if (Objects.equals(navigation, SettingsAction.Screen.Notifications.INSTANCE)) {
         this.openNotifications();
         result = Unit.INSTANCE;
      } else if (Objects.equals(navigation, SettingsAction.Screen.Privacy.INSTANCE)) {
         this.openHelpCenter();
         result = Unit.INSTANCE;
      } else if (Objects.equals(navigation, SettingsAction.Screen.Review.INSTANCE)) {
         Activity activity = this.getActivity();
         if (activity != null) {
            AppStoreLauncher.launch(activity);
            result = Unit.INSTANCE;
         } else {
            result = null;
         }
      } else if (Objects.equals(navigation, SettingsAction.Screen.Main.INSTANCE)) {
         this.sendSupportEmail();
         result = Unit.INSTANCE;
      } else if (Objects.equals(navigation, SettingsAction.Screen.Premium.INSTANCE)) {
         this.openDeepLinkSettings();
         result = Unit.INSTANCE;
      } else {
         if (!Objects.equals(navigation, SettingsAction.Screen.Billing.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         this.openRateApp();
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Builds a fresh injector from the component and has it assign this controller's injected
    * fields, which createView needs.
    */
   @Override
   public void onComponentInjected(AppComponent2 component){
      component.settingsInjectorFactory().create().injectMembers(this);
   }

   /**
    * These adapters let the subscribe lambdas call the Function1 references; the Unit result is
    * dropped.
    */
   private static final void bindModelCallback(Function1 function, Object value){
      function.invoke(value);
   }

   private static final void handleSideEffectCallback(Function1 function, Object value){
      function.invoke(value);
   }

   // Throws checked exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown with its own type even when
      // it is a checked exception.
      throw (T) thrown;
   }

   {
      // Builds the fixed rows once per controller. Each click handler pushes one SettingsAction
      // into intentConsumer, which is read at click time, so injection only has to finish before
      // the first click.
      final class OnDeleteAccountClick extends Lambda implements Function0 {
         OnDeleteAccountClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            SettingsController.this.getIntentConsumer().accept(SettingsAction.DeleteAccountClicked.INSTANCE);
         }
      }
      this.deleteAccountItem = new SettingsCategoryItem(2131953041, 2131231159, new OnDeleteAccountClick());
      final class OnSignOutClick extends Lambda implements Function0 {
         OnSignOutClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            SettingsController.this.getIntentConsumer().accept(SettingsAction.SignOutClicked.INSTANCE);
         }
      }
      this.signOutItem = new SettingsCategoryItem(2131953043, 2131231140, new OnSignOutClick());
      final class OnPrivacyClick extends Lambda implements Function0 {
         OnPrivacyClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            SettingsController.this.getIntentConsumer().accept(SettingsAction.PrivacyClicked.INSTANCE);
         }
      }
      this.privacyItem = new SettingsCategoryItem(2131953042, 2131231165, new OnPrivacyClick());
      final class OnNotificationsClick extends Lambda implements Function0 {
         OnNotificationsClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            SettingsController.this.getIntentConsumer().accept(SettingsAction.NotificationsClicked.INSTANCE);
         }
      }
      this.notificationsItem = new SettingsCategoryItem(2131953045, 2131231169, new OnNotificationsClick());
      final class OnRateAppClick extends Lambda implements Function0 {
         OnRateAppClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            SettingsController.this.getIntentConsumer().accept(SettingsAction.DisplaySettingsCardTitle.INSTANCE);
         }
      }
      // This row has no title or icon arguments and sends DisplaySettingsCardTitle when tapped.
      this.rateAppItem = new SettingsActionItem(new OnRateAppClick());
      final class OnAboutClick extends Lambda implements Function0 {
         OnAboutClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick(){
            SettingsController.this.getIntentConsumer().accept(SettingsAction.AboutClicked.INSTANCE);
         }
      }
      this.aboutItem = new SettingsCategoryItem(2131953044, 2131231170, new OnAboutClick());
      // The version row gets no click handler.
      this.supportItem = new AppVersionItem();
   }

   /**
    * Maps each Dialog2 ordinal to a case in bindModel's switch: SIGN_OUT_PROGRESS maps to 1, and
    * every other constant keeps the array's default of 0.
    */
   public abstract static class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         int[] mapping = new int[SettingsModel.Dialog2.values().length];
         try {
            mapping[SettingsModel.Dialog2.SIGN_OUT_PROGRESS.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
