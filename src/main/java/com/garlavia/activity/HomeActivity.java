/*
 * Runs the signed-in home screen: onCreate builds the drawer, its fixed menu and the home
 * fragment, and onResume reloads the saved user from UserPref, repaints the drawer header through
 * setUserData and asks the fragment to refresh the user from the server. The userBean field is
 * shared with HomeCategoryFragment, which replaces it and calls setUserData again when fresh
 * details arrive. Header and footer views route through onClick, and menu rows route through
 * onMenuClick by their label text. Each route either closes the drawer or starts another screen,
 * and Logout also clears the saved user.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.gson.Gson;
import com.garlavia.R;
import com.garlavia.adapter.SideMenuAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.SideMenuItem;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityHomeBinding;
import com.garlavia.databinding.NavHeaderMainBinding;
import com.garlavia.fragments.home.HomeCategoryFragment;
import com.garlavia.pref.UserPref;
import com.garlavia.util.Config;
import com.garlavia.util.DateUtils;
import com.garlavia.util.Global;
import com.garlavia.util.StringChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a toolbar, HomeCategoryFragment in the container and a side drawer whose header
 * shows the saved user and whose menu and footer open the other screens.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, SideMenuAdapter.SideMenuClickListenier {

    /**
     * Set by HomeCategoryFragment when user_details brings a fresh user, before it calls
     * setUserData.
     */
    public UserBean userBean;
    /**
     * Root binding; its drawerLayout is opened by the toolbar button and closed by the close
     * button, by every menu click and by back.
     */
    private ActivityHomeBinding binding;
    private NavHeaderMainBinding header;
    private HomeCategoryFragment homeCategoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The header lives inside navView, so it is bound from the view found there rather than
        // inflated; it must be bound before any setUserData call reaches its views.
        header = NavHeaderMainBinding.bind(binding.navView.findViewById(R.id.navHeaderMain));
        userBean = UserPref.getUser();
        AppController.initializePurchaseSDK(this);

        // No support action bar: the toolbar only carries the drawer button.
        binding.appBarHome.toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        binding.appBarHome.toolbar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), binding.appBarHome.mediaRouteButton);

        header.closeDrawerButton.setOnClickListener(this);
        header.userLayout.setOnClickListener(this);
        header.subscribeTop.setOnClickListener(this);
        binding.navFooter.terms.setOnClickListener(this);
        binding.navFooter.pp.setOnClickListener(this);
        binding.navFooter.subscribe.setOnClickListener(this);
        try {
            // versionName comes from the installed package; if the lookup throws, the label keeps
            // its layout text.
            binding.navFooter.tvAppVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<SideMenuItem> menuList = new ArrayList<>();
        // These labels are also the keys of onMenuClick's switch, so a label renamed here without
        // its case there opens nothing; icon 0 means no icon.
        for (String name : new String[]{"Profile", "Favourites", "Subscribe", "Subscription History", "FAQ", "Share", "Rate Us", "Logout"}) {
            menuList.add(new SideMenuItem(name, 0));
        }
        header.sideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        header.sideRecyclerView.setAdapter(new SideMenuAdapter(this, menuList, this));

        // Kept in a field because onResume calls getUserDetails on this same instance.
        homeCategoryFragment = new HomeCategoryFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, homeCategoryFragment).commit();

        // Opened from the music notification: go on to the player of the saved station.
        if (getIntent().getBooleanExtra("isPlayer", false) && UserPref.getPlaystationBean() != null) {
            Intent intent = new Intent(this, PlayerActivity.class);
            // The station is stored as JSON text, so Gson rebuilds a PlaystationBean for the
            // player's "data" extra.
            intent.putExtra("data", new Gson().fromJson(UserPref.getPlaystationBean(), PlaystationBean.class));
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so changes saved by other screens, such as a coupon applied in
        // PromocodeActivity, show when the user comes back.
        userBean = UserPref.getUser();
        setUserData();
        // user_details refreshes the saved user; the fragment then calls setUserData again.
        homeCategoryFragment.getUserDetails();
    }

    /**
     * Fills the drawer header from userBean, as ProfileActivity fills its own header.
     */
    public void setUserData() {
        // A blank name leaves the previous text in place, so repeated calls never clear a name
        // already shown.
        if (StringChecker.isNotBlank(userBean.getName())) {
            header.userName.setText(Global.capsFirstChar(userBean.getName()));
        }
        header.userEmail.setText(userBean.getEmail());
        AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + userBean.getProfileImage(),
                header.userImage, R.drawable.ic_placeholder);
        // Case-insensitive: "consumer" and "CONSUMER" both count; any other or null account type
        // hides the promo button.
        boolean consumer = "CONSUMER".equalsIgnoreCase(userBean.getAccountType());
        header.subscribeTop.setVisibility(consumer ? View.VISIBLE : View.GONE);
        // Days left are shown for consumer trials, not for coupon or in-app subscribers.
        String type = userBean.getSubscriptionType();
        if (consumer && !Config.COUPON.equals(type) && !Config.IN_APP.equals(type)
                && StringChecker.isNotBlank(userBean.getSubscriptionExpiresIn())) {
            // subscriptionExpiresIn must be numeric text for Long.parseLong; the millisecond time
            // is formatted as DD_MM_YYYY_HH_MM_SS and handed back to getDays in that same pattern.
            int days = DateUtils.getDays(DateUtils.getDate(Long.parseLong(userBean.getSubscriptionExpiresIn()),
                    DateUtils.DD_MM_YYYY_HH_MM_SS), DateUtils.DD_MM_YYYY_HH_MM_SS);
            // For example, 5 days gives your_subscription_left filled with "5"; 0 or fewer gives
            // the expired text.
            header.tvSubscriptionLeft.setText(days > 0 ? getString(R.string.your_subscription_left, days + "")
                    : "Your Subscription has Expired!");
            header.tvSubscriptionLeft.setVisibility(View.VISIBLE);
        } else {
            header.tvSubscriptionLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeDrawerButton:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.userLayout:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            // The two subscribe entries differ: the top one, shown to consumers only, opens the
            // promo code screen, while the footer one goes straight to the paywall.
            case R.id.subscribeTop:
                startActivity(new Intent(this, PromocodeActivity.class));
                break;
            case R.id.subscribe:
                startActivity(new Intent(this, PaywallActivity.class));
                break;
            case R.id.terms:
                openWeb(Config.TERMS, "Terms of Use");
                break;
            case R.id.pp:
                openWeb(Config.PP, "Privacy Policy");
                break;
        }
    }

    private void openWeb(String link, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onMenuClick(View view, int position, String menuName) {
        // The drawer is closed before any action, including for a label that no case matches.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (menuName) {
            case "Profile":
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            case "Favourites":
                startActivity(new Intent(this, FavoriteStationActivity.class));
                break;
            case "Subscribe":
                startActivity(new Intent(this, PaywallActivity.class));
                break;
            case "Subscription History":
                startActivity(new Intent(this, SubscriptionListActivity.class));
                break;
            case "FAQ":
                Intent faq = new Intent(this, FAQActivity.class);
                faq.putExtra("title", "FAQ");
                // Passes the account type of the user last loaded in onResume or set by the
                // fragment.
                faq.putExtra("userType", userBean.getAccountType());
                startActivity(faq);
                break;
            case "Share":
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out Garlavia : \n" + Config.APP_SHARE);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                break;
            case "Rate Us":
                // Builds the market: link from this app's own package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case "Logout":
                // As on the profile screen: forget the user and start over at MainActivity.
                UserPref.deleteUserInfo();
                UserPref.setDialogShown(false);
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task, so back from MainActivity cannot
                // return to this screen or to others on the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
