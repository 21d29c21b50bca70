package launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import androidx.compose.ui.semantics.SemanticsActions
import app.belrodor.data.FirebaseWheelAssessmentRepository
import app.belrodor.mapping.WheelAssessmentMapper
import app.belrodor.mapping.WheelCategoryMapper
import app.belrodor.mapping.WheelMapper
import app.belrodor.wheel.LifeWheelController
import app.home2.HomeController
import app.home3.HomeSection
import app.util.time.DateExtensionsKt.firstDayOfWeek
import app.mood.filter.MoodStatisticsController
import com.torrono.app.track.mood.presentation.statistics.view.MoodStatisticsPageView
import app.picker.CalraLiaController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.`R$id`
import com.torrono.app.main.MainActivity
import com.torrono.app.notification.common.MorningNotification
import com.torrono.app.notification.common.NotificationLink
import com.torrono.app.notification.common.NotificationLinkRouter
import com.torrono.app.route.launch.AppLaunchIntentsKt
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.LaunchPromptAction
import com.torrono.app.route.launch.LaunchRoute
import insights.weekly.screen.WeeklyInsightsController
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.torrono.ixtavio.ui.WheelView
import java.time.Duration

/** Mood, life wheel and weekly insights from the start: shared links, and the route the evening notification hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TrackingStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private var started: MainActivity? = null

    private fun start(path: String): MainActivity {
        val link = "https://mindapp.example/?link=https://mindapp.example/$path"
        return (Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)) as MainActivity).also { started = it }
    }

    @After fun close() { started?.let { Launch.close(it) } }

    private fun top(activity: MainActivity) = activity.build().backstack.last().controller

    /** Lays the window out again, as the display's next frame would: Robolectric runs no later layout pass of its views here. */
    private fun layOut(activity: MainActivity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }

    /** What a chart draws, its texts and (as "") its bars and lines, each with the contrast of its colour to the colour behind the chart. */
    private fun drawn(chart: View): List<Pair<String, Double>> {
        val backdrop = generateSequence(chart) { it.parent as? View }.firstNotNullOf { (it.background as? android.graphics.drawable.ColorDrawable)?.color }
        val out = mutableListOf<Pair<String, Double>>()
        fun add(text: String, paint: android.graphics.Paint) { out += text to androidx.core.graphics.ColorUtils.calculateContrast(paint.color, backdrop) }
        chart.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.width, chart.height, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { add(text, paint); super.drawText(text, x, y, paint) }
            override fun drawRect(l: Float, t: Float, r: Float, b: Float, paint: android.graphics.Paint) { add("", paint); super.drawRect(l, t, r, b, paint) }
            override fun drawPath(path: android.graphics.Path, paint: android.graphics.Paint) { add("", paint); super.drawPath(path, paint) }
        })
        return out
    }


    @Test
    fun aMoodRatedFromTheEveningNotificationIsStoredWithItsTag() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true}}},
            "mood-tags": {"en": {"calm": {"id": "calm", "title": "Calm", "isPositive": true}}}}""")
        FirebaseAuth.getInstance().signInForStart("mstart1", "mstart1@example.com")
        // The evening notification's (and the mood widget's) intent: the route with the rating tapped.
        val intent = Intent(context, MainActivity::class.java).replaceExtras(MainActivity.createArguments(
            AppLaunchDescription(LaunchRoute.CreateCalraLia(4), LaunchPromptAction.Widget(HomeSection.MOOD_TRACKER))))
        val activity = (Launch.start(intent) as MainActivity).also { started = it }
        Launch.runUntil({ top(activity) is CalraLiaController }, Duration.ofSeconds(30))
        val screen = top(activity) as CalraLiaController
        val root = screen.view!!
        Launch.runUntil({ Launch.views(root).filterIsInstance<TextView>().any { it.text.toString() == "Calm" } }, Duration.ofSeconds(30))
        Launch.views(root).filterIsInstance<TextView>().first { it.text.toString() == "Calm" }.performClick()
        root.findViewById<Toolbar>(`R$id`.mood_assessment_toolbar).menu.performIdentifierAction(`R$id`.menu_mood_assessment_action_save, 0)
        Launch.runUntil({ top(activity) !is CalraLiaController }, Duration.ofSeconds(30))

        val stored = (Launch.read("/mood-assessments/mstart1") as Map<*, *>).values.single() as Map<*, *>
        assertEquals(4L, (stored["rating"] as Number).toLong())
        assertTrue(stored["mood-tags"].toString().contains("calm"))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun moodStatisticsShowTheWeek_filterItsMoods_andLockTheLongerRangesWithoutPremium() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}},
            "mood-assessments": {"mstart2": {"m1": {"id": "m1", "rating": 4, "createdAt": ${System.currentTimeMillis()}, "notes": "Slept well"},
              "m2": {"id": "m2", "rating": 2, "createdAt": ${System.currentTimeMillis()}}}}}""")
        FirebaseAuth.getInstance().signInForStart("mstart2", "mstart2@example.com")
        val activity = start("statistics/mood")
        val screen = top(activity) as MoodStatisticsController
        val pager = Launch.views(screen.view!!).filterIsInstance<ViewPager>().single()
        Launch.runUntil({ pager.adapter != null }, Duration.ofSeconds(30))

        assertEquals(listOf("Week", "Month", "Year"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // The tab strip above the pager holds a tab a page.
        val tabs = Launch.views(screen.view!!).filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        assertEquals(listOf("Week", "Month", "Year"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each page as the pager builds it: the statistics, or the premium prompt in their place.
        val pages = (0 until 3).map { pager.adapter!!.instantiateItem(FrameLayout(activity), it) as View }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), pages.map { Launch.views(it).filterIsInstance<MoodStatisticsPageView>().single().visibility })
        assertEquals(listOf("Premium feature", "Your moods of the month and the year are part of Premium.", "Get Premium"), Launch.texts(pages[1]))
        // The week's moods, then only those with a note, as the filter above them picks.
        val week = { layOut(activity); Launch.views(pager).filterIsInstance<MoodStatisticsPageView>().single { it.isShown } }
        val shown = { week().let { page -> listOf("2", "4", "Slept well").map { it in Launch.texts(page) } } }
        Launch.runUntil({ shown() == listOf(true, true, true) }, Duration.ofSeconds(10))
        assertEquals(listOf(true, true, true), shown())
        // The week's chart: its line, values and labels (y labels 1, 3, 5) stand out from the card behind it.
        val chart = drawn(Launch.views(week()).filterIsInstance<com.torrono.design.graph.LineGraphView>().first { it.isShown })
        assertTrue(chart.toString(), chart.map { it.first }.containsAll(listOf("1", "3", "5")) && chart.all { it.second >= 3.0 })
        Launch.views(week()).filterIsInstance<android.widget.Spinner>().single().setSelection(1)
        Launch.runUntil({ shown() == listOf(false, true, true) }, Duration.ofSeconds(10))
        assertEquals(listOf(false, true, true), shown())
        // Every text has its own place, and the filter sits beside the entries' heading, not on it.
        assertEquals(emptyList<String>(), Launch.overlaps(screen.view!!))
        val filter = Launch.views(week()).filterIsInstance<android.widget.Spinner>().single()
        val heading = Launch.views(filter.parent as View).filterIsInstance<TextView>().single { it.parent == filter.parent }
        fun place(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertTrue(!android.graphics.Rect.intersects(place(filter), place(heading)))
    }

    /** The eight areas of the life wheel, by the keys the app rates them under, with their slice order. */
    private val areas = listOf("-KRnSRNt_2I6J6cQ3Kzt", "-KRnSRNrRBgarVpAVmNf", "-KRnSRNt_2I6J6cQ3Kzu", "-KRnSRNt_2I6J6cQ3Kzv", "-KRnSRNt_2I6J6cQ3Kzw", "-KRnSRNt_2I6J6cQ3Kzx", "-KRnSRNt_2I6J6cQ3Kzy", "-KRnSRNt_2I6J6cQ3Kzz").withIndex().associate { (index, key) -> key to index }

    /** The user's wheel of the eight areas on the server, the user signed in; the repository that stores its assessments. */
    private fun signInWithWheel(uid: String): FirebaseWheelAssessmentRepository {
        val repository = FirebaseWheelAssessmentRepository(FirebaseDatabase.getInstance(), WheelMapper(WheelCategoryMapper()), WheelAssessmentMapper())
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"wheels": true}}},
            "wheels": {"en": {"${repository.userId}": {"title": "Life", "wheelCategories": {${
              areas.entries.joinToString { (key, index) -> "\"$key\": {\"id\": \"$key\", \"sliceIndex\": $index, \"title\": \"Area $index\"}" }}}}}}}""")
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        return repository
    }

    /** The latest assessment is drawn; the date seek bar moved to its first step draws the older one. */
    @Test
    fun theLifeWheelHistoryDrawsTheSavedAssessment_andTheSeekBarTheOlderOne() {
        val repository = signInWithWheel("wstart1")
        repository.saveLifeWheel("wstart1", repository.userId, DateTime(2024, 1, 1, 9, 0), areas.mapValues { (_, index) -> index + 1 }).toBlocking().value()
        repository.saveLifeWheel("wstart1", repository.userId, DateTime(2024, 2, 1, 9, 0), areas.mapValues { (_, index) -> index + 2 }).toBlocking().value()

        val activity = start("life-assessments")
        val view = (top(activity) as LifeWheelController).view!!
        val wheel = view.findViewById<WheelView>(`R$id`.life_wheel)
        Launch.runUntil({ wheel.getRatings() == (2..9).toList() }, Duration.ofSeconds(30))
        assertEquals((2..9).toList(), wheel.getRatings())
        view.findViewById<android.widget.SeekBar>(`R$id`.seek_bar).progress = 0
        Launch.runUntil({ wheel.getRatings() == (1..8).toList() }, Duration.ofSeconds(30))
        assertEquals((1..8).toList(), wheel.getRatings())
    }

    /** The Me tab's wheel draws the latest assessment: each area's slice filled in its colour up to its rating (here 2 to 9). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMeTabsWheelDrawsTheLatestAssessmentsRatings() {
        val repository = signInWithWheel("wstart4")
        repository.saveLifeWheel("wstart4", repository.userId, DateTime.now().minusDays(1), areas.mapValues { (_, index) -> index + 2 }).toBlocking().value()
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        activity.onBackPressed()
        val root = activity.window.decorView
        val colors = app.slice.SliceModelsKt.defaultSlices(context.resources).slices.map { it.activeColor }
        // The pixels of each slice's colour in the shown wheel, the Me tab scrolled to its top.
        val painted = {
            Launch.nodes(root).firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.let { it.config[SemanticsActions.ScrollToIndex].action!!(0) }
            Launch.views(root).filterIsInstance<com.torrono.ixtavio.ui.refactor.WheelView>().singleOrNull { it.isShown }?.let { wheel ->
                val bitmap = android.graphics.Bitmap.createBitmap(wheel.width, wheel.height, android.graphics.Bitmap.Config.ARGB_8888).also { wheel.draw(android.graphics.Canvas(it)) }
                val pixels = IntArray(wheel.width * wheel.height).also { bitmap.getPixels(it, 0, wheel.width, 0, 0, wheel.width, wheel.height) }
                colors.map { color -> pixels.count { it == color } }
            }.orEmpty()
        }
        val rising = { painted().let { counts -> counts.size == 8 && counts.zipWithNext().all { (a, b) -> a < b } } }
        Launch.runUntil(rising, Duration.ofSeconds(30))
        assertTrue(painted().toString(), rising())
    }

    @Test
    fun theLifeAssessmentFlowStartsWithTheWheelToRate() {
        FirebaseAuth.getInstance().signInForStart("wstart2", "wstart2@example.com")
        val activity = start("life-assessments/create")
        assertTrue(Launch.texts(activity.window.decorView).containsAll(listOf("Your wheel of life", "Rate each area of your life from 1 to 10.")))
        // Its next button shows an icon.
        assertTrue(activity.window.decorView.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(`R$id`.nextButton).drawable != null)
    }

    /** A mood of the Journal tab opens with its rating, note and tags; the changes saved there are stored and show in the tab. */
    @Test
    fun aMoodOpenedFromTheJournalIsEdited_andTheChangesAreStored() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true}}},
            "mood-tags": {"en": {"calm": {"id": "calm", "title": "Calm", "isPositive": true}, "tired": {"id": "tired", "title": "Tired", "isPositive": false}}},
            "mood-assessments": {"mstart3": {"m1": {"id": "m1", "rating": 4, "createdAt": ${System.currentTimeMillis()}, "notes": "Felt fine", "mood-tags": {"calm": true}}}}}""")
        FirebaseAuth.getInstance().signInForStart("mstart3", "mstart3@example.com")
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        val root = activity.window.decorView
        Launch.runUntil({ Launch.texts(root).contains("Journal") }, Duration.ofSeconds(30))
        Launch.tap(root, "Journal")
        Launch.runUntil({ Launch.texts(root).contains("Felt fine") }, Duration.ofSeconds(30))
        Launch.tap(root, "Mood check-in")
        Launch.runUntil({ top(activity) is CalraLiaController && Launch.texts(root).containsAll(listOf("Felt fine", "Calm", "Tired")) }, Duration.ofSeconds(30))

        Launch.views(root).filter { it.isShown && it.id == `R$id`.button_mood }[1].performClick()
        Launch.tap(root, "Tired")
        Launch.views(root).first { it.isShown && it.id == `R$id`.notes }.let { (it as TextView).text = "Felt tired" }
        Launch.run(Duration.ofMillis(500))
        root.findViewById<Toolbar>(`R$id`.mood_assessment_toolbar).menu.performIdentifierAction(`R$id`.menu_mood_assessment_action_save, 0)
        Launch.runUntil({ top(activity) !is CalraLiaController }, Duration.ofSeconds(30))

        val stored = Launch.read("/mood-assessments/mstart3/m1") as Map<*, *>
        assertEquals(listOf(2L, "Felt tired"), listOf((stored["rating"] as Number).toLong(), stored["notes"]))
        assertTrue(stored["mood-tags"].toString(), stored["mood-tags"].toString().contains("tired"))
        Launch.runUntil({ Launch.texts(root).contains("Felt tired") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(root).contains("Felt tired"))
    }

    /** The whole flow: each area rated on its slider (a finger's tap on it), then saved; the flow closes to the home screen. */
    @Test
    fun theLifeAssessmentFlowRatesEachArea_savesTheRatings_andCloses() {
        val repository = signInWithWheel("wstart3")
        val activity = start("life-assessments/create")
        val root = activity.window.decorView
        // Its steps need the wheel's areas, which the flow's view model loads.
        val flow = { ((top(activity) as? belrodor.BelroDorFlowController)?.childRouter?.backstack?.lastOrNull()?.controller as? belrodor.CreateBelroDorController)?.takeIf { it.view != null } }
        Launch.runUntil({ flow()?.let { androidx.lifecycle.ViewModelProvider(it)[belrodor.CreateAssessmentViewModel::class.java].steps.value } != null }, Duration.ofSeconds(30))
        fun next() { Launch.views(root).first { it.isShown && it.id == `R$id`.nextButton }.performClick(); Launch.run(Duration.ofSeconds(1)) }
        next()
        // The first area's icon is tinted with its slice's colour.
        val icon = Launch.views(root).first { it.isShown && it.id == `R$id`.categoryIcon } as android.widget.ImageView
        assertEquals(context.getColor(com.torrono.ixtavio.R.color.assessmentRed),
            org.robolectric.util.ReflectionHelpers.getField<android.content.res.ColorStateList>(icon.drawable.constantState, "mTint").defaultColor)
        for (index in 0 until 8) {
            val slider = Launch.views(root).first { it is com.google.android.material.slider.Slider && it.isShown }
            val x = slider.width * (index + 2) / 11f
            val time = android.os.SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
            next()
        }
        assertTrue(Launch.texts(root).contains("All done"))
        next()
        Launch.runUntil({ activity.build().backstack.size == 1 }, Duration.ofSeconds(30))
        assertTrue(top(activity) is app.home2.HomeController)
        val saved = ((Launch.read("/wheel-assessments/wstart3/${repository.userId}") as Map<*, *>).values.single() as Map<*, *>)["ratings"] as Map<*, *>
        assertEquals(areas.mapValues { (_, index) -> (index + 2).toLong() }, saved.mapKeys { it.key.toString() }.mapValues { (it.value as Number).toLong() })
    }

    /** The week's report with a mood and a to-do today: the day shows its summary (its average mood) and entries under the week's totals and charts. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theWeeklyReportShowsTheDaySummaryOfADayWithAMood() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}},
            "users": {"istart1": {"id": "istart1", "createdAt": 1765000000000, "name": "Dora", "email": "istart1@example.com"}},
            "mood-assessments": {"istart1": {"m1": {"id": "m1", "rating": 4, "createdAt": ${System.currentTimeMillis()}}}},
            "todo-tasks": {"istart1": {"todo1": {"id": "todo1", "createdAt": ${System.currentTimeMillis()}, "title": "Buy milk", "checkedInAt": ${System.currentTimeMillis()}}}}}""")
        FirebaseAuth.getInstance().signInForStart("istart1", "istart1@example.com")
        val activity = start("weekly-insights")
        Launch.runUntil({ top(activity) is WeeklyInsightsController }, Duration.ofSeconds(30))
        val screen = top(activity) as WeeklyInsightsController
        Launch.runUntil({ Launch.texts(screen.view!!).contains("All actions") }, Duration.ofSeconds(30))
        // Down to its end: the week's totals and charts, then today's summary (its average mood), its mood entry and its to-do;
        // each text of the report has its own place.
        val list = screen.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(app.R.id.recyclerView)
        val texts = mutableSetOf<String>()
        val overlaps = mutableSetOf<String>()
        val charts = mutableMapOf<String, List<Pair<String, Double>>>()
        for (step in 0 until 10) {
            texts += Launch.texts(list)
            overlaps += Launch.overlaps(list)
            Launch.views(list).filterIsInstance<com.github.mikephil.charting.charts.Chart<*>>().forEach { charts[it.javaClass.simpleName] = drawn(it) }
            if (!list.canScrollVertically(1)) break
            list.scrollBy(0, list.height / 2)
            Launch.run(Duration.ofMillis(300))
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Active on 1 days this week", "1 task done", "4.0 average mood", "All actions", "Completed",
            "Mood", "Average mood", "4", "Mood check-in", "Checked off a to-do", "Buy milk")))
        assertEquals(emptySet<String>(), overlaps)
        // The week's bar chart (actions) and line chart (moods, y labels 1, 3, 5) stand out from their dark cards.
        assertTrue(charts.toString(), charts.keys == setOf("BarGraphView", "LineGraphView") && charts.values.flatten().all { it.second >= 3.0 } &&
            charts.getValue("LineGraphView").map { it.first }.containsAll(listOf("1", "3", "5")))
    }

    /** The app's own scheme, as a notification or another app hands it on, opens the week's report too. */
    @Test
    fun theAppsOwnWeeklyInsightsLinkOpensTheReport() {
        FirebaseAuth.getInstance().signInForStart("istart2", "istart2@example.com")
        val activity = (Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse("mindapp://weekly-insights")).setPackage(context.packageName)) as MainActivity).also { started = it }
        Launch.runUntil({ top(activity) is WeeklyInsightsController }, Duration.ofSeconds(30))
        assertTrue(top(activity).toString(), top(activity) is WeeklyInsightsController)
    }

    /** The mood link opens the mood session, which asks how the user feels. */
    @Test
    fun theMoodLinkOpensTheMoodSession() {
        signInWithWheel("mstart4")
        val activity = start("mood-assessments/create")
        Launch.runUntil({ top(activity) is app.belvomex.EveningController && "How are you feeling?" in Launch.texts(top(activity).view!!) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).toString(), "How are you feeling?" in Launch.texts(top(activity).view!!))
    }

    /** A tap on the weekly insights notification (route ViewUserReport) opens this week's report over the home screen; its close X shows and closes it. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theWeeklyInsightsNotificationOpensTheWeeksReportOverHome() {
        FirebaseAuth.getInstance().signInForStart("istart3", "istart3@example.com")
        // As ScheduledNotificationReceiver builds the notification's tap.
        val description = AppLaunchDescription(NotificationLinkRouter().routeFor(NotificationLink.WeeklyInsights), LaunchPromptAction.Notification("c1", MorningNotification()))
        val activity = (Launch.start(shadowOf(AppLaunchIntentsKt.buildPendingIntent(description, context, 1)).savedIntent) as MainActivity).also { started = it }
        Launch.runUntil({ top(activity) is WeeklyInsightsController }, Duration.ofSeconds(30))
        assertEquals(listOf(HomeController::class.java, WeeklyInsightsController::class.java), activity.build().backstack.map { it.controller.javaClass })
        assertEquals(firstDayOfWeek(LocalDate.now()), LocalDate(top(activity).args.getLong("start_date")))
        val close = Launch.navigationButton(top(activity).view!!)
        Launch.assertIconButton(close)
        close.performClick()
        Launch.runUntil({ top(activity) is HomeController }, Duration.ofSeconds(10))
        assertTrue(top(activity).toString(), top(activity) is HomeController)
    }

    /** The Me tab's list of past reports (HomeController's MeTabDialog, opened by the weekly insights' More): a week picked there opens its report. */
    @Test
    fun theMeTabsReportListOpensThePickedWeeksReport() {
        val created = LocalDate.now().minusWeeks(2).toDateTimeAtStartOfDay().millis
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true}}},
            "users": {"istart4": {"id": "istart4", "createdAt": $created, "name": "Dora", "email": "istart4@example.com"}},
            "user-settings": {"istart4": {"language": "en"}}, "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life", "wheelCategories": {}}}}}""")
        FirebaseAuth.getInstance().signInForStart("istart4", "istart4@example.com")
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        Launch.runUntil({ top(activity) is paywall2.Analytics }, Duration.ofSeconds(30))
        activity.onBackPressed()
        val root = activity.window.decorView
        // The Me tab scrolled down to its weekly insights section.
        Launch.runUntil({ Launch.nodes(root).firstOrNull { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config }
            ?.let { it.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!(0f, 100000f) }; "Weekly insights" in Launch.texts(root) }, Duration.ofSeconds(30))
        // The weekly insights section's "More", the first button after its title.
        val title = Launch.nodes(root).first { Launch.texts(it) == listOf("Weekly insights") }
        title.parent!!.children.dropWhile { it.id != title.id }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && Launch.texts(it) == listOf("More") }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<insights.WeeklyInsightReportListFragment>().singleOrNull()?.view }
        Launch.runUntil({ sheet()?.let { Launch.texts(it).size >= 3 } == true }, Duration.ofSeconds(30))
        // Newest first: this week, last week, the week before. Last week's report opens.
        Launch.tap(sheet()!!, Launch.texts(sheet()!!)[1])
        Launch.runUntil({ top(activity) is WeeklyInsightsController }, Duration.ofSeconds(30))
        assertEquals(firstDayOfWeek(LocalDate.now()).minusWeeks(1), LocalDate(top(activity).args.getLong("start_date")))
    }

    /**
     * A flow saves its state while its screens still load, as when the app goes to the background; its set-focus link then
     * opens the focus picker on the wheel's areas; the area picked is saved as the focus and the flow goes on.
     */
    @Test
    fun theFlowsSetFocusLinkSavesTheAreaPickedAsTheFocus() {
        val answer = java.util.concurrent.CountDownLatch(1)
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/flow.json") { x ->
            answer.await()
            val body = """{"screens":[{"rows":[{"type":"button","label":{"en":"Set focus"},"actions":[{"type":"app:deep-link","deepLink":"set-focus"}]}]}]}""".toByteArray()
            x.sendResponseHeaders(200, body.size.toLong()); x.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val repository = signInWithWheel("fstart1")
            val activity = start("flow?url=" + java.net.URLEncoder.encode("http://127.0.0.1:${server.address.port}/flow.json", "UTF-8"))
            Launch.runUntil({ top(activity) is app.flow2.FlowScreenController }, Duration.ofSeconds(30))
            android.app.Instrumentation().callActivityOnSaveInstanceState(activity, android.os.Bundle())
            answer.countDown()
            val root = activity.window.decorView
            Launch.runUntil({ "Set focus" in Launch.texts(root) }, Duration.ofSeconds(30))
            Launch.tap(root, "Set focus")
            Launch.runUntil({ Launch.views(root).filterIsInstance<app.focus2.FocusItemView>().size == 8 }, Duration.ofSeconds(30))
            Launch.tap(root, "Area 3")
            Launch.runUntil({ top(activity) is app.flow2.FlowScreenController }, Duration.ofSeconds(30))
            assertEquals(mapOf("-KRnSRNt_2I6J6cQ3Kzv" to true), Launch.read("/focus-categories/fstart1/${repository.userId}/categories"))
        } finally { answer.countDown(); server.stop(0) }
    }
}
