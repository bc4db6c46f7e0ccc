/*
 * Shows category beans as channel tiles and hands a tapped row's bean to a ChannelClickListener.
 * onCreateViewHolder builds each holder from an ItemHomeMenuBinding. bind fills in the name, the
 * optional holiday label and the image. The holder is its own click listener, set once on the row
 * layout, so it keeps working as the holder is rebound to other rows. A null category list counts
 * as an empty list.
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
import com.garlavia.bean.HomeCategoryBean;
import com.garlavia.databinding.ItemHomeMenuBinding;
import com.garlavia.util.Config;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolderList> {
private Context context;
private List<HomeCategoryBean> categories;
private ChannelClickListener clickListener;
/**
 * Refers only to the binding of the most recently created holder; each holder keeps its own
 * binding, and bind uses that one.
 */
private ItemHomeMenuBinding binding;


    public ChannelAdapter(Context context, List<HomeCategoryBean> categories, ChannelClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        binding = ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolderList vhl = new ViewHolderList(binding, context);
        return vhl;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        holder.bind(categories.get(position));
    }


    @Override
    public int getItemCount() {
            // A null list gives zero rows, so size() is never called on null.
            if(categories==null)
                return 0;
        return categories.size();
    }


    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private ItemHomeMenuBinding binding;

        public ViewHolderList(ItemHomeMenuBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // Registered once per holder, so reusing the holder for another row needs no new
            // listener.
            binding.rowRelativeLatout.setOnClickListener(this);
        }

        public void bind(HomeCategoryBean bean) {


            binding.stationName.setText(bean.getChannelName());
            // The holiday label depends on the app-wide AppController flag, which is the same for
            // every row, not on the bean.
            if(AppController.getInstance().isHoliday()){
                binding.channelName.setVisibility(View.VISIBLE);
                binding.channelName.setText("Holiday Channel");
            }

            // Max height is a third of the intrinsic width of the drawable the view holds right
            // now, e.g. 300 px wide gives a 100 px cap; on a reused holder that is the image from
            // its earlier row, because the new load comes after this.
            int width =  binding.imageView.getDrawable().getIntrinsicWidth();
            binding.imageView.setMaxHeight(width/3);


            // The URL is Config.IMAGE_URL followed by the bean's image name; R.mipmap.channel is
            // passed to the loader as its third argument.
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + bean.getChannel_image(), binding.imageView, R.mipmap.channel
            );




        }

        @Override
        public void onClick(View view) {
                // The position is read at click time, so the bean matches the row's current place
                // in categories; a row with no place yet ignores the tap.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                clickListener.onChannelClick(view,getAdapterPosition(),categories.get(getAdapterPosition()));
        }
    }
    /**
     * Implemented by the owner of the list; it receives the tapped view, the adapter position and
     * the bean at that position.
     */
    public interface ChannelClickListener
    {
        void onChannelClick(View view, int position,HomeCategoryBean bean);
    }
}
