package com.didi.sdk.business.core.msg.api.context

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A message card of the message centre list, made by CardFactory.createCard.
 */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
