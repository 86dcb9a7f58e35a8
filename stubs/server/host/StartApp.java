/*
 * Stand-in for the device that runs the app (the host's part): starts the backend stand-in on
 * loopback, points the app at it (system property wash.server) and starts the app in Robolectric
 * from its launcher activity as a user starts it, twice: the first start, then a later one. Each
 * screen the app reaches is printed (its activity and the texts it shows) and saved as a PNG
 * picture in target/screens.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.prirevex.wash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public class StartApp {

    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("wash.server", server.getUrl());
        System.out.println("backend stand-in on " + server.getUrl());
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Device {
        private int screens;

        @Test
        public void startTwice() throws Exception {
            System.out.println("== first start");
            start();
            System.out.println("== later start");
            start();
        }

        /**
         * Starts the launcher activity, then each activity the app opens by itself, until it waits
         * for the user (or asks the system, as for a permission).
         */
        private void start() throws Exception {
            Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.prirevex.wash", SplashActivity.class.getName());
            while (intent != null && intent.getComponent() != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                settle();
                show(activity);
                intent = shadowOf(activity).getNextStartedActivity();
                for (int second = 0; intent == null && second < 5; second++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    settle();
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }

        /** Lets requests on the I/O threads come back and runs what they post to the main thread. */
        private void settle() throws InterruptedException {
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }

        private void show(Activity activity) throws Exception {
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println(activity.getClass().getSimpleName() + ": " + texts);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens", String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file.getPath());
        }

        private void collect(View view, List<String> texts) {
            if (!view.isShown()) return;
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
}
