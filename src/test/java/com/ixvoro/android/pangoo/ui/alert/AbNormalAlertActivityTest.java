/*
 * Exercises the abnormal-alert list and its feedback form against the stub server of the
 * StandInServer rule. The server starts logged out, so each test logs in the user whose alerts it
 * needs. The first test walks the whole path: the list, a tapped row, the form filled through its
 * pickers and inputs, the commit, and the reloaded list. The other tests open FeedBackActivity
 * directly through open(), with a site code, site name and alert id in the intent. Results are
 * checked afterwards: settle waits for the list request, commits() gathers what was sent to the
 * commit path, and FeedbackMemoStore is read for each site's draft.
 */
package com.ixvoro.android.pangoo.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvoro.android.base.dao.FeedbackMemoStore;
import com.ixvoro.android.base.database.entity.FeedbackMemo;
import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedBackActivity;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedbackSuccessActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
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
 * Abnormal alerts against the stand-in server: feedback from the list to the success screen and back
 * to the list, which shows the alert handled; the empty list; the draft kept per site; the required
 * fields checked before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AbNormalAlertActivityTest {

    /**
     * Both paths are matched with equals against each received request's path.
     */
    private static final String LIST = "/pangu/mvc/siteAbnormal/list";

    private static final String COMMIT = "/pangu/mvc/siteAbnormal/feedback/commit";

    /**
     * Which alerts are listed depends on the user, so each test logs in through Screens.loginAs
     * itself.
     */
    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    @Test
    public void feedbackFromTheHomeTileMarksTheAlertHandled() {
        Screens.loginAs(server.get(), "zhangwei");
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.tap(home, "异常预警");
        Activity list = Screens.next();
        settle(list, "杭州西湖站\n反馈");
        // Only the alerts of the user's own province are listed.
        assertFalse(Screens.texts(list).contains("广州天河站"));

        // Robolectric brings the next screen up with the clock stopped, and a header scroll of the list
        // started then would never end: the list's scrolls are made instant.
        PtrFrameLayout ptr = list.findViewById(R.id.ptrFrame);
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        Screens.tap(list, "杭州西湖站");
        Activity form = Screens.next();
        // The form receives the tapped row's site, and its commit then refers to that row's alert.
        assertEquals("杭州西湖站", ((TextView) form.findViewById(R.id.tvSiteName)).getText().toString());
        form.findViewById(R.id.tvReasonType).performClick();
        Pickers.waitForDialog();
        // Confirming keeps the picker's default choice, and the assertion below pins that choice.
        Pickers.confirm();
        assertEquals("派件员不足", ((TextView) form.findViewById(R.id.tvReasonType)).getText().toString());
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("雨天派件员请假三人");
        ((RestrictInputView) form.findViewById(R.id.etInputResolve)).setText("从滨江站借调两人支援");
        form.findViewById(R.id.tvResolveTime).performClick();
        Pickers.waitForDialog();
        // The resolve date is required for the commit, and the picker's default date is enough for
        // it.
        Pickers.confirm();
        form.findViewById(R.id.tvFeedback).performClick();

        Activity success = Screens.next();
        assertTrue(success instanceof FeedbackSuccessActivity);
        // The first commit's JSON carries the tapped row's alert id and the reason type as a code
        // rather than its label.
        JsonObject sent = commits().get(0).json();
        assertEquals(3001, sent.get("abnormalAlertId").getAsLong());
        assertEquals("STAFF_SHORT", sent.get("typeCode").getAsString());
        assertEquals("雨天派件员请假三人", sent.get("reasonDesc").getAsString());
        assertNull("the sent draft is deleted", new FeedbackMemoStore().findBySiteCode("571001"));

        // Closing goes back to the list, which has reloaded with the alert handled.
        Screens.tap(success, "关闭");
        // Closing the success screen finishes the form too, so the user lands on the list and not
        // on the form.
        assertTrue(success.isFinishing() && form.isFinishing());
        // The list reloads after the commit: the handled site shows its new state while another
        // site is still open.
        settle(list, "杭州西湖站\n已反馈");
        Screens.waitFor(list, "杭州滨江站\n反馈");
    }

    @Test
    public void aUserWithoutAlertsSeesTheEmptyView() {
        Screens.loginAs(server.get(), "lina");
        Activity list = Screens.launch(AbNormalAlertActivity.class);
        // This user has no alerts, so only the empty view's text appears.
        settle(list, "暂无异常预警");
    }

    @Test
    public void aDraftComesBackForItsSiteOnly() throws Exception {
        Screens.loginAs(server.get(), "zhangwei");
        // setup() takes the form to its resumed state, so its periodic save is already running.
        ActivityController<FeedBackActivity> first = open("571002", "杭州滨江站", 3002);
        FeedBackActivity form = first.get();
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("分拨延误到件集中");
        form.findViewById(R.id.tvResolveTime).performClick();
        Pickers.waitForDialog();
        Pickers.confirm();
        // Keeps whatever date the picker confirmed, so the restored draft is compared with it and
        // not with a fixed date.
        String date = ((TextView) form.findViewById(R.id.tvResolveTime)).getText().toString();
        // The form saves itself every 1.5 s while it is open.
        long end = System.currentTimeMillis() + 10_000;
        FeedbackMemo saved;
        // Polls for up to 10 s for a draft of this site that already holds the date, because a
        // save made before the date was picked still has a null time. If time runs out the loop
        // just ends, and the assertions below fail.
        while (((saved = new FeedbackMemoStore().findBySiteCode("571002")) == null
                || saved.getTime() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // The first form is torn down fully before reopening, so the second form has to read the
        // draft back from the store.
        first.pause().stop().destroy();

        FeedBackActivity again = open("571002", "杭州滨江站", 3002).get();
        assertEquals("分拨延误到件集中", ((RestrictInputView) again.findViewById(R.id.etInputReason)).getText().toString());
        assertEquals(date, ((TextView) again.findViewById(R.id.tvResolveTime)).getText().toString());
        // A different site code gets blank fields, because drafts are looked up by site code.
        FeedBackActivity other = open("571001", "杭州西湖站", 3001).get();
        assertEquals("", ((RestrictInputView) other.findViewById(R.id.etInputReason)).getText().toString());
        assertEquals("", ((TextView) other.findViewById(R.id.tvResolveTime)).getText().toString());
    }

    @Test
    public void missingRequiredFieldsAreNotSent() {
        Screens.loginAs(server.get(), "zhangwei");
        FeedBackActivity form = open("571001", "杭州西湖站", 3001).get();
        // Drops toasts raised while the form opened, so the first message checked is the
        // validation one.
        ShadowToast.reset();
        form.findViewById(R.id.tvFeedback).performClick();
        // With nothing filled in, the missing resolve date is reported before the missing type.
        assertEquals("未选择承诺恢复日期", Screens.toast());

        form.findViewById(R.id.tvResolveTime).performClick();
        Pickers.waitForDialog();
        Pickers.confirm();
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("雨天派件员请假三人");
        ((RestrictInputView) form.findViewById(R.id.etInputResolve)).setText("从滨江站借调两人支援");
        form.findViewById(R.id.tvFeedback).performClick();
        // By now only the reason type is missing.
        assertEquals("未选择异常类型", Screens.toast());
        // Neither rejected attempt reached the server.
        assertTrue(commits().isEmpty());
    }

    /**
     * Waits until the list has been loaded, shows {@code text} and its pull-to-refresh is at rest.
     */
    private void settle(Activity list, String text) {
        // Waits up to 600 × 50 ms for the list request; if it never arrives, the first waitFor
        // below decides the outcome.
        for (int i = 0; i < 600 && !received(LIST); i++) {
            Screens.idle(50);
        }
        Screens.waitFor(list, text);
        // The text is checked again after Screens.settle, so it must still be shown once the list
        // is at rest.
        Screens.settle(list);
        Screens.waitFor(list, text);
    }


    private ActivityController<FeedBackActivity> open(String siteCode, String siteName, long alertId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)
                .putExtra("siteCode", siteCode).putExtra("siteName", siteName).putExtra("alertId", alertId);
        // alertId is passed as a long, and setup() runs the form's full start-up before it is
        // returned.
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup();
    }

    private boolean received(String path) {
        return server.get().received().stream().anyMatch(r -> r.path.equals(path));
    }

    private List<StubServer.Request> commits() {
        return server.get().received().stream().filter(r -> r.path.equals(COMMIT)).collect(Collectors.toList());
    }
}
