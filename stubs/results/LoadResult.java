// Stand-in for the AdMob SDK's loaded-ad result.
package results;

public class LoadResult {
}
