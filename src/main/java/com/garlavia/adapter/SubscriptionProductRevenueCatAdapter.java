/*
 * Shows RevenueCat Package offerings as single-choice rows with the store product's title, its
 * price string and a period label derived from the ISO 8601 subscription period. The selected
 * Package is kept in the adapter and matched to rows by product SKU, ignoring case. A row tap
 * records the tapped Package, reports it to the PromocodeClickListner from the constructor, then
 * rebinds every row so the radio state follows the new choice.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.Package;
import com.garlavia.databinding.ItemSubscriptionProductBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubscriptionProductRevenueCatAdapter extends RecyclerView.Adapter<SubscriptionProductRevenueCatAdapter.ViewHolderList> {

    private List<Package> list;
    private Context context;
    /**
     * Although a whole Package is held, selection is compared only by its product SKU, so packages
     * sharing a SKU all show as checked.
     */
    private Package selectedIdentifier;
    private PromocodeClickListner mClickListenier;
    private ItemSubscriptionProductBinding binding;

    public SubscriptionProductRevenueCatAdapter(Context context, List<Package> subscriptionBeans, Package selectedPackage, PromocodeClickListner subscriptionActivity) {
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

        public void bind(Package bundle) {
            Log.e("SKU", bundle.getProduct().getSku());
            binding.radioMonthly.setClickable(false);
            binding.tvMonthTitle.setText(bundle.getProduct().getTitle());
            // The price string is shown exactly as the product returns it, with no currency prefix
            // added here.
            binding.monthlySubsPrice.setText(bundle.getProduct().getPrice());

            // Period codes are ISO 8601 durations: P1W shows "/week", P3M "/3 month", P1Y "/year";
            // any code not listed, such as P2M, keeps the default "month".
            String period = "month";
            if (bundle.getProduct().getSubscriptionPeriod().equalsIgnoreCase("P1W")) {
                period = "week";
            } else if (bundle.getProduct().getSubscriptionPeriod().equalsIgnoreCase("P1M")) {
                period = "month";
            } else if (bundle.getProduct().getSubscriptionPeriod().equalsIgnoreCase("P3M")) {
                period = "3 month";
            } else if (bundle.getProduct().getSubscriptionPeriod().equalsIgnoreCase("P6M")) {
                period = "6 month";
            } else if (bundle.getProduct().getSubscriptionPeriod().equalsIgnoreCase("P1Y")) {
                period = "year";
            }

            binding.tvDuration.setText("/" + period);

            // Both branches set the checked state because holders are reused across packages.
            if (selectedIdentifier != null && selectedIdentifier.getProduct().getSku().equalsIgnoreCase(bundle.getProduct().getSku())) {
                binding.radioMonthly.setChecked(true);
            } else {
                binding.radioMonthly.setChecked(false);
            }

            Date today = Calendar.getInstance().getTime();//getting date
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
            String presentdate = formatter.format(today);
            Log.e("Today ", presentdate);
        }

        @Override
        public void onClick(View view) {
            // The tapped Package itself is stored, not its identifier, so the next bind compares
            // SKUs against it.
            Package selectedPackage = list.get(getPosition());

            selectedIdentifier = selectedPackage;
            Log.e("Selected Identifer ", selectedPackage.getIdentifier());
            mClickListenier.onSubscriptionItemClick(view, selectedPackage);
            // Rebinding every row is what unchecks the previously selected one.
            notifyDataSetChanged();
        }
    }

    /**
     * Rejects values outside 1 to 31 with IllegalArgumentException; 11, 12 and 13 return th before
     * the last-digit switch, so 11 gives th while 21 and 31 give st.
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
        public void onSubscriptionItemClick(View view, Package bundle);
    }
}
