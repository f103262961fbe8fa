/*
 * Plays a list of videos passed in through the launching intent inside an embedded YouTube player
 * view, with its own seek, previous/next, thumbnail, share and full-screen controls. onCreate
 * reads the starting id, title, description, list position and item list, then initializes the
 * player view with MyYoutubeClassInital, whose success callback loads the first video and attaches
 * the button listeners. PostCounter is the current position in MyVideoList; every navigation path
 * moves it, updates the static VideoId and Description and the text views, then calls BindCardView
 * to show the next two items as thumbnails. While a video plays, a Handler tick refreshes the
 * remaining time and seek bar, and some navigations and back presses show an interstitial ad.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Activity hosting the player; the player callbacks that drive it live in the inner listener
 * classes below, which reach back into this instance through their stored references.
 */
public class custom_player_control extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener 
{
	/**
	 * Request code passed to the recoverable-error dialog; onActivityResult matches on it to retry
	 * player initialization.
	 */
	private static final int RECOVERY_REQUEST = 1;
	private YouTubePlayerView youTubeView;
	private ImageView previousvideo, nextVideo, back_seek_bar, next_seek_bar,fullscreen_view;
	private YouTubePlayerView youtube_player_view;
	private ImageView video_thumbnail_image_view1, video_thumbnail_image_view2;
	/**
	 * Indexes of the two items shown as upcoming thumbnails, recomputed by BindCardView each time
	 * PostCounter changes and read back when a thumbnail is tapped.
	 */
	private int Vcounter, PreCounter;

	private TextView play_time, EnterDescription;
	private SeekBar video_seekbar;
	/**
	 * Static, so these values outlive a single activity instance and are shared by every callback
	 * that reloads or shares the current video.
	 */
	private static String ID, VideoId, Description, Title;

	/**
	 * Static navigation count across all instances in the process; an interstitial is shown each
	 * time it reaches a multiple of 3.
	 */
	private static int AdsCounter;
	/**
	 * Index of the playing item in MyVideoList, starting at the intent's "Position" extra.
	 */
	private int PostCounter;
	MyAds objcontrollerAds;
	/**
	 * Playlist received from the intent; navigation and BindCardView index into it, so it must
	 * hold at least one item.
	 */
	private static ArrayList<? extends VideoItem> MyVideoList;
	private TextView topTitle, next_title_label1, next_title_label2;
	private ImageView topShare;
	private LinearLayout nextthumblayout,L2Linear;
	/**
	 * One shared Runnable instance, so removeCallbacks(runObj) cancels every pending tick in one
	 * call.
	 */
	private final Runnable runObj = new myrun(this);
	private Handler myhandler = null;
	/**
	 * Set only in the success callback; the control methods use it once the player exists.
	 */
	private YouTubePlayer player;

	// **********************************************************************************************************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Installs a VM policy built with no detections, replacing whatever VM-level StrictMode
		// policy was active before.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		setContentView(R.layout.custom_player_control);

		objcontrollerAds = new MyAds(this); // Creating ads instance

		youtube_player_view = findViewById(R.id.youtube_player_view);
		previousvideo = findViewById(R.id.previousvideo);
		nextVideo = findViewById(R.id.nextVideo);
		back_seek_bar = findViewById(R.id.back_seek_bar);
		next_seek_bar = findViewById(R.id.next_seek_bar);
		fullscreen_view = findViewById(R.id.FullPageView);

		video_thumbnail_image_view1 = findViewById(R.id.video_thumbnail_image_view1);
		video_thumbnail_image_view2 = findViewById(R.id.video_thumbnail_image_view2);

		play_time = findViewById(R.id.play_time);
		EnterDescription = findViewById(R.id.EnterDescription);
		topTitle = findViewById(R.id.toptitle);
		topShare = findViewById(R.id.topShare);
		next_title_label1 = findViewById(R.id.next_title_label1);
		next_title_label2 = findViewById(R.id.next_title_label2);
		nextthumblayout = findViewById(R.id.nextthumblayout);
		L2Linear = findViewById(R.id.L2Linear);
		
		
		video_seekbar = findViewById(R.id.video_seekbar);
		// Progress runs from 0 to 100, a percentage of the video's duration; see
		// UpdatePlay_TimeAndVideoSeekBar and Myseekbar.
		video_seekbar.setOnSeekBarChangeListener(seekbar);
		video_seekbar.getProgressDrawable().setColorFilter(Color.RED,
				PorterDuff.Mode.SRC_IN);
		video_seekbar.getThumb().setColorFilter(Color.RED,
				PorterDuff.Mode.SRC_IN);
		// The listener passed here, not this activity, receives the initialization result and
		// wires up the controls.
		youtube_player_view
				.initialize(Default.DEVELOPER_KEY,
						new MyYoutubeClassInital(this));

		myhandler = new Handler();
		Intent intent = getIntent();

		// The success callback loads VideoId and shows Description and Title, so these statics are
		// the source of the first video shown.
		VideoId = intent.getExtras().getString("Ids");
		Title = intent.getExtras().getString("Title");
		Description = intent.getExtras().getString("Description");
		PostCounter = intent.getExtras().getInt("Position");

		MyVideoList = new ArrayList<VideoItem>();
		try {
			// Replaces the empty list created above with the intent's list; any Throwable is only
			// printed, which leaves the empty list in place.
			MyVideoList = this.getIntent().getParcelableArrayListExtra("arr");

		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		// Fills the two upcoming-video thumbnails for the starting position before playback
		// begins.
		BindCardView();

	}
	
	  // ********************************************************************************************************************************************
		
	  class MyYoutubePlaybackEvent implements PlaybackEventListener {
				  /**
				   * Listener that owns this object; used to reach the activity's handler, tick and
				   * player.
				   */
				  final MyYoutubeClassInital objPlayback;

				MyYoutubePlaybackEvent(MyYoutubeClassInital objPlayback) {
					this.objPlayback = objPlayback;
				}
				  @Override
				  public void onBuffering(boolean isBuffering) {
				 
				  }

				  @Override
				  public void onPaused() {
				  System.out.println("Calling from OnPaused");
				  // Cancels the pending tick so the time label and seek bar stop updating while
				  // paused.
				  objPlayback.MyCustomePlayer.myhandler.removeCallbacks(objPlayback.MyCustomePlayer.runObj);
				  }

				  @Override
				  public void onPlaying() {
				  System.out.println("Calling from OnPlaying");
				  // Starts the one-second tick chain after 100 ms and refreshes the display once
				  // right away.
				  objPlayback.MyCustomePlayer.myhandler.postDelayed(objPlayback.MyCustomePlayer.runObj, 100);
				  objPlayback.MyCustomePlayer.UpdatePlay_TimeAndVideoSeekBar();

				  }

				  @Override
				  public void onSeekTo(int newPositionMillis) {
				  System.out.println("Calling From Onseekto");
				  // Restarts the tick after a seek; the paused and stopped callbacks are where it
				  // is cancelled.
				  objPlayback.MyCustomePlayer.myhandler.postDelayed(objPlayback.MyCustomePlayer.runObj, 100);
				  }

				  @Override
				  public void onStopped() {
				  System.out.println("Calling from Stopped");
				  // Stops the time and seek bar refresh when playback stops.
				  objPlayback.MyCustomePlayer.myhandler.removeCallbacks(objPlayback.MyCustomePlayer.runObj);

				  }
				 }
			  	  
	  //	******************************************************************************************************************************
				  
				  class myrun implements Runnable
				 {
				  /**
				   * Activity whose display and handler the tick updates.
				   */
				  final custom_player_control mycplayer;

				  myrun(custom_player_control mycplayer) {
					this.mycplayer = mycplayer;
				}

				  /**
				   * Reposts itself every second until onPaused, onStopped or onDestroy removes it
				   * from myhandler, so one tick keeps running for as long as playback continues.
				   */
				  @Override
				  public void run() {
				  mycplayer.UpdatePlay_TimeAndVideoSeekBar();
				  mycplayer.myhandler.postDelayed(this, 1000);
				  }
				 }
	// ****************************************************************************************************************************************************************	
		
		class MyYoutubePlayStateClass implements PlayerStateChangeListener {
			/**
			 * Listener that owns this object, through which the activity's fields are reached.
			 */
			final MyYoutubeClassInital objPlayer;

			MyYoutubePlayStateClass(MyYoutubeClassInital objPlayer) {
				this.objPlayer = objPlayer;
			}

			@Override
			public void onAdStarted() {

			}

			@Override
			public void onError(ErrorReason errorvalue) {

			}

			@Override
			public void onLoaded(String videoId) {

			}

			@Override
			public void onLoading() {

			}

			@Override
			public void onVideoEnded() {
				// Auto-advance: moves to the next item, or wraps to index 0 after the last one.
				// With 4 items and PostCounter 3, the test 3 < 3 fails and item 0 is loaded.
				if (objPlayer.MyCustomePlayer.PostCounter <MyVideoList.size() - 1) {
					objPlayer.MyCustomePlayer.PostCounter = objPlayer.MyCustomePlayer.PostCounter + 1;
					VideoId = MyVideoList.get(objPlayer.MyCustomePlayer.PostCounter).getId();
					objPlayer.MyCustomePlayer.player.loadVideo(VideoId);
					Description = MyVideoList.get(objPlayer.MyCustomePlayer.PostCounter).getDescription();
					objPlayer.MyCustomePlayer.EnterDescription.setText(Description);
					// Both text views receive the item's description here.
					objPlayer.MyCustomePlayer.topTitle.setText(Description);

				} else {
					objPlayer.MyCustomePlayer.PostCounter = 0;
					// ID and VideoId are both set to the first item's id on wrap-around.
					ID = VideoId = MyVideoList.get(objPlayer.MyCustomePlayer.PostCounter).getId();
					objPlayer.MyCustomePlayer.player.loadVideo(ID);
					Description = MyVideoList.get(objPlayer.MyCustomePlayer.PostCounter).getDescription();
					objPlayer.MyCustomePlayer.EnterDescription.setText(Description);
					objPlayer.MyCustomePlayer.topTitle.setText(Description);
				}

				// Recomputes the upcoming thumbnails for the new PostCounter.
				objPlayer.MyCustomePlayer.BindCardView();
			}

			@Override
			public void onVideoStarted() {
				System.out.println("On video Started");
				// Refreshes thumbnails and the time display as soon as a video begins, including
				// the first one loaded at initialization.
				objPlayer.MyCustomePlayer.BindCardView();
				objPlayer.MyCustomePlayer.UpdatePlay_TimeAndVideoSeekBar();

			}
		}

		// -------------------------------------------------------------------------------------------

		 public class MyYoutubeClassInital implements OnInitializedListener {

			 /**
			  * Both player listeners are created with this object so they can reach
			  * MyCustomePlayer.
			  */
			 final YouTubePlayer.PlaybackEventListener objplaybackEvent = new MyYoutubePlaybackEvent(this);
			 final YouTubePlayer.PlayerStateChangeListener objPlayStateChange = new MyYoutubePlayStateClass(this);
			 /**
			  * Activity this listener controls; every method below works on its fields.
			  */
			 final custom_player_control MyCustomePlayer;

			 MyYoutubeClassInital(custom_player_control playerControl) {
				this.MyCustomePlayer  = playerControl;
			}

			@Override
			public void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
				// Only recoverable errors show the dialog; its result returns through
				// onActivityResult with RECOVERY_REQUEST. Other failures show nothing here.
				if (result.isUserRecoverableError()) {
					result.getErrorDialog(MyCustomePlayer, RECOVERY_REQUEST).show();
				}
			}

			@Override
			public void onInitializationSuccess(Provider provider,YouTubePlayer player, boolean wasRestored) {
				System.out.println("Running From OnInitailization");
				if (player != null) {
					// Stores the player so the activity's tick, seek bar and control methods can
					// use it.
					MyCustomePlayer.player = player;
					MyCustomePlayer.UpdatePlay_TimeAndVideoSeekBar();
					MyCustomePlayer.player.setPlayerStateChangeListener(objPlayStateChange);
					MyCustomePlayer.player.setPlaybackEventListener(objplaybackEvent);
					// On a fresh start, sets the style, loads the starting video and attaches the
					// click handlers. A restored player skips all of this, including the handlers.
					if (!wasRestored) {
						MyCustomePlayer.player.setPlayerStyle(PlayerStyle.MINIMAL);
						MyCustomePlayer.player.loadVideo(VideoId);
						MyCustomePlayer.EnterDescription.setText(Description);
						MyCustomePlayer.topTitle.setText(Title);

						MyCustomePlayer.nextVideo.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								
								NextVideo(v);
								
								
							}

							
						});
						MyCustomePlayer.previousvideo.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								PreviousVideo(v);
								
								
							}

							
						});
						MyCustomePlayer.video_thumbnail_image_view1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								BindThumbnailImageView1(v);
							}
							
						});

						MyCustomePlayer.video_thumbnail_image_view2.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								BindThumbnailImageView2(v);

							}
							
						});

						
						MyCustomePlayer.next_seek_bar.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								NextSeekBarChange(v);
							}

							
						});
						
						MyCustomePlayer.back_seek_bar.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								PreviousSeekBarChange(v);
							}
						});

						
						
						MyCustomePlayer.topShare.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								ShareApp(v);

							}
						});

						
						
						MyCustomePlayer.fullscreen_view.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) 
							{
							
								SetFullScreenView(v);
							}
						});
						
						

					}
				}

			}
			
			
			
			/**
			 * Advances to the next item and shows the previous button. At or past the last index
			 * it hides the next button and wraps to index 0. Each call counts toward the
			 * interstitial.
			 */
			public final void NextVideo(View v)
			{
				if (MyCustomePlayer.PostCounter < MyVideoList.size() - 1) {
					MyCustomePlayer.PostCounter = MyCustomePlayer.PostCounter + 1;
					VideoId = MyVideoList.get(MyCustomePlayer.PostCounter).getId();
					MyCustomePlayer.player.loadVideo(VideoId);
					Description = MyVideoList.get(MyCustomePlayer.PostCounter).getDescription();
					MyCustomePlayer.EnterDescription.setText(Description);
					MyCustomePlayer.topTitle.setText(Description);
					MyCustomePlayer.BindCardView();
					previousvideo.setVisibility(ImageView.VISIBLE);
				} else {
					// Reached only when PostCounter is at or past the last index; in that case the
					// next button is hidden before wrapping.
					if (PostCounter == MyVideoList.size() - 1)
						nextVideo.setVisibility(ImageView.INVISIBLE);

					MyCustomePlayer.PostCounter = 0; // If reach to last video set post
				// counter to 0
					ID = VideoId = MyVideoList.get(MyCustomePlayer.PostCounter).getId();
					MyCustomePlayer.player.loadVideo(ID);
					Description = MyVideoList.get(MyCustomePlayer.PostCounter).getDescription();
					MyCustomePlayer.EnterDescription.setText(Description);
					MyCustomePlayer.topTitle.setText(Description);
					MyCustomePlayer.BindCardView();
				}
				// Shared ad throttle: with AdsCounter starting at 0, the third, sixth and ninth
				// navigation show an interstitial (3 % 3 == 0, 6 % 3 == 0).
				AdsCounter = AdsCounter + 1;

				if (AdsCounter > 1) {
					if (AdsCounter % 3 == 0) {
						objcontrollerAds.showInterstitial();
					}
				}

			}
			
			/**
			 * Steps back one item and always shows the next button. At index 0 it hides the
			 * previous button and reloads item 0 instead of wrapping to the end.
			 */
			public final void PreviousVideo(View v)
			{
				nextVideo.setVisibility(ImageView.VISIBLE);
				if (MyCustomePlayer.PostCounter > 0) {
					MyCustomePlayer.PostCounter = MyCustomePlayer.PostCounter - 1;
					VideoId = MyVideoList.get(MyCustomePlayer.PostCounter).getId();
					MyCustomePlayer.player.loadVideo(VideoId);
					Description = MyVideoList.get(MyCustomePlayer.PostCounter).getDescription();
					MyCustomePlayer.EnterDescription.setText(Description);
					MyCustomePlayer.topTitle.setText(Description);
					MyCustomePlayer.BindCardView();
				} else {
					previousvideo.setVisibility(ImageView.INVISIBLE);
					MyCustomePlayer.PostCounter = 0;
					ID = VideoId = MyVideoList.get(MyCustomePlayer.PostCounter).getId();
					MyCustomePlayer.player.loadVideo(ID);
					Description = MyVideoList.get(MyCustomePlayer.PostCounter).getDescription();
					MyCustomePlayer.EnterDescription.setText(Description);
					MyCustomePlayer.topTitle.setText(Description);
					MyCustomePlayer.BindCardView();
				}

				// Same three-step ad throttle as NextVideo, on the same static counter.
				AdsCounter = AdsCounter + 1;

				if (AdsCounter > 1) {
					if (AdsCounter % 3 == 0) {
						objcontrollerAds.showInterstitial();
					}
				}
			}
			
			
			/**
			 * Jumps to the first upcoming item, using the Vcounter computed by the last
			 * BindCardView call.
			 */
			public final void BindThumbnailImageView1(View v)
			{

				// Vcounter was already wrapped into range by BindCardView, so it can be used as an
				// index directly.
				MyCustomePlayer.PostCounter = Vcounter;
				VideoId = MyVideoList.get(MyCustomePlayer.PostCounter).getId();
				MyCustomePlayer.player.loadVideo(VideoId);
				Description = MyVideoList.get(MyCustomePlayer.PostCounter).getDescription();
				MyCustomePlayer.EnterDescription.setText(Description);
				MyCustomePlayer.topTitle.setText(Description);
				MyCustomePlayer.BindCardView();
				
				
				// Counts toward the shared three-step interstitial throttle.
				AdsCounter = AdsCounter + 1;

				if (AdsCounter > 1) {
					if (AdsCounter % 3 == 0) {
						objcontrollerAds.showInterstitial();
					}
				}

			
			}
			
			/**
			 * Jumps to the second upcoming item, using PreCounter as wrapped by the last
			 * BindCardView call.
			 */
			public final void BindThumbnailImageView2(View v)
			{

				MyCustomePlayer.PostCounter = PreCounter;
				VideoId = MyVideoList.get(MyCustomePlayer.PostCounter).getId();
				MyCustomePlayer.player.loadVideo(VideoId);
				Description = MyVideoList.get(MyCustomePlayer.PostCounter).getDescription();
				MyCustomePlayer.EnterDescription.setText(Description);
				MyCustomePlayer.topTitle.setText(Description);
				MyCustomePlayer.BindCardView();
				
				
				// Same shared interstitial throttle as the other navigation methods.
				AdsCounter = AdsCounter + 1;

				if (AdsCounter > 1) {
					if (AdsCounter % 3 == 0) {
						objcontrollerAds.showInterstitial();
					}
				}

			
			}
			
			/**
			 * Jumps 10 seconds forward, relative to the current position.
			 */
			public final void NextSeekBarChange(View v)
			{
				MyCustomePlayer.player.seekRelativeMillis(10000);
			}
			

			public final void PreviousSeekBarChange(View v)
			{
				// Computes an absolute target 10 seconds earlier; at 4000 ms the target is -6000.
				int CurPosition = MyCustomePlayer.player.getCurrentTimeMillis();
				
				if (MyCustomePlayer.player != null)
					MyCustomePlayer.player.seekToMillis(CurPosition - 10000);
				

			}
			
			
			/**
			 * Builds a plain-text share intent with a watch link for the current VideoId and opens
			 * the system chooser.
			 */
			public final void ShareApp(View v)
			{
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");

				// Scans the list for the item matching VideoId; each match rebuilds the text and
				// putExtra overwrites EXTRA_TEXT, so the last match wins. With no match the
				// chooser opens with no text.
				for (int c = 0; c < MyVideoList.size(); c++) {
					if (MyVideoList.get(c).getId().equals(VideoId)) {
						StringBuilder Sharebuilder = new StringBuilder();
						Sharebuilder.append("https://www.youtube.com/watch?v=");
						Sharebuilder.append(VideoId);
						// Default.MoreApps picks which store link from Default follows the video
						// link: 2 and 1 each add a different one, any other value adds none.
						if (Default.MoreApps == 2) {
							Sharebuilder
									.append("    And found this awesome app at : " + Default.GalaxyAppStore);
						} else if (Default.MoreApps == 1) {
							Sharebuilder
									.append("    And found this awesome app at : " + Default.GooglePlayMoreAppUrl);
						}
						// The package name is appended after the store link, or right after the
						// video id when no link was added.
						Sharebuilder.append(MyCustomePlayer.getPackageName()); // Set Play store url here.
						String shareBody = Sharebuilder.toString();
						sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					} else if (MyVideoList.get(c).getId().equals(VideoId)) {
						StringBuilder Sharebuilder = new StringBuilder();
						Sharebuilder.append("https://www.youtube.com/watch?v=");
						Sharebuilder.append(VideoId);
						if (Default.MoreApps == 2) {
							Sharebuilder
									.append("    And found this awesome app at : " + Default.GalaxyAppStore);
						} else if (Default.MoreApps == 1) {
							Sharebuilder
									.append("    And found this awesome app at : " + Default.GooglePlayMoreAppUrl);
						}
						Sharebuilder.append(MyCustomePlayer.getPackageName()); // Set Play store url here.
						String shareBody = Sharebuilder.toString();
						sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					}
				}

				MyCustomePlayer.startActivity(Intent.createChooser(sharingIntent, "Share Video!"));
			}
			/**
			 * Forces sensor landscape, hides every control and the thumbnails, and leaves only
			 * L2Linear visible. onBackPressed undoes this.
			 */
			public final void SetFullScreenView(View v)
			{
				MyCustomePlayer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				MyCustomePlayer.fullscreen_view.setVisibility(View.GONE);
				MyCustomePlayer.EnterDescription.setVisibility(View.GONE);
				MyCustomePlayer.back_seek_bar.setVisibility(View.GONE);
				MyCustomePlayer.next_seek_bar.setVisibility(View.GONE);
				MyCustomePlayer.nextVideo.setVisibility(View.GONE);
				MyCustomePlayer.previousvideo.setVisibility(View.GONE);
				MyCustomePlayer.video_seekbar.setVisibility(View.GONE);
				MyCustomePlayer.play_time.setVisibility(View.GONE);
				MyCustomePlayer.topShare.setVisibility(View.GONE);
				MyCustomePlayer.topTitle.setVisibility(View.GONE);
				MyCustomePlayer.next_title_label1.setVisibility(View.GONE);
				MyCustomePlayer.next_title_label2.setVisibility(View.GONE);
				MyCustomePlayer.video_thumbnail_image_view1.setVisibility(View.GONE);
				MyCustomePlayer.video_thumbnail_image_view2.setVisibility(View.GONE);
				MyCustomePlayer.nextthumblayout.setVisibility(View.GONE);
				MyCustomePlayer.L2Linear.setVisibility(View.VISIBLE);
				
			}
		}

		// -------------------------------------------------------------------------------------------
		

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer player,boolean wasRestored) {

	}

	/**
	 * Shows a long toast whose text depends on whether the failure is user-recoverable.
	 */
	@Override
	public void onInitializationFailure(Provider provider,YouTubeInitializationResult errorReason) {
		if (errorReason.isUserRecoverableError()) {
			Toast.makeText(this, "Error in Intialization of Player", Toast.LENGTH_LONG).show();
		} else {
			Toast toast = Toast.makeText(this, "My Error", Toast.LENGTH_LONG);

			toast.show();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The resultCode is ignored, so any return for this request code retries initialization
		// with a new listener instance.
		if (requestCode == RECOVERY_REQUEST) {
			// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize(Default.DEVELOPER_KEY,new MyYoutubeClassInital(this));
		}
	}

	protected Provider getYouTubePlayerProvider() {
		return youtube_player_view;
	}

	/**
	 * Shows remaining time and percent played. Example: duration 200000 ms at 50000 ms gives
	 * "02:30" and progress 25.
	 */
	private void UpdatePlay_TimeAndVideoSeekBar() {
		if (player != null) {
			play_time.setText(formatTime(player.getDurationMillis()- player.getCurrentTimeMillis()));
			// The float cast keeps the ratio from being truncated to 0 before it is multiplied by
			// 100.
			video_seekbar.setProgress((int) (((float) player.getCurrentTimeMillis() / player.getDurationMillis()) * 100));
		}
	}

	/**
	 * Formats milliseconds as [h:]mm:ss, adding an hour part only when it is nonzero. Example:
	 * 3725000 ms gives 3725 s, 62 min and 1 h, so "1:02:05"; 65000 ms gives "01:05".
	 */
	private String formatTime(int millis) {
		int seconds = millis / 1000;
		int minutes = seconds / 60;
		int hours = minutes / 60;

		return ((hours == 0) ? "" : hours + ":") + String.format("%02d:%02d",minutes % 60, seconds % 60);
	}

	/**
	 * Attached to video_seekbar in onCreate; field initializers run before onCreate, so the
	 * listener already exists at that point.
	 */
	private final SeekBar.OnSeekBarChangeListener seekbar = new Myseekbar(this);

	class Myseekbar implements
			SeekBar.OnSeekBarChangeListener {

		final custom_player_control mycustomplayer;

		Myseekbar(custom_player_control mycustomplayer) {
			this.mycustomplayer = mycustomplayer;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Seeks only for drags by the user; setProgress calls from the tick also fire this
			// callback but have fromUser false, which prevents a loop.
			if (mycustomplayer.player != null && fromUser) {
				// Maps percent to milliseconds. Example: duration 200000 and progress 40 gives
				// (200000 * 40) / 100 = 80000.
				mycustomplayer.player.seekToMillis((mycustomplayer.player.getDurationMillis() * progress) / 100);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
	}

	
	
	@Override
	public void onConfigurationChanged(Configuration newconfig) {
		System.out.println("OnConfiguration Called");
		super.onConfigurationChanged(newconfig);
		
		// Portrait restores all controls and thumbnails except the description, which stays
		// hidden. Landscape hides everything, L2Linear included.
		if(newconfig.orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
			EnterDescription.setVisibility(View.GONE);
			fullscreen_view.setVisibility(ImageView.VISIBLE);
			back_seek_bar.setVisibility(View.VISIBLE);
			next_seek_bar.setVisibility(View.VISIBLE);
			nextVideo.setVisibility(View.VISIBLE);
			previousvideo.setVisibility(View.VISIBLE);
			topShare.setVisibility(ImageView.VISIBLE);
			 topTitle.setVisibility(TextView.VISIBLE);
			 next_title_label1.setVisibility(TextView.VISIBLE);
			 next_title_label2.setVisibility(TextView.VISIBLE);
			 video_thumbnail_image_view1.setVisibility(ImageView.VISIBLE);
			 video_thumbnail_image_view2.setVisibility(ImageView.VISIBLE);
			 nextthumblayout.setVisibility(ImageView.VISIBLE);
			 video_seekbar.setVisibility(View.VISIBLE);
	         play_time.setVisibility(View.VISIBLE);
	         L2Linear.setVisibility(ImageView.VISIBLE);
	    }
	    else if (newconfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 
	    {
	    	EnterDescription.setVisibility(View.GONE);
	    	fullscreen_view.setVisibility(View.GONE);
			back_seek_bar.setVisibility(View.GONE);
			next_seek_bar.setVisibility(View.GONE);
			nextVideo.setVisibility(View.GONE);
			previousvideo.setVisibility(View.GONE);
			video_seekbar.setVisibility(View.GONE);
	        play_time.setVisibility(View.GONE);
			topShare.setVisibility(ImageView.GONE);
			topTitle.setVisibility(TextView.GONE);
			next_title_label1.setVisibility(TextView.GONE);
			 next_title_label2.setVisibility(TextView.GONE);
			 video_thumbnail_image_view1.setVisibility(ImageView.GONE);
			 video_thumbnail_image_view2.setVisibility(ImageView.GONE);
			 nextthumblayout.setVisibility(ImageView.GONE);
			 L2Linear.setVisibility(ImageView.GONE);
	     }
  }
	
	 /**
	  * Per-instance count of landscape back presses, used for the interstitial throttle in
	  * onBackPressed.
	  */
	 int counter=0;
	    @Override
	    public void onBackPressed() 
	    {
	        System.out.println("Back Button Pressed");
	    	 int orientation =  getResources().getConfiguration().orientation;
	    	// In landscape, back leaves full screen by forcing portrait and restoring the controls
	    	// instead of closing the activity.
	    	if(orientation == Configuration.ORIENTATION_LANDSCAPE)
	    	{
	    	  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    	  fullscreen_view.setVisibility(ImageView.VISIBLE);
	    	  EnterDescription.setVisibility(View.GONE);
	    	  back_seek_bar.setVisibility(View.VISIBLE);
	    	  next_seek_bar.setVisibility(View.VISIBLE);
	    	  video_seekbar.setVisibility(View.VISIBLE);
	    	  play_time.setVisibility(View.VISIBLE);
	    	  nextVideo.setVisibility(ImageView.VISIBLE);
	    	  previousvideo.setVisibility(ImageView.VISIBLE);
			  topShare.setVisibility(ImageView.VISIBLE);
			  topTitle.setVisibility(TextView.VISIBLE);
			  nextthumblayout.setVisibility(ImageView.VISIBLE);
			  L2Linear.setVisibility(ImageView.VISIBLE);
		      
			  
			  // Shows an interstitial on the third, sixth and later multiples of three landscape
			  // back presses.
			  counter++ ;
			  if(counter>1)
			  {
				  if(counter%3 == 0)
				  {
					  objcontrollerAds.showInterstitial();
				  }
			  }
	    	  
	    	}
	    	else if(orientation == Configuration.ORIENTATION_PORTRAIT)
	    	{
	    		// In portrait, every back press shows an interstitial and then closes the
	    		// activity.
	    		objcontrollerAds.showInterstitial();
	    		super.onBackPressed();
	    	}
	    	
	    }

	@Override
	protected void onDestroy() {
		// Cancels the pending tick so the repeating Runnable stops touching this activity's views
		// after it is destroyed.
		myhandler.removeCallbacks(runObj);
		super.onDestroy();
	}

	// ----------------------------------------------------------------------------------------------------------------------------


	private void BindCardView() {

		// Picks the two items after PostCounter for the thumbnail slots, wrapping past the end.
		// With 5 items: PostCounter 3 gives 4 and 5, and the second wraps to 0; PostCounter 4
		// gives 5, which wraps to 0, with the second set to 1.
		Vcounter = PostCounter + 1;
		PreCounter = PostCounter + 2;

		String ImageUrl = "";
		if (Vcounter < MyVideoList.size()) {
			String ThumbnailVideoId = MyVideoList.get(Vcounter).getId();
			next_title_label1.setText(MyVideoList.get(Vcounter).getTitle());
			ImageUrl = "http://img.youtube.com/vi/" + ThumbnailVideoId + "/0.jpg"; // url
			Picasso.get().load(ImageUrl).placeholder(R.drawable.icon)
					.error(R.drawable.icon).into(video_thumbnail_image_view1);

		} else {
			// When the first slot wraps, the second slot is set to index 1 so it shows the item
			// after 0. In a one-item list the check below then resets it to 0.
			Vcounter = 0;
			ImageUrl = "http://img.youtube.com/vi/"+ MyVideoList.get(Vcounter).getId() + "/0.jpg";
			next_title_label1.setText(MyVideoList.get(Vcounter).getTitle());
			Picasso.get().load(ImageUrl).placeholder(R.drawable.icon)
					.error(R.drawable.icon).into(video_thumbnail_image_view1);
			PreCounter = 1;
		}

		if (PreCounter < MyVideoList.size()) {
			String ThumbnailVideoId = MyVideoList.get(PreCounter).getId();
			next_title_label2.setText(MyVideoList.get(PreCounter).getTitle());
			ImageUrl = "http://img.youtube.com/vi/" + ThumbnailVideoId + "/0.jpg"; // url
			Picasso.get().load(ImageUrl).placeholder(R.drawable.icon)
					.error(R.drawable.icon).into(video_thumbnail_image_view2);

		} else {
			// An out-of-range second slot falls back to item 0, so with one or two items both
			// slots can show the same video.
			PreCounter = 0;
			String ThumbnailVideoId = MyVideoList.get(PreCounter).getId();
			next_title_label2.setText(MyVideoList.get(PreCounter).getTitle());
			ImageUrl = "http://img.youtube.com/vi/" + ThumbnailVideoId + "/0.jpg"; // url
			Picasso.get().load(ImageUrl).placeholder(R.drawable.icon)
					.error(R.drawable.icon).into(video_thumbnail_image_view2);
		}

	}
}
