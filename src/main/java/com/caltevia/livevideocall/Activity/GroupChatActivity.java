/*
 * Shows a group-chat screen with a back arrow and an enter-room row, and loads no ads. The back
 * arrow calls onBackPressed, which calls ExitHelper.exitApp() whatever the back-ads flag in the
 * cached PreferencesManager holds. The enter-room row has a listener with an empty body, so taps
 * on it lead nowhere.
 */
package com.caltevia.livevideocall.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltevia.livevideocall.R;

import androidx.core.content.ContextCompat;
import prefs.PreferencesManager;

public class GroupChatActivity extends AppCompatActivity {
    public ImageView backButton;
    public ConstraintLayout enterRoomLayout;
    /**
     * Set in onCreate, and read only by onBackPressed.
     */
    public PreferencesManager preferences;
    @Override
    public void onBackPressed() {
        if (preferences.isBackAdsEnabled()) {
            ExitHelper.exitApp();
        }else{
            ExitHelper.exitApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(GroupChatActivity.this, R.color.colorStatusBar));
        setContentView(R.layout.activity_group_chat);
        backButton = findViewById(R.id.agc_back);
        // Looked up after setContentView, like the back arrow. Both ids come from
        // activity_group_chat.
        enterRoomLayout = findViewById(R.id.cl_enter_room);

        // onBackPressed dereferences preferences, so it must be set here before any back press
        // can reach it.
        preferences = PreferencesManager.getInstance(GroupChatActivity.this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        enterRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no action on click
            }
        });
    }

}
