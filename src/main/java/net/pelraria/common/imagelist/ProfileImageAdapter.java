/*
 * Shows a fixed set of twelve profile drawables in a RecyclerView and tracks which one is
 * selected. populateItems fills the item list with the indexes 0 to 11, and each bind uses its
 * position directly as the index into the drawable array. Clicking an image stores its position
 * and rebinds every item, so only the selected one shows the border and the marker. The adapter
 * loads images through its own Picasso instance with a private memory cache.
 */
package net.pelraria.common.imagelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.pelraria.common.R;
import net.pelraria.common.databinding.ProfileImageListItemBinding;
import net.pelraria.common.viewholder.ProfileImageViewHolder;

public class ProfileImageAdapter extends RecyclerView.Adapter<ProfileImageViewHolder> {

    private Activity activity;
    /**
     * Built per adapter with its own LRU cache, so the cache is not shared with other adapters.
     */
    private final Picasso picasso;

    private int[] imageResourceIds = {
            R.drawable.profile_1,
            R.drawable.profile_2,
            R.drawable.profile_3,
            R.drawable.profile_4,
            R.drawable.profile_5,
            R.drawable.profile_6,
            R.drawable.profile_7,
            R.drawable.profile_8,
            R.drawable.profile_9,
            R.drawable.profile_10,
            R.drawable.profile_11,
            R.drawable.profile_12
    };

    /**
     * Only its size is read, through getItemCount. It stays empty, and so nothing is shown, until
     * populateItems runs.
     */
    private List<Integer> itemPositions = new ArrayList<>();
    /**
     * Defaults to 0, so the first image shows as selected before any click.
     */
    private int selectedPosition = 0;

    public ProfileImageAdapter(Activity activity) {
        this.activity = activity;
        picasso = new Picasso.Builder(activity).memoryCache(new LruCache(activity)).build();
    }

    @Override
    public ProfileImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.profile_image_list_item, parent, false);

        return new ProfileImageViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(ProfileImageViewHolder holder, int position) {
        ProfileImageListItemBinding itemBinding = (ProfileImageListItemBinding) holder.getBinding();

        // Position indexes the array directly, so the item count must stay at most
        // imageResourceIds.length (12). populateItems refills the list on every call.
        int imageResourceId = imageResourceIds[position];

        picasso.load(imageResourceId)
                .fit()
                .centerCrop()
                .into(itemBinding.profileImage);

        // Only the selected position gets the 10-pixel border and a visible marker; every other
        // item resets to no border and a hidden marker.
        itemBinding.profileImage.setBorderWidth(position == selectedPosition ? 10 : 0);
        itemBinding.selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);

        // A new listener is attached on each bind, so a recycled view reports the position it was
        // last bound to.
        itemBinding.profileImage.setOnClickListener(ItemClickListener.create(this, position));
    }

    @Override
    public int getItemCount() {
        return itemPositions.size();
    }

    /**
     * notifyDataSetChanged rebinds every item, which clears the old selection's border and draws
     * the new one.
     */
    void onItemClicked(int position, View view) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Clearing first keeps the count at twelve however many times this is called. For example, two
     * calls still give indexes 0 to 11, not 24 items.
     */
    public void populateItems() {
        int itemCount = imageResourceIds.length;
        itemPositions.clear();
        for (int i = 0; i < itemCount; i++) {
            itemPositions.add(i);
        }

        notifyDataSetChanged();
    }


    /**
     * The value matches an index into imageResourceIds, so 0 means the first drawable.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
