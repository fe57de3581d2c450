package com.ixvoro.android.pangoo.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvoro.android.base.dao.FeedbackMemoStore;
import com.ixvoro.android.base.database.entity.FeedbackMemo;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedBackActivity;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedbackSuccessActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.pangoo.widget.view.RestrictInputView;
import com.ixvoro.android.stubserver.StubServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback on an abnormal alert against the stand-in server: its draft kept per site, and the
 * required fields checked before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AbNormalAlertActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir()).start(0);
        Screens.useServer(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aDraftComesBackForItsSiteOnly() throws Exception {
        Screens.loginAs(server, "zhangwei");
        ActivityController<FeedBackActivity> first = open("571002", "杭州滨江站", 3002);
        FeedBackActivity form = first.get();
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("分拨延误到件集中");
        form.findViewById(R.id.tvResolveTime).performClick();
        confirmPicker();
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
        Screens.loginAs(server, "zhangwei");
        FeedBackActivity form = open("571001", "杭州西湖站", 3001).get();
        ShadowToast.reset();
        form.findViewById(R.id.tvFeedback).performClick();
        assertEquals("未选择承诺恢复日期", Screens.toast());

        form.findViewById(R.id.tvResolveTime).performClick();
        confirmPicker();
        ((RestrictInputView) form.findViewById(R.id.etInputReason)).setText("雨天派件员请假三人");
        ((RestrictInputView) form.findViewById(R.id.etInputResolve)).setText("从滨江站借调两人支援");
        form.findViewById(R.id.tvFeedback).performClick();
        assertEquals("未选择异常类型", Screens.toast());
        assertTrue(commits().isEmpty());
    }

    private ActivityController<FeedBackActivity> open(String siteCode, String siteName, long alertId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)
                .putExtra("siteCode", siteCode).putExtra("siteName", siteName).putExtra("alertId", alertId);
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup();
    }

    private boolean received(String path) {
        return server.received().stream().anyMatch(r -> r.path.equals(path));
    }

    private List<StubServer.Request> commits() {
        List<StubServer.Request> commits = new ArrayList<>();
        for (StubServer.Request request : server.received()) {
            if (request.path.equals("/pangu/mvc/siteAbnormal/feedback/commit")) {
                commits.add(request);
            }
        }
        return commits;
    }

    /** Waits for a picker dialog and confirms what it shows. */
    private static void confirmPicker() {
        long end = System.currentTimeMillis() + 30_000;
        Dialog dialog;
        while (!((dialog = ShadowDialog.getLatestDialog()) instanceof AlertDialog && dialog.isShowing())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no picker showed");
            }
            Screens.idle(50);
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
