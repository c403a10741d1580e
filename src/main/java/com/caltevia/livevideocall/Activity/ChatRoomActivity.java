/*
 * Shows a vertical list of chat-room categories read from the chat_room_category array resource,
 * next to two native ad slots. onCreate styles the status bar, inflates the layout, wires the back
 * arrow to BackClickListener, loads the ads and then hands the TypedArray to CategoryAdapter.
 * System back goes through AdManager.showInterstitialOrFinish with the back-ads flag.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltevia.livevideocall.R;

import listeners.BackClickListener;

import adapters.CategoryAdapter;
import app.ads2.AdManager;
import androidx.core.content.ContextCompat;
import prefs.PreferencesManager;

public class ChatRoomActivity extends AppCompatActivity {

    /**
     * Holds the typed array of categories. It is passed whole to CategoryAdapter, which reads the
     * entries.
     */
    public TypedArray categories;
    public RecyclerView recyclerView;
    public Activity activity;


    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOrFinish(activity, PreferencesManager.getInstance(activity).isBackAdsEnabled());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(ChatRoomActivity.this, R.color.colorStatusBar));
        setContentView(R.layout.activity_chat_room);
        // Must be set before the preference and ad calls below, which take it as their Context.
        activity=this;
        recyclerView = findViewById(R.id.rvChatRoom);
        ImageView mBack = findViewById(R.id.acr_back);
        mBack.setOnClickListener(new BackClickListener(this));
        categories = getResources().obtainTypedArray(R.array.chat_room_category);
        // Turns off nested scrolling, so the list does not take part in nested scroll dispatch
        // with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        PreferencesManager.getInstance(activity);
        // The two slots live in different includes, acr_include and first, that share the inner
        // container id. This is why each lookup goes through its include.
        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.acr_include).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);

        AdManager.getInstance(activity).loadNativeAd((ViewGroup) findViewById(R.id.first).findViewById(R.id.lna_ll_NativeContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 1);

        // The adapter and layout manager are set only when the array was obtained. Otherwise the
        // RecyclerView is left without an adapter.
        if (categories != null) {
            CategoryAdapter mAdapter = new CategoryAdapter(ChatRoomActivity.this, categories);
            recyclerView.setAdapter(mAdapter);
            // false keeps the normal top-to-bottom order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatRoomActivity.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }


}
