/*
 * Builds a SettingsModel from the update's new state and emits it as a single DisplayModel event.
 * A dismissed card becomes null in the model, and the sign-out flag maps to the SIGN_OUT_PROGRESS
 * dialog, or to null when it is false.
 */
package app.settings;

import app.store.StateUpdate;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import r4.Resource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class ViewStateMapper extends Lambda<ObservableSource> implements Function1<StateUpdate, ObservableSource> {

    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    ViewStateMapper() {
        super(1);
    }

    @Override
    public ObservableSource invoke(StateUpdate stateUpdate) {
        // Until isLoaded is true, returns Observable.empty() and builds no model.
        if(!((State) stateUpdate.getNewState()).isLoaded()){
            return Observable.empty();
        } else {
            // While the card is not dismissed, the state must hold one. requireNonNull throws
            // NullPointerException for a loaded state with no card.
            Resource settingsCardResource =
                    ( ((State) stateUpdate.getNewState()).isSettingsCardDismissed() )?
                            null : Objects.requireNonNull(((State) stateUpdate.getNewState()).getSettingsCard());
            SettingsModel.Dialog2 signOutStatus =
                    ( ((State) stateUpdate.getNewState()).isSignOutInProgress() )?
                            SettingsModel.Dialog2.SIGN_OUT_PROGRESS : null;
            // Once loaded, the email and premium flag are required. A null in either throws
            // NullPointerException instead of emitting a model.
            Resource emailResource = Objects.requireNonNull(((State) stateUpdate.getNewState()).getUserEmail());
            Boolean hasPremium = Objects.requireNonNull(((State) stateUpdate.getNewState()).getHasPremium());
            // For example, an email resource with premium false, a dismissed card and no sign-out
            // in progress gives a model whose card and dialog are both null.
            SettingsModel model = new SettingsModel(
                    (String) emailResource.getData(), hasPremium,
                    ( settingsCardResource != null )? (SettingsCardType) settingsCardResource.getData(): null,
                    signOutStatus);
            return Observable.just(new SettingsAction.DisplayModel(model));
        }
    }

}
