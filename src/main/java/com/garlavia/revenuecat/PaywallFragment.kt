/*
 * Shows a paywall that lists the packages of the current RevenueCat offering and buys one when a
 * row is tapped, or buys the first package when the subscribe button is tapped. onCreateView binds
 * the views, wires two collapsible notes, starts observing promo-code messages, then builds the
 * adapter and starts an asynchronous offerings fetch that fills it. A successful purchase only
 * records the package price in `price`. That value is read later, when an observed "Subscription
 * Added" message logs the event and sends it to Mixpanel with the saved user profile.
 */
package com.garlavia.revenuecat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.garlavia.R
import com.garlavia.application.AppController
import com.garlavia.bean.UserBean
import com.garlavia.dialog.SubscriptionCongratsDialog
import com.garlavia.extensions.buildError
import com.garlavia.pref.UserPref
import com.garlavia.receiver.ConnectivityReceiver
import com.garlavia.viewmodel.PromoCodeViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the user loaded once from UserPref and mutates and re-saves that same object when a
 * subscription message arrives.
 */
class PaywallFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: PaywallAdapter
    private lateinit var root: View
    private lateinit var collapseExpandeOne: ImageButton
    private lateinit var collapseExpandeSecond: ImageButton
    private lateinit var tvFirstNote: TextView
    private lateinit var tvSecondNote: TextView
    private lateinit var subscribeButton: LinearLayout
    private lateinit var back: ImageView
    private var connectivity: ConnectivityReceiver.ConnectivityReceiverListener? = null
    private var promoCodeViewModel: PromoCodeViewModel? = null

    private var logger: AppEventsLogger? = null
    /**
     * Stays empty until a purchase succeeds, so a Mixpanel event sent before then carries an empty
     * price.
     */
    var price: String = ""

    private var userBean: UserBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_paywall, container, false)
        recyclerView = root.findViewById(R.id.paywall_list)
        collapseExpandeOne = root.findViewById(R.id.collapseExpandeOne)
        collapseExpandeSecond = root.findViewById(R.id.collapseExpandeSecond)
        tvFirstNote = root.findViewById(R.id.tvFirstNote)
        tvSecondNote = root.findViewById(R.id.tvSecondNote)
        subscribeButton = root.findViewById(R.id.subscribeButton)
        back = root.findViewById(R.id.back)
        recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        logger = AppEventsLogger.newLogger(context)
        // Must run before obserbPromoSuccess, whose branches dereference userBean with !!.
        userBean = UserPref.getUser()
        // Assigned before obserbPromoSuccess is called, because that method dereferences
        // promoCodeViewModel with !!.
        promoCodeViewModel = ViewModelProviders.of(this)[PromoCodeViewModel::class.java]
        // Each tap flips the first note: hidden turns the button to 180 degrees, shown turns it
        // back to 0.
        collapseExpandeOne.setOnClickListener {
            if (tvFirstNote.visibility == View.VISIBLE) {
                tvFirstNote.visibility = View.GONE
                collapseExpandeOne.rotation = 180F
            } else {
                tvFirstNote.visibility = View.VISIBLE
                collapseExpandeOne.rotation = 0F
            }
        }
        collapseExpandeSecond.setOnClickListener {
            if (tvSecondNote.visibility == View.VISIBLE) {
                tvSecondNote.visibility = View.GONE
                collapseExpandeSecond.rotation = 180F
            } else {
                tvSecondNote.visibility = View.VISIBLE
                collapseExpandeSecond.rotation = 0F
            }
        }
        obserbPromoSuccess()

        // Starts with a null offering; each row tap hands its Package to purchasePackage.
        adapter = PaywallAdapter(null) {
            purchasePackage(it)
        }
        recyclerView.adapter = adapter

        // Called only after the adapter is assigned, because the fetch callback writes into
        // adapter.offering.
        fetchOfferings()

        subscribeButton.setOnClickListener {
            // The offering stays null until fetchOfferings returns, so earlier taps do nothing.
            if (adapter.offering != null) {
                adapter.offering?.availablePackages?.let { it1 -> purchasePackage(it1[0]) }
            }
        }
        back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return root

    }


    /**
     * Errors are shown only when the user did not cancel. Success does not change the user's
     * subscription type; it only keeps the package price for later tracking.
     */
    private fun purchasePackage(pack: Package) {

        Purchases.sharedInstance.purchasePackageWith(
            requireActivity(),
            pack,
            onError = { error, userCancelled ->
                if (!userCancelled) {
                    buildError(context, error.message)
                }
            },
            onSuccess = { storeTransaction, customerInfo ->
                price = pack.product.price
            }
        )
    }

    /**
     * Replaces the adapter's offering with the current one, which may be null, and redraws the
     * whole list.
     */
    private fun fetchOfferings() {
        Purchases.sharedInstance.getOfferingsWith { offerings ->
            adapter.offering = offerings.current
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Chooses a branch by substring match on the message. "success" is tested first, so a message
     * containing both phrases takes the coupon branch, and any other text opens the error dialog.
     */
    private fun obserbPromoSuccess() {
        promoCodeViewModel!!.updateMsg.observe(
            viewLifecycleOwner, { msg ->
            if (msg.contains("success")) {
                val subscriptionCongratsDialog =
                    SubscriptionCongratsDialog.getInstance(requireActivity())
                // Marks the cached user as coupon-subscribed and persists it before the
                // congratulations dialog opens.
                userBean!!.subscriptionType = "Regular Coupon"
                UserPref.saveUser(userBean)
                subscriptionCongratsDialog.show(requireActivity(), "", msg)
            } else if (msg.contains("Subscription Added")) {
                // The Subscribed app event is logged only in this branch, not for coupon success.
                logEventSuccess()
                val subscriptionCongratsDialog =
                    SubscriptionCongratsDialog.getInstance(requireActivity())
                userBean!!.subscriptionType =
                    "In-App"
                UserPref.saveUser(userBean)

                // A JSON failure is only printed, so the dialog below still appears.
                try {
                    sendToMixpanel(
                        userBean!!.name,
                        userBean!!.subscriptionType,
                        price
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                subscriptionCongratsDialog.show(requireActivity(), "", msg)

            } else {
                AppController.getInstance().defaultDialog
                    .showError(requireActivity(), msg, "promocode")
            }
        })
    }

    private fun logEventSuccess() {
        logger!!.logEvent("Subscribed")
    }

    /**
     * Tracks the in-app purchase event in Mixpanel
     */
    @Throws(JSONException::class)
    private fun sendToMixpanel(name: String, subscriptionType: String, price: String) {
        // Builds one property object from the Mixpanel people distinct id, the user's name, the
        // subscription type, a fixed bundle string and the price, then tracks it as "In-App
        // Purchase".
        val people = AppController.getInstance().mixpanel.people
        val props = JSONObject()
        props.put("distinctId", people.distinctId)
        props.put("name", name)
        props.put("Subscription Type", subscriptionType)
        props.put("bundle", "com.zoundzrelease")
        props.put("Subscription Price", price)
        AppController.getInstance().mixpanel
            .track("In-App Purchase", props)
    }

}
