// Stand-in for the AdMob SDK, which is not served.
package com.google.ads;

public class AdRequest {
}
