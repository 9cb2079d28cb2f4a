/*
 * Shows selectable payment-system tiles, each with a logo loaded through Glide and a background
 * taken from the system's style data, and reports the tapped system to an ActionListener. At
 * creation each holder gets a callback that passes its adapter position back to this adapter. The
 * adapter then looks the item up in its own list, so taps follow the current contents. Items are
 * supplied by editing the list returned from getPaySystems.
 */
package ru.bralalia.bratano.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class InsurancePaymentSystemsRecyclerViewAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the PaySystem whose tile was tapped. Tiles whose css marks them disabled are
     * reported too, because the click path never checks that flag.
     */
    public interface ActionListener {

        void onInsurancePaySystemSelected(PaySystem paySystem);

    }

    private ActionListener actionListener;

    private final List<PaySystem> paySystems = new LinkedList<>();

    public InsurancePaymentSystemsRecyclerViewAdapter() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        final ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_insurance_payment_system,
                parent, false));
        viewHolder.setActionListener(new ViewHolder.ActionListener() {

            @Override
            public void onClicked(int position) {

                // Both checks matter: with no listener the tap is dropped, and NO_POSITION (-1)
                // would make paySystems.get throw.
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.onInsurancePaySystemSelected(paySystems.get(position));
                }

            }

        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PaySystem itemData = paySystems.get(i);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Tile views are reset first, then updated only when both css and a logo are present.
        GlideApp.with(holder.logoImg).clear(holder.logoImg);
        // The clear just before this cancels any load started for the item this recycled view
        // showed earlier, so an old logo cannot arrive late over the new placeholder.
        holder.logoImg.setImageResource(R.drawable.gray_placeholder);
        holder.infoIcon.setVisibility(View.GONE);
        holder.container.setBackgroundResource(R.drawable.gray_btn_background);
        // For example, an item whose css has a colour but no logo still shows the grey background
        // and no info icon.
        if (itemData.getCss() != null) {
            PaySystem.Css css = itemData.getCss();
            if (css.getLogo() != null) {
                GlideApp.with(holder.logoImg)
                        .load(css.getLogo())
                        .dontAnimate()
                        .placeholder(R.drawable.gray_placeholder)
                        .error(R.drawable.gray_placeholder)
                        .into(holder.logoImg);

                // The info icon marks disabled systems. A disabled tile keeps the grey background
                // even when a colour is given.
                holder.infoIcon.setVisibility(css.isDisabled() ? View.VISIBLE : View.GONE);
                if (!css.isDisabled() && css.getColor() != null) {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. Any other
                    // string throws IllegalArgumentException here, during binding.
                    holder.container.setBackgroundColor(Color.parseColor(itemData.getCss().getColor()));
                } else {
                    holder.container.setBackgroundResource(R.drawable.gray_btn_background);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return paySystems.size();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public List<PaySystem> getPaySystems() {
        return paySystems;
    }

    /**
     * A static holder: it knows nothing of the adapter and reports only a position, through its
     * private ActionListener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private interface ActionListener {

            void onClicked(int position);

        }

        @BindView(R.id.container)
        View container;

        @BindView(R.id.img_logo)
        ImageView logoImg;

        @BindView(R.id.info_icon)
        ImageView infoIcon;

        private ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * Without an id, ButterKnife attaches this handler to the row's root view. The position is
         * read at tap time.
         */
        @OnClick
        protected void onContainerClicked() {
            if (actionListener != null) {
                actionListener.onClicked(getAdapterPosition());
            }
        }

    }

}
