/*
 * Shows the signed-in user's favourite play stations in a two-column grid, with a mini-player bar
 * for the current track. onCreate wires LiveData observers on a HomeViewModel and then requests
 * the favourites for the current channel and user. Emissions rebuild the adapter, show the empty
 * state, apply favourite toggles and refresh the mini player. The adapter exists only once a
 * station list has been delivered, so a favourite result needs that list to arrive first. On each
 * resume the screen registers itself with AppController for connectivity and player callbacks,
 * which then drive the play/pause icon and track changes.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garlavia.R;
import com.garlavia.adapter.StationListAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityFavoriteStationBinding;
import com.garlavia.fragments.home.HomeViewModel;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.HeaderConfig;

import java.util.List;

public class FavoriteStationActivity extends AppCompatActivity
        implements StationListAdapter.StationClickListenier, ConnectivityReceiver.ConnectivityReceiverListener,
        View.OnClickListener,
        GarlaviaMusicPlayerListenier {
    private static final String TAG = "FavoriteStationActivity";
    private HomeViewModel viewModel;
    private ActivityFavoriteStationBinding binding;
    private StationListAdapter adapter;
    private UserBean userBean;
    /**
     * Adapter position of the most recent favourite toggle, stored when the heart on a row is
     * tapped.
     */
    private int favPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityFavoriteStationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userBean= UserPref.getUser();
        viewModel= ViewModelProviders.of(this).get(HomeViewModel.class);

        // Every error string from the view model goes to the shared dialog, tagged with this
        // screen's key.
        viewModel.getErrorMsg().observe(this, s -> {
            AppController.getInstance().getDefaultDialog().showError(this,s,"favouriteStation");
        });
        viewModel.getLoader().observe(this, loading -> {
            if (loading){
                AppController.getInstance().getDefaultLoader().showProgress(this);
            }else {
                AppController.getInstance().getDefaultLoader().dismiss();
            }
        });

        // The empty-state text is set before the request so the message is ready if the list comes
        // back empty.
        binding.nodataLayout.nodata.setText(getString(R.string.no_data_found));
        // The last argument is a path template whose %s placeholder goes to the view model along
        // with the channel and user ids.
        viewModel.getPlayStations(AppController.getInstance().getCurrentChannelId(),userBean.getUserID(),"my_fav_play_station/%s");
        observeStations();
        observeNoData();
        observeFavorite();
        observeCurrentTrack();
        observeIsPlaying();
        binding.musicLayout.musicLayout.setOnClickListener(this);
        binding.musicLayout.nextButton.setOnClickListener(this);
        binding.musicLayout.playPauseButton.setOnClickListener(this);

    }

    private void observeNoData() {
        viewModel.getIsnoData().observe(this,isNoData->{
            // Only a true value changes the views; false leaves the list and the empty layout as
            // they are.
            if (isNoData){
                binding.stationList.setVisibility(View.GONE);
                binding.nodataLayout.nodataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void observeStations() {
        viewModel.getPlayStationLiveData().observe(this,playstationBeans -> {
           setAdapter(playstationBeans);
        });
    }
    private void observeFavorite() {
        viewModel.getPlaystationFavorite().observe(this,playStationFavoriteResponse -> {
            adapter.setViewModel(viewModel);
            adapter.checkForStations(playStationFavoriteResponse);
        });
    }

    /**
     * Each station emission builds a new vertical two-column grid manager and a new adapter,
     * replacing whatever list was shown before.
     */
    private void setAdapter(List<PlaystationBean> responseList) {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);
        binding.stationList.setLayoutManager(gridLayoutManager);
        adapter=new StationListAdapter(this,this,responseList);
        binding.stationList.setAdapter(adapter);

    }

    @Override
    public void onStationItemCLick(View v, int position, PlaystationBean bean) {
        Intent intent=new Intent(this,TrackListActivity.class);
        intent.putExtra("data",bean);
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "station").toBundle());
    }

    @Override
    public void onFavouriteClick(View v, int adapterPosition, PlaystationBean bean) {
        // The row position goes to the view model with the bean and user id, so the later
        // favourite response can be matched to that row.
        this.favPos=adapterPosition;
        viewModel.markFavUnFav(adapterPosition,bean,userBean.getUserID());
    }

    @Override
    public void onClick(View view) {
        // The next and play/pause buttons only send an action name to the service held by
        // AppController; the icon changes later through the isPlaying observer or the player
        // callbacks.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.musicLayout:
                openPlayer();
                break;
            case R.id.nextButton:
                AppController.getInstance().getZoundBoundService().performAction("ACTION_NEXT");
                break;
            case R.id.playPauseButton:
                AppController.getInstance().getZoundBoundService().performAction("ACTION_PLAY");

                break;
        }
    }

    private void openPlayer() {
        Intent intent=new Intent(this, PlayerActivity.class );
        // The player gets the station last saved in preferences as JSON, rebuilt into a
        // PlaystationBean with Gson, rather than a station from this list.
        intent.putExtra("data", new Gson().fromJson(UserPref.getPlaystationBean(), PlaystationBean.class));

        startActivity(intent, ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, Pair.create(binding.musicLayout.musicLayout, "music"))
                .toBundle());
    }
    private void observeIsPlaying() {
        viewModel.getIsPlaying().observe(this, aBoolean -> {
            if (aBoolean){
                binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);

            }else {
                binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }

        });
    }
    private void observeCurrentTrack() {
        viewModel.getCurrentMusicLiveData().observe(this, songBean -> {
            // A null track hides the whole mini player; any track shows it with its artwork, title
            // and artist.
            if (songBean!=null){
                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                // Artwork URL is Config.IMAGE_URL followed by the track's image name, with the
                // white colour resource as the placeholder.
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL+songBean.getMusicImage(),binding.musicLayout.trackImage,R.color.app_white);
                binding.musicLayout.trackTitle.setText(songBean.getMusicTitle());
                binding.musicLayout.trackArtist.setText(songBean.getArtistName());

            }else {
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The header is configured on every resume, so it is set up again whenever the screen
        // returns to the foreground.
        HeaderConfig.getInstance().configureHeader(binding.header,this,"favorite");
        AppController.getInstance().setConnectivityListener(this);
        // Registering in onResume makes this screen the receiver of connectivity and player events
        // each time it comes back into view.
        AppController.getInstance().setGarlaviaMusicPlayerListenier(this);
        if (viewModel!=null) {
            // Playback may have changed while another screen was in front, so the callback,
            // playing state and current track are refreshed here.
            viewModel.setDataHandlerCallback();
            viewModel.checkPlayingMusic();
            viewModel.setCurrentTract();
        }
    }
@Override
public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection shows a message; regaining it shows nothing.
        if (!isConnected){
            new CustomCrouton(this,getString(R.string.no_connection),binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }
}

    @Override
    public void onMusicPause() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onMusicStop() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);

    }

    @Override
    public void onMusicResume() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);
        // Resuming also refreshes the playing flag and current track so the mini player matches
        // the service.
        viewModel.checkPlayingMusic();
        viewModel.setCurrentTract();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onMusicPlayComplition() {
        // When one track finishes, the view model sets up the next one.
        viewModel.prepereForNextTrack();

    }

    @Override
    public void onPlaylistCompleted() {
        // When the playlist ends past the first track, the index goes back to 0 and playing is set
        // true; for example ending on track 5 gives index 0 and the pause icon. An index already
        // at 0 is left as is.
        if (AppController.getInstance().getCurrentTrack()>0){
            AppController.getInstance().setCurrentTrack(0);
            viewModel.setIsPlaying(true);
            System.out.println("it is here in set first track"+AppController.getInstance().getCurrentTrack());

        }

    }
}
