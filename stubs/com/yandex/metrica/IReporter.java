// Stand-in for the outside analytics library's reporter interface: only what ll uses.
package com.yandex.metrica;

public interface IReporter {
    void reportError(String message, Throwable error);
}
