/*
 * Shows music tracks as RecyclerView rows with artwork, title, artist and a formatted duration,
 * and reports each tap to the TrackItemClickListenier given to the constructor along with the
 * tapped position and MusicBean. The list is kept by reference, so bind and click read whatever it
 * holds at that moment, and the position passed on is the row's current adapter position.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.MusicBean;
import com.garlavia.databinding.ItemTrackBinding;
import com.garlavia.util.Config;

import java.util.List;

public class TrackListAdapter extends RecyclerView.Adapter<TrackListAdapter.ViewHolderList> {

    /**
     * Read live on every bind and tap; after changing it a notify call is needed for rows to
     * match.
     */
    private List<MusicBean> musicList;
    private Context context;
    private TrackItemClickListenier trackItemClickListenier;
    private ItemTrackBinding binding;

    public TrackListAdapter(Context context, TrackItemClickListenier trackItemClickListenier, List<MusicBean> musicBeans) {
        this.context = context;
        this.trackItemClickListenier = trackItemClickListenier;
        this.musicList = musicBeans;
    }

    @Override
    public ViewHolderList onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        binding = ItemTrackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderList(binding, context);
    }

    @Override
    public void onBindViewHolder(ViewHolderList holder, int position) {
        holder.bind(musicList.get(position));
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        private ItemTrackBinding binding;

        public ViewHolderList(ItemTrackBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, so it matches the row's current place in
            // musicList; a row with no place yet (removed, or not laid out again) ignores the tap.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // The same adapter position both indexes musicList and is handed to the listener, so
            // position and bean always refer to one entry.
            trackItemClickListenier.onTrackItemClick(view, this.getAdapterPosition(), musicList.get(this.getAdapterPosition()));
        }

        public void bind(MusicBean bean) {
            // The image URL is Config.IMAGE_URL with the bean's image path appended directly, with
            // no separator added between them.
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + bean.getMusicImage(), binding.trackImage, R.color.app_white);
            binding.trackTitle.setText(bean.getMusicTitle());
            binding.trackArtist.setText(bean.getArtistName());
            // The bean's duration goes through the app-wide date-time helper and the returned
            // string is shown as is.
            String duration = AppController.getInstance().getCustomDateTime().changeFromMiliseconds(bean.getMusicDuration());
            binding.trackDuration.setText(duration);
        }
    }

    public interface TrackItemClickListenier {
        public void onTrackItemClick(View view, int position, MusicBean musicBean);
    }
}
