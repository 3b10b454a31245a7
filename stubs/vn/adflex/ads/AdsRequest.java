/* Stand-in for the Adflex SDK's AdsRequest: nothing is fetched, so a request carries no data. */
package vn.adflex.ads;

public class AdsRequest {
}
