/*
 * Checks the main menu under Robolectric. The package's launch intent names MainActivity, and its
 * lottery machine, slot machine and saved number buttons each start their screen. The QR button
 * first asks for the camera with request code 1, and the granted answer starts QRActivitiy.
 * started() reads and removes the next recorded start from the activity's shadow.
 */
package com.bridemex.lottonumbergenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Returns null when nothing was started.
     */
    private static String started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // The launcher is the main menu; its first three buttons open their screens directly.
    @Test
    public void startsAtMainMenuAndButtonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved through the package manager, the same way the host finds the app's entry
        // screen.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        int[] buttons = {R.id.main_lottery_machine_bt, R.id.main_slot_machine_bt, R.id.main_saved_number_bt};
        Class<?>[] screens = {LotteryMachineActivity.class, SlotMachineActivity.class, SavedNumberActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each call removes the start it returns, so every loop pass sees only its own
            // button's start.
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    // QR scan asks for the camera (request code 1); the granted answer opens the QR screen.
    @Test
    public void grantedCameraPermissionOpensQrScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_qr_bt).performClick();
        // The system's permission request comes first, not the QR screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // The same request code and permission list are handed back to onRequestPermissionsResult
        // below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // Granted in the app's state first, so a permission check inside the callback agrees with
        // the result passed to it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QRActivitiy.class.getName(), started(activity));
    }
}
