/*
 * Formats each point's value label as a percentage, so 0.5 is passed as 50.0 before rounding; the
 * entry, data set index and viewport are ignored.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import com.ixvoro.android.base.util.StringUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

object PercentValueFormatter : IValueFormatter {
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return "${StringUtils.toRoundedDouble((value * 100).toString())}%"
    }
}
