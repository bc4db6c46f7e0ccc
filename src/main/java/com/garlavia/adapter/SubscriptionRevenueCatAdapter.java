/*
 * Binds RevenueCat Package entries into the single-choice row layout, showing the product
 * description, a dollar-prefixed price and the raw subscription period code after a slash. A row
 * is checked when its package identifier equals, ignoring case, the selected identifier string
 * passed to the constructor. The list is held by reference and read on each bind. The listener
 * interface declared here passes a SubscriptionBundle rather than a Package.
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
import com.garlavia.bean.SubscriptionBundle;
import com.garlavia.databinding.ItemSubscriptionProductBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubscriptionRevenueCatAdapter extends RecyclerView.Adapter<SubscriptionRevenueCatAdapter.ViewHolderList> {

    private List<Package> list;
    private Context context;
    /**
     * Matched against Package.getIdentifier, not the product SKU; null leaves every row unchecked.
     */
    private String selectedIdentifier;
    private PromocodeClickListner mClickListenier;
    private ItemSubscriptionProductBinding binding;

    public SubscriptionRevenueCatAdapter(Context context, List<Package> subscriptionBeans, String selectedPackage, PromocodeClickListner subscriptionActivity) {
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
            Log.e("SKU", bundle.getIdentifier());
            // Taps on the radio button itself are ignored, so its state is set only by bind.
            binding.radioMonthly.setClickable(false);
            binding.tvMonthTitle.setText(bundle.getProduct().getDescription());
            // A "$" is put in front of whatever price string the product returns.
            binding.monthlySubsPrice.setText("$" + bundle.getProduct().getPrice());
            // The period is shown unconverted, so a monthly product shows "/P1M".
            binding.tvDuration.setText("/" + bundle.getProduct().getSubscriptionPeriod());

            // Both branches set the state so a reused holder does not keep a check from its
            // previous package.
            if (selectedIdentifier != null && selectedIdentifier.equalsIgnoreCase(bundle.getIdentifier())) {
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
        }
    }

    /**
     * Values outside 1 to 31 throw IllegalArgumentException; 11 to 13 return th ahead of the
     * last-digit switch, so 13 gives th while 3 and 23 give rd.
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
