/*
 * Shows menu entries as tappable titles in a RecyclerView and reports the tapped entry to an
 * optional listener. Callers fill the mutable list from getMenuItems. onBindViewHolder reads the
 * entry at the bound position to set its text and, when present, its color and background. Each
 * holder's click handler looks up the entry at its current adapter position.
 */
package ru.bralalia.bratano.ui.fragments.menu.impl.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;

public class BottomSheetFragmentMenuItemRecyclerViewAdapter extends RecyclerView.Adapter<BottomSheetFragmentMenuItemRecyclerViewAdapter.ViewHolder> {
    private OnItemClickListener<MenuItemInfo> onItemClickListener;
    /**
     * getMenuItems returns this list directly, so a caller that changes it must notify the
     * adapter, following the usual RecyclerView rule.
     */
    private final List<MenuItemInfo> menuItems = new LinkedList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bottom_sheet_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MenuItemInfo menuItemInfo = menuItems.get(position);
        holder.titleTxt.setText(menuItemInfo.getText());
        // The color and background are optional: a null value leaves the view's current color or
        // background untouched.
        if (menuItemInfo.getTextColor() != null) {
            holder.titleTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), menuItemInfo.getTextColor()));
        }
        if (menuItemInfo.getBackgroundDrawable() != null) {
            holder.titleTxt.setBackgroundResource(menuItemInfo.getBackgroundDrawable());
        }
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener<MenuItemInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<MenuItemInfo> getMenuItems() {
        return menuItems;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTxt)
        TextView titleTxt;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.titleTxt)
        public void onClick(View v) {
            // NO_POSITION means the holder has no current item, for example after a removal that
            // has not yet been laid out, so the click is dropped instead of indexing the list with
            // -1.
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(menuItems.get(getAdapterPosition()));
            }
        }
    }
}
