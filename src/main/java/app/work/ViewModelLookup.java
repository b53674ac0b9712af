/*
 * Keeps at most one view model per key in the store. A stored one is reused only when it is an
 * instance of the requested class. Otherwise the factory builds a new one, and put replaces
 * whatever held the key.
 */
package app.work;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Finds a view model in a store by key, creating it with the factory the first time.
 */
public final class ViewModelLookup {
  public final ViewModelStore store;
  public final ViewModelProvider.Factory factory;
  public final extras.EmptyExtras extras;

  public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory, extras.EmptyExtras extras) {
    this.store = store;
    this.factory = factory;
    this.extras = extras;
  }

  public ViewModel getViewModel(KClass classRef, String key) {
    Class jClass = JvmClassMappingKt.getJavaClass(classRef);
    ViewModel viewModel = store.get(key);
    // isInstance is false for null, so an empty key also falls through to the factory. For
    // example, asking for class A under a key that holds a B builds a new A, and the B is
    // replaced.
    if (jClass.isInstance(viewModel)) {
      return viewModel;
    }
    viewModel = factory.create(jClass);
    store.put(key, viewModel);
    return viewModel;
  }
}
