// Stand-in for the AdMob SDK's ad request, the same one as c.f.b.a.a.e.
package com.google.android.gms.ads;

import c.f.b.a.a.e;

public class AdRequest extends e {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
