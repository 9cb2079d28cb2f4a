// Stands in for Realm Java 5.x's RealmRecyclerViewAdapter (android-adapters); Realm's native core has no JVM build.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/** Shows an ordered Realm collection; with autoUpdate every change of the collection redraws the list. */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean hasAutoUpdates;
    private final RealmChangeListener<Object> listener;
    private OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, "
                    + "for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        // Any change redraws the whole list, whereas Realm's adapter sends item-range
        // notifications from the change set.
        this.listener = autoUpdate ? changed -> notifyDataSetChanged() : null;
        if (autoUpdate && data != null) {
            // Watched from construction, whereas Realm's adapter starts listening only when
            // attached to a RecyclerView.
            Store.watch(data, listener);
        }
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (hasAutoUpdates && adapterData != null) {
            Store.unwatch(adapterData, listener);
        }
        if (hasAutoUpdates && data != null) {
            Store.watch(data, listener);
        }
        this.adapterData = data;
        notifyDataSetChanged();
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
