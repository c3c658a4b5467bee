/*
 * Shows the matching passenger cards in a RecyclerView and connects the filter bar to the view
 * model. A tap on the county filter or the business-area filter first loads its choices through
 * the view model, and only then opens a pick dialog. The list is fed only through ordersLiveData,
 * which the adapter takes whole. EventBus and SFCOrderInviteManager are registered in
 * onViewCreated and unregistered in onDestroyView, so each view life holds one registration of
 * each. A card tap asks the view model whether the order can still be taken and hands the answer
 * to PassengerCardAction.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.invite.SFCOrderInviteManager
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.event.GoTopEvent
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The matching orders under the filter bar: the county and business-area filters reload the
 * list, "receive" scrolls it back to the top, tapping a card checks the order and opens it.
 */
class MatchOrderListFragment : Fragment() {
    /**
     * Built on first read. NewInstanceFactory needs the view model's no-argument constructor, and
     * the instance lives as long as the store returned by the producer chain keeps it.
     */
    val viewModel: SFCMatchOrderListViewModel by lazy {
        ViewModelProvider(ViewModelStoreProducer(OwnerFragmentProducer(this))(), ViewModelProvider.NewInstanceFactory())
            .get(SFCMatchOrderListViewModel::class.java)
    }
    var filterOption: TextView? = null
    var countyFilterOption: TextView? = null
    /**
     * Kept from the last showCounties call so that handlePickItem can find the picked item by
     * identity.
     */
    private var countyItems: List<SFCSimpleListDialog.PickItem> = emptyList()
    private val inviteErrorHandler = InviteErrorHandler(this)
    /**
     * The adapter is a field, so its cards outlive onDestroyView, and the next view gets the
     * current list again when it re-observes ordersLiveData.
     */
    private val adapter = CardAdapter()
    private var orderList: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_sfc_fragment_match_order_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        filterOption = view.findViewById(R.id.sfc_filter_area)
        countyFilterOption = view.findViewById(R.id.sfc_filter_county)
        orderList = view.findViewById<RecyclerView>(R.id.sfc_order_list).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        // The dialog opens only after the county request answers; a failed request writes to the
        // view model's errorLiveData instead.
        countyFilterOption?.setOnClickListener { viewModel.loadCounties { showCounties(it) } }
        filterOption?.setOnClickListener {
            viewModel.loadBusinessAreas { SFCBusinessAreaDialog(view.context, it, BusinessAreaChangeListener(this)).show() }
        }
        view.findViewById<View>(R.id.sfc_filter_receive).setOnClickListener { ReceiveClickListener().onReceiveClick() }
        // Tied to the view's lifecycle, so the observer goes away with the view. Because
        // ordersLiveData starts as an empty list, the adapter first gets that empty list and then
        // the page-1 result.
        viewModel.ordersLiveData.observe(viewLifecycleOwner) { adapter.submit(it) }
        SFCOrderInviteManager.registerInviteResultListener(inviteErrorHandler)
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        viewModel.refresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        SFCOrderInviteManager.unregisterInviteResultListener(inviteErrorHandler)
        // Cleared so the fragment holds no reference to the destroyed RecyclerView; onGoTop then
        // does nothing.
        orderList = null
        super.onDestroyView()
    }

    private fun showCounties(counties: List<Address>) {
        val selected = viewModel.area?.name
        // A county is pre-checked when its name equals the chosen area's. For example, counties
        // [A, B] with area B give checked [false, true], and the dialog opens on index 1. With no
        // area chosen, selected is null, so only a county with a null name would match.
        countyItems = counties.map { SFCSimpleListDialog.PickItem(it.name, it, it.name == selected) }
        SFCSimpleListDialog(requireContext(), countyItems, CountySelectListener(this)).show()
    }

    @Subscribe
    fun onGoTop(event: GoTopEvent) {
        orderList?.scrollToPosition(0)
    }

    /** Marks the picked county as the checked one. */
    fun handlePickItem(item: SFCSimpleListDialog.PickItem) {
        // Compared by identity: only an item from the latest countyItems becomes checked, and any
        // other item unchecks them all.
        countyItems.forEach { it.checked = it === item }
    }

    /** A filter with a choice shows as selected. */
    fun refreshFilter() {
        countyFilterOption?.isSelected = viewModel.area != null
        filterOption?.isSelected = viewModel.subArea != null
    }

    fun buildParams(type: String, value: String?): Map<String, Any?> =
        mapOf("filter_type" to type, "filter_content" to value)

    private inner class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var cards: List<SFCOrderResponse.PassengerCard> = emptyList()

        // Replaces the whole list and rebinds every row, so appending a later page also redraws
        // the earlier rows.
        fun submit(list: List<SFCOrderResponse.PassengerCard>) {
            cards = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_sfc_item_passenger_card, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = cards[position]
            holder.itemView.findViewById<TextView>(R.id.card_title).text = card.info?.title
            // The listener is set again on every bind and captures that row's card; a null oid is
            // sent as an empty string.
            holder.itemView.setOnClickListener { viewModel.checkStriveOrder(card.oid ?: "", PassengerCardAction(this@MatchOrderListFragment, card)) }
        }
    }
}
