/* Stand-in for the Adflex SDK's load error codes. */
package vn.adflex.ads;

public enum ErrorCode {
	NO_FILL
}
