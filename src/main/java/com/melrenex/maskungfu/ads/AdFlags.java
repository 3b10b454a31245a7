/*
 * Holds one static flag, shown, which the exit dialog's button listeners clear.
 */
package com.melrenex.maskungfu.ads;

public class AdFlags {

    static public boolean shown = false;
    public AdFlags() {
    }

}
