package com.normenia.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;
import com.normenia.global.MyFunctions;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.Main;

/** Shared test steps: the server stand-in, a signed-in session as main.Login leaves it, waiting for replies. */
public final class TestApp {
    public static final int PORT = 8765;

    private TestApp() {
    }

    /** Starts the server stand-in (once per JVM), reloads its seed data and gives Dexter this test's Application. */
    public static void freshServer() {
        try {
            Main.start(PORT);
        } catch (UncheckedIOException e) {
            // the port is held by the server of another Robolectric sandbox (its own copy of Main): stop that one
            post("__stop", "");
            long end = System.currentTimeMillis() + 5000;
            while (true) {
                try {
                    Main.start(PORT);
                    break;
                } catch (UncheckedIOException again) {
                    if (System.currentTimeMillis() > end) {
                        throw again;
                    }
                    pause();
                }
            }
        }
        Main.reset();
        freshDexter();
        freshFileProvider();
        // a device has an ANDROID_ID (MyFunctions.getUniqueID); Robolectric gives none
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Dexter keeps one static instance tied to the first Application (AppController initializes it once). */
    private static void freshDexter() {
        try {
            Field instance = Dexter.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Dexter.initialize(context());
    }

    /** FileProvider keeps each authority's folders in a static cache, and Robolectric gives every test new folders. */
    private static void freshFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in through Login.php and keeps the prefs that main.Login keeps for that reply. */
    public static JsonObject signIn(String username) {
        JsonObject login = post("Login.php", "username=" + enc(username) + "&password=" + enc(username + "123")
                + "&os_type=1&unique_device_id=test").getAsJsonArray("parameters").get(0).getAsJsonObject();
        Context c = context();
        String type = login.get("userTypeId").getAsString();
        MyFunctions.setSharedPrefs(c, "currentAccount", 1);
        MyFunctions.setSharedPrefs(c, "login_id", login.get("loginId").getAsString());
        MyFunctions.setSharedPrefs(c, "current_login", login.get("loginId").getAsString());
        MyFunctions.setSharedPrefs(c, "from_user_id", login.get("userDetailsId").getAsString());
        MyFunctions.setSharedPrefs(c, "from_user_type_id", type);
        MyFunctions.setSharedPrefs(c, "loginType", type);
        MyFunctions.setSharedPrefs(c, "is_sub_admin", login.get("is_sub_admin").getAsString());
        MyFunctions.setSharedPrefs(c, "smart_class_user_id", login.get("smartClassUserId").getAsString());
        MyFunctions.setSharedPrefs(c, "Student_roll_number", login.get("roll_number").getAsString());
        MyFunctions.setSharedPrefs(c, "username", username);
        MyFunctions.setSharedPrefs(c, "name", login.get("name").getAsString());
        MyFunctions.setSharedPrefs(c, "imagePath", login.get("imagePath").getAsString());
        MyFunctions.setSharedPrefs(c, "apiKey", login.get("apiKey").getAsString());
        MyFunctions.setSharedPrefs(c, "isLogin", 1);
        return login;
    }

    /** Runs the main looper until the condition holds (replies of Volley and Retrofit arrive there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies arrive for a while (for checks that something did not happen). */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A form POST to the stand-in, as a second client would send it. */
    public static JsonObject post(String path, String form) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = con.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = con.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
