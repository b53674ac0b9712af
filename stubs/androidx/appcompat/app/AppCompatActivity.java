// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity): the activity that hosts the web app.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
