/*
 * Routes main-menu clicks by a destination code. Codes 0, 1 and 2 open the lottery machine, slot
 * machine and saved-numbers screens with a right-to-left slide. Any other value opens the QR
 * screen behind a camera permission check. If permission is granted, the screen opens directly. If
 * a rationale should be shown, a toast appears and the user is sent to the app's settings page.
 * Otherwise a toast appears and the permission is requested.
 */
package app.lottery;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.bridemex.lottonumbergenerator.LotteryMachineActivity;
import com.bridemex.lottonumbergenerator.MainActivity;
import com.bridemex.lottonumbergenerator.QRActivitiy;
import com.bridemex.lottonumbergenerator.R;
import com.bridemex.lottonumbergenerator.SavedNumberActivity;
import com.bridemex.lottonumbergenerator.SlotMachineActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2 selects the QR path.
     */
    public final int destination;
    public final MainActivity activity;

    //0 : 로또 뽑기, 1 : 동전 슬롯
    public MainMenuClickListener(MainActivity activity, int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (destination) {
            case 0:
                activity.startActivity(new Intent(activity, LotteryMachineActivity.class));
                // This is called right after startActivity, so it replaces the default transition
                // for that launch.
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left); //우 -> 좌
                break;
            case 1:
                activity.startActivity(new Intent(activity, SlotMachineActivity.class));
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left); //우 -> 좌
                break;
            case 2:
                activity.startActivity(new Intent(activity, SavedNumberActivity.class));
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left); //우 -> 좌
                break;
            default:
                //현재 카메라 권한이 있는지확인
                if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) //approved
                {
                    activity.startActivity(new Intent(activity,QRActivitiy.class));
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left); //우 -> 좌
                }
                else if(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) //rejected
                {
                    Toast.makeText(activity,activity.getString(R.string.qr_request),Toast.LENGTH_LONG).show();
                    try{
                        // The package: URI opens this app's own details page, where camera access
                        // can be granted by hand.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) //앱 설정 화면으로 이동
                                .setData(Uri.parse("package:"+activity.getPackageName())));
                    }catch(ActivityNotFoundException e){
                        e.printStackTrace();
                        // This falls back to the general app list when no activity handles the
                        // details intent.
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
                    }
                }
                else //미정으로 권한 허용했는지 거절했는지 물어보기
                {
                    Toast.makeText(activity,activity.getString(R.string.qr_request),Toast.LENGTH_LONG).show();
                    // The result comes back to the activity's permission callback under request
                    // code 1. The QR screen is not opened from this branch, even if the user
                    // grants access.
                    ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},1);
                }
                break;
        }


    }
}
