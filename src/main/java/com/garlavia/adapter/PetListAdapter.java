/*
 * Lists the user's pets with breed, name, photo and formatted birthday. Taps on the photo, the
 * edit button and the delete button go to PetClickListenier, together with the row's position and
 * bean. The holder registers itself on all three views and tells them apart by id in onClick. bind
 * chooses between a remote photo and a local drawable from the profile image value.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.PetBean;
import com.garlavia.databinding.ItemPetBinding;
import com.garlavia.util.Config;
import com.garlavia.util.Global;

import java.util.List;

public class PetListAdapter  extends RecyclerView.Adapter<PetListAdapter.ViewHolderList> {
    private Context context;
    private List<PetBean> petList;
    private PetClickListenier petClickListenier;
    private ItemPetBinding binding;

    public PetListAdapter(Context context, List<PetBean> petList, PetClickListenier petClickListenier) {
        this.context = context;
        this.petList = petList;
        this.petClickListenier = petClickListenier;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemPetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolderList vhl = new ViewHolderList(binding, context);
        return vhl;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        holder.bind(petList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read straight from petList, so the list must be non-null before the
        // RecyclerView asks for it.
        return petList.size();
    }

    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private ItemPetBinding binding;

        public ViewHolderList(ItemPetBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // bringToFront moves deleteButton to the end of its parent's children, so it draws
            // over its siblings and gets touches first where they overlap.
            binding.deleteButton.bringToFront();
            binding.editButton.setOnClickListener(this);
            binding.deleteButton.setOnClickListener(this);
            binding.petImage.setOnClickListener(this);

        }

        public void bind(PetBean bean) {
            // Breed and name are shown with a capitalized first character by Global.capsFirstChar.
            binding.breed.setText(Global.capsFirstChar(bean.getPetBreed()));
            binding.petName.setText(Global.capsFirstChar(bean.getPetName()));

            // Both null and the text "Not Available", in any case, count as no photo and show
            // circle_blue instead.
            if (bean.getProfileImage() != null && !(bean.getProfileImage().equalsIgnoreCase("Not Available"))) {
                // The URL is Config.PET_IMAGE_URL plus the profile image name; circle_blue is also
                // passed to the loader.
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.PET_IMAGE_URL + bean.getProfileImage()
                        , binding.petImage, R.drawable.circle_blue
                );
            } else {
                binding.petImage.setImageResource(R.drawable.circle_blue);
            }

            // The stored birthday string is converted by the date helper from AppController before
            // display.
            String date = AppController.getInstance().getCustomDateTime().changeDate(bean.getPetBirthday());

            binding.date.setText(date);
        }

        @Override
        public void onClick(View view) {
            // Logs the id of every tapped view, including ones this switch does not handle.
            Log.e("Clicked ", "" + view.getId());
            // Views are told apart by id. Position and bean are read at click time, so they match
            // the row's current place; a row with no place yet (removed, or not laid out again)
            // ignores the tap.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Each case id must be one of the views registered in the constructor; any other id
            // only logs.
            switch (view.getId()) {
                case R.id.petImage:
                    petClickListenier.onPetImageEdit(view, getAdapterPosition(), petList.get(getAdapterPosition()));
                    break;
                case R.id.deleteButton:
                    petClickListenier.onDeleteClick(view, getAdapterPosition(), petList.get(getAdapterPosition()));
                    break;
                case R.id.editButton:
                    petClickListenier.onEditClick(view, getAdapterPosition(), petList.get(getAdapterPosition()));
                    break;
                default:
                    Log.e("Clicked default", "" + view.getId());
                    break;
            }
        }

    }

    /**
     * The adapter does not change petList on any callback; removing or editing a pet is left to
     * the implementer.
     */
    public interface PetClickListenier {
        void onEditClick(View view, int position, PetBean bean);

        void onPetImageEdit(View view, int position, PetBean bean);

        void onDeleteClick(View view, int position, PetBean bean);
    }
}
