/*
 * Builds the goal-setting ScreenFlow shown in an activity. loadFlow reads the goal-setting
 * onboarded flag from OnboardingStore. It takes the standard flow JSON from Firebase Remote Config
 * when the flag is true and the onboarding flow JSON otherwise, then hands the JSON to parseFlow.
 * parseFlow parses it with ContentFlowMapper, maps each screen for the device language, binds
 * every screen to the activity through ScreenDataBinder and wraps the list in a ScreenFlow. When
 * parsing the Remote Config JSON throws, the failure is reported to crashLogger and an embedded
 * JSON flow is parsed instead.
 */
package app.renvonor;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import az.s_2;

import binding.ScreenDataBinder;

import callback.ResultCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torrono.flow.data.ContentFlowMapper;
import com.torrono.flow.data.GenericContentScreenDataModel;

import app.common.Language;

import extensions.ConfigurationExtensionsKt;

import app.onboarding4.OnboardingStore;

import app.flow.parcel.ContentScreenData;

import r4.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class GoalSettingFlowProvider {

	/**
	 * Supplies the Resources whose configuration decides the screen language, and is passed to
	 * ScreenDataBinder for each screen.
	 */
	private final Activity activity;
	/**
	 * Holds the goal-setting onboarded flag that decides which Remote Config flow loadFlow uses.
	 */
	private final OnboardingStore userKeyValueStore;
	/**
	 * Receives a message through onSuccess and then the exception through onError when the remote
	 * flow JSON fails to parse.
	 */
	private final ResultCallback crashLogger;

	public GoalSettingFlowProvider(
		Activity activity,
		OnboardingStore userKeyValueStore,
		ResultCallback crashLogger
	) {
		this.activity = activity;
		this.userKeyValueStore = userKeyValueStore;
		this.crashLogger = crashLogger;
	}

	/**
	 * Any exception from parsing, mapping or binding goes back to the caller; loadFlow catches it
	 * only for the remote JSON.
	 */
	private final ScreenFlow parseFlow(String json) throws java.io.IOException {
		Resources resources = this.activity.getResources();
		Configuration config = resources.getConfiguration();
		// The locale is read from the activity's configuration at call time, so it follows
		// whatever that configuration holds when the flow is loaded.
		Locale locale = ConfigurationExtensionsKt.toLocale(config);
		Iterable screenModels = ContentFlowMapper.parseGenericContent(json).getScreens();
		List<ContentScreenData> screens = new ArrayList<>(s_2.x(screenModels, 10));
		for (Object item : screenModels) {
			GenericContentScreenDataModel screenDataModel = (GenericContentScreenDataModel) item;
			Language.LanguageCode languageCode = Language.LanguageCode.instance;
			// The code is worked out again for each screen from the same locale, so every screen
			// in one flow gets the same language; a locale that yields no code falls back to "en".
			String localeLanguageId = languageCode.toLanguageCode(locale);
			String languageId = localeLanguageId;
			if (localeLanguageId == null) {
				languageId = "en";
			}

			// Each screen is mapped with the chosen languageId and the fixed "en" third argument,
			// so for a locale that yields no code both language arguments are "en".
			ContentScreenData screen = ContentFlowMapper.mapScreen(screenDataModel, languageId, "en");
			screens.add(screen);
		}

		// Binding runs only after every screen has been mapped, so a mapping failure leaves no
		// screen bound to the activity.
		Iterator<ContentScreenData> iterator = screens.iterator();
		while (iterator.hasNext()) {
			ContentScreenData screen = iterator.next();
			ScreenDataBinder.bind(screen, this.activity);
		}

		return new ScreenFlow(screens);
	}

	/**
	 * Declares IOException because the fallback parse sits outside the try; if the embedded JSON
	 * also fails, the exception leaves loadFlow.
	 */
	public final ScreenFlow loadFlow() throws java.io.IOException {
		String flow;
		// A null value here leaves data null, which selects the onboarding flow.
		Resource goalSettingOnboarded = (Resource) this.userKeyValueStore.getGoalSettingOnboardedSubject().getValue();
		Object data = goalSettingOnboarded;
		if (goalSettingOnboarded != null) {
			// Unwraps the Resource so that only its data decides the branch: data true gives the
			// standard flow, while false or null gives the onboarding flow.
			data = goalSettingOnboarded.getData();
		}

		// A data value that is not a Boolean fails this cast with ClassCastException before any
		// branch runs.
		Boolean onboarded = (Boolean) data;
		if (Boolean.TRUE.equals(onboarded)) {
			FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
			flow = GoalSettingFlowKt.getGoalSettingStandardFlow(firebaseRemoteConfig);
		} else if (Boolean.FALSE.equals(onboarded)) {
			FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
			flow = GoalSettingFlowKt.getGoalSettingOnboardingFlow(firebaseRemoteConfig);
		} else {
			// Any non-null Boolean has matched one of the branches above, so only a null flag gets
			// here, and it receives the onboarding flow just as false does.
			if (onboarded != null) {
				throw new NoWhenBranchMatchedException();
			}

			FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
			flow = GoalSettingFlowKt.getGoalSettingOnboardingFlow(firebaseRemoteConfig);
		}

		ScreenFlow result;
		// Only the Remote Config JSON is guarded here; catching Exception covers IOException as
		// well as runtime failures from mapping and binding.
		try {
			result = this.parseFlow(flow);
		} catch (Exception e) {
			this.crashLogger.onSuccess("Error while parsing goal setting flow json");
			// The fallback below is a JSON flow of three screens: naming the goal, giving its
			// reason and choosing a cover photo. The last screen's buttons create the goal from
			// the two fields' texts and finish the flow, and all texts come in en, sv, de, es and
			// it.
			this.crashLogger.onError(e);
			// Fall back to the bundled flow
			result = this.parseFlow("{\"screens\":[{\"rows\":[{\"type\":\"space\",\"expand\":true},{\"type\":\"markdown\",\"expand\":false,\"textAlign\":\"left\",\"markdown\":{\"en\":\"## Give your goal a name\\n\\nBe specific: \\\"Read to the kids 3 times a week\\\" is better than \\\"Spend more time with my family.\\\"\",\"sv\":\"## D\\u00F6p ditt m\\u00E5l\\n\\nVar tydlig! \\\"L\\u00E4s f\\u00F6r barnen tre g\\u00E5nger i veckan\\\" \\u00E4r b\\u00E4ttre \\u00E4n \\\"Umg\\u00E5s mer med min familj\\\".\",\"de\":\"## Benenne dein Ziel\\n\\nWerde konkret. \\\"Den Kindern 3x die Woche vorlesen\\\" ist einfacher als \\\"Mehr Zeit f\\u00FCr die Familie\\\".\",\"es\":\"## Ponle nombre a tu objetivo\\n\\nEl objetivo tiene que ser espec\\u00EDfico. Si escribes \\u201CLeerle en voz alta a los ni\\u00F1os tres veces por semana.\\u201D ser\\u00E1 un objetivo m\\u00E1s f\\u00E1cil de alcanzar que \\u201CPasar m\\u00E1s tiempo con la familia.\\u201D.\",\"it\":\"## Dai un nome al tuo obiettivo\\n\\nSii specifico. \\\"Leggere ai bimbi 3 volte a sett.\\\" \\u00E8 meglio di \\\"Passare pi\\u00F9 tempo con la famiglia\\\".\"}},{\"type\":\"input-field\",\"id\":\"titleTextField\",\"hint\":{\"en\":\"Name\",\"sv\":\"Namn\",\"de\":\"Name\",\"es\":\"Nombre\",\"it\":\"Nome\"}},{\"type\":\"markdown\",\"expand\":false,\"textAlign\":\"center\",\"markdown\":{\"en\":\"*Oh, and don't worry, you can always change the name later.*\",\"sv\":\"*Obs! Du kan \\u00E4ndra namnet n\\u00E4r som helst, s\\u00E5 k\\u00E4nn ingen on\\u00F6dig press.*\",\"de\":\"*Du kannst den Namen jederzeit \\u00E4ndern!*\",\"es\":\"*No te preocupes si no est\\u00E1s conforme con el nombre que le has puesto a tu objetivo. Podr\\u00E1s cambiarlo m\\u00E1s adelante.*\",\"it\":\"*Ah, e non ti preoccupare, puoi sempre cambiarlo dopo.*\"}},{\"type\":\"space\",\"expand\":true},{\"type\":\"button\",\"label\":{\"en\":\"Next\",\"sv\":\"N\\u00E4sta\",\"de\":\"Weiter\",\"es\":\"Continuar\",\"it\":\"Avanti\"},\"style\":\"raised\",\"enabledContextKey\":\"titleTextField_isEmpty\",\"actions\":[{\"type\":\"flow:next\"}]}]},{\"rows\":[{\"type\":\"space\",\"expand\":true},{\"type\":\"markdown\",\"expand\":false,\"textAlign\":\"left\",\"markdown\":{\"en\":\"## Give Your Goal a \\\"Why\\\"\\n\\nSummarize why pursuing this goal is important to you.\",\"sv\":\"## Definiera ett \\\"varf\\u00F6r\\\"\\n\\nSummera varf\\u00F6r det \\u00E4r viktigt f\\u00F6r dig att str\\u00E4va mot det h\\u00E4r m\\u00E5let.\",\"de\":\"## Verpasse deinem Ziel ein \\\"Warum\\\"\\n\\nFasse kurz zusammen, warum es so wichtig f\\u00FCr dich ist, dieses Ziel zu erreichen.\",\"es\":\"## Establece el \\u201Cpor qu\\u00E9\\u201D\\n\\nResume por qu\\u00E9 es importante para ti alcanzar este objetivo.\",\"it\":\"## Dai al tuo obiettivo un \\\"Perch\\u00E9\\\"\\n\\nRiassumi perch\\u00E9 perseguire questo obiettivo \\u00E8 importante per te.\"}},{\"type\":\"input-field\",\"id\":\"descriptionTextField\",\"hint\":{\"en\":\"Why\",\"sv\":\"Varf\\u00F6r\",\"de\":\"Warum\",\"es\":\"Por qu\\u00E9\",\"it\":\"Perch\\u00E9\"}},{\"type\":\"markdown\",\"expand\":false,\"textAlign\":\"center\",\"markdown\":{\"en\":\"*This goal is important to me because...*\",\"sv\":\"*Det h\\u00E4r m\\u00E5let \\u00E4r viktigt f\\u00F6r mig d\\u00E4rf\\u00F6r att...*\",\"de\":\"*Dieses Ziel ist wichtig f\\u00FCr mich, weil ...*\",\"es\":\"*Este objetivo es importante para mi porque\\u2026*\",\"it\":\"*Questo obiettivo \\u00E8 importante perch\\u00E9...*\"}},{\"type\":\"space\",\"expand\":true},{\"type\":\"button\",\"label\":{\"en\":\"Next\",\"sv\":\"N\\u00E4sta\",\"de\":\"Weiter\",\"es\":\"Continuar\",\"it\":\"Avanti\"},\"style\":\"raised\",\"actions\":[{\"type\":\"flow:next\"}]}]},{\"rows\":[{\"type\":\"space\",\"expand\":true},{\"type\":\"image\",\"expand\":false,\"ratio\":0.7385,\"imageUrl\":\"https:\\/\\/lh3.googleusercontent.com\\/ib6QBadWAWo_QrVBJUjVr5gPHaQvVoR5kHvQqBwvqNIqMNGnyM02FbG2K2BkC3CLxR-sfkW7HoR0FBJoUdwGdw\"},{\"type\":\"markdown\",\"expand\":false,\"textAlign\":\"left\",\"markdown\":{\"en\":\"## Pick a Cover-photo\\n\\nAdding an image will help you remember your goal as well as inspire and motivate you. Grab or snap a cover-photo that emotionally connects you with your goal.\",\"sv\":\"## Ge m\\u00E5let en omslagsbild\\n\\nL\\u00E4gger du till visuella element till dina m\\u00E5l blir de mer verkliga f\\u00F6r dig. \\nTa en bild som skapar k\\u00E4nslom\\u00E4ssiga band mellan dig och m\\u00E5let, n\\u00E5got som inspirerar och motiverar dig.\",\"de\":\"## Suche ein Cover-Bild aus\\n\\nDas Visualisieren der Ziele l\\u00F6st in dir kreative Kr\\u00E4fte aus. Ein Bild erinnert dich an dein Ziel, es inspiriert und motiviert. Lade ein Cover-Bild hoch, das dich emotional mit deinem Ziel verbindet.\",\"es\":\"## Elige una foto\\n\\nLas im\\u00E1genes te ayudar\\u00E1n a ser m\\u00E1s creativo en tus esfuerzos; recordar\\u00E1s el objetivo m\\u00E1s f\\u00E1cilmente y te inspirar\\u00E1n a superarlo. Elige una foto que tenga una relaci\\u00F3n emocional con tu objetivo.\",\"it\":\"## Scegli un'immagine di copertina\\n\\nAggiungere un'immagine ti ricorder\\u00E0 l'obiettivo oltre ad ispirarti e motivarti. Prendi o scatta un'immagine di copertina che emozionalmente ti lega al tuo obiettivo.\"}},{\"type\":\"space\",\"expand\":true},{\"type\":\"button\",\"label\":{\"en\":\"Choose photo\",\"sv\":\"V\\u00E4lj bild\",\"de\":\"Bild aussuchen\",\"es\":\"Elegir foto\",\"it\":\"Scegli foto\"},\"style\":\"raised\",\"actions\":[{\"type\":\"app:pick-photo\",\"savedPhotoKey\":\"goalCoverPhoto\"},{\"type\":\"app:create-goal\",\"titleKey\":\"titleTextField_text\",\"descriptionKey\":\"descriptionTextField_text\",\"photoKey\":\"goalCoverPhoto\",\"savedGoalInfoKey\":\"createdGoal\"},{\"type\":\"flow:finish\"}]},{\"type\":\"button\",\"label\":{\"en\":\"Skip\",\"sv\":\"Hoppa \\u00F6ver\",\"de\":\"\\u00DCberspringen\",\"es\":\"Saltar este paso\",\"it\":\"Salta\"},\"style\":\"discrete\",\"actions\":[{\"type\":\"app:create-goal\",\"titleKey\":\"titleTextField_text\",\"descriptionKey\":\"descriptionTextField_text\",\"photoKey\":\"goalCoverPhoto\",\"savedGoalInfoKey\":\"createdGoal\"},{\"type\":\"flow:finish\"}]}]}]}");
		}

		return result;
	}
}
