/*
 * Lists stations with name, genre and image and passes taps on the station image to
 * ProStationClickListner. checkForStations removes a station, redraws the whole list and tells the
 * attached HomeViewModel there is no data once the list is empty. setViewModel must therefore run
 * before checkForStations can empty the list.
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
import com.garlavia.databinding.ItemProStationBinding;
import com.garlavia.fragments.home.HomeViewModel;
import com.garlavia.util.Config;

import java.util.List;

public class ProStationListAdapter  extends RecyclerView.Adapter<ProStationListAdapter.ViewHolderList>{

    private HomeViewModel viewModel;
    private Context context;
    private ProStationClickListner proStationClickListner;
    private List<PlaystationBean> playstationList;
    private ItemProStationBinding binding;



    public ProStationListAdapter(Context context, List<PlaystationBean> playstationList, ProStationClickListner proStationClickListner) {
        this.context = context;
        this.proStationClickListner = proStationClickListner;
        this.playstationList = playstationList;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         System.out.println("it is here in pro station list adapter");
        binding = ItemProStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
     * remove(Object) drops the first element equal to bean by PlaystationBean.equals. If nothing
     * matches, the list stays the same but is still redrawn. Removing the only remaining station
     * leaves size 0, which calls setNodata(true).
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


    /**
     * Ids are the positions, so an id marks a place in the list, not a station.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, e.g. positions 0 to 2 give types 0 to 2, so holders are
     * only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public interface ProStationClickListner {
        /**
         * Receives the tapped view, the adapter position and that position's station.
         */
        void onProStationItemCLick(View view, int position, PlaystationBean station);

    }
    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private ItemProStationBinding binding;

        public ViewHolderList(ItemProStationBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // Four views share this listener, but onClick acts only on stationImage, so taps on
            // the root, favorite or name do nothing.
            binding.getRoot().setOnClickListener(this);
            binding.favorite.setOnClickListener(this);
            binding.stationImage.setOnClickListener(this);
            binding.stationName.setOnClickListener(this);
        }

        public void bind(PlaystationBean bean) {

            binding.stationName.setText(bean.getPlayStationName());
            // The channelName view shows the station's genre value.
            binding.channelName.setText(bean.getPlayStationGener());
            // The cap equals the intrinsic width of the drawable in the view before the new image
            // loads, e.g. 200 px wide allows at most 200 px of height.
            int width = binding.stationImage.getDrawable().getIntrinsicWidth();
            binding.stationImage.setMaxHeight(width);


            // The URL is Config.IMAGE_URL plus the station's image name; R.color.app_white is
            // passed to the loader as its third argument.
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + bean.getPlayStationImage(), binding.stationImage, R.color.app_white);

        }



        @Override
        public void onClick(View view) {
       // Position and station are read at tap time, so they match the row's current place in
       // playstationList.
       switch (view.getId()){
           case R.id.stationImage:
               proStationClickListner.onProStationItemCLick(view, getAdapterPosition(), playstationList.get(getAdapterPosition()));
               break;

       }
        }
    }
}
