/*
 * Binds a RecyclerView to a resource array: onCreateViewHolder inflates a row into a
 * CategoryHolder that caches its label, onBindViewHolder fills that label by position and sets the
 * tap, and getItemCount ties the row count to the array's length.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltevia.livevideocall.Activity.GroupChatActivity;
import com.caltevia.livevideocall.R;

import app.ads2.AdDismissCallback;
import app.ads2.AdManager;

/**
 * The chat room list: one row per entry of the chat_room_category array. A row opens the group
 * chat once the interstitial is dismissed, as the screens' other rows do.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public final Context context;
    /**
     * Read by position for both labels and count; nothing here recycles it, so it must stay usable
     * while the list shows.
     */
    public final TypedArray categories;

    public CategoryAdapter(Context context, TypedArray categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row's layout params while RecyclerView
        // attaches the view itself.
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_room_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        holder.name.setText(categories.getString(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap goes through AdManager with the navigation frequency, and the group
                // chat opens only from the dismiss callback, which also runs when the ad is
                // skipped.
                AdManager.getInstance(context).showInterstitialAd(new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        context.startActivity(new Intent(context, GroupChatActivity.class));
                    }
                }, false, AdManager.navigationAdFrequency);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.length();
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category);
        }
    }
}
