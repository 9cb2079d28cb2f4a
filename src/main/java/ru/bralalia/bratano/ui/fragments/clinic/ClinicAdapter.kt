/*
 * Feeds a RecyclerView with a mixed list of clinic screen blocks. Each model subtype maps to a
 * view type and to a holder that wraps one custom view. setData replaces the whole list.
 * getItemViewType, onCreateViewHolder and onBindViewHolder each dispatch on that type and must
 * stay in step. The holders are inner classes, so their click handlers read the adapter's current
 * list at the holder's position and forward the model to the public callback properties.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.adapters.DocItemPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.partner.grid.PartnerGridView
import ru.bralalia.bratano.ui.fragments.main.DocItemsView
import ru.bralalia.bratano.ui.fragments.main.PopularServicesItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.PopularServicesView
import ru.bralalia.bratano.ui.fragments.main.ServicePackageItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.ServicePackageView
import ru.bralalia.bratano.ui.fragments.main.SmallBannersItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.SmallBannersView
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bratano.tools.android.view.visibleIf

class ClinicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {

		/**
		 * These ids only need to be distinct; getItemViewType produces them and onCreateViewHolder
		 * consumes them, so both must change together.
		 */
		private const val VIEW_TYPE_SERVICES = 1
		private const val VIEW_TYPE_POPULAR = 2
		private const val VIEW_TYPE_BANNERS = 3
		private const val VIEW_TYPE_SERVICE_GRID = 4
		private const val VIEW_TYPE_MENU = 5
		private const val VIEW_TYPE_DOC_ITEM = 6

	}

	/**
	 * The holders read these callbacks at click time, not at creation, so reassigning one after
	 * rows exist still takes effect. Each defaults to a no-op, so a click is ignored until a
	 * callback is set.
	 */
	var onMenuItemClick: (ClinicMenuPresentModel) -> Unit = {}
	var onBannerItemClick: (SmallBannersItemPresentModel) -> Unit = {}
	var onPopularItemClick: (PopularServicesItemPresentModel) -> Unit = {}
	var onServiceGridMoreClick: (ClinicServiceGridPresentModel) -> Unit = {}
	var onServiceGridItemClick: (ClinicServiceGridPresentModel,
								 ServicePresentModel) -> Unit = { _, _ -> }
	var onServiceBlockMoreClick: (ClinicServiceBlockPresentModel) -> Unit = {}
	var onServiceBlockItemClick: (ClinicServiceBlockPresentModel,
								  ServicePackageItemPresentModel) -> Unit = { _, _ -> }
	var onSeniorBannerClick: (ClinicSeniorItemBannerPresentModel) -> Unit = {}

	/**
	 * The adapter's own copy: setData copies elements in, so later changes to the caller's list
	 * are not seen until setData runs again.
	 */
	private val data = arrayListOf<ClinicItemPresentModel>()

	fun setData(data: List<ClinicItemPresentModel>) {
		this.data.clear()
		this.data.addAll(data)
		// There is no diffing here, so every visible row is rebound and item animations are lost.
		notifyDataSetChanged()
	}

	/**
	 * As an expression this when has no else, so it compiles only while these cases cover every
	 * ClinicItemPresentModel subtype; a new subtype needs a case here and in onBindViewHolder.
	 */
	override fun getItemViewType(position: Int) = when (data[position]) {
		is ClinicServiceBlockPresentModel -> VIEW_TYPE_SERVICES
		is ClinicBannersBlockPresentModel -> VIEW_TYPE_BANNERS
		is ClinicServiceGridPresentModel -> VIEW_TYPE_SERVICE_GRID
		is ClinicPopularBlockPresentModel -> VIEW_TYPE_POPULAR
		is ClinicMenuPresentModel -> VIEW_TYPE_MENU
		is ClinicSeniorItemBannerPresentModel -> VIEW_TYPE_DOC_ITEM
	}

	private fun createMatchWrapLayoutParams() =
		RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

	/**
	 * The else branch builds the grid holder for VIEW_TYPE_SERVICE_GRID and also for any id not
	 * listed above.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
		VIEW_TYPE_SERVICES -> {
			ServiceBlockViewHolder(ServicePackageView(parent.context).apply {
				layoutParams = createMatchWrapLayoutParams()
			})
		}
		VIEW_TYPE_BANNERS -> {
			BannersBlockViewHolder(SmallBannersView(parent.context).apply {
				layoutParams = createMatchWrapLayoutParams()
			})
		}
		VIEW_TYPE_POPULAR -> {
			PopularBlockViewHolder(PopularServicesView(parent.context).apply {
				layoutParams = createMatchWrapLayoutParams()
			})
		}
		// Menu rows are inflated from XML with attachToRoot false, so the parent supplies layout
		// params and RecyclerView attaches the view itself.
		VIEW_TYPE_MENU -> {
			MenuViewHolder(
				LayoutInflater.from(parent.context)
					.inflate(R.layout.item_more, parent, false))
		}
		VIEW_TYPE_DOC_ITEM -> {
			DocItemsViewHolder(DocItemsView(parent.context).apply {
				layoutParams = createMatchWrapLayoutParams()
			})
		}
		else -> {
			ServiceGridViewHolder(PartnerGridView(parent.context).apply {
				layoutParams = createMatchWrapLayoutParams()
			})
		}
	}

	override fun getItemCount() = data.size

	/**
	 * Each branch binds only when the holder has the matching class; otherwise the row is left
	 * showing its old content.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (val item = data[position]) {
			is ClinicServiceBlockPresentModel -> {
				if (holder is ServiceBlockViewHolder) {
					holder.bind(item)
				}
			}
			is ClinicServiceGridPresentModel -> {
				if (holder is ServiceGridViewHolder) {
					holder.bind(item)
				}
			}
			is ClinicBannersBlockPresentModel -> {
				if (holder is BannersBlockViewHolder) {
					holder.bind(item)
				}
			}
			is ClinicMenuPresentModel -> {
				if (holder is MenuViewHolder) {
					// The last row hides its divider. For example, with 5 items a menu at position
					// 4 gets isLast true, but one at position 3 keeps its divider.
					holder.bind(item, position == itemCount - 1)
				}
			}
			is ClinicPopularBlockPresentModel -> {
				if (holder is PopularBlockViewHolder) {
					holder.bind(item)
				}
			}
			is ClinicSeniorItemBannerPresentModel -> {
				if (holder is DocItemsViewHolder) {
					holder.bind(item)
				}
			}
		}
	}

	inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val icon by bindView<ImageView>(R.id.icon)
		private val title by bindView<TextView>(R.id.title)
		private val vBadge by bindView<View>(R.id.vBadge)
		private val divider by bindView<View>(R.id.divider)

		init {
			// During layout changes adapterPosition can be RecyclerView.NO_POSITION (-1), and
			// getOrNull then returns null. The safe cast also drops the click if that position now
			// holds a different model.
			itemView.setOnClickListener {
				(data.getOrNull(adapterPosition) as? ClinicMenuPresentModel)?.let {
					onMenuItemClick.invoke(it)
				}
			}
		}

		fun bind(item: ClinicMenuPresentModel, isLast: Boolean) {
			item.icon.showIn(icon)
			title.text = item.title
			vBadge.visibleIf(item.hasBadge)
			divider.goneIf(isLast)
		}

	}

	inner class ServiceBlockViewHolder(private val servicesView: ServicePackageView)
		: RecyclerView.ViewHolder(servicesView) {

		init {
			servicesView.apply {
				onMoreClick = {
					(data.getOrNull(adapterPosition) as? ClinicServiceBlockPresentModel)?.let {
						onServiceBlockMoreClick.invoke(it)
					}
				}
				onItemClick = { item ->
					(data.getOrNull(adapterPosition) as? ClinicServiceBlockPresentModel)?.let {
						onServiceBlockItemClick.invoke(it, item)
					}
				}
			}
		}

		fun bind(item: ClinicServiceBlockPresentModel) {
			servicesView.show(item.block)
		}

	}

	inner class BannersBlockViewHolder(private val bannersView: SmallBannersView)
		: RecyclerView.ViewHolder(bannersView) {

		init {
			// Banner and popular clicks pass the tapped item straight through without looking up
			// the row's model in data.
			bannersView.onItemClick = {
				onBannerItemClick.invoke(it)
			}
		}

		fun bind(item: ClinicBannersBlockPresentModel) {
			bannersView.show(item.banners)
		}

	}

	inner class PopularBlockViewHolder(private val popularView: PopularServicesView)
		: RecyclerView.ViewHolder(popularView) {

		init {
			popularView.onItemClick = {
				onPopularItemClick.invoke(it)
			}
		}

		fun bind(item: ClinicPopularBlockPresentModel) {
			popularView.show(item.block)
		}

	}

	inner class ServiceGridViewHolder(private val partnersView: PartnerGridView)
		: RecyclerView.ViewHolder(partnersView) {

		init {
			partnersView.apply {
				onItemClick = { item ->
					(data.getOrNull(adapterPosition) as? ClinicServiceGridPresentModel)?.let {
						onServiceGridItemClick.invoke(it, item)
					}
				}
				onMoreClick = {
					(data.getOrNull(adapterPosition) as? ClinicServiceGridPresentModel)?.let {
						onServiceGridMoreClick.invoke(it)
					}
				}
			}
		}

		fun bind(item: ClinicServiceGridPresentModel) {
			partnersView.show(item.grid)
		}

	}

	inner class DocItemsViewHolder(private val docItemsView: DocItemsView)
		: RecyclerView.ViewHolder(docItemsView) {

		init {
			docItemsView.apply {
				onItemClick = {
					(data.getOrNull(adapterPosition) as? ClinicSeniorItemBannerPresentModel)?.let {
						onSeniorBannerClick.invoke(it)
					}
				}
			}
		}

		fun bind(item: ClinicSeniorItemBannerPresentModel) {
			// This cast throws ClassCastException if item.item is not a DocItemPresentModel.
			docItemsView.show(item.item as DocItemPresentModel)
		}

	}

}
