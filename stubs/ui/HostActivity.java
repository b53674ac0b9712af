// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity): the activity that hosts the web app.
package ui;

import android.app.Activity;

public class HostActivity extends Activity {
}
