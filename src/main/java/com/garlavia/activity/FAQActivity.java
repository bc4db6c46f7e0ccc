/*
 * Displays two FAQ pages in separate WebViews, one for pet parents and one for pet professionals,
 * and a two-button toggle shows one and hides the other. Both pages start loading at creation with
 * a shared progress loader driven by WebViewModel's loading flag. The flag is set true before
 * loading and set false by the web client whenever a page finishes. The header shows the title
 * passed in the intent, and its back button closes the screen.
 */
package com.garlavia.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garlavia.R;
import com.garlavia.databinding.ActivityProTipsBinding;
import com.garlavia.dialog.DefaultLoader;
import com.garlavia.util.Config;
import com.garlavia.viewmodel.WebViewModel;

public class FAQActivity extends AppCompatActivity {

    private ActivityProTipsBinding binding;
    private String title;
    /**
     * The loader singleton is taken once when the activity is constructed and shown or dismissed
     * by observeLoader.
     */
    private DefaultLoader defaultLoader = DefaultLoader.getInstance();
    private WebViewModel viewModel;

    private String userType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = ViewModelProviders.of(this).get(WebViewModel.class);

        title = getIntent().getStringExtra("title");
        // A failure while reading or logging the user type is printed and ignored, so the screen
        // still opens.
        try{
            userType=getIntent().getStringExtra("userType");
            Log.e("usertype ",userType);
        }catch (Exception e){e.printStackTrace();}

        // both buttons share the dog button's layout params, stretched to full width
        ViewGroup.LayoutParams layoutParams = binding.dogButton.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.dogButton.setLayoutParams(layoutParams);
        binding.catButton.setLayoutParams(layoutParams);

        binding.catButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.catButton.isEnabled()) {
                    binding.toggleGroup.check(R.id.cat_button);
                }


            }
        });

        binding.dogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.dogButton.isEnabled()) {
                    binding.toggleGroup.check(R.id.dog_button);
                }


            }
        });


        binding.dogButton.setText(getString(R.string.pet_parents));
        binding.catButton.setText(getString(R.string.pet_professional));
        binding.header.headText.setText(title);
        // The checked listener is added further down, so this initial state also sets both WebView
        // visibilities by hand.
        binding.toggleGroup.check(R.id.dog_button);
        binding.webViewDog.setVisibility(View.VISIBLE);
        binding.toggleGroup.uncheck(R.id.cat_button);
        binding.webViewCat.setVisibility(View.GONE);

        observeLoader();
        // The observer is attached first so that this true value shows the progress loader at
        // once.
        viewModel.setLoading(true);

        //Dog as pet parent
        binding.webViewDog.getSettings().setJavaScriptEnabled(true);
        binding.webViewDog.setWebViewClient(new AppWebViewClients());
        // Passing true also clears disk-cached files, so each opening fetches the FAQ pages again.
        binding.webViewDog.clearCache(true);
        binding.webViewDog.loadUrl(Config.FAQ_OWNER);


        //Cat as pet professional
        binding.webViewCat.getSettings().setJavaScriptEnabled(true);
        binding.webViewCat.setWebViewClient(new AppWebViewClients());
        binding.webViewCat.clearCache(true);
        binding.webViewCat.loadUrl(Config.FAQ__PET_PROFESSIONAL);


        // The cat button shows the professional page and the dog button shows the pet-parent page.
        // Unchecked events change nothing, because the newly checked button's own event does the
        // swap.
        binding.toggleGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {

                if (checkedId == R.id.cat_button) {

                    if (isChecked) {

                        System.out.println("checked pet parent");
                        binding.webViewCat.setVisibility(View.VISIBLE);
                        binding.webViewDog.setVisibility(View.GONE);
                    }

                } else if (checkedId == R.id.dog_button) {

                    if (isChecked) {

                        System.out.println("checked pet professional");
                        binding.webViewCat.setVisibility(View.GONE);
                        binding.webViewDog.setVisibility(View.VISIBLE);

                    }

                }

            }
        });

        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQActivity.this.onBackPressed();
            }
        });
    }


    /**
     * Shows the loader on true and dismisses it on false, following this activity's lifecycle.
     */
    private void observeLoader() {

        viewModel.getLoader().observe(this, aBoolean -> {

            if (aBoolean) {
                defaultLoader.showProgress(this);
            } else {
                defaultLoader.dismiss();
            }

        });
    }

    /**
     * Calls finish before passing the back press on to the default handling.
     */
    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    /**
     * Shared by both WebViews: links open inside the same view, and finishing any page clears the
     * loading flag.
     */
    public class AppWebViewClients extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps navigation inside the WebView rather
            // than handing the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Whichever page finishes first hides the loader, even if the other page is still
            // loading.
            viewModel.setLoading(false);
        }
    }
}
