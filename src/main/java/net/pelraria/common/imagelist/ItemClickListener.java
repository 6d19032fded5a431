/*
 * A click listener tied to one adapter position. It passes the clicked view and that position to
 * ProfileImageAdapter.onItemClicked; the position is fixed when the listener is created at bind
 * time.
 */
package net.pelraria.common.imagelist;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private final ProfileImageAdapter adapter;
    private final int position;

    //Prevent direct instantiation.
    private ItemClickListener(ProfileImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ProfileImageAdapter adapter, int position) {
        return new ItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        // Reports the position captured at bind time, not the holder's current position.
        adapter.onItemClicked(position, v);
    }
}
