/*
 * Shows station beans as tiles in a horizontal row of the home list and reports taps through
 * StationClickListenier. Only the three-argument constructor supplies a listener. bind fits the
 * image size, loads the picture and sets a new click listener that captures the bound bean, so a
 * tap reports the bean last bound to that holder. A HomeViewModel can be stored and read back
 * through its accessors.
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
import com.garlavia.databinding.ItemHomeMenuBinding;
import com.garlavia.fragments.home.HomeViewModel;
import com.garlavia.util.Config;

import java.util.List;

public class MenuDataAdapter extends RecyclerView.Adapter<MenuDataAdapter.ViewHolderList> {

    private HomeViewModel viewModel;
    private Context context;
    private StationClickListenier mStationClickListenier;
    private List<PlaystationBean> playstationList;
    private ItemHomeMenuBinding binding;


    public MenuDataAdapter(Context context, StationClickListenier mStationClickListenier, List<PlaystationBean> playstationList) {
        this.context = context;
        this.mStationClickListenier = mStationClickListenier;
        this.playstationList = playstationList;
    }
    /**
     * mStationClickListenier stays null with this constructor, so taps on a station do nothing.
     */
    public MenuDataAdapter(Context context, List<PlaystationBean> playstationList) {
        this.context = context;
        this.playstationList = playstationList;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolderList vhl = new ViewHolderList(binding, context);
        return vhl;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        holder.bind(playstationList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles.
        if (playstationList == null)
            return 0;
        return playstationList.size();
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Ids are the positions themselves, so an id follows a place in the list, not a particular
     * station.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, e.g. positions 0 to 4 give types 0 to 4, so a holder
     * is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder  {
        private Context context;
        private ItemHomeMenuBinding binding;

        public ViewHolderList(ItemHomeMenuBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public void bind(PlaystationBean bean) {

            binding.stationName.setText(bean.getPlayStationName());

            // The holiday label follows the app-wide AppController flag, not the station.
            if (AppController.getInstance().isHoliday()) {
                binding.channelName.setVisibility(View.VISIBLE);
                binding.channelName.setText("Holiday Channel");
            }

            // The cap equals the intrinsic width of the drawable in the view before the new image
            // loads, e.g. 120 px wide allows at most 120 px of height.
            int width = binding.imageView.getDrawable().getIntrinsicWidth();
            binding.imageView.setMaxHeight(width);


            // The URL is Config.IMAGE_URL plus the station's image name; R.color.app_white is
            // passed to the loader as its third argument.
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + bean.getPlayStationImage(), binding.imageView, R.color.app_white);
            // The new listener replaces the one from any earlier bind, so the bean it captured is
            // always the current row's.
            binding.rowRelativeLatout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped when no listener was given, which happens with the
                    // two-argument constructor.
                    if (bean != null && mStationClickListenier != null)
                        mStationClickListenier.onStationItemCLick(view, bean);
                }
            });

        }

    }

    /**
     * Receives the tapped view and the station bean but no position.
     */
    public interface StationClickListenier {
        void onStationItemCLick(View view, PlaystationBean station);
    }
}
