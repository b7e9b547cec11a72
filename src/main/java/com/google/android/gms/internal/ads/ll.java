/*
 * Declares the calls of an Android binder interface, since it extends IInterface, so an
 * implementation can be reached across process boundaries. Most calls either take an h4.a_2
 * wrapper alone, or pass a wrapper together with an l3.b3_2 request, name strings and an ol
 * listener. The no-argument calls return other interface objects, a wrapper or an l3.x1_2.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public interface ll extends IInterface {
    void B2(h4.a_2 wrapper);

    void H();

    tl I();

    void J1();

    void J3(h4.a_2 wrapper);

    boolean M();

    void N1(boolean enabled);

    boolean Q();

    void Q0(h4.a_2 wrapper, l3.b3_2 request, String name, String extra, ol listener);

    void S0(l3.b3_2 request, String name);

    void X2(h4.a_2 wrapper, mp callback, List items);

    h4.a_2 a();

    void b3(h4.a_2 wrapper, l3.e3_2 spec, l3.b3_2 request, String name, String extra, ol listener);

    void c3(h4.a_2 wrapper, l3.b3_2 request, String name, ol listener);

    l3.x1_2 d();

    ul f0();

    void f3(h4.a_2 wrapper, l3.b3_2 request, String name, ol listener);

    rl i();

    wl j();

    void j0();

    vm k();

    void k1();

    void m1(h4.a_2 wrapper);

    vm n();

    void r2(h4.a_2 wrapper);

    /**
     * t1 is the only request call that also takes an lg value, and it takes an ArrayList rather
     * than a List.
     */
    void t1(h4.a_2 wrapper, l3.b3_2 request, String name, String extra, ol listener, lg options, ArrayList items);

    void w2(h4.a_2 wrapper, l3.e3_2 spec, l3.b3_2 request, String name, String extra, ol listener);

    void w3(h4.a_2 wrapper, lj config, List items);

    void x3(h4.a_2 wrapper, l3.b3_2 request, mp callback, String name);

    void y();

    void y1(h4.a_2 wrapper, l3.b3_2 request, String name, ol listener);
}
