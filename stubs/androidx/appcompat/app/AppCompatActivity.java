// Stand-in for the support library's compat Activity (androidx AppCompatActivity): the app's screens
// extend it through base.ActivityHolder.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
