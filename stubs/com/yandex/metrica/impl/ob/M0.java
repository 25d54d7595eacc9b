// Stand-in for the outside analytics library's error reporter: it logs instead of sending.
package com.yandex.metrica.impl.ob;

import android.util.Log;

import com.yandex.metrica.IReporter;

public class M0 implements IReporter {
    @Override
    public void reportError(String message, Throwable error) {
        Log.e("Analytics", message, error);
    }
}
