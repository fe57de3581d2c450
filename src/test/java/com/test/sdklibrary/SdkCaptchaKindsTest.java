package com.test.sdklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.verify.VerifyConfig;
import com.ixvoro.android.verify.VerifyImageView;
import com.test.sdklibrary.config.SdkCallbacks;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.data.ServerPreferences;
import com.test.sdklibrary.ui.login.UcLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The captcha kinds other than the slide, as the server sets them per channel: each refuses a
 * wrong answer, draws a new image, and lets the login through once that one is solved; past the
 * retry limit the text kind takes no more answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkCaptchaKindsTest {

    @Rule
    public final StandInServer server = StandInServer.loggedOut();
    private final List<String> tickets = new ArrayList<>();
    private View dialog;

    @Before
    public void setUp() throws Exception {
        ServerPreferences.save(server.get().baseUrl() + "/");
        VerifyConfig.prodBaseUrl = server.get().baseUrl() + "/";
        SdkCallbacks.getInstance().setLoginCallback((ticket, activity) -> tickets.add(ticket));
    }

    @After
    public void restoreChannel() {
        UcConstants.verifyChannel = "";
    }

    @Test
    public void textCaptchaWantsTheAskedCharactersInOrder() {
        open("pangoo-text");
        JsonArray asked = puzzle().getAsJsonArray("asked");
        String tip = ((TextView) dialog.findViewById(R.id.tvImageText)).getText().toString();
        assertTrue(tip, tip.contains(asked.get(0).getAsJsonObject().get("char").getAsString()));
        tap(asked, true);
        refusedThenRedrawn();
        tap(puzzle().getAsJsonArray("asked"), false);
        ticketArrives();
    }

    @Test
    public void textCaptchaTakesNoTapsPastTheRetryLimit() {
        open("pangoo-text");
        VerifyImageView image = dialog.findViewById(R.id.verifyIv);
        // Three taps along the top edge, above every character: a wrong answer.
        JsonArray wrong = JsonParser.parseString("[{\"x\":10,\"y\":5},{\"x\":50,\"y\":5},{\"x\":90,\"y\":5}]").getAsJsonArray();
        for (int refusals = 0; refusals < 3; refusals++) {
            waitForImage();
            tap(wrong, false);
            // The refusal clears the taps.
            for (int i = 0; i < 400 && !image.getPoints().isEmpty(); i++) {
                Screens.idle(50);
            }
        }
        // The third refusal ends the check: tapping again sends no answer.
        tap(wrong, false);
        for (int i = 0; i < 10; i++) {
            Screens.idle(50);
        }
        assertEquals(3, server.get().received().stream().filter(r -> r.path.equals("/captcha/verify")).count());
    }

    @Test
    public void rotateCaptchaWantsThePictureTurnedUpright() {
        open("pangoo-rotate");
        int angle = puzzle().get("angle").getAsInt();
        release(dialog.findViewById(R.id.verifySb), (360 - angle + 90) % 360);
        sliderRestsUntilRedrawn(dialog);
        refusedThenRedrawn();
        release(dialog.findViewById(R.id.verifySb), (360 - puzzle().get("angle").getAsInt()) % 360);
        ticketArrives();
    }

    @Test
    public void reorderCaptchaWantsTheSwappedTilesPutBack() throws Exception {
        open("pangoo-inference");
        int[] inserted = {0};
        ((RecyclerView) dialog.findViewById(R.id.verifyIv)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        JsonArray swapped = puzzle().getAsJsonArray("swapped");
        List<String> tiles = List.of(swapped.get(0).getAsString(), swapped.get(1).getAsString());
        // A swapped tile moved onto one that is not its pair stays wrong.
        drag(tiles.get(0), Stream.of("00", "13", "01").filter(tile -> !tiles.contains(tile)).findFirst().get());
        refusedThenRedrawn();
        // The new image's eight tiles reach the grid as new rows.
        assertEquals(8, inserted[0]);
        swapped = puzzle().getAsJsonArray("swapped");
        drag(swapped.get(0).getAsString(), swapped.get(1).getAsString());
        ticketArrives();
    }

    /** Logs in as zhangwei with the captcha kind of {@code channel}, and waits for its image. */
    private void open(String channel) {
        UcConstants.verifyChannel = channel;
        UcLoginActivity login = Screens.launch(UcLoginActivity.class);
        ((EditText) login.findViewById(R.id.userNameInput)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("Pangoo#2026");
        login.findViewById(R.id.loginButton).performClick();
        for (int i = 0; i < 400 && dialog == null; i++) {
            Screens.idle(50);
            Fragment fragment = login.getSupportFragmentManager().findFragmentByTag("verify");
            dialog = fragment == null ? null : fragment.getView();
        }
        assertNotNull("the captcha never showed", dialog);
        waitForImage();
    }

    private void waitForImage() {
        for (int i = 0; i < 400 && (lastPuzzle() == null || dialog.findViewById(R.id.progressFl).getVisibility() == View.VISIBLE); i++) {
            Screens.idle(50);
        }
        Screens.idle(100);
    }

    private void refusedThenRedrawn() {
        long end = System.currentTimeMillis() + 30_000;
        while (!"验证失败，请重试".contentEquals(((TextView) dialog.findViewById(R.id.statusTv)).getText())
                && System.currentTimeMillis() < end) {
            Screens.idle(50);
        }
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.statusTv).getVisibility());
        assertTrue(tickets.isEmpty());
        Screens.idle(600);
        waitForImage();
    }

    /**
     * Waits for a slider captcha's refusal, then runs the app a task at a time until the slider
     * has slid back and the new image is asked for: while it loads, the slider takes no answer.
     */
    static void sliderRestsUntilRedrawn(View dialog) {
        for (int i = 0; i < 400 && dialog.findViewById(R.id.statusTv).getVisibility() != View.VISIBLE; i++) {
            Screens.idle(50);
        }
        View progress = dialog.findViewById(R.id.progressFl);
        for (int i = 0; i < 1000 && progress.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertFalse("the slider takes answers while the new image loads", dialog.findViewById(R.id.verifySb).isEnabled());
    }

    private void ticketArrives() {
        for (int i = 0; i < 400 && tickets.isEmpty(); i++) {
            Screens.idle(50);
        }
        assertEquals(1, tickets.size());
    }

    /** Taps the asked characters where the image shows them, in order or the other way round. */
    private void tap(JsonArray asked, boolean reversed) {
        View image = dialog.findViewById(R.id.verifyIv);
        for (int i = 0; i < asked.size(); i++) {
            JsonObject spot = asked.get(reversed ? asked.size() - 1 - i : i).getAsJsonObject();
            float x = spot.get("x").getAsFloat() * image.getWidth() / 100;
            float y = spot.get("y").getAsFloat() * image.getHeight() / 100;
            long now = SystemClock.uptimeMillis();
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private static void release(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** Drags the tile at grid position {@code from} ("row col") onto the one at {@code to}. */
    private void drag(String from, String to) throws Exception {
        RecyclerView grid = dialog.findViewById(R.id.verifyIv);
        ItemTouchHelper helper = (ItemTouchHelper) grid.getItemDecorationAt(0);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        callback.onMove(grid, holderAt(grid, from), holderAt(grid, to));
    }

    private static RecyclerView.ViewHolder holderAt(RecyclerView grid, String code) {
        int position = (code.charAt(0) - '0') * 4 + (code.charAt(1) - '0');
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + code + " is not shown", holder);
        return holder;
    }

    /** What the image the captcha shows was drawn with. */
    private JsonObject puzzle() {
        JsonObject puzzle = lastPuzzle();
        assertNotNull(puzzle);
        return puzzle;
    }

    private JsonObject lastPuzzle() {
        JsonObject last = null;
        for (JsonElement e : server.get().array("captcha_instances")) {
            if (e.getAsJsonObject().has("puzzle")) {
                last = e.getAsJsonObject().getAsJsonObject("puzzle");
            }
        }
        return last;
    }
}
