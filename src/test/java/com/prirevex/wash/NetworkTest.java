/*
 * Checks how failed requests reach the user: a server error shows the server's message as a toast,
 * a refused connection shows the network failure text, and a token made invalid by a second login
 * logs this device out. The refused-connection test builds its own Retrofit service against a port
 * that has just been closed. It subscribes through HttpRxObservable and HttpRxObserver and records
 * whatever onError or onSuccess receives.
 */
package com.prirevex.wash;

import android.widget.EditText;

import com.prirevex.wash.activity.FeedBackActivity;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.databinding.ActivityLoginBinding;
import com.prirevex.wash.network.DataManager;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.network.retrofit.RetrofitService;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.SPUtils;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** ExceptionEngine's mapping of failed requests into what the screens show. */
public class NetworkTest extends WashTestBase {

    @Test
    public void serverErrorShowsTheServersMessage() {
        String phone = "13600000001";
        LoginActivity activity = start(LoginActivity.class);
        ActivityLoginBinding binding = binding(activity);
        binding.edit.setText(phone);
        click(binding.getCodeTv);
        waitFor(() -> server.lastCode(phone) != null);
        // Appending a digit makes the code wrong, so the server rejects the login: its message is
        // shown, the session stays logged out and the screen stays open.
        binding.editCode.setText(server.lastCode(phone) + "0");
        binding.check.setChecked(true);
        click(activity.findViewById(R.id.login_btn));
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(App.ISLOGIN);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedConnectionIsNetworkFailure() throws IOException {
        int port;
        // Port 0 yields a free loopback port; the try block closes the socket, leaving nothing
        // listening there, so a connection to that port is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        RetrofitService unreachable = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RetrofitService.class);
        // A one-slot array lets the anonymous observer store a result that the lambda in waitFor
        // can read.
        String[] shown = new String[1];
        HttpRxObservable.getObservable(unreachable.index(new HashMap<>())).subscribe(new HttpRxObserver<Object>("index") {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                shown[0] = e.getMsg();
            }

            @Override
            protected void onSuccess(Object response) {
                shown[0] = "success";
            }
        });
        // Either callback fills the slot, and a refused connection must end in onError with the
        // network failure text.
        waitFor(() -> shown[0] != null);
        assertEquals("网络连接失败", shown[0]);
    }

    /** The member logs in on another phone: this one's token fails, and ExceptionEngine logs it out. */
    @Test
    @SuppressWarnings("unchecked")
    public void expiredTokenLogsOut() {
        String phone = login();
        // A second DataManager requests a code and logs the same phone in, blocking on each call,
        // so the token App still holds is replaced on the server.
        DataManager otherPhone = new DataManager(RuntimeEnvironment.getApplication());
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        otherPhone.getCode(params).blockingFirst();
        params.put("code", server.lastCode(phone));
        otherPhone.login(params).blockingFirst();

        // Sending feedback with the old token fails; TOKEN and MEMBERID are cleared, an empty
        // token is stored, the expired toast shows, and the server records no feedback from this
        // phone.
        FeedBackActivity feedback = start(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit)).setText("衣服洗得很干净");
        click(feedback.findViewById(R.id.btn));
        waitFor(() -> !App.ISLOGIN);
        assertEquals("您的账号登录信息已失效，请重新登录", toast());
        assertEquals("", App.TOKEN);
        assertEquals(0, App.MEMBERID);
        assertEquals("", SPUtils.get(feedback, Contact.TOKEN, "none"));
        assertFalse(server.feedback().contains(phone + ": 衣服洗得很干净"));
    }
}
