/*
 * Shows a doctor's achievements as rows with a round icon and a title, read straight from a Realm
 * collection. Passing true as autoUpdate to RealmRecyclerViewAdapter makes it listen to a managed
 * collection and refresh the rows itself when the collection changes.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.DoctorAchievementRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class DoctorAchievementsRecyclerViewAdapter extends RealmRecyclerViewAdapter<DoctorAchievementRealm, DoctorAchievementsRecyclerViewAdapter.AchievementViewHolder> {

    public DoctorAchievementsRecyclerViewAdapter(OrderedRealmCollection<DoctorAchievementRealm> data) {
        super(data, true);
    }

    @NonNull
    @Override
    public AchievementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AchievementViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_doctor_achievent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AchievementViewHolder holder, int position) {
        DoctorAchievementRealm achievement = getItem(position);
        // getItem returns null when the collection is no longer valid; the row is then left
        // unbound.
        if (achievement == null) {
            return;
        }
        // The icon is loaded with a circle crop and no fade; no_photo is shown while the icon
        // loads and when the load fails.
        GlideApp
                .with(holder.iconImg)
                .load(achievement.getIcon())
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.no_photo)
                .error(R.drawable.no_photo)
                .into(holder.iconImg);
        holder.titleTxt.setText(achievement.getTitle());
    }

    /**
     * Non-static inner class holding only the two views bound by ButterKnife.
     */
    class AchievementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iconImg)
        ImageView iconImg;
        @BindView(R.id.titleTxt)
        TextView titleTxt;

        public AchievementViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
