/*
 * Arrival-screen presenter and view roles, adding nothing beyond the segment contract they extend.
 */
package com.ixvoro.android.pangoo.ui.policy.arrival;

import com.ixvoro.android.pangoo.ui.policy.segment.SegmentContract;

public interface ArrivalContract {

    interface Presenter extends SegmentContract.Presenter {

    }

    interface View extends SegmentContract.View {

    }
}
