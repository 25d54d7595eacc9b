/*
 * Checks, through the Analytics log that M0 writes, that a call to ll's a with jl's f off logs
 * nothing, and the same call with f on logs one entry carrying its message.
 */
package com.yandex.metrica.impl.ob;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class llTest {
    @Test
    public void reportsErrorsOnlyWhenTurnedOn() {
        jl settings = new jl();
        ll errors = new ll(settings, new M0());
        errors.a("while off", new IllegalStateException());
        settings.f = true;
        errors.a("while on", new IllegalStateException());
        // Exactly one entry, so the call made while f was false must not have reached M0.
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").size());
        assertEquals("while on", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }
}
