package com.yandex.metrica.impl.ob;

import com.yandex.metrica.IReporter;

public class ll {

    private final jl b;
    private final M0 a;

    ll(jl reportingSettings, M0 errorReporter) {
        b = reportingSettings;
        a = errorReporter;
    }

    /**
     * Reports only when b.f is set, otherwise the error is silently dropped.
     */
    public void a(String message, Throwable errors) {
        if (b.f) {
            ((IReporter) a).reportError(message, errors);
        }
    }

    static class a_2 {
    }
}
