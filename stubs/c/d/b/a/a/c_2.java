// Stand-in for Google Mobile Ads class c_2 (obfuscated): ad listener; all callbacks empty.
package c.d.b.a.a;

public abstract class c_2 {
    public void u(int errorCode) {
    }

    public void A() {
    }

    public void o() {
    }

    public void y() {
    }

    public void B() {
    }
}
