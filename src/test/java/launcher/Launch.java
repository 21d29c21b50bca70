package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.test.platform.app.InstrumentationRegistry;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: does what Android does when the launcher icon, a deep link or a notification opens the app, and no
 * more. Robolectric creates the Application named in the manifest; this installs Google Play services as a device
 * has them, creates the manifest's content providers, starts the activity that the manifest names for the intent (MainActivity), lets the main looper run, prints the texts on screen and writes
 * target/screen.png.
 *
 * mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Dlaunch.url=URL] [-Dlaunch.user=EMAIL]
 *     [-Dlaunch.data=FILE.json] [-Dlaunch.extras=k=v,...] [-Dlaunch.store=FILE.json]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String user = System.getProperty("launch.user", "");
        if (!user.isEmpty()) {
            // The account's uid is the part of the email before the @.
            FirebaseAuth.getInstance().signInForStart(user.split("@")[0], user);
        }
        String data = System.getProperty("launch.data", "");
        if (!data.isEmpty()) {
            FirebaseDatabase.getInstance().loadJson(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8));
        }
        String store = System.getProperty("launch.store", "");
        if (!store.isEmpty()) {
            // The Play Store's products (part payments), as the store holds them.
            playstore.PlayStoreBilling.loadJson(new String(Files.readAllBytes(Paths.get(store)), StandardCharsets.UTF_8));
        }
        String url = System.getProperty("launch.url", "");
        Intent intent = url.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        for (String extra : System.getProperty("launch.extras", "").split(",")) {
            int equals = extra.indexOf('=');
            if (equals > 0) {
                intent.putExtra(extra.substring(0, equals), extra.substring(equals + 1));
            }
        }
        Activity activity = start(intent);
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("screen: " + text);
        }
        File png = new File("target/screen.png");
        writePng(activity, png);
        System.out.println("screen: written to " + png);
    }

    /**
     * Installs Google Play services, starts the activity that the manifest gives the intent to and lets the main
     * looper run until a window shows a text.
     */
    public static Activity start(Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Frames follow the clock, as a display's vsync does: an endless animation on screen draws one frame each 16 ms.
        ShadowChoreographer.setPaused(true);
        resumeComposeDispatcher();
        installPlayServices(context);
        createProviders(context);
        ComponentName component = intent.resolveActivity(context.getPackageManager());
        intent.setComponent(component);
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(Duration.ofSeconds(5));
        // Its first screen shows once the start's background work has answered, at the machine's speed.
        runUntil(() -> WindowManagerGlobal.getInstance().getWindowViews().stream().anyMatch(window -> !texts(window).isEmpty()), Duration.ofSeconds(30));
        return activity;
    }

    /**
     * Closes the activity as leaving the app does, so that its screens' work stops before the next test, and lets the
     * looper run a second: Compose's main dispatcher runs one queued dispatch at a time, and one left in the looper at
     * a test's end would hold back every later one in this process.
     */
    public static void close(Activity activity) throws InterruptedException {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        // Its window goes, as Android removes it after onDestroy (no more frames lay out its views).
        View decor = activity.getWindow().peekDecorView();
        if (decor != null && decor.isAttachedToWindow()) {
            activity.getWindowManager().removeViewImmediate(decor);
        }
        run(Duration.ofSeconds(1));
    }

    /**
     * Compose's main dispatcher (one per process) posts one dispatch at a time to the main looper and waits for it to
     * run; a device keeps one looper for the process, but here the looper's queue is emptied at each test's end, so a
     * dispatch that an earlier test left waiting is posted again.
     */
    private static void resumeComposeDispatcher() throws Exception {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field trampoline = AndroidUiDispatcher.class.getDeclaredField("scheduledTrampolineDispatch");
        Field frame = AndroidUiDispatcher.class.getDeclaredField("scheduledFrameDispatch");
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        trampoline.setAccessible(true);
        frame.setAccessible(true);
        callback.setAccessible(true);
        if (trampoline.getBoolean(dispatcher)) {
            new Handler(Looper.getMainLooper()).post((Runnable) callback.get(dispatcher));
        }
        if (frame.getBoolean(dispatcher)) {
            dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback.get(dispatcher));
        }
    }

    /** Creates the content providers that the manifest names, as Android does when the app's process starts. */
    public static void createProviders(Context context) throws Exception {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // With the manifest's own provider info (the FileProvider must grant URI permissions).
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Lets the main looper run for the given app time, giving background threads the time to answer. */
    public static void run(Duration duration) throws InterruptedException {
        for (long step = 0; step < duration.toMillis(); step += 100) {
            // Compose hears of state changes through one observer per process, which posts to the main looper of the
            // test that first composed; each test here has its own looper, so the changes are handed on at each step.
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layOutCompose();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        layOutCompose();
    }

    /**
     * Lets the main looper run until the condition holds, for at most the given real time: what background threads
     * answer comes at the machine's speed, which app time does not follow.
     */
    public static void runUntil(java.util.function.BooleanSupplier condition, Duration limit) throws InterruptedException {
        long end = System.nanoTime() + limit.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            run(Duration.ofMillis(500));
        }
    }

    /**
     * A display draws each frame, and Compose lays out what changed in that draw pass; Robolectric draws no window, so
     * the Compose roots of the open windows are laid out here, as that pass would.
     */
    private static void layOutCompose() {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            layOutCompose(window);
        }
    }

    private static void layOutCompose(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutCompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Google Play services and the Play Store, as a device has them: enabled system packages at the version the
     * library needs, signed with the certificate that the library (play-services-basement) accepts.
     */
    public static void installPlayServices(Context context) throws Exception {
        Field certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certificates.setAccessible(true);
        Object certificate = ((Object[]) certificates.get(null))[0];
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature signature = new Signature((byte[]) bytes.invoke(certificate));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {signature};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        // Its advertising-id service (an ad service, not rebuilt here) does not bind: callers get the error a device
        // without it gives.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /**
     * Places a widget of the given provider on the home screen and delivers its APPWIDGET_UPDATE broadcast, as the
     * home screen and Android do (part agenda_dayplan_todo); returns the widget's view, its RemoteViews applied.
     */
    private static int widgets;

    public static View updateWidget(Class<? extends AppWidgetProvider> provider) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName component = new ComponentName(context, provider);
        int id = ++widgets;
        shadowOf(manager).bindAppWidgetId(id, component);
        // The broadcast goes to the named provider alone, as Android delivers it.
        provider.getDeclaredConstructor().newInstance().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        run(Duration.ofSeconds(1));
        return shadowOf(manager).getViewFor(id);
    }

    /**
     * Fills a widget's list as the home screen does: it binds the list's RemoteViewsService, asks its factory for the
     * data (off the main thread, as the binder does) and shows each row's RemoteViews in the list; returns the rows.
     */
    public static List<View> fillWidgetList(ListView list, Class<? extends RemoteViewsService> service) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, service);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
        Thread binder = new Thread(() -> { factory.onCreate(); factory.onDataSetChanged(); });
        binder.start();
        while (binder.isAlive()) {
            run(Duration.ofMillis(100));
        }
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            RemoteViews row = factory.getViewAt(i);
            // What the home screen's list adapter marks each row with, so that its fill-in intents apply.
            RemoteViews.class.getMethod("addFlags", int.class).invoke(row, RemoteViews.class.getField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null));
            rows.add(row.apply(context, list));
        }
        list.setAdapter(new ArrayAdapter<View>(context, 0, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** The texts on screen, top to bottom: TextViews and Compose text semantics of the visible views. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The texts of a Compose semantics node and the nodes under it. */
    public static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        collect(node, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /** The value that the database stand-in holds at the path, as the app's listeners read it. */
    public static Object read(String path) throws InterruptedException {
        Object[] value = new Object[1];
        eg.h_2 listener = new eg.h_2() {
            @Override
            public void a(eg.a_2 error) {
            }

            @Override
            public void b(com.google.firebase.database.DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }
        };
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(listener);
        run(Duration.ofMillis(200));
        FirebaseDatabase.getInstance().getReference(path).removeEventListener(listener);
        return value[0];
    }

    /** The view and every view under it, parents first. */
    public static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /**
     * The pairs of shown TextViews with text under the view whose places on screen cross each other ("a" / "b"), the
     * way a reader of the screen sees texts drawn over each other; empty when every text has its own place.
     */
    public static List<String> overlaps(View root) {
        List<TextView> shown = new ArrayList<>();
        List<android.graphics.Rect> places = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0 && view.getWidth() > 0) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                shown.add((TextView) view);
                places.add(new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
            }
        }
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                if (android.graphics.Rect.intersects(places.get(i), places.get(j))) {
                    pairs.add(shown.get(i).getText() + " / " + shown.get(j).getText());
                }
            }
        }
        return pairs;
    }

    /** A screen a reader can read: its title shows below its toolbar, and none of its texts are drawn over each other. */
    public static void assertReadable(View screen, String title) {
        View toolbar = views(screen).stream().filter(view -> view instanceof androidx.appcompat.widget.Toolbar).findFirst().get();
        View text = views(screen).stream().filter(view -> view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().equals(title)).findFirst().get();
        int[] bar = new int[2];
        int[] at = new int[2];
        toolbar.getLocationOnScreen(bar);
        text.getLocationOnScreen(at);
        org.junit.Assert.assertTrue(title + " at " + at[1] + ", toolbar " + bar[1] + ".." + (bar[1] + toolbar.getHeight()),
                at[1] >= bar[1] + toolbar.getHeight());
        org.junit.Assert.assertEquals(new ArrayList<String>(), overlaps(screen));
    }

    /** The navigation button (close, back or up) of the first toolbar under the view. */
    public static android.widget.ImageButton navigationButton(View root) {
        View toolbar = views(root).stream().filter(view -> view instanceof androidx.appcompat.widget.Toolbar).findFirst().get();
        return (android.widget.ImageButton) views(toolbar).stream().filter(view -> view instanceof android.widget.ImageButton).findFirst().get();
    }

    /**
     * An icon button a user can see and tell apart: it has an icon, says what it does (its content description), and its
     * icon shows against what lies behind it: drawn with and without the icon, enough of its pixels differ clearly.
     * Needs native graphics, which draw.
     */
    public static void assertIconButton(android.widget.ImageView button) {
        org.junit.Assert.assertNotNull(button + " has no icon", button.getDrawable());
        CharSequence description = button.getContentDescription();
        org.junit.Assert.assertTrue(button + " says nothing", description != null && description.length() > 0);
        int[] shown = pixels(button);
        int alpha = button.getImageAlpha();
        button.setImageAlpha(0);
        int[] hidden = pixels(button);
        button.setImageAlpha(alpha);
        int differ = 0;
        for (int i = 0; i < shown.length; i++) {
            int a = shown[i], b = hidden[i];
            if (Math.abs((a >> 16 & 255) - (b >> 16 & 255)) + Math.abs((a >> 8 & 255) - (b >> 8 & 255)) + Math.abs((a & 255) - (b & 255)) > 150) {
                differ++;
            }
        }
        org.junit.Assert.assertTrue(description + ": " + differ + " pixels show its icon", differ >= 16);
    }

    /** The window under the root as it draws (with native graphics). */
    public static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The pixels of the view as its window draws it. */
    private static int[] pixels(View view) {
        Bitmap bitmap = draw(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(pixels, 0, view.getWidth(), at[0], at[1], view.getWidth(), view.getHeight());
        return pixels;
    }

    /** The Compose semantics nodes of the windows' Compose roots under the view, parents first. */
    public static List<SemanticsNode> nodes(View root) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof ViewRootForTest) {
                addNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            }
        }
        return nodes;
    }

    private static void addNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addNodes(child, nodes);
        }
    }

    /**
     * Taps what shows the text (or describes itself with it), as a finger on it does once it shows: the nearest
     * clickable view above a shown TextView with that text, else the nearest clickable Compose node above a node with
     * it; then lets the looper run a second.
     */
    public static void tap(View root, String text) throws InterruptedException {
        runUntil(() -> click(root, text) != null, Duration.ofSeconds(20));
        Runnable click = click(root, text);
        if (click == null) {
            throw new AssertionError("Nothing to tap shows \"" + text + "\" among " + texts(root));
        }
        click.run();
        run(Duration.ofSeconds(1));
    }

    /** The click of what shows the text under the root, or null while nothing does. */
    private static Runnable click(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                View clickable = view;
                while (clickable != null && !clickable.isClickable()) {
                    clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                }
                if (clickable != null) {
                    return clickable::performClick;
                }
            }
        }
        for (SemanticsNode node : nodes(root)) {
            SemanticsConfiguration config = node.getConfig();
            boolean shows = config.contains(SemanticsProperties.INSTANCE.getText())
                    && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(shown -> shown.getText().equals(text));
            boolean describes = config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text);
            if (shows || describes) {
                SemanticsNode clickable = node;
                while (clickable != null && !clickable.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    clickable = clickable.getParent();
                }
                if (clickable != null) {
                    return clickable.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()::invoke;
                }
            }
        }
        return null;
    }

    /** Writes a silent WAV file (8 kHz, 16-bit mono) that lasts the given seconds: a media file that the player plays here. */
    public static void writeWav(File file, int seconds) throws java.io.IOException {
        int pcm = 8000 * 2 * seconds;
        java.nio.file.Files.write(file.toPath(), java.nio.ByteBuffer.allocate(44 + pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes()).putInt(36 + pcm).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(pcm).array());
    }

    /** Draws the activity's window into a PNG. */
    public static void writePng(Activity activity, File file) throws Exception {
        Bitmap bitmap = draw(activity.getWindow().getDecorView());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
