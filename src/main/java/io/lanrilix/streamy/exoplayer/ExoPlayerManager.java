/*
 * Holds one shared ExoPlayer, its PlayerView and a ConcatenatingMediaSource playlist whose slot
 * indices match the player's window indices. Callers reserve slots with initPlaylist, then fill
 * each one with addplaylistConverter. That method picks a video stream (and an audio stream for
 * video-only ones) from a StreamInfo, swaps the slot's source, prepares the player and seeks to
 * the slot. A player listener turns timeline, track, state, repeat and shuffle changes into status
 * and play-flag events, and turns errors into a retry event, all sent on the application's Rx bus.
 * destroyPlayer ends the instance, and the next getSharedInstance builds a fresh one.
 */
package io.lanrilix.streamy.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.exoplayer.resolver.MediaSourceTag;
import io.lanrilix.streamy.rx.Events;
import io.lanrilix.streamy.util.ListHelper;
import io.lanrilix.streamy.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class ExoPlayerManager {
  private static final String TAG = "ExoPlayerManager";
  /**
   * Static, so it outlives any single manager; the data source factory reports its transfers here
   * for bandwidth estimates.
   */
  private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
  private static ExoPlayerManager mInstance = null;
  private Context exoContext;
  ExoCallBackInterface.playerCallBack listner;

  private String BASE_URL = "https://www.youtube.com";

  private AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
  /**
   * Built in the field initialisers, so it already exists when the constructor hands it to the
   * player builder.
   */
  private TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
  private SimpleExoPlayer mPlayer;
  DefaultDataSourceFactory dataSourceFactory;
  /**
   * The playlist: slot i is window i of the player, so moves and removals here shift the indices
   * sent in status events.
   */
  private ConcatenatingMediaSource videoSources;
  String uriString = "";
  private HlsMediaSource hlsMediaSource;
  PlayerView mPlayerView;
  ArrayList<String> mPlayList = new ArrayList<>();

  /**
   * mergingMediaSource, videoUri and audioUri keep only the last converted item; each
   * addplaylistConverter call overwrites them.
   */
  private MergingMediaSource mergingMediaSource;
  private Uri mp4VideoUri;
  private Uri videoUri;
  private Uri audioUri;
  private Uri hlsUri;
  private String mYoutubeLink;

  private ExoPlayerManager(Context context) {
    mPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    exoContext = context;


    mPlayerView = new PlayerView(context);
    mPlayerView.setUseController(true);
    mPlayerView.requestFocus();
    mPlayerView.setPlayer(mPlayer);

    // Every progressive source built below comes from this factory, so they all share its user
    // agent and bandwidth meter.
    dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "music"), BANDWIDTH_METER);
    videoSources = new ConcatenatingMediaSource();

    mPlayer.addListener(new Player.EventListener() {
      @Override
      public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.i(TAG, "onTimelineChanged : ");
        playerStatusSender();
      }

      @Override
      public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.i(TAG, "onTracksChanged : ");
        playerStatusSender();
        playWhenReady();
      }

      @Override
      public void onLoadingChanged(boolean isLoading) {
        Log.i(TAG, "onLoadingChanged: ");
      }

      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.i(TAG, "onPlayerStateChanged: ");
        Log.i(TAG, "playbackState: " + playbackState);
        Log.i(TAG, "playbackState playWhenReady: " + playWhenReady);

        // The play flag is published on every state change, but index status is skipped in
        // STATE_IDLE, as before prepare or after stop or an error.
        playWhenReady();
        if (playbackState != Player.STATE_IDLE)
          playerStatusSender();
      }

      @Override
      public void onRepeatModeChanged(int repeatMode) {
        Log.i(TAG, "onRepeatModeChanged: " + repeatMode);
        playerStatusSender();
      }

      @Override
      public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.i(TAG, "onShuffleModeEnabledChanged: " + shuffleModeEnabled);
        // Only turning shuffle on publishes status; turning it off sends nothing.
        if (shuffleModeEnabled) {
          playerStatusSender();
        }
      }

      @Override
      public void onPlayerError(ExoPlaybackException error) {
        Log.i(TAG, "onPlayerError.type: " + error.type);
        Log.i(TAG, "onPlayerError.rendererIndex: " + error.rendererIndex);
        Log.i(TAG, "mPlayer.getCurrentWindowIndex(): " + mPlayer.getCurrentWindowIndex());
        Log.i(TAG, "mPlayer.getPlaybackState(): " + mPlayer.getPlaybackState());
        Events.playerErrorRetry playerErrorRetry = new Events.playerErrorRetry();
        // With the current item fully buffered, the failure is attributed to the next slot: at
        // window 2 the event reports 3, otherwise it reports 2.
        if (mPlayer.getBufferedPercentage() == 100){
          playerErrorRetry.setProblemIdx(mPlayer.getCurrentWindowIndex()+1);
        }else{
          playerErrorRetry.setProblemIdx(mPlayer.getCurrentWindowIndex());
        }
        GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(playerErrorRetry);
      }

      @Override
      public void onPositionDiscontinuity(int reason) {
        Log.i(TAG, "onPositionDiscontinuity: " + reason);

      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.i(TAG, "onPlaybackParametersChanged: ");
      }

      @Override
      public void onSeekProcessed() {
        Log.i(TAG, "onSeekProcessed: ");
      }
    });
  }

  public static ExoPlayerManager getSharedInstance(Context context) {
    // The context from the first call is kept; later calls ignore their argument until
    // destroyPlayer clears mInstance.
    if (mInstance == null) {
      mInstance = new ExoPlayerManager(context);
    }
    return mInstance;
  }

  public PlayerView getPlayerView() {
    return mPlayerView;
  }

  public void changePlaylistIndex(int from, int to){
    // The item keeps its source and the slots in between shift by one, so moving 0 to 2 in [A,B,C]
    // gives [B,C,A].
    videoSources.moveMediaSource(from, to);
  }

  public void deletePlaylistIndex(int index){
    // Later slots move down one, so deleting 1 from [A,B,C] leaves C at index 1; stored indices
    // must be adjusted.
    videoSources.removeMediaSource(index);
  }

  public void initPlaylist(int size) {
    // Slots are appended, never reset, so two calls with size 3 leave six slots.
    for(int i =0 ; i <size ;i++){
      // Uri.EMPTY loads nothing: reaching an unresolved slot fails, and onPlayerError reports it.
      videoSources.addMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
              .createMediaSource(Uri.EMPTY));
    }
  }

  public Boolean hasPlaylist() {
    // True only when at least one slot exists, placeholders included.
    return !ObjectUtils.isEmpty(videoSources) && videoSources.getSize() > 0;
  }

  /**
   * index must name an existing slot, as reserved by initPlaylist. If no video stream is selected,
   * nothing changes.
   */
  public void addplaylistConverter(StreamInfo streamInfo,int index,boolean isPlay) {
    List<VideoStream> videoStreams = ListHelper.getSortedStreamVideosList(exoContext, streamInfo.getVideoStreams(), streamInfo.getVideoOnlyStreams(), false);

    MediaSourceTag mediaSourceTag = new MediaSourceTag(streamInfo, videoStreams, ObjectUtils.getQuality());

    VideoStream selectedVideoStream = mediaSourceTag.getSelectedVideoStream();
    List<AudioStream> audioStreams = streamInfo.getAudioStreams();
    // With no audio streams this is null, which sends even a video-only pick down the
    // single-source branch.
    AudioStream selectedAudioStream = audioStreams.isEmpty() ? null :
            audioStreams.get(ListHelper.getDefaultAudioFormat(exoContext, audioStreams));

    if (!ObjectUtils.isEmpty(selectedVideoStream)) {
      if (selectedVideoStream.isVideoOnly() && selectedAudioStream != null) {
        // video-only stream: merge it with the separate audio stream; without one it plays alone
        videoUri = Uri.parse(selectedVideoStream.getUrl());
        audioUri = Uri.parse(selectedAudioStream.getUrl());
        ProgressiveMediaSource.Factory videoSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        // The loader checks whether to keep loading after every 4096 bytes instead of at the
        // factory default interval.
        videoSourceFactory.setContinueLoadingCheckIntervalBytes(4096);
        ProgressiveMediaSource videoSource = videoSourceFactory.createMediaSource(videoUri);
        ProgressiveMediaSource.Factory audioSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        audioSourceFactory.setContinueLoadingCheckIntervalBytes(4096);
        ProgressiveMediaSource audioSource = audioSourceFactory.createMediaSource(audioUri);
        mergingMediaSource = new MergingMediaSource(videoSource, audioSource);
        // Removing and then adding at the same index swaps the placeholder without shifting the
        // neighbouring slots.
        videoSources.removeMediaSource(index);
        videoSources.addMediaSource(index,mergingMediaSource);
        // With isPlay, re-preparing keeps the current position and state; otherwise prepare resets
        // both. Either way the player then seeks to this slot and starts.
        if(isPlay) {
          mPlayer.prepare(videoSources, false, false);
        } else {
          mPlayer.prepare(videoSources);
        }
        mPlayer.seekToDefaultPosition(index);
        mPlayer.setPlayWhenReady(true);
      } else {
        videoUri = Uri.parse(selectedVideoStream.getUrl());
        // Covers a stream that carries its own audio, or a video-only one with no audio available:
        // a single progressive source fills the slot.
        videoSources.removeMediaSource(index);
        videoSources.addMediaSource(index,new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri));
        if(isPlay) {
          mPlayer.prepare(videoSources, false, false);
        } else {
          mPlayer.prepare(videoSources);
        }
        mPlayer.seekToDefaultPosition(index);
        mPlayer.setPlayWhenReady(true);
      }

    }
  }


  public void playerPlaySwitch() {
    // Flips the requested play flag; when it turns off, the player pauses where it is.
    mPlayer.setPlayWhenReady(!mPlayer.getPlayWhenReady());
  }

  public void stopPlayer(boolean isAllStop) {
    // true pauses and false resumes; the player is neither stopped nor released here.
    mPlayer.setPlayWhenReady(!isAllStop);

  }

  public void destroyPlayer() {
    mPlayer.stop();
    // Releasing frees the player's codecs and threads. Clearing mInstance makes the next
    // getSharedInstance build a new player. This instance must not be used again, because its
    // player is released and videoSources is now null.
    mPlayer.release();
    mInstance = null;
    videoSources = null;
  }

  public void selectMusic(int index) {
    try{
      // Seeks only to an existing slot. Any exception, such as one from an out-of-range index, is
      // ignored, so the call then does nothing.
      if (!ObjectUtils.isEmpty(videoSources.getMediaSource(index))) {
        mPlayer.seekToDefaultPosition(index);
      }
    }catch (Exception e){

    }
  }


  public Boolean isPlayerPlaying(){
    // Returns the requested play flag, which stays true while buffering, rather than whether
    // playback is actually advancing.
    return mPlayer.getPlayWhenReady();
  }

  public void playerStatusSender(){
    Events.playerStatus status = new Events.playerStatus();
    // At the first or last window the previous or next index is C.INDEX_UNSET (-1), unless the
    // repeat mode wraps around.
    status.setPreviousIndex(mPlayer.getPreviousWindowIndex());
    status.setCurrentIndex(mPlayer.getCurrentWindowIndex());
    status.setNextIndex(mPlayer.getNextWindowIndex());
    GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(status);
  }
  public void playWhenReady(){
    Events.playWhenReady isPlaying = new Events.playWhenReady();
    // Publishes the same requested flag that isPlayerPlaying returns.
    isPlaying.setIsPlaying(mPlayer.getPlayWhenReady());
    GlobalApplication.getGlobalApplicationContext().getRxBusPublish().send(isPlaying);
  }


}
