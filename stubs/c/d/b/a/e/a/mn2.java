// Stand-in for Google Mobile Ads class mn2 (obfuscated): the built ad request.
package c.d.b.a.e.a;

import java.util.List;

public class mn2 {
    public final List<String> testDevices;

    public mn2(pn2 builder) {
        testDevices = builder.d;
    }
}
