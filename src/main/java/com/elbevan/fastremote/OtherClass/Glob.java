/*
 * One shared list, null until a screen assigns it.
 */
package com.elbevan.fastremote.OtherClass;

import java.util.ArrayList;

/**
 * The entries of the brand list on screen, set by the brand list screens.
 */
public class Glob {
    public static ArrayList<String> remotelist;
}
