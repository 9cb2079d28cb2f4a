/*
 * Lists popular clinic services from a Realm collection. Each row shows a rounded icon loaded by
 * Glide, the service title, an optional badge with the service's popular communication type, and a
 * divider under every row except the last. The superclass keeps the list in step with Realm
 * changes because auto-update is passed as true. Taps go through the inner view holder, which
 * resolves its adapter position to a service and hands it to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class PopularServicesRecyclerViewAdapter extends
        RealmRecyclerViewAdapter<ClinicReceptionServiceRealm, PopularServicesRecyclerViewAdapter.PopularServiceViewHolder> {

    private OnItemClickListener<ClinicReceptionServiceRealm> onItemClickListener;

    public PopularServicesRecyclerViewAdapter(
            OrderedRealmCollection<ClinicReceptionServiceRealm> list) {
        super(list, true);
    }

    @Override
    public PopularServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new PopularServiceViewHolder(
                layoutInflater.inflate(R.layout.item_popular_service, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PopularServiceViewHolder viewHolder, int position) {

        ClinicReceptionServiceRealm element = getItem(position);
        if (element == null) {
            return;
        }

        // The gray drawable shows while the image loads and also replaces a missing or failed
        // image; corners are rounded with an argument of 8 and the item view's context.
        GlideApp.with(viewHolder.iconImg)
                .load(element.getImage())
                .centerCrop()
                .roundCorners(8, viewHolder.itemView.getContext())
                .placeholder(R.drawable.gray_8dp)
                .error(R.drawable.gray_8dp)
                .into(viewHolder.iconImg);

        viewHolder.titleTxt.setText(element.getTitle());

        // A Realm instance is opened only for this lookup and closed in finally, so it is released
        // even if fetching the communication type throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            ClinicReceptionCommunicationTypeRealm popularCommunicationType =
                    element.fetchPopularCommunicationType(realm);
            if (popularCommunicationType != null) {
                viewHolder.badgeTxt.setVisibility(View.VISIBLE);
                viewHolder.badgeTxt.setText(popularCommunicationType.getTitle());
            } else {
                // INVISIBLE rather than GONE keeps the space the badge takes in the row layout.
                viewHolder.badgeTxt.setVisibility(View.INVISIBLE);
            }

        } finally {
            realm.close();
        }

        // In a list of five services, only position 4 hides the divider.
        viewHolder.delimiter.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public void setOnItemClickListener(
            OnItemClickListener<ClinicReceptionServiceRealm> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class PopularServiceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView iconImg;

        @BindView(R.id.txt_title)
        TextView titleTxt;

        @BindView(R.id.tvBadge)
        TextView badgeTxt;

        @BindView(R.id.vDelimiter)
        View delimiter;

        public PopularServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.vgContainer)
        protected void onClicked() {
            if (onItemClickListener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ClinicReceptionServiceRealm element = getItem(position);
                    if (element != null) {
                        onItemClickListener.onItemClick(element);
                    }
                }
            }
        }
    }
}
