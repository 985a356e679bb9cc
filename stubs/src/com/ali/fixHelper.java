/*
 * Stand-in for the code packer's runtime. The packed build bound native method bodies at class
 * load through fixfunc; this project gives every such method a Java body, so fixfunc does nothing.
 */
package com.ali;

public class fixHelper {

    public static void fixfunc(int[] ids) {
    }
}
