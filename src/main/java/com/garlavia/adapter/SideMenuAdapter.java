/*
 * Renders the side navigation menu from SideMenuItem entries: a capitalized name, an optional
 * icon, and a rating view shown only on the "Rate Us" row. Taps on a row or its name reach
 * onMenuClick with the position and the item's menu name. Callers therefore tell the actions apart
 * by the name string, not by the position.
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
import com.garlavia.bean.SideMenuItem;
import com.garlavia.databinding.ItemMenuBinding;
import com.garlavia.util.Global;

import java.util.List;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.ViewHolderList>{
    private Context context;
    private List<SideMenuItem> menuList;
    private SideMenuClickListenier menuClickListenier;
    private ItemMenuBinding binding;

    public SideMenuAdapter(Context context, List<SideMenuItem> menuList, SideMenuClickListenier menuClickListenier) {
        this.context = context;
        this.menuList = menuList;
        this.menuClickListenier = menuClickListenier;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolderList vhl = new ViewHolderList(binding, context);
        return vhl;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        holder.bind(menuList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read straight from menuList, so the list must be non-null.
        return menuList.size();
    }

    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private ItemMenuBinding binding;

        public ViewHolderList(ItemMenuBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // Of the ids onClick accepts, only menuName and menuRow are registered here.
            binding.menuName.setOnClickListener(this);
            binding.menuRow.setOnClickListener(this);
        }

        public void bind(SideMenuItem item) {

            // The name is shown with its first character capitalized by Global.capsFirstChar.
            binding.menuName.setText(Global.capsFirstChar(item.getMenuName()));
            // A zero resource id means no icon, so the image is cleared.
            if (item.menuImage != 0)
                binding.menuImage.setImageResource(item.getMenuImage());
            else
                binding.menuImage.setImageDrawable(null);
            // The match ignores case. Every other row sets the rating to GONE, so a recycled
            // holder does not keep it from a "Rate Us" row.
            if(item.getMenuName().equalsIgnoreCase("Rate Us"))
                binding.navRating.rating.setVisibility(View.VISIBLE);
            else
                binding.navRating.rating.setVisibility(View.GONE);

        }

        @Override
        public void onClick(View view) {

            // All four ids lead to the same callback, so the view tapped makes no difference to
            // the action.
            switch (view.getId()) {
                case R.id.menuRow:
                case R.id.menuName:
                case R.id.menuImage:
                case R.id.navRating:
                    menuClickListenier.onMenuClick(view, getAdapterPosition(), menuList.get(getAdapterPosition()).getMenuName());
                    break;
                default:
                    Log.e("Clicked default", "" + view.getId());
                    break;
            }


        }
    }

    /**
     * Gets the tapped view, the adapter position and the menu name that was bound at that
     * position.
     */
    public interface SideMenuClickListenier {
        void onMenuClick(View view, int position, String menuName);
    }
}
