/*
 * Shows small banner images from a Realm ordered collection, center-cropped with rounded corners,
 * and reports a tapped banner to an OnItemClickListener as its SmallBannerRealm. The true passed
 * to RealmRecyclerViewAdapter turns on auto-updates, so changes to the Realm data refresh the list
 * without manual notify calls. BannerViewHolder is an inner class, so its click handler can read
 * the adapter's listener and call getItem.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.SmallBannerRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class SmallBannersRecyclerViewAdapter extends RealmRecyclerViewAdapter<SmallBannerRealm, SmallBannersRecyclerViewAdapter.BannerViewHolder> {

    private OnItemClickListener<SmallBannerRealm> onItemClickListener;

    public SmallBannersRecyclerViewAdapter(OrderedRealmCollection<SmallBannerRealm> data) {
        super(data, true);
    }


    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_small_banner, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder bannerViewHolder, int i) {
        SmallBannerRealm smallBanner = getItem(i);
        // RealmRecyclerViewAdapter.getItem can return null, and the row is then left with whatever
        // it last showed.
        if (smallBanner == null) return;

        // Placeholder and error both use gray_8dp, so a banner that is loading looks the same as
        // one that failed.
        GlideApp.with(bannerViewHolder.bannerImg)
                .load(smallBanner.getImage())
                .centerCrop()
                .roundCorners(8, bannerViewHolder.itemView.getContext())
                .error(R.drawable.gray_8dp)
                .placeholder(R.drawable.gray_8dp)
                .into(bannerViewHolder.bannerImg);
    }

    public void setOnItemClickListener(OnItemClickListener<SmallBannerRealm> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * It is non-static so the click handler can reach onItemClickListener and getItem of the
     * enclosing adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivBanner)
        ImageView bannerImg;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // The binding must run before the next line, which dereferences bannerImg.
            ButterKnife.bind(this, itemView);


            bannerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION is skipped so that getItem is never asked for an invalid index;
                    // clicks while the listener is null are dropped.
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION){
                        onItemClickListener.onItemClick(getItem(position));
                    }
                }
            });
        }

    }
}
