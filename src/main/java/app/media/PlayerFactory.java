package app.media;

import android.content.Context;
import android.net.Uri;

import az.s_2;
import com.google.android.exoplayer2.source.l_2;
import com.google.android.exoplayer2.upstream.d_2;
import com.google.android.exoplayer2.y0_2;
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
   public static final y0_2 createPlayer(Context context) {
      p_2.g(context, "context");
      // Every player created here shares these fixed load-control settings, so changing them
      // affects all playback.
      y0_2 player = com.google.android.exoplayer2.j_2.a(context, new DefaultRenderersFactory(context), new DefaultTrackSelector(), new DefaultLoadControl.a_2().d(15000, 60000, 2500, 5000).c(300000, false).b());
      p_2.f(player, "newSimpleInstance(...)");
      return player;
   }

   private static final l_2 createMediaSource2(Context context, Uri uri) {
      d_2 dataSourceFactory = new d_2(context, Util.getUserAgent(context, "Lumo"));
      l_2 source = new com.google.android.exoplayer2.source.g_2.b_2(dataSourceFactory).a(uri);
      p_2.f(source, "createMediaSource(...)");
      return source;
   }

   /**
    * One source per URI, in list order, joined into a single concatenated source. An empty list
    * gives an empty one.
    */
   private static final l_2 createConcatenatedSource(Context context, List uris) {
      Iterable items = (Iterable) uris;
      Collection sources = new ArrayList(s_2.x(items, 10));
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         Uri uri = (Uri) iterator.next();
         l_2 source = createMediaSource2(context, uri);
         sources.add(source);
      }

      return new com.google.android.exoplayer2.source.e_2((l_2[]) sources.toArray(new l_2[0]));
   }

   public static final l_2 createSource(Context context, List uris) {
      return createConcatenatedSource(context, uris);
   }

   public static final AudioPlayer createAudioPlayer(Context context) {
      p_2.g(context, "context");
      return new ExoAudioPlayer(context, createPlayer(context));
   }

   public static final void prepareSource(y0_2 player, l_2 source) {
      p_2.g(player, "<this>");
      p_2.g(source, "source");
      // The source is set before the audio attributes are applied.
      player.N(source);
      AudioAttributes audioAttributes = new AudioAttributes.b_2().b(1).a();
      player.U0(audioAttributes, false);
   }

   /**
    * Maps states to codes: PLAYING 3, PAUSED 2, STOPPED 1. The initial 3 is the PLAYING result.
    */
   public static final int toStateCode(AudioPlayer.PlaybackState state) {
      p_2.g(state, "<this>");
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
