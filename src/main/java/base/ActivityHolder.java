package base;

/**
 * Base activity of the app's screens.
 */
public class ActivityHolder extends androidx.appcompat.app.AppCompatActivity {
}
