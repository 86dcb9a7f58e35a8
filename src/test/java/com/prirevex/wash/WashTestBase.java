package com.prirevex.wash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.databinding.ViewDataBinding;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on loopback once and points the app at it; drives screens the way a
 * user does and waits for the requests they send.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WashTestBase {
    protected static final BackendServer server;
    private static final AtomicInteger phones = new AtomicInteger();

    static {
        try {
            server = BackendServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("wash.server", server.getUrl());
    }

    @Before
    public void loggedOut() {
        App.ISLOGIN = false;
        App.TOKEN = "";
        App.MEMBERID = 0;
        App.PhoneNum = "";
    }

    /** Runs the main looper until the condition holds, letting replies arrive from the I/O threads. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the pending requests come back and the screen show them. */
    protected static void settle() {
        for (int i = 0; i < 12; i++) {
            sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity the given one started last, opened as the system would; null when none. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return start(expected, intent);
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text that the user can see under the view. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The data binding of a screen set up with DataBindingUtil.setContentView. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Logs a new member in through the login screen, as a user does; returns the phone. */
    protected static String login() {
        String phone = String.format("139%08d", phones.incrementAndGet());
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = screen.get();
        settle();
        ActivityLoginBinding binding = binding(activity);
        binding.edit.setText(phone);
        click(binding.getCodeTv);
        binding.editCode.setText(server.lastCode(phone));
        binding.check.setChecked(true);
        click(activity.findViewById(R.id.login_btn));
        waitFor(() -> App.ISLOGIN);
        // Finished, so the system destroys it; that stops the code countdown, whose ticks would
        // otherwise reach the main looper while the next test is set up.
        screen.pause().stop().destroy();
        return phone;
    }

    /** The row view at this position of a list on screen. */
    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Sends a request to the server as the logged-in member (what another screen would have sent); returns its data. */
    protected static JsonElement api(String path, Object... params) {
        StringBuilder url = new StringBuilder(server.getUrl() + path + "?user_id=" + App.MEMBERID + "&token=" + App.TOKEN);
        for (int i = 0; i < params.length; i += 2) {
            url.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), UTF_8));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("POST");
            try (InputStream in = connection.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
                assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
                return reply.get("data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
