// Stand-in for Google's transport runtime (datatransport): work run on the store's database.
package store;

public interface StoreFunction {
    Object apply(Object database);
}
