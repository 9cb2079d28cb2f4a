/*
 * Renders a list of service descriptions, each row showing an icon loaded by Glide, a title, a
 * text and an optional link. The fragment fills it through setData and registers a listener that
 * receives a row's URL when its link is tapped. The adapter itself never opens the link. Row views
 * are bound with ButterKnife inside ViewHolder.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class AppealsAboutRecyclerAdapter extends RecyclerView.Adapter<AppealsAboutRecyclerAdapter.ViewHolder>
{
    /**
     * The adapter owns this list and setData refills it in place; getData returns this same list,
     * so a caller that changes it must notify the adapter itself.
     */
    private List<ClinicReceptionServiceDescriptionRealm> data = new ArrayList<>();
    
    private final Context context;
    
    private OnItemClickListener<String> linkOnItemClickListener;
    
    public AppealsAboutRecyclerAdapter(Context context)
    {
        this.context = context;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType)
    {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches holders itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_appeals_about,parent,false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,int position)
    {
        final ClinicReceptionServiceDescriptionRealm element = data.get(position);
        // Glide loads the icon asynchronously; when a recycled holder is rebound, the new load
        // into the same ImageView replaces the pending one.
        GlideApp.with(context).load(element.getIcon()).into(holder.icon);
        holder.title.setText(element.getTitle());
        holder.text.setText(element.getText());
        // The link shows only when the link object exists and both its URL and title are
        // non-empty; otherwise it is set to GONE, which also hides a link left visible by a
        // recycled holder.
        if (element.getLink() != null && !TextUtils.isEmpty(element.getLink().getUrl()) && !TextUtils.isEmpty(
                element.getLink().getTitle()))
        {
            holder.tvLink.setVisibility(View.VISIBLE);
            holder.tvLink.setText(element.getLink().getTitle());
            // A new listener is set on each bind so that it captures this row's element; the URL
            // is checked again at click time, and nothing happens while no listener is registered.
            holder.tvLink.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (linkOnItemClickListener != null && !TextUtils.isEmpty(element.getLink().getUrl()))
                    {
                        linkOnItemClickListener.onItemClick(element.getLink().getUrl());
                    }
                }
            });
        }
        else
        {
            holder.tvLink.setVisibility(View.GONE);
        }
    }
    
    @Override
    public int getItemCount()
    {
        return data.size();
    }
    
    public void setData(List<ClinicReceptionServiceDescriptionRealm> items)
    {
        // Clears and then copies, so later changes to items do not reach the adapter; a null items
        // argument throws from addAll after the list has already been emptied.
        data.clear();
        data.addAll(items);
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }
    
    public void setLinkOnItemClickListener(
            OnItemClickListener<String> linkOnItemClickListener)
    {
        this.linkOnItemClickListener = linkOnItemClickListener;
    }
    
    public List<ClinicReceptionServiceDescriptionRealm> getData()
    {
        return data;
    }
    
    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills the four fields through the generated holder binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvLink)
        TextView tvLink;
        
        @BindView(R.id.icon)
        ImageView icon;
        
        @BindView(R.id.title)
        TextView title;
        
        @BindView(R.id.text)
        TextView text;
        
        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
