// Stand-in for AndroidX loader (LoaderManagerImpl.LoaderViewModel): the view model holding loaders.
package loader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.w0_2;

import collection.IntKeyedArray;

public class LoaderStore extends w0_2 {
    public static final ViewModelProvider.Factory FACTORY = modelClass -> new LoaderStore();

    public final IntKeyedArray loaders = new IntKeyedArray();
}
