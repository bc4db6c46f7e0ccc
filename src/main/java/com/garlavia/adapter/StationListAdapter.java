/*
 * Lists stations with name, genre, image and a heart showing favourite status. Row taps go to
 * onStationItemCLick and heart taps go to onFavouriteClick. checkForStations removes a station,
 * redraws the list and marks the HomeViewModel as having no data once the list empties, so the
 * view model must be set first. Ids and view types are both equal to the position.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.databinding.ItemStationBinding;
import com.garlavia.fragments.home.HomeViewModel;
import com.garlavia.util.Config;

import java.util.List;

public class StationListAdapter extends RecyclerView.Adapter<StationListAdapter.ViewHolderList> {
    private HomeViewModel viewModel;
    private Context context;
    private StationClickListenier mStationClickListenier;
    private List<PlaystationBean> playstationList;
    private ItemStationBinding binding;

    public StationListAdapter(Context context, StationClickListenier mStationClickListenier, List<PlaystationBean> playstationList) {
        this.context = context;
        this.mStationClickListenier = mStationClickListenier;
        this.playstationList = playstationList;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolderList vhl = new ViewHolderList(binding, context);
        return vhl;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        holder.bind(playstationList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read straight from playstationList, so the list must be non-null.
        return playstationList.size();
    }

    /**
     * remove(Object) drops the first station equal to bean; with no match the list stays the same
     * but is still redrawn. Taking away the last of one station leaves size 0, which calls
     * setNodata(true).
     */
    public void checkForStations(PlaystationBean bean){
              playstationList.remove(bean);
              notifyDataSetChanged();
        if(playstationList.size()==0){
            viewModel.setNodata(true);
        }
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private ItemStationBinding binding;

        public ViewHolderList(ItemStationBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // Both the root and the heart use this holder as their listener; onClick tells them
            // apart by id.
            binding.getRoot().setOnClickListener(this);
            binding.favorite.setOnClickListener(this);
        }

        public void bind(PlaystationBean bean) {

            binding.stationName.setText(bean.getPlayStationName());
            // The channelName view shows the station's genre value.
            binding.channelName.setText(bean.getPlayStationGener());
            // The cap equals the intrinsic width of the drawable in the view before the new image
            // loads, e.g. 150 px wide allows at most 150 px of height.
            int width = binding.stationImage.getDrawable().getIntrinsicWidth();
            binding.stationImage.setMaxHeight(width);


            // The URL is Config.IMAGE_URL plus the station's image name; R.color.app_white is
            // passed to the loader as its third argument.
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + bean.getPlayStationImage(), binding.stationImage, R.color.app_white);

            // Only "YES", in any case, shows the red heart; any other value shows grey. Both
            // branches set the image, so a recycled row never keeps the previous station's heart.
            if (bean.getIsFavorite().equalsIgnoreCase("YES")) {
                binding.favorite.setImageResource(R.drawable.ic_heart_red);
            } else {
                binding.favorite.setImageResource(R.drawable.ic_heart_grey);
            }
        }



        @Override
        public void onClick(View view) {
            // The favorite id goes to the favourite callback. The root, the only other registered
            // view, falls to default. A row with no place yet ignores the tap.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            switch (view.getId()) {

                case R.id.favorite:
                    mStationClickListenier.onFavouriteClick(view, getAdapterPosition(), playstationList.get(getAdapterPosition()));
                    break;
                default:
                    mStationClickListenier.onStationItemCLick(view, getAdapterPosition(), playstationList.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * Both callbacks get the tapped view, the adapter position and the station at that position
     * when tapped.
     */
    public interface StationClickListenier {
        void onStationItemCLick(View view, int position, PlaystationBean station);

        void onFavouriteClick(View view, int position,PlaystationBean station);
    }

    /**
     * Ids are the positions, so an id marks a place in the list, not a station.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, e.g. positions 0 to 3 give types 0 to 3, so a holder is
     * only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
