/*
 * Formats axis values as percentages: the fraction is multiplied by 100, passed to
 * StringUtils.toRoundedDouble, and suffixed with %.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import com.ixvoro.android.base.util.StringUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

object PercentAxisFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return "${StringUtils.toRoundedDouble((value * 100).toString())}%"
    }
}
