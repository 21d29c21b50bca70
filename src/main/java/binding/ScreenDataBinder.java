package binding;

import android.app.Activity;

import app.flow.parcel.ContentScreenData;

import com.bumptech.glide.Glide;
import com.torrono.flow.data.FlowElement;

// Binds a mapped flow screen to the activity that will show it: starts loading its images.
public abstract class ScreenDataBinder {

	public static void bind(ContentScreenData screen, Activity activity) {
		for (FlowElement row : screen.getRows()) {
			if (row instanceof FlowElement.Image) {
				Glide.with(activity).load(((FlowElement.Image) row).getImageUrl()).preload();
			}
		}
	}
}
