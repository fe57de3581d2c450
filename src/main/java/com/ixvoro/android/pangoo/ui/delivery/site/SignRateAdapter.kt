/*
 * Binds each row of the sign-rate list: the rate times 100 as a percentage, the record time as a
 * year-month-day date via Joda DateTime, and a divider line that is hidden only on the first row.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import android.annotation.SuppressLint
import android.view.View
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import com.ixvoro.android.base.util.StringUtils
import com.ixvoro.android.pangoo.databinding.SignRateDetailItemBinding
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter
import org.joda.time.DateTime

class SignRateAdapter(layoutId: Int) : BindingAdapter<SignRateDetailItemBinding, GetOnTimeSignResModel>(layoutId) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: SignRateDetailItemBinding?, position: Int) {
        val item: GetOnTimeSignResModel? = getItem(position)
        binding?.signRate?.text = "${StringUtils.toRoundedDouble((item?.signRate?.times(100)).toString())}%"
        binding?.time?.text = DateTime(item?.time).toString("YYYY-MM-dd")
        // INVISIBLE rather than GONE keeps the divider's space on row 0, so the first row is laid
        // out like the others.
        if (position == 0) {
            binding?.line?.visibility = View.INVISIBLE
        } else {
            binding?.line?.visibility = View.VISIBLE
        }
    }
}
