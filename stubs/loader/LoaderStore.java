// Stand-in for AndroidX loader (LoaderManagerImpl.LoaderViewModel): the view model holding loaders.
package loader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

/**
 * Clearing here keeps loaders; AndroidX's destroys them.
 */
public class LoaderStore extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = modelClass -> new LoaderStore();

    public final SparseArrayCompat loaders = new SparseArrayCompat();
}
