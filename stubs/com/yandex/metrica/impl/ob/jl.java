// Stand-in for the outside analytics library's reporting settings: only what ll uses.
package com.yandex.metrica.impl.ob;

public class jl {
    /** Turns error reports on. */
    public boolean f;
}
