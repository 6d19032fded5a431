/*
 * RecyclerView holder that asks DataBindingUtil to bind its item view once, in the constructor,
 * and keeps that binding for every later use of the holder.
 */
package net.pelraria.common.viewholder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ProfileImageViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public ProfileImageViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public T getBinding() {
        return binding;
    }
}
