/*
 * Lists purchasable subscription bundles as single-choice rows, each showing title, price, period
 * and an optional discount, with a radio button marking the selected bundle. Selection lives in
 * the adapter as selectedIdentifier: a row tap stores the tapped bundle's identifier, reports the
 * bundle to the PromocodeClickListner given to the constructor, then rebinds every row so only the
 * matching row stays checked. The list is held by reference and read on each bind and tap.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.bean.SubscriptionBundle;
import com.garlavia.databinding.ItemSubscriptionProductBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubscriptionProductAdapter extends RecyclerView.Adapter<SubscriptionProductAdapter.ViewHolderList> {

    private List<SubscriptionBundle> list;
    private Context context;
    /**
     * Identifier of the checked bundle, compared ignoring case; null means no row is checked.
     */
    private String selectedIdentifier;
    private PromocodeClickListner mClickListenier;
    private ItemSubscriptionProductBinding binding;

    public SubscriptionProductAdapter(Context context, List<SubscriptionBundle> subscriptionBeans, String selectedPackage, PromocodeClickListner subscriptionActivity) {
        this.context = context;
        this.list = subscriptionBeans;
        this.selectedIdentifier = selectedPackage;
        this.mClickListenier = subscriptionActivity;
    }

    @Override
    public ViewHolderList onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ItemSubscriptionProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderList(binding, context);
    }

    @Override
    public void onBindViewHolder(ViewHolderList holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        private ItemSubscriptionProductBinding binding;

        public ViewHolderList(ItemSubscriptionProductBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(SubscriptionBundle bundle) {
            Log.e("SKU", bundle.getIdentifier());
            // The radio button ignores its own taps so that selection goes only through the row's
            // click handler.
            binding.radioMonthly.setClickable(false);
            binding.tvMonthTitle.setText(bundle.getTitle());
            binding.monthlySubsPrice.setText("$" + bundle.getPrice());
            binding.tvDuration.setText("/" + bundle.getDuration());

            Log.e("BG Color ", "#" + bundle.getColorCode());
            // Any "#" in the color code is removed before one is prefixed, so "FF8800" and
            // "#FF8800" both become "#FF8800"; Color.parseColor throws IllegalArgumentException
            // for a code it cannot parse.
            binding.rlMonth.setBackgroundColor(Color.parseColor("#" + bundle.getColorCode().replace("#", "")));

            // Both branches set the checked state because the holder may have been bound before to
            // a different bundle.
            if (selectedIdentifier != null && selectedIdentifier.equalsIgnoreCase(bundle.getIdentifier())) {
                binding.radioMonthly.setChecked(true);
            } else {
                binding.radioMonthly.setChecked(false);
            }

            Date today = Calendar.getInstance().getTime();//getting date
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
            String presentdate = formatter.format(today);
            Log.e("Today ", presentdate);

            // Offer bundles get the regular price struck through with the discounted price and
            // percent shown beside it, so a discount percent of 20 shows "20% Off"; other types
            // hide both offer views.
            if (bundle.getType().equalsIgnoreCase("offer")) {
                bundle.getDuration();
                String offerText = bundle.getDiscountPercent() + "% Off";
                // The strike-through flag is OR'd into the existing paint flags so other flags on
                // the price text are kept.
                binding.monthlySubsPrice.setPaintFlags(binding.monthlySubsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.offerPrice.setVisibility(View.VISIBLE);
                binding.tvOfferText.setVisibility(View.VISIBLE);
                binding.offerPrice.setText("    $" + bundle.getPriceAfterDiscount());
                binding.tvOfferText.setText(offerText);
            } else {
                binding.offerPrice.setVisibility(View.GONE);
                binding.tvOfferText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time and indexes the same list the rows are bound from.
            SubscriptionBundle selectedPackage = list.get(getPosition());

            selectedIdentifier = selectedPackage.getIdentifier();
            Log.e("Selected Identifer ", selectedPackage.getIdentifier());
            mClickListenier.onSubscriptionItemClick(view, selectedPackage);
            // A full rebind is needed because the previously checked row must be unchecked and its
            // position is not tracked.
            notifyDataSetChanged();
        }
    }

    /**
     * Values outside 1 to 31 throw IllegalArgumentException; 11 to 13 return th before the
     * last-digit switch, otherwise the last digit picks st, nd or rd, so 2 and 22 give nd while 12
     * gives th.
     */
    String getDayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        } else {
            switch (n % 10) {
                case 1:
                    return "st";
                case 2:
                    return "nd";
                case 3:
                    return "rd";
                default:
                    return "th";
            }
        }

    }

    public interface PromocodeClickListner {
        public void onSubscriptionItemClick(View view, SubscriptionBundle bundle);
    }
}
