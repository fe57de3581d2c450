package com.ixvoro.android.pangoo.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvoro.android.base.dao.FeedbackMemoStore;
import com.ixvoro.android.base.database.entity.FeedbackMemo;
import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedBackActivity;
import com.ixvoro.android.pangoo.widget.view.RestrictInputView;
import com.ixvoro.android.stubserver.StubServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Abnormal alerts against the stand-in server: the empty list, and feedback on an alert with its
 * draft kept per site and its required fields checked before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AbNormalAlertActivityTest {

    private static final String LIST = "/pangu/mvc/siteAbnormal/list";

    private static final String COMMIT = "/pangu/mvc/siteAbnormal/feedback/commit";

    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    @Test
    public void aUserWithoutAlertsSeesTheEmptyView() {
        Screens.loginAs(server.get(), "lina");
        Activity list = Screens.launch(AbNormalAlertActivity.class);
        settle(list, "暂无异常预警");
    }

    @Test
    public void aDraftComesBackForItsSiteOnly() throws Exception {
        Screens.loginAs(server.get(), "zhangwei");
        ActivityController<FeedBackActivity> first = open("571002", "杭州滨江站", 3002);
        FeedBackActivity form = first.get();
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("分拨延误到件集中");
        form.findViewById(R.id.tvResolveTime).performClick();
        Pickers.waitForDialog();
        Pickers.confirm();
        String date = ((TextView) form.findViewById(R.id.tvResolveTime)).getText().toString();
        // The form saves itself every 1.5 s while it is open.
        long end = System.currentTimeMillis() + 10_000;
        FeedbackMemo saved;
        while (((saved = new FeedbackMemoStore().findBySiteCode("571002")) == null
                || saved.getTime() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        first.pause().stop().destroy();

        FeedBackActivity again = open("571002", "杭州滨江站", 3002).get();
        assertEquals("分拨延误到件集中", ((RestrictInputView) again.findViewById(R.id.etInputReason)).getText().toString());
        assertEquals(date, ((TextView) again.findViewById(R.id.tvResolveTime)).getText().toString());
        FeedBackActivity other = open("571001", "杭州西湖站", 3001).get();
        assertEquals("", ((RestrictInputView) other.findViewById(R.id.etInputReason)).getText().toString());
        assertEquals("", ((TextView) other.findViewById(R.id.tvResolveTime)).getText().toString());
    }

    @Test
    public void missingRequiredFieldsAreNotSent() {
        Screens.loginAs(server.get(), "zhangwei");
        FeedBackActivity form = open("571001", "杭州西湖站", 3001).get();
        ShadowToast.reset();
        form.findViewById(R.id.tvFeedback).performClick();
        assertEquals("未选择承诺恢复日期", Screens.toast());

        form.findViewById(R.id.tvResolveTime).performClick();
        Pickers.waitForDialog();
        Pickers.confirm();
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("雨天派件员请假三人");
        ((RestrictInputView) form.findViewById(R.id.etInputResolve)).setText("从滨江站借调两人支援");
        form.findViewById(R.id.tvFeedback).performClick();
        assertEquals("未选择异常类型", Screens.toast());
        assertTrue(commits().isEmpty());
    }

    /**
     * Waits until the list has been loaded, shows {@code text} and its pull-to-refresh has stopped.
     */
    private void settle(Activity list, String text) {
        PtrFrameLayout ptr = list.findViewById(R.id.ptrFrame);
        for (int i = 0; i < 600 && (ptr.isRefreshing() || !received(LIST)
                || !String.join("\n", Screens.texts(list)).contains(text)); i++) {
            Screens.idle(50);
        }
        Screens.waitFor(list, text);
        assertFalse(ptr.isRefreshing());
    }

    private ActivityController<FeedBackActivity> open(String siteCode, String siteName, long alertId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)
                .putExtra("siteCode", siteCode).putExtra("siteName", siteName).putExtra("alertId", alertId);
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup();
    }

    private boolean received(String path) {
        return server.get().received().stream().anyMatch(r -> r.path.equals(path));
    }

    private List<StubServer.Request> commits() {
        return server.get().received().stream().filter(r -> r.path.equals(COMMIT)).collect(Collectors.toList());
    }
}
