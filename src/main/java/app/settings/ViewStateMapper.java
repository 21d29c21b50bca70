package app.settings;

import app.store.StateUpdate;
import java.util.Objects;
import mz.l_2;
import nz.r_2;
import r4.a_2;
import ux.q_2;
import ux.t_2;

final class ViewStateMapper extends r_2 implements l_2<StateUpdate, t_2> {

    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    ViewStateMapper() {
        super(1);
    }

    @Override
    public t_2 invoke(StateUpdate stateUpdate) {
        // Until isLoaded is true, returns q_2.L() and builds no model.
        if(!((State) stateUpdate.getNewStateValue()).isLoaded()){
            return q_2.L();
        } else {
            // A dismissed card gives a null card in the model. On a loaded state whose card is not
            // dismissed, a missing card makes requireNonNull throw.
            a_2 settingsCardResource =
                    ( ((State) stateUpdate.getNewStateValue()).isSettingsCardDismissed() )?
                            null : Objects.requireNonNull(((State) stateUpdate.getNewStateValue()).getSettingsCard());
            // The sign-out status is null unless sign-out is in progress.
            SettingsModel.SignOutStatus signOutStatus =
                    ( ((State) stateUpdate.getNewStateValue()).isSignOutInProgress() )?
                            SettingsModel.SignOutStatus.SIGN_OUT_PROGRESS : null;
            // Once the state is loaded, both email and premium flag must be set, or requireNonNull
            // throws NullPointerException.
            a_2 emailResource = Objects.requireNonNull(((State) stateUpdate.getNewStateValue()).getUserEmail());
            Boolean hasPremium = Objects.requireNonNull(((State) stateUpdate.getNewStateValue()).getHasPremium());
            SettingsModel model = new SettingsModel(
                    (String) emailResource.e(), hasPremium,
                    ( settingsCardResource != null )? (SettingsCardType) settingsCardResource.e(): null,
                    signOutStatus);
            return q_2.d0(new Intent.DisplayModel(model));
        }
    }

}
