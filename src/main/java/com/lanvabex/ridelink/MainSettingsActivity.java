/*
 * Settings screen with no logic of its own. It lays out the settings layout edge to edge, pads it
 * by the system bars and puts a titled toolbar with a white back arrow on top.
 */
package com.lanvabex.ridelink;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Settings: the language, notifications, app version and about cards.
 */
public class MainSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.settings_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // All toolbar setup is skipped if no action bar was set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The back icon is tinted white before it is set; if the drawable cannot be loaded,
            // the toolbar keeps its default up indicator.
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (upArrow != null) {
                DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }
    }
}
