/*
 * Builds the home screen as a vertical list of categories. Each row holds a title and a nested
 * horizontal list of that category's stations. Every bind creates a new LinearLayoutManager and
 * MenuDataAdapter over bean.getPlaystationBeans(), with the HomeCategoryFragment as the station
 * click listener, so station taps in any row reach that fragment. The names dog and cat get titles
 * from string resources; any other name is shown with its first character capitalized.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.R;
import com.garlavia.bean.HomeCategoryBean;
import com.garlavia.databinding.ItemStationContentBinding;
import com.garlavia.fragments.home.HomeCategoryFragment;
import com.garlavia.util.Global;

import java.util.List;

public class HomeFragmentAdapter   extends RecyclerView.Adapter<HomeFragmentAdapter.ViewHolderList>{
    private Context context;
    private List<HomeCategoryBean> categories;

    private ItemStationContentBinding binding;
    /**
     * linearLayoutManager and menuDataAdapter are reassigned on every bind, so they refer to the
     * last row bound; each row's inner RecyclerView keeps the instances it was given.
     */
    HomeCategoryFragment homeCategoryFragment;
    LinearLayoutManager linearLayoutManager;
    MenuDataAdapter menuDataAdapter;


    public HomeFragmentAdapter(Context context, List<HomeCategoryBean> categories, HomeCategoryFragment homeCategoryFragment) {
        this.context = context;
        this.categories = categories;
        this.homeCategoryFragment = homeCategoryFragment;


    }


    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        System.out.println("it is here fragment");
        binding = ItemStationContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolderList vhl = new ViewHolderList(binding, context);
        return vhl;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        holder.bind(categories.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of calling size() on null.
        if (categories == null)
            return 0;
        return categories.size();
    }

    //    List Item creation
    public class ViewHolderList extends RecyclerView.ViewHolder {
        private Context context;
        private ItemStationContentBinding binding;

        public ViewHolderList(ItemStationContentBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        /**
         * A null bean still shows the row and its header, but leaves the title and inner list as
         * the recycled view last had them.
         */
        public void bind(HomeCategoryBean bean) {
            System.out.println("it is here in data" + (bean != null ? bean.getChannelName() : null));
            if (bean != null) {
                // The match ignores case, so "Dog" or "DOG" also picks the dog title.
                if (bean.getChannelName().equalsIgnoreCase("dog")) {
                    binding.tvRowHead.setText(context.getString(R.string.channel_for_dog));
                } else if (bean.getChannelName().equalsIgnoreCase("cat")) {
                    binding.tvRowHead.setText(context.getString(R.string.channel_for_cats));
                } else {
                    binding.tvRowHead.setText(Global.capsFirstChar(bean.getChannelName()));
                }

                // Both the row and the header are set visible in either branch, so a recycled row
                // is never left hidden.
                binding.rowLayout.setVisibility(View.VISIBLE);

                binding.rowHeader.setVisibility(View.VISIBLE);
                // each row shows its stations in a horizontal list
                linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // A fresh inner adapter on each bind means a recycled row swaps in the new
                // category's whole station list instead of updating the old one.
                menuDataAdapter = new MenuDataAdapter(context, homeCategoryFragment, bean.getPlaystationBeans());
               binding.rvRowData.setLayoutManager(linearLayoutManager);
               binding.rvRowData.setAdapter(menuDataAdapter);

               // false allows the inner list's size to change with its contents.
               binding.rvRowData.setHasFixedSize(false);
            } else {


                binding.rowLayout.setVisibility(View.VISIBLE);

                binding.rowHeader.setVisibility(View.VISIBLE);

            }


        }
    }
}
