/*
 * Loads one web page in a WebView with the shared progress loader over it. The header title and
 * the URL come from the "title" and "link" extras. The loader flag is set true before loading and
 * false from onPageFinished.
 */
package com.garlavia.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.databinding.ActivityWebBinding;
import com.garlavia.util.HeaderConfig;
import com.garlavia.viewmodel.WebViewModel;

/**
 * Shows the page of the "link" extra under a header titled by the "title" extra.
 */
public class WebActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityWebBinding binding;
    private WebViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        HeaderConfig.getInstance().configureHeader(binding.header, this, getIntent().getStringExtra("title"));
        viewModel.getLoader().observe(this, loading -> {
            if (loading) AppController.getInstance().getDefaultLoader().showProgress(this);
            else AppController.getInstance().getDefaultLoader().dismiss();
        });
        // The loader stays up until the page has finished loading.
        viewModel.setLoading(true);
        // JavaScript is enabled for every page loaded here.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // an outside browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also runs for later pages reached inside the view; the loader is only shown for
                // the first load.
                viewModel.setLoading(false);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
