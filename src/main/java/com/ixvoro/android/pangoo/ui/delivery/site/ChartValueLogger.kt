/*
 * Shows a short toast with the selected chart point's x value and its y value passed through
 * StringUtils.toRoundedDouble; clearing the selection does nothing.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import com.ixvoro.android.base.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class ChartValueLogger : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        ToastUtils.showShort("${e?.x},${StringUtils.toRoundedDouble(e?.y.toString())}")
    }

    override fun onNothingSelected() {
    }

}
