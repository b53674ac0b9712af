// Stand-in for Google Mobile Ads: an ad request with its payload.
package adrequest;

public class AdRequest extends AdRequestSpec {
    public Object payload;
}
