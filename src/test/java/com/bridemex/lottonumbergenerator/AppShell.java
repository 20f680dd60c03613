/*
 * Drives the app as an interactive text session inside a single Robolectric test. main runs run()
 * through JUnit, and run opens the launch activity, then calls command() and settle() for each
 * stdin line. settle() idles the main looper, turns recorded activity starts into new screens on
 * stack, and pops finishing ones. It also feeds SurfaceView and WebView callbacks through
 * surfacesAndPages() and loops until a round changes nothing. report() then prints new toasts,
 * dialogs, permission requests and error logs, and the counters and last-seen fields keep each
 * event from printing twice.
 */
package com.bridemex.lottonumbergenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.*;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.*;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.*;
import org.junit.runner.notification.Failure;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The start of the app. Android is the host; here Robolectric plays it. Launches the launcher
 * activity, reads commands from stdin (tap ID, pick ID N, back, wait MS, allow, deny, screen,
 * shot FILE, quit), does what the device would, and prints what changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShell {
    /**
     * Runs this class through JUnitCore so the Robolectric runner builds the Android environment
     * around run(); the exit code is 0 only when it passes, and failure traces go to stderr.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // onItemSelected once, as on a device
        Result result = new JUnitCore().run(AppShell.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    Application app;
    /**
     * Controllers of the open screens, newest at the head (push, peek, pop); an empty stack means
     * the app has closed, and it ends the command loop.
     */
    final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * SurfaceViews that have been sent surfaceCreated and not yet surfaceDestroyed.
     */
    final Set<SurfaceView> surfaces = new HashSet<>();
    /**
     * Last URL reported for each WebView, so a page is announced once per load.
     */
    final Map<WebView, String> pages = new HashMap<>();
    /**
     * The dialog last announced as opened; it is cleared once it stops showing.
     */
    Dialog dialog;
    /**
     * The last request printed and the last one answered, compared by identity, so each request is
     * announced and answered at most once.
     */
    PermissionsRequest asked, answered;
    /**
     * How many toasts and log items were already handled; only items past these counts are
     * printed.
     */
    int toasts, logs;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // The loop stops when the app has no screen left, stdin ends, or the line is quit; after
        // every command, settle() prints what followed from it.
        while (!stack.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit")) {
            // A blank line splits to a single empty word and is skipped below.
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            // A missing argument, such as "tap" alone, ends up here as an index error, and the
            // session goes on.
            try {
                command(w);
            } catch (Exception e) { // a wrong command, or the app failed on it (trace on stderr)
                System.out.println("error: " + e);
                e.printStackTrace();
            }
            settle();
        }
    }

    /**
     * Callers use this only while the stack is non-empty, since peek() on an empty deque gives
     * null.
     */
    Activity current() {
        return stack.peek().get();
    }

    boolean dialogOpen() {
        return dialog != null && dialog.isShowing();
    }

    void command(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                // positive and negative name the open dialog's buttons, so they are checked before
                // looking up a view id.
                if (dialogOpen() && (w[1].equals("positive") || w[1].equals("negative"))) {
                    ((AlertDialog) dialog).getButton(w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
                    break;
                }
                View v = find(w[1]);
                // Only a visible, enabled view is clicked, since a finger could not reach the
                // others.
                if (v.isShown() && v.isEnabled()) v.performClick();
                else System.out.println("not tappable (hidden or disabled): " + w[1]);
                break;
            // w[2] is the zero-based item index handed to setSelection.
            case "pick":
                ((Spinner) find(w[1])).setSelection(Integer.parseInt(w[2]));
                break;
            case "back":
                // An open dialog takes back before the screen does.
                if (dialogOpen()) dialog.onBackPressed();
                else current().onBackPressed();
                break;
            case "wait":
                // Advances the main looper's clock by the given milliseconds and runs every task
                // that falls due, so "wait 5000" lets a 5-second delay fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "allow":
            case "deny":
                PermissionsRequest r = shadowOf(current()).getLastRequestedPermission();
                // A request already answered is not answered again, so a second allow prints "no
                // permission request".
                if (r == null || r == answered) {
                    System.out.println("no permission request");
                    break;
                }
                answered = r;
                boolean allow = w[0].equals("allow");
                // The app's permission state changes first, so a permission check made inside the
                // result callback agrees with the answer.
                if (allow) shadowOf(app).grantPermissions(r.requestedPermissions);
                else shadowOf(app).denyPermissions(r.requestedPermissions);
                // Every requested permission gets the same result; two permissions allowed give
                // {GRANTED, GRANTED}.
                int[] results = new int[r.requestedPermissions.length];
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, r.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
                // the system's way back: ends the request and calls the activity's onRequestPermissionsResult
                shadowOf(current()).internalCallDispatchActivityResult("@android:requestPermissions:", r.requestCode, Activity.RESULT_OK, answer);
                break;
            case "screen":
                screen();
                break;
            case "shot":
                View decor = current().getWindow().getDecorView();
                // The image has the decor view's laid-out size, and PNG ignores the quality value
                // of 100.
                Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(b));
                try (FileOutputStream out = new FileOutputStream(w[1])) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + w[1]);
                break;
            default:
                System.out.println("unknown command: " + w[0]);
        }
    }

    /** The view with this id name: in the open dialog first, then on the current screen. */
    View find(String name) {
        // getIdentifier resolves the name among this app's id resources; a dialog match is
        // preferred, so a dialog button wins over a screen view with the same name.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View v = dialogOpen() ? dialog.findViewById(id) : null;
        if (v == null) v = current().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on this screen");
        return v;
    }

    /** Starts the activity the app asked for; the previous one goes on the stack. */
    void open(Intent intent) throws Exception {
        // Intents without a component name no class here: the system permission request is left to
        // report(), and anything else is only printed.
        if (intent.getComponent() == null) { // the permission dialog is reported by report()
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) System.out.println("opened another app: " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The old screen is paused, the new one set up, and only then the old one stopped, the
        // order a device uses.
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null) previous.pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        System.out.println("screen: " + cls.getSimpleName());
        if (previous != null) {
            // Run while the new screen is current, this ends the old screen's surfaces and starts
            // the new one's before the old is stopped.
            surfacesAndPages();
            previous.stop();
        }
    }

    /** Lets the app run until nothing more happens, then reports what changed. */
    void settle() throws Exception {
        // For a tap that starts a screen, the first round idles, finds the start and opens it; the
        // second round finds nothing new, and the loop ends.
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            printLogs(); // what the app did comes before the screen it opens
            changed = false;
            // Every start recorded since the last round is opened in turn, and
            // getNextStartedActivity removes each from the queue.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) open(next);
            if (current().isFinishing()) { // back to the previous screen
                ActivityController<? extends Activity> done = stack.pop();
                done.pause();
                // The screen below is brought back with restart and resume before the finished one
                // is stopped and destroyed.
                if (!stack.isEmpty()) stack.peek().restart().resume();
                System.out.println(stack.isEmpty() ? "app closed" : "screen: " + current().getClass().getSimpleName());
                surfacesAndPages();
                done.stop().destroy();
                changed = true;
            }
            // Surface and page callbacks can post more work, so a change here sends the loop round
            // again.
            changed |= surfacesAndPages();
        }
        report();
    }

    /** Creates/destroys the surfaces of SurfaceViews shown/hidden; a WebView given a new URL reports it loaded. */
    boolean surfacesAndPages() {
        // The views come from the current screen only, so every surface of a screen that is no
        // longer current counts as gone.
        boolean changed = false;
        List<View> views = new ArrayList<>();
        if (!stack.isEmpty()) collect(current().getWindow().getDecorView(), views);
        // Iterates over a copy because entries are removed from surfaces inside the loop.
        for (SurfaceView s : new ArrayList<>(surfaces)) {
            if (!views.contains(s) || !s.isShown()) {
                surfaces.remove(s);
                for (SurfaceHolder.Callback c : callbacks(s)) c.surfaceDestroyed(s.getHolder());
                changed = true;
            }
        }
        for (View v : views) {
            // Set.add is true only for a surface not yet tracked, so surfaceCreated goes out once
            // per showing.
            if (v instanceof SurfaceView && v.isShown() && surfaces.add((SurfaceView) v)) {
                for (SurfaceHolder.Callback c : callbacks((SurfaceView) v)) c.surfaceCreated(((SurfaceView) v).getHolder());
                changed = true;
            }
            // a hidden WebView forgets its page, so loading the same URL again reports it again
            if (v instanceof WebView && !v.isShown()) pages.remove(v);
            String url = v instanceof WebView && v.isShown() ? shadowOf((WebView) v).getLastLoadedUrl() : null;
            // put returns the previous URL, null the first time, so a new or changed URL is
            // reported and a repeat is not; a WebView that loads "a" and then "a" again is
            // reported once.
            if (url != null && !url.equals(pages.put((WebView) v, url))) {
                System.out.println("page loaded: " + url);
                WebViewClient client = shadowOf((WebView) v).getWebViewClient();
                if (client != null) {
                    // The client sees the page start and finish right away, as if each load
                    // succeeded at once.
                    client.onPageStarted((WebView) v, url, null);
                    client.onPageFinished((WebView) v, url);
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * A copy of the holder's callback list, so a callback that adds or removes callbacks while
     * being called does not disturb the caller's loop.
     */
    static List<SurfaceHolder.Callback> callbacks(SurfaceView s) {
        return new ArrayList<>(((ShadowSurfaceView) Shadow.extract(s)).getFakeSurfaceHolder().getCallbacks());
    }

    /**
     * Walks depth-first, adding each view before its children; a view that is not a ViewGroup adds
     * only itself.
     */
    static void collect(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Prints a new toast, an opened/closed dialog, a new permission request and the new Log.e lines. */
    void report() {
        // The toast count only grows, so a change means at least one new toast, but only the
        // latest text is printed.
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog = null;
            System.out.println("dialog closed");
        }
        // A dialog is announced when it is the latest one shown and differs from the tracked one;
        // the closed check above runs first, so a new dialog can replace one that closed.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest != dialog && latest.isShowing()) {
            dialog = latest;
            System.out.println("dialog opened:");
            printDialog();
        }
        // With no screen left, there is no activity to ask.
        PermissionsRequest r = stack.isEmpty() ? null : shadowOf(current()).getLastRequestedPermission();
        if (r != null && r != asked) {
            asked = r;
            System.out.println("permission asked: " + String.join(", ", r.requestedPermissions) + " (allow / deny)");
        }
        printLogs();
    }

    /** Prints the app's Log.e lines written since the last call. */
    void printLogs() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        // Every item is counted, but only error-level ones are printed.
        for (ShadowLog.LogItem item : items.subList(logs, items.size())) {
            if (item.type == Log.ERROR) System.out.println("log: " + item.tag + ": " + item.msg);
        }
        logs = items.size();
    }

    /** What a user sees: the shown views that have an id, an open dialog, the latest toast, the clipboard. */
    void screen() {
        System.out.println("screen: " + current().getClass().getSimpleName());
        List<View> views = new ArrayList<>();
        // The walk starts at the content frame, so window decorations are left out, and subList(1,
        // ...) drops the frame itself.
        collect(current().findViewById(android.R.id.content), views);
        for (View v : views.subList(1, views.size())) {
            if (v.getId() == View.NO_ID || !v.isShown()) continue;
            String name;
            try {
                name = app.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                continue; // an id made at run time
            }
            // Buttons are TextViews too, so they print their label; a Spinner prints its selected
            // item.
            System.out.println("  " + name + " " + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + text(((TextView) v).getText()) + "\""
                    : v instanceof Spinner ? " \"" + ((Spinner) v).getSelectedItem() + "\"" : ""));
        }
        if (dialogOpen()) printDialog();
        // This is the latest toast even if it was already reported.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Only the first clip item is shown.
        if (clip != null && clip.getItemCount() > 0) System.out.println("clipboard: " + text(clip.getItemAt(0).getText()));
    }

    /**
     * Prints the title for any dialog, and the message and buttons only for an AlertDialog; a
     * button that is absent or hidden is skipped.
     */
    void printDialog() {
        System.out.println("  dialog: " + text(shadowOf(dialog).getTitle()));
        if (!(dialog instanceof AlertDialog)) return;
        System.out.println("  message: " + text(shadowOf((AlertDialog) dialog).getMessage()));
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button b = ((AlertDialog) dialog).getButton(which);
            if (b != null && b.isShown()) System.out.println("  " + (which == AlertDialog.BUTTON_POSITIVE ? "positive" : "negative") + " \"" + text(b.getText()) + "\"");
        }
    }

    /**
     * Null prints as "null" and newlines become \n, so each printed item stays on one line.
     */
    static String text(CharSequence s) {
        return String.valueOf(s).replace("\n", "\\n");
    }
}
