/*
 * Lists communication type records as rows with a title, price text and icon, where a row can open
 * an options panel offering a choice for an adult or for a child. A row tap goes through
 * onItemClick: when revealBooking is on and the record qualifies, expandPosition updates
 * expandedPosition and rebinds the affected rows. Otherwise the record goes to the item listener.
 * onBindViewHolder compares each position with expandedPosition and animates the panel and arrow
 * open or shut, and a choice inside the panel goes to the option listener.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.utils.AppAnimationUtils;
import ru.bralalia.bratano.ui.views.DescriptedOptionsView;

public class MethodsAppealsAdapter extends RecyclerView.Adapter<MethodsAppealsAdapter.ViewHolder> {

    private static final int ANIMATION_EXPAND_DURATION = 500;
    /**
     * At most one row is expanded at a time; -1 means none, and tapping the expanded row again
     * sets it back to this value.
     */
    private static final int NOTHING_EXPANDED = -1;
    private int expandedPosition = NOTHING_EXPANDED;
    private final List<ClinicReceptionCommunicationTypeRealm> items;
    /**
     * When false, every row tap goes straight to the item listener and no row ever expands.
     */
    private final boolean revealBooking;
    private OnItemClickListener<ClinicReceptionCommunicationTypeRealm> onItemClickListener;
    private OnItemClickListener<DescriptedOptionsView.PickedOption> onOptionClickListener;

    public MethodsAppealsAdapter(List<ClinicReceptionCommunicationTypeRealm> items, boolean revealBooking) {
        this.items = items;
        this.revealBooking = revealBooking;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_method_appeals, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClinicReceptionCommunicationTypeRealm item = items.get(position);
        // The description's title is used when the description exists and its title is not empty;
        // otherwise the record's own title is shown.
        holder.tvName.setText(
                item.getDescription() != null
                        && !TextUtils.isEmpty(item.getDescription().getTitle())
                        ? item.getDescription().getTitle()
                        : item.getTitle()
        );

        holder.tvSum.setText(item.getPriceText());

        // Each of the three ids in the switch picks its own fallback drawable, and any other id
        // keeps ic_appeal_online; Glide shows that drawable while the icon loads and if loading
        // fails.
        @DrawableRes int defaultIconRes = R.drawable.ic_appeal_online;
        switch (item.getId()) {
            case 929283:
                defaultIconRes = R.drawable.ic_appeal_online;
                break;

            case 929288:
                defaultIconRes = R.drawable.ic_appeal_home;
                break;

            case 929293:
                defaultIconRes = R.drawable.ic_appeal_booking;
                break;
        }
        GlideApp.with(holder.ivLogo)
                .load(item.getIcon())
                .centerCrop()
                .placeholder(defaultIconRes)
                .error(defaultIconRes)
                .into(holder.ivLogo);

        final Context context = holder.itemView.getContext();
        if (context != null) {
            holder.vDescriptedOptions.setService(item);
            holder.vDescriptedOptions.setDescription(context.getString(R.string.consider_all_adults_who_are_18_years_old));
            holder.vDescriptedOptions.setOption1(context.getString(R.string.for_an_adult));
            holder.vDescriptedOptions.setOption2(context.getString(R.string.for_a_child));
        }

        // The animation runs only when the panel's current visibility differs from the wanted
        // state, so rebinding a row that is already open or shut does nothing. For example, after
        // expandPosition(2), row 2 is still GONE, so the panel expands and the arrow turns from 0
        // to 90.
        if (position == expandedPosition) {
            if (holder.vDescriptedOptions.getVisibility() == View.GONE) {
                AppAnimationUtils.expand(holder.vDescriptedOptions, ANIMATION_EXPAND_DURATION);
                AppAnimationUtils.rotate(holder.vArrow, ANIMATION_EXPAND_DURATION, 0, 90);
            }
        } else {
            if (holder.vDescriptedOptions.getVisibility() != View.GONE) {
                AppAnimationUtils.collapse(holder.vDescriptedOptions, ANIMATION_EXPAND_DURATION);
                AppAnimationUtils.rotate(holder.vArrow, ANIMATION_EXPAND_DURATION, 90, 0);
            }
        }

        holder.vDivider.setVisibility(position == items.size() - 1
                ? View.GONE
                : View.VISIBLE); // Do not show divider after last item
    }

    /**
     * Replaces the contents of the constructor's list in place, so that list must allow clear and
     * addAll; then every row is rebound.
     */
    public void setData(List<ClinicReceptionCommunicationTypeRealm> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<ClinicReceptionCommunicationTypeRealm> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<ClinicReceptionCommunicationTypeRealm> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOptionClickListener(OnItemClickListener<DescriptedOptionsView.PickedOption> onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    /**
     * Toggles the single expanded row. Example: row 1 is expanded and row 3 is tapped, so rows 1
     * and 3 are rebound with expandedPosition 3; tapping row 3 again rebinds it with
     * expandedPosition -1.
     */
    private void expandPosition(int position) {
        if (expandedPosition != position) {
            final int oldExpandedPosition = expandedPosition;
            expandedPosition = position;
            if (oldExpandedPosition != NOTHING_EXPANDED) {
                notifyItemChanged(oldExpandedPosition);
            }
            notifyItemChanged(expandedPosition);
        } else {
            // Just collapse item
            expandedPosition = NOTHING_EXPANDED;
            notifyItemChanged(position);
        }
    }

    private void onItemClick(int position) {
        final ClinicReceptionCommunicationTypeRealm item = getData().get(position);
        // Only a record with id 929293 and a non-zero child specialization id expands, and only
        // while revealBooking is on; any other record goes to the item listener, if one is set.
        if (revealBooking
                && item != null
                && item.getId() == 929293
                && item.getBookingChildSpecializationId() != 0
        ) {
            // Expand item to choose from option for booking (for Adult or for child)
            expandPosition(position);
        } else {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSum)
        TextView tvSum;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.vDescriptedOptions)
        DescriptedOptionsView vDescriptedOptions;
        @BindView(R.id.vArrow)
        View vArrow;
        @BindView(R.id.vDivider)
        View vDivider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is dropped when the holder has no adapter position, so onItemClick
                    // never receives NO_POSITION as an index.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClick(getAdapterPosition());
                    }
                }
            });
            // Choices in the panel skip onItemClick and go straight to onOptionClickListener; the
            // field is read at tap time, so a listener set later still takes effect.
            vDescriptedOptions.setOnItemClickListener(new OnItemClickListener<DescriptedOptionsView.PickedOption>() {
                @Override
                public void onItemClick(DescriptedOptionsView.PickedOption model) {
                    if (onOptionClickListener != null) {
                        onOptionClickListener.onItemClick(model);
                    }
                }
            });
        }
    }
}
