/* Stand-in for the Adflex SDK's ad type, passed to AdsListener. */
package vn.adflex.ads;

public interface Ads {
}
