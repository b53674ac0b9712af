package app.bridge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TaggedAdapter as a dialog fragment's view lifecycle observer. */
@RunWith(RobolectricTestRunner.class)
public class TaggedAdapterTest {
    @Test
    public void dialogFragmentViewGoesIntoItsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogFragment fragment = new DialogFragment();
        fragment.showsDialog = true;
        fragment.dialog = new Dialog(activity);
        TaggedAdapter observer = new TaggedAdapter(0, fragment);
        androidx.lifecycle.LifecycleOwner owner = new androidx.lifecycle.LifecycleOwner() {};
        // No view yet: an error.
        assertThrows(IllegalStateException.class, () -> observer.onChanged(owner));
        fragment.view = new View(activity);
        fragment.view.setId(7);
        observer.onChanged(owner);
        assertSame(fragment.view, fragment.dialog.findViewById(7));
    }
}
