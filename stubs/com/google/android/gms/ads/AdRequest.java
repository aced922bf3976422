// Stand-in for the ad library's AdRequest: ad services are not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Always returns a new, empty request, whereas the library's builder carries the options
         * added to it.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
