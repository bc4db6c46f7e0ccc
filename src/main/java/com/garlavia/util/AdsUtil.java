/*
 * Holds one app-wide static ad initialization listener, null until some code assigns it.
 */
package com.garlavia.util;

import com.garlavia.listeniers.AdInitializeListenier;

public class AdsUtil  {

    public static AdInitializeListenier adInitializeListenier = null;



}
