package app.work;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Finds a view model in a store by key, creating it with the factory the first time.
 */
public final class ViewModelLookup {
  public final z0 store;
  public final ViewModelProvider.Factory factory;
  public final extras.EmptyExtras extras;

  public ViewModelLookup(z0 store, ViewModelProvider.Factory factory, extras.EmptyExtras extras) {
    this.store = store;
    this.factory = factory;
    this.extras = extras;
  }

  public w0_2 getViewModel(KClass classRef, String key) {
    Class jClass = JvmClassMappingKt.getJavaClass(classRef);
    w0_2 viewModel = store.get(key);
    if (jClass.isInstance(viewModel)) {
      return viewModel;
    }
    viewModel = factory.create(jClass);
    store.put(key, viewModel);
    return viewModel;
  }
}
