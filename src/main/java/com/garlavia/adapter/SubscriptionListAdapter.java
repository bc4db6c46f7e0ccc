/*
 * Shows purchased subscription records as RecyclerView rows, each with a plan title picked from
 * the product id and a renewal line built from the day of the month of the purchase time. The
 * adapter keeps the caller's list by reference, so getItemCount and onBindViewHolder read it live
 * and any change to it needs a notify call. Every row forwards taps to the activity given to the
 * constructor through SubscriptionClickListenier, passing only the tapped view.
 */
package com.garlavia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.activity.SubscriptionListActivity;
import com.garlavia.bean.SubscriptionBean;
import com.garlavia.databinding.ItemSubscriptionBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SubscriptionListAdapter extends RecyclerView.Adapter<SubscriptionListAdapter.ViewHolderList> {

    private List<SubscriptionBean> list;
    private Context context;
    private SubscriptionClickListenier mClickListenier;
    private ItemSubscriptionBinding binding;

    /**
     * The activity argument is stored as the click listener, so it has to implement
     * SubscriptionClickListenier for this assignment to compile.
     */
    public SubscriptionListAdapter(Context context, List<SubscriptionBean> subscriptionBeans, SubscriptionListActivity listActivity) {
        this.context = context;
        this.list = subscriptionBeans;
        this.mClickListenier = listActivity;
    }

    @Override
    public ViewHolderList onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
        private ItemSubscriptionBinding binding;

        public ViewHolderList(ItemSubscriptionBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(SubscriptionBean bean) {
            String duration = "";
            Log.e("SKU", bean.getProductId());
            // Ids are matched ignoring case; any other id leaves duration empty, so the renewal
            // line ends in "of each " with nothing after it.
            if (bean.getProductId().equalsIgnoreCase("com.garlavia.monthly")) {
                duration = "Month";
                binding.subsTitle.setText("Montly Plan");
            } else if (bean.getProductId().equalsIgnoreCase("com.garlavia.yearly")) {
                duration = "Year";
                binding.subsTitle.setText("Yearly Plan");
            }else {
                // Clearing the title matters because holders are reused and would otherwise keep
                // the previous row's plan name.
                binding.subsTitle.setText("");
            }

            Date d = new Date(bean.getPurchaseTime());
            // The day is formatted as two digits in the device's default time zone, so it can
            // differ from the day of the same instant in UTC.
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd"); // the day of the month
            String dayOfTheMonth = simpleDateformat.format(d);
            // parseInt drops the leading zero only for choosing the suffix; the shown day keeps
            // it, so a monthly plan bought on the 3rd reads "Renewal date :03rd of each Month".
            binding.subsDate.setText("Renewal date :" + dayOfTheMonth + getDayOfMonthSuffix(Integer.parseInt(dayOfTheMonth)) + " of each " + duration);
        }

        @Override
        public void onClick(View view) {
            mClickListenier.onSubscriptionItemClick(view);
        }
    }

    /**
     * Throws IllegalArgumentException for values outside 1 to 31. Eleven to thirteen are checked
     * first because the last-digit switch would give 11st, 12nd and 13rd; otherwise 21 gives st,
     * 22 nd, 23 rd and 30 th.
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


    public interface SubscriptionClickListenier {
        public void onSubscriptionItemClick(View view);
    }
}
