/*
 * Abstract layout base for video players that holds a video id and loads the video whenever the id
 * is set: setVideoId stores the id and then calls the subclass's loadVideo.
 */
package app.content.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoPlayerView2 extends ConstraintLayout {
    private String videoId;

    public VideoPlayerView2(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    public abstract void loadVideo();


    public final String getVideoId() {
        return this.videoId;
    }

    /**
     * The id is stored before loadVideo runs because loadVideo reads it back through getVideoId.
     */
    public final void setVideoId(String string) {
        this.videoId = string;
        this.loadVideo();
    }
}
