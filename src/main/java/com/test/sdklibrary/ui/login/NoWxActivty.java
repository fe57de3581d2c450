/*
 * Shows a static page when WeChat is not installed; the toolbar's navigation icon leaves through
 * onBackPressed, like the system back key.
 */
package com.test.sdklibrary.ui.login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.test.sdklibrary.R;

public class NoWxActivty extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_no_wx);
        // The layout must contain a Toolbar with id toolbar, or the listener call below fails on
        // null.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
    }
}
