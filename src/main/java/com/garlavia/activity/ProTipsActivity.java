/*
 * Shows pro-tip web pages for dogs and cats in two WebViews, switched by a toggle group. The
 * "channelName" extra picks which view starts visible and which one loads the passed link; the
 * other loads its fixed Config page. A loading flag in WebViewModel shows the shared loader until
 * a page finishes. The inner WebViewClient keeps link navigation inside the WebView that was
 * tapped.
 */
package com.garlavia.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garlavia.R;
import com.garlavia.databinding.ActivityProTipsBinding;
import com.garlavia.dialog.DefaultLoader;
import com.garlavia.util.Config;
import com.garlavia.util.HeaderConfig;
import com.garlavia.util.StringChecker;
import com.garlavia.viewmodel.WebViewModel;

public class ProTipsActivity extends AppCompatActivity implements View.OnClickListener {
    private WebViewModel viewModel;
    private ActivityProTipsBinding binding;
    /**
     * title is used by the header in onResume; link is loaded only into the WebView that matches
     * channelName.
     */
    private String title, link;
    String channelName;
    private DefaultLoader defaultLoader=DefaultLoader.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        title = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        try {
            channelName=getIntent().getStringExtra("channelName");
            System.out.println("it is here in channel name"+channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.catButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a button only checks it in the group; the checked listener below does
                // the view switching.
                if (binding.catButton.isEnabled())
                    binding.toggleGroup.check(R.id.cat_button);
            }
        });
        binding.dogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.dogButton.isEnabled())

                    binding.toggleGroup.check(R.id.dog_button);
            }
        });
        // "dog" in any case shows dog, "cat" shows cat, and any other or blank name falls back to
        // dog.
        if (StringChecker.isNotBlank(channelName)) {
            if (channelName.equalsIgnoreCase("dog")) {
                binding.toggleGroup.check(R.id.dog_button);
                binding.toggleGroup.uncheck(R.id.cat_button);
                binding.webViewCat.setVisibility(View.GONE);
                binding.webViewDog.setVisibility(View.VISIBLE);
            } else if (channelName.equalsIgnoreCase("cat")) {
                binding.toggleGroup.uncheck(R.id.dog_button);
                binding.toggleGroup.check(R.id.cat_button);
                binding.webViewCat.setVisibility(View.VISIBLE);
                binding.webViewDog.setVisibility(View.GONE);
            }else {
                binding.toggleGroup.check(R.id.dog_button);
                binding.toggleGroup.uncheck(R.id.cat_button);
                binding.webViewCat.setVisibility(View.GONE);
                binding.webViewDog.setVisibility(View.VISIBLE);
            }
        } else {
            binding.toggleGroup.check(R.id.dog_button);
            binding.toggleGroup.uncheck(R.id.cat_button);
            binding.webViewCat.setVisibility(View.GONE);
            binding.webViewDog.setVisibility(View.VISIBLE);
        }

        // The observer is attached before loading is set true, so the loader appears at once.
        observeLoader();
        // The loader stays until onPageFinished sets the flag false, which either WebView can do
        // first.
        viewModel.setLoading(true);

        binding.webViewDog.getSettings().setJavaScriptEnabled(true);
        binding.webViewDog.setWebViewClient(new AppWebViewClients());
        // For example, channelName "Cat" makes the cat view load link while the dog view loads
        // Config.PROTIPS_DOG.
        if (StringChecker.isNotBlank(channelName)){
            if (channelName.equalsIgnoreCase("dog")){
                binding.webViewDog.loadUrl(link);
            }else {
                binding.webViewDog.loadUrl(Config.PROTIPS_DOG);
            }
        }else {
            binding.webViewDog.loadUrl(Config.PROTIPS_DOG);
        }
        binding.webViewDog.clearCache(true);
        binding.webViewCat.getSettings().setJavaScriptEnabled(true);
        binding.webViewCat.setWebViewClient(new AppWebViewClients());
        if (StringChecker.isNotBlank(channelName)){
            if (channelName.equalsIgnoreCase("cat")){
                binding.webViewCat.loadUrl(link);
            }else {
                binding.webViewCat.loadUrl(Config.PROTIPS_CAT);                            }
        }else {
            binding.webViewCat.loadUrl(Config.PROTIPS_CAT);
        }

        binding.webViewDog.clearCache(true);

        // The listener is added after the initial check calls, so those calls never reach it; that
        // is why visibility was set by hand above.
        binding.toggleGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                // Only checked events switch views; the matching uncheck event is ignored.
                if (checkedId == R.id.cat_button) {
                    if (isChecked) {
                        System.out.println("checked cat");
                        binding.webViewCat.setVisibility(View.VISIBLE);
                        binding.webViewDog.setVisibility(View.GONE);
                    }
                } else if (checkedId == R.id.dog_button) {
                    if (isChecked) {

                        System.out.println("checked dog");
                        binding.webViewCat.setVisibility(View.GONE);
                        binding.webViewDog.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    private void observeLoader() {
        viewModel.getLoader().observe(this,loading->{
            if (loading){
                defaultLoader.showProgress(this);
            }else {
                defaultLoader.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header gets the title from the intent and is set up again on every resume.
        HeaderConfig.getInstance().configureHeader(binding.header, this, title);

    }

    @Override
    public void onClick(View view) {
        // Back is the only view this listener reacts to.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
    /**
     * An inner, non-static class so it can reach the activity's view model to clear the loading
     * flag.
     */
    public class AppWebViewClients extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps navigation inside the
            // WebView rather than handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Any finished page, in either WebView, clears the shared loading flag.
            viewModel.setLoading(false);

        }
    }
}
