// Stand-in for the support library's compat Activity (androidx AppCompatActivity): the app's screens
// extend it through base.ActivityHolder.
package e;

public class m_2 extends android.app.Activity {
}
