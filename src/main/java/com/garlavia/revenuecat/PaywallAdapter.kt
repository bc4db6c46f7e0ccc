package com.garlavia.revenuecat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlavia.databinding.PaywallItemBinding
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package

/**
 * Lists the packages of a RevenueCat offering, one paywall_item row each (none while offering is
 * null); tapping a row hands its package to onClick.
 */
class PaywallAdapter(
    var offering: Offering?,
    private val onClick: (Package) -> Unit
) : RecyclerView.Adapter<PaywallAdapter.ViewHolder>() {

    class ViewHolder(val binding: PaywallItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PaywallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = offering?.availablePackages?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pack = offering!!.availablePackages[position]
        holder.binding.paywallItemTitle.text = pack.product.title
        holder.binding.paywallItemPrice.text = pack.product.price
        holder.binding.root.setOnClickListener { onClick(pack) }
    }
}
