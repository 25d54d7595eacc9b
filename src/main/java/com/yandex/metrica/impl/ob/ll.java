package com.yandex.metrica.impl.ob;

public class ll {

    private final jl reportingSettings;
    private final M0 errorReporter;

    ll(jl reportingSettings, M0 errorReporter) {
        this.reportingSettings = reportingSettings;
        this.errorReporter = errorReporter;
    }

    /**
     * Reports only when reportingSettings.f is set, otherwise the error is silently dropped.
     */
    public void a(String message, Throwable error) {
        if (reportingSettings.f) {
            errorReporter.reportError(message, error);
        }
    }

    static class a_2 {
    }
}
