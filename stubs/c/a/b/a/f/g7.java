// Stand-in for the ads SDK (an ad service, not served here): holds an ad view's listener, size and
// unit id.
package c.a.b.a.f;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class g7 {
    private AdListener listener;
    private AdSize adSize;
    private String adUnitId;

    public AdListener b() {
        return listener;
    }

    public AdSize c() {
        return adSize;
    }

    public String e() {
        return adUnitId;
    }

    public void l(AdListener listener) {
        this.listener = listener;
    }

    public void m(AdSize adSize) {
        this.adSize = adSize;
    }

    public void n(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
