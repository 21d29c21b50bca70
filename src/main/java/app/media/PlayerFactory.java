/*
 * Creates the ExoPlayer with custom buffering and wraps it as an AudioPlayer. It also turns a list
 * of URIs into one concatenated progressive source, which prepareSource loads. toStateCode maps
 * the app's three playback states to integer codes.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import az.s_2;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.util.Util;
import nz.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public abstract class PlayerFactory {
   public static final ExoPlayer createPlayer(Context context) {
      p_2.g(context, "context");
      // Buffer limits in ms: keep at least 15 s and at most 60 s buffered, start playback once 2.5
      // s are buffered, and resume after a rebuffer at 5 s. It also keeps 300 s of back buffer,
      // not retained from a keyframe.
      ExoPlayer player = new ExoPlayer.Builder(context, new DefaultRenderersFactory(context)).setTrackSelector(new DefaultTrackSelector(context)).setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(15000, 60000, 2500, 5000).setBackBuffer(300000, false).build()).build();
      p_2.f(player, "newSimpleInstance(...)");
      return player;
   }

   private static final MediaSource createMediaSource2(Context context, Uri uri) {
      // Each source gets its own data source factory, carrying a user agent built from the
      // context.
      DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Lumo"));
      MediaSource source = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
      p_2.f(source, "createMediaSource(...)");
      return source;
   }

   private static final MediaSource createConcatenatedSource(Context context, List uris) {
      Iterable items = (Iterable) uris;
      Collection sources = new ArrayList(s_2.x(items, 10));
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         Uri uri = (Uri) iterator.next();
         MediaSource source = createMediaSource2(context, uri);
         sources.add(source);
      }

      // There is one progressive source per URI, in list order, so item indices in the player
      // follow the list; an empty list yields an empty concatenation.
      return new com.google.android.exoplayer2.source.ConcatenatingMediaSource((MediaSource[]) sources.toArray(new MediaSource[0]));
   }

   public static final MediaSource createSource(Context context, List uris) {
      return createConcatenatedSource(context, uris);
   }

   public static final AudioPlayer createAudioPlayer(Context context) {
      p_2.g(context, "context");
      return new ExoAudioPlayer(context, createPlayer(context));
   }

   public static final void prepareSource(ExoPlayer player, MediaSource source) {
      p_2.g(player, "<this>");
      p_2.g(source, "source");
      player.prepare(source);
      AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(1).build();
      // Passing false keeps ExoPlayer from handling audio focus itself, so focus has to be
      // requested and reacted to outside the player.
      player.setAudioAttributes(audioAttributes, false);
   }

   public static final int toStateCode(AudioPlayer.PlaybackState state) {
      p_2.g(state, "<this>");
      // PLAYING keeps the starting 3, PAUSED gives 2 and STOPPED gives 1. The default throws only
      // for a value outside these three.
      int code = 3;
      switch (state) {
         case PLAYING:
            break;
         case PAUSED:
            code = 2;
            break;
         case STOPPED:
            code = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return code;
   }
}
