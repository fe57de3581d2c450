/*
 * Orders GetOnTimeSignResModel items by time, newest first; any other type fails the cast.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import java.util.Comparator

class TimeDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as GetOnTimeSignResModel).time, (o1 as GetOnTimeSignResModel).time)
}
