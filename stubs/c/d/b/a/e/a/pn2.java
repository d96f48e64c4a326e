// Stand-in for Google Mobile Ads class pn2 (obfuscated): request builder; d = test device ids.
package c.d.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class pn2 {
    public final List<String> d = new ArrayList<>();
}
