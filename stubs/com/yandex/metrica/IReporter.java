// Stand-in for the outside analytics library's reporter interface: only the method M0 implements.
package com.yandex.metrica;

public interface IReporter {
    void reportError(String message, Throwable error);
}
